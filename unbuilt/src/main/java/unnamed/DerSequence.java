/*
 * Encodes an ASN.1 SEQUENCE of BaseSequence's items in one of two modes. Mode 0 sizes each element
 * by its DER primitive and writes through newOutputWriter. Any other mode sizes by the BER
 * primitive and writes through newCopyWriter. Both modes write tag byte 48, the SEQUENCE
 * constructed tag, then the body length, then each element in enumeration order. The body length
 * is summed once and cached in cachedLength, which encode and getEncodedLength share.
 */
package unnamed;

import java.io.IOException;
import java.util.Enumeration;

import org.spongycastle.asn1.ASN1Encodable;

public final class DerSequence extends BaseSequence {
    /**
     * -1 means the body length is not yet computed. A length cached before the items change stays
     * in use, and both length getters read and write this one cache.
     */
    public int cachedLength = -1;
    public final int mode;

    /**
     * Every mode starts with the body length not yet computed (-1).
     */
    public DerSequence(int i) {
        super();
        this.mode = i;
        switch (i) {
            case 1:
                return;
            default:
                this.cachedLength = -1;
                return;
        }
    }

    /**
     * Passes 0 to BaseSequence and fixes mode 0. The boolean is not read.
     */
    public DerSequence(boolean z) {
        super(0);
        this.mode = 0;
    }

    public DerSequence(ActivityStack activityStack, int i) {
        super(activityStack);
        this.mode = i;
        switch (i) {
            case 1:
                return;
            default:
                this.cachedLength = -1;
                return;
        }
    }

    @Override
    public final void encode(TaggedWorker taggedWorker) throws IOException {
        switch (this.mode) {
            case 0:
                DerOutputWriter outputWriter = taggedWorker.newOutputWriter();
                int derLength = getDerLength();
                taggedWorker.writeByte2(48);
                taggedWorker.writeLength(derLength);
                Enumeration elements = this.items.elements();
                while (elements.hasMoreElements()) {
                    outputWriter.writeObject((ASN1Encodable) elements.nextElement());
                }
                return;
            default:
                TaggedWorker copyWriter = taggedWorker.newCopyWriter();
                int berLength = getBerLength();
                taggedWorker.writeByte2(48);
                taggedWorker.writeLength(berLength);
                Enumeration elements2 = this.items.elements();
                while (elements2.hasMoreElements()) {
                    copyWriter.writeObject((ASN1Encodable) elements2.nextElement());
                }
                return;
        }
    }

    @Override
    public final int getEncodedLength() throws IOException {
        int derLength;
        int lengthOfLength;
        switch (this.mode) {
            case 0:
                derLength = getDerLength();
                lengthOfLength = LengthUtil.lengthOfLength(derLength);
                break;
            default:
                derLength = getBerLength();
                lengthOfLength = LengthUtil.lengthOfLength(derLength);
                break;
        }
        // The total is one tag byte, plus the bytes of the length field, plus the body length. For
        // a 200-byte body, if lengthOfLength returns 2, the total is 1 + 2 + 200 = 203.
        return lengthOfLength + 1 + derLength;
    }

    /**
     * Sums the getEncodedLength of each element's DER primitive. An empty sequence gives 0, which
     * is cached like any other value because only a negative value triggers recomputation.
     */
    public final int getDerLength() throws IOException {
        if (this.cachedLength < 0) {
            int i = 0;
            Enumeration elements = this.items.elements();
            while (elements.hasMoreElements()) {
                i += ((ASN1Encodable) elements.nextElement()).toASN1Primitive().toDerPrimitive().getEncodedLength();
            }
            this.cachedLength = i;
        }
        return this.cachedLength;
    }

    /**
     * Same sum, but over BER primitives. It shares cachedLength with getDerLength, so whichever
     * getter runs first fixes the value.
     */
    public final int getBerLength() throws IOException {
        if (this.cachedLength < 0) {
            int i = 0;
            Enumeration elements = this.items.elements();
            while (elements.hasMoreElements()) {
                i += ((ASN1Encodable) elements.nextElement()).toASN1Primitive().toBerPrimitive().getEncodedLength();
            }
            this.cachedLength = i;
        }
        return this.cachedLength;
    }
}
