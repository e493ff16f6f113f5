/*
 * Handles the receiving code request results by updating the view model's LiveData. kind picks the
 * branch, and loading is cleared first on every path. Kinds 1 and 3, and any kind other than 0 and
 * 2, take value as a Throwable.
 */
package unnamed;

import com.soltafen.merchant.api.PaymentServerException;
import com.soltafen.merchant.model.ReceivingCodeInfo;

import io.reactivex.functions.Consumer;

/**
 * Answers of the receiving code requests: 0 the code info came (the code and the leaflet form are
 * shown), 2 the code was emailed; 1 and 3 their failures (the server's message, else a network or
 * general error text).
 */
public final class ReceivingCodeCallback implements Consumer<Object> {
    public final QRCodeViewModel viewModel;
    public final int kind;

    public ReceivingCodeCallback(QRCodeViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        viewModel.loadingState.setValue(false);
        switch (kind) {
            case 0: {
                ReceivingCodeInfo info = (ReceivingCodeInfo) value;
                // The info is cached on the view model before the states are set, and the leaflet
                // URL is published separately from the code info.
                viewModel.receivingCodeInfo = info;
                viewModel.qrCodeState.setValue(info);
                viewModel.leafletState.setValue(info.getLeafletUrl());
                break;
            }
            case 2:
                viewModel.successState.setValue(value);
                break;
            default: {
                Throwable error = (Throwable) value;
                // A server error with a message shows that text. A server error without one, and
                // any other error, fall back to errorMessageResId.
                if (error instanceof PaymentServerException && error.getMessage() != null) {
                    viewModel.errorState.setValue(error.getMessage());
                } else {
                    viewModel.errorState.setValue(QRCodeViewModel.errorMessageResId(error));
                }
                break;
            }
        }
    }
}
