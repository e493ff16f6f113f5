package unnamed;

import android.view.View;

import com.soltafen.merchant.presentation.ticketEvent.TicketEventListActivity;
import com.soltafen.merchant.presentation.ticketEvent.scan.result.TicketEventVerifyActivity;

/**
 * The ticket screens' kinds of RetryClickListener (10, 11), which waits in unbuilt/ with the kinds
 * of screens not built yet (ticket part).
 */
public final class TicketClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public TicketClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 10:
                TicketEventListActivity ticketEventListActivity = (TicketEventListActivity) this.target;
                ticketEventListActivity.onBackPressed();
                return;
            // Kind 11 and any unlisted kind fall through to here, so target must then be a
            // TicketEventVerifyActivity.
            default:
                TicketEventVerifyActivity ticketEventVerifyActivity = (TicketEventVerifyActivity) this.target;
                ticketEventVerifyActivity.finish();
        }
    }
}
