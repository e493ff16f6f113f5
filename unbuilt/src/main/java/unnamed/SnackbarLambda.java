/*
 * Snackbar lambda over one SnackbarData. Kind 0 configures the semantics of a receiver and adds an
 * action that works on the snackbar. Any other kind passes a ValueHolder's value together with the
 * data to hw1.M and returns its result.
 */
package unnamed;

import androidx.compose.material3.SnackbarData;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class SnackbarLambda extends LambdaBase implements Function1 {
    public final int kind;
    public final SnackbarData data;

    public SnackbarLambda(SnackbarData snackbarData, int kind) {
        super(1);
        this.kind = kind;
        this.data = snackbarData;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        SnackbarData snackbarData = this.data;
        switch (kind) {
            case 0:
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                // Configuration runs before the action is set, so the action entry is added after
                // whatever configure writes.
                SemanticsHelper.configure(semanticsPropertyReceiver);
                // The label is null, and the action is a kind-0 SnackbarActionLambda over the same
                // snackbar data.
                semanticsPropertyReceiver.c(SemanticsKeys.action, new LabeledAction(null, new SnackbarActionLambda(snackbarData, 0)));
                return hq4.a;
            default:
                return hw1.M(((ValueHolder) obj).value, snackbarData);
        }
    }
}
