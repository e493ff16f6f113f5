/*
 * Coroutine exception handler that first reports the exception to the scope against the job. It
 * then hands the exception to the handler stored under ExceptionHandlerKey in the job's context.
 * With no such handler, the exception is rethrown to the caller of a0.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ExceptionHandlerElement extends kotlin.coroutines.a implements CoroutineExceptionHandler {
    public final SlotTableOwner scope;
    public final ScopeHolder job;

    public ExceptionHandlerElement(final SlotTableOwner scope, ScopeHolder job) {
        super(ExceptionHandlerKey.INSTANCE);
        this.scope = scope;
        this.job = job;
    }

    @Override
    public final void a0(Throwable exception, CoroutineContext context) throws Throwable {
        this.scope.reportException(this.job, exception);
        ExceptionHandlerKey key = ExceptionHandlerKey.INSTANCE;
        CoroutineExceptionHandler handler = (CoroutineExceptionHandler) this.job.context.o(key);
        if (handler == null) {
            throw exception;
        }
        handler.a0(exception, context);
    }
}
