/*
 * Holds the shared parts of one mPOS version check: the repository it queries, a
 * CompositeDisposable that cancels its subscriptions together, and a LiveData that stays empty
 * until a version is posted.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.soltafen.merchant.api.repository.MposRepository;
import com.soltafen.merchant.model.MposUpdateInfo;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The mPOS version check's state (Koin factory): the config repository, the subscriptions and the
 * newer version found, if any.
 */
public final class TokenStore {
    public final MposRepository service;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<MposUpdateInfo> versionData = new MutableLiveData<>();

    public TokenStore(MposRepository service) {
        this.service = service;
    }
}
