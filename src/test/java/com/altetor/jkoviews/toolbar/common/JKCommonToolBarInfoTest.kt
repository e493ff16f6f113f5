/*
 * Builds the toolbar info with the Red style and checks that the icon and title are white, the bar
 * takes the Red toolbar colour and actions default to empty. Without an icon resource, the
 * navigation image is null.
 */
package com.altetor.jkoviews.toolbar.common

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class JKCommonToolBarInfoTest {
    @Test
    fun iconAndTitleTakeTheStyleWidgetColour() {
        val info = createJKCommonToolBarInfo(title = "Scan", navigationIconRes = 1, toolBarStyle = ToolBarStyle.Red)
        assertEquals(WidgetColor.White, info.navigationImage?.widgetColor)
        assertEquals(WidgetColor.White, info.title?.widgetColor)
        assertEquals(ToolBarStyle.ToolBarColor.Red, info.toolBarColor)
        assertEquals(emptyList<WidgetType>(), info.actions)
        assertNull(createJKCommonToolBarInfo(title = "Home").navigationImage)
    }
}
