/*
 * One object that plays several callback roles, with kind choosing among them. As an OkHttp
 * Callback it resumes the continuation held in second, either with the response or, unless the
 * call was cancelled, with a failure result. As a Function1, invoke switches on kind. Case 0
 * cancels the call held in first. Case 1 handles a key event in selection mode. Case 2 builds an
 * ObservedSnapshot with a fresh id. Case 3 removes a continuation from a pending list under its
 * lock. The default case turns key events from a physical device into focus moves.
 */
package unnamed;

import android.view.InputDevice;
import android.view.KeyEvent;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import java.io.IOException;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class SwitchHandler implements Callback, Function1 {
    /**
     * Chooses the invoke branch. Values other than 0 to 3 take the default key-focus branch.
     */
    public final int kind;
    public final Object first;
    /**
     * What first and second hold depends on kind. The OkHttp callbacks cast second to the
     * continuation they resume.
     */
    public final Object second;

    public SwitchHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // When the call was cancelled, the failure is dropped and the continuation is not resumed
        // from here.
        boolean isCancelled = call.isCanceled();
        if (!isCancelled) {
            Throwable failureThrowable = e;
            // The IOException is wrapped as a failure result so resumeWith resumes the
            // continuation exceptionally.
            Object failureResult = ResultsKt.createFailure(failureThrowable);
            ((CancellableContinuation2) second).resumeWith(failureResult);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        Response response2 = response;
        // The response itself is the success value passed to resumeWith.
        Object responseRequiredObj = response2;
        ((CancellableContinuation2) second).resumeWith(responseRequiredObj);
    }

    @Override
    public Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                // The cause is not used. Any throwable from cancel is swallowed, so the handler
                // still returns Unit.
                Throwable throwable = (Throwable) p1;
                try {
                    ((Call) first).cancel();
                } catch (Throwable t) {
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            case 1:
                KeyEventHolder holder = (KeyEventHolder) p1;
                KeyEvent event = holder.event;
                TextFieldStateHolder stateHolder = (TextFieldStateHolder) first;
                HandleMode mode = stateHolder.getHandleMode();
                // Only in Selection mode, with key code 4 and press type 1, is the selection
                // cleared and true returned. Every other event falls through to false.
                if (mode == HandleMode.Selection && event.getKeyCode() == 4) {
                    int pressType = PaymentCancelReason.getKeyPressType(event);
                    if (pressType == 1) {
                        SelectionController controller = (SelectionController) second;
                        controller.clearSelection(null);
                        return true;
                    }
                }
                break;
            case 2:
                SnapshotInput snapshotInput = (SnapshotInput) p1;
                long id;
                Object kfSynchronizedLock = SnapshotHolder.LOCK;
                // The id is read and incremented under the shared lock, so concurrent snapshots
                // get distinct ids.
                synchronized (kfSynchronizedLock) {
                    id = SnapshotHolder.nextId++;
                }
                Function1 firstState = (Function1) this.first;
                Function1 secondState = (Function1) this.second;
                return new ObservedSnapshot(id, snapshotInput, firstState, secondState);
            case 3:
                Throwable throwable2 = (Throwable) p1;
                PrefetchRequest prefetchRequest = (PrefetchRequest) first;
                Object kfSynchronizedLock2 = prefetchRequest.lock;
                // The continuation is removed under the request's own lock, which guards the
                // pending list.
                synchronized (kfSynchronizedLock2) {
                    ArrayList pendingList = (ArrayList) prefetchRequest.pending;
                    CancellableContinuation2 continuation = (CancellableContinuation2) second;
                    pendingList.remove(continuation);
                }
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            default:
                KeyEvent event2 = ((KeyEventHolder) p1).event;
                FocusManager focusManager = (FocusManager) first;
                InputDevice keyDevice = event2.getDevice();
                // Acts only for a non-virtual device that supports source 513, with press type 2
                // and an event source other than 257.
                if (keyDevice != null && keyDevice.supportsSource(513) && !keyDevice.isVirtual() && PaymentCancelReason.getKeyPressType(event2) == 2 && event2.getSource() != 257) {
                    // Key codes 19 to 22 each pass a different argument to focusManager.o and
                    // return its result. Key code 23 shows the software keyboard if one is present
                    // and returns true.
                    if (ViewFinder.matchesKeyCode(19, event2)) {
                        return focusManager.o(5);
                    } else if (ViewFinder.matchesKeyCode(20, event2)) {
                        return focusManager.o(6);
                    } else if (ViewFinder.matchesKeyCode(21, event2)) {
                        return focusManager.o(3);
                    } else if (ViewFinder.matchesKeyCode(22, event2)) {
                        return focusManager.o(4);
                    } else if (ViewFinder.matchesKeyCode(23, event2)) {
                        TextFieldStateHolder focusedStateHolder = (TextFieldStateHolder) second;
                        SoftwareKeyboardController keyboardController = focusedStateHolder.keyboardController;
                        if (keyboardController != null) {
                            keyboardController.show();
                        }
                        return true;
                    }
                }
                break;
        }
        // Events that no branch handled report false.
        return false;
    }

}
