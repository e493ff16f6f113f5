/*
 * One coroutine lambda class that carries eight different bodies, chosen by label 0 to 6 or the
 * default. invoke first calls create, which copies label and captured into a new instance and
 * stores invoke's first argument as its receiver, then runs invokeSuspend on that copy with Unit.
 * The bodies clear a pending preference key, replace a job, run a block on a transaction's
 * connection, compare item positions, run a function as a blocking call, attach a lifecycle
 * observer, or reset a flag. Any throwable leaving a body is rethrown unchanged.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.room.TransactionScope;
import androidx.room.coroutines.RawConnectionAccessor;
import androidx.sqlite.SQLiteConnection;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class SuspendTask extends CoroutineLambda implements Function2 {
    /**
     * Fixed at construction. Values 0 to 6 pick a body; any other value, such as the 7 set by the
     * UserStateHolder constructor, runs the default body.
     */
    public final int label;
    /**
     * The value the body works against; its type depends on label.
     */
    public final Object captured;
    /**
     * Set by create from invoke's first argument. The default variant is the exception: there it
     * is the UserStateHolder given to the constructor.
     */
    public Object receiver;

    public SuspendTask(UserStateHolder userStateHolder, MutableState mutableState, Continuation continuation) {
        label = 7;
        receiver = userStateHolder;
        captured = mutableState;
        super(2, continuation);
    }

    /**
     * Each case rebuilds a task with the same label and captured value and stores value as its
     * receiver. The constructor overload is picked by argument order.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int label = this.label;
        Object captured = this.captured;
        switch (label) {
            case 0: {
                SuspendTask task = new SuspendTask((PreferenceKey) captured, continuation, 0);
                task.receiver = value;
                return task;
            }
            case 1: {
                SuspendTask task = new SuspendTask((JobHolder) captured, continuation, 1);
                task.receiver = value;
                return task;
            }
            case 2: {
                SuspendTask task = new SuspendTask(2, continuation, (ConnectionBlock) captured);
                task.receiver = value;
                return task;
            }
            case 3: {
                SuspendTask task = new SuspendTask(3, continuation, (Function1) captured);
                task.receiver = value;
                return task;
            }
            case 4: {
                SuspendTask task = new SuspendTask((IndexedItem) captured, continuation, 4);
                task.receiver = value;
                return task;
            }
            case 5: {
                SuspendTask task = new SuspendTask((Function0) captured, continuation, 5);
                task.receiver = value;
                return task;
            }
            case 6: {
                SuspendTask task = new SuspendTask((CoroutineScope2) captured, continuation, 6);
                task.receiver = value;
                return task;
            }
            default:
                // The default variant ignores value and copies this.receiver, so the
                // UserStateHolder is kept.
                return new SuspendTask((UserStateHolder) this.receiver, (MutableState) captured, continuation);
        }
    }

    /**
     * Kinds 0 and 6 and the default discard the body's result and return Unit; the others return
     * whatever invokeSuspend produced.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int label = this.label;
        Unit unit = Unit.INSTANCE;
        switch (label) {
            case 0:
                ((SuspendTask) create((TransientErrorSignal) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 1:
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 2:
                return ((SuspendTask) create((TransactionScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 3:
                return ((SuspendTask) create((TransactionScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 4:
                return ((SuspendTask) create((IndexedItem) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 5:
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 6:
                ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            default:
                ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throwables leaving any case are rethrown as they are through sneakyThrow, checked ones
        // included.
        try {
            int label = this.label;
            boolean result = true;
            Unit unit = Unit.INSTANCE;
            Object captured = this.captured;
            switch (label) {
                case 0: {
                    TransientErrorSignal transientErrorSignal = (TransientErrorSignal) this.receiver;
                    IsoFieldUtil.throwOnFailure(obj);
                    PreferenceKey preferenceKey = (PreferenceKey) captured;
                    transientErrorSignal.getClass();
                    preferenceKey.getClass();
                    // Resets the signal before dropping this key from its pending collection.
                    transientErrorSignal.reset();
                    transientErrorSignal.pending.remove(preferenceKey);
                    return unit;
                }
                case 1: {
                    IsoFieldUtil.throwOnFailure(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                    JobHolder jobHolder = (JobHolder) captured;
                    // Takes the old job out of the slot and hands it to the new coroutine, leaving
                    // the slot null for the compare-and-set below.
                    Job job = (Job) jobHolder.jobRef.getAndSet(null);
                    AtomicReference atomicReference = jobHolder.jobRef;
                    AnchorListener dispatchCall = AwaitSelectionFinalizationFromReceiver.launch(coroutineScope, null, null, new CoroutineTask(job, jobHolder, null, 15), 3);
                    // stores the new job unless another one was stored first
                    while (!atomicReference.compareAndSet(null, dispatchCall)) {
                        // Returns false if another job filled the slot first, leaving that job in
                        // place. The loop repeats only when the compare-and-set fails while the
                        // slot still reads null.
                        if (atomicReference.get() != null) {
                            result = false;
                            break;
                        }
                    }
                    return result;
                }
                case 2: {
                    IsoFieldUtil.throwOnFailure(obj);
                    TransactionScope transactionScope = (TransactionScope) this.receiver;
                    transactionScope.getClass();
                    // Both transaction cases get the connection the same way, hand it to the
                    // captured block and return the block's result.
                    SQLiteConnection connection = ((RawConnectionAccessor) transactionScope).d();
                    return ((ConnectionBlock) captured).invoke(connection);
                }
                case 3: {
                    IsoFieldUtil.throwOnFailure(obj);
                    TransactionScope transactionScope = (TransactionScope) this.receiver;
                    transactionScope.getClass();
                    SQLiteConnection connection = ((RawConnectionAccessor) transactionScope).d();
                    return ((Function1) captured).invoke(connection);
                }
                case 4: {
                    IsoFieldUtil.throwOnFailure(obj);
                    IndexedItem indexedItem = (IndexedItem) this.receiver;
                    // True only when the receiver is a TaggedValueHolder whose position is at most
                    // the captured item's. Positions 3 and 5 give true, 6 and 5 give false, and
                    // any other receiver gives false. The captured item is cast only after the
                    // receiver passes the type test.
                    return !(indexedItem instanceof TaggedValueHolder)
                            || ((TaggedValueHolder) indexedItem).position > ((TaggedValueHolder) (IndexedItem) captured).position
                            ? false
                            : result;
                }
                case 5: {
                    IsoFieldUtil.throwOnFailure(obj);
                    CoroutineContext coroutineContext = ((CoroutineScope) this.receiver).getCoroutineContext();
                    Function0 function = (Function0) captured;
                    try {
                        // lets the checked InterruptedException be caught below
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        BlockingEventLoop blockingEventLoop = new BlockingEventLoop();
                        // Attaches the loop as a child of the caller's context and keeps the
                        // returned handle in the loop.
                        blockingEventLoop.parentHandle = CoroutineExceptions.attachToParent(CoroutineExceptions.asChildContext(coroutineContext), true, blockingEventLoop);
                        AtomicIntegerFieldUpdater stateUpdater = BlockingEventLoop.stateUpdater;
                        while (true) {
                            int state = stateUpdater.get(blockingEventLoop);
                            // The function runs when the state is 0, 2 or 3; any other state is
                            // reported and ends in a throw.
                            if (state != 0) {
                                if (state != 2 && state != 3) {
                                    BlockingEventLoop.reportUnexpected(state);
                                    throw null;
                                }
                            } else if (!stateUpdater.compareAndSet(blockingEventLoop, state, 0)) {
                                continue;
                            }
                            try {
                                return function.invoke();
                            } finally {
                                // release runs whether the function returns or throws.
                                blockingEventLoop.release();
                            }
                        }
                    } catch (InterruptedException e) {
                        // An interrupt surfaces as a CancellationException with the interrupt as
                        // its cause.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
                    }
                }
                case 6: {
                    IsoFieldUtil.throwOnFailure(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                    CoroutineScope2 coroutineScope2 = (CoroutineScope2) captured;
                    Lifecycle lifecycle = coroutineScope2.lifecycle;
                    // For states at or after INITIALIZED, the scope is added as a lifecycle
                    // observer; any earlier state cancels the coroutine scope instead.
                    if (lifecycle.getCurrentState().compareTo(LifecycleState.INITIALIZED) >= 0) {
                        lifecycle.addObserver(coroutineScope2);
                    } else {
                        CoroutineExceptions.cancelScope(coroutineScope.getCoroutineContext(), null);
                    }
                    return unit;
                }
                default:
                    IsoFieldUtil.throwOnFailure(obj);
                    // The flag is set to false only when the holder's current value is not a
                    // PendingState; while pending, it is left as it is.
                    if (!(((UserStateHolder) this.receiver).currentState().value instanceof PendingState)) {
                        ((MutableState) captured).setValue(Boolean.FALSE);
                    }
                    return unit;
            }
        } catch (Throwable e2) {
            throw sneakyThrow(e2);
        }
    }

    /**
     * Used by kinds 2 and 3; captured holds the block that later receives the connection.
     */
    public SuspendTask(int n, Continuation continuation, Function1 function1) {
        label = n;
        captured = function1;
        super(2, continuation);
    }

    /**
     * Constructor for the kinds that pass the captured value first and the label last.
     */
    public SuspendTask(Object obj, Continuation continuation, int n) {
        label = n;
        captured = obj;
        super(2, continuation);
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, be thrown without being declared
     * or wrapped. The return type only lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
