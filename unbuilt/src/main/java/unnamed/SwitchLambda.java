/*
 * Function1 whose kind picks one of five actions, with the two captured objects and the flag cast
 * to whatever that action needs. Kinds 0 to 2 forward to helpers for a feed slider's lazy-list
 * items, a radio button indicator drawing, and removing a tip view. Kind 3 installs page-scroll
 * accessibility actions, and any other kind sets snackbar accessibility semantics on the receiver.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material.SnackbarData;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.altetor.jkoad.event.JkoAdEventListener;
import com.altetor.jkoad.ui.feed.compose.AdFeedSliderKt;
import com.altetor.jkoad.ui.feed.compose.AdFeedSliderState;
import com.altetor.jkoviews.card.radio.CustomRadioButtonKt;
import com.altetor.jkoviews.jktipview.JKTipViewGenerator;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;

public final class SwitchLambda implements Function1 {
    /**
     * Its type depends on kind: a slider state, a State, a tip-view generator, a ScrollTarget or a
     * description string.
     */
    public final Object first;
    /**
     * Its type depends on kind: an event listener, a State, a parent ViewGroup, a CoroutineScope
     * or the SnackbarData.
     */
    public final Object second;
    /**
     * For kind 3, true selects the page up/down actions and false selects left/right; for the
     * default kind, it turns on a live region.
     */
    public final boolean flag;
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return AdFeedSliderKt.sliderItems((AdFeedSliderState) this.first, this.flag, (JkoAdEventListener) this.second, (LazyListScope) obj);
            case 1:
                return CustomRadioButtonKt.drawRadioButtonIndicator(this.flag, (State) this.first, (State) this.second, (DrawScope) obj);
            case 2:
                return JKTipViewGenerator.clearAndRemoveSneakerView(this.flag, (JKTipViewGenerator) this.first, (ViewGroup) this.second, (View) obj);
            case 3:
                ScrollTarget scrollTarget = (ScrollTarget) this.first;
                CoroutineScope coroutineScope = (CoroutineScope) this.second;
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                if (this.flag) {
                    // The four actions wrap ScrollActionLambda numbered 0 to 3 for up, down, left
                    // and right, all sharing the same scope and target. Only the two actions for
                    // the selected axis are set on a given call.
                    ScrollActionLambda command1 = new ScrollActionLambda(coroutineScope, scrollTarget, 0);
                    KProperty[] properties = SemanticsHelper.delegatedProperties;
                    semanticsPropertyReceiver.set(SemanticsActionKeys.pageUp, new AccessibilityAction(null, command1));
                    ScrollActionLambda command2 = new ScrollActionLambda(coroutineScope, scrollTarget, 1);
                    semanticsPropertyReceiver.set(SemanticsActionKeys.pageDown, new AccessibilityAction(null, command2));
                } else {
                    ScrollActionLambda command3 = new ScrollActionLambda(coroutineScope, scrollTarget, 2);
                    KProperty[] properties2 = SemanticsHelper.delegatedProperties;
                    semanticsPropertyReceiver.set(SemanticsActionKeys.pageLeft, new AccessibilityAction(null, command3));
                    ScrollActionLambda command4 = new ScrollActionLambda(coroutineScope, scrollTarget, 3);
                    semanticsPropertyReceiver.set(SemanticsActionKeys.pageRight, new AccessibilityAction(null, command4));
                }
                return Unit.INSTANCE;
            default:
                String str = (String) this.first;
                SnackbarData snackbarData = (SnackbarData) this.second;
                SemanticsPropertyReceiver semanticsPropertyReceiver2 = (SemanticsPropertyReceiver) obj;
                if (this.flag) {
                    SemanticsHelper.markLiveRegion(semanticsPropertyReceiver2);
                }
                // The description is set on every call, whatever the flag.
                SemanticsHelper.setDescription(semanticsPropertyReceiver2, str);
                // The dismiss action wraps the SnackbarData captured at construction.
                DismissLambda dismissLambda = new DismissLambda(snackbarData, 0);
                semanticsPropertyReceiver2.set(SemanticsActionKeys.dismiss, new AccessibilityAction(null, dismissLambda));
                return Unit.INSTANCE;
        }
    }

    /**
     * Constructor for kind 0 only. Its argument order differs from the general constructor, where
     * the flag comes last.
     */
    public SwitchLambda(AdFeedSliderState adFeedSliderState, boolean flag, JkoAdEventListener jkoAdEventListener) {
        this.kind = 0;
        this.first = adFeedSliderState;
        this.flag = flag;
        this.second = jkoAdEventListener;
    }

    /**
     * Callers must pair kind with matching argument types; a mismatch shows up only as a
     * ClassCastException when invoke runs.
     */
    public SwitchLambda(int kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }
}
