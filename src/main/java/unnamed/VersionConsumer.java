/*
 * Adapts a Kotlin function to an Rx Consumer by invoking it with each value and discarding its
 * result. kind is stored but does not change what accept does.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Rx consumer that hands each value to a function.
 */
public final class VersionConsumer implements Consumer {
    public final Function1 function;
    public final int kind;

    public VersionConsumer(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        function.invoke(value);
    }
}
