/*
 * Saves the dialog source, two actions and the job across suspension of
 * ErrorDialogCollector.handleErrorState, and resumes it with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class SuspendFunctionContinuation extends ContinuationBase {
    public DialogSource source;
    public Function0 firstAction;
    public Function0 secondAction;
    public DialogJob job;
    public Object result;
    public int label;
    public final ErrorDialogCollector owner;

    public SuspendFunctionContinuation(ErrorDialogCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label, then re-enters handleErrorState with null as its first
        // argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleErrorState(null, this);
    }
}
