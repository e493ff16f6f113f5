/*
 * Adapts two mutable states, composition and error, both starting at null, to
 * LottieCompositionResult. getValue returns the current composition cast to CompositionData, so it
 * is null until one is set.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.airbnb.lottie.compose.LottieCompositionResult;

public final class LottieCompositionHolder implements LottieCompositionResult {
    public final DeferredResult deferred;
    public final MutableState composition;
    public final MutableState error;
    public final androidx.compose.runtime.e progress;
    public final androidx.compose.runtime.e isLoading;

    public LottieCompositionHolder() {
        this.deferred = DeferredFactory.create();
        // composition and error are assigned before the CompositionStateLambda calls below, which
        // receive this.
        this.composition = androidx.compose.runtime.h.h(null);
        this.error = androidx.compose.runtime.h.h(null);
        androidx.compose.runtime.h.c(new CompositionStateLambda(this, 2));
        this.progress = androidx.compose.runtime.h.c(new CompositionStateLambda(this, 0));
        androidx.compose.runtime.h.c(new CompositionStateLambda(this, 1));
        this.isLoading = androidx.compose.runtime.h.c(new CompositionStateLambda(this, 3));
    }

    @Override
    public final Object getValue() {
        return (CompositionData) ((ObservableState) this.composition).getValue();
    }
}
