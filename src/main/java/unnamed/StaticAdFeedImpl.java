/*
 * Holds a single ad as observable state. loadAd starts background work in the class's own
 * coroutine scope, callers read the result through getAd, and refresh sets it back to null. The
 * Koin container comes from the global Java accessor, and koinLazy is built once, under a lock, on
 * first read.
 */
package unnamed;

import com.altetor.jkoad.ui.state.AdFeed;
import com.soltafen.merchant.ad.StaticAdFeed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.java.KoinJavaComponent;

public final class StaticAdFeedImpl implements StaticAdFeed, KoinComponent {
    public final Lazy koinLazy;
    public final MutableStateFlow<AdFeed> adStateFlow;
    public final StateFlow<AdFeed> adState;
    public CoroutineScope scope;

    public StaticAdFeedImpl() {
        this.koinLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new RefundLazyInitializer(3, this));
        // Starts at null, meaning no ad yet; refresh returns it to this value.
        this.adStateFlow = StateFlowKt.MutableStateFlow(null);
        // Read-only view returned by getAd, so holders of that result cannot set values through
        // it.
        this.adState = FlowKt.asStateFlow(this.adStateFlow);
        // The Default dispatcher keeps the work off the main thread, and the plain Job is the
        // parent of every coroutine launched by loadAd.
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(JobKt.Job(null)));
    }

    public final void loadAd(String str) {
        CoroutineUtils.launch(this.scope, null, null,
                new SwitchSuspendLambda(this, str, null, 20), 3);
    }

    @Override
    public final StateFlow<AdFeed> getAd() {
        return this.adState;
    }

    @Override
    public final void refresh() {
        this.adStateFlow.setValue(null);
    }

    @Override
    public final Koin getKoin() {
        return KoinJavaComponent.getKoin();
    }
}
