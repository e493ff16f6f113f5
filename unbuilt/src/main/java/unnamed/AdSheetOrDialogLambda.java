/*
 * Adapts an ad-image load callback. invoke takes an AdImageResult and forwards it, with the stored
 * coroutine scope and both mutable states, to the bottom-sheet handler when kind is 0 and to the
 * pop-up dialog handler for any other kind.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.altetor.jkoad.ui.ad.compose.AdModalBottomSheetKt;
import com.altetor.jkoad.ui.ad.compose.AdPopUpDialogKt;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class AdSheetOrDialogLambda implements Function1 {
    // 0: bottom sheet, otherwise pop-up dialog
    public final int kind;
    public final CoroutineScope scope;
    public final MutableState shouldDisplayAd;
    public final MutableState resumeExpired;

    public AdSheetOrDialogLambda(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.shouldDisplayAd = mutableState;
        this.resumeExpired = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every value other than 0, negatives included, takes the default branch, so the dialog
        // handler is the fallback.
        switch (this.kind) {
            case 0:
                return AdModalBottomSheetKt.onAdImageLoaded(this.scope, this.shouldDisplayAd, this.resumeExpired, (AdImageResult) obj);
            default:
                return AdPopUpDialogKt.onAdImageLoaded(this.scope, this.shouldDisplayAd, this.resumeExpired, (AdImageResult) obj);
        }
    }
}
