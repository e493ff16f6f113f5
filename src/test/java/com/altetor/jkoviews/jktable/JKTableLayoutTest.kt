/*
 * Fills the table layout with a switch row and a plain row, then attaches it to a Material3-themed
 * activity. It clicks the switch and checks that the rows are children in list order, that the
 * listener receives the new checked state, and that the plain row hides its switch.
 */
package com.altetor.jkoviews.jktable

import android.app.Application
import android.text.SpannedString
import android.view.View
import androidx.activity.ComponentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.altetor.jkoviews.R
import com.google.android.material.materialswitch.MaterialSwitch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class JKTableLayoutTest {
    @Test
    fun switchRowReportsItsNewStateAndPlainRowHasNoSwitch() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setTheme(com.google.android.material.R.style.Theme_Material3_Light_NoActionBar)
        val changes = mutableListOf<Boolean>()
        val table = JKTableLayout(activity)
        table.updateLayout(
            listOf(
                SwitchType(title = SpannedString("Notify"), isSwitchChecked = false, onSwitchListener = { changes += it }),
                SimpleItemType(title = SpannedString("Store"), suffixTitle = SpannedString("Main")),
            )
        )
        activity.setContentView(table)

        val switchRow = table.getChildAt(0).findViewById<MaterialSwitch>(R.id.btn_switch)
        assertEquals(View.VISIBLE, switchRow.visibility)
        // The row starts unchecked, so one click reports true.
        switchRow.performClick()
        assertEquals(listOf(true), changes)
        // The plain row is the last child; its layout still holds btn_switch, but it is set to
        // GONE.
        assertEquals(View.GONE, table.getChildAt(table.childCount - 1).findViewById<View>(R.id.btn_switch).visibility)
    }
}
