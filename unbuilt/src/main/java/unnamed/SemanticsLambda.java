/*
 * Builds the semantics for one lazy grid item. Two labeled custom scroll actions are offered only
 * when the item at index is the first visible item or the last visible one; otherwise the action
 * list is empty. The actions share the grid state and coroutine scope given at construction.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;

public final class SemanticsLambda extends LambdaBase implements Function1
{
    public final GridState state;
    public final int index;
    public final CoroutineScope scope;
    public final String label1;
    public final String label2;

    public SemanticsLambda(final GridState state, final int index, final CoroutineScope scope, final String label1, final String label2) {
        super(1);
        this.state = state;
        this.index = index;
        this.scope = scope;
        this.label1 = label1;
        this.label2 = label2;
    }

    @Override
    public final Object invoke(final Object o) {
        final SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver)o;
        LazyGridItemInfo lazyGridItemInfo;
        List b;
        Label_0106: {
            // The first-visible test runs first; the last visible item is looked up only when it
            // fails.
            if (this.state.firstVisibleIndex() != this.index) {
                lazyGridItemInfo = (LazyGridItemInfo)CollectionUtils.lastOrNull(this.state.layoutInfo().visibleItems());
                // lastOrNull gives null when no items are visible, and that case also gets the
                // empty list.
                if (lazyGridItemInfo == null || lazyGridItemInfo.getIndex() != this.index) {
                    b = EmptyCollections.LIST;
                    break Label_0106;
                }
            }
            final GridSemanticsConfig defaults = GridSemanticsDefaults.defaults;
            // label1 is paired with a GridScrollAction built with 1 and label2 with one built with
            // 0; both use the same state and scope.
            b = ComposeBinder.listOf(new LabeledAction[] { new LabeledAction(this.label1, new GridScrollAction(this.state, this.scope, 1)), new LabeledAction(this.label2, new GridScrollAction(this.state, this.scope, 0)) });
        }
        final SemanticsKey w = SemanticsKeys.customActions;
        final KProperty[] a = SemanticsHelper.properties;
        final KProperty a2 = SemanticsHelper.properties[28];
        // The custom actions key is always set, so items at neither edge carry an empty list
        // rather than no value.
        semanticsPropertyReceiver.set(w, b);
        return VoidResult.INSTANCE;
    }
}
