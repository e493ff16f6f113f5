/*
 * Collects the intervals of a lazy list. The constructor runs the given builder with this object
 * as receiver. Each call to a or b during that run adds one ListIntervalEntry to intervals, which
 * getIntervals hands to the lazy layout.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import com.altetor.jkoviews.jkbottomsheet.ChooserListBottomSheetKt$chooserItems$$inlined$itemsIndexed$default$1;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LazyListBuilder extends androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent implements LazyListScope {
    public final IntervalBuffer intervals = new IntervalBuffer(6);

    public LazyListBuilder(Function1 function1) {
        // intervals is initialized before this body runs, so the builder can add entries here; by
        // the end of construction the list is fully described.
        function1.invoke(this);
    }

    @Override
    public final void a(Function3 function3) {
        // Adds one single-item interval with no key; the item content wraps the given lambda in a
        // composable block.
        SimpleLambda contentType = new SimpleLambda(21);
        ItemContentAdapter adapter = new ItemContentAdapter(function3);
        ComposableBlock block = new ComposableBlock(adapter, true, -857469575);
        ListIntervalEntry entry = new ListIntervalEntry(null, contentType, block);
        this.intervals.addInterval(1, entry);
    }

    @Override
    public final void b(int n, ChooserListBottomSheetKt$chooserItems$$inlined$itemsIndexed$default$1 chooserListBottomSheetKt$chooserItems$$inlined$itemsIndexed$default$1,
            Function1 function1, ComposableBlock composableBlock) {
        ListIntervalEntry entry = new ListIntervalEntry(chooserListBottomSheetKt$chooserItems$$inlined$itemsIndexed$default$1, function1, composableBlock);
        // Adds n items at once that share one key source, content-type function and content block.
        this.intervals.addInterval(n, entry);
    }

    @Override
    public final IntervalBuffer getIntervals() {
        return this.intervals;
    }
}
