/*
 * Scroll position held as an observable index and offset, plus a nearest-range tracker that
 * follows the index. The kind value picks the tracker's two constructor numbers and the wording of
 * the negative-index message.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;

public final class IndexedOffsetState {
    public boolean hasLayout;

    public final MutableIntState index;

    public final NearestRangeState nearestRange;
    public final MutableIntState offset;

    public Object lastKey;
    public final int kind;

    public IndexedOffsetState(int index, int offset, int kind) {
        this.kind = kind;
        // Kind 1 gives the tracker 30 and 100; every other kind, including 0, gives it 90 and 200.
        if (kind == 1) {
            this.index = androidx.compose.runtime.h.e(index);
            this.offset = androidx.compose.runtime.h.e(offset);
            this.nearestRange = new NearestRangeState(index, 30, 100);
        } else {
            this.index = androidx.compose.runtime.h.e(index);
            this.offset = androidx.compose.runtime.h.e(offset);
            this.nearestRange = new NearestRangeState(index, 90, 200);
        }
    }

    /**
     * Sets the index first, then moves the nearest range to it, then sets the offset; both
     * branches do this and differ only in the failure message.
     */
    public final void update(int newIndex, int newOffset) {
        int kind = this.kind;
        MutableIntState offsetState = this.offset;
        NearestRangeState nearestRangeState = this.nearestRange;
        MutableIntState indexState = this.index;
        switch (kind) {
            case 0:
                // The int is widened to float for this test, which fails for any negative index:
                // -1 reaches Checks.fail, while 0 passes.
                if (!(newIndex >= 0.0f)) {
                    Checks.fail("Index should be non-negative");
                }
                ((SnapshotIntState) indexState).set(newIndex);
                nearestRangeState.update(newIndex);
                ((SnapshotIntState) offsetState).set(newOffset);
                return;
            default:
                if (!(newIndex >= 0.0f)) {
                    Checks.fail("Index should be non-negative (" + newIndex + ')');
                }
                ((SnapshotIntState) indexState).set(newIndex);
                nearestRangeState.update(newIndex);
                ((SnapshotIntState) offsetState).set(newOffset);
                return;
        }
    }
}
