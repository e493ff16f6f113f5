package unnamed;

import android.accounts.NetworkErrorException;

import com.soltafen.merchant.api.repository.ReceivingCodeRepository;
import com.soltafen.merchant.model.ReceivingCodeInfo;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.nio.channels.NoConnectionPendingException;

public final class QRCodeViewModel extends BaseViewModel {
   public final ReceivingCodeRepository repository;
   public final ObservableValue receivingCodeResult;
   public final EventValue loadingState;
   public final EventValue errorState;
   public final EventValue successState;
   public final EventValue navigationState;
   public final ObservableValue bindingResult;
   public ReceivingCodeInfo receivingCodeInfo;
   public String merchantCode;

   public QRCodeViewModel(ReceivingCodeRepository repository) {
      super();
      this.repository = repository;
      this.receivingCodeResult = new ObservableValue();
      this.loadingState = new EventValue();
      this.errorState = new EventValue();
      this.successState = new EventValue();
      this.navigationState = new EventValue();
      this.bindingResult = new ObservableValue();
      // Starts empty rather than null.
      this.merchantCode = "";
   }

   /**
    * Connection failures map to onlineerror; subclasses match through instanceof. Any other error,
    * and null, map to system_error_msg_try_again.
    */
   public static int errorMessageResId(Throwable error) {
      int messageId;
      if(!(error instanceof ConnectException) && !(error instanceof NetworkErrorException) && !(error instanceof UnknownHostException) && !(error instanceof NoConnectionPendingException)) {
         messageId = StringResources.system_error_msg_try_again;
      } else {
         messageId = StringResources.onlineerror;
      }

      return messageId;
   }
}
