/*
 * View model that holds the refund lists' AnalyticsTracker and passes the ad feed interface
 * through to a StaticAdFeedImpl, which gets this model's viewModelScope.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.altetor.jkoad.ui.state.AdFeed;
import com.soltafen.merchant.ad.StaticAdFeed;

import kotlinx.coroutines.flow.StateFlow;

/**
 * View model of the legacy refund lists: their screen tracker and their ad feed (empty until an ad is
 * loaded into it).
 */
public final class ApiClient extends ViewModel implements StaticAdFeed {
    public final AnalyticsTracker tracker;
    public final StaticAdFeedImpl feedState = new StaticAdFeedImpl();

    public ApiClient(AnalyticsTracker tracker) {
        this.tracker = tracker;
        // Set in the constructor, so the scope is in place before any getAd or refresh call
        // reaches the feed.
        feedState.scope = ViewModelKt.getViewModelScope(this);
    }

    @Override
    public final StateFlow<AdFeed> getAd() {
        return feedState.getAd();
    }

    @Override
    public final void refresh() {
        feedState.refresh();
    }
}
