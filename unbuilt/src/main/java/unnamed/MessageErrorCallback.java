/*
 * Completion callback for a RefundApplyViewModel. It clears loadingState, then sets messageEvent
 * to the received Message, or sets errorEvent to Unit when kind is not 0.
 */
package unnamed;

import android.os.Message;

import kotlin.jvm.functions.Function1;

// Case 0 handles a loaded message, any other kind handles a failure; both end the loading state.
public final class MessageErrorCallback implements Function1 {
    public final int kind;
    public final RefundApplyViewModel viewModel;

    public MessageErrorCallback(RefundApplyViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        RefundApplyViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                {
                    Message message = (Message) obj;
                    viewModel.loadingState.setValue(Boolean.FALSE);
                    viewModel.messageEvent.setValue(message);
                    return unit;
                }
            default:
                {
                    // The Throwable is cast but not forwarded: errorEvent only receives Unit, so
                    // observers learn that a failure happened but not its cause.
                    Throwable error = (Throwable) obj;
                    viewModel.loadingState.setValue(Boolean.FALSE);
                    viewModel.errorEvent.setValue(unit);
                    return unit;
                }
        }
    }
}
