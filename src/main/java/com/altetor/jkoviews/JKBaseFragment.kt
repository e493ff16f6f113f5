/*
 * Fragment counterpart of the base activity, with a private composite shared with its
 * UIThrottleWrapper and the same extension helpers. Cleanup runs in onDestroyView, so
 * subscriptions end with the view rather than with the fragment instance.
 */
package com.altetor.jkoviews

import android.view.View
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo

abstract class JKBaseFragment : Fragment() {
    private val disposables = CompositeDisposable()
    val uiThrottleWrapper =
        UIThrottleWrapper(
            compositeDisposable = disposables
        )

    /**
     * 新增自身到 [disposables]
     *
     */
    fun Disposable.addToComposite() {
        this.addTo(disposables)
    }

    /**
     * Since clear() keeps the composite reusable, a fragment whose view is recreated can add new
     * subscriptions to the same instance.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        //先解防快速點擊
        uiThrottleWrapper.clear()

        //再清除 Dispose
        disposables.clear()
    }

    /**
     * 解 Button 快速點擊問題
     *
     */
    fun View.setOnThrottleClickListener(clickFunction: ((Unit) -> Unit)?) {
        // A null function only unregisters the view; otherwise the old registration is dropped
        // before the new handler is added.
        uiThrottleWrapper.apply {
            if (clickFunction == null) {
                removeThrottleBtnClick(this@setOnThrottleClickListener)
            } else {
                removeThrottleBtnClick(this@setOnThrottleClickListener)
                addThrottleBtnClick(this@setOnThrottleClickListener, consumer = clickFunction)
            }
        }
    }
}
