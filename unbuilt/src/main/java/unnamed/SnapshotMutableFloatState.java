/*
 * Float state stored in a chain of snapshot records that starts at state. A read returns the
 * record visible to the current snapshot. A write, made under the global snapshot lock, fills a
 * writable record for the current snapshot, and observers are notified afterwards. When two
 * concurrent changes conflict, they merge only if both wrote the same value.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.snapshots.SnapshotMutableState;

public abstract class SnapshotMutableFloatState extends StateObjectBase implements MutableFloatState, SnapshotMutableState {
    public FloatStateRecord state;

    @Override
    public final float getFloatValue() {
        return ((FloatStateRecord) SnapshotHolder.readable(this.state, this)).value;
    }

    @Override
    public final SnapshotMutationPolicy getPolicy() {
        return SnapshotPolicies.DEFAULT;
    }

    @Override
    public final StateRecordBase getFirstStateRecord() {
        return this.state;
    }

    @Override
    public final StateRecordBase mergeRecords(StateRecordBase previous, StateRecordBase current, StateRecordBase applied) {
        // Returns current when current and applied hold equal floats, for example both 1.5f.
        // Otherwise it returns null, which tells the snapshot system the conflict cannot be
        // merged.
        if (((FloatStateRecord) current).value == ((FloatStateRecord) applied).value) {
            return current;
        }
        return null;
    }

    @Override
    public final void setFloatValue(float f) {
        FloatStateRecord currentRecord = (FloatStateRecord) SnapshotHolder.current(this.state);
        // An unchanged value skips both the write and the notification. Because the test uses ==,
        // NaN never matches and is always written, while -0.0f counts as equal to 0.0f.
        if (currentRecord.value == f) {
            return;
        }
        FloatStateRecord firstRecord = this.state;
        StateSnapshot snapshot;
        synchronized (SnapshotHolder.lock) {
            snapshot = SnapshotHolder.currentSnapshot();
            ((FloatStateRecord) SnapshotHolder.overwritableRecord(firstRecord, this, snapshot, currentRecord)).value = f;
        }
        // Observers are notified outside the lock, after the record already holds the new value.
        SnapshotHolder.notifyWrite(snapshot, this);
    }

    @Override
    public final void setFirstStateRecord(StateRecordBase record) {
        // getClass() forces a NullPointerException on a null record before the cast.
        record.getClass();
        this.state = (FloatStateRecord) record;
    }

    @Override
    public final String toString() {
        return "MutableFloatState(value=" + ((FloatStateRecord) SnapshotHolder.current(this.state)).value + ")@" + hashCode();
    }
}
