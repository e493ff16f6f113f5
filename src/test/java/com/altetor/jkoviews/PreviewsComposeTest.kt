/*
 * Finds every @Preview function in the library's Kotlin sources by reading the files with regular
 * expressions, works out the JVM class that holds each one and its optional parameter provider,
 * and then composes each function by reflection through the Compose tooling invoker, once per
 * provider value, each in a fresh Robolectric activity. All failures are gathered into one string,
 * so a single assertion reports every broken preview at once. The other tests compose small
 * layouts and check their geometry or text: a Filter's two rows each use their own padding,
 * centerItem centres an item in a LazyRow, and a card list that grows still names the card that
 * was tapped.
 */
package com.altetor.jkoviews

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.unit.dp
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.altetor.jkoviews.card.membershipcard.MemberShipCardContent
import com.altetor.jkoviews.card.membershipcard.MemberShipCardList
import com.altetor.jkoviews.card.membershipcard.MemberShipCardUiState
import com.altetor.jkoviews.card.membershipcard.centerItem
import com.altetor.jkoviews.filter.EditableTagState
import com.altetor.jkoviews.filter.Filter
import com.altetor.jkoviews.filter.FilterState
import com.altetor.jkoviews.filter.TextType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import java.io.File

/** The kit's own examples: every @Preview function (with each value of its parameter provider) composes. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class PreviewsComposeTest {
    private class PreviewFun(val className: String, val method: String, val provider: String?)

    /**
     * The relative path is resolved against the working directory, so the test finds nothing
     * unless it runs from the module directory.
     */
    private fun previews(): List<PreviewFun> = File("src/main/java/com/altetor/jkoviews").walk().filter { it.extension == "kt" }
        .flatMap { file ->
            val text = file.readText()
            // The `!!` makes a .kt file without a package line throw, which fails the whole test
            // rather than skipping that file.
            val pkg = Regex("""^package ([\w.]+)""", RegexOption.MULTILINE).find(text)!!.groupValues[1]
            // Top-level functions compile into a class named after the file plus "Kt" (Filter.kt
            // becomes FilterKt) unless @file:JvmName sets another name.
            val facade = Regex("""@file:JvmName\("(\w+)"\)""").find(text)?.groupValues?.get(1) ?: (file.nameWithoutExtension + "Kt")
            // The lazy match runs from @Preview to the nearest "fun name(" and takes the parameter
            // list, allowing one level of nested parentheses. For example, "@Preview @Composable
            // fun P(@PreviewParameter(Q::class) s: S)" yields P, and the @PreviewParameter
            // argument is then matched inside group 2.
            Regex("""@Preview\b[\s\S]*?\bfun (\w+)\(([^)]*(?:\([^)]*\)[^)]*)*)\)""").findAll(text).map { m ->
                val provider = Regex("""@PreviewParameter\(\s*(?:provider\s*=\s*)?(\w+)::class""").find(m.groupValues[2])?.groupValues?.get(1)?.let { name ->
                    Regex("""^import ([\w.]+\.$name)$""", RegexOption.MULTILINE).find(text)?.groupValues?.get(1) ?: "$pkg.$name"
                }
                // The provider's simple name is resolved through a matching import line; with no
                // such import, the provider is assumed to be in the same package.
                PreviewFun("$pkg.$facade", m.groupValues[1], provider)
            }
        }.distinctBy { it.className + "." + it.method }.toList()

    /**
     * ComposableInvoker is looked up by name and called reflectively. It is a Kotlin object, so
     * its singleton is read from the static INSTANCE field.
     */
    private fun invoke(p: PreviewFun, composer: Composer, args: Array<Any?>) {
        val invoker = Class.forName("androidx.compose.ui.tooling.ComposableInvoker")
        invoker.getMethod("invokeComposable", String::class.java, String::class.java, Composer::class.java, Array<Any?>::class.java)
            .invoke(invoker.getField("INSTANCE").get(null), p.className, p.method, composer, args)
    }

    @Test
    fun everyPreviewComposes() {
        val found = previews()
        // Yields one failure line per preview value that throws, and an empty list when everything
        // composes.
        val failures = found.flatMap { p ->
            val values: List<Any?> = p.provider?.let {
                (Class.forName(it).getDeclaredConstructor().apply { isAccessible = true }.newInstance() as PreviewParameterProvider<*>).values.toList()
            } ?: listOf(null)
            // A provider is built through its no-argument constructor, made accessible so private
            // providers work too. Without a provider, the single null value gives exactly one run
            // with no arguments.
            values.mapIndexedNotNull { i, value ->
                // one activity per example, destroyed afterwards so running animations do not pile up
                val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup()
                // runCatching keeps one failing preview from stopping the rest. The activity is
                // torn down whether or not composition threw. The message names the preview, the
                // index of the provider value and the innermost cause.
                runCatching {
                    // The call runs inside the composable lambda, so currentComposer is the
                    // composer of that composition.
                    composeIn(activity.get()) { invoke(p, currentComposer, if (p.provider == null) arrayOf() else arrayOf(value)) }
                }.also { runCatching { activity.pause().stop().destroy() } }.exceptionOrNull()?.let { e -> "${p.className}.${p.method}[$i]: ${generateSequence(e) { it.cause }.last()}" }
            }
        }
        // The count is printed because an empty list of previews would also pass the assertion.
        println("previews composed: ${found.size}")
        // Comparing against "" puts every failure into the assertion message.
        assertEquals("", failures.joinToString("\n"))
    }

    /** Each row of a Filter takes its own layout parameter: the tag row starts 120 dp in, the filter items row at 0. */
    @Test
    fun filterTagRowUsesItsOwnLayoutParameter() {
        val view = composeInActivity {
            Filter(state = FilterState(
                filterItems = listOf(FilterState.FilterItemState("日期")),
                filterItemsLayoutParameter = FilterState.LayoutParameter(PaddingValues(0.dp), Arrangement.Start),
                filteredItems = listOf(EditableTagState(textType = TextType.Medium("Tag"), layoutType = EditableTagState.LayoutType.NoIcon)),
                filteredItemsLayoutParameter = FilterState.LayoutParameter(PaddingValues(start = 120.dp), Arrangement.Start)
            ))
        }
        // Converts dp to pixels: at density 2.0, the 120 dp start padding is 240 px.
        val density = view.resources.displayMetrics.density
        assertTrue(view.nodesWithText("Tag").single().boundsInRoot.left >= 120 * density)
        assertTrue(view.nodesWithText("日期").single().boundsInRoot.left < 120 * density)
    }

    /**
     * centerItem puts the centre of the item on the centre of the row. The scroll runs on a frame clock of its own, as
     * the shared UI dispatcher stays stalled after an earlier test's activities were torn down.
     */
    @Test
    fun centerItemCentresTheItem() {
        // Assigned during composition and read only after composeInActivity returns.
        lateinit var state: LazyListState
        composeInActivity {
            state = rememberLazyListState()
            LazyRow(state = state, modifier = Modifier.fillMaxWidth()) {
                items(10) { Box(Modifier.size(100.dp)) }
            }
        }
        val clock = BroadcastFrameClock()
        // The Unconfined dispatcher lets the scroll coroutine resume directly inside each
        // sendFrame call.
        val job = CoroutineScope(clock + Dispatchers.Unconfined).launch { state.centerItem(2) }
        var frame = 0L
        // Frames are sent 16 ms apart, in nanoseconds, for at most 300 frames (4.8 s of frame
        // time). The loop stops early once the scroll job ends.
        while (job.isActive && frame < 300) clock.sendFrame(++frame * 16_000_000L)
        val info = state.layoutInfo
        val item = info.visibleItemsInfo.first { it.index == 2 }
        // The viewport's midpoint must equal the midpoint of item 2.
        assertEquals(info.viewportStartOffset + info.viewportSize.width / 2, item.offset + item.size / 2)
    }

    /** A card list that grows after it is first shown names the tapped new card once it is centred. */
    @Test
    fun grownCardListNamesTheNewCentredCard() {
        fun card(n: Int) = MemberShipCardUiState(MemberShipCardContent.Text("Card $n", Color.Blue), cardName = "Name $n")
        // Held in snapshot state, so the reassignment below recomposes the list.
        var list by mutableStateOf(listOf(card(1)))
        val view = composeInActivity { MemberShipCardList(list = list) }
        list = (1..3).map(::card)
        settle()
        (view.getChildAt(0) as RootForTest).measureAndLayoutForTest()
        view.tap(view.nodesWithText("Card 2").single())
        // Several settle passes leave time for the centring scroll to finish before the name is
        // read.
        repeat(10) { settle() }
        assertEquals(1, view.nodesWithText("Name 2").size)
    }
}
