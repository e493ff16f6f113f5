/*
 * A Kotlin Function0 whose invoke runs one of five JkoAd initializers on the stored ad. The kind
 * chosen at construction picks which one: kinds 0 to 3 each select a specific initializer, and any
 * other kind, including negative numbers, falls through to initLegacyRepository.
 */
package unnamed;

import com.altetor.jkoad.JkoAd;

import kotlin.jvm.functions.Function0;

public final class AdSupplier implements Function0 {
    public final int kind;
    public final JkoAd ad;

    public AdSupplier(JkoAd ad, int kind) {
        this.kind = kind;
        this.ad = ad;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        JkoAd ad = this.ad;
        switch (kind) {
            case 0 :
                return JkoAd.initRefreshAdLifecycleObserver(ad);
            case 1 :
                return JkoAd.initAdSharedPreference(ad);
            case 2 :
                return JkoAd.initAdBlockManager(ad);
            case 3 :
                return JkoAd.initAdRepository(ad);
            default :
                return JkoAd.initLegacyRepository(ad);
        }
    }
}
