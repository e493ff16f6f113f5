package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * View model of the legacy refund lists: their screen tracker (the ad feed waits for J11).
 */
public final class ApiClient extends ViewModel {
    public final AnalyticsTracker tracker;

    public ApiClient(AnalyticsTracker tracker) {
        this.tracker = tracker;
    }
}
