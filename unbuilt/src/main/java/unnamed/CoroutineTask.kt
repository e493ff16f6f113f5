/*
 * Runs one of thirty suspend bodies behind a single two-argument function, with stateId picking
 * the body and firstArg and secondArg holding its inputs. A call to invoke first asks create for a
 * fresh copy that carries the same stateId and secondArg, plus either the receiver or the current
 * firstArg, and then drives invokeSuspend on that copy. Each body is a small state machine: label
 * records where execution stands, and every suspending call is made only after label is set to the
 * branch that should handle its result. When a call reports COROUTINE_SUSPENDED, the body returns
 * it, and the later resume re-enters invokeSuspend with the call's result at the new label. Values
 * a body needs after a suspension are written back into firstArg, which is the only field besides
 * label that changes during a run.
 */
package unnamed

import android.graphics.drawable.Drawable
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.SnackbarData
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.text.input.PlatformTextInputService
import androidx.compose.ui.window.PopupLayout
import androidx.datastore.core.InitializerApi
import coil.ImageLoader
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Suspend block shared by several coroutines; [stateId] selects the body that runs,
 * [firstArg] and [secondArg] hold the values it works on.
 */
@Suppress("UNCHECKED_CAST")
class CoroutineTask : CoroutineLambda, Function2<Any?, Continuation<Any?>?, Any?> {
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

    /**
     * Set once by every constructor and never reassigned. create passes it unchanged to each copy,
     * so every copy made from one instance works on the same second value.
     */
    @JvmField
    val secondArg: Any?

    constructor(database: AppDatabase, continuation: Continuation<Any?>?, block: Function1<*, *>) : super(2, continuation) {
        // Only this constructor produces state 17. create rebuilds state-17 copies through it by
        // casting firstArg back to AppDatabase and secondArg back to Function1, so a state-17
        // instance whose fields hold other types fails in create rather than in the body.
        stateId = 17
        firstArg = database
        secondArg = block
    }

    /**
     * Takes the id exactly as given. Unlike create, it does not remap ids outside 0..28, but such
     * an id still reaches the catch-all branch of invokeSuspend, because that branch handles every
     * id that matches no numbered case.
     */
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
     * sharing resume state. States 3, 4, 7, 9, 10, 18, 21 and any id outside 0..28 take the
     * receiver value as firstArg.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> {
        // The unchecked cast lets the completion be handed to the constructors, which all take a
        // Continuation<Any?>?. A null completion is passed through as null.
        val continuation = completion as Continuation<Any?>?
        return when (stateId) {
            // Example: a state-9 instance invoked with a ProducerScope gives a copy whose firstArg
            // is that scope and whose secondArg is the instance's producer, which are exactly the
            // two casts the state-9 body makes on entry.
            3, 4, 7, 9, 10, 18, 21 -> {
                val task = CoroutineTask(secondArg, continuation, stateId)
                task.firstArg = value
                task
            }
            // These states ignore both the receiver and the current firstArg; their bodies fill
            // firstArg themselves.
            5, 26 -> CoroutineTask(secondArg, continuation, stateId)
            // State 17 keeps its own database and drops the receiver passed to create, so every
            // copy talks to the database given at construction.
            17 -> CoroutineTask(firstArg as AppDatabase, continuation, secondArg as Function1<*, *>)
            in 0..28 -> CoroutineTask(firstArg, secondArg, continuation, stateId)
            else -> {
                // Every id outside 0..28, negatives included, becomes 29, which lands in the
                // catch-all branch of invokeSuspend.
                val task = CoroutineTask(secondArg, continuation, 29)
                task.firstArg = value
                task
            }
        }
    }

    /**
     * The body runs on the fresh copy from create, never on this instance, so this instance's
     * label stays 0.
     */
    override fun invoke(p1: Any?, p2: Continuation<Any?>?): Any? {
        // create is typed to return Continuation<Unit>, so the cast is needed to reach
        // invokeSuspend. Unit is passed as the starting result, and each label 0 branch hands it
        // to throwOnFailure before reading any field.
        val outcome = (create(p1, p2) as CoroutineTask).invokeSuspend(Unit)
        // For every other state, the copy's own return value goes back unchanged. That value is
        // either the body's result or COROUTINE_SUSPENDED when a call inside it suspended.
        return when (stateId) {
            // these bodies never complete normally
            3, 15 -> COROUTINE_SUSPENDED
            else -> outcome
        }
    }

