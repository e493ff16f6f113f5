/*
 * Taps the bottom sheet's drag handle from each expanded type and checks which type it asks for:
 * half goes to full, while both full and collapsed go to half.
 */
package com.altetor.jkoviews.jkbottomsheet

import android.app.Application
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.altetor.jkoviews.composeInActivity
import com.altetor.jkoviews.nodesDescribed
import com.altetor.jkoviews.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class TriSectionDragHandleTest {
    private fun afterTap(from: ExpandedType): ExpandedType? {
        // This stays null unless the composable calls onTypeChange, so a tap that reports nothing
        // fails the equality checks.
        var next: ExpandedType? = null
        val view = composeInActivity { DragHandle(type = from, onTypeChange = { next = it }) }
        view.tap(view.nodesDescribed("Handle Drag").single())
        return next
    }

    @Test
    fun handleTogglesBetweenHalfAndFull() {
        assertEquals(ExpandedType.FULL, afterTap(ExpandedType.HALF))
        assertEquals(ExpandedType.HALF, afterTap(ExpandedType.FULL))
        assertEquals(ExpandedType.HALF, afterTap(ExpandedType.COLLAPSED))
    }
}
