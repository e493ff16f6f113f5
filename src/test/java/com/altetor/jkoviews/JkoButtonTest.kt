/*
 * Checks JkoButton's click handling with real taps: a disabled button never calls onClick, and two
 * taps in quick succession call it only once.
 */
package com.altetor.jkoviews

import android.app.Application
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class JkoButtonTest {
    @Test
    fun disabledButtonIgnoresClicks() {
        var clicks = 0
        val view = composeInActivity { JkoButton(label = "Pay", enabled = false, onClick = { clicks++ }) }
        view.tap(view.nodesWithText("Pay").single())
        assertEquals(0, clicks)
    }

    @Test
    fun secondClickWithinASecondIsDropped() {
        var clicks = 0
        val view = composeInActivity { JkoButton(label = "Pay", onClick = { clicks++ }) }
        val node = view.nodesWithText("Pay").single()
        // The two taps are only a settle apart, about 80 ms of looper time, well inside one
        // second.
        view.tap(node)
        view.tap(node)
        assertEquals(1, clicks)
    }
}
