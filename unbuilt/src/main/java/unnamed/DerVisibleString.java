/*
 * Represents an ASN.1 VisibleString as raw bytes. getString decodes them, equality and hashing go
 * by byte content, and it encodes as a primitive element with universal tag 26.
 */
package unnamed;

import java.io.IOException;

import org.spongycastle.asn1.ASN1String;

public final class DerVisibleString extends Asn1Element implements ASN1String {
   public final byte[] value;

   public DerVisibleString(byte[] bytes) {
      this.value = ResponseHandler.copyOf(bytes);
   }

   @Override
   public final String getString() {
      return ByteTextUtils.fromByteArray(this.value);
   }

   @Override
   public final int hashCode() {
      return ResponseHandler.hash(this.value);
   }

   @Override
   public final boolean isConstructed() {
      return false;
   }

   @Override
   public final boolean matchesPrimitive(Asn1Element other) {
      if (!(other instanceof DerVisibleString)) {
         return false;
      } else {
         DerVisibleString string = (DerVisibleString)other;
         return ResponseHandler.areEqual(this.value, string.value);
      }
   }

   @Override
   public final void encodeTo(TaggedWorker out) throws IOException {
      out.writeTaggedBytes(26, this.value);
   }

   /**
    * Total DER size is one tag byte, plus the length field, plus the content; if the length field
    * fits in one byte, 5 content bytes give 1 + 1 + 5 = 7.
    */
   @Override
   public final int encodedLength() {
      byte[] bytes = this.value;
      return LengthUtil.encodeLength(bytes.length) + 1 + bytes.length;
   }
}
