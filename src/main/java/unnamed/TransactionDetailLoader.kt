@file:JvmName("TransactionDetailLoader")

package unnamed

import kotlinx.coroutines.CoroutineScope

/** An effect of the detail screen goes out on its own coroutine (SuspendEffectTask 22, a class not in the tree). */
fun emitTask(viewModel: TransactionDetailViewModel, effect: TransactionDetailEvent): suspend CoroutineScope.() -> kotlin.Unit = {
    viewModel.effectEvents.emit(effect)
}
