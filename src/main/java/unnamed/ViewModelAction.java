/*
 * Callback for the ticket verify view model's request that writes the outcome into that view
 * model's LiveData. Both kinds first clear loading. Kind 0 stores the entry list in verifyResult.
 * Kind 1 turns a server refusal into a VerifyResult from string resources for verifyError, and
 * sends any other failure's text to networkError.
 */
package unnamed;

import android.content.Context;

import com.soltafen.merchant.api.PaymentServerException;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The answers of ec/mpos/events/entry for the ticket verify view model; kind 0: the entries
 * taken, 1: a failure. The server refuses with a code: 2 the ticket was used already (the message
 * is when), 3 it is for another event, 4 the code is a screenshot; any other code is a system
 * error. A failure without an answer is a network error.
 */
public final class ViewModelAction implements Function1 {
    public final TicketVerifyViewModel viewModel;
    public final int kind;

    public ViewModelAction(TicketVerifyViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        viewModel.loading.setValue(false);
        if (kind == 0) {
            viewModel.verifyResult.setValue((List) value);
        } else if (value instanceof PaymentServerException) {
            PaymentServerException error = (PaymentServerException) value;
            Context context = AppConfig.context;
            // The code may be null, and the null checks below then send it to the system-error
            // branch.
            Integer code = error.getJkoServerErrorCode();
            String issue = context.getString(StringResources.ticket_event_verify_error_title_verify_issue);
            VerifyResult result;
            if (code != null && code == 2) {
                result = new VerifyResult(issue, context.getString(StringResources.ticket_event_verify_error_msg_used),
                        context.getString(StringResources.ticket_event_verify_error_msg_used_time, error.getMessage()));
            } else if (code != null && code == 3) {
                result = new VerifyResult(issue, context.getString(StringResources.ticket_event_verify_error_msg_not_this_event), null);
            } else if (code != null && code == 4) {
                result = new VerifyResult(issue, context.getString(StringResources.ticket_event_verify_error_msg_screenshot), null);
            } else {
                // An unmatched or missing code keeps the server's own message as the extra line.
                result = new VerifyResult(context.getString(StringResources.ticket_event_verify_error_title_system_error),
                        context.getString(StringResources.ticket_event_verify_error_msg_try_again), error.getMessage());
            }
            viewModel.verifyError.setValue(result);
        } else {
            String message = ((Throwable) value).getMessage();
            // Wrapped in LifecycleUtils.Event, with a null message replaced by the empty string.
            viewModel.networkError.setValue(new LifecycleUtils.Event<>(message == null ? "" : message));
        }
        // Function1 needs a return value, and Unit stands for none.
        return kotlin.Unit.INSTANCE;
    }
}
