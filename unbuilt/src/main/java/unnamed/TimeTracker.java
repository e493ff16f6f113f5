package unnamed;

public final class TimeTracker {
    public final SampleBuffer history;
    public long lastFrameId;
    public long startTime;
    public long endTime;
    public long elapsedNanos;

    public TimeTracker() {
        // Reads the shared default buffer before creating a fresh one
        SampleBuffer defaultBuffer = BufferDefaults.empty;
        this.history = new SampleBuffer();
        // Minus one means no frame has been recorded yet, since real frame ids are compared
        // against it.
        this.lastFrameId = -1L;
        this.startTime = 0L;
        this.endTime = 0L;
    }
}
