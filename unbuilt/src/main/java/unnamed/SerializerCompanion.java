/*
 * Returns the single MainViewFunctionFlagSerializer instance as the kotlinx KSerializer for
 * MainViewFunctionFlag.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion {
    @NotNull
    public final KSerializer<MainViewFunctionFlag> serializer() {
        return MainViewFunctionFlagSerializer.INSTANCE;
    }
}
