/*
 * Returns a single shared serializer object for SerializableType values whenever it is asked for
 * one.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder {

    @NotNull
    public final KSerializer<SerializableType> serializer() {
        return FeatureFlagElementUpdateSerializer.INSTANCE;
    }
}
