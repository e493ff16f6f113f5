/*
 * Encodes a constructed ASN.1 collection in one of two modes chosen by kind. Kind 0 writes the
 * elements through the writer's DER writer, and any other kind through its DL writer. The encoded
 * size and the written header both use a content length summed over the elements in the matching
 * mode and cached after the first computation.
 */
package unnamed;

import java.io.IOException;
import java.util.Enumeration;

import org.spongycastle.asn1.ASN1Encodable;

public final class ConstructedSequenceEncoder extends Asn1SetBase {
   public final int kind;
   public int cachedLength;

   public ConstructedSequenceEncoder(int kind) {
      super();
      this.kind = kind;
      // -1 marks the content length as not computed yet
      if (kind != 1) {
         this.cachedLength = -1;
      }

   }

   public ConstructedSequenceEncoder(ActivityStack elements, int kind) {
      super(elements);
      this.kind = kind;
      this.cachedLength = -1;
   }

   /**
    * The total encoded size is one tag byte, plus the bytes of the length field, plus the content.
    * For 10 content bytes and a one-byte length field this gives 1 + 1 + 10 = 12.
    */
   @Override
   public int k() throws IOException {
      int length;
      int lengthSize;
      switch(this.kind) {
      case 0:
         length = this.getContentLength();
         lengthSize = LengthUtil.encodedLengthSize(length);
         break;
      default:
         length = this.getAltContentLength();
         lengthSize = LengthUtil.encodedLengthSize(length);
      }

      return 1 + lengthSize + length;
   }

   /**
    * Writes the tag, then the length, then each element in enumeration order. The written length
    * must match what the elements produce, which is why k and j call the same length method for a
    * given kind.
    */
   @Override
   public void j(TaggedWorker writer) throws IOException {
      switch(this.kind) {
      case 0: {
         DerOutputWriter derWriter = writer.derWriter();
         int length = this.getContentLength();
         writer.writeTag(49);
         writer.writeLength(length);
         Enumeration elements = this.items.elements();

         while(elements.hasMoreElements()) {
            derWriter.writeObject((ASN1Encodable)elements.nextElement());
         }

         return;
      }
      default: {
         TaggedWorker dlWriter = writer.dlWriter();
         int length = this.getAltContentLength();
         writer.writeTag(49);
         writer.writeLength(length);
         Enumeration elements = this.items.elements();

         while(elements.hasMoreElements()) {
            dlWriter.writeObject((ASN1Encodable)elements.nextElement());
         }

         return;
      }
      }
   }

   public int getContentLength() throws IOException {
      // Both length methods fill the single cachedLength field, and only a negative value triggers
      // the sum; k and j each call only the method that matches kind.
      if (this.cachedLength < 0) {
         int length = 0;
         Enumeration elements = this.items.elements();

         while(elements.hasMoreElements()) {
            length += ((ASN1Encodable)elements.nextElement()).d().s().k();
         }

         this.cachedLength = length;
      }

      return this.cachedLength;
   }

   public int getAltContentLength() throws IOException {
      if (this.cachedLength < 0) {
         int length = 0;
         Enumeration elements = this.items.elements();

         while(elements.hasMoreElements()) {
            length += ((ASN1Encodable)elements.nextElement()).d().t().k();
         }

         this.cachedLength = length;
      }

      return this.cachedLength;
   }

   public ConstructedSequenceEncoder(boolean flag) {
      super(0);
      this.kind = 0;
   }
}
