/*
 * Emits one layout node whose content is the header followed by the body, with a layout callback
 * bound to the visible state. When the change flags allow skipping, it jumps to the group end.
 * Otherwise it creates or reuses the node, sets its properties, and emits the children before
 * closing it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LayoutContentLambda implements Function2 {
    public final Modifier modifier;
    public final MutableState visible;
    public final ComposeNode header;
    public final BodyContent body;
    public final Function0 onDismiss;

    public LayoutContentLambda(Modifier modifier, MutableState visible, ComposeNode header, BodyContent body, Function0 onDismiss) {
        this.modifier = modifier;
        this.visible = visible;
        this.header = header;
        this.body = body;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // The check is given the low bit and whether the two low bits differ from 2; when it
        // fails, skipToGroupEnd keeps the previous output.
        if (composer.C(changed & 1, (changed & 3) != 2)) {
            Object remembered = composer.rememberedValue();
            // EMPTY marks an unfilled slot, so the callback is built once and the same instance is
            // reused on later passes.
            if (remembered == EmptyComposerValue.EMPTY) {
                remembered = new StateUpdateLambda(this.visible, 15);
                composer.updateRememberedValue(remembered);
            }
            Function1 callback = (Function1) remembered;
            Modifier layoutModifier = androidx.compose.ui.layout.a.d(this.modifier, callback);
            MeasurePolicy policy = BoxMeasurePolicies.policyFor(androidx.compose.ui.b.a, true);
            int keyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap localMap = composer.z();
            Modifier materialized = ModifierMaterializer.materialize(composer, layoutModifier);
            NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
            // If failInvalidApplier returns, throw null still stops here with a
            // NullPointerException.
            if (composer.getApplier() == null) {
                ComposeBinder.failInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created only while inserting; otherwise the existing node is reused
            // and only its properties are updated.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, policy, UiNodeSetters.SET_MEASURE_POLICY);
            ComposerUpdater.set(composer, localMap, UiNodeSetters.SET_LOCALS);
            KeyHashSetter keyHashSetter = UiNodeSetters.SET_KEY_HASH;
            // The key hash is written only for a new node or when it differs from the remembered
            // value, which avoids a redundant update.
            if (composer.getInserting() || !EqualityUtils.areEqual(composer.rememberedValue(), keyHash)) {
                CompositionHelpers.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            ComposerUpdater.set(composer, materialized, UiNodeSetters.SET_MODIFIER);
            // Children must be emitted between startReusableNode and endNode so that they attach
            // to this node.
            this.header.invoke(composer, 0);
            this.body.render(this.onDismiss, composer, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
