/*
 * Serves a lazy list's items from interval content: keys come from the key-index map with a
 * fallback to the builder's default key, content types from the interval that holds an index, and
 * the count from the interval list size. g composes one item by wrapping it with the owner state's
 * item registry. Two providers are equal, and hash alike, when their interval builders match,
 * whatever their state, scope or key map.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListItemProvider;
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap;
import androidx.compose.runtime.Composer;

public final class LazyListItemProviderImpl implements LazyListItemProvider {
    public final ListState ownerState;
    public final androidx.compose.foundation.lazy.a itemScope;
    public final LazyListBuilder intervals;
    public final androidx.compose.foundation.lazy.layout.e keyMap;

    public LazyListItemProviderImpl(ListState listState, LazyListBuilder intervals, androidx.compose.foundation.lazy.a itemScope, androidx.compose.foundation.lazy.layout.e keyIndexMap) {
        this.ownerState = listState;
        this.intervals = intervals;
        this.itemScope = itemScope;
        this.keyMap = keyIndexMap;
    }

    @Override
    public final LazyLayoutKeyIndexMap a() {
        return this.keyMap;
    }

    @Override
    public final IndexList b() {
        return IndexLists.DEFAULT;
    }

    @Override
    public final int c(Object key) {
        return this.keyMap.c(key);
    }

    @Override
    public final Object d(int index) {
        Object obj = this.keyMap.a(index);
        // A null from the key map makes the builder supply a default key for that index.
        return obj == null ? this.intervals.defaultKey(index) : obj;
    }

    @Override
    public final Object e(int index) {
        IntervalEntry entry = this.intervals.getIntervals().intervalAt(index);
        // Content types take an index local to its interval: an interval starting at 10 gets local
        // index 3 for list index 13.
        int localIndex = index - entry.startIndex;
        return entry.content.typeProvider().invoke(localIndex);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof LazyListItemProviderImpl) {
            return SharedUtils.areEqual(this.intervals, ((LazyListItemProviderImpl) other).intervals);
        }
        return false;
    }

    @Override
    public final androidx.compose.foundation.lazy.a f() {
        return this.itemScope;
    }

    @Override
    public final void g(final int i, final Object key, Composer composer, int changed) {
        ComposerHandle handle = composer.q(-462424778);
        // Each input gets a pair of bits: i uses 4 if changed else 2, key 32 or 16, this 256 or
        // 128, merged with the caller's flags.
        int dirty = (handle.changedInt(i) ? 4 : 2) | changed | (handle.changedObject(key) ? 32 : 16) | (handle.changedInstance(this) ? 256 : 128);
        // The masked value equals 146 only when all three inputs report unchanged (2, 16, 128) and
        // bit 0 is clear, and only then is the first argument false.
        if (handle.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The flags are reshaped for wrap, whose first two arguments are key and i: key's bits
            // shift down to 2 or 4 and i's up to 16 or 32, plus 0xc00; for dirty 146 this gives 2
            // | 16 | 3072 = 3090.
            LazyItemWrapper.wrap(key, i, this.ownerState.itemRegistry, SharedUtils.composableLambda(-824725566, new ItemContentLambda(this, i, 1), handle), handle, dirty >> 3 & 0xe | 0xc00 | dirty << 3 & 0x70);
        } else {
            handle.skipToGroupEnd();
        }
        androidx.compose.runtime.j scope = handle.endRestartGroup();
        // endRestartGroup may give null; otherwise scope.d gets a wrapper holding this, i, key and
        // the caller's changed flags.
        if (scope != null) {
            scope.d = new ComposableWrapper2(this, i, key, changed, 18);
        }
    }

    @Override
    public final int getItemCount() {
        return this.intervals.getIntervals().size;
    }

    @Override
    public final int hashCode() {
        return this.intervals.hashCode();
    }
}
