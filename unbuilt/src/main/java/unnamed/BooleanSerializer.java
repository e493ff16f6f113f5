/*
 * A kotlinx.serialization serializer for Boolean values, shared through the static instance and a
 * static descriptor named kotlin.Boolean. Decoding wraps the value returned by decoder.e() in a
 * Boolean. Encoding unboxes the object before passing it to encoder.i, so a null argument throws
 * NullPointerException and a non-Boolean one throws ClassCastException.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class BooleanSerializer implements KSerializer {

    public static final BooleanSerializer instance = new BooleanSerializer();

    public static final BasicSerialDescriptor descriptor = new BasicSerialDescriptor("kotlin.Boolean", ValueKind.BOOLEAN);

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        return Boolean.valueOf(decoder.e());
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        boolean zBooleanValue = ((Boolean) obj).booleanValue();
        encoder.i(zBooleanValue);
    }
}
