@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import org.koin.java.KoinJavaComponent

/**
 * Suspend block shared by several coroutines; [stateId] selects the body that runs,
 * [firstArg] and [secondArg] hold the values it works on.
 *
 * Kinds 25 (the login report to the event API) and 26 (the transaction-record flag read into the
 * home view model). The original names their receivers TextProcessor (process) and
 * TransactionRecordModel, the flag store FlagStore (readFlag, FlagScope.APP): the classes the app
 * hands them are AnalyticsReporter (report), HomeViewModel and FeatureFlagRepository
 * (getBooleanFlag, FeatureFlagType.APP). The other kinds R8 merged into this class wait in
 * unbuilt/src/main/java/unnamed/CoroutineTask.kt.
 */
class CoroutineTask : SuspendLambda, Function2<Any?, Continuation<Any?>?, Any?> {
    /**
     * Resume point inside the selected body. 0 is the first entry; each suspension sets it before
     * suspending. A value a body does not expect raises an illegal-state error.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed per instance and copied to every instance that create makes; it picks the branch in
     * invokeSuspend.
     */
    @JvmField
    val stateId: Int

    /**
     * Mutable because create may set it from the receiver and some bodies store values here across
     * a suspension.
     */
    @JvmField
    var firstArg: Any? = null

    @JvmField
    val secondArg: Any?

    constructor(first: Any?, second: Any?, continuation: Continuation<Any?>?, stateId: Int) : super(2, continuation) {
        this.stateId = stateId
        firstArg = first
        secondArg = second
    }

    /**
     * firstArg stays null here; create sets it afterwards for states that take a receiver.
     */
    constructor(second: Any?, continuation: Continuation<Any?>?, stateId: Int) : super(2, continuation) {
        this.stateId = stateId
        secondArg = second
    }

    /**
     * Each start gets a fresh copy with label 0, so one instance can be invoked many times without
     * sharing resume state.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>?
        return when (stateId) {
            // This state ignores both the receiver and the current firstArg; its body fills
            // firstArg itself.
            26 -> CoroutineTask(secondArg, continuation, stateId)
            else -> CoroutineTask(firstArg, secondArg, continuation, stateId)
        }
    }

    /**
     * The body runs on the fresh copy from create, never on this instance, so this instance's
     * label stays 0.
     */
    override fun invoke(p1: Any?, p2: Continuation<Any?>?): Any? {
        return (create(p1, p2 as Continuation<*>) as CoroutineTask).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (stateId) {
            25 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val processor = firstArg as AnalyticsReporter
                        // BaseActivity's logout hands no user id; report takes null as "guest".
                        val text = secondArg as String?
                        label = 1
                        if (suspend { processor.report(text) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return Unit
            }
            else -> {
                // 26
                val model: HomeViewModel
                val flagValue: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        model = secondArg as HomeViewModel
                        firstArg = model
                        label = 1
                        // The model is saved in firstArg before the flag read, so the label 1
                        // branch can restore it.
                        val store = KoinJavaComponent.inject<FeatureFlagRepository>(FeatureFlagRepository::class.java).value
                        flagValue = suspend { store.getBooleanFlag(FeatureFlagType.APP, "op-transaction_record-enable") }.startCoroutineUninterceptedOrReturn(this)
                        if (flagValue === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        model = firstArg as HomeViewModel
                        flagValue = result.getOrThrow()
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                // The flag result may be null, and null is stored as is. A non-Boolean result
                // fails the cast.
                model.recordEnabled = flagValue as Boolean?
                return Unit
            }
        }
    }
}
