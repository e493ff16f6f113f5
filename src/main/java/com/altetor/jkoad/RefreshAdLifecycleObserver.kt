/*
 * Reloads ads when the owner's lifecycle starts, but only once REFRESH_INTERVAL_MILLIS has passed
 * since the stored last preload time. Starts that come sooner leave the ads as they are.
 */
package com.altetor.jkoad

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.altetor.jkoad.data.JkoAdSharedPreference

/**
 * Reloads the ads when the process comes back to the foreground and the last load is older than
 * [REFRESH_INTERVAL_MILLIS].
 */
internal class RefreshAdLifecycleObserver(
    private val refreshAdFunction: () -> Unit,
    private val jkoAdSharedPreference: JkoAdSharedPreference,
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        // A stored timestamp later than the current clock gives a negative elapsed time, so no
        // reload happens.
        val elapsed = System.currentTimeMillis() - jkoAdSharedPreference.getLastPreloadTimestamp()
        if (elapsed >= REFRESH_INTERVAL_MILLIS) {
            refreshAdFunction()
        }
    }

    companion object {
        /**
         * 30 × 60 × 1000 = 1,800,000 ms, which is thirty minutes.
         */
        const val REFRESH_INTERVAL_MILLIS = 30 * 60 * 1000L
    }
}
