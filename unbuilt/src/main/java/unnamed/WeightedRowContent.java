/*
 * Composable two-argument lambda that emits one layout node and places the wrapped content inside
 * it. The node's modifier gives it weight 1 without filling, adds contentPadding and aligns it
 * horizontally, and the node is measured with a box policy. The content is invoked between node
 * creation and endNode, so whatever it emits becomes the node's children.
 */
package unnamed;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function2;

public final class WeightedRowContent extends LambdaBase implements Function2 {
    public final Function2
            content;

    public WeightedRowContent(Function2 function2) {
        super(2);
        this.content = function2;
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        Composer composer = (Composer) var1;
        // Skips when the low two bits of the changed argument are 2 and the composer allows
        // skipping. For example, 6 gives 6 & 3 = 2 and may skip, while 7 gives 3 and always
        // composes.
        if ((((Number) var2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = androidx.compose.foundation.layout.a.k(new LayoutWeightElement(1.0F, false), SpacingValues.contentPadding)
                    .then(new HorizontalAlignElement(androidx.compose.ui.b.m));
            MeasurePolicy measurePolicy = BoxPolicies.boxMeasurePolicy(androidx.compose.ui.b.a, false);
            int compositeHash = composer.getCompositeKeyHash();
            PersistentCompositionLocalMap localMap = composer.z();
            Modifier materialized = ModifierUtils.materializeModifier(composer, modifier);
            NodeFactory constructor = ComposeUiNodeSetters.constructor;
            if (composer.getApplier() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            // A new node is created only while inserting; otherwise the existing node at this
            // position is reused before its properties are set.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdates.set(composer, measurePolicy, ComposeUiNodeSetters.setMeasurePolicy);
            ComposerUpdates.set(composer, localMap, ComposeUiNodeSetters.setResolvedCompositionLocals);
            CompositeKeyHashSetter setCompositeKeyHash = ComposeUiNodeSetters.setCompositeKeyHash;
            // The composite key hash is written only when inserting or when the remembered value
            // differs from the current hash.
            if (composer.getInserting() || !CommonUtils.areEqual(composer.rememberedValue(), compositeHash)) {
                CompositeKeyUpdates.updateCompositeKeyHash(compositeHash, composer, compositeHash, setCompositeKeyHash);
            }
            ComposerUpdates.set(composer, materialized, ComposeUiNodeSetters.setModifier);
            Integer changed = 0;
            // The content is called with changed flags of 0.
            this.content.invoke(composer, changed);
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
