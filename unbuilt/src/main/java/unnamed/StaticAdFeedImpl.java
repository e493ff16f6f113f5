package unnamed;

import com.soltafen.merchant.ad.StaticAdFeed;

import kotlin.Lazy;

import kotlinx.coroutines.CoroutineScope;

import org.koin.core.component.KoinComponent;

/**
 * Exposes the current ad as a read-only flow; null means no ad has been loaded or it was cleared.
 */
public final class StaticAdFeedImpl implements StaticAdFeed, KoinComponent {
    public final Lazy koinLazy;
    public final FlowSource adStateFlow;
    public final ReadOnlyFlow adState;
    public CoroutineScope scope;

    public StaticAdFeedImpl() {
        // The Koin dependencies resolve lazily, under synchronization, on first use.
        this.koinLazy = LazyFactory.createLazy(LazyMode.SYNCHRONIZED, new RefundLazyInitializer(3, this));
        this.adStateFlow = ComposeBinder.createStateFlow(null);
        this.adState = new ReadOnlyFlow(this.adStateFlow, null);
        TaskDispatcher dispatcher = DispatcherHolder.DISPATCHER;
        ScopeJob job = AppUtils.newScopeJob();
        dispatcher.getClass();
        // The scope has its own job, so launched loads belong to this instance.
        this.scope = ScopeFactory.scopeOf(kotlin.coroutines.e.c(dispatcher, job));
    }

    public final void loadAd(String str) {
        // Each call launches a separate coroutine; concurrent loads are not cancelled or merged.
        CoroutineUtils.launch(this.scope, null, null,
                new SwitchSuspendLambda(this, str, null, 20), 3);
    }

    @Override
    public final ReadOnlyFlow getAd() {
        return this.adState;
    }

    @Override
    public final void refresh() {
        // Refresh only clears the current value and does not fetch again.
        this.adStateFlow.setValue(null);
    }

    @Override
    public final KoinInstance getKoin() {
        return AppUtils.currentKoin();
    }
}
