/*
 * Composes the badge with a count of zero and of 42, then counts the nodes described as "Icon":
 * there are none for zero and exactly one for a large count.
 */
package com.altetor.jkoviews.badge

import android.app.Application
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.altetor.jkoviews.composeInActivity
import com.altetor.jkoviews.nodesDescribed
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class NumberBadgeTest {
    @Test
    fun zeroShowsNoBadgeAndLargeCountsShowOne() {
        assertEquals(0, composeInActivity { NumberBadge(0) }.nodesDescribed("Icon").size)
        assertEquals(1, composeInActivity { NumberBadge(42) }.nodesDescribed("Icon").size)
    }
}
