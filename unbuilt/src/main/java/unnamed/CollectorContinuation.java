/*
 * Holds suspended state for Collector.emit. On resume it stores the result, sets the sign bit of
 * flags, and calls owner.emit again with a null value, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectorContinuation extends ContinuationImpl {

    public Object savedValue;
    public Collector savedCollector;

    public Object result;
    public int flags;
    public final Collector owner;

    public CollectorContinuation(Collector nextableStyle, Continuation continuation) {
        super(continuation);
        this.owner = nextableStyle;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.flags;
        this.result = obj;
        // The sign bit marks this continuation as being resumed
        this.flags = i | Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
