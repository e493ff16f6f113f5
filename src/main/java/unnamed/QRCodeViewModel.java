/*
 * ViewModel that holds a ReceivingCodeRepository, the merchant's code info and a set of
 * MutableLiveData holders for the screen, plus a static mapping from a failure to a message string
 * resource. The constructor creates every holder, so observers can attach at once. merchantCode
 * starts as an empty string, and receivingCodeInfo stays null until it is assigned.
 */
package unnamed;

import android.accounts.NetworkErrorException;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.soltafen.merchant.api.repository.ReceivingCodeRepository;
import com.soltafen.merchant.model.ReceivingCodeInfo;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.nio.channels.NoConnectionPendingException;

public final class QRCodeViewModel extends ViewModel {
   public final ReceivingCodeRepository repository;
   public final MutableLiveData receivingCodeResult;
   public final MutableLiveData loadingState;
   public final MutableLiveData errorState;
   public final MutableLiveData successState;
   public final MutableLiveData navigationState;
   public final MutableLiveData bindingResult;
   public ReceivingCodeInfo receivingCodeInfo;
   public String merchantCode;
   // web part: states the screen observes (the code info, the leaflet form URL, saved and shared images)
   public final MutableLiveData qrCodeState = new MutableLiveData();
   public final MutableLiveData leafletState = new MutableLiveData();
   public final MutableLiveData saveState = new MutableLiveData();
   public final MutableLiveData shareState = new MutableLiveData();

   public QRCodeViewModel(ReceivingCodeRepository repository) {
      super();
      this.repository = repository;
      this.receivingCodeResult = new MutableLiveData();
      this.loadingState = new MutableLiveData();
      this.errorState = new MutableLiveData();
      this.successState = new MutableLiveData();
      this.navigationState = new MutableLiveData();
      this.bindingResult = new MutableLiveData();
      this.merchantCode = "";
   }

   public static int errorMessageResId(Throwable error) {
      int messageId;
      // ConnectException, NetworkErrorException, UnknownHostException and
      // NoConnectionPendingException, or any subclass of them, give onlineerror. Anything else
      // gives system_error_msg_try_again, for example a SocketTimeoutException, and so does a null
      // error, since instanceof is false for null.
      if(!(error instanceof ConnectException) && !(error instanceof NetworkErrorException) && !(error instanceof UnknownHostException) && !(error instanceof NoConnectionPendingException)) {
         messageId = StringResources.system_error_msg_try_again;
      } else {
         messageId = StringResources.onlineerror;
      }

      return messageId;
   }
}
