/*
 * Holds editing operations back and coalesces them before writing them to the ChangeRecorder's
 * operation buffer. Skips (ups) and pending nodes (downs) are batched, neighbouring removes at one
 * index are merged, and seekTo only advances the slot position forward. flushRemoveOrMove calls
 * flushPending first, so ups and downs are recorded before the remove or move that followed them.
 * After each push, the op's int arguments are written at the offset of that op's first int slot.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingEditor {
    public final ComposerHandle composer;
    public ChangeRecorder writer;
    public final IntStackTracker stackTracker;
    public boolean trackingEnabled;
    public final ArrayList pendingNodes;
    /**
     * Reader slot position already covered by advance ops; seekTo never lowers it.
     */
    public int seekPosition;
    public int pendingSkips;
    /**
     * -1 means no remove start is set; flushRemoveOrMove then treats any pending count as a move.
     */
    public int pendingRemoveStart;
    public int pendingRemoves;
    /**
     * pendingMoveFrom and pendingMoveTo are reset to -1 after a move is written.
     */
    public int pendingMoveFrom;
    public int pendingMoveTo;
    /**
     * Set once a root-start or group-start op has been written, so the root start is sent only
     * once.
     */
    public boolean sentCheckpoint;

    public PendingEditor(ComposerHandle composer, ChangeRecorder writer) {
        this.composer = composer;
        this.writer = writer;
        this.stackTracker = new IntStackTracker(1, false);
        this.trackingEnabled = true;
        this.pendingNodes = new ArrayList();
        this.pendingRemoveStart = -1;
        this.pendingMoveFrom = -1;
        this.pendingMoveTo = -1;
    }

    /**
     * A skip first cancels the newest pending node, and an up is counted only when no node is
     * pending. Example: two pending nodes and three skips leave no nodes and one pending skip.
     */
    public final void skipOne() {
        flushRemoveOrMove();
        ArrayList nodes = this.pendingNodes;
        if (!nodes.isEmpty()) {
            nodes.remove(nodes.size() - 1);
        } else {
            this.pendingSkips++;
        }
    }

    public final void flushPending() {
        int skips = this.pendingSkips;
        if (skips > 0) {
            OperationBuffer c = this.writer.operations;
            c.push(UpsOp.INSTANCE);
            // The first int slot of the op just pushed is at intArgsSize minus its intCount, and
            // the skip count goes there.
            c.intArgs[c.intArgsSize - c.opCodes[c.opCodesSize - 1].intCount] = skips;
            this.pendingSkips = 0;
        }
        ArrayList nodes = this.pendingNodes;
        if (!nodes.isEmpty()) {
            ChangeRecorder w = this.writer;
            int size = nodes.size();
            // Copies the pending nodes in insertion order so one downs op carries all of them.
            Object[] items = new Object[size];
            for (int i = 0; i < size; i++) {
                items[i] = nodes.get(i);
            }
            w.getClass();
            if (size != 0) {
                OperationBuffer c1 = this.writer.operations;
                c1.push(DownsOp.INSTANCE);
                OperationArgs.setObject(c1, 0, items);
            }
            nodes.clear();
        }
    }

    /**
     * Writes the pending remove as (start, count). When no start is set it writes a move as (from,
     * to, count) instead, then clears the pending count.
     */
    public final void flushRemoveOrMove() {
        int removes = this.pendingRemoves;
        if (removes > 0) {
            int start = this.pendingRemoveStart;
            if (start >= 0) {
                // Ups and downs are flushed first so they land before this op.
                flushPending();
                OperationBuffer c = this.writer.operations;
                c.push(RemoveNodeOp.INSTANCE);
                int i1 = c.intArgsSize - c.opCodes[c.opCodesSize - 1].intCount;
                int[] e = c.intArgs;
                e[i1] = start;
                e[i1 + 1] = removes;
                this.pendingRemoveStart = -1;
            } else {
                int moveTo = this.pendingMoveTo;
                int moveFrom = this.pendingMoveFrom;
                flushPending();
                OperationBuffer c = this.writer.operations;
                c.push(MoveNodeOp.INSTANCE);
                int i1 = c.intArgsSize - c.opCodes[c.opCodesSize - 1].intCount;
                int[] e = c.intArgs;
                // The argument order is from, to, count, even though the writes happen in a
                // different order.
                e[i1 + 1] = moveTo;
                e[i1] = moveFrom;
                e[i1 + 2] = removes;
                this.pendingMoveFrom = -1;
                this.pendingMoveTo = -1;
            }
            this.pendingRemoves = 0;
        }
    }

    /**
     * Seeks to reader.i when atEnd and to reader.g otherwise, and writes one advance op for the
     * forward distance. Example: seekPosition 4 and target 9 write an advance of 5 and set
     * seekPosition to 9; equal positions write nothing.
     */
    public final void seekTo(boolean atEnd) {
        zy3 reader = this.composer.reader;
        int target;
        if (atEnd) {
            target = reader.i;
        } else {
            target = reader.g;
        }
        int distance = target - this.seekPosition;
        // A backward target is reported. A negative distance writes no op and leaves seekPosition
        // unchanged.
        if (distance < 0) {
            ComposerErrors.reportError("Tried to seek backward");
        }
        if (distance > 0) {
            OperationBuffer c = this.writer.operations;
            c.push(AdvanceSlotsOp.INSTANCE);
            c.intArgs[c.intArgsSize - c.opCodes[c.opCodesSize - 1].intCount] = distance;
            this.seekPosition = target;
        }
    }

    public final void flushInsertion() {
        zy3 reader = this.composer.reader;
        // Does nothing unless reader.c is positive. A group-start op is written only when the
        // target differs from the tracker's peekOr(-2).
        if (reader.c > 0) {
            int target = reader.i;
            IntStackTracker tracker = this.stackTracker;
            if (tracker.peekOr(-2) != target) {
                // The root group is started once before the first nested group.
                if (!this.sentCheckpoint && this.trackingEnabled) {
                    seekTo(false);
                    this.writer.operations.push(EnsureRootStartedOp.INSTANCE);
                    this.sentCheckpoint = true;
                }
                // Target 0 gets no group-start op. A positive target is pushed on the tracker,
                // seeked to, and started with its anchor.
                if (target > 0) {
                    GroupAnchor group = reader.a(target);
                    tracker.push(target);
                    seekTo(false);
                    OperationBuffer c = this.writer.operations;
                    c.push(EnsureGroupStartedOp.INSTANCE);
                    OperationArgs.setObject(c, 0, group);
                    this.sentCheckpoint = true;
                }
            }
        }
    }

    public final void removeNodes(int index, int count) {
        if (count > 0) {
            // A negative index is reported but is still recorded below.
            if ((index >= 0 ? 1 : 0) == 0) {
                ComposerErrors.reportError("Invalid remove index " + index);
            }
            int currentStart = this.pendingRemoveStart;
            // A remove at the same start as the pending one is merged. Example: removeNodes(3, 2)
            // then removeNodes(3, 1) leave one pending remove of 3 nodes at index 3. A different
            // index flushes the old remove first.
            if (currentStart == index) {
                this.pendingRemoves += count;
                return;
            }
            flushRemoveOrMove();
            this.pendingRemoveStart = index;
            this.pendingRemoves = count;
        }
    }
}
