/*
 * Emits one detail-screen event into the view model's effectEvents flow as a hand-built coroutine
 * state machine. invoke copies the lambda through create and runs the copy from state 0, which
 * starts the emit. If the emit suspends, its completion later resumes this continuation and
 * re-enters invokeSuspend in state 1. Either way it finishes with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspend lambda launched with a receiver [subject] and one value [argument]; [kind] selects the
 * body.
 *
 * Kind 22 (TransactionDetailViewModel.emitEffect: an effect of the detail screen goes out on its
 * own coroutine). No file of this class is in the tree; it is written from that one call and holds
 * only its kind.
 */
class SuspendEffectTask(
  @JvmField val subject: Any?,
  @JvmField val argument: Any?,
  continuation: Continuation<*>?,
  @JvmField val kind: Int
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
  /**
   * 0 before the emit starts, 1 once it is under way; any other value is rejected.
   */
  @JvmField
  var state = 0

  /** Each start gets a fresh copy with state 0; a subject of another type fails the cast here. */
  override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
    return SuspendEffectTask(subject as TransactionDetailViewModel, argument, continuation, 22)
  }

  override fun invoke(scopeArg: Any?, completion: Any?): Any? {
    return (create(scopeArg, completion as Continuation<*>) as SuspendEffectTask).invokeSuspend(Result.success(Unit))
  }

  override fun invokeSuspend(resumeValue: Result<Any?>): Any? {
    // 22
    when (state) {
      0 -> {
        resumeValue.getOrThrow()
        val effectEvents = (subject as TransactionDetailViewModel).effectEvents
        val effect = argument as TransactionDetailEvent
        // Set before the emit starts because the emit's completion resumes this object and
        // re-enters invokeSuspend; left at 0, the effect would be emitted a second time.
        state = 1
        // With no replay and no buffer the emit waits until each active collector took the effect.
        if (suspend { effectEvents.emit(effect) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
          return COROUTINE_SUSPENDED
        }
      }
      1 -> resumeValue.getOrThrow()
      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    return Unit
  }
}
