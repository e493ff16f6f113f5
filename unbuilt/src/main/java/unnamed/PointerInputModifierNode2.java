/*
 * Pointer input node that feeds incoming pointer events to suspending handlers. The first event
 * lazily launches a coroutine job. awaitPointerEventScope registers a PointerInputScopeImpl in
 * handlers and starts its block. Each event is snapshotted against handlers under their lock, and
 * the waiting continuation of every handler registered for that pass is resumed. The last event
 * that still had a pointer down is kept, so onCancelPointerInput can replay it with all pointers
 * released. Detach, density change and view configuration change cancel the job, and the next
 * event starts a fresh one.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputResetException;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PointerInputModifierNode2 extends ModifierNode implements SuspendingPointerInputModifierNode, PointerInputScope, Density {
    public Object key1;
    public Object key2;
    public PointerInputEventHandler pointerInputHandler;
    /**
     * Handlers awaiting events; the same vector object also serves as handlersLock, so adds and
     * the dispatch snapshot synchronize on it.
     */
    public final NodeVector handlers;
    public final NodeVector handlersLock;
    /**
     * Scratch copy of handlers used during one dispatch and cleared afterwards, so scopes added
     * while resuming do not change the list being walked.
     */
    public final NodeVector removedHandlers;
    public DefaultPointerInputElement currentEvent = PointerInputs.defaultPointerInput;
    /**
     * Most recent event that still had a pointer not changed to up, or null; read by
     * onCancelPointerInput.
     */
    public DefaultPointerInputElement pendingEvent;
    public long lastEventTime = 0;
    /**
     * Handler coroutine; null until the first event and again after a reset.
     */
    public AnchorListener job;

    public PointerInputModifierNode2(Object key1, Object key2, PointerInputEventHandler pointerInputHandler) {
        this.key1 = key1;
        this.key2 = key2;
        this.pointerInputHandler = pointerInputHandler;
        NodeVector mutableVector = new NodeVector(new PointerInputScopeImpl[16]);
        this.handlers = mutableVector;
        this.handlersLock = mutableVector;
        this.removedHandlers = new NodeVector(new PointerInputScopeImpl[16]);
    }

    @Override
    public final void onPointerEvent(DefaultPointerInputElement pointerEvent, PointerEventPhase pass, long bounds) {
        this.lastEventTime = bounds;
        // Only the Initial pass updates currentEvent, so later passes of the same event leave it
        // as is.
        if (pass == PointerEventPhase.Initial) {
            this.currentEvent = pointerEvent;
        }

        // Launched at most once per job lifetime; a reset clears job so the next event relaunches.
        if (this.job == null) {
            this.job = CoroutineUtils.launch(
                    this.getCoroutineScope(),
                    null,
                    CoroutineStartMode.UNDISPATCHED,
                    new SuspendLambdaTask(this, null, 13),
                    1);
        }

        this.dispatchPointerEvent(pointerEvent, pass);
        // Keep the event for a later cancellation unless every pointer in it went up
        List changes = pointerEvent.changes;
        int size = changes.size();
        // An empty change list also leaves pendingEvent null.
        DefaultPointerInputElement lastEvent = null;
        for (int i = 0; i < size; i++) {
            if (!PointerChangeChecks.changedToUp((PointerChange) changes.get(i))) {
                lastEvent = pointerEvent;
                break;
            }
        }
        this.pendingEvent = lastEvent;
    }

    public final void dispatchPointerEvent(DefaultPointerInputElement pointerEvent, PointerEventPhase pass) {
        // The snapshot is taken under the lock so a concurrent awaitPointerEventScope cannot alter
        // the list mid-copy.
        synchronized (this.handlersLock) {
            NodeVector dispatching = this.removedHandlers;
            dispatching.addAll(dispatching.size, this.handlers);
        }

        try {
            // Ordinals 0 and 2 fall through to the forward walk below, 1 walks backwards, and any
            // other ordinal throws NoWhenBranchMatchedException.
            int ordinal = pass.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    // The main pass reaches the handlers in reverse order
                    NodeVector dispatching = this.removedHandlers;
                    int index = dispatching.size - 1;
                    Object[] content = dispatching.content;
                    // If the recorded size exceeds the backing array, the walk is skipped
                    // entirely.
                    if (index < content.length) {
                        for (; index >= 0; index--) {
                            PointerInputScopeImpl node = (PointerInputScopeImpl) content[index];
                            if (pass == node.pointerType) {
                                CancellableContinuation2 pending = node.pendingContinuation;
                                if (pending != null) {
                                    // Cleared before resuming, so a handler is resumed at most
                                    // once per wait even if the same event is dispatched again.
                                    node.pendingContinuation = null;
                                    pending.resumeWith(pointerEvent);
                                }
                            }
                        }
                    }
                    return;
                }
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
            }
            NodeVector dispatching = this.removedHandlers;
            Object[] content = dispatching.content;
            int size = dispatching.size;
            for (int index = 0; index < size; index++) {
                PointerInputScopeImpl node = (PointerInputScopeImpl) content[index];
                if (pass == node.pointerType) {
                    CancellableContinuation2 pending = node.pendingContinuation;
                    if (pending != null) {
                        node.pendingContinuation = null;
                        pending.resumeWith(pointerEvent);
                    }
                }
            }
        } finally {
            // Runs even if a resumption throws, leaving the scratch vector empty for the next
            // dispatch.
            this.removedHandlers.clear();
        }
    }

    @Override
    public final void resetPointerInputHandler() {
        if (this.job != null) {
            // Cancelling with PointerInputResetException and dropping the job makes the next
            // onPointerEvent launch a fresh handler.
            this.job.cancel(new PointerInputResetException("Pointer input was reset"));
            this.job = null;
        }
    }

    @Override
    public final void onDetach() {
        this.resetPointerInputHandler();
    }

    @Override
    public final void onDensityChange() {
        this.resetPointerInputHandler();
    }

    @Override
    public final Object awaitPointerEventScope(Function2 block, Continuation completion) {
        // The caller's continuation is intercepted and made cancellable; its result is what this
        // call returns.
        CancellableContinuation2 cancellableContinuation2 = new CancellableContinuation2(1, AppConfig.intercepted(completion));
        cancellableContinuation2.initCancellability();
        PointerInputScopeImpl scope = new PointerInputScopeImpl(this, cancellableContinuation2);
        // The scope is added and its block resumed while holding the lock, so a dispatch snapshot
        // sees the scope only after its block has been started.
        synchronized (this.handlersLock) {
            this.handlers.add(scope);
            new SafeResumeContinuation(AppConfig.intercepted(AppConfig.createCoroutine(scope, scope, block))).resumeWith(UnitValue.INSTANCE);
        }

        // Registered after the block starts; the HandlerCancelLambda built around the scope runs
        // if the caller is cancelled.
        cancellableContinuation2.invokeOnCancellation(new HandlerCancelLambda(0, scope));
        return cancellableContinuation2.getResult();
    }

    @Override
    public final void onCancelPointerInput() {
        DefaultPointerInputElement event = this.pendingEvent;
        if (event != null) {
            List changes = event.changes;
            int size = changes.size();
            for (int i = 0; i < size; i++) {
                // One pressed pointer is enough to replay the whole event once.
                if (((PointerChange) changes.get(i)).pressed) {
                    // Replay the last event with every pointer released
                    ArrayList released = new ArrayList<>(changes.size());
                    int count = changes.size();
                    for (int index = 0; index < count; index++) {
                        PointerChange change = (PointerChange) changes.get(index);
                        long id = change.id;
                        long position = change.position;
                        long uptimeMillis = change.uptimeMillis;
                        float pressure = change.pressure;
                        boolean pressed = change.pressed;
                        int type = change.type;
                        // Every change is copied, pressed or not, passing its own uptime and
                        // position twice and false as the fourth argument.
                        released.add(new PointerChange(id, uptimeMillis, position, false, pressure, uptimeMillis, position,
                                pressed, pressed, type, 0L));
                    }
                    DefaultPointerInputElement cancelEvent = new DefaultPointerInputElement(released, null);
                    this.currentEvent = cancelEvent;
                    // The synthetic event goes through all three passes in order Initial, Main,
                    // Final.
                    this.dispatchPointerEvent(cancelEvent, PointerEventPhase.Initial);
                    this.dispatchPointerEvent(cancelEvent, PointerEventPhase.Main);
                    this.dispatchPointerEvent(cancelEvent, PointerEventPhase.Final);
                    // Cleared so a second cancel with no new events does nothing.
                    this.pendingEvent = null;
                    return;
                }
            }
        }
    }

    @Override
    public final float getDensity() {
        // Density, font scale and view configuration are read from the layout node on every call,
        // not cached.
        return TextSelectionOverlay.requireLayoutNode(this).density.getDensity();
    }

    @Override
    public final float getFontScale() {
        return TextSelectionOverlay.requireLayoutNode(this).density.getFontScale();
    }

    @Override
    public final ViewConfiguration getViewConfiguration() {
        return TextSelectionOverlay.requireLayoutNode(this).viewConfiguration;
    }

    @Override
    public final void onViewConfigurationChange() {
        this.resetPointerInputHandler();
    }
}
