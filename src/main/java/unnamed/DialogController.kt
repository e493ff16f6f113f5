/*
 * Keeps one screen's dialog state for its view model. present stores the message in activityStack,
 * which the screen collects to show or hide the dialog, and remembers the event for confirm.
 * dispatchEvent clears both and, only on confirm with a stored event, passes that event to
 * eventHandler. errorMessage builds a ready message from an exception.
 */
package unnamed

import android.accounts.NetworkErrorException
import com.soltafen.merchant.api.JkServerException
import java.net.ConnectException
import java.net.UnknownHostException
import java.nio.channels.NoConnectionPendingException
import kotlinx.coroutines.flow.MutableStateFlow

/** A message dialog: string resources, the message's format arguments. */
data class DialogMessage(val title: Int, val message: Int, val args: List<Any?> = emptyList())

/** The dialog a screen shows, and the event its confirm button hands back to the view model. */
class DialogController<E : Any> {
    /**
     * Null means no dialog; a second present replaces the shown message and its confirm event.
     */
    @JvmField val activityStack = MutableStateFlow<DialogMessage?>(null)
    @JvmField var eventHandler: ((E) -> kotlin.Unit)? = null
    private var confirmEvent: E? = null

    fun present(message: DialogMessage, event: E?) {
        confirmEvent = event
        activityStack.value = message
    }

    /** Any button or dismissal closes the dialog; only confirm sends its event. */
    fun dispatchEvent(event: DialogEvent) {
        // The event is read before the state is cleared, and the handler runs after; a handler
        // that calls present therefore shows its new dialog, and it is not wiped.
        val confirmed = confirmEvent
        activityStack.value = null
        confirmEvent = null
        if (event == DialogEvent.OnConfirmBtnClick && confirmed != null) {
            // With no handler set, confirm only closes the dialog.
            eventHandler?.invoke(confirmed)
        }
    }

    /**
     * errorMessage is static for Java callers; a JkServerException's result becomes the single
     * format argument of its message.
     */
    companion object {
        /** Connection failures get the network dialog, a server error its result code, anything else the system error. */
        @JvmStatic
        fun errorMessage(e: Throwable): DialogMessage = when (e) {
            is ConnectException, is NetworkErrorException, is UnknownHostException, is NoConnectionPendingException ->
                DialogMessage(StringResources.m1_general_title_internetError, StringResources.m1_general_msg_internetError)
            is JkServerException ->
                DialogMessage(StringResources.m1_general_title_systemError, StringResources.m1_general_msg_systemErrorWithoutErrorCode, listOf(e.result))
            else -> DialogMessage(StringResources.m1_general_title_systemError, StringResources.m1_general_msg_systemError)
        }
    }
}
