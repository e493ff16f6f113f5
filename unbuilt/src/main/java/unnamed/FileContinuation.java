/*
 * Holds the state of a suspended validation; on resume it stores the result, sets the top bit of
 * label and calls JsonValidator.validate again with this and two nulls.
 */
package unnamed;

import java.io.File;

import kotlin.coroutines.Continuation;

public final class FileContinuation extends ContinuationBase {
    public File file;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object receiver) {
        this.result = receiver;
        this.label |= 0x80000000;
        return JsonValidator.validate(null, null, this);
    }

    public FileContinuation(Continuation continuation) {
        super(continuation);
    }
}
