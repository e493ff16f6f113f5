/*
 * Composes content into a Robolectric activity and drives it through semantics and touch events.
 * composeIn gives each composition its own Recomposer on AndroidUiDispatcher.Main, whose infinite
 * animations suspend forever instead of running. That recomposer is cancelled when the activity is
 * destroyed, and the looper is settled before the view is returned. The node lookups search the
 * unmerged semantics tree. tap sends a down/up pair and settles again, so callers see a tap's
 * effects right after it returns.
 */
package com.altetor.jkoviews

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// Compose ui-test is not available: compose into a ComposeView of a Robolectric activity and read its semantics.

fun composeInActivity(content: @Composable () -> Unit): ComposeView =
    composeIn(Robolectric.buildActivity(ComponentActivity::class.java).setup().get(), content)

/**
 * Composes with a recomposer whose infinite animations (spinners, shimmer) wait forever instead of
 * running, as Compose's test rule does; the recomposer stops with the activity.
 */
fun composeIn(activity: ComponentActivity, content: @Composable () -> Unit): ComposeView {
    // Infinite animations call onInfiniteOperation; awaitCancellation suspends there until the
    // scope is cancelled, so they never keep the looper busy.
    val context = AndroidUiDispatcher.Main + object : InfiniteAnimationPolicy {
        override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
    }
    val recomposer = Recomposer(context)
    // runRecomposeAndApplyChanges loops until cancelled; launched on the main dispatcher, it
    // progresses only while the main looper is idled.
    CoroutineScope(context).launch { recomposer.runRecomposeAndApplyChanges() }
    // Without this cancel, the recomposer's loop would outlive the activity.
    activity.lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) recomposer.cancel() })
    val view = ComposeView(activity).apply {
        // Must come before setContent, so the composition is created under this recomposer.
        setParentCompositionContext(recomposer)
        setContent(content)
    }
    activity.setContentView(view)
    settle()
    return view
}

/**
 * Four 20 ms steps, 80 ms of looper time.
 */
fun settle() = repeat(4) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }

private fun SemanticsNode.descendants(): List<SemanticsNode> = listOf(this) + children.flatMap { it.descendants() }

/**
 * The first child of a ComposeView is its Compose root after setContent; before that the cast
 * fails.
 */
private fun ComposeView.nodes() = (getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode.descendants()

/**
 * Exact match: a node matches if any one of its texts equals the given text.
 */
fun ComposeView.nodesWithText(text: String) =
    nodes().filter { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }

fun ComposeView.nodesDescribed(description: String) =
    nodes().filter { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true }

/** A finger down and up at the node's centre. */
fun ComposeView.tap(node: SemanticsNode) {
    val c = node.boundsInRoot.center
    val t = SystemClock.uptimeMillis()
    dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, c.x, c.y, 0))
    // The up event is stamped 20 ms after the down, a short press.
    dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, c.x, c.y, 0))
    settle()
}
