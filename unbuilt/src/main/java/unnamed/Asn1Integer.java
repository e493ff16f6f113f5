/*
 * Holds the content bytes of an ASN.1 INTEGER, read as big-endian two's complement. The
 * constructor rejects non-minimal encodings unless SystemPropertyChecker.isPropertyEnabled()
 * returns true. The same array is then used for equality, hashing, the length count and the tag-2
 * output written through TaggedWorker.
 */
package unnamed;

import java.io.IOException;
import java.math.BigInteger;

public final class Asn1Integer extends Asn1Element {
    public final byte[] value;

    public Asn1Integer(byte[] bArr) {
        if (!SystemPropertyChecker.isPropertyEnabled() && isMalformed(bArr)) {
            MultiHandler.throwIllegalArgumentMessage("malformed integer");
            throw null;
        }
        this.value = bArr;
    }

    // A leading byte that only repeats the sign of the next byte is redundant.
    public static boolean isMalformed(byte[] bArr) {
        // Arrays of zero or one byte always pass. For example {0x00, 0x7F} is rejected because
        // 0x7F is already positive alone, while {0x00, 0x80} passes because the zero keeps 128
        // positive; {0xFF, 0x80} is rejected since 0x80 alone already reads as -128.
        if (bArr.length > 1) {
            byte b = bArr[0];
            if (b == 0 && (bArr[1] & 128) == 0) {
                return true;
            }
            if (b == -1 && (bArr[1] & 128) != 0) {
                return true;
            }
        }
        return false;
    }

    @Override // unnamed.Asn1Element
    public final int hashCode() {
        byte[] bArr;
        int i = 0;
        int i2 = 0;
        while (true) {
            bArr = this.value;
            if (i == bArr.length) {
                return i2;
            }
            // Each unsigned byte is shifted by 0 to 3 bits (i % 4, not bytes) and XORed in, so {1,
            // 2} gives 1 ^ (2 << 1) = 5.
            i2 ^= (bArr[i] & 0xff) << (i % 4);
            i++;
        }
    }

    @Override // unnamed.Asn1Element
    public final boolean matchesPrimitive(Asn1Element asn1Element) {
        if (!(asn1Element instanceof Asn1Integer)) {
            return false;
        }
        Asn1Integer asn1Integer = (Asn1Integer) asn1Element;
        return Chronology.areEqual(this.value, asn1Integer.value);
    }

    @Override // unnamed.Asn1Element
    public final void encodeTo(TaggedWorker taggedWorker) throws IOException {
        taggedWorker.writeTaggedBytes(2, this.value);
    }

    @Override // unnamed.Asn1Element
    public final int encodedLength() {
        byte[] bArr = this.value;
        // One identifier byte, plus the bytes LengthUtil counts for the length field, plus the
        // content.
        return LengthUtil.encodedLengthSize(bArr.length) + bArr.length + 1;
    }

    @Override // unnamed.Asn1Element
    public final boolean isConstructed() {
        return false;
    }

    @Override // unnamed.Asn1Element
    public final String toString() {
        // BigInteger reads the bytes as signed, so {0xFF} prints -1 and {0x00, 0xFF} prints 255.
        return new BigInteger(this.value).toString();
    }
}
