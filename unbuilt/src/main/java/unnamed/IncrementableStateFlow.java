/*
 * Integer state flow whose current value is the newest entry in the inherited ring buffer.
 * increment reads that entry and emits it plus i inside a single synchronized block, so the read
 * and the emit are not interleaved with other calls on this instance.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public final class IncrementableStateFlow extends StateCollector
    implements StateFlow
{

    // Reads the last replayed value from the ring buffer.
    @Override
    public final Object getValue()
    {
        Integer value;
        synchronized (this)
        {
            Object[] buffer = this.buffer;
            buffer.getClass();
            // The index simplifies to head + bufferSize - 1, the newest slot. Masking with
            // buffer.length - 1 wraps it into the buffer, which requires a power-of-two length.
            // For example, head 5, size 3 and length 8 give 7 & 7, which is slot 7.
            value = ((Number) buffer[(int) (replayIndex + (int) (head() + bufferSize - replayIndex) - 1L) & buffer.length - 1]).intValue();
        }
        return value;
    }

    public final void increment(int i)
    {
        synchronized (this)
        {
            Object[] buffer = this.buffer;
            buffer.getClass();
            emitValue(((Number) buffer[(int) (replayIndex + (int) (head() + bufferSize - replayIndex) - 1L) & buffer.length - 1]).intValue() + i);
        }
    }

    public IncrementableStateFlow(int i, int j, OverflowPolicy overflowPolicy)
    {
        super(i, j, overflowPolicy);
    }
}
