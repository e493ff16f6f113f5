/*
 * Sits between a stream of HTTP responses and a downstream observer: successful responses are
 * unwrapped to their body, and the first unsuccessful one is turned into an HttpException error.
 * After that error, completion is swallowed and any further error is reported to RxJavaPlugins as
 * an AssertionError instead of reaching downstream.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import retrofit2.adapter.rxjava2.HttpException;

public final class HttpResultObserver implements Observer {
    public final Observer downstream;
    // Set once an HTTP error has been forwarded; later events are dropped.
    public boolean completed;

    public HttpResultObserver(Observer downstream) {
        this.downstream = downstream;
    }

    @Override // io.reactivex.Observer
    public final void onComplete() {
        if (!completed) {
            downstream.onComplete();
        }
    }

    @Override // io.reactivex.Observer
    public final void onError(Throwable th) {
        if (!completed) {
            downstream.onError(th);
            return;
        }
        AssertionError assertionError = new AssertionError("This should never happen! Report as a bug with the full stacktrace.");
        assertionError.initCause(th);
        RxJavaPlugins.onError(assertionError);
    }

    @Override // io.reactivex.Observer
    public final void onNext(Object obj) {
        HttpResponse response = (HttpResponse) obj;
        if (response.rawResponse.isSuccessful()) {
            downstream.onNext(response.body);
            return;
        }
        // Set before calling downstream.onError so that a completion or error arriving afterwards
        // is not delivered as a second terminal event.
        completed = true;
        HttpException httpException = new HttpException(response);
        try {
            downstream.onError(httpException);
        } catch (Throwable th) {
            // Fatal throwables are rethrown; others are reported together with the HTTP error,
            // since downstream cannot take another onError.
            Exceptions.throwIfFatal(th);
            RxJavaPlugins.onError(new CompositeException(httpException, th));
        }
    }

    @Override // io.reactivex.Observer
    public final void onSubscribe(Disposable disposable) {
        downstream.onSubscribe(disposable);
    }
}
