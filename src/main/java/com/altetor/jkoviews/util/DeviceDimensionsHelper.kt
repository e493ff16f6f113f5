/*
 * Both overloads delegate to TypedValue.applyDimension in dip units, which multiplies by the
 * metrics' density; for example, 16dp on a density-2 screen gives 32px.
 */
package com.altetor.jkoviews.util

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

/** dp to px with the given context's display metrics, or the system's when no context is given. */
object DeviceDimensionsHelper {
    @JvmStatic
    fun convertDpToPixel(dp: Float, context: Context): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    @JvmStatic
    fun convertDpToPixel(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)
}
