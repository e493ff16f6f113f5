/*
 * Lazy-list content builder: invoke fills the given scope from the shared FilterState, with filter
 * items when kind is 0 and sort items for any other kind.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import com.altetor.jkoviews.filter.FilterKt;
import com.altetor.jkoviews.filter.FilterState;

import kotlin.jvm.functions.Function1;

public final class FilterLazyListScopeLambda implements Function1 {
    public final int kind;
    public final FilterState state;

    public FilterLazyListScopeLambda(FilterState xVar, int kind) {
        this.kind = kind;
        this.state = xVar;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException if invoked with anything but a LazyListScope.
        LazyListScope scope = (LazyListScope) obj;
        switch (this.kind) {
            case 0:
                return FilterKt.buildFilterItemsList(this.state, scope);
            default:
                return FilterKt.buildSortItemsList(this.state, scope);
        }
    }
}
