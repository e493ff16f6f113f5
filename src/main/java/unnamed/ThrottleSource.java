/*
 * Adapts a view's click listener into an Observable that sends one Unit per click.
 * MainThreadDisposable runs the clearing on the main thread even when disposal happens on another
 * thread.
 */
package unnamed;

import android.view.View;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

/** Clicks of a view as a stream (kind 1: clicks); the listener is removed on dispose. */
public final class ThrottleSource extends Observable<Object> {
    public final int kind;
    public final View view;

    public ThrottleSource(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        MainThreadDisposable disposable = new MainThreadDisposable() {
            @Override
            protected void onDispose() {
                view.setOnClickListener(null);
            }
        };
        observer.onSubscribe(disposable);
        view.setOnClickListener(v -> {
            // onSubscribe runs before the listener is set, so a subscriber that disposes inside it
            // must still be kept from getting clicks.
            if (!disposable.isDisposed()) {
                observer.onNext(kotlin.Unit.INSTANCE);
            }
        });
    }
}
