/*
 * Captured call for the system bar color composables. It stores a helper, a color packed in a long
 * and the change flags, and invoke passes them, together with the received composer and Integer,
 * to the helper method the variant selects.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.altetor.jkoviews.util.SystemUIHelper;

import kotlin.jvm.functions.Function2;

public final class SystemUiComposable implements Function2 {
    public final int $$changed;
    public final long $statusBarColor;
    public final SystemUIHelper $this_recomposeStatusBarColor;
    /**
     * 0 selects recomposeStatusBarColor, 1 selects recomposeNavigationBarColor, and any other
     * value selects recomposeSystemBarColor.
     */
    public final int variant;

    public SystemUiComposable(SystemUIHelper systemUIHelper, long j, int i, int i2) {
        this.variant = i2;
        this.$this_recomposeStatusBarColor = systemUIHelper;
        this.$statusBarColor = j;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        // The change flags are forwarded exactly as stored, with no bit forced on beforehand.
        int changed = this.$$changed;
        long color = this.$statusBarColor;
        SystemUIHelper systemUIHelper = this.$this_recomposeStatusBarColor;
        switch (variant) {
            case 0:
                return SystemUIHelper.recomposeStatusBarColor(systemUIHelper, color, changed, (Composer) obj, (Integer) obj2);
            case 1:
                return SystemUIHelper.recomposeNavigationBarColor(systemUIHelper, color, changed, (Composer) obj, (Integer) obj2);
            default:
                return SystemUIHelper.recomposeSystemBarColor(systemUIHelper, color, changed, (Composer) obj, (Integer) obj2);
        }
    }
}
