package unnamed;

import kotlin.jvm.functions.Function1;

public final class LongShiftFunction extends BaseLambda implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Keeps the upper 32 bits of the packed value and clears the lower 32 bits.
        long packed = (long) (int) (((PackedIntPair) obj).packedValue >> 32) << 32 | 0 & 0xffffffffL;
        return new PackedIntPair(packed);
    }

    public LongShiftFunction(int i) {
        super(i);
    }
}
