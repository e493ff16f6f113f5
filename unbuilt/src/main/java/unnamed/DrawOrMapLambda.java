/*
 * One-argument lambda whose kind picks its job. Kind 0 wraps a drawing block: it runs the block on
 * the content draw scope and then calls I1 on that scope. Every other kind maps an int packed into
 * the low 32 bits of a PackedIntPair through the block and returns the outcome as a
 * PackedIntResult.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import kotlin.jvm.functions.Function1;

public final class DrawOrMapLambda extends LambdaBase implements Function1 {
    public final int kind;
    public final Function1 block;

    public DrawOrMapLambda(Function1 function1, int kind) {
        super(1);
        this.kind = kind;
        this.block = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Function1 function1 = this.block;
        switch (kind) {
            case 0: {
                ContentDrawScope contentDrawScope = (ContentDrawScope) obj;
                function1.invoke(contentDrawScope);
                // Runs only after the block returns, so whatever the block draws happens before
                // this call.
                contentDrawScope.I1();
                return hq4.a;
            }
            case 1: {
                // Maps the low 32 bits through the block; the result keeps only its own low 32 bits.
                long value = ((Number) function1.invoke((int) (((PackedIntPair) obj).packed & 0xffffffffL))).intValue() & 0xffffffffL;
                return new PackedIntResult(value);
            }
            // Same as kind 1. For example, packed 0x0000000500000007 passes 7 to the block, and a
            // block result of -1 is stored as 4294967295, since the mask keeps the result
            // non-negative in the long.
            default: {
                long value = ((Number) function1.invoke((int) (((PackedIntPair) obj).packed & 0xffffffffL))).intValue() & 0xffffffffL;
                return new PackedIntResult(value);
            }
        }
    }
}
