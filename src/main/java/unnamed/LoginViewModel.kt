/*
 * Holds the forgot-password request's observable state for the login screen. forgotPassword raises
 * the loading flag and subscribes to the repository call. On completion it lowers the flag and
 * posts either the returned text or the failure to one of two LiveData. The subscription is kept
 * in a composite so onCleared can drop it together with the ViewModel.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.altetor.jkoad.JkoAdRepository
import com.soltafen.merchant.api.BFFLikeException
import com.soltafen.merchant.api.repository.UserRepository
import com.soltafen.merchant.model.AlertResponse
import io.reactivex.disposables.CompositeDisposable

/**
 * Login screen state for the forgot-password request (User/ForgetPassword): sessionState is the
 * loading flag, navigation the confirmation text, settingsLoaded an alert the server sent instead
 * of a result, authErrors any other failure. adRepository: the ad cache, cleared when no saved login
 * signs in (SuspendLambdaTask 8).
 */
class LoginViewModel(private val userRepository: UserRepository, @JvmField val adRepository: JkoAdRepository) : ViewModel() {
    @JvmField val authErrors = MutableLiveData<String>()
    @JvmField val settingsLoaded = MutableLiveData<AlertResponse>()
    @JvmField val sessionState = MutableLiveData<Boolean>()
    @JvmField val navigation = MutableLiveData<String>()
    private val disposables = CompositeDisposable()

    fun forgotPassword(account: String) {
        // Set before subscribing and reset in both the success and the error branch, so each
        // finished request leaves the flag false.
        sessionState.value = true
        disposables.add(userRepository.forgotPassword(account).subscribe({ alert ->
            sessionState.value = false
            navigation.value = alert.content
        }, { error ->
            sessionState.value = false
            // An error carrying a server alert goes to settingsLoaded. Anything else becomes a
            // string for authErrors: its message, or its toString when the message is null.
            val alert = (error as? BFFLikeException)?.alertResponse
            if (alert != null) settingsLoaded.value = alert else authErrors.value = error.message ?: error.toString()
        }))
    }

    override fun onCleared() {
        disposables.clear()
    }
}
