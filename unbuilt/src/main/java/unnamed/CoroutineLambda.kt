/*
 * Base for suspend lambdas that stores the arity given by subclasses, such as 2 for
 * AnimateFloatCoroutine, and renders itself through LambdaRenderer when it has no completion.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionBase

abstract class CoroutineLambda(arity: Int, completion: Continuation<Any?>?) :
    ContinuationBase(completion),
    FunctionBase<Any?>,
    SuspendFunction {
    override val arity: Int

    init {
        this.arity = arity
    }

    override fun toString(): String {
        return if (completion == null) {
            LambdaRenderer.render(this)
        } else super.toString()
    }
}
