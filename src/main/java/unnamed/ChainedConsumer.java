/*
 * Runs two Function1 callbacks in order on the same argument and returns Unit. Both mode branches
 * do the same thing, and if first throws, second is not called.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ChainedConsumer implements Function1 {

    public final int mode;
    public final Function1 first;
    public final Function1 second;


    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                first.invoke(obj);
                second.invoke(obj);
                break;
            default:
                first.invoke(obj);
                second.invoke(obj);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    public ChainedConsumer(Function1 first, Function1 second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }
}
