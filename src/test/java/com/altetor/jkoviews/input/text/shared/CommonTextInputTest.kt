/*
 * Composes the shared text input holding an entered number and a text-error hint. It checks that
 * the hint's message is rendered as exactly one text node.
 */
package com.altetor.jkoviews.input.text.shared

import android.app.Application
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.altetor.jkoviews.composeInActivity
import com.altetor.jkoviews.input.shared.CommonHintMessage
import com.altetor.jkoviews.nodesWithText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class CommonTextInputTest {
    @Test
    fun showsItsErrorMessage() {
        val withError = composeInActivity {
            // The entered text plays no part in the check; only the hint's message is looked up.
            CommonTextInput(state = CommonTextInputState(inputText = "0912", hint = CommonHintMessage.TextError("Wrong number")))
        }
        assertEquals(1, withError.nodesWithText("Wrong number").size)
    }
}
