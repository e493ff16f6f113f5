/*
 * Wraps a lazy list controller in a one-argument function with two modes chosen by caseId. Case 0
 * finds the index whose provider.d value equals the argument, and any other case checks an index
 * and starts a scroll to it. Both modes ask the factory for a fresh provider on each call.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;

import kotlin.jvm.functions.Function1;

public final class LazyItemIndexFunction implements Function1 {
    public final int caseId;
    public final LazyListController controller;

    public LazyItemIndexFunction(LazyListController controller, int caseId) {
        this.caseId = caseId;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object object) {
        int caseId = this.caseId;
        LazyListController controller = this.controller;
        switch (caseId) {
            case 0:
                {
                    // Index of the item with the given key, or -1
                    LazyLayoutItemProvider provider = (LazyLayoutItemProvider) controller.itemProviderFactory.invoke();
                    int itemCount = provider.getItemCount();
                    int i = 0;
                    while (true) {
                        if (i < itemCount) {
                            // Scans every index in order using equals on the argument. The first
                            // match wins, and a miss or an empty provider gives -1.
                            if (!provider.d(i).equals(object)) {
                                i++;
                                continue;
                            }
                        } else {
                            i = -1;
                        }
                        return i;
                    }
                }
            default:
                {
                    int index = (Integer) object;
                    LazyLayoutItemProvider provider = (LazyLayoutItemProvider) controller.itemProviderFactory.invoke();
                    // With 5 items, index 5 fails this check with the message Can't scroll to
                    // index 5, it is out of bounds [0, 5).
                    if (index < 0 || index >= provider.getItemCount()) {
                        InlineClassHelper.throwIllegalArgumentException(StringUtils.builder(index, "Can't scroll to index ", ", it is out of bounds [0, ")
                                .append(provider.getItemCount()).append(')').toString());
                    }
                    // TRUE is returned as soon as the launch call returns, so it does not reflect
                    // whether the scroll succeeds.
                    CoroutineUtils.launch(controller.getScope(), null, null, new ScrollToIndexAction(controller, index, null, 1), 3);
                    return Boolean.TRUE;
                }
        }
    }
}
