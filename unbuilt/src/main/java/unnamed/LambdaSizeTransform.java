/*
 * Adapts a two-argument function into Compose's SizeTransform. The a() override always returns
 * true. The b override wraps the initial and target size longs in SizeValue objects, calls the
 * function, and casts its result to FiniteAnimationSpec, so a function that returns anything else
 * throws ClassCastException.
 */
package unnamed;

import androidx.compose.animation.SizeTransform;
import androidx.compose.animation.core.FiniteAnimationSpec;

import kotlin.jvm.functions.Function2;

public final class LambdaSizeTransform implements SizeTransform {
    public final Function2 transform;

    public LambdaSizeTransform(Function2 function2) {
        this.transform = function2;
    }

    @Override
    public final boolean a() {
        return true;
    }

    @Override
    public final FiniteAnimationSpec b(long initialSize, long targetSize) {
        Function2 function2 = this.transform;
        SizeValue initialSizeValue = new SizeValue(initialSize);
        SizeValue targetSizeValue = new SizeValue(targetSize);
        return (FiniteAnimationSpec) function2.invoke(initialSizeValue, targetSizeValue);
    }
}
