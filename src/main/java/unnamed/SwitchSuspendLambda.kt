/*
 * Reads one ad wall through the ad repository and publishes its first placement as the feed's ad
 * state, using a hand-built coroutine state machine. invoke runs a fresh copy from state 0, which
 * starts getAdFeed. If that call suspends, the marker is returned and the result arrives later as
 * resumeValue in state 1. Both paths end at the single write to adStateFlow.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import com.altetor.jkoad.JkoAdRepository
import com.altetor.jkoad.ui.state.AdFeed
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspend lambda launched with a receiver [subject] and one value [argument]; [kind] selects the
 * body.
 *
 * Kind 20 (StaticAdFeedImpl.loadAd: the wall's first placement becomes the feed's ad). No file of
 * this class is in the tree; it is written from that one call and holds only its kind.
 */
class SwitchSuspendLambda(
  @JvmField val subject: Any?,
  @JvmField val argument: Any?,
  continuation: Continuation<*>?,
  @JvmField val kind: Int
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
  @JvmField
  var state = 0

  /** Each start gets a fresh copy with state 0; a subject of another type fails the cast here. */
  override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
    return SwitchSuspendLambda(subject as StaticAdFeedImpl, argument, continuation, 20)
  }

  override fun invoke(scopeArg: Any?, completion: Any?): Any? {
    return (create(scopeArg, completion as Continuation<*>) as SwitchSuspendLambda).invokeSuspend(Result.success(Unit))
  }

  override fun invokeSuspend(resumeValue: Result<Any?>): Any? {
    // 20
    val feed = subject as StaticAdFeedImpl
    // Assigned on both paths: directly when getAdFeed finishes without suspending, or from the
    // resume value on the second entry.
    val adFeeds: Any?
    when (state) {
      0 -> {
        resumeValue.getOrThrow()
        // koinLazy resolves the repository on its first read and returns that same instance
        // afterwards.
        val repository = feed.koinLazy.value as JkoAdRepository
        val wallName = argument as String
        // Raised before the call because the call's completion re-enters invokeSuspend, which must
        // land in branch 1 instead of reading the wall again.
        state = 1
        adFeeds = suspend { repository.getAdFeed(wallName) }.startCoroutineUninterceptedOrReturn(this)
        if (adFeeds === COROUTINE_SUSPENDED) {
          return COROUTINE_SUSPENDED
        }
      }
      1 -> adFeeds = resumeValue.getOrThrow()
      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    // The wall's first placement becomes the feed's ad; a failed read or an empty wall shows none.
    feed.adStateFlow.value = (adFeeds as Result<List<AdFeed>>).getOrNull()?.firstOrNull()
    return Unit
  }
}
