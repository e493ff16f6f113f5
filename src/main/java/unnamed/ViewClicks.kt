/*
 * Wraps a view's click listener in an Observable that emits Unit once per click. Subscribing
 * replaces any listener the view already had.
 */
@file:JvmName("ViewClicks")

package unnamed

import android.view.View
import io.reactivex.Observable

/** The view's clicks as an Observable; the click listener is set on subscribe and removed on dispose. */
fun View.throttleClick(): Observable<kotlin.Unit> = Observable.create { emitter ->
    setOnClickListener { if (!emitter.isDisposed) emitter.onNext(kotlin.Unit) }
    emitter.setCancellable { setOnClickListener(null) }
}
