/*
 * Function2 adapter that captures an ad pop-up state, its callback and a flags int. On invoke it
 * casts its two arguments to a Composer and an Integer and forwards all five values to AdPopUpKt,
 * returning that call's result. Kind 0 selects runAdDialog, and any other kind selects runAdPopUp.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.altetor.jkoad.ui.ad.AdPopUpCallback;
import com.altetor.jkoad.ui.ad.AdPopUpKt;
import com.altetor.jkoad.ui.ad.AdPopUpState;

import kotlin.jvm.functions.Function2;

public final class AdPopUpContent implements Function2 {
    public final int kind;
    public final AdPopUpState state;
    public final AdPopUpCallback callback;
    /**
     * Passed as the third argument of the chosen AdPopUpKt call, separate from the int that invoke
     * receives.
     */
    public final int changedFlags;

    public AdPopUpContent(AdPopUpState adPopUpState, AdPopUpCallback adPopUpCallback,
                         int changedFlags, int kind) {
        this.kind = kind;
        this.state = adPopUpState;
        this.callback = adPopUpCallback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                return AdPopUpKt.runAdDialog(this.state, this.callback, this.changedFlags,
                        (Composer) composerArg, ((Integer) changedArg).intValue());
            default:
                return AdPopUpKt.runAdPopUp(this.state, this.callback, this.changedFlags,
                        (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }
}
