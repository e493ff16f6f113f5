/*
 * kotlinx.serialization serializer for FeatureFlagElementUpdate, a structure of three nullable
 * string fields: Status, Title and Desc. The static block builds the single instance and a
 * descriptor that lists the fields by index 0 to 2. deserialize reads elements in whatever order
 * the decoder gives them and records which ones appeared in a bitmask. serialize always writes
 * Status, but writes Title and Desc only when they are present or the encoder asks for defaults.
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

public final class FeatureFlagElementUpdateSerializer implements GeneratedSerializer {
    public static final FeatureFlagElementUpdateSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        FeatureFlagElementUpdateSerializer featureFlagElementUpdateSerializer = new FeatureFlagElementUpdateSerializer();
        INSTANCE = featureFlagElementUpdateSerializer;
        // The second argument marks an element optional; Status is required, while Title and Desc
        // may be left out of the input.
        PluginDescriptor pluginDescriptor = new PluginDescriptor("com.altetor.jkoandroidmanager.featureflag.model.FeatureFlagElementUpdate", featureFlagElementUpdateSerializer, 3);
        pluginDescriptor.addElement("Status", false);
        pluginDescriptor.addElement("Title", true);
        pluginDescriptor.addElement("Desc", true);
        descriptor = pluginDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Must list one serializer per descriptor element in index order; all three are the
        // nullable string serializer.
        StringValueSerializer serializer = StringValueSerializer.INSTANCE;
        return new KSerializer[]{Chronology.nullable(serializer), Chronology.nullable(serializer), Chronology.nullable(serializer)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String status = null;
        boolean reading = true;
        int seenMask = 0;
        String title = null;
        String desc = null;
        while (reading) {
            // An index of -1 means the decoder has no more elements; any index other than 0, 1 or
            // 2 fails with UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The current value is passed in as the previous one, so if a key repeats, the
                // decoder receives what was already read.
                status = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringValueSerializer.INSTANCE, status);
                // Bits 1, 2 and 4 stand for Status, Title and Desc; for example, input that
                // contains only Status and Desc gives a mask of 5. Missing fields stay null.
                seenMask |= 1;
            } else if (index == 1) {
                title = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringValueSerializer.INSTANCE, title);
                seenMask |= 2;
            } else if (index != 2) {
                throw new UnknownFieldException(index);
            } else {
                desc = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringValueSerializer.INSTANCE, desc);
                seenMask |= 4;
            }
        }
        // endStructure has to run after the loop ends so the decoder can finish reading this
        // object.
        compositeDecoder.endStructure(serialDescriptor);
        return new FeatureFlagElementUpdate(status, title, desc, seenMask);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        FeatureFlagElementUpdate update = (FeatureFlagElementUpdate) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        StringValueSerializer serializer = StringValueSerializer.INSTANCE;
        String status = update.status;
        String desc = update.desc;
        String title = update.title;
        // Status is written even when it is null, because it is the one required element.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, serializer, status);
        // optional elements are written only when set or when defaults are requested
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || title != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, serializer, title);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || desc != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, serializer, desc);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return IsoFormatUtil.EMPTY_SERIALIZERS;
    }
}
