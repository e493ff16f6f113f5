/*
 * Routes back presses to the last enabled callback in a stack, and runs the onBackPressed runnable
 * when none is enabled. On API 33 and above it also builds a platform OnBackInvokedCallback, which
 * setCallbackRegistered adds to or removes from the dispatcher as the stack's enabled state
 * changes. updateEnabledCallbacks recomputes that state and runs again through the enabledChanged
 * hook that addCallback sets on each callback. pendingCallback lets a callback be chosen before
 * dispatch; dispatchBackPressed and clearPendingCallback both reset it to null.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.LifecycleOwner;

import java.util.Iterator;
import java.util.ListIterator;

public final class BackCallbackHandler {
    public final CallbackStack callbacks;
    public OnBackInvokedCallback backInvokedCallback;
    public final Runnable onBackPressed;
    /**
     * Not assigned by this class; while it is null, setCallbackRegistered returns without doing
     * anything.
     */
    public OnBackInvokedDispatcher dispatcher;
    public BaseFlagTask pendingCallback;
    /**
     * Tracks whether backInvokedCallback is currently registered, so registering and unregistering
     * each happen only on a change.
     */
    public boolean registered;
    /**
     * Result of the previous updateEnabledCallbacks run, compared with the new result to detect a
     * flip.
     */
    public boolean hasEnabledCallbacks;

    public BackCallbackHandler(Runnable runnable) {
        this.onBackPressed = runnable;
        this.callbacks = new CallbackStack();
        int sdk_int = android.os.Build.VERSION.SDK_INT;
        // Below API 33 no platform callback is built, so backInvokedCallback stays null and
        // setCallbackRegistered returns early.
        if (sdk_int >= 33) {
            if (sdk_int >= 34) {
                this.backInvokedCallback = Api34Callbacks.INSTANCE.create(new BackAction(this, 0), new BackAction(this, 1), new BackStep(this, 0), new BackStep(this, 1));
            } else {
                this.backInvokedCallback = Api33Callbacks.INSTANCE.create(new BackStep(this, 2));
            }
        }
    }

    public final void addCallback(final LifecycleOwner owner, final BaseFlagTask callback) {
        // Calling getClass() on owner and on callback throws a NullPointerException if either is
        // null, before any state changes.
        owner.getClass();
        callback.getClass();
        Lifecycle lifecycle = owner.getLifecycle();
        // A callback offered by an owner that is already destroyed is dropped without a
        // registration and without changing the enabled state.
        if (lifecycle.getCurrentState() == LifecycleState.DESTROYED) {
            return;
        }
        callback.listeners.add(new CallbackRegistration(this, lifecycle, callback));
        updateEnabledCallbacks();
        // Set after the immediate update, so later changes to the callback's enabled flag run
        // updateEnabledCallbacks on this handler again.
        callback.enabledChanged = new FunctionReferenceAdapter(0, this, BackCallbackHandler.class, "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0, 5);
    }

    public final void clearPendingCallback() {
        if (this.pendingCallback == null) {
            CallbackStack callbackStack = this.callbacks;
            ListIterator lastIterator = callbackStack.listIterator(callbackStack.size());
            Object previous;
            while (true) {
                if (!lastIterator.hasPrevious()) {
                    previous = null;
                    break;
                }
                previous = lastIterator.previous();
                if (((BaseFlagTask) previous).enabled) {
                    break;
                }
            }
        }
        this.pendingCallback = null;
    }

    /**
     * Uses pendingCallback when it is set. Otherwise it walks the stack from the end toward the
     * start and takes the first enabled callback. For [A enabled, B disabled, C enabled], C
     * handles the press; with only B present, the runnable runs.
     */
    public final void dispatchBackPressed() {
        Object previous;
        BaseFlagTask callback = this.pendingCallback;
        if (callback == null) {
            CallbackStack callbackStack = this.callbacks;
            ListIterator lastIterator = callbackStack.listIterator(callbackStack.getSize());
            while (true) {
                if (!lastIterator.hasPrevious()) {
                    previous = null;
                    break;
                }
                previous = lastIterator.previous();
                if (((BaseFlagTask) previous).enabled) {
                    break;
                }
            }
            callback = (BaseFlagTask) previous;
        }
        // Cleared before the handler runs, so the next back press makes a fresh choice even if
        // this one throws.
        this.pendingCallback = null;
        if (callback != null) {
            callback.handleBackPress();
            return;
        }
        Runnable runnable = this.onBackPressed;
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Acts only on a change. It registers at priority 0 when asked to register and not yet
     * registered, and unregisters when asked to unregister while registered. In every other case
     * it makes no call.
     */
    public final void setCallbackRegistered(boolean register) {
        OnBackInvokedCallback onBackInvokedCallback;
        OnBackInvokedDispatcher onBackInvokedDispatcher = this.dispatcher;
        if (onBackInvokedDispatcher == null || (onBackInvokedCallback = this.backInvokedCallback) == null) {
            return;
        }
        Api33Callbacks api33Callbacks = Api33Callbacks.INSTANCE;
        if (register && !this.registered) {
            api33Callbacks.registerCallback(onBackInvokedDispatcher, 0, onBackInvokedCallback);
            this.registered = true;
        } else {
            if (register || !this.registered) {
                return;
            }
            api33Callbacks.unregisterCallback(onBackInvokedDispatcher, onBackInvokedCallback);
            this.registered = false;
        }
    }

    public final void updateEnabledCallbacks() {
        boolean hadEnabledCallbacks = this.hasEnabledCallbacks;
        boolean enabled = false;
        CallbackStack callbackStack = this.callbacks;
        // An empty stack skips the scan, leaving enabled false.
        if (callbackStack == null || !callbackStack.isEmpty()) {
            Iterator it = callbackStack.iterator();
            while (it.hasNext()) {
                if (((BaseFlagTask) it.next()).enabled) {
                    enabled = true;
                    break;
                }
            }
        }
        this.hasEnabledCallbacks = enabled;
        // Registration is touched only when the flag flips, for example from no enabled callbacks
        // to one, and only on API 33 or later.
        if (enabled != hadEnabledCallbacks && Build.VERSION.SDK_INT >= 33) {
            setCallbackRegistered(enabled);
        }
    }

}
