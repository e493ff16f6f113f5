/*
 * Opens the ticket scanner for an event. Every kind reaches the same branch. invoke ignores its
 * argument and treats first as an EmptyPrepareScannerActivity and second as a TicketEvent. It
 * starts ScanTicketQRCodeActivity with the event stored under the extra key NAME_TICKET_EVENT,
 * sets a cross-fade, and finishes the current activity.
 */
package unnamed;

import android.content.Intent;

import com.soltafen.merchant.model.TicketEvent;
import com.soltafen.merchant.presentation.ticketEvent.scan.ScanTicketQRCodeActivity;
import com.soltafen.merchant.presentation.ticketEvent.scan.result.EmptyPrepareScannerActivity;

import kotlin.jvm.functions.Function1;

/**
 * Kind 12: the ticket pause screen opens the ticket scanner for its event. The other kinds R8
 * merged into this class wait in unbuilt/src/main/java/unnamed/EventVerifyAction.java.
 */
public final class EventVerifyAction implements Function1 {
    /**
     * Case 12 and the default share one branch, so any value here gives the same navigation.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public EventVerifyAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object o) {
        kotlin.Unit done = kotlin.Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 12:
            default:
                {
                    // The casts fail with ClassCastException at invoke time if the constructor got
                    // objects of other types.
                    EmptyPrepareScannerActivity activity = (EmptyPrepareScannerActivity) first;
                    TicketEvent event = (TicketEvent) second;
                    Intent intent = new Intent(activity, ScanTicketQRCodeActivity.class);
                    intent.putExtra("NAME_TICKET_EVENT", event);
                    activity.startActivity(intent);
                    // Android applies this animation only when it is called right after
                    // startActivity or finish, so it must stay directly after startActivity.
                    activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    // Finishing removes this screen from the back stack, so pressing back in the
                    // scanner does not return here.
                    activity.finish();
                    return done;
                }
        }
    }
}
