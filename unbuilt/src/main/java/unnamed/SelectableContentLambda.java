/*
 * Composable lambda that emits a clickable, styled box around the stored content. It widens the
 * modifier with MinimumInteractiveModifier and resolves the surface color from color and alpha. It
 * passes the border width through the current Density, adds a ripple indication and click
 * handling, then creates or updates a layout node and runs the content inside it. The modifier
 * chain is built first, because the materialized result is written into that node.
 */
package unnamed;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.MinimumInteractiveModifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectableContentLambda extends LambdaBase implements Function2 {
    public final Modifier modifier;
    public final Shape shape;
    public final long color;
    public final float alpha;
    public final MutableInteractionSource interactionSource;
    public final boolean enabled;
    public final Function0 onClick;
    public final float borderWidth;
    public final ComposeNode content;

    public SelectableContentLambda(float alpha, float borderWidth, long color, ComposeNode content, MutableInteractionSource interactionSource, Modifier modifier, Shape shape, Function0 onClick, boolean enabled) {
        super(2);
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.alpha = alpha;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.onClick = onClick;
        this.borderWidth = borderWidth;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // The body is skipped only when the low two bits of the flags equal 2 and composer.t() is
        // true. Flags such as 0 or 3 always run the body.
        if ((((Number) o1).intValue() & 3) == 2 && composer.t()) {
            composer.w();
        } else {
            CompositionLocalKey surfaceLocal = SurfaceLocals.LOCAL;
            MinimumInteractiveModifier minimumInteractive = MinimumInteractiveModifier.b;
            Modifier sizedModifier = this.modifier.i(minimumInteractive);
            // The color and alpha stored in the lambda are combined here, and the result is used
            // as the surface fill below.
            long surfaceColor = SurfaceStyling.resolveSurfaceColor(this.color, this.alpha, composer);
            Object density = composer.N(UiLocals.DENSITY);
            float borderWidth = this.borderWidth;
            // The border width is passed through the Density read from UiLocals.DENSITY before it
            // reaches the surface styling.
            float borderPx = ((Density) density).W0(borderWidth);
            Modifier styledModifier = SurfaceStyling.surfaceModifier(sizedModifier, this.shape, surfaceColor, null, borderPx);
            // A fresh indication is requested on every run and handed to the click modifier below.
            Indication indication = RippleFactory.createRipple(false, 0.0F, 0L, composer, 0, 7);
            Function0 onClick = this.onClick;
            // Click handling wraps the styled modifier and uses the stored interaction source,
            // enabled flag and onClick.
            Modifier clickableModifier = androidx.compose.foundation.a.c(styledModifier, this.interactionSource, indication, this.enabled, null, onClick, 24);
            MeasurePolicy policy = BoxPolicies.boxMeasurePolicy(androidx.compose.ui.b.a, true);
            // The key hash, local map and materialized modifier are all captured before the node
            // work starts, because they are written into the node afterwards.
            int keyHash = composer.F();
            PersistentCompositionLocalMap localMap = composer.z();
            Modifier materialized = ModifierMaterializer.materialize(composer, clickableModifier);
            ComposeUiNode.c.getClass();
            ComposeNodeFactory factory = UiNodeOps.CONSTRUCTOR;
            // Without an applier, invalidApplier is called and throw null ends the method, so no
            // node is emitted.
            if (composer.u() == null) {
                ComposeBinder.invalidApplier();
                throw null;
            } else {
                composer.s();
                // Only one branch passes the factory to the composer, and the key-hash condition
                // below tests the same composer.m() call.
                if (composer.m()) {
                    composer.v(factory);
                } else {
                    composer.A();
                }

                NodeUpdater.set(composer, policy, UiNodeOps.SET_MEASURE_POLICY);
                NodeUpdater.set(composer, localMap, UiNodeOps.SET_LOCAL_MAP);
                ComposeNodeKey setKeyHash = UiNodeOps.SET_KEY_HASH;
                // The key hash is rewritten when composer.m() is true or when the value from
                // composer.g() differs from keyHash. Otherwise the update is skipped.
                if (composer.m() || !Equality.areEqual(composer.g(), keyHash)) {
                    CompositionHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                }

                NodeUpdater.set(composer, materialized, UiNodeOps.SET_MODIFIER);
                Integer flags = 0;
                // The content runs with flags 0 after every node property is set, so whatever it
                // emits follows this node's setup.
                content.invoke(composer, flags);
                composer.J();
            }
        }

        // The result is the same shared instance whether or not the body was skipped.
        return UnitResult.INSTANCE;
    }
}
