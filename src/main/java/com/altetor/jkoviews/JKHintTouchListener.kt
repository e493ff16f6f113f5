/*
 * Dims a view to `opacityPress` on ACTION_DOWN and restores `opacityOrigin` on ACTION_UP or
 * ACTION_CANCEL. Only ACTION_UP also calls performClick. Those three actions are consumed, and
 * every other action returns false.
 */
package com.altetor.jkoviews

import android.view.MotionEvent
import android.view.View

open class JKHintTouchListener(
    private val opacityPress: Float,
    private val opacityOrigin: Float
) : View.OnTouchListener {

    override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        if (view == null || motionEvent == null) return false
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                if (view.alpha != opacityPress) {
                    view.alpha = opacityPress
                }
            }

            MotionEvent.ACTION_UP -> {
                view.alpha = opacityOrigin
                view.performClick()
            }

            MotionEvent.ACTION_CANCEL -> {
                view.alpha = opacityOrigin
            }

            else -> return false
        }
        return true
    }
}
