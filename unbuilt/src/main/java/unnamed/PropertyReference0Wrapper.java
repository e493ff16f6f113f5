/*
 * Zero-argument property reference: the constructor hands receiver, owner, name, signature and
 * flags to PropertyReferenceBase, and invoke returns get().
 */
package unnamed;

import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty0;

public abstract class PropertyReference0Wrapper extends PropertyReferenceBase implements KProperty0 {
    public PropertyReference0Wrapper(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final KCallable computeReflected() {
        // getClass throws NullPointerException if factory is null; otherwise the reference serves
        // as its own reflected form.
        ReflectionSupport.factory.getClass();
        return this;
    }

    @Override
    public final Object invoke() {
        return this.get();
    }
}
