/*
 * Provides exactly one modifier local, the key of provider, with keys compared by reference.
 * getValue checks the key before returning provider.j(), and provider must be set before either
 * method is called.
 */
package unnamed;

import androidx.compose.ui.modifier.ModifierLocalProvider;

public final class ModifierLocalConsumerNode extends CoroutineExceptions {
    public ModifierLocalProvider provider;

    @Override
    public final boolean canProvide(ModifierLocalKey modifierLocal) {
        return modifierLocal == provider.getKey();
    }

    @Override
    public final Object getValue(ModifierLocalKey modifierLocal) {
        if (modifierLocal != provider.getKey()) {
            StateChecks.fail("Check failed.");
        }
        return provider.j();
    }
}
