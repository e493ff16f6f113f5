/*
 * Continuation for the suspending b method of the snapping owner. When resumed it stores the
 * result, sets the sign bit of label, and calls b again with null, 0 and null arguments plus
 * itself.
 */
package unnamed;

public final class SnapContinuation extends ig0 {
    public Object result;
    public int label;
    public final androidx.compose.foundation.gestures.snapping.b owner;

    public SnapContinuation(androidx.compose.foundation.gestures.snapping.b owner, ig0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.b(null, 0.0f, null, this);
    }
}
