/*
 * Tracks which TouchableSpan a finger is on in a TextView and drives that span's pressed state and
 * the text selection through one touch gesture. On ACTION_DOWN, getPressedSpan turns the touch
 * point into a character offset and finds a span there; the result is stored in pressedSpan,
 * marked pressed and selected. A move that leaves the stored span un-presses it and clears the
 * selection. Any other action un-presses the stored span, passes the event to LinkMovementMethod
 * when a span was stored, and clears the selection.
 */
package com.altetor.jkoviews

import android.text.Layout
import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.widget.TextView

class LinkTouchMovementMethod : LinkMovementMethod() {

    private var pressedSpan: TouchableSpan? = null

    private fun getPressedSpan(
        textView: TextView,
        spannable: Spannable,
        event: MotionEvent
    ): TouchableSpan? {
        // Converts view coordinates to layout coordinates by removing padding and adding scroll,
        // e.g. touch x=50 with totalPaddingLeft 16 and scrollX 0 gives x=34.
        var x = event.x.toInt()
        var y = event.y.toInt()
        x -= textView.totalPaddingLeft
        y -= textView.totalPaddingTop
        x += textView.scrollX
        y += textView.scrollY

        val layout: Layout = textView.layout
        // The line is picked from the vertical position, then the nearest character offset on that
        // line from the horizontal one.
        val line = layout.getLineForVertical(y)
        val off = layout.getOffsetForHorizontal(line, x.toFloat())
        val spans: Array<TouchableSpan> = spannable.getSpans(
            off, off,
            TouchableSpan::class.java
        )
        var touchableSpan: TouchableSpan? = null
        // Only the first span at the touched offset is considered
        if (spans.isNotEmpty() && positionWithinTag(
                off,
                spannable,
                spans[0]
            )
        ) {
            touchableSpan = spans[0]
        }
        return touchableSpan
    }

    /**
     * Both bounds are inclusive, so an offset equal to the span end still counts as inside.
     */
    private fun positionWithinTag(position: Int, spannable: Spannable, tag: Any): Boolean {
        return position >= spannable.getSpanStart(tag) && position <= spannable.getSpanEnd(tag)
    }

    override fun onTouchEvent(
        textView: TextView,
        spannable: Spannable,
        event: MotionEvent
    ): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val pressedSpan = getPressedSpan(textView, spannable, event)
                // Null when the press landed outside any span; later MOVE and other events test
                // this field.
                this.pressedSpan = pressedSpan
                pressedSpan?.let {
                    it.isPressed = true
                    Selection.setSelection(
                        spannable,
                        spannable.getSpanStart(this.pressedSpan), spannable.getSpanEnd(
                            this.pressedSpan
                        )
                    )
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val touchedSpan = getPressedSpan(textView, spannable, event)
                pressedSpan?.let {
                    // Identity comparison; the field keeps the span even after it is un-pressed
                    // here, so a later release still reaches the else branch with it.
                    if (touchedSpan !== it) {
                        it.isPressed = false
                        Selection.removeSelection(spannable)
                    }
                }
            }

            else -> {
                pressedSpan?.let {
                    it.isPressed = false
                    super.onTouchEvent(textView, spannable, event)
                }
                Selection.removeSelection(spannable)
            }
        }
        // Every event is reported as handled, whether or not a span was hit.
        return true
    }
}
