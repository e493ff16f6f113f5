/*
 * Holds a sample list, a fixed window size of 5, and a last timestamp and total duration that both
 * start at zero.
 */
package unnamed;

import java.util.ArrayList;

public final class SampleWindow {
    public final ArrayList samples;
    public final int windowSize;
    public long lastTimestamp;
    public long totalDuration;

    public SampleWindow() {
        this.samples = new ArrayList();
        this.windowSize = 5;
        this.lastTimestamp = 0L;
        this.totalDuration = 0L;
    }
}
