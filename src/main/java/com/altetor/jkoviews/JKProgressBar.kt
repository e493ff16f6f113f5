/*
 * Shows a progress bar that fills by itself along an ease-out curve over a fixed number of 100 ms
 * ticks, then holds near the end until the caller finishes it. restartProgress drops any running
 * Rx streams and starts a new interval stream that drives the bar; the constructor calls it once.
 * setProgressEnd stops that stream, jumps to full and calls back on an 800 ms timer. If every tick
 * elapses first, the timeout listener fires instead. Registering a lifecycle owner lets onPause
 * cancel both streams.
 */
package com.altetor.jkoviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.altetor.jkoviews.databinding.JkProgressBarBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.math.pow

class JKProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle), DefaultLifecycleObserver {

    private val binding = JkProgressBarBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The live tick stream: replaced on every restart, disposed by setProgressEnd and onPause.
     */
    private var calculationDisposable: Disposable? = null
    private var finishDelayDisposable: Disposable? = null
    private var onLoadingTimeoutListener: (() -> Unit)? = null

    private var currentSpeedFactor: Float = DEFAULT_SPEED_FACTOR
    /**
     * Ticks for a full run are the duration divided by the tick interval, so the default is 15000
     * / 100 = 150.
     */
    private var currentProgressBarTakeTimes: Long = DEFAULT_DURATION / PROGRESS_BAR_INTERVAL_MILLISECOND

    init {
        binding.root.max = PROGRESS_BAR_MAXIMUM_PROGRESS
        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(
                it, R.styleable.JKProgressBar, 0, 0
            )
            if (typedArray.hasValue(R.styleable.JKProgressBar_speedFactor)) {
                currentSpeedFactor = typedArray.getFloat(R.styleable.JKProgressBar_speedFactor, DEFAULT_SPEED_FACTOR)
                // Factors below 1 revert to the default, which keeps the curve at or above the
                // linear line (a factor of 1 is linear).
                if (currentSpeedFactor < 1) {
                    currentSpeedFactor = DEFAULT_SPEED_FACTOR
                }
            }

            if (typedArray.hasValue(R.styleable.JKProgressBar_totalDurationInMillisecond)) {
                val progressBarTakeTimeInMilliSecond =
                    typedArray.getInt(R.styleable.JKProgressBar_totalDurationInMillisecond, DEFAULT_DURATION.toInt())
                // Non-positive durations keep the default. Integer division drops the remainder,
                // so 5000 ms gives 50 ticks and anything under 100 ms gives 0 ticks; the stream
                // then completes without moving the bar.
                if (progressBarTakeTimeInMilliSecond > 0) {
                    currentProgressBarTakeTimes = progressBarTakeTimeInMilliSecond / PROGRESS_BAR_INTERVAL_MILLISECOND
                }
            }
        }

        restartProgress()
    }

    private fun createProgressObservableAndSubscribe(): Disposable {
        // Set without animation, so a restart begins from empty instead of sliding down from the
        // old value.
        binding.root.progress = 0

        val progressObserver = Observable.interval(
            PROGRESS_BAR_INTERVAL_MILLISECOND, TimeUnit.MILLISECONDS
        )
            .take(currentProgressBarTakeTimes)
            .observeOn(AndroidSchedulers.mainThread())

        // Tick index starts at 0, so it is shifted by one so that the last tick (149 of 150)
        // reaches exactly 1.0 and thus 100. The timeout is reported at that tick only: with a high
        // speed factor, rounding gives 100 several ticks earlier.
        val itemTapHandler: (Long) -> Unit = {
            val currentTime = it + 1
            val percentTime = currentTime / currentProgressBarTakeTimes.toFloat()
            val percentProgress = (interpolate(percentTime) * PROGRESS_BAR_MAXIMUM_PROGRESS).toInt()
            binding.root.setProgress(percentProgress, true)

            if (currentTime == currentProgressBarTakeTimes &&
                calculationDisposable != null &&
                calculationDisposable?.isDisposed == false
            ) {
                onLoadingTimeoutListener?.invoke()
            }
        }

        return progressObserver.subscribe(itemTapHandler)
    }

    /**
     * Ease-out curve 1 - (1 - x)^factor. With the default factor of 3, half the time (x = 0.5)
     * gives 1 - 0.125 = 0.875, which is 87 on the bar.
     */
    private fun interpolate(x: Float): Float {
        return 1 - (1 - x).pow(currentSpeedFactor)
    }

    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    fun setLoadingTimeoutListener(listener: () -> Unit) {
        onLoadingTimeoutListener = listener
    }

    /**
     * Disposing first stops further ticks, so the timeout listener cannot fire once the end has
     * been requested.
     */
    fun setProgressEnd(onAnimationFinishedListener: () -> Unit) {
        calculationDisposable?.dispose()
        binding.root.setProgress(PROGRESS_BAR_MAXIMUM_PROGRESS, true)
        setAnimationFinishedListener(onAnimationFinishedListener)
    }

    fun restartProgress() {
        // Both old subscriptions are dropped first. A pending finish callback from an earlier
        // setProgressEnd then cannot fire after the restart, and two tick streams never drive the
        // bar at once.
        finishDelayDisposable?.dispose()
        calculationDisposable?.dispose()
        calculationDisposable = createProgressObservableAndSubscribe()
    }

    /**
     * Calls the listener once, on the main thread, 800 ms after the jump to 100, so the animated
     * fill has time to show.
     */
    private fun setAnimationFinishedListener(listener: () -> Unit) {
        val finishedObsvervable = Observable.timer(
            PROGRESS_BAR_DELAY_TIME,
            TimeUnit.MILLISECONDS
        ).observeOn(AndroidSchedulers.mainThread())
        val lambdaFunction: (Long) -> Unit = {
            listener()
        }
        finishDelayDisposable = finishedObsvervable.subscribe(lambdaFunction)
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    /**
     * Cancels the run. The empty onResume does not restart it, so restartProgress has to be called
     * again.
     */
    override fun onPause(owner: LifecycleOwner) {
        calculationDisposable?.dispose()
        finishDelayDisposable?.dispose()
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    companion object {
        private const val PROGRESS_BAR_MAXIMUM_PROGRESS = 100
        private const val PROGRESS_BAR_DELAY_TIME: Long = 800
        private const val PROGRESS_BAR_INTERVAL_MILLISECOND: Long = 100
        private const val DEFAULT_SPEED_FACTOR = 3F
        private const val DEFAULT_DURATION: Long = 15000
    }
}
