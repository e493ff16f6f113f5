/*
 * Suspend lambda that calls suspend() or resume() on a StatusSuspender, chosen by an integer kind.
 * Kinds 0, 3 and 6 call suspend(); kinds 1, 2, 4 and 5 and any other value call resume(). invoke
 * first calls create to get a new instance bound to the given continuation, then runs
 * invokeSuspend on that copy with Unit as its input. Each call therefore runs on a fresh copy
 * rather than on this instance.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class StatusSuspendLambda extends CoroutineLambda implements Function2 {
    /**
     * Shared by reference with every copy made by create, so all copies act on the same object.
     */
    public final StatusSuspender viewModel;
    /**
     * Selects the branch in invoke, create and invokeSuspend. Any value outside 0 to 6 becomes 7
     * in the copy, and invokeSuspend treats 7 as resume.
     */
    public final int kind;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The scope argument is passed to create, which does not use it; only the
                // continuation is carried into the copy.
                return ((StatusSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((StatusSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((StatusSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((StatusSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((StatusSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((StatusSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((StatusSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((StatusSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Every branch finishes in one step with no suspension point. After the incoming value
        // passes throwOnFailure and the status call returns, the branch returns Unit directly.
        switch (this.kind) {
            case 0:
                IsoFieldUtil.throwOnFailure(obj);
                this.viewModel.suspend();
                return unit;
            case 1:
                IsoFieldUtil.throwOnFailure(obj);
                this.viewModel.resume();
                return unit;
            case 2:
                IsoFieldUtil.throwOnFailure(obj);
                this.viewModel.resume();
                return unit;
            case 3:
                IsoFieldUtil.throwOnFailure(obj);
                this.viewModel.suspend();
                return unit;
            case 4:
                IsoFieldUtil.throwOnFailure(obj);
                this.viewModel.resume();
                return unit;
            case 5:
                IsoFieldUtil.throwOnFailure(obj);
                this.viewModel.resume();
                return unit;
            case 6:
                IsoFieldUtil.throwOnFailure(obj);
                this.viewModel.suspend();
                return unit;
            default:
                IsoFieldUtil.throwOnFailure(obj);
                this.viewModel.resume();
                return unit;
        }
    }

    /**
     * The arity of 2 given to the base class matches the two Function2 arguments, the scope and
     * the continuation.
     */
    public StatusSuspendLambda(StatusSuspender statusSuspender, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.viewModel = statusSuspender;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // For example, a template with kind 9 yields a copy with kind 7, which calls resume() just
        // as 9 would have.
        switch (this.kind) {
            case 0:
                return new StatusSuspendLambda(this.viewModel, continuation, 0);
            case 1:
                return new StatusSuspendLambda(this.viewModel, continuation, 1);
            case 2:
                return new StatusSuspendLambda(this.viewModel, continuation, 2);
            case 3:
                return new StatusSuspendLambda(this.viewModel, continuation, 3);
            case 4:
                return new StatusSuspendLambda(this.viewModel, continuation, 4);
            case 5:
                return new StatusSuspendLambda(this.viewModel, continuation, 5);
            case 6:
                return new StatusSuspendLambda(this.viewModel, continuation, 6);
            default:
                return new StatusSuspendLambda(this.viewModel, continuation, 7);
        }
    }
}
