/*
 * Serializes UnsignedInt as an inline value described as kotlin.UInt on top of the int serializer,
 * so formats see a plain int.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UIntSerializer implements KSerializer {
   public static final UIntSerializer INSTANCE = new UIntSerializer();
   public static final WrappedDescriptor descriptor;

   static {
      descriptor = InlineDescriptors.create("kotlin.UInt", IntValueSerializer.INSTANCE);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      // The decoded int is wrapped as is, with no range check or sign conversion, so a negative
      // encoded int becomes a negative stored value.
      int value = decoder.decodeInline(descriptor).decodeInt();
      return new UnsignedInt(value);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // A value of any other type fails this cast with ClassCastException before anything is
      // written.
      int intValue = ((UnsignedInt)value).value;
      encoder.encodeInline(descriptor).encodeInt(intValue);
   }
}
