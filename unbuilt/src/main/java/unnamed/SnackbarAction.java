/*
 * A zero-argument callback bound to one snackbar. An action of 0 dismisses it and returns true;
 * any other value performs its action and returns Unit.
 */
package unnamed;

import androidx.compose.material.SnackbarData;

import kotlin.jvm.functions.Function0;

public final class SnackbarAction implements Function0 {
    public final int action;
    public final SnackbarData snackbarData;

    public SnackbarAction(SnackbarData snackbarData, int i) {
        this.action = i;
        this.snackbarData = snackbarData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.action;
        SnackbarData snackbarData = this.snackbarData;
        switch (i) {
            case 0:
                snackbarData.dismiss();
                return Boolean.TRUE;
            // Every non-zero action value, not only 1, reaches performAction.
            default:
                snackbarData.performAction();
                return Unit.INSTANCE;
        }
    }
}
