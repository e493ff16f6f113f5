/*
 * Recognises the four unsigned-number inline descriptors: UInt, ULong, UByte and UShort.
 */
package unnamed;

import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class InlineSerializers {
    public static final Set inlineDescriptors = ByteArrays.setOf(new SerialDescriptor[]{UIntDescriptorHolder.descriptor, ULongDescriptorHolder.descriptor, UByteDescriptorHolder.descriptor, UShortDescriptorHolder.descriptor});

    /**
     * True only when the descriptor reports itself as inline and is also one of those four.
     */
    public static final boolean isInlineSerializable(SerialDescriptor serialDescriptor) {
        return serialDescriptor.isInline() && inlineDescriptors.contains(serialDescriptor);
    }
}
