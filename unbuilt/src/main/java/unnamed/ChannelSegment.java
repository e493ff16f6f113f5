/*
 * Keeps one segment of a channel's cells, storing each slot's element and state side by side in a
 * single atomic array. Cancellation of a waiting sender or receiver uses a compare-and-set loop to
 * move the slot's state to an interrupted marker, then clears the element. For a receiver it also
 * reports the slot's global cell number to the channel. Both sides then tell the segment that a
 * slot was cleaned. States already resolved end cancellation without a change, and transient
 * resuming states are re-read until they settle.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Waiter;

public final class ChannelSegment extends Segment {
    public final ProducerHandler channel;
    public final AtomicReferenceArray states;

    public ChannelSegment(long id, ChannelSegment previous, ProducerHandler channel, int pointers) {
        super(id, previous, pointers);
        this.channel = channel;
        // Twice SEGMENT_SIZE entries, so slot i keeps its element at entry 2i and its state at
        // entry 2i+1; for example, slot 3 uses entries 6 and 7.
        this.states = new AtomicReferenceArray(SegmentConstants.SEGMENT_SIZE * 2);
    }

    public final boolean casState(int index, Object expected, Object update) {
        int stateIndex = (index * 2) + 1;
        // Loops only while the stored state still equals expected, and returns false as soon as
        // another value is seen, so callers learn whether they won the slot.
        while (!this.states.compareAndSet(stateIndex, expected, update)) {
            if (this.states.get(stateIndex) != expected) {
                return false;
            }
        }
        return true;
    }

    public final Object getState(int index) {
        return this.states.get((index * 2) + 1);
    }

    public final void completeSlot(int index, boolean notifyChannel) {
        if (notifyChannel) {
            ProducerHandler producerHandler = this.channel;
            producerHandler.getClass();
            // Global cell number is segment id times segment size plus the slot index; if the size
            // were 32, segment 2, slot 5 would give 69.
            producerHandler.onCellCancelled((this.id * SegmentConstants.SEGMENT_SIZE) + index);
        }
        onSlotCleaned();
    }

    @Override // unnamed.Segment
    public final void onCancellation(int index, CoroutineContext coroutineContext) {
        int segmentSize = SegmentConstants.SEGMENT_SIZE;
        // indices in the upper half of the range mark the sender side
        boolean isSender = false;
        if (index >= segmentSize) {
            isSender = true;
        }
        if (isSender) {
            // Maps a sender index back into slot range; with a segment size of 32, index 37
            // becomes slot 5.
            index -= segmentSize;
        }
        this.states.get(index * 2);
        while (true) {
            Object state = getState(index);
            // A waiter or resume marker still occupies the slot, so cancellation may claim it; a
            // lost CAS loops back to re-read the new state.
            if ((state instanceof Waiter) || (state instanceof ResumeMarker)) {
                if (casState(index, state, isSender ? SegmentConstants.INTERRUPTED_SEND : SegmentConstants.INTERRUPTED_RCV)) {
                    setElement(index, null);
                    completeSlot(index, !isSender);
                    if (isSender) {
                        this.channel.getClass();
                        return;
                    }
                    return;
                }
            } else if (state != SegmentConstants.INTERRUPTED_SEND && state != SegmentConstants.INTERRUPTED_RCV) {
                // Another party is resuming this slot, so spin until it reaches a final state.
                if (state == SegmentConstants.RESUMING_BY_EB || state == SegmentConstants.RESUMING_BY_RCV) {
                    continue;
                }
                // Delivered, buffered or closed slots need no cleanup; any other state is reported
                // as an error.
                if (state != SegmentConstants.DONE_RCV && state != SegmentConstants.BUFFERED && state != SegmentConstants.CHANNEL_CLOSED) {
                    ThrowHelper.throwIllegalStateWithText(state, "unexpected state: ");
                    return;
                }
                return;
            } else {
                // Slot already interrupted: only the element reference is dropped, with no second
                // notification to the channel and no slot-cleaned call.
                setElement(index, null);
                if (isSender) {
                    this.channel.getClass();
                    return;
                }
                return;
            }
        }
    }

    @Override // unnamed.Segment
    public final int segmentSize() {
        return SegmentConstants.SEGMENT_SIZE;
    }

    public final void setElement(int index, Object value) {
        this.states.set(index * 2, value);
    }

    public final void setState(int index, Object value) {
        int stateIndex = (index * 2) + 1;
        this.states.set(stateIndex, value);
    }
}
