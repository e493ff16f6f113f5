/*
 * Holds the bytes of an ASN.1 octet string. The streaming, hashing, matching, DER conversion and
 * text forms all read the one array given to the constructor. That array is stored without copying
 * and getOctets hands the same array back, so changing its contents changes the hash and match
 * results. A null array is rejected at construction.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.spongycastle.asn1.ASN1OctetStringParser;

public abstract class OctetStringValue extends Asn1Element implements ASN1OctetStringParser {
    public final byte[] value;

    public OctetStringValue(byte[] arrby) {
        if (arrby == null) {
            MultiHandler.throwNullPointer("string cannot be null");
            // throw null raises a NullPointerException, which guarantees the constructor stops
            // even if the helper returns.
            throw null;
        }
        this.value = arrby;
    }

    @Override
    public final InputStream getOctetStream() {
        return new ByteArrayInputStream(this.value);
    }

    public byte[] getOctets() {
        return this.value;
    }

    @Override
    public final Asn1Element asRaw() {
        return this;
    }

    @Override
    public final int hashCode() {
        // The hash goes through getOctets, which a subclass may override, while matchesPrimitive
        // compares the field directly.
        return FragmentAnimator2.hashBytes(this.getOctets());
    }

    @Override
    public final boolean matchesPrimitive(Asn1Element asn1Element) {
        // Any OctetStringValue subclass with equal bytes matches, whatever its concrete class.
        if (!(asn1Element instanceof OctetStringValue)) {
            return false;
        }
        OctetStringValue octetStringValue = (OctetStringValue) asn1Element;
        return FragmentAnimator2.bytesEqual(this.value, octetStringValue.value);
    }

    @Override
    public final Asn1Element toPrimitive() {
        // Each call builds a new DerOctetValue over the same byte array.
        return new DerOctetValue(this.value);
    }

    @Override
    public final Asn1Element asDer() {
        return new DerOctetValue(this.value);
    }

    @Override
    public final String toString() {
        ByteEncoder encoder = HexEncoding.encoder;
        byte[] value = this.value;
        // The text form is "#" followed by HexEncoding's encoding of all value.length bytes.
        return "#".concat(ByteStrings.fromBytes(HexEncoding.encode(value.length, value)));
    }
}
