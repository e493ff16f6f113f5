/*
 * Runs one of two calls on a shared ActionTarget, chosen by kind. Kind 0 calls updateState(false),
 * and any other kind calls flush.
 */
package unnamed;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final ActionTarget target;

    public ActionRunnable(ActionTarget actionTarget, int i) {
        this.kind = i;
        this.target = actionTarget;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        ActionTarget actionTarget = this.target;
        switch (i) {
            case 0:
                actionTarget.updateState(false);
                return;
            default:
                actionTarget.flush();
                return;
        }
    }
}
