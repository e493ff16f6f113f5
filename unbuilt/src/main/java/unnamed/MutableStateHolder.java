/*
 * Builds provided entries in one of two modes fixed by the constructor. Made from a Function1,
 * kind is 0: the block is wrapped in a ComputedValueHolder that b returns, and a creates entries
 * with a null policy. Made from a Function0, kind is 1: the superclass gets the factory,
 * EmptyMarker.DEFAULT_POLICY is stored and passed to entries by a, and b defers to the superclass.
 */
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.ValueHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MutableStateHolder extends androidx.compose.runtime.i {
    public final int kind;
    public final Object state;

    public MutableStateHolder(Function1 block) {
        super(new ArgFactory(5));
        kind = 0;
        state = new ComputedValueHolder(block);
    }

    @Override
    public final ProvidedEntry a(Object value) {
        switch (kind){
            case 0:
                // The third argument is true exactly when value is null.
                return new ProvidedEntry(this, value, value == null, null, true);
            default:
                return new ProvidedEntry(this, value, value == null, (SnapshotMutationPolicy) state, true);
        }
    }

    @Override
    public ValueHolder b() {
        switch (kind){
            case 0:
                return (ComputedValueHolder) state;
            default:
                return super.b();
        }
    }

    public MutableStateHolder(Function0 factory) {
        super(factory);
        kind = 1;
        EmptyMarker snapshotMutationPolicy = EmptyMarker.DEFAULT_POLICY;
        state = snapshotMutationPolicy;
    }
}
