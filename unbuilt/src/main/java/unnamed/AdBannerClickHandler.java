package unnamed;

import com.altetor.jkoad.event.JkoAdEventListener;
import com.altetor.jkoad.ui.feed.compose.AdFeedBannerKt;
import com.altetor.jkoad.ui.feed.compose.AdFeedBannerState;
import com.altetor.jkoad.ui.feed.compose.component.BannerItem;

import kotlin.jvm.functions.Function1;

public final class AdBannerClickHandler implements Function1 {
    public final AdFeedBannerState state;
    public final JkoAdEventListener listener;
    public final int caseIndex;

    public AdBannerClickHandler(AdFeedBannerState adFeedBannerState, JkoAdEventListener jkoAdEventListener, int i) {
        this.caseIndex = i;
        this.state = adFeedBannerState;
        this.listener = jkoAdEventListener;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return AdFeedBannerKt.onBannerClick$lambda$3(this.state, this.listener, (BannerItem) obj);
            default:
                return AdFeedBannerKt.onBannerImpression$lambda$6$lambda$5(this.state, this.listener, (BannerItem) obj);
        }
    }
}
