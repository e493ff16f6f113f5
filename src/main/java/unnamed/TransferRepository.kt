/*
 * Loads the merchant's ticket events through EcRepository and publishes the outcome in four
 * LiveData fields that the screen observes. fetchTicketEvents raises loading and subscribes. On
 * either outcome it drops loading before setting ticketEvents, message or error. The subscription
 * is held in disposables until onCleared clears it.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.soltafen.merchant.api.PaymentServerException
import com.soltafen.merchant.api.repository.EcRepository
import com.soltafen.merchant.model.TicketEvent
import io.reactivex.disposables.CompositeDisposable

/**
 * State of the ticket-event list: the merchant's events (ec/mpos/events), loading, the server's
 * refusal message, or a network error.
 */
class TransferRepository(private val repository: EcRepository) : ViewModel() {
    val loading = MutableLiveData<Boolean>()
    val message = MutableLiveData<String>()
    val error = MutableLiveData<String>()
    val ticketEvents = MutableLiveData<List<TicketEvent>>()
    private val disposables = CompositeDisposable()

    fun fetchTicketEvents() {
        loading.value = true
        disposables.add(repository.getTicketEventList().subscribe({ events ->
            loading.value = false
            ticketEvents.value = events
        }, { throwable ->
            loading.value = false
            // A server refusal goes to message and any other failure goes to error. A null text
            // becomes an empty string, so these String fields never hold null.
            if (throwable is PaymentServerException) message.value = throwable.message ?: "" else error.value = throwable.message ?: ""
        }))
    }

    override fun onCleared() {
        disposables.clear()
    }
}
