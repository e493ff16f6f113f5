/*
 * ClickableSpan base carrying a pressed flag whose writes are visible across threads.
 */
package com.altetor.jkoviews

import android.text.style.ClickableSpan

abstract class TouchableSpan : ClickableSpan() {
    @Volatile
    var isPressed: Boolean = false
}
