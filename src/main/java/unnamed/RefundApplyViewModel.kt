/*
 * Sends the refund confirmation and reports the outcome through LiveData. onRefundButtonClick
 * marks the request in flight and runs confirm on an I/O thread. Then, on the main thread, it
 * clears both flags and sets refundResult or errorState. refundModel must be assigned before the
 * click.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.soltafen.merchant.model.MerchantRefundModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.InterruptedIOException
import org.json.JSONObject

/**
 * State of the legacy refund confirm screen: the order, whether a reason is chosen, and the
 * pay_refund_confirm request (refundResult: the server's success message; errorState: its error
 * message, or TIMEOUT).
 */
class RefundApplyViewModel : ViewModel() {
    /**
     * Reading it while unset throws inside the callable, and that exception's message reaches the
     * error branch.
     */
    lateinit var refundModel: MerchantRefundModel
    val hasReason = MutableLiveData<Boolean>()
    val refundResult = MutableLiveData<String>()
    val submitState = MutableLiveData<Boolean>()
    val errorState = MutableLiveData<String>()
    val loadingState = MutableLiveData<Boolean>()
    private val disposables = CompositeDisposable()

    fun getRefund(): MerchantRefundModel = refundModel

    fun onRefundButtonClick() {
        submitState.value = true
        loadingState.value = true
        disposables.add(Single.fromCallable { confirm() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ reply ->
                loadingState.value = false
                submitState.value = false
                // optInt gives 0 for a missing or non-numeric Result, so such a reply takes the
                // error branch, with an empty message if Message is absent.
                if (reply.optInt("Result") == 1) {
                    refundResult.value = reply.optString("Message")
                } else {
                    errorState.value = reply.optString("Message")
                }
            }, { error ->
                loadingState.value = false
                submitState.value = false
                // InterruptedIOException, which socket timeouts extend, maps to TIMEOUT so the
                // observer can show its timeout dialog. A null message becomes an empty string.
                errorState.value = if (error is InterruptedIOException) TIMEOUT else error.message ?: ""
            }))
    }

    private fun confirm(): JSONObject {
        val refund = getRefund()
        val body = JSONObject()
        body.put("OrderID", refund.orderID)
        body.put("OrderNo", refund.orderNo)
        body.put("StoreID", refund.storeID)
        body.put("MemberID", refund.memberID)
        // Thousands separators are stripped: "1,200" is sent as "1200".
        body.put("Amount", refund.amount.replace(",", ""))
        body.put("PayAmount", refund.payAmount.replace(",", ""))
        body.put("JKOSCoin", refund.jkosCoin.replace(",", ""))
        body.put("Reason", refund.reason)
        val url = AppConfig.getBaseUrl() + AppConfig.context.getString(StringResources.pay_refund_confirm)
        // The raw reply text is parsed here; a non-JSON reply throws and is reported as an error.
        return JSONObject(JsonHttpClient.postSigned(url, body, null, AppConfig.getSecretKey(), null, "RefundApplyActivity"))
    }

    override fun onCleared() {
        // Clearing disposes a pending request, so no result is posted after the view model is
        // gone.
        disposables.clear()
    }

    companion object {
        const val TIMEOUT = "timeout"
    }
}
