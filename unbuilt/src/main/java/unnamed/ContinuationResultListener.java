/*
 * Bridges a Lottie callback into a continuation: mode 0 resumes with the result as a value, and
 * any other mode wraps the result as an ErrorResult. Resumption only happens while the
 * continuation is active, so callbacks after cancellation or completion are dropped.
 */
package unnamed;

import com.airbnb.lottie.LottieListener;

public final class ContinuationResultListener implements LottieListener {
    public final CancellableContinuation2 continuation;
    public final int mode;

    public ContinuationResultListener(CancellableContinuation2 continuation, int mode) {
        this.mode = mode;
        this.continuation = continuation;
    }

    @Override
    public final void onResult(Object result) {
        CancellableContinuation2 continuation = this.continuation;
        if (this.mode != 0) {
            if (continuation.isActive()) {
                Throwable error = (Throwable)result;
                continuation.resumeWith(new ErrorResult(error));
            }
        } else if (continuation.isActive()) {
            continuation.resumeWith(result);
        }

    }
}
