/*
 * Re-runs the AdFeedLeftImgRightText composable when Compose asks it to recompose. The constructor
 * captures the composable's arguments, and invoke replays them with the Composer it is given. The
 * mode switch has two branches, but both make the same call, so the mode value does not change the
 * result.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.altetor.jkoad.event.JkoAdEventListener;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.altetor.jkoad.ui.feed.compose.AdFeedLeftImgRightTextKtKt;
import com.altetor.jkoad.ui.feed.compose.AdFeedLeftImgRightTextState;
import com.altetor.jkoad.ui.feed.compose.component.AdFeedHeaderState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdFeedLeftImgRightTextLambda implements Function2  {

    /**
     * Selects a branch in invoke; 0 and every other value lead to the identical call.
     */
    public final int mode;
    public final AdFeedHeaderState headerState;
    public final AdFeedLeftImgRightTextState contentState;
    public final boolean flag;
    public final JkoAdEventListener eventListener;
    public final Modifier modifier;
    /**
     * Changed bitmask captured from the original call; invoke sets bit 1 before passing it through
     * updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Passed through unchanged, so arguments that used their defaults on the first call use them
     * again on recomposition.
     */
    public final int defaultFlags;

    public AdFeedLeftImgRightTextLambda(AdFeedHeaderState adFeedHeaderState, AdFeedLeftImgRightTextState adFeedLeftImgRightTextState, boolean flag, JkoAdEventListener jkoAdEventListener, Modifier modifier, int changed, int defaults, int mode) {
        this.mode = mode;
        this.headerState = adFeedHeaderState;
        this.contentState = adFeedLeftImgRightTextState;
        this.flag = flag;
        this.eventListener = jkoAdEventListener;
        this.modifier = modifier;
        this.changedFlags = changed;
        this.defaultFlags = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer)composerArg;
                // The incoming changed integer is unboxed but not used; the captured changedFlags
                // decide what is reported to the composable.
                int intValue = ((Integer)changedArg).intValue();
                AdFeedLeftImgRightTextKtKt.AdFeedLeftImgRightText(this.headerState, this.contentState, this.flag, this.eventListener, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer)composerArg;
                int intValue2 = ((Integer)changedArg).intValue();
                AdFeedLeftImgRightTextKtKt.AdFeedLeftImgRightText(this.headerState, this.contentState, this.flag, this.eventListener, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
