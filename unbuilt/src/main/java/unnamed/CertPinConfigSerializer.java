/*
 * Reads and writes a config of two fields, a pin list and a signature string, through
 * kotlinx.serialization. The static descriptor marks both elements as required, in index order:
 * pins (0), then signature (1). childSerializers, deserialize and serialize all rely on those
 * indexes. The serializer for the pin list comes lazily from CertPinConfig.childSerializers[0].
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

import org.jetbrains.annotations.NotNull;

public final class CertPinConfigSerializer implements GeneratedSerializer {
   public static final CertPinConfigSerializer INSTANCE;
   @NotNull
   private static final SerialDescriptor descriptor;

   static {
      CertPinConfigSerializer serializer = new CertPinConfigSerializer();
      INSTANCE = serializer;
      GeneratedSerialDescriptor generated = new GeneratedSerialDescriptor("com.altetor.jkoandroidmanager.certpin.model.CertPinConfig", serializer, 2);
      generated.addElement("pins", false);
      generated.addElement("signature", false);
      descriptor = generated;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The order must match the descriptor: the lazy list serializer for index 0 and the string
      // serializer for index 1.
      return new KSerializer[]{(KSerializer) CertPinConfig.childSerializers[0].getValue(), StringSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = CertPinConfigSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      Lazy[] childSerializers = CertPinConfig.childSerializers;
      boolean decoding = true;
      // bit 0: pins seen, bit 1: signature seen
      int seenMask = 0;
      String signature = null;
      List pins = null;

      do {
         int index = composite.decodeElementIndex(descriptor);
         // Index -1 ends the loop; any index other than 0 or 1 throws UnknownFieldException.
         if (index == -1) {
            decoding = false;
         } else if (index != 0) {
            if (index != 1) {
               throw new UnknownFieldException(index);
            }

            signature = composite.decodeStringElement(descriptor, 1);
            seenMask |= 2;
         } else {
            // Passes the previously read pins as the old value, so a repeated pins element goes
            // through q together with what was read before.
            pins = (List) composite.q(descriptor, 0, (DeserializationStrategy) childSerializers[0].getValue(), pins);
            seenMask |= 1;
         }
      } while (decoding);

      composite.endStructure(descriptor);
      // A field never seen stays null with its bit clear; the constructor gets the mask along with
      // the fields, 3 when both arrived and 1 when only pins did.
      return new CertPinConfig(signature, seenMask, pins);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return IsoFormatUtil.EMPTY_SERIALIZERS;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      CertPinConfig config = (CertPinConfig) value;
      SerialDescriptor descriptor = CertPinConfigSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // Always writes both fields, pins then signature, so the output carries index 0 before index
      // 1.
      composite.w(descriptor, 0, (SerializationStrategy) CertPinConfig.childSerializers[0].getValue(), config.pins);
      composite.encodeStringElement(descriptor, 1, config.signature);
      composite.endStructure(descriptor);
   }
}
