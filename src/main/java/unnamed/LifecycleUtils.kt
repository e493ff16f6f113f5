/*
 * Ties LiveData observation to an owner's lifecycle. observeEvent unwraps Event values so each
 * reaches the observer at most once, even when LiveData redelivers its stored value to a new
 * observer.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** Live data observed for a screen's lifetime; events (one-shot values) reach the observer once. */
object LifecycleUtils {
    /** A value handed out once, so a screen re-created later does not act on it again. */
    class Event<T>(private val content: T) {
        private var handled = false

        /**
         * The first call returns the content and marks it handled; every later call returns null,
         * so the observer is skipped.
         */
        fun take(): T? = if (handled) null else content.also { handled = true }
    }

    @JvmStatic
    fun <T> observe(owner: LifecycleOwner, data: LiveData<T>, observer: Observer<in T>) = data.observe(owner, observer)

    @JvmStatic
    fun <T> observeEvent(owner: LifecycleOwner, data: LiveData<Event<T>>, observer: Observer<in T>) =
        data.observe(owner) { event -> event?.take()?.let { observer.onChanged(it) } }
}