    /**
     * Every branch reads the incoming result through ResultChecks.throwOnFailure before using it.
     * A label the branch does not list lands in its else arm, which calls Errors.illegalState and
     * returns null.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (stateId) {
            0 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // The casts happen before label changes, so a wrong field type throws
                        // while the copy is still at label 0.
                        val source = firstArg as MutableInteractionSource
                        val interaction = secondArg as StartInteraction
                        label = 1
                        // The label is set before starting the emit, so a suspended emit resumes
                        // into the label 1 branch. If the emit finishes at once, the body returns
                        // Unit right away.
                        if (suspend { source.emit(interaction) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // This is the resume after a suspended emit. The emit's result is not used,
                    // and control drops to the Unit return below.
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        // Only labels 0 and 1 are valid for this body.
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Same shape as state 0. Only the cast of secondArg differs, so a StopInteraction is
            // emitted instead of a StartInteraction.
            1 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val source = firstArg as MutableInteractionSource
                        val interaction = secondArg as StopInteraction
                        label = 1
                        if (suspend { source.emit(interaction) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            2 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // FrameAction(15) is wrapped in a FrameCallbackAdapter with 1 and given to
                        // withFrameNanos on the context's frame clock. The frame result is not
                        // kept.
                        val frameAction = FrameAction(15)
                        label = 1
                        // Waits for one frame before subscribing to the event flow.
                        if (FrameClocks.of(context).withFrameNanos(FrameCallbackAdapter(frameAction, 1), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // This is the resume after the frame wait. Control falls through to the flow
                    // lookup below, the same as when withFrameNanos did not suspend.
                    1 -> ResultChecks.throwOnFailure(result)
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        Unreachable.nothingReturned()
                        return null
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A null event flow ends the body with Unit and nothing is collected.
                val flow: MutableSharedFlow<*> = (firstArg as EventFlowOwner).eventFlow() ?: return Unit
                // The collector is built with 0 and the EventHandler from secondArg. It is created
                // only after the flow is known to be non-null.
                val collector = ForwardingCollector(0, secondArg as EventHandler)
                label = 2
                // Collection is never expected to return: the body reports suspension whatever
                // collectFrom returns, and a resume at label 2 is treated as impossible.
                SharedEventFlow.collectFrom(flow as SharedEventFlow, collector, this)
                return COROUTINE_SUSPENDED
            }
            3 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // The receiver from create is the InputScope, and the TextInputHost comes
                        // from secondArg.
                        val scope = firstArg as InputScope
                        val host = secondArg as TextInputHost
                        // The scope is kept in firstArg so it is still available after the
                        // suspension.
                        firstArg = scope
                        label = 1
                        // Nothing in this body resumes the suspension; it ends only through
                        // cancellation, which runs the CancelCallback built from scope and host.
                        val suspension = CancellableSuspension(1, ContinuationUtils.intercepted(this))
                        suspension.initCancellability()
                        val service = host.inputService
                        // platformService.a() is called on the platform service before the session
                        // handle is built from the service and the platform service.
                        val platformService: PlatformTextInputService = service.platformService
                        platformService.a()
                        val session = InputSessionHandle(service, platformService)
                        // The session is stored before the cancellation handler is registered, so
                        // the handler can find it.
                        service.currentSession.set(session)
                        suspension.invokeOnCancellation(CancelCallback(3, scope, host))
                        // The result is checked after the cancellation handler is in place, so a
                        // cancellation that arrives during setup still reaches CancelCallback.
                        if (suspension.getResult() === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Resuming past the cancellable suspension is treated as impossible.
                Unreachable.nothingReturned()
                return null
            }
            4 -> {
                // Repositions the popup each frame when its anchor moved on screen.
                val scope: CoroutineScope
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        scope = firstArg as CoroutineScope
                    }
                    // On resume after a frame, the change check for that frame runs here before
                    // the loop waits for the next one.
                    1 -> {
                        // Both the scope and the layout are read again from the fields on resume,
                        // because the locals from the entry that suspended are gone.
                        scope = firstArg as CoroutineScope
                        ResultChecks.throwOnFailure(result)
                        val layout = secondArg as PopupLayout
                        // getLocationOnScreen overwrites this same array, so the old coordinates
                        // are copied out first; the check only fires when x or y actually changed.
                        val location = layout.E
                        val previousX = location[0]
                        val previousY = location[1]
                        // Example: a stored location of [100, 200] and a new screen position of
                        // [100, 240] make previousY 200 differ from 240, so k runs. The array then
                        // holds [100, 240] for the next frame's comparison.
                        layout.p.getLocationOnScreen(location)
                        if (previousX != location[0] || previousY != location[1]) {
                            layout.k()
                        }
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The loop ends only when the scope stops being active, and the body then
                // completes with Unit.
                while (ScopeUtils.isActive(scope)) {
                    // FrameHandlers.instance is the callback given to withFrameNanos on the
                    // frame-clock path. The value it produces is not read here.
                    val frameHandler = FrameHandlers.instance
                    // The scope is written back to firstArg on every pass so that the label 1
                    // branch can read it after a suspended frame wait.
                    firstArg = scope
                    label = 1
                    // When the context carries an InfiniteAnimationPolicy, the frame wait goes
                    // through it; otherwise the context's frame clock is used directly.
                    val policy = context[AnimationPolicyKey.INSTANCE] as InfiniteAnimationPolicy?
                    val frameResult: Any?
                    if (policy == null) {
                        // withFrameNanos either returns at once or suspends. In the suspended
                        // case, the next frame resumes this copy at label 1, where the position
                        // check runs.
                        frameResult = FrameClocks.of(context).withFrameNanos(frameHandler, this)
                    } else {
                        InfiniteFrameLambda(1, null)
                        frameResult = policy.J()
                    }
                    if (frameResult === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    // Same change check as in the resume branch, run when the frame wait finished
                    // without suspending.
                    val layout = secondArg as PopupLayout
                    val location = layout.E
                    val previousX = location[0]
                    val previousY = location[1]
                    layout.p.getLocationOnScreen(location)
                    if (previousX == location[0] && previousY == location[1]) {
                        // An unchanged position skips k and goes straight to the next frame wait,
                        // as long as the scope is still active.
                        continue
                    }
                    layout.k()
                }
                return Unit
            }
            5 -> {
                // secondArg is read on every entry, but on resume the painter is replaced by the
                // one saved in firstArg before the load suspended.
                var painter = secondArg as AsyncPainter
                val loaded: Any?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // The loader and the base request are read from the painter's observable
                        // states at the moment the load starts. A later change to either state
                        // does not affect this load.
                        val imageLoader = (painter.imageLoaderState as ObservableState).value as ImageLoader
                        val original = (painter.requestState as ObservableState).value as ImageLoadRequest
                        val builder = ImageLoadRequest.newBuilder(original)
                        // Setting a new target and size resolver clears the resolved lifecycle,
                        // size resolver and scale, so they are worked out again from the new
                        // settings.
                        builder.target = StateTarget(4, painter)
                        builder.resolvedLifecycle = null
                        builder.resolvedSizeResolver = null
                        builder.resolvedScale = 0
                        val defined = original.defined
                        // A size resolver already set on the request is kept; the painter supplies
                        // one only when none was given.
                        if (defined.sizeResolver == null) {
                            builder.sizeResolver = PainterSizeResolver(painter)
                            builder.resolvedLifecycle = null
                            builder.resolvedSizeResolver = null
                            builder.resolvedScale = 0
                        }
                        // When the defined scale is 0, it comes from contentScale: FIT or INSIDE
                        // give 2, anything else gives 1.
                        if (defined.scale == 0) {
                            val contentScale: ContentScale = painter.contentScale
                            val defaultIndex = ScaleMappings.defaultIndex
                            // Example: a contentScale equal to INSIDE gives scale 2, and one equal
                            // to neither FIT nor INSIDE gives 1. A scale already defined on the
                            // request is left as the builder holds it.
                            builder.scale = if (ObjectUtils.areEqual(contentScale, ContentScales.FIT) || ObjectUtils.areEqual(contentScale, ContentScales.INSIDE)) 2 else 1
                        }
                        // Any precision other than 1 is replaced with 2.
                        if (defined.precision != 1) {
                            // Example: a defined precision of 0 or 3 makes the builder's precision
                            // 2. A defined precision of 1 leaves the builder's precision
                            // untouched.
                            builder.precision = 2
                        }
                        val request = builder.build()
                        // The painter is kept in firstArg so the label 1 branch can restore it
                        // after the load suspends.
                        firstArg = painter
                        label = 1
                        // execute is started in place with this copy as its continuation. If it
                        // suspends, the load result comes back as the resume value at label 1.
                        loaded = suspend { imageLoader.execute(request) }.startCoroutineUninterceptedOrReturn(this)
                        if (loaded === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        painter = firstArg as AsyncPainter
                        ResultChecks.throwOnFailure(result)
                        // On resume, the value handed to invokeSuspend is the load result and is
                        // treated exactly like an immediate return.
                        loaded = result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The load must return LoadSuccess or LoadError; anything else reaches the
                // no-branch error.
                val imageResult = loaded as LoadResult
                if (imageResult is LoadSuccess) {
                    // A success pairs the painter made by toPainter from the result's drawable
                    // with the result itself.
                    return SuccessState(painter.toPainter(imageResult.drawable), imageResult)
                }
                if (imageResult is LoadError) {
                    val drawable: Drawable? = imageResult.drawable
                    // An error result without a drawable yields an error state with a null
                    // painter.
                    return ErrorState(if (drawable != null) painter.toPainter(drawable) else null, imageResult)
                }
                Exhaustive.noBranchMatched()
                return null
            }
            6 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // TaskRunner.execute receives the target and the input from the two
                        // fields. Its result is discarded, and the body always ends with Unit.
                        val target = firstArg as TaskTarget
                        val input = secondArg as TaskInput
                        label = 1
                        if (TaskRunner.execute(target, input, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            7 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val collector = firstArg as FlowCollector<*>
                        // The holder is created fresh for each run, so counts from earlier runs of
                        // this instance never carry over.
                        val counter = IntHolder()
                        // The counter starts at Int.MIN_VALUE and is shared with the forwarding
                        // collector.
                        counter.value = Int.MIN_VALUE
                        val source = (secondArg as FlowHolder).flow as ObservableFlow
                        // FlowStepLambda(2, null, 0) is passed with the source to TransformedFlow,
                        // and the result is collected into the ForwardingFlowCollector that holds
                        // the counter and the downstream collector.
                        val step = FlowStepLambda(2, null, 0)
                        val transformed = TransformedFlow(source, step)
                        val forwarding = ForwardingFlowCollector(counter, collector)
                        label = 1
                        if (suspend { transformed.collect(forwarding) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            8 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val flow = firstArg as Flow<*>
                        // The receiver flow is collected into a ForwardingFlowCollector built from
                        // this collector and a new IntHolder. Unlike state 7, the holder is given
                        // no starting value here.
                        val collector = ForwardingCollector(1, secondArg as FlowHolder)
                        label = 1
                        val counter = IntHolder()
                        val forwarding = ForwardingFlowCollector(collector, counter)
                        if (suspend { flow.collect(forwarding) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            9 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = firstArg as ProducerScope<*>
                        // The ProducerScope comes from the receiver passed to create, and the
                        // producer comes from secondArg. The body completes with Unit once
                        // produceInto returns or resumes.
                        val producer = secondArg as ChannelProducer
                        label = 1
                        if (producer.produceInto(scope, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            10 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val collector = firstArg as FlowCollector<*>
                        val emitter = secondArg as FlowEmitter
                        label = 1
                        // The emitter writes into the collector that create stored from the
                        // receiver. Whatever emitTo returns, other than suspension, is dropped.
                        if (emitter.emitTo(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            11 -> {
                // The SlideState is read before the label switch, so the entry and the resume both
                // use the same object from firstArg.
                val state = firstArg as SlideState
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val animator = state.animator
                        label = 1
                        // The animation target is 0, so it moves by minus the current offset.
                        // Example: offset 120 gives animateBy(-120).
                        if (animator.animateBy(0.0F - animator.offset, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The callbacks and the Runnable run only after the animation returns normally; if
                // it throws, neither runs.
                state.callbacks.onFinished()
                (secondArg as Runnable).run()
                return Unit
            }
            12 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // Unlike most bodies, this label 0 branch returns the block's own value
                        // instead of Unit, so the caller receives whatever the block produced.
                        val block = firstArg as Function2<Any?, Any?, Any?>
                        val argument = secondArg as BlockArgument
                        label = 1
                        // The block's return value, including COROUTINE_SUSPENDED, goes straight
                        // back to the caller; a later resume returns its value from label 1.
                        return block.invoke(argument, this)
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        // The resumed value is the block's result, and it is handed back
                        // unchanged.
                        return result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            13 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val block = firstArg as Function2<Any?, Any?, Any?>
                        // The value is unboxed at entry. A later change to the box's value does
                        // not reach a block that is already running.
                        val value = (secondArg as ValueBox).value
                        label = 1
                        // Same pass-through as state 12, but the block receives the boxed value
                        // instead of the argument.
                        return block.invoke(value, this)
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            14 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = firstArg as PointerInputScope
                        val target = secondArg as TapTarget
                        // TapHandler is built from the target and 1. It is the only handler passed
                        // to detectTapsDefault.
                        val handler = TapHandler(target, 1)
                        label = 1
                        // null and 7 are passed to detectTapsDefault as given. The body returns
                        // Unit only once detection itself returns or resumes.
                        if (TapGestures.detectTapsDefault(scope, null, handler, this, 7) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            15 -> {
                // Blinks the cursor every 500 ms until cancelled; hides it when leaving.
                val blinker = secondArg as CursorBlinker
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // A non-null job is joined first, so this blinker starts only after that
                        // job has finished; null starts at once.
                        val job = firstArg as Job?
                        if (job != null) {
                            label = 1
                            // After a suspended join, the resume at label 1 falls through to the
                            // blink logic below, just like a join that returned at once.
                            if (SuspendUtils.join(job, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    // Labels 2, 3 and 4 belong to the blink loop. They skip the join step entirely
                    // and are handled inside the try that follows.
                    2, 3, 4 -> {
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The catch rethrows every Throwable, cancellation included, after setting alpha
                // to 0.
                try {
                    // delayFirst decides whether the 500 ms visible wait runs before the
                    // hide-and-show loop. Only a resume at label 3 clears it.
                    var delayFirst = true
                    when (label) {
                        2 -> {
                            ResultChecks.throwOnFailure(result)
                            throw KotlinNothingValueException()
                        }
                        3 -> {
                            ResultChecks.throwOnFailure(result)
                            // The visible wait has just ended, so the loop below starts by hiding
                            // the cursor.
                            delayFirst = false
                        }
                        4 -> {
                            // A resume at label 4 ends the hidden wait. The cursor is shown, and
                            // delayFirst stays true, so the visible wait runs next.
                            ResultChecks.throwOnFailure(result)
                            (blinker.alpha as FloatState).setFloatValue(1.0F)
                        }
                        else -> {
                            (blinker.alpha as FloatState).setFloatValue(1.0F)
                            // With blinking disabled the cursor stays fully visible until
                            // cancelled; a resume at label 2 is treated as impossible.
                            if (!blinker.blinkEnabled) {
                                label = 2
                                Delays.awaitCancellation(this)
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    // Cycle: visible for 500 ms, hidden for 500 ms, so one blink takes 1000 ms. A
                    // resume at label 3 has just finished the visible wait and goes straight to
                    // hiding.
                    if (delayFirst) {
                        // Example trace where every delay suspends: the first entry shows the
                        // cursor and waits at label 3. The resume at 3 hides it and waits at label
                        // 4. The resume at 4 shows it and waits at label 3 again.
                        label = 3
                        if (Delays.delay(500L, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // Each delay sets the label first, so a resume at 4 re-shows the cursor and a
                    // resume at 3 hides it again. The loop keeps going without returning while the
                    // delays finish without suspending.
                    do {
                        (blinker.alpha as FloatState).setFloatValue(0.0F)
                        label = 4
                        if (Delays.delay(500L, this) === COROUTINE_SUSPENDED) {
                            // Breaking out here leaves label 4 set, so the following resume shows
                            // the cursor before the next visible wait.
                            break
                        }
                        (blinker.alpha as FloatState).setFloatValue(1.0F)
                        label = 3
                    } while (Delays.delay(500L, this) !== COROUTINE_SUSPENDED)
                    // This path is reached only after a delay suspended, so the body never returns
                    // a value.
                    return COROUTINE_SUSPENDED
                } catch (e: Throwable) {
                    (blinker.alpha as FloatState).setFloatValue(0.0F)
                    // Because the label 2 throw also sits inside the try, even that path hides the
                    // cursor before the exception leaves the body.
                    throw e
                }
            }
            16 -> {
                // The database comes from firstArg. State 16 is not in create's receiver list, so
                // copies keep the database they were built with.
                val database = firstArg as AppDatabase
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // A transaction is skipped only when the database is in compatibility mode
                        // and already inside one. Example: compatibility mode with an open
                        // transaction gives false; every other combination gives true.
                        val wrapInTransaction = !database.inCompatibilityMode() || !database.inTransaction()
                        val block = secondArg as QueryBlock
                        // ConnectionLambda receives the transaction decision, the database, null
                        // and the block, and it is the action that useConnection runs.
                        val action = ConnectionLambda(wrapInTransaction, database, null, block)
                        label = 1
                        // The useConnection result is returned as is. If it suspends, the resumed
                        // value comes back through label 1.
                        return database.useConnection(false, action, this)
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        // The resumed value is the connection action's result, and it is returned
                        // unchanged to the caller.
                        return result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            17 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val database = firstArg as AppDatabase
                        // Unlike state 16, no compatibility-mode or open-transaction check is made
                        // before the action is built.
                        val action = TransactionLambda(database, null, secondArg as Function1<*, *>, 1)
                        label = 1
                        // Like state 16, but the transaction lambda always wraps the block.
                        return database.useConnection(false, action, this)
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            18 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val api = firstArg as InitializerApi<*>
                        val migrations = secondArg as List<*>
                        label = 1
                        // The migrations list from secondArg and the initializer API from the
                        // receiver go to runMigrations. The list is passed as is, even when it is
                        // empty.
                        if (MigrationRunner.runMigrations(migrations, api, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            19 -> {
                // Update steps by cache state. DataState: transform and write under the
                // coordinator lock. FinalState: throw its error. InvalidState: illegal state.
                // ReadFailure: retried only when it is the state the request last saw.
                val request = secondArg as UpdateRequest
                val store = firstArg as DataStoreCore
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // The cache state is read once per entry, and the type checks below all
                        // test that single snapshot.
                        val state = store.cache.currentState()
                        if (state is DataState) {
                            val transform = request.transform
                            val callerContext: CoroutineContext = request.callerContext
                            label = 1
                            // The locked write's result, or suspension, goes straight back to the
                            // caller. A resume returns through label 1.
                            return store.coordinator().lock(TransformAndWriteLambda(store, callerContext, transform, null), this)
                        }
                        // ReadFailure and Uninitialized fall through to the retry check. Every
                        // other state that is not a DataState ends the body here, either by
                        // throwing or with null.
                        if (state !is ReadFailure && state !is Uninitialized) {
                            if (state is FinalState) {
                                throw state.error
                            }
                            if (state is InvalidState) {
                                Errors.illegalState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                            } else {
                                Exhaustive.noBranchMatched()
                            }
                            return null
                        }
                        // Identity comparison: a state other than request.lastState is not
                        // retried; the update goes straight to the locked write.
                        if (state === request.lastState) {
                            // Retry path: read and initialize the store, then fall through to the
                            // locked write at label 3.
                            label = 2
                            // Example: a ReadFailure that is the same object as request.lastState
                            // is read again first. A different ReadFailure, or an Uninitialized
                            // state that is not lastState, skips straight to the write at label 3.
                            if (DataStoreCore.readAndInit(store, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    // When readAndInit resumes, control joins the locked write below, exactly as
                    // when it returned without suspending.
                    2 -> ResultChecks.throwOnFailure(result)
                    3 -> {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val transform = request.transform
                val callerContext: CoroutineContext = request.callerContext
                // Label 3 is set before the lock, so a suspended write resumes into the branch
                // that returns its result.
                label = 3
                // Labels 1 and 3 both return the locked write's result unchanged.
                return store.coordinator().lock(TransformAndWriteLambda(store, callerContext, transform, null), this)
            }
            20 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val block = firstArg as Function2<Any?, Any?, Any?>
                        // secondArg must be a DataState. Its value is read once at entry and given
                        // to the block.
                        val value = (secondArg as DataState).value
                        label = 1
                        // Same pass-through, with the block receiving the DataState's value.
                        return block.invoke(value, this)
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            21 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val request = firstArg as UpdateRequest
                        val store = secondArg as DataStoreCore
                        label = 1
                        // The request comes from the receiver and the store comes from secondArg,
                        // the reverse of the field layout in state 19.
                        if (DataStoreCore.handleUpdate(store, request, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            22 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val command = firstArg as ScrollCommand
                        // Both the controller and the anchor are taken from the ScrollCommand in
                        // firstArg. Only the amount comes from secondArg.
                        val controller = command.controller
                        val anchor = command.anchor
                        val amount = secondArg as ScrollAmount
                        label = 1
                        // The scroll runs at UserInput priority, with the controller, amount and
                        // anchor given to the block.
                        if (ScopeUtils.withScope(ScrollBlock(MutationPriority.UserInput, controller, amount, anchor, null), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            23 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val handler = firstArg as InteractionHandler
                        label = 1
                        // Only firstArg is used by this body, and secondArg is ignored.
                        if (handler.finish(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            24 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val handler = firstArg as InteractionHandler
                        val interaction = secondArg as Interaction
                        label = 1
                        // The handler from the receiver processes the Interaction from secondArg.
                        // The result is dropped, and the body ends with Unit.
                        if (handler.handle(interaction, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            25 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val processor = firstArg as TextProcessor
                        val text = secondArg as String
                        label = 1
                        // secondArg must be a String, or the cast throws before label is set.
                        if (processor.process(text, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            26 -> {
                val model: TransactionRecordModel
                val flagValue: Any?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // The model comes from secondArg. State 26 is built without the receiver,
                        // so any value passed to invoke is ignored here.
                        model = secondArg as TransactionRecordModel
                        firstArg = model
                        label = 1
                        // The model is saved in firstArg before the flag read, so the label 1
                        // branch can restore it.
                        flagValue = (FeatureFlags.storeLazy.value as FlagStore).readFlag(FlagScope.APP, "op-transaction_record-enable", this)
                        if (flagValue === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        model = firstArg as TransactionRecordModel
                        ResultChecks.throwOnFailure(result)
                        // On resume, the flag value is the result passed to invokeSuspend, and the
                        // model is taken back from firstArg.
                        flagValue = result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The flag result may be null, and null is stored as is. A non-Boolean result
                // fails the cast.
                model.recordEnabled = flagValue as Boolean?
                return Unit
            }
            27 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // Example: a firstArg of 4000L waits 4000 ms before the dismiss check. A
                        // boxed Int in firstArg fails this cast, since it is not a Long.
                        val delayMillis = firstArg as Long
                        label = 1
                        // The delay length comes from firstArg and must be a Long.
                        if (Delays.delay(delayMillis, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The snackbar data is read after the delay, so whichever snackbar is current at
                // that moment gets dismissed; null means nothing happens.
                val data = ((secondArg as SnackbarController).currentData as ObservableState).value as SnackbarData?
                if (data != null) {
                    // dismiss is called at most once per run, and only on the data read after the
                    // delay.
                    data.dismiss()
                }
                return Unit
            }
            28 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = firstArg as PointerInputScope
                        // PointerLambda is built from the PointerTarget in secondArg with null and
                        // 0, and it is passed with the scope to forEachGesture.
                        val gesture = PointerLambda(secondArg as PointerTarget, null, 0)
                        label = 1
                        if (SuspendUtils.forEachGesture(scope, gesture, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            else -> {
                // Reached by id 29, which create assigns to every id outside 0..28, and by any
                // such id set directly through a constructor.
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // The GestureScope is the receiver that create stored in firstArg, and the
                        // controller is taken from the holder in secondArg.
                        val gestureScope = firstArg as GestureScope
                        val controller = (secondArg as ControllerHolder).controller
                        label = 1
                        // Gesture work goes through the controller's executor; the body finishes
                        // once execute returns.
                        if (controller.executor.execute(ExecuteLambda(controller, gestureScope, null, 7), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
        }
    }
}
