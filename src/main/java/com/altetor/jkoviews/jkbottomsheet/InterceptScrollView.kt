/*
 * Decides for each touch event whether this scroll view takes the gesture from its children. It
 * only does so when scrollable is true, and while scrolled to the top it only takes drags whose
 * raw Y drops by more than the threshold.
 */
package com.altetor.jkoviews.jkbottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

class InterceptScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

    companion object {
        const val MOVE_THRESHOLD = 5
    }

    var reachTop: Boolean = false
    private var lastY = -1f
    var scrollable = false
    private fun isMoveDown(moveDown: Boolean): Boolean {
        return reachTop && moveDown
    }

    private fun isMoving(move: Boolean): Boolean {
        return !reachTop && move

    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        super.onInterceptTouchEvent(ev)
        var move = false
        var moveDown = false
        ev?.rawY?.let { rawY ->
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> lastY = rawY
                MotionEvent.ACTION_MOVE -> {
                    // Raw Y must move more than MOVE_THRESHOLD (5 px) from the previous event. For
                    // example, with lastY 100, rawY 94 sets both moveDown and move, while rawY 97
                    // sets neither.
                    moveDown = rawY < lastY - MOVE_THRESHOLD
                    move = moveDown || rawY > lastY + MOVE_THRESHOLD
                    lastY = rawY
                }
            }
        }
        reachTop = scrollY == 0
        // When scrollY is 0, a drag toward larger Y is not intercepted. Below the top, any drag
        // past the threshold is intercepted.
        return scrollable && (isMoving(move) || isMoveDown(moveDown))
    }
}
