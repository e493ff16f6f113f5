/*
 * View model of the ticket scanner. onCodeScanned turns each camera read into one-shot events: a
 * usable code goes to scanResult, a blank read becomes an error message on scanError.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.soltafen.merchant.model.TicketEvent

/**
 * State of the ticket scanner: the event being checked in and the codes the camera reads; a read
 * code goes out once as scanResult (the verify screen takes it), an empty read as scanError.
 */
class CardRepository : ViewModel() {
    var ticketEvent: TicketEvent? = null
    val scanResult = MutableLiveData<LifecycleUtils.Event<String>>()
    val scanError = MutableLiveData<LifecycleUtils.Event<String>>()
    val loading = MutableLiveData<Boolean>()

    fun onCodeScanned(code: String?) {
        // Null, empty or whitespace-only reads count as errors, so scanResult never carries a
        // blank code.
        if (code.isNullOrBlank()) {
            // setValue needs the main thread, and the message is read through AppConfig.context,
            // which must already be set.
            scanError.value = LifecycleUtils.Event(AppConfig.context.getString(StringResources.qrcode_error))
        } else {
            scanResult.value = LifecycleUtils.Event(code)
        }
    }
}
