/*
 * A coroutine body that, once run in a CoroutineScope, launches two child coroutines in that
 * scope. The first is a LaunchTask built from the launch state, node-coordinator scope and config,
 * and the second is a CoroutineTask built from the launch state and handler. invoke goes through
 * create and then invokeSuspend. create copies the captured values into a fresh instance bound to
 * the given scope. The value returned is the result of the second launch.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LaunchContinuation extends CoroutineLambda implements Function2 {
    public Object scope;
    public final LaunchState $setJob;
    public final NodeCoordinatorScope $removeJob;
    public final LaunchConfig $capture;
    public final LaunchHandler $onLaunch;

    public LaunchContinuation(LaunchState launchState, NodeCoordinatorScope nodeCoordinatorScope, LaunchConfig launchConfig, LaunchHandler launchHandler, Continuation continuation) {
        super(2, continuation);
        this.$setJob = launchState;
        this.$removeJob = nodeCoordinatorScope;
        this.$capture = launchConfig;
        this.$onLaunch = launchHandler;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LaunchConfig launchConfig = this.$capture;
        LaunchHandler launchHandler = this.$onLaunch;
        LaunchContinuation launchContinuation = new LaunchContinuation(this.$setJob, this.$removeJob, launchConfig, launchHandler, continuation);
        // The scope argument is stored here because invokeSuspend reads it back and casts it to
        // CoroutineScope.
        launchContinuation.scope = obj;
        return launchContinuation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(CompletedUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IsoFieldUtil.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        LaunchConfig launchConfig = this.$capture;
        LaunchState launchState = this.$setJob;
        NodeCoordinatorScope nodeCoordinatorScope = this.$removeJob;
        // Both tasks receive the same launchState, and they are launched one after the other
        // without waiting in between.
        CoroutineUtils.launch(coroutineScope, null, null, new LaunchTask(launchState, nodeCoordinatorScope, launchConfig, null, 5), 3);
        LaunchHandler launchHandler = this.$onLaunch;
        return CoroutineUtils.launch(coroutineScope, null, null, new CoroutineTask(launchState, launchHandler, null, 6), 3);
    }
}
