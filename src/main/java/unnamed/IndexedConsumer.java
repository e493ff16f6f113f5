/*
 * Adapts a Kotlin Function1 to an RxJava Consumer. The function's return value is dropped, and
 * index is stored but not read here.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/** An Rx consumer that hands each value to a function (index: the call site's number). */
public final class IndexedConsumer implements Consumer {
    public final Function1 function;
    public final int index;

    public IndexedConsumer(Function1 function, int index) {
        this.function = function;
        this.index = index;
    }

    @Override
    public void accept(Object value) {
        function.invoke(value);
    }
}
