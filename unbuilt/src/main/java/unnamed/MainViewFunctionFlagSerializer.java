/*
 * Converts MainViewFunctionFlag to and from kotlinx.serialization's element form with four indexed
 * elements: type as an int, title and url as nullable strings, and isNew as a boolean. The
 * descriptor, built once in the static block, fixes the element order that childSerializers,
 * deserialize and serialize all index by. deserialize accepts elements in any order and records
 * the ones that arrived in a bit mask passed to the constructor. serialize always writes type and
 * writes the other three only when output.B returns true or the value is not null or false.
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

public final class MainViewFunctionFlagSerializer implements GeneratedSerializer {
    public static final MainViewFunctionFlagSerializer INSTANCE = new MainViewFunctionFlagSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // Element indexes follow addElement order, 0 to 3; type is added with false and the other
        // three with true.
        PluginDescriptor descriptorBuilder = new PluginDescriptor("com.soltafen.merchant.util.featureflag.MainViewFunctionFlag", INSTANCE, 4);
        descriptorBuilder.addElement("type", false);
        descriptorBuilder.addElement("title", true);
        descriptorBuilder.addElement("url", true);
        descriptorBuilder.addElement("isNew", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        KSerializer titleSerializer = SerializerUtils.nullable(stringSerializer);
        KSerializer urlSerializer = SerializerUtils.nullable(stringSerializer);
        // Array positions must match those indexes; title and url are wrapped so they accept null.
        return new KSerializer[]{IntValueSerializer.INSTANCE, titleSerializer, urlSerializer, BooleanValueSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.c(serialDescriptor);
        // Bit mask of the element indexes that were present
        int seenFields = 0;
        int type = 0;
        boolean isNew = false;
        int decoding = 1;
        String url = null;
        String title = null;
        while (decoding != 0) {
            // Index -1 ends the loop; 0 to 3 each set one bit (1, 2, 4, 8), and any other index
            // throws UnknownFieldException. Reading only type and isNew gives seenFields 1 | 8 =
            // 9.
            int index = input.x(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                throw new UnknownFieldException(index);
                            }
                            isNew = input.t(serialDescriptor, 3);
                            seenFields |= 8;
                        } else {
                            // The current url is passed in as the prior value, so a repeated index
                            // 2 gets the earlier result.
                            url = (String) input.w(serialDescriptor, 2, StringValueSerializer.INSTANCE, url);
                            seenFields |= 4;
                        }
                    } else {
                        title = (String) input.w(serialDescriptor, 1, StringValueSerializer.INSTANCE, title);
                        seenFields |= 2;
                    }
                } else {
                    type = input.p(serialDescriptor, 0);
                    seenFields |= 1;
                }
            } else {
                decoding = 0;
            }
        }
        input.b(serialDescriptor);
        // Elements that never arrived reach the constructor as 0, null or false, with their bit
        // clear.
        return new MainViewFunctionFlag(seenFields, type, title, url, isNew);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MainViewFunctionFlag flag = (MainViewFunctionFlag) obj;
        // getClass throws NullPointerException for a null value before any output is started.
        flag.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.c(serialDescriptor);
        int type = flag.type;
        boolean isNew = flag.isNew;
        String url = flag.url;
        String title = flag.title;
        output.k(0, type, serialDescriptor);
        // A null title is skipped unless output.B returns true; url and isNew follow the same
        // rule, with null and false as the skipped values.
        if (output.B(serialDescriptor) || title != null) {
            output.j(serialDescriptor, 1, StringValueSerializer.INSTANCE, title);
        }
        if (output.B(serialDescriptor) || url != null) {
            output.j(serialDescriptor, 2, StringValueSerializer.INSTANCE, url);
        }
        if (output.B(serialDescriptor) || isNew) {
            output.p(serialDescriptor, 3, isNew);
        }
        output.b(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return IsoFormatUtil.emptySerializers;
    }
}
