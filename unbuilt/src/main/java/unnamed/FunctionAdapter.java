/*
 * A no-argument Kotlin function that binds a target and an int index, chosen together with a kind
 * code at construction. invoke switches on kind. Kinds 0 to 3 cast target to Function1 and pass
 * it, with the index, to a check-menu, toolbar or segmented-tab helper. Any other kind treats
 * target as ComposeState and hands the index to its controller's handler.
 */
package unnamed;

import com.altetor.jkoviews.SegmentedTabKt;
import com.altetor.jkoviews.input.checkmenu.CheckMenuWithTitleKt;
import com.altetor.jkoviews.toolbar.common.JkoToolBarKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FunctionAdapter implements Function0 {

    public final int kind;

    public final Object target;
    public final int index;

    public FunctionAdapter(Object target, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        int i = this.index;
        Object obj = this.target;
        switch (kind) {
            case 0:
                return CheckMenuWithTitleKt.invokeHorizontalOptionCallback((Function1)obj, i);
            case 1:
                return CheckMenuWithTitleKt.invokeVerticalOptionCallback((Function1)obj, i);
            case 2:
                return JkoToolBarKt.invokeActionClick((Function1)obj, i);
            case 3:
                return SegmentedTabKt.selectTab((Function1)obj, i);
            default:
                return ((ComposeState)obj).controller.handler.handle(i);
        }
    }
}
