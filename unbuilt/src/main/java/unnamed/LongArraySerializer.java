/*
 * Serializes long arrays by writing each element at its index with encodeLongElement. It
 * deserializes by appending decoded longs to a LongArrayBuilder that grows as needed. The shared
 * INSTANCE pairs it with the long element serializer; toBuilder lets an existing array seed the
 * builder, and empty returns a new zero-length array on each call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class LongArraySerializer extends PrimitiveArraySerializer {

    public static final LongArraySerializer INSTANCE = new LongArraySerializer(LongSerializer.INSTANCE);

    public LongArraySerializer(KSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final int collectionSize(Object arr) {
        long[] array = (long[]) arr;
        array.getClass();
        return array.length;
    }

    /**
     * growIfFull must run before the write: the value goes in at position and position then
     * advances, so without room the store would run past the buffer.
     */
    @Override
    public final void readElement(CompositeDecoder decoder, int index, Object builder) {
        LongArrayBuilder longArrayBuilder = (LongArrayBuilder) builder;
        longArrayBuilder.getClass();
        long value = decoder.decodeLongElement(this.descriptor, index);
        ArrayBuilder.growIfFull(longArrayBuilder);
        int i = longArrayBuilder.position;
        longArrayBuilder.position = i + 1;
        long[] buffer = longArrayBuilder.buffer;
        buffer[i] = value;
    }

    @Override
    public final Object toBuilder(Object arr) {
        long[] array = (long[]) arr;
        array.getClass();
        LongArrayBuilder longArrayBuilder = new LongArrayBuilder();
        // The caller's array starts as the builder's buffer, with position at its end, so later
        // decoded elements append after the existing ones.
        longArrayBuilder.buffer = array;
        longArrayBuilder.position = array.length;
        longArrayBuilder.ensureCapacity(10);
        return longArrayBuilder;
    }

    @Override
    public final Object empty() {
        return new long[0];
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object arr, int i) {
        long[] array = (long[]) arr;
        encoder.getClass();
        array.getClass();
        for (int index = 0; index < i; index++) {
            long value = array[index];
            SerialDescriptor serialDescriptor = this.descriptor;
            encoder.encodeLongElement(serialDescriptor, index, value);
        }
    }
}
