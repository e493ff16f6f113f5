/*
 * Returns the single shared serializer for FeatureFlagMaintenanceSetting, the same instance on
 * every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ModelSerializerHolder {
    @NotNull
    public final KSerializer<FeatureFlagMaintenanceSetting> serializer() {
        return FeatureFlagMaintenanceSettingSerializer.INSTANCE;
    }
}
