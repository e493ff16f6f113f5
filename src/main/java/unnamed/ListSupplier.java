/*
 * A no-argument function that picks its result by index: 0 returns the list's third element as an
 * Integer, and any other index returns the list's size.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ListSupplier implements Function0 {
    public final int index;
    public final List param;

    public ListSupplier(int i, List list) {
        this.index = i;
        this.param = list;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        List list = this.param;
        switch (i) {
            case 0:
                Object obj = list.get(2);
                // Throws NullPointerException when that element is null.
                obj.getClass();
                return (Integer) obj;
            default:
                return list.size();
        }
    }
}
