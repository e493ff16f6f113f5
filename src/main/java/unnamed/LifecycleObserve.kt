@file:JvmName("LifecycleObserve")

package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** Observes the live data for as long as this screen lives. */
fun <T> LifecycleOwner.observe(data: LiveData<T>, observer: Observer<in T>) = data.observe(this, observer)
