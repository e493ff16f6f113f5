/*
 * Compose-side holder for a paged data flow. It builds a PagingPresenter on the main coroutine
 * context and mirrors the presenter's item snapshot and load state into two MutableState fields.
 * collectLoadState starts collecting the presenter's load-state flow, passing this holder to a
 * LoadStateCallback wrapped in a collector.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.Flow;

public final class UserStateHolder {
    public final Flow flow;
    public final CoroutineContext coroutineContext;
    public final PagingPresenter presenter;
    public final MutableState itemSnapshot;
    public final MutableState loadState;

    public UserStateHolder(SharedStateFlow sharedStateFlow) {
        this.flow = sharedStateFlow;
        this.coroutineContext = (CoroutineContext) SuspendLambdaGetFlow.mainContext.getValue();
        // The presenter is seeded with the result of firstOrNull on the flow's replay cache.
        PagingPresenter pagingPresenter = new PagingPresenter(this, this.coroutineContext, (PagingSnapshot) CollectionUtils.firstOrNull(sharedStateFlow.getReplayCache()));
        this.presenter = pagingPresenter;
        this.itemSnapshot = androidx.compose.runtime.h.h(pagingPresenter.snapshot());
        LoadStateSnapshot loadStateSnapshot = (LoadStateSnapshot) pagingPresenter.loadStateFlow.state.getValue();
        // When the presenter has no current load state, a snapshot is built from the default
        // initial load states, using their refresh, prepend and append entries and the set itself.
        // This way a non-null snapshot is always passed to the state.
        if (loadStateSnapshot == null) {
            LoadStateSet loadStateSet = PagingDefaults.initialLoadStates;
            loadStateSnapshot = new LoadStateSnapshot(loadStateSet.refresh, loadStateSet.prepend, loadStateSet.append, loadStateSet, null);
        }
        this.loadState = androidx.compose.runtime.h.h(loadStateSnapshot);
    }

    public final Object collectLoadState(CoroutineLambda continuation) {
        SharedStateFlow loadStateFlow = this.presenter.loadStateFlow;
        LoadStateCallback callback = new LoadStateCallback(5, this);
        loadStateFlow.collect(new CollectorWrapper(callback, 6), continuation);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    public final LoadStateSnapshot getLoadState() {
        // Reads through SnapshotState, so the MutableState must be that implementation or the cast
        // fails.
        return (LoadStateSnapshot) ((SnapshotState) this.loadState).getValue();
    }
}
