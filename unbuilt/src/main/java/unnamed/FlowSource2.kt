package unnamed

class FlowSource2(val mode: Int) : suspend (Any?) -> Any? {

    override suspend fun invoke(value: Any?): Any? = when (mode) {
        // Mode 0 ignores the value and waits on IdleSignal.
        0 -> IdleSignal.await()
        // Whether the received count is positive
        else -> (value as Number).toInt() > 0
    }
}
