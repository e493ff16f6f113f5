/*
 * One View.OnClickListener that picks its action from kind and casts target to the type that kind
 * expects. The pair must be built together, or the click throws ClassCastException. Kinds 0 to 4
 * and 6 to 9 act on a bottom sheet, the home adapter, text and list views, a context, a date
 * picker and a radio card. Kind 5, kind 10 and the default act on screens, either going back or
 * finishing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.altetor.jkoviews.JKEditTextView2;
import com.altetor.jkoviews.JKEditTextView3;
import com.altetor.jkoviews.JKOutlineEditView;
import com.altetor.jkoviews.card.radio.RadioCardKt;
import com.altetor.jkoviews.card.radio.RadioCardState;
import com.altetor.jkoviews.jklist.JKListAdapter;
import com.soltafen.merchant.JKOPayWebViewActivity;
import com.soltafen.merchant.presentation.ticketEvent.TicketEventListActivity;
import com.soltafen.merchant.presentation.ticketEvent.scan.result.TicketEventVerifyActivity;
import com.soltafen.merchant.view.JkoTemplateLayout;

public final class RetryClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public RetryClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((ContextBottomSheetDialog) this.target).dismiss();
                return;
            case 1:
                HomeAdapter homeAdapter = (HomeAdapter) this.target;
                // The selection callback runs only while selectState reports a selection;
                // otherwise the click does nothing.
                if (homeAdapter.selectState.isSelect()) {
                    homeAdapter.onSelectedClick.invoke();
                    return;
                }
                return;
            case 2:
                // Kinds 2, 3 and 6 pass the target and the clicked view to static methods of the
                // target's class.
                JKEditTextView2.clearInputOnClick((JKEditTextView2) this.target, view);
                return;
            case 3:
                JKEditTextView3.clearEditTextInput((JKEditTextView3) this.target, view);
                return;
            case 4:
                JKListAdapter.onLoadMoreClick((JKListAdapter) this.target, view);
                return;
            // Kind 5 hands the back press to the activity's back dispatcher, while kind 10 calls
            // onBackPressed directly.
            case 5:
                JKOPayWebViewActivity jKOPayWebViewActivity = (JKOPayWebViewActivity) this.target;
                int i = JKOPayWebViewActivity.defaultFlag;
                jKOPayWebViewActivity.getOnBackPressedDispatcher().c();
                return;
            case 6:
                JKOutlineEditView.clearInputText((JKOutlineEditView) this.target, view);
                return;
            case 7:
                Context context = (Context) this.target;
                int i2 = JkoTemplateLayout.defaultValue;
                // A context that is not itself an Activity, such as a ContextWrapper around one,
                // is left as it is.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                    return;
                }
                return;
            case 8:
                MaterialDatePicker.g((MaterialDatePicker) this.target, view);
                return;
            case 9:
                RadioCardKt.onPillButtonClick((RadioCardState) this.target, view);
                return;
            case 10:
                TicketEventListActivity ticketEventListActivity = (TicketEventListActivity) this.target;
                int i3 = TicketEventListActivity.DEFAULT_INT;
                ticketEventListActivity.onBackPressed();
                return;
            // Every kind outside 0 to 10 lands here, so its target must be a
            // TicketEventVerifyActivity.
            default:
                TicketEventVerifyActivity ticketEventVerifyActivity = (TicketEventVerifyActivity) this.target;
                int i4 = TicketEventVerifyActivity.defaultFlags;
                ticketEventVerifyActivity.finish();
                return;
        }
    }
}
