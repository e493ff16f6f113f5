package unnamed;

import com.altetor.jkoad.JkoAdRepository;
import com.soltafen.merchant.ad.StaticAdFeed;

/**
 * Exposes the ad flow and refresh of feedState through StaticAdFeed.
 */
public final class HomeViewModel extends BaseViewModel implements StaticAdFeed {

    public final JkoAdRepository adRepository;
    public final DefaultDispatcher coroutineContext;
    public final StaticAdFeedImpl feedState = new StaticAdFeedImpl();
    public boolean initialized;

    public HomeViewModel(JkoAdRepository adRepositoryParam) {
        super();
        // The dispatcher is always DefaultDispatcher.instance and is not taken from a parameter.
        DefaultDispatcher dispatcherParam = DefaultDispatcher.instance;

        adRepository = adRepositoryParam;

        coroutineContext = dispatcherParam;

        // This task is launched before feedState.scope is assigned. The second launch happens only
        // after the feed has its scope.
        CoroutineUtils.launch(
                ModifierMaterializer.viewModelScope(this),
                null,
                null,
                new CoroutineTask(
                        this, null,
                        26
                ), 3
        );

        feedState.scope = ModifierMaterializer.viewModelScope(this);

        CoroutineUtils.launch(
                ModifierMaterializer.viewModelScope(this),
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
    public final AdStateFlow getAd() {
        return feedState.adState;
    }

    @Override
    public final void refresh() {
        feedState.refresh();
    }
}
