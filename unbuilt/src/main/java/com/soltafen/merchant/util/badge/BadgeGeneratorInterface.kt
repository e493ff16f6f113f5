/*
 * Declares how a badge view is created from BadgeData and how its width and height are measured.
 */
package com.soltafen.merchant.util.badge

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.BadgeData

interface BadgeGeneratorInterface {
    fun createBadgeView(context: Context, data: BadgeData): ConstraintLayout
    fun getBadgeWidth(context: Context): Int
    fun getBadgeHeight(context: Context): Int
}
