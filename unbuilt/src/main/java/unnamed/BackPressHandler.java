/*
 * Runs one of many small deferred tasks, chosen by taskId, against a target whose type depends on
 * that id. run casts target to the type the chosen case expects, so an id paired with the wrong
 * target fails with a ClassCastException. Cases 3 and 11 repost this same instance to repeat
 * themselves, through postOnAnimation or postDelayed, until their own stop condition holds. Case 1
 * never returns and keeps its thread for good.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.os.Message;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.drawerlayout.widget.ViewDragCallback;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.FastScroller;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.soltafen.merchant.HomeActivity;
import com.soltafen.merchant.JKOPayWebViewActivity;
import com.soltafen.merchant.NewRefundListActivity;
import com.soltafen.merchant.UserShareWebViewActivity;
import com.soltafen.merchant.mpos.checkout.CheckoutFragment;
import com.soltafen.merchant.mpos.history.DailyAccountingCallback;
import com.soltafen.merchant.mpos.history.PaymentRefundActivity;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.io.InterruptedIOException;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class BackPressHandler implements Runnable {
    /**
     * Picks the case in run; the second constructor always fixes it at 19.
     */
    public final int taskId;
    /**
     * Cast in run to the type that the case for taskId expects.
     */
    public final Object target;

    public BackPressHandler(int taskId, Object target) {
        this.taskId = taskId;
        this.target = target;
    }

    /**
     * Builds the placeholder task for a load request; code and error are not stored, so run sees
     * only the request.
     */
    public BackPressHandler(LoadRequest request, int code, Throwable error) {
        this.taskId = 19;
        this.target = request;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                // Lowers the calling thread to background priority (10) and then runs the wrapped
                // Runnable on it; the lowered priority stays with that thread afterwards.
                android.os.Process.setThreadPriority(10);
                ((Runnable) this.target).run();
                return;
            // Blocks on the hub's reference queue and hands each enqueued reference to
            // onResourceReleased; the loop has no exit, so this task holds its thread for good.
            case 1: {
                ResourceHub hub = (ResourceHub) this.target;

                while (true) {
                    try {
                        hub.onResourceReleased((QueuedReference) ((ReferenceQueue) hub.referenceQueue).remove());
                    } catch (InterruptedException ex) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            case 2: {
                AndroidComposeView composeView = (AndroidComposeView) this.target;
                // Drops any other pending post of this same task, so only this run resends the
                // event.
                composeView.removeCallbacks(this);
                MotionEvent lastEvent = composeView.z0;
                if (lastEvent == null) {
                    return;
                } else {
                    // Tool type 3 is a mouse: for a mouse, a hover exit (10) or an up (1) stops
                    // the resend, and for any other tool only an up does.
                    boolean isMouse = lastEvent.getToolType(0) == 3;
                    int action = lastEvent.getActionMasked();
                    if (isMouse ? action != 10 && action != 1 : action != 1) {
                        int simulatedAction;
                        // Hover move (7) or hover enter (9) is replayed as hover move (7); any
                        // other action is replayed as move (2).
                        if (action != 7 && action != 9) {
                            simulatedAction = 2;
                        } else {
                            simulatedAction = 7;
                        }

                        composeView.Y(lastEvent, simulatedAction, composeView.A0, false);
                        return;
                    }
                }
                return;
            }
            case 3: {
                ListAutoScroller autoScroller = (ListAutoScroller) this.target;
                DropDownList targetView = autoScroller.targetView;
                AlphaAnimationState state = autoScroller.animationState;
                // Does nothing once animating is cleared, and from then on the task no longer
                // reposts itself.
                if (autoScroller.animating) {
                    // A fresh start resets the ramp: start time and last update at now, no
                    // fade-out time yet (-1), and a fade-out target of 0.5.
                    if (autoScroller.needsReset) {
                        autoScroller.needsReset = false;
                        long now = AnimationUtils.currentAnimationTimeMillis();
                        state.startTime = now;
                        state.fadeOutStart = -1L;
                        state.lastUpdate = now;
                        state.fadeOutTarget = 0.5F;
                    }

                    // Continues while no fade-out has begun or it has not yet run its full
                    // duration; otherwise animating is cleared below.
                    if (state.fadeOutStart <= 0L || AnimationUtils.currentAnimationTimeMillis() <= state.fadeOutStart + state.fadeOutDuration) {
                        if (autoScroller.shouldAnimate()) {
                            // Sends the target list one ACTION_CANCEL (3) at the first step, so
                            // its own touch handling stops while it is being scrolled.
                            if (autoScroller.needsCancel) {
                                autoScroller.needsCancel = false;
                                long uptime = SystemClock.uptimeMillis();
                                MotionEvent cancel = MotionEvent.obtain(uptime, uptime, 3, 0.0F, 0.0F, 0);
                                targetView.onTouchEvent(cancel);
                                cancel.recycle();
                            }

                            // A zero lastUpdate means no start time was ever set, and that case
                            // ends in throwRuntime below.
                            if (state.lastUpdate != 0L) {
                                long now = AnimationUtils.currentAnimationTimeMillis();
                                float value = state.getAlpha(now);
                                long elapsed = now - state.lastUpdate;
                                state.lastUpdate = now;
                                // Speed follows 4v(1-v) of the current value v and peaks at v 0.5:
                                // v 0.5, 16 ms elapsed and endAlpha 1 give 16 * 1 * 1 = 16 pixels,
                                // while v 0 or 1 gives 0.
                                int delta = (int) ((float) elapsed * (-4.0F * value * value + 4.0F * value) * state.endAlpha);
                                autoScroller.listView.scrollListBy(delta);
                                WeakHashMap animators = ViewAnimatorRegistry.animators;
                                // Reposts this same task for the next animation frame; this is how
                                // the scroll keeps going.
                                targetView.postOnAnimation(this);
                                return;
                            }

                            BindingPreconditions.throwRuntime("Cannot compute scroll delta before calling start()");
                            return;
                        }

                        // A refusal from shouldAnimate ends the loop the same way a finished
                        // fade-out does.
                        autoScroller.animating = false;
                        return;
                    }

                    autoScroller.animating = false;
                    return;
                }
                return;
            }
            // Scrolls the checkout calculator display to its right end (FOCUS_RIGHT, 66).
            case 4:
                ((CheckoutFragment) this.target).calcScrollView.fullScroll(66);
                return;
            case 5:
                ((DeferredAction) this.target).perform();
                return;
            case 6: {
                TransitionEndTask task = (TransitionEndTask) this.target;
                ViewGroup container = task.container;
                // Ends the held view transition first and only then completes the effect, so the
                // container has released the view before the effect finishes.
                container.endViewTransition(task.view);
                task.effect.complete();
                return;
            }
            case 7:
                StateDispatcher.dispatch(4, (ArrayList) this.target);
                return;
            case 8: {
                DialogFragment dialogFragment = (DialogFragment) this.target;
                // Requires mOnDismissListener to be set; it is called with the fragment's own
                // dialog.
                dialogFragment.mOnDismissListener.onDismiss(dialogFragment.mDialog);
                return;
            }
            case 9: {
                // Peek the drawer from the touched edge.
                ViewDragCallback callback = (ViewDragCallback) this.target;
                DrawerLayout drawerLayout = callback.d;
                int edgeSize = callback.b.o;
                // Gravity 3 is the left edge; any other value is treated as the right edge (5).
                int gravity = callback.a;
                boolean leftEdge;
                if (gravity == 3) {
                    leftEdge = true;
                } else {
                    leftEdge = false;
                }

                View drawer;
                int peekLeft;
                if (leftEdge) {
                    drawer = drawerLayout.d(3);
                    // peekLeft is the left coordinate that leaves edgeSize pixels showing: a
                    // 300-pixel left drawer with a 20-pixel edge peeks at -280, and on the right a
                    // 1080-pixel layout gives 1060.
                    peekLeft = (drawer != null ? -drawer.getWidth() : 0) + edgeSize;
                } else {
                    drawer = drawerLayout.d(5);
                    peekLeft = drawerLayout.getWidth() - edgeSize;
                }

                // Moves only a drawer that exists, is hidden further than the peek position, and
                // for which f returns 0.
                if (drawer != null && (leftEdge && drawer.getLeft() < peekLeft || !leftEdge && drawer.getLeft() > peekLeft)
                        && drawerLayout.f(drawer) == 0) {
                    DrawerLayout.LayoutParams layoutParams = (DrawerLayout.LayoutParams) drawer.getLayoutParams();
                    callback.b.u(drawer, peekLeft, drawer.getTop());
                    // Sets c on the drawer's layout params and redraws; the opposite drawer, if
                    // any, then goes through b with true.
                    layoutParams.c = true;
                    drawerLayout.invalidate();
                    View otherDrawer = drawerLayout.d(gravity == 3 ? 5 : 3);
                    if (otherDrawer != null) {
                        drawerLayout.b(otherDrawer, true);
                    }

                    // The u flag sends the cancel only once: every child gets one ACTION_CANCEL,
                    // so touches already in progress end while the drawer peeks.
                    if (!drawerLayout.u) {
                        long uptime = SystemClock.uptimeMillis();
                        MotionEvent cancel = MotionEvent.obtain(uptime, uptime, 3, 0.0F, 0.0F, 0);
                        int childCount = drawerLayout.getChildCount();

                        for (int i = 0; i < childCount; ++i) {
                            drawerLayout.getChildAt(i).dispatchTouchEvent(cancel);
                        }

                        cancel.recycle();
                        drawerLayout.u = true;
                    }
                }

                return;
            }
            case 10: {
                DropDownList list = (DropDownList) this.target;
                // Clears the pending hover runnable before refreshing drawable state, so the
                // refresh sees no resolve pending.
                list.resolveHoverRunnable = null;
                list.drawableStateChanged();
                return;
            }
            case 11: {
                long now = System.currentTimeMillis();
                // The lock on the event map covers both the sweep and the decision to repost.
                synchronized ((HashMap) ((ResourceHub) this.target).pendingEvents) {
                    Iterator iterator = ((HashMap) ((ResourceHub) this.target).pendingEvents).entrySet().iterator();

                    while (iterator.hasNext()) {
                        TimedEvent event = (TimedEvent) ((Map.Entry) iterator.next()).getValue();
                        // Sends only events strictly older than one second: a check at 1000 ms
                        // keeps an event stamped at 0, and a check at 1500 ms sends it.
                        if (now - event.timestamp > 1000L) {
                            ((MixpanelAPI) ((ResourceHub) this.target).mixpanel).i(event.eventName, event.properties);
                            // Removing through the iterator keeps the iteration valid while
                            // entries are dropped.
                            iterator.remove();
                        }
                    }

                    // Polls again in 500 ms while any event remains; an empty map stops the
                    // repeats.
                    if (!((HashMap) ((ResourceHub) this.target).pendingEvents).isEmpty()) {
                        ((WorkerHandler) ((ResourceHub) this.target).handler).postDelayed(this, 500L);
                    }
                }
                return;
            }
            case 12:
                ((ResourceHub) this.target).unregisterActivities();
                return;
            case 13: {
                FastScroller fastScroller = (FastScroller) this.target;
                ValueAnimator animator = fastScroller.z;
                int state = fastScroller.A;
                // State 1 cancels the running animator first, state 2 goes straight to the fade,
                // and any other state does nothing.
                if (state != 1) {
                    if (state != 2) {
                        return;
                    }
                } else {
                    animator.cancel();
                }

                // Sets state 3 and fades from the animator's current value to 0 over 500 ms, so a
                // scroller shown at 0.5 eases out from 0.5.
                fastScroller.A = 3;
                animator.setFloatValues((Float) animator.getAnimatedValue(), 0.0F);
                animator.setDuration(500L);
                animator.start();
                return;
            }
            case 14:
                ((androidx.fragment.app.f) this.target).d();
                return;
            case 15:
                ((androidx.fragment.app.u) this.target).x(true);
                return;
            case 16:
                ((DailyAccountingCallback) this.target).presenter.reload();
                return;
            case 17: {
                HomeActivity activity = (HomeActivity) this.target;
                Message message = new Message();

                // Any failure in the request or in parsing leaves the empty Message in place with
                // what set to 9598.
                try {
                    message = Chronology.buildMessage(activity,
                            JsonHttpClient.parseJsonObject(JsonHttpClient.postJsonWithHeaders(
                                    AppConfig.getBaseUrl() + activity.getString(StringIds.merchant_getFuncInfo) + AppConfig.getStoreId(),
                                    null,
                                    null,
                                    AppConfig.getToken(),
                                    "GetFuncInfo",
                                    null)));
                } catch (Exception ex) {
                    message.what = 9598;
                }

                // Sent whether the call succeeded or failed.
                activity.storeSelectLauncher.sendMessage(message);
                return;
            }
            // The owner of the wrapped AccountStateTask is the page whose WebView is destroyed.
            case 18:
                ((JKOPayWebViewActivity) ((AccountStateTask) this.target).owner).binding.webView.destroy();
                return;
            case 19: {
                LoadRequest request = (LoadRequest) this.target;
                int placeholderId = request.placeholderConfig.placeholderId;
                // A placeholderId of 0 means there is no placeholder and nothing is loaded;
                // otherwise the drawable is fetched from the provider's resources and the result
                // is not kept.
                if (placeholderId != 0) {
                    Resources resources = request.resourceProvider.resources;
                    if (placeholderId != 0) {
                        resources.getDrawable(placeholderId);
                    }
                }

                return;
            }
            case 20: {
                SessionTracker tracker = (SessionTracker) this.target;
                MixpanelAPI mixpanel = tracker.mixpanel;
                // Runs only while both foreground and paused are set, and clears foreground first,
                // so one pause ends one session just once.
                if (tracker.foreground && tracker.paused) {
                    tracker.foreground = false;

                    try {
                        // Session length in milliseconds since the shared start time; only lengths
                        // from minSessionLength up to, but not including, maxSessionLength are
                        // recorded.
                        double sessionLength = System.currentTimeMillis() - SessionTracker.sessionStartTime;
                        ContextHelper config = tracker.config;
                        if (sessionLength >= config.minSessionLength && sessionLength < config.maxSessionLength) {
                            // Rounds to tenths of a second: 12345 ms gives 123.45, which rounds to
                            // 123 and becomes 12.3.
                            double roundedSeconds = Math.round(sessionLength / 1000.0 * 10.0) / 10.0;
                            JSONObject properties = new JSONObject();
                            properties.put("$ae_session_length", roundedSeconds);
                            // Passes 1 for the session count and the same rounded seconds for the
                            // total length through e.P, before the $ae_session event is sent.
                            mixpanel.e.P("$ae_total_app_sessions", 1.0);
                            mixpanel.e.P("$ae_total_app_session_length", roundedSeconds);
                            mixpanel.j("$ae_session", properties, true);
                        }
                    } catch (JSONException ex) {
                        // A JSON failure skips the event, but the steps below still run.
                        ex.printStackTrace();
                    }

                    // mixpanel.c.c decides whether d runs; f.k runs in either case.
                    if (mixpanel.c.c) {
                        mixpanel.d();
                    }

                    mixpanel.f.k();
                }
                return;
            }
            case 21:
                ((ViewGroup) this.target).setNestedScrollingEnabled(true);
                return;
            case 22: {
                NewRefundListActivity activity = (NewRefundListActivity) this.target;
                Message message = new Message();

                try {
                    JSONObject body = new JSONObject();
                    body.put("StoreID", AppConfig.getStoreId());
                    body.put("BeginDate", activity.queryDate);
                    message = Chronology.buildMessage(activity,
                            JsonHttpClient.parseJsonObject(JsonHttpClient.postJsonWithHeaders(
                                    AppConfig.getBaseUrl() + activity.getString(StringIds.pay_transactions_amount),
                                    body,
                                    null,
                                    AppConfig.getToken(),
                                    null,
                                    "NewRefundListActivity")));
                } catch (InterruptedIOException ex) {
                    // An interrupted read reports what 0, and any other failure reports 9598, so
                    // the handler gets separate codes for the two.
                    message.what = 0;
                } catch (Exception ex) {
                    message.what = 9598;
                }

                // Sent in every case, on success or after either failure.
                activity.requestHandler.sendMessage(message);
                return;
            }
            case 23:
                PaymentRefundActivity.startCardAnimation((PaymentRefundActivity) ((AnimationEndListener) this.target).activity);
                return;
            case 24: {
                com.bumptech.glide.e manager = (com.bumptech.glide.e) this.target;
                manager.f.d(manager);
                return;
            }
            case 25:
                ((StaggeredGridLayoutManager) this.target).d();
                return;
            case 26:
                ((Toolbar) this.target).showOverflowMenu();
                return;
            case 27: {
                ToolbarMenuHost host = (ToolbarMenuHost) this.target;
                Window.Callback callback = host.windowCallback;
                Menu menu = host.getMenu();
                DispatchingMenu dispatchingMenu;
                // Only a DispatchingMenu can have its item-change dispatch paused; any other menu
                // is rebuilt with change events live.
                if (menu instanceof DispatchingMenu) {
                    dispatchingMenu = (DispatchingMenu) menu;
                } else {
                    dispatchingMenu = null;
                }

                if (dispatchingMenu != null) {
                    dispatchingMenu.stopDispatchingItemsChanged();
                }

                try {
                    menu.clear();
                    // Panel 0's create and prepare calls rebuild the menu, with a null view passed
                    // to prepare; if either returns false, the menu is cleared again and left
                    // empty.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                } finally {
                    // The finally block resumes dispatch even when a callback throws, so the menu
                    // is never left paused.
                    if (dispatchingMenu != null) {
                        dispatchingMenu.startDispatchingItemsChanged();
                    }
                }
                return;
            }
            case 28:
                ((UserShareWebViewActivity) ((AccountStateTask) this.target).owner).binding.webView.destroy();
                return;
            default: {
                synchronized (this) {
                    ((BindingMapper) this.target).pendingRebind = false;
                }

                // Empties the shared reference queue without looking at what it held.
                while (BindingMapper.referenceQueue.poll() != null) {
                }

                boolean attachedToWindow = ((BindingMapper) this.target).root.isAttachedToWindow();
                BindingMapper binding = (BindingMapper) this.target;
                // A detached root gets the reattach listener, removed first so it is never
                // registered twice; an attached root rebinds at once.
                if (!attachedToWindow) {
                    // Rebind once the root view is attached again.
                    View root = binding.root;
                    AttachStateListener listener = BindingMapper.rootReattachedListener;
                    root.removeOnAttachStateChangeListener(listener);
                    ((BindingMapper) this.target).root.addOnAttachStateChangeListener(listener);
                } else {
                    binding.executePendingBindings();
                }
                return;
            }
        }
    }
}
