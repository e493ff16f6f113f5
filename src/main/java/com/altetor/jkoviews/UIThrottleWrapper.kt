/*
 * Wraps clicks from views, and items from Unit-emitting PublishSubjects, in throttleFirst streams
 * so each consumer runs at most once per time window. Every subscription is added to the
 * CompositeDisposable passed in. It is also stored in one of two WeakHashMaps, keyed by view or by
 * subject, so a later add call for a key that is already stored is ignored. removeThrottleBtnClick
 * and clear take the disposables back out of the composite, which disposes them, and drop the map
 * entries.
 */
package com.altetor.jkoviews

import android.view.View
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.WeakHashMap
import java.util.concurrent.TimeUnit
import unnamed.throttleClick

class UIThrottleWrapper(private val compositeDisposable:CompositeDisposable) {

    companion object {
        /**
         * Window length in milliseconds, used by addThrottleBtnClick and
         * addThrottlePublishSubject.
         */
        const val DEFAULT_THROTTLE_TIME: Long = 1000     //1sec
    }

    private val mapView = WeakHashMap<View, Disposable?>()
    private val mapPublishSubject =
        WeakHashMap<PublishSubject<Unit>, Disposable?>()

    /**
     * Removes any existing subscription first, so a new consumer replaces the old one instead of
     * being skipped by the containsKey check below.
     */
    fun addThrottleBtnClick(view: View, consumer: (Unit) -> Unit) {
        removeThrottleBtnClick(view)
        addThrottleBtnClickByMilliSecond(view, DEFAULT_THROTTLE_TIME, consumer)
    }

    fun addThrottleBtnClickByMilliSecond(
        view: View,
        windowDuration: Long,
        consumer: (Unit) -> Unit
    ) {
        // Only the first registration for a view takes effect, so a later call with another window
        // or consumer does nothing.
        if (!mapView.containsKey(view)) {
            // With a 1000 ms window, clicks at 0, 400 and 1200 ms reach the consumer at 0 and 1200
            // only.
            val observerType: Observable<Unit> = view.throttleClick()
                .throttleFirst(windowDuration, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
            val onClick: (Unit) -> Unit = { consumer(Unit) }
            observerType.subscribe(onClick).also { disposable ->
                compositeDisposable.add(disposable)
                mapView[view] = disposable
            }
        }
    }

    fun addThrottlePublishSubject(
        publicSubject: PublishSubject<Unit>,
        consumer: (Unit) -> Unit
    ) {
        if (!mapPublishSubject.containsKey(publicSubject)) {
            val observerType: Observable<Unit> = publicSubject
                .throttleFirst(DEFAULT_THROTTLE_TIME, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
            observerType.subscribe(consumer).apply {
                compositeDisposable.add(this)
                mapPublishSubject[publicSubject] = this
            }
        }
    }

    /**
     * Removes every stored subscription from the composite and empties both maps, so any view or
     * subject can be registered again afterwards.
     */
    fun clear() {
        for (entry in mapView.entries) {
            entry.value?.let { compositeDisposable.remove(it) }
        }
        mapView.clear()

        for (entry in mapPublishSubject.entries) {
            entry.value?.let { compositeDisposable.remove(it) }
        }
        mapPublishSubject.clear()
    }

    fun removeThrottleBtnClick(view: View) {
        if (mapView.containsKey(view)) {
            mapView[view]?.let {
                compositeDisposable.remove(it)
                mapView.remove(view)
            }
        }
    }
}
