/*
 * Converts a maintenance setting made of two optional strings, Title and Desc, to and from a
 * kotlinx.serialization format. A single shared instance is built once in the static block, along
 * with the one descriptor that every method uses. deserialize reads element indices until the
 * decoder signals the end, and records in a bit mask which fields arrived. That mask is passed to
 * the model's constructor. serialize writes a field when the field is non-null, or when the
 * encoder's B check on the descriptor returns true.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

import org.jetbrains.annotations.NotNull;

public final class FeatureFlagMaintenanceSettingSerializer implements GeneratedSerializer {
    public static final FeatureFlagMaintenanceSettingSerializer INSTANCE;

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        FeatureFlagMaintenanceSettingSerializer featureFlagMaintenanceSettingSerializer = new FeatureFlagMaintenanceSettingSerializer();
        INSTANCE = featureFlagMaintenanceSettingSerializer;
        // The serial name and the element count of 2 are fixed here, and the order of the
        // addElement calls fixes Title at index 0 and Desc at index 1, the indices that
        // deserialize and serialize rely on.
        PluginSerialDescriptor pluginSerialDescriptor = new PluginSerialDescriptor("com.altetor.jkoandroidmanager.featureflag.model.FeatureFlagMaintenanceSetting", featureFlagMaintenanceSettingSerializer, 2);
        pluginSerialDescriptor.addElement("Title", true);
        pluginSerialDescriptor.addElement("Desc", true);
        descriptor = pluginSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        TextSerializer stringSerializer = TextSerializer.INSTANCE;
        // One child serializer per element, in element order; both accept null because either
        // string may be absent.
        return new KSerializer[]{ResponseHandler.nullable(stringSerializer), ResponseHandler.nullable(stringSerializer)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.c(serialDescriptor);
        String title = null;
        // Stays 1 until the decoder reports the end of the object.
        int reading = 1;
        // Bit 0 marks Title and bit 1 marks Desc; for input carrying only Desc the mask ends as 2,
        // and with both fields it ends as 3.
        int presentMask = 0;
        String desc = null;
        while (reading != 0) {
            // In kotlinx.serialization, -1 is the decoder's signal that no elements remain.
            int index = compositeDecoder.x(serialDescriptor);
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                // The current title is passed as the previous value, so a repeated Title key is
                // decoded again over it and the last occurrence is kept.
                title = (String) compositeDecoder.w(serialDescriptor, 0, TextSerializer.INSTANCE, title);
                presentMask |= 1;
            } else {
                if (index != 1) {
                    // Any index other than -1, 0 or 1 aborts decoding with the offending index.
                    throw new UnknownFieldException(index);
                }
                desc = (String) compositeDecoder.w(serialDescriptor, 1, TextSerializer.INSTANCE, desc);
                presentMask |= 2;
            }
        }
        // The structure is closed only after the loop, once every element has been consumed.
        compositeDecoder.b(serialDescriptor);
        return new FeatureFlagMaintenanceSetting(presentMask, title, desc);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        FeatureFlagMaintenanceSetting value = (FeatureFlagMaintenanceSetting) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.c(serialDescriptor);
        // A null title is skipped unless the B check on the descriptor returns true; the same rule
        // applies to desc below.
        if (compositeEncoder.B(serialDescriptor) || value.title != null) {
            compositeEncoder.j(serialDescriptor, 0, TextSerializer.INSTANCE, value.title);
        }
        if (compositeEncoder.B(serialDescriptor) || value.desc != null) {
            compositeEncoder.j(serialDescriptor, 1, TextSerializer.INSTANCE, value.desc);
        }
        compositeEncoder.b(serialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        // The model has no type parameters, so the shared empty array is returned.
        return IsoFormatUtil.EMPTY_SERIALIZERS;
    }
}
