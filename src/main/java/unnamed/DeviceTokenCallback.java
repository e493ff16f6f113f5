/*
 * Serves as the Rx Consumer for the token update's result; accept ignores its argument, so a
 * result object and a Throwable end the same way.
 */
package unnamed;

import io.reactivex.functions.Consumer;

/**
 * End of the push-token update (User/UpdateDeviceToken): kind 0 success, 1 failure; either way
 * the repository stops loading.
 */
public final class DeviceTokenCallback implements Consumer<Object> {
    public final AccountRepository repository;
    public final int kind;

    public DeviceTokenCallback(AccountRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public final void accept(Object result) {
        // postValue hands the change to the main thread, so accept may run on any scheduler's
        // thread.
        repository.loading.postValue(Boolean.FALSE);
    }
}
