/*
 * Builds every concrete View class in the library by reflection through its (Context,
 * AttributeSet) constructor under a Material3 theme, and reports all failures in one assertion.
 * The remaining tests check single views: JKBottomSheet in a themed wrapper, two JKEditTextView3
 * fields keeping their own text across an activity recreate, and JKProgressBar calling its timeout
 * and finish listeners once each on the main thread.
 */
package com.altetor.jkoviews

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.altetor.jkoviews.jkbottomsheet.JKBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.Modifier
import java.util.concurrent.CopyOnWriteArrayList

/** Every XML view of the kit builds (and inflates its layout through its binding) under a Material theme. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class ViewsInflateTest {
    @Test
    fun everyKitViewBuilds() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The theme is set on the activity, so views built from it can resolve Material
        // attributes.
        activity.setTheme(com.google.android.material.R.style.Theme_Material3_Light_NoActionBar)
        val attrs = Robolectric.buildAttributeSet().build()
        // Each file is mapped to a class of the same name in the package given by its directories.
        // Files with no such class, such as files holding only functions, fail Class.forName and
        // are dropped.
        val views = File("src/main/java/com/altetor/jkoviews").walk().filter { it.extension == "kt" }
            .mapNotNull { f ->
                val pkg = f.parentFile.relativeTo(File("src/main/java")).path.replace('/', '.')
                runCatching { Class.forName("$pkg.${f.nameWithoutExtension}") }.getOrNull()
            }
            .filter { View::class.java.isAssignableFrom(it) && !Modifier.isAbstract(it.modifiers) }
            // the views a layout can declare
            .filter { runCatching { it.getConstructor(Context::class.java, AttributeSet::class.java) }.isSuccess }
            .toList()
        // Each failure is reported with the class's simple name and the innermost cause.
        val failures = views.mapNotNull { cls ->
            runCatching { cls.getConstructor(Context::class.java, AttributeSet::class.java).newInstance(activity, attrs) }
                .exceptionOrNull()?.let { e -> "${cls.simpleName}: ${generateSequence(e) { it.cause }.last()}" }
        }
        // Printed because an empty list of views would also pass the assertion.
        println("kit views built: ${views.size}")
        assertEquals("", failures.joinToString("\n"))
    }

    @Test
    fun bottomSheetBuildsInAThemedContext() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val themed = ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_Material3_Light_NoActionBar)
        // The test passes as long as the constructor does not throw.
        JKBottomSheet(themed)
    }

    /** Two fields on one screen: after a recreate each shows its own text, not the other's. */
    @Test
    fun twoEditTextView3KeepTheirOwnTextAcrossRecreate() {
        // The fields get ids 1 and 2 in TwoFieldsActivity. View state is saved and restored by id,
        // so each field must come back with its own text.
        val controller = Robolectric.buildActivity(TwoFieldsActivity::class.java).setup()
        controller.get().findViewById<JKEditTextView3>(1).getEditTextInput().setText("one")
        controller.get().findViewById<JKEditTextView3>(2).getEditTextInput().setText("two")
        controller.recreate()
        val activity = controller.get()
        assertEquals(listOf("one", "two"), listOf(1, 2).map { activity.findViewById<JKEditTextView3>(it).getInputText() })
    }

    /**
     * Built in code so both fields have fixed, distinct ids.
     */
    class TwoFieldsActivity : ComponentActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(LinearLayout(this).apply {
                addView(JKEditTextView3(context).apply { id = 1 })
                addView(JKEditTextView3(context).apply { id = 2 })
            })
        }
    }

    /** A steep curve over 10 ticks: the timeout is reported once, and it and the finish run on the main thread. */
    @Test
    fun progressBarReportsTheTimeoutOnceOnTheMainThread() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val attr = R.styleable.JKProgressBar
        // A speedFactor of 20 over a total duration of 1000 ms is the steep curve the test name
        // refers to.
        val attrs = Robolectric.buildAttributeSet().addAttribute(attr[R.styleable.JKProgressBar_speedFactor], "20")
            .addAttribute(attr[R.styleable.JKProgressBar_totalDurationInMillisecond], "1000").build()
        // Copy-on-write lists tolerate listeners adding to them from another thread while the test
        // reads them.
        val timeouts = CopyOnWriteArrayList<Thread>()
        val finishes = CopyOnWriteArrayList<Thread>()
        val bar = JKProgressBar(activity, attrs)
        bar.setLoadingTimeoutListener { timeouts += Thread.currentThread() }
        // Forty rounds of 50 ms sleep, about 2 s, well past the 1000 ms duration. Draining the
        // main looper each round runs the posted callbacks on the test thread, which is the main
        // thread here.
        repeat(40) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        // The finish listener is added after the timeout window, and then another 1.5 s is run.
        bar.setProgressEnd { finishes += Thread.currentThread() }
        repeat(30) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        // Exactly one entry each, recorded on the test's own thread.
        assertEquals(listOf(Thread.currentThread()), timeouts)
        assertEquals(listOf(Thread.currentThread()), finishes)
    }
}
