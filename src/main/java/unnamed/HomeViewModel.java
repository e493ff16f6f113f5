/*
 * Exposes an ad feed to the home screen by delegating to the StaticAdFeedImpl held in feedState.
 * The constructor starts two coroutines in viewModelScope. The first is a CoroutineTask of kind 26
 * wrapped by HomeAdTasks.evaluateFlagsThen. The second, a SuspendLambdaTask of kind 6, starts only
 * after feedState has been given that same scope. getAd and refresh pass straight through to
 * feedState, so its adState flow and its refresh logic are the one source of ad state.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.altetor.jkoad.JkoAdRepository;
import com.altetor.jkoad.ui.state.AdFeed;
import com.soltafen.merchant.ad.StaticAdFeed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.StateFlow;

public final class HomeViewModel extends ViewModel implements StaticAdFeed {

    public final JkoAdRepository adRepository;
    /**
     * Set to Dispatchers.getDefault() in the constructor, although both launches below pass null
     * as their context instead of this dispatcher.
     */
    public final CoroutineDispatcher coroutineContext;
    public final StaticAdFeedImpl feedState = new StaticAdFeedImpl();
    public boolean initialized;
    /** op-transaction_record-enable as CoroutineTask 26 read it; null until read. */
    public Boolean recordEnabled;

    public HomeViewModel(JkoAdRepository adRepositoryParam) {
        super();
        CoroutineDispatcher dispatcherParam = Dispatchers.getDefault();

        adRepository = adRepositoryParam;

        coroutineContext = dispatcherParam;

        // This task is launched before feedState.scope is assigned. The second launch happens only
        // after the feed has its scope. The flags are evaluated before kind 26 reads one.
        CoroutineUtils.launch(
                ViewModelKt.getViewModelScope(this),
                null,
                null,
                HomeAdTasks.evaluateFlagsThen(new CoroutineTask(
                        this, null,
                        26
                )), 3
        );

        feedState.scope = ViewModelKt.getViewModelScope(this);

        CoroutineUtils.launch(
                ViewModelKt.getViewModelScope(this),
                null,
                null,
                new SuspendLambdaTask(
                        this, null,
                        6
                ),
                3
        );
    }

    @Override
    public final StateFlow<AdFeed> getAd() {
        // Returns feedState's own flow rather than a copy, so collectors see whatever feedState
        // publishes, including values that arrive after refresh.
        return feedState.adState;
    }

    @Override
    public final void refresh() {
        feedState.refresh();
    }
}
