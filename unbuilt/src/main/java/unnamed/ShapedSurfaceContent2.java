/*
 * Function2 that emits one layout node for a shaped surface and runs the stored content inside it.
 * It derives a colour from backgroundColor and borderWidth, scales elevationDp by the current
 * density, and chains the surface, semantics and pointer-input modifiers. It then calls
 * composer.s, then composer.v or composer.A, then four ComposerUpdater steps, the content and
 * composer.J, in that order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function2;

public final class ShapedSurfaceContent2 extends LambdaBase implements Function2 {
    public final Modifier modifier;
    public final Shape shape;
    public final long backgroundColor;
    public final float borderWidth;
    public final BrushValue brush;
    public final float elevationDp;
    public final ComposeNode content;

    public ShapedSurfaceContent2(Modifier modifier, Shape shape, long backgroundColor, float borderWidth,
                        BrushValue brush, float elevationDp, ComposeNode content) {
        super(2);
        this.modifier = modifier;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.borderWidth = borderWidth;
        this.brush = brush;
        this.elevationDp = elevationDp;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits equal 2 and composer.t() is true, only composer.w() runs, and no
        // modifier or node is built.
        if ((((Number) changedArg).intValue() & 3) == 2) {
            if (composer.t()) {
                composer.w();
                return UnitValue.INSTANCE;
            }
        }
        // The colour comes from SurfaceModifierFactory.surfaceColor using backgroundColor and
        // borderWidth, not from the brush.
        long colorFromTheme = SurfaceModifierFactory.surfaceColor(this.backgroundColor, this.borderWidth, composer);
        Object density = composer.N(CompositionLocalsHolder.localDensity);
        float f = this.elevationDp;
        // elevationDp goes through W0 of the Density read from
        // CompositionLocalsHolder.localDensity before it reaches the surface modifier.
        float elevationPx = ((Density) density).W0(f);
        Modifier surfaceModifier = SurfaceModifierFactory.surface(this.modifier, this.shape, colorFromTheme, this.brush, elevationPx);
        Modifier semanticsModifier = SemanticsModifiers.semantics(surfaceModifier, false, SurfaceSemantics.properties);
        PointerInputLambda pointerInputLambda = new PointerInputLambda(2, null, 4);
        DefaultPointerInputElement defaultPointerInputElement = PointerInputs.defaultPointerInput;
        // The pointer-input element uses the same UnitValue.INSTANCE key on every call.
        Modifier pointerModifier = semanticsModifier.i(new SuspendPointerInputElement(UnitValue.INSTANCE, null, new PointerInputCallbackWrapper(pointerInputLambda), 6));
        MeasurePolicy measurePolicy = BoxMeasurePolicyFactory.boxMeasurePolicy(androidx.compose.ui.b.a, true);
        int keyHash = composer.F();
        PersistentCompositionLocalMap localMap = composer.z();
        Modifier materializedModifier = ModifierMaterializer.materialize(composer, pointerModifier);
        ComposeUiNode.c.getClass();
        ComposeNodeFactory nodeFactory = ComposeUiNode2.constructor;
        // With no value from composer.u(), ComposeBinder.invalidApplier is called, and throw null
        // stops the method with a NullPointerException if that call returns.
        if (composer.u() == null) {
            ComposeBinder.invalidApplier();
            throw null;
        }
        composer.s();
        // composer.m() chooses between v(nodeFactory) and A(), and the same flag also forces the
        // key-hash step below.
        if (composer.m()) {
            composer.v(nodeFactory);
        } else {
            composer.A();
        }
        ComposerUpdater.set(composer, measurePolicy, ComposeUiNode2.setMeasurePolicy);
        ComposerUpdater.set(composer, localMap, ComposeUiNode2.setCompositionLocalMap);
        ComposeNodeKey block = ComposeUiNode2.setCompositeKeyHash;
        // The key hash is applied when composer.m() is true or composer.g() differs from the boxed
        // keyHash; otherwise the step is skipped.
        if (composer.m() || !Equality.areEqual(composer.g(), Integer.valueOf(keyHash))) {
            ComposeNodeReuser.applyKeyHash(keyHash, composer, keyHash, block);
        }
        ComposerUpdater.set(composer, materializedModifier, ComposeUiNode2.setModifier);
        // The content runs with flags 0 after every setter and before composer.J, so its own node
        // calls fall between this node's setters and J.
        this.content.invoke(composer, (Integer) 0);
        composer.J();
        return UnitValue.INSTANCE;
    }
}
