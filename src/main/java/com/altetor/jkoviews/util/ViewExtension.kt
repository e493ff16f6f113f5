package com.altetor.jkoviews.util

import android.view.View

/**
 * This extension function is used to set visibility value to [View] using passed [isValid]. If [isValid] is `true`,
 * then [View]'s visibility will be set to [View.VISIBLE] or else to [View.GONE].
 */
fun View.showOrHide(isValid: Boolean?) {
    // A null isValid counts as false and hides the view.
    visibility = if (isValid == true) View.VISIBLE else View.GONE
}

/**
 * This extension function is used to make [View]'s visibility to [View.VISIBLE].
 */
fun View.show() {
    showOrHide(true)
}

/**
 * This extension function is used to set visibility value to [View] using passed [isValid]. If [isValid] is `true`,
 * then [View]'s visibility will be set to [View.VISIBLE] or else to [View.INVISIBLE].
 */
fun View.showOrInvisible(isValid: Boolean?) {
    // INVISIBLE keeps the view's layout space, unlike GONE in showOrHide.
    visibility = if (isValid == true) View.VISIBLE else View.INVISIBLE
}

/**
 * This extension function is used to make [View]'s visibility to [View.INVISIBLE].
 */
fun View.invisible() {
    showOrInvisible(false)
}

/**
 * This extension function is used to make [View]'s visibility to [View.GONE].
 */
fun View.hide() {
    showOrHide(false)
}
