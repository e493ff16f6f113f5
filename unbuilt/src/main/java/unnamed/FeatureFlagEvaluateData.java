/*
 * Holds a user key id and a list of feature flags as an immutable serializable pair compared by
 * value. One constructor checks a presence bitmask before assigning; the other assigns directly.
 * equals, hashCode and toString all use the two fields in the same order.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

// POJO / 序列化模型类
@Serializable
public final class FeatureFlagEvaluateData {
    @NotNull
    public static final FeatureFlagEvaluateDataCompanion Companion = new FeatureFlagEvaluateDataCompanion();
    public static final Lazy[] $childSerializers;
    public final String userKeyId;
    public final List featureFlags;

    static {
        LambdaDispatcher initializer = new LambdaDispatcher(23);
        // There is one entry per property in declaration order: slot 0, for userKeyId, is null,
        // while the list's slot is a Lazy built from LambdaDispatcher case 23.
        $childSerializers = new Lazy[]{null, SerializationUtils.lazy(ThreadSafetyMode.PUBLICATION, initializer)};
    }

    public FeatureFlagEvaluateData(String userKeyId, int seen, List featureFlags) {
        // Bit 0 marks userKeyId as present and bit 1 marks featureFlags. With seen = 1 the test
        // gives 1 != 3, so the missing-field error is raised and neither field is set.
        if (3 != (seen & 3)) {
            SerializationUtils.throwMissingFieldException(seen, 3, FeatureFlagSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userKeyId = userKeyId;
        this.featureFlags = featureFlags;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeatureFlagEvaluateData)) {
            return false;
        }
        FeatureFlagEvaluateData featureFlagEvaluateData = (FeatureFlagEvaluateData) other;
        if (!Intrinsics.areEqual(userKeyId, featureFlagEvaluateData.userKeyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(featureFlags, featureFlagEvaluateData.featureFlags)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String userKeyId = this.userKeyId;
        int result = (userKeyId == null ? 0 : userKeyId.hashCode()) * 31;
        List featureFlags = this.featureFlags;
        return result + (featureFlags != null ? featureFlags.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "FeatureFlagEvaluateData(userKeyId=" + userKeyId + ", featureFlags=" + featureFlags + ")";
    }

    public FeatureFlagEvaluateData(String userKeyId, List featureFlags) {
        this.userKeyId = userKeyId;
        this.featureFlags = featureFlags;
    }
}
