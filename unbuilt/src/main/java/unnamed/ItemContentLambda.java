/*
 * Composable lambda that renders one lazy-layout item by passing its stored index and key to the
 * item provider. If the composer check does not pass, it takes the other branch instead.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ItemContentLambda implements Function2 {
    public final LazyLayoutItemProvider itemProvider;
    public final int index;
    public final Object key;

    public ItemContentLambda(int index, LazyLayoutItemProvider itemProvider, Object key) {

        this.itemProvider = itemProvider;
        this.index = index;
        this.key = key;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int intValue = ((Number) o1).intValue();
        // The low bits of the flags are passed two ways: bit 0, and whether the low two bits equal
        // 2. For example, flags 6 give 0 and false.
        if (composer.C(intValue & 1, (intValue & 3) != 2)) {
            int index = this.index;
            Object key = this.key;
            itemProvider.g(index, key, composer, 0);
        } else {
            composer.w();
        }
        return UnitResult.INSTANCE;
    }
}
