/*
 * One Function2 class serving three composable calls, chosen by variant: 0 draws the feed banner,
 * 1 draws the banner body, and any other value draws a pill button. Generic Object fields carry
 * each variant's arguments, and invoke casts them back to the types the chosen target expects,
 * adding the composer and an Integer taken from its own arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.altetor.jkoad.event.JkoAdEventListener;
import com.altetor.jkoad.ui.feed.compose.AdFeedBannerKt;
import com.altetor.jkoad.ui.feed.compose.AdFeedBannerState;
import com.altetor.jkoad.ui.feed.compose.component.AdFeedHeaderState;
import com.altetor.jkoviews.button.PillButtonKt;
import com.altetor.jkoviews.button.PillButtonType;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda implements Function2 {
    /**
     * Set at construction and never changed; it decides how invoke casts every generic field.
     */
    public final int variant;
    public final Function callback;
    public final int changed;
    /**
     * Holds the banner state for variants 0 and 1 and the pill button type otherwise; state,
     * values, listener and callback likewise carry a different type for each variant.
     */
    public final Object config;
    public final boolean enabled;
    public final Object listener;
    public final Modifier modifier;
    public final Object state;
    public final int type;
    public final Object values;
    public final boolean visible;

    public ComposableLambda(Modifier modifier, String str, PillButtonType pillButtonType, boolean z, boolean z2, Integer num, Integer num2, Function0 function0, int i, int i2) {
        // Fixed at 2, so objects built by this constructor always take the pill button branch.
        this.variant = 2;
        this.modifier = modifier;
        this.state = str;
        this.config = pillButtonType;
        this.enabled = z;
        this.visible = z2;
        this.values = num;
        this.listener = num2;
        this.callback = function0;
        this.type = i;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Function callback = this.callback;
        Object listener = this.listener;
        Object values = this.values;
        Object config = this.config;
        Object state = this.state;
        // The casts must match what the constructor stored. For example, passing 3 to the banner
        // constructor sends an AdFeedHeaderState into the String cast of the default branch, which
        // throws ClassCastException.
        switch (variant) {
            case 0:
                return AdFeedBannerKt.feedBanner((AdFeedHeaderState) state, (AdFeedBannerState) config, this.enabled, this.visible, (PaddingValues) values, (JkoAdEventListener) listener, this.modifier, (Function1) callback, this.type, this.changed, (Composer) obj, (Integer) obj2);
            case 1:
                return AdFeedBannerKt.feedBannerBody((AdFeedHeaderState) state, (AdFeedBannerState) config, this.enabled, this.visible, (PaddingValues) values, (JkoAdEventListener) listener, this.modifier, (Function1) callback, this.type, this.changed, (Composer) obj, (Integer) obj2);
            default:
                return PillButtonKt.pillButton(this.modifier, (String) state, (PillButtonType) config, this.enabled, this.visible, (Integer) values, (Integer) listener, (Function0) callback, this.type, this.changed, (Composer) obj, (Integer) obj2);
        }
    }

    /**
     * The last argument is the variant; only 0 and 1 read these argument types, and any other
     * value reaches the pill button casts.
     */
    public ComposableLambda(AdFeedHeaderState adFeedHeaderState, AdFeedBannerState adFeedBannerState, boolean z, boolean z2, PaddingValues paddingValues, JkoAdEventListener jkoAdEventListener, Modifier modifier, Function1 function1, int i, int i2, int i3) {
        this.variant = i3;
        this.state = adFeedHeaderState;
        this.config = adFeedBannerState;
        this.enabled = z;
        this.visible = z2;
        this.values = paddingValues;
        this.listener = jkoAdEventListener;
        this.modifier = modifier;
        this.callback = function1;
        this.type = i;
        this.changed = i2;
    }
}
