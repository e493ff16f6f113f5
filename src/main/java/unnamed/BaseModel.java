/*
 * Base view model with a loading flag that starts at false and a CompositeDisposable that
 * subclasses add subscriptions to; clearing the model disposes them.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the Rx-backed models: a loading flag and the subscriptions cleared with the model.
 */
public class BaseModel extends ViewModel {
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(Boolean.FALSE);
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCleared() {
        // clear disposes the held subscriptions but leaves the container usable, unlike dispose.
        disposables.clear();
    }
}
