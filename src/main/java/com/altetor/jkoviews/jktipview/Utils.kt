/*
 * Helpers for the tip views: a rounded-rectangle background, the top of the visible window frame,
 * a colour lookup with a fallback, and density scaling.
 */
package com.altetor.jkoviews.jktipview

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import androidx.core.content.ContextCompat

object Utils {

    fun customView(context: Context, backgroundColor: Int, cornerRadius: Int): GradientDrawable {
        val radiusPx = convertToDp(context, cornerRadius.toFloat())
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // The same scaled radius fills all eight entries, which are x/y pairs for the four
            // corners.
            cornerRadii =
                floatArrayOf(
                    radiusPx.toFloat(),
                    radiusPx.toFloat(),
                    radiusPx.toFloat(),
                    radiusPx.toFloat(),
                    radiusPx.toFloat(),
                    radiusPx.toFloat(),
                    radiusPx.toFloat(),
                    radiusPx.toFloat()
                )
            setColor(backgroundColor)
        }
    }

    fun getStatusBarHeight(activityDecorView: ViewGroup?): Int {
        activityDecorView?.let {
            val rect = Rect()
            it.getWindowVisibleDisplayFrame(rect)
            // Returns the top edge of the visible display frame, or 0 when the decor view is null.
            return rect.top
        } ?: run {
            return 0
        }
    }

    fun getColor(context: Context, color: Int) =
        try {
            // Treats the argument as a colour resource id. If the lookup throws, the argument
            // itself is returned as a raw colour value.
            ContextCompat.getColor(context, color)
        } catch (e: Exception) {
            color
        }

    fun convertToDp(context: Context, sizeInDp: Float): Int {
        val scale: Float = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest value for non-negative sizes, e.g. 8
        // × 2.75 + 0.5 = 22.5, which becomes 22.
        return (sizeInDp * scale + 0.5f).toInt()
    }
}
