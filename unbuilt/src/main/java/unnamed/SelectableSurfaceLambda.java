/*
 * A content block that lays out a full-width, selectable column and emits the captured content
 * inside it. invoke skips when the changed bits report no change and the composer is skipping.
 * Otherwise it builds the selectable modifier from the captured selected, indication, enabled and
 * onClick values, and emits one layout node with a horizontally centred column policy. It then
 * calls content with ColumnScopeImpl as its scope, so the content's nodes become children of that
 * column.
 */
package unnamed;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.selection.SelectableKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectableSurfaceLambda
extends Lambda implements Function2 {
    public final Modifier $modifier;
    public final boolean $selected;
    public final Indication $indication;
    public final boolean $enabled;
    public final Function0 $onClick;
    public final ComposableContent $content;

    public SelectableSurfaceLambda(Modifier modifier, boolean selected, Indication indication, boolean enabled, Function0 onClick, ComposableContent content) {
        super(2);
        this.$modifier = modifier;
        this.$selected = selected;
        this.$indication = indication;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Low two bits equal to 2 means the caller reports no change and no forced run. Only then,
        // and only while the composer is skipping, is the whole body skipped.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SelectionRole selectionRole = new SelectionRole(4);
            Function0 onClick = this.$onClick;
            // selectable wraps the captured modifier, with a null interaction source, and
            // fillMaxWidth(1.0f) is chained after it so the column spans the full available width.
            Modifier modifier = SizeKt.fillMaxWidth(SelectableKt.selectable(this.$modifier, this.$selected, null, this.$indication, this.$enabled, selectionRole, onClick), 1.0f);
            ArrangementMeasurePolicy measurePolicy = ArrangementMeasurePolicies.rememberPolicy(Arrangements.Default, Alignment.Companion.getCenterHorizontally(), composer, 54);
            // The compound key hash is written to the node only when inserting, or when it differs
            // from the remembered value.
            int keyHash = composer.getCompoundKeyHash();
            PersistentCompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory constructor = ComposeUiNodeSetters.constructor;
            // Emitting a node needs an applier; without one, invalidApplier raises the error.
            if (composer.getApplier() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            // A new node is created while inserting and the existing one is reused on
            // recomposition. The policy, local map, key hash and modifier are set before the
            // content runs.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, measurePolicy, ComposeUiNodeSetters.setMeasurePolicy);
            NodeUpdater.set(composer, localMap, ComposeUiNodeSetters.setCompositionLocalMap);
            KeyHashSetter setCompositeKeyHash = ComposeUiNodeSetters.setCompositeKeyHash;
            if (composer.getInserting() || !ValueEquality.areEqual(composer.rememberedValue(), keyHash)) {
                CompositeKeyHashes.update(keyHash, composer, keyHash, setCompositeKeyHash);
            }
            NodeUpdater.set(composer, materialized, ComposeUiNodeSetters.setModifier);
            Integer flags = 6;
            // Runs between node creation and endNode, so everything it emits is placed inside this
            // column.
            this.$content.invoke(ColumnScopeImpl.INSTANCE, composer, flags);
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
