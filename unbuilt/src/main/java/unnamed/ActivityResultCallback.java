/*
 * Many single-method callback interfaces are handled by one class: each instance holds a kind
 * number and a target object, and every interface method casts target to the type it needs and
 * forwards the call to it. Methods that switch on kind choose their target type by kind, so the
 * kind and target given to the constructor must match the method that will be called, or the first
 * call fails with ClassCastException. Methods without a switch ignore kind and assume a single
 * target type. The only shared state is the static snapshot list that dispose rewrites under its
 * lock.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.lifecycle.Observer;

import com.airbnb.lottie.network.LottieNetworkCacheProvider;
import com.facebook.cache.common.CacheKey;
import com.facebook.common.internal.Predicate;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.search.SearchBar;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.soltafen.merchant.BaseActivity;
import com.soltafen.merchant.HomeActivity;
import com.soltafen.merchant.RefundApplyFroActivity;
import com.soltafen.merchant.presentation.transactionRecord.TransactionRecordActivity;
import com.soltafen.merchant.presentation.transactionRecord.transactionDetail.TransactionDetailActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

import kotlin.jvm.functions.Function2;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

import org.json.JSONException;

public final class ActivityResultCallback implements OnApplyWindowInsetsListener, AccessibilityViewCommand, Deferred.DeferredHandler, Continuation, Transformer, androidx.activity.result.ActivityResultCallback, Predicate, LottieNetworkCacheProvider, Observer, CanvasCompat.CanvasOperation, AccessibilityManagerCompat.TouchExplorationStateChangeListener, ObserverHandle, SynchronizationGuard.CriticalSection, EventListener.Factory {
    /**
     * Picks the branch in the switching methods; kinds not listed in a switch fall to its default
     * branch.
     */
    public final int kind;
    /**
     * The object each method casts and forwards to; its runtime type must fit the method and kind
     * that will be used.
     */
    public final Object target;

    public ActivityResultCallback(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Passes every value the LiveData observer receives straight into a Compose MutableState, so
     * target must be a MutableState.
     */
    @Override
    public final void onChanged(final Object o) {
        ((MutableState)this.target).setValue(o);
    }

    @Override
    public final void onActivityResult(final Object o) {
        // Kinds 17, 12 and 6 have their own branches; any other kind is treated as a
        // TransactionRecordActivity target with an ActivityResult argument.
        switch (this.kind) {
            case 17: {
                final TransactionDetailActivity detailActivity = (TransactionDetailActivity)this.target;
                final ActivityResult activityResult = (ActivityResult)o;
                final int marker = TransactionDetailActivity.MARKER;
                // When b of the result is -1, the detail screen finishes with -1 as its own
                // result, handing the outcome back to the screen that opened it; any other value
                // leaves the screen open.
                if (activityResult.b == -1) {
                    detailActivity.setResult(-1);
                    detailActivity.finish();
                    return;
                }
                break;
            }
            case 12: {
                final RefundApplyFroActivity refundActivity = (RefundApplyFroActivity)this.target;
                final ActivityResult activityResult2 = (ActivityResult)o;
                // The action button is re-enabled for every result, including results where b is
                // not -1.
                refundActivity.binding.actionButton.setEnabled(true);
                if (activityResult2.b == -1) {
                    // A missing extra reads as 0 and closes the screen; any other status keeps it
                    // open, shows the refunded text in black and changes the button's visibility.
                    if (activityResult2.e.getIntExtra("EXTRA_REFUND_STATUS", 0) == 0) {
                        refundActivity.finish();
                        return;
                    }
                    refundActivity.binding.statusText.setText((CharSequence)refundActivity.getString(StringResources.refunded));
                    refundActivity.binding.statusText.setTextColor(refundActivity.getResources().getColor(ColorResources.black));
                    refundActivity.binding.actionButton.setVisibility(8);
                    return;
                }
                else {
                    return;
                }
            }
            case 6: {
                final HomeActivity homeActivity = (HomeActivity)this.target;
                // The result here is a Boolean: false shows the notification dialog and true does
                // nothing; a null would fail when unboxed.
                final Boolean b = (Boolean)o;
                final int marker = HomeActivity.MARKER;
                if (!b) {
                    homeActivity.showNotificationDialog();
                }
                return;
            }
            default: {
                final TransactionRecordActivity transactionRecordActivity = (TransactionRecordActivity)this.target;
                final ActivityResult activityResult3 = (ActivityResult)o;
                final int marker = TransactionRecordActivity.MARKER;
                // Only a result with b equal to -1 reloads the list, calling refresh before
                // loadRecords(false) on the same view model.
                if (activityResult3.b == -1) {
                    ((ViewStateOwner)transactionRecordActivity.viewModel.getValue()).refresh();
                    ((ViewStateOwner)transactionRecordActivity.viewModel.getValue()).loadRecords(false);
                }
            }
        }
    }

    /**
     * Transformer callback: each SessionEvent is handed with the EventGDTLogger target to
     * EventGDTLogger.a, and that return value is used as the result.
     */
    @Override
    public final Object apply_2(final Object o) {
        return EventGDTLogger.a((EventGDTLogger)this.target, (SessionEvent)o);
    }

    /**
     * Fresco Predicate over cache keys; the Uri target and each key are passed to ImagePipeline.a,
     * which decides the match.
     */
    @Override
    public final boolean apply(final Object o) {
        return ImagePipeline.a((Uri)this.target, (CacheKey)o);
    }

    /**
     * Lottie's network cache folder inside the app's cache directory, so `target` must be a
     * Context. The folder itself is made by the cache that asks for it.
     */
    @Override
    public final File getCacheDir() {
        return new File(((Context)this.target).getCacheDir(), "lottie_network_cache");
    }

    /**
     * OkHttp EventListener.Factory: each new Call gets whatever Util.b returns for the stored
     * listener and that call.
     */
    @Override
    public final okhttp3.EventListener create(final Call call) {
        return Util.b((okhttp3.EventListener)this.target, call);
    }

    @Override
    public final void dispose() {
        // The target is the Function2 observer whose registration this handle removes.
        final Function2 function2 = (Function2)this.target;
        final Object lock = SnapshotHolder.lock;
        // The whole read-filter-replace happens under the lock, so two concurrent disposals cannot
        // each rebuild from the same old list and lose one another's removal.
        synchronized (lock) {
            final Iterable snapshots = SnapshotHolder.snapshots;
            // A new list is built and assigned rather than editing in place, so code still holding
            // the old Iterable keeps seeing it unchanged.
            final ArrayList list = new ArrayList<Object>(CollectionsKt.collectionSizeOrDefault(snapshots, 10));
            // only the first entry equal to this observer is left out
            int removed = 0;
            for (final Object next : snapshots) {
                int keep = 1;
                // Example: with entries [A, F, B, F] and F as this target, the new list is [A, B,
                // F]; equality is by areEqual, not identity.
                if (removed == 0 && Intrinsics.areEqual(next, function2)) {
                    removed = 1;
                    keep = 0;
                }
                if (keep != 0) {
                    list.add(next);
                }
            }
            SnapshotHolder.snapshots = list;
        }
    }

    @Override
    public final Object execute() {
        // Runs inside the SynchronizationGuard's critical section; kinds 21, 20 and 19 pick the
        // Uploader, metrics store and event store, any other kind uses WorkInitializer.a, and the
        // value is returned through the guard.
        switch (this.kind) {
            case 21: {
                return Uploader.c((Uploader)this.target);
            }
            case 20: {
                return ((ClientHealthMetricsStore)this.target).loadClientMetrics();
            }
            case 19: {
                return ((EventStore)this.target).cleanUp();
            }
            default: {
                return WorkInitializer.a((WorkInitializer)this.target);
            }
        }
    }

    @Override
    public final void handle(final Provider provider) {
        // Called by Deferred once the provider is available; kind 2 feeds the native component
        // proxy, every other kind gives the provider to RemoteConfigDeferredProxy.a with the
        // listener target.
        switch (this.kind) {
            case 2: {
                CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy)this.target, provider);
                break;
            }
            default: {
                RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener)this.target, provider);
                break;
            }
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(final View view, WindowInsetsCompat applied) {
        final BaseActivity baseActivity = (BaseActivity)this.target;
        final int requestCode = BaseActivity.REQUEST_CODE_NONE;
        // The same type value 519 is read here through mImpl.i.
        final Insets insets = applied.mImpl.i(519);
        // Only the top padding of the view with this id is set; its other padding becomes 0.
        final View viewById = baseActivity.findViewById(16908290);
        if (viewById != null) {
            viewById.setPadding(0, insets.top, 0, 0);
        }
        if (view instanceof ViewGroup) {
            final View viewWithTag = ((ViewGroup)view).findViewWithTag("status_bar_bg");
            // The tag keeps one strip per root: the first pass adds it, later passes only resize
            // it to the current top inset.
            if (viewWithTag == null) {
                final View statusBarView = new View(baseActivity);
                statusBarView.setTag("status_bar_bg");
                statusBarView.setBackgroundResource(ColorResources.red);
                ((ViewGroup)view).addView(statusBarView, (ViewGroup.LayoutParams)new FrameLayout.LayoutParams(-1, insets.top, 48));
            }
            else {
                final ViewGroup.LayoutParams layoutParams = viewWithTag.getLayoutParams();
                layoutParams.height = insets.top;
                viewWithTag.setLayoutParams(layoutParams);
            }
        }
        // CONSUMED keeps the insets from reaching child views after this listener has handled
        // them.
        applied = WindowInsetsCompat.CONSUMED;
        return applied;
    }

    @Override
    public final void onTouchExplorationStateChanged(final boolean b) {
        // Each touch-exploration change is handed to SearchBar.p together with the target bar.
        SearchBar.p((SearchBar)this.target, b);
    }

    @Override
    public final boolean perform(final View view, final CommandArguments arguments) {
        // Accessibility command on the drag handle; the arguments are ignored and the result of
        // BottomSheetDragHandleView.c is reported as whether the action was handled.
        return BottomSheetDragHandleView.c((BottomSheetDragHandleView)this.target, view);
    }

    @Override
    public final void run(final Canvas canvas) {
        // Kind 10 draws through MaskableFrameLayout.b; every other kind treats the target as a
        // NavigationView.
        switch (this.kind) {
            case 10: {
                MaskableFrameLayout.b((MaskableFrameLayout)this.target, canvas);
                break;
            }
            default: {
                NavigationView.a((NavigationView)this.target, canvas);
                break;
            }
        }
    }

    @Override
    public final Object then(final Task task) throws InterruptedException, ExecutionException, JSONException {
        // Although default is written first, Java still matches 15, 4 and 3 to their cases; every
        // other kind treats target as a CountDownLatch for Utils.a.
        switch (this.kind) {
            default: {
                return Utils.a((CountDownLatch)this.target, task);
            }
            case 15: {
                return SessionReportingCoordinator.b((SessionReportingCoordinator)this.target, task);
            }
            case 4: {
                return CrashlyticsWorker.f((SuccessContinuation)this.target, task);
            }
            case 3: {
                return CrashlyticsWorker.e((Runnable)this.target, task);
            }
        }
    }
}
