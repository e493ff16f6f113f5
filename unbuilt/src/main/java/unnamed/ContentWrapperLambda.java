/*
 * Wraps a child composable in one of four pieces of content, chosen by switchIndex, and returns
 * the shared unit result. Case 2 calls the child directly. The default case provides a modified
 * theme text style around the child. Cases 1 and 0 emit a layout node by hand and run the child
 * inside it, so whatever the child emits attaches to that node. Every case shares one skip test on
 * the integer second argument.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

public final class ContentWrapperLambda extends LambdaBase implements Function2
{
    /**
     * Fixed at construction; values other than 0, 1 and 2 take the default branch.
     */
    public final int switchIndex;
    public final Function2 content;

    public ContentWrapperLambda(final int switchIndex, final Function2 content) {
        super(2);
        this.switchIndex = switchIndex;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final int switchIndex = this.switchIndex;
        final VoidResult a = VoidResult.INSTANCE;
        final Function2 content = this.content;
        switch (switchIndex) {
            default: {
                // When the low two bits of the integer argument equal 2 and the composer reports
                // skipping, nothing needs recomposing and the whole group is skipped; any other
                // bit pattern, or a composer that is not skipping, runs the body.
                if ((((Number)o1).intValue() & 0x3) != 0x2 || !((Composer)o).getSkipping()) {
                    // Copies the theme text style read for SizeConstants.padding with the shown
                    // overrides, then makes it the current text style while content runs.
                    ContentKt.provideTextStyle(TextStyleCopier.copy(ThemeTextStyles.get((Composer)o, SizeConstants.padding), 0L, 0L, null, null, 0L, 3, 0L, null, null, 0, 16744447), content, (Composer)o, 0);
                }
                else {
                    ((Composer)o).skipToGroupEnd();
                }
                return a;
            }
            case 2: {
                if ((((Number)o1).intValue() & 0x3) != 0x2 || !((Composer)o).getSkipping()) {
                    // The child is called with 0 as its own integer argument.
                    content.invoke(o, 0);
                }
                else {
                    ((Composer)o).skipToGroupEnd();
                }
                return a;
            }
            case 1: {
                if ((((Number)o1).intValue() & 0x3) != 0x2 || !((Composer)o).getSkipping()) {
                    // Case 1 measures with the alignment held in androidx.compose.ui.b.g; the
                    // false flag is passed on unchanged.
                    final MeasurePolicy d = BoxMeasurePolicies.forAlignment(androidx.compose.ui.b.g, false);
                    // The key hash and composition locals are read before the node starts, so they
                    // describe this call site rather than the new node.
                    final int f = ((Composer)o).getCompoundKeyHash();
                    final PersistentCompositionLocalMap z = ((Composer)o).z();
                    final Modifier d2 = ModifierMaterializer.materialize((Composer)o, androidx.compose.ui.j.b);
                    ComposeUiNode.Companion.getClass();
                    final ComposeNodeFactory b = ComposeUiNode2.constructor;
                    // Emitting a node needs an applier; without one invalidApplier runs and the
                    // throw ends the call.
                    if (((Composer)o).getApplier() == null) {
                        ComposeBinder.invalidApplier();
                        throw null;
                    }
                    ((Composer)o).startReusableNode();
                    // When inserting, a new node is built from the constructor factory; otherwise
                    // the node already in the slot table is reused.
                    if (((Composer)o).getInserting()) {
                        ((Composer)o).createNode(b);
                    }
                    else {
                        ((Composer)o).useNode();
                    }
                    // Measure policy and locals are written first, and the key hash is written
                    // only when inserting or when the remembered value differs from f, so an
                    // unchanged hash causes no update on recomposition.
                    ComposerUpdater.set((Composer)o, d, ComposeUiNode2.setMeasurePolicy);
                    ComposerUpdater.set((Composer)o, z, ComposeUiNode2.setCompositionLocals);
                    final ComposeNodeKey j = ComposeUiNode2.setCompositeKeyHash;
                    if (((Composer)o).getInserting() || !Checks.areEqual(((Composer)o).rememberedValue(), f)) {
                        ComposeNodeReuser.updateCompositeKeyHash(f, (Composer)o, f, j);
                    }
                    ComposerUpdater.set((Composer)o, d2, ComposeUiNode2.setModifier);
                    // The child runs between startReusableNode and endNode, so its output becomes
                    // children of this node.
                    content.invoke(o, 0);
                    ((Composer)o).endNode();
                }
                else {
                    ((Composer)o).skipToGroupEnd();
                }
                return a;
            }
            case 0: {
                if ((((Number)o1).intValue() & 0x3) != 0x2 || !((Composer)o).getSkipping()) {
                    // The weight is the constant 1.0f, so this check passes and no exception is
                    // raised.
                    if (!(1.0f > 0.0)) {
                        ArgumentErrors.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // Clamps the weight to Float.MAX_VALUE, which leaves 1.0f as it is; true
                    // requests fill, so the box takes its whole weighted share.
                    final LayoutWeightElement layoutWeightElement = new LayoutWeightElement((1.0f > Float.MAX_VALUE) ? Float.MAX_VALUE : 1.0f, true);
                    // Case 0 uses alignment androidx.compose.ui.b.a, and its modifier is
                    // materialized from the weight element rather than from
                    // androidx.compose.ui.j.b as in case 1.
                    final MeasurePolicy d3 = BoxMeasurePolicies.forAlignment(androidx.compose.ui.b.a, false);
                    final int f2 = ((Composer)o).getCompoundKeyHash();
                    final PersistentCompositionLocalMap z2 = ((Composer)o).z();
                    final Modifier d4 = ModifierMaterializer.materialize((Composer)o, layoutWeightElement);
                    ComposeUiNode.Companion.getClass();
                    final ComposeNodeFactory b2 = ComposeUiNode2.constructor;
                    if (((Composer)o).getApplier() == null) {
                        ComposeBinder.invalidApplier();
                        throw null;
                    }
                    ((Composer)o).startReusableNode();
                    if (((Composer)o).getInserting()) {
                        ((Composer)o).createNode(b2);
                    }
                    else {
                        ((Composer)o).useNode();
                    }
                    ComposerUpdater.set((Composer)o, d3, ComposeUiNode2.setMeasurePolicy);
                    ComposerUpdater.set((Composer)o, z2, ComposeUiNode2.setCompositionLocals);
                    final ComposeNodeKey i = ComposeUiNode2.setCompositeKeyHash;
                    if (((Composer)o).getInserting() || !Checks.areEqual(((Composer)o).rememberedValue(), f2)) {
                        ComposeNodeReuser.updateCompositeKeyHash(f2, (Composer)o, f2, i);
                    }
                    ComposerUpdater.set((Composer)o, d4, ComposeUiNode2.setModifier);
                    content.invoke(o, 0);
                    ((Composer)o).endNode();
                }
                else {
                    ((Composer)o).skipToGroupEnd();
                }
                return a;
            }
        }
    }
}
