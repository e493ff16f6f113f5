/*
 * Serializes a ByteArrayWrapper as a collection of bytes. For decoding, toBuilder wraps existing
 * bytes in a ByteArrayBuilder, and readElement decodes one byte per index and appends it;
 * writeContent encodes the first size bytes, one element per index.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class ByteArrayWrapperSerializer extends PrimitiveArraySerializer {
    public static final ByteArrayWrapperSerializer INSTANCE = new ByteArrayWrapperSerializer(ByteSerializers.BYTE_ARRAY);

    public ByteArrayWrapperSerializer(KSerializer serializer) {
        super(serializer);
    }

    @Override
    public final int collectionSize(Object obj) {
        byte[] bytesArray = ((ByteArrayWrapper) obj).bytes;
        return bytesArray.length;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int index, Object obj) {
        ByteArrayBuilder builder = (ByteArrayBuilder) obj;
        // Throws NullPointerException for a null builder before anything is decoded.
        builder.getClass();
        byte decoded = decoder.d(this.descriptor, index).A();
        InputStreams.checkedAddNonNegativeExact(builder);
        byte[] builderData = builder.buffer;
        int builderPos = builder.position;
        // Stores at the old position and then advances it, so position 4 writes index 4 and leaves
        // position at 5.
        builder.position = builderPos + 1;
        builderData[builderPos] = decoded;
    }

    @Override
    public final Object toBuilder(Object obj) {
        byte[] bytesArray = ((ByteArrayWrapper) obj).bytes;
        ByteArrayBuilder builder = new ByteArrayBuilder();
        builder.buffer = bytesArray;
        // Position starts past the existing bytes, so decoded bytes are appended after them; a
        // 3-byte array gives position 3.
        builder.position = bytesArray.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        byte[] bytesArray = new byte[0];
        return new ByteArrayWrapper(bytesArray);
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object obj, int size) {
        byte[] bytesArray = ((ByteArrayWrapper) obj).bytes;
        encoder.getClass();
        // A size above the array length throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < size; i++) {
            byte elem = bytesArray[i];
            encoder.z(this.descriptor, i).encodeByte(elem);
        }
    }
}
