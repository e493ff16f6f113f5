package unnamed;

import android.content.DialogInterface;
import android.view.View;

import com.soltafen.merchant.BaseActivity;
import com.soltafen.merchant.JKOPayWebViewActivity;
import com.soltafen.merchant.presentation.ticketEvent.TicketEventListActivity;
import com.soltafen.merchant.presentation.ticketEvent.scan.result.TicketEventVerifyActivity;

/**
 * The built screens' kinds of one click listener shared by many views (5: the in-app web screen's
 * navigation button, 10 and 11: the ticket screens). The other kinds R8 merged into this class wait
 * in unbuilt/src/main/java/unnamed/RetryClickListener.java. The mPOS daily accounting's error
 * dialog calls it as a dialog button with the activity, the retry and kind 0.
 */
public final class RetryClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    public final BaseActivity activity;

    public RetryClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.activity = null;
    }

    public RetryClickListener(BaseActivity activity, Object target, int kind) {
        this.activity = activity;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 5:
                JKOPayWebViewActivity jKOPayWebViewActivity = (JKOPayWebViewActivity) this.target;
                int i = JKOPayWebViewActivity.defaultFlag;
                jKOPayWebViewActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 10:
                TicketEventListActivity ticketEventListActivity = (TicketEventListActivity) this.target;
                ticketEventListActivity.onBackPressed();
                return;
            // Kind 11 and any unlisted kind fall through to here, so target must then be a
            // TicketEventVerifyActivity.
            default:
                TicketEventVerifyActivity ticketEventVerifyActivity = (TicketEventVerifyActivity) this.target;
                ticketEventVerifyActivity.finish();
                return;
        }
    }

    // mPOS part: 0 = the daily accounting's retry
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.alertDialog = null;
        ((Runnable) target).run();
    }
}
