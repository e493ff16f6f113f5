/*
 * LazyListScope receiver lambda that adds a list of items to a lazy list. Kind 0 adds them as tab
 * items and any other kind adds them as option items. The list and the selectable flag are passed
 * through unchanged, and the callee's result is returned.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import com.altetor.jkoviews.list.OptionListKt;
import com.altetor.jkoviews.tab.JKTabViewKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LazyListScopeLambda implements Function1 {
    public final int kind;
    public final List items;
    public final boolean selectable;

    public LazyListScopeLambda(int kind, List items, boolean selectable) {
        this.kind = kind;
        this.items = items;
        this.selectable = selectable;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        boolean selectable = this.selectable;
        List list = this.items;
        LazyListScope scope = (LazyListScope) obj;
        switch (kind) {
            case 0:
                return JKTabViewKt.addTabItems(list, selectable, scope);
            default:
                return OptionListKt.addOptionItems(list, selectable, scope);
        }
    }
}
