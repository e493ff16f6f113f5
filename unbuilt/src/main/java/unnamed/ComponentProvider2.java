/*
 * On each get call, supplies a value from the stored component registrar, using one of two static
 * factories. Kind 0 uses ComponentRuntime.c, and every other kind uses ComponentRuntime.Builder.a.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;

public final class ComponentProvider2 implements Provider {
    public final int kind;
    public final ComponentRegistrar registrar;

    public ComponentProvider2(ComponentRegistrar registrar, int kind) {
        this.kind = kind;
        this.registrar = registrar;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        ComponentRegistrar reg = this.registrar;
        Object result;
        switch (kind) {
            case 0:
                result = ComponentRuntime.c(reg);
                break;
            // Any nonzero kind lands here, not only 1.
            default:
                result = ComponentRuntime.Builder.a(reg);
        }

        return result;
    }
}
