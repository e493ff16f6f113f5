/*
 * A single Runnable that carries a task kind and two untyped slots, target and value, whose types
 * depend on the kind. run switches on taskKind and casts both slots, so slots of the wrong types
 * for a kind fail with ClassCastException. The tasks cover popup menus, activity lifecycle and
 * recreation, event posting, font and future results, view bounds and tab scrolling, fragment
 * operations, a coroutine task drain and the choice of executor for image loading. Any kind
 * outside 0 to 17 reaches the default Callable case.
 */
package unnamed;

import android.app.Application;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.StrictMode;
import android.view.View;

import androidx.appcompat.widget.ScrollingTabContainerView;

import com.nostra13.universalimageloader.cache.disc.DiskCache;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

public final class ScheduledResumeTask implements Runnable {

    public final int taskKind;
    public final Object target;
    /**
     * Not final because the kind 13 drain replaces it with each next task.
     */
    public Object value;

    /**
     * Kind 4: dispatches posts from a fresh ResourceHolder queue to the given event bus.
     */
    public ScheduledResumeTask(EventBusHolder eventBus) {
        this.taskKind = 4;
        this.target = eventBus;
        this.value = new ResourceHolder(19, false);
    }

    /**
     * Mind the order: here value comes before target, while the three-argument constructor takes
     * target first.
     */
    public ScheduledResumeTask(int kind, Object value, Object target, boolean flag) {
        this.taskKind = kind;
        this.value = value;
        this.target = target;
    }

    public ScheduledResumeTask(int kind, Object target, Object value) {
        this.taskKind = kind;
        this.target = target;
        this.value = value;
    }

