/*
 * A single Function0 whose result is chosen by an index fixed at construction, so one class serves
 * as many zero-argument factories. Indexes 0 to 27 each return a value from a static accessor: an
 * empty default, preview lambdas, a serializer and no-op handlers. Index 28 and every other index
 * throw IllegalStateException naming a composition local that is not present. Instances with those
 * indexes therefore act as defaults that fail when they are read before the local was provided.
 */
package unnamed;

import com.altetor.jkoad.data.legacy.LegacyAdPlacement;
import com.altetor.jkoviews.list.shared.LeadingInfoDetailSectionKt;
import com.altetor.jkoviews.list.shared.ListWithInputStateProvider;
import com.altetor.jkoviews.list.shared.ListWithRightActionStateProvider;

import kotlin.jvm.functions.Function0;

public final class IndexedProviderFactory implements Function0 {
    public final int index;

    public IndexedProviderFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // The mapping depends only on position, so renumbering or inserting a case changes what
        // every existing instance with that index returns.
        switch (this.index) {
            case 0: return ProviderDefaults.EMPTY;
            case 1: return LeadingInfoDetailSectionKt.emptyLambdaPreview6();
            case 2: return LeadingInfoDetailSectionKt.emptyLambdaPreview2();
            case 3: return LeadingInfoDetailSectionKt.emptyLambdaPreview1();
            case 4: return LeadingInfoDetailSectionKt.emptyLambdaPreview8();
            case 5: return LeadingInfoDetailSectionKt.emptyLambdaPreview7();
            case 6: return LegacyAdPlacement.adListSerializer();
            case 7: return ListWithInputStateProvider.noOpSelect();
            case 8: return ListWithInputStateProvider.noOpRefresh();
            case 9: return ListWithInputStateProvider.noOpExpand();
            case 10: return ListWithInputStateProvider.noOpAction();
            case 11: return ListWithInputStateProvider.noOpDismiss();
            case 12: return ListWithInputStateProvider.noOpTap();
            case 13: return ListWithRightActionStateProvider.emptyCloseHandler();
            case 14: return ListWithRightActionStateProvider.emptyRefreshHandler();
            case 15: return ListWithRightActionStateProvider.emptyIconHandler();
            case 16: return ListWithRightActionStateProvider.emptyLinkHandler();
            case 17: return ListWithRightActionStateProvider.emptyHoverHandler();
            case 18: return ListWithRightActionStateProvider.emptyConfirmHandler();
            case 19: return ListWithRightActionStateProvider.emptyDismissHandler();
            case 20: return ListWithRightActionStateProvider.emptyTapHandler();
            case 21: return ListWithRightActionStateProvider.emptyToggleHandler();
            case 22: return ListWithRightActionStateProvider.emptyFocusHandler();
            case 23: return ListWithRightActionStateProvider.emptyClickHandler();
            case 24: return ListWithRightActionStateProvider.emptySwipeHandler();
            case 25: return ListWithRightActionStateProvider.emptyCancelHandler();
            case 26: return ListWithRightActionStateProvider.emptyOpenHandler();
            case 27: return ListWithRightActionStateProvider.emptyLongPressHandler();
            // Index 28 names LocalLifecycleOwner. Any other value reaches the default branch and
            // names LocalSavedStateRegistryOwner, including 29, 100 and negative indexes, so an
            // out-of-range index never fails silently.
            case 28: throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            default: throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
        }
    }
}
