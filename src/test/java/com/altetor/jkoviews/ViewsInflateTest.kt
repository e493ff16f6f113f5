/*
 * Finds every concrete View class in the kit's source tree that has the (Context, AttributeSet)
 * constructor and builds each one reflectively in a Material3-themed Robolectric activity. It
 * fails with one line per class whose construction threw. A second test builds the bottom sheet
 * inside a theme wrapper instead of a themed activity.
 */
package com.altetor.jkoviews

import android.app.Application
import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.altetor.jkoviews.jkbottomsheet.JKBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.Modifier

/** Every XML view of the kit builds (and inflates its layout through its binding) under a Material theme. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class ViewsInflateTest {
    @Test
    fun everyKitViewBuilds() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setTheme(com.google.android.material.R.style.Theme_Material3_Light_NoActionBar)
        val attrs = Robolectric.buildAttributeSet().build()
        val views = File("src/main/java/com/altetor/jkoviews").walk().filter { it.extension == "kt" }
            .mapNotNull { f ->
                val pkg = f.parentFile.relativeTo(File("src/main/java")).path.replace('/', '.')
                // The class name comes from the file path, so a file is found only when its name
                // matches a class it declares; files holding only top-level functions fail
                // Class.forName and runCatching drops them.
                runCatching { Class.forName("$pkg.${f.nameWithoutExtension}") }.getOrNull()
            }
            .filter { View::class.java.isAssignableFrom(it) && !Modifier.isAbstract(it.modifiers) }
            // the views a layout can declare
            .filter { runCatching { it.getConstructor(Context::class.java, AttributeSet::class.java) }.isSuccess }
            .toList()
        val failures = views.mapNotNull { cls ->
            runCatching { cls.getConstructor(Context::class.java, AttributeSet::class.java).newInstance(activity, attrs) }
                .exceptionOrNull()?.let { e -> "${cls.simpleName}: ${generateSequence(e) { it.cause }.last()}" }
        }
        // The assertion also passes when no class is found, so this count is the only sign that
        // the walk found any.
        println("kit views built: ${views.size}")
        // Comparing the joined failures with an empty string lists every failing class in a single
        // assertion message.
        assertEquals("", failures.joinToString("\n"))
    }

    @Test
    fun bottomSheetBuildsInAThemedContext() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val themed = ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_Material3_Light_NoActionBar)
        // The test has no assertion and passes when the constructor returns without throwing.
        JKBottomSheet(themed)
    }
}
