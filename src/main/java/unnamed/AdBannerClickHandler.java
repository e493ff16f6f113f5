/*
 * Turns taps and visibility of feed banner items into ad events sent to a listener. caseIndex
 * picks the event kind: 0 reports a click and any other value reports an impression. Both paths
 * look up the event for the given BannerItem in the state's current item list.
 */
package unnamed;

import com.altetor.jkoad.event.AdEvent;
import com.altetor.jkoad.event.JkoAdEventListener;
import com.altetor.jkoad.ui.feed.compose.AdFeedBannerKt;
import com.altetor.jkoad.ui.feed.compose.AdFeedBannerState;
import com.altetor.jkoad.ui.feed.compose.component.BannerItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AdBannerClickHandler implements Function1 {
    public final AdFeedBannerState state;
    public final JkoAdEventListener listener;
    /**
     * Only 0 is tested, so every non-zero value reports an impression.
     */
    public final int caseIndex;

    public AdBannerClickHandler(AdFeedBannerState adFeedBannerState, JkoAdEventListener jkoAdEventListener, int i) {
        this.caseIndex = i;
        this.state = adFeedBannerState;
        this.listener = jkoAdEventListener;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                // When no event matches the item, or no listener was given, nothing is reported,
                // but the call still returns Unit normally.
                AdEvent adEvent = AdFeedBannerKt.getAdEvent(this.state.getItemList(), (BannerItem) obj);
                if (adEvent != null && this.listener != null) this.listener.onAdClick(adEvent);
                return Unit.INSTANCE;
            }
            default: {
                AdEvent adEvent = AdFeedBannerKt.getAdEvent(this.state.getItemList(), (BannerItem) obj);
                if (adEvent != null && this.listener != null) this.listener.onAdImpression(adEvent);
                return Unit.INSTANCE;
            }
        }
    }
}
