/*
 * Holds a repository and LiveData for ticket verification results, verification errors, one-shot
 * network error events and loading state, and drops its Rx subscriptions when cleared.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.soltafen.merchant.api.repository.EcRepository;

import io.reactivex.disposables.CompositeDisposable;

public final class TicketVerifyViewModel
extends ViewModel {
    public final EcRepository repository;
    public final MutableLiveData<java.util.List<com.soltafen.merchant.model.TicketEntryInfo>> verifyResult;
    public final MutableLiveData<VerifyResult> verifyError;
    public final MutableLiveData<LifecycleUtils.Event<String>> networkError;
    // ticket part: the loading flag and subscriptions of the view-model base
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final CompositeDisposable disposables = new CompositeDisposable();

    public TicketVerifyViewModel(EcRepository ecRepository) {
        this.repository = ecRepository;
        this.verifyResult = new MutableLiveData<>();
        this.verifyError = new MutableLiveData<>();
        this.networkError = new MutableLiveData<>();
    }

    @Override
    protected void onCleared() {
        // clear disposes every subscription added to disposables but leaves the container usable,
        // so results arriving later are no longer delivered into this model.
        disposables.clear();
    }
}