    /**
     * Kind 6: only the view and the rect are kept, with the rect in target.
     */
    public ScheduledResumeTask(ViewBoundsUtil boundsUtil, View view, Rect rect) {
        this.taskKind = 6;
        this.value = view;
        this.target = rect;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskKind) {
            // Updates the menu mode if presenter.f is set. The popup is stored in presenter.x only
            // when presenter.l is attached to a window and the popup is either showing or has an
            // anchor and was just shown at offset 0, 0. presenter.z is cleared on every path.
            case 0: {
                PopupHelper popup = (PopupHelper) this.value;
                androidx.appcompat.widget.c presenter = (androidx.appcompat.widget.c) this.target;
                MenuBuilder menuBuilder = presenter.f;
                if (menuBuilder != null) {
                    menuBuilder.changeMenuMode();
                }
                View view = (View) presenter.l;
                if (view != null && view.getWindowToken() != null) {
                    if (popup.isShowing()) {
                        presenter.x = popup;
                    } else if (popup.anchorView != null) {
                        popup.show(0, 0, false, false);
                        presenter.x = popup;
                    }
                }
                presenter.z = null;
                return;
            }
            case 1:
                ((ActivityLifecycleListener) this.value).pendingToken = this.target;
                return;
            case 2:
                ((Application) this.value).unregisterActivityLifecycleCallbacks((ActivityLifecycleListener) this.target);
                return;
            // Prefers the reflective recreate method that takes a reason string and falls back to
            // the older one. An exception thrown by the called method comes back wrapped by
            // invoke, is not a RuntimeException and is dropped below.
            case 3: {
                Object token = this.target;
                Object receiver = this.value;
                try {
                    Method method = RecreationHelper.recreateWithReason;
                    if (method != null) {
                        method.invoke(receiver, token, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        RecreationHelper.recreateLegacy.invoke(receiver, token, Boolean.FALSE);
                    }
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException about a failed stop is passed on; other failures are ignored.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable ignored) {
                    return;
                }
                return;
            }
            // Each run dispatches exactly one queued post, so one post is expected per scheduled
            // run; an empty queue is reported as an illegal state.
            case 4: {
                PendingPost pendingPost = ((ResourceHolder) this.value).poll();
                if (pendingPost != null) {
                    ((EventBusHolder) this.target).dispatch(pendingPost);
                    return;
                } else {
                    StateChecks.throwIllegalState("No pending post available");
                    return;
                }
            }
            // Delivers the typeface only while the holder still has a callback.
            case 5: {
                ResultCallbackHolder holder = (ResultCallbackHolder) this.value;
                Typeface typeface = (Typeface) this.target;
                FontRetrievalCallback callback = (FontRetrievalCallback) holder.callback;
                if (callback != null) {
                    callback.onFontRetrieved(typeface);
                }
                return;
            }
            case 6: {
                View view = (View) this.value;
                ViewBoundsUtil.update((Rect) this.target, view);
                return;
            }
            case 7:
                ((EffectInfo) this.value).completeEffect();
                if (androidx.fragment.app.u.F(2)) {
                    Objects.toString((androidx.fragment.app.z) this.target);
                }
                return;
            // Asserts the main thread before touching the view tree observer. The holder in value
            // is the draw listener that is removed from the target holder's view.
            case 8: {
                LoadingState loadingState = LoadingState.getInstance();
                loadingState.getClass();
                ThreadHelper.assertMainThread();
                loadingState.stateFlag.set(true);
                ((DrawListenerHolder) this.target).state.cancelled = true;
                View view = ((DrawListenerHolder) this.target).view;
                DrawListenerHolder drawListenerHolder = (DrawListenerHolder) this.value;
                view.getViewTreeObserver().removeOnDrawListener(drawListenerHolder);
                ((DrawListenerHolder) this.target).state.listeners.clear();
                return;
            }
            // When enabled, the thread policy ends the process on any network access from this
            // thread. A throwable from the wrapped runnable is then swallowed.
            case 9: {
                DebugRunnable debugRunnable = (DebugRunnable) this.target;
                if (debugRunnable.enabled) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.value).run();
                    return;
                } catch (Throwable e) {
                    debugRunnable.errorHandler.getClass();
                    return;
                }
            }
            // Resumes the continuation held in value; kind 15 holds its continuation in target
            // instead.
            case 10:
                ((CancellableContinuation2) this.value).resume((ResumeValue) this.target);
                return;
            // Sends the request to the disk executor when the disk cache has an existing file for
            // its key, and to the network executor otherwise. A shut-down executor is first
            // rebuilt from the config's pool sizes unless the config keeps it. Example: an
            // existing cached file gives i = 1, so the disk executor runs the request.
            case 11: {
                EventEmitter engine = (EventEmitter) this.target;
                DiskCache diskCache = engine.config.diskCache;
                Asr asrRequest = (Asr) this.value;
                File file = diskCache.get(asrRequest.key);
                int i = file != null && file.exists() ? 1 : 0;
                ImageLoaderConfig config = engine.config;
                if (!config.keepNetworkExecutor && engine.networkExecutor.isShutdown()) {
                    engine.networkExecutor = PaymentCancelReason.createExecutor(config.corePoolSize, config.maximumPoolSize, config.keepAliveSeconds);
                }
                if (!config.keepDiskExecutor && engine.diskExecutor.isShutdown()) {
                    engine.diskExecutor = PaymentCancelReason.createExecutor(config.corePoolSize, config.maximumPoolSize, config.keepAliveSeconds);
                }
                if (i != 0) {
                    engine.diskExecutor.execute(asrRequest);
                    return;
                } else {
                    engine.networkExecutor.execute(asrRequest);
                    return;
                }
            }
            // Resumes the intercepted continuation with a failure result that wraps the throwable.
            case 12:
                ContinuationUtil.intercepted((Result2) this.value).resumeWith(DescriptorKind.createFailure((Throwable) this.target));
                return;
            // Each task failure goes to ExceptionHandler and the loop continues; it stops once
            // poll returns null. After 16 tasks it goes on only while the dispatcher needs no
            // dispatch. value already holds the next task, so the re-dispatched run starts with
            // it.
            case 13: {
                Drainer drainer = (Drainer) this.target;
                CoroutineDispatcher2 coroutineDispatcher2 = drainer.dispatcher;
                int count = 0;
                do {
                    try {
                        ((Runnable) this.value).run();
                    } catch (Throwable th) {
                        ExceptionHandler.handleException(th, kotlin.coroutines.f.b);
                    }
                    Runnable next = drainer.poll();
                    if (next == null) {
                        return;
                    }
                    this.value = next;
                } while (++count < 16 || !coroutineDispatcher2.isDispatchNeeded(drainer));
                // After 16 tasks in a row, hand the rest back to the dispatcher.
                coroutineDispatcher2.dispatch(drainer, this);
                return;
            }
            case 14:
                ((ValueConsumer) this.value).accept(this.target);
                return;
            case 15:
                ((CancellableContinuation2) this.target).resume((ExecutorDelay) this.value);
                return;
            // Centres the tab in the container. With left 900, container width 1000 and tab width
            // 200, the scroll x is 900 - (1000 - 200) / 2 = 500, which puts the tab's middle,
            // 1000, at the middle of the visible area.
            case 16: {
                View tabView = (View) this.value;
                int left = tabView.getLeft();
                ScrollingTabContainerView tabContainer = (ScrollingTabContainerView) this.target;
                tabContainer.smoothScrollTo(left - (tabContainer.getWidth() - tabView.getWidth()) / 2, 0);
                tabContainer.b = null;
                return;
            }
            // Removes the operation from both of the controller's lists, b and c.
            case 17: {
                androidx.fragment.app.f controller = (androidx.fragment.app.f) this.target;
                ArrayList pending = controller.b;
                androidx.fragment.app.z operation = (androidx.fragment.app.z) this.value;
                pending.remove(operation);
                controller.c.remove(operation);
                return;
            }
            // Completes the holder with the callable's result, cancels it on CancellationException
            // and fails it with any other Exception; Errors are not caught.
            default: {
                ResultCallbackHolder holder = (ResultCallbackHolder) this.value;
                try {
                    holder.set(((Callable) this.target).call());
                } catch (CancellationException e) {
                    holder.cancel();
                } catch (Exception e) {
                    holder.setException(e);
                }
                return;
            }
        }
    }
}
