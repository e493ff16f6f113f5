/*
 * Base type for parsed ASN.1 values: fromBytes reads exactly one element from a byte array, and
 * subclasses supply hashing, structure, comparison, encoding and encoded length. Equality accepts
 * any ASN1Encodable by converting it to its primitive form and handing that to matchesPrimitive,
 * so each subclass decides what counts as equal.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.spongycastle.asn1.ASN1Encodable;

public abstract class Asn1Element extends Asn1Object {
    public static Asn1Element fromBytes(byte[] bytes) throws IOException {
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
        // The stream is bounded by the array's length, so reading cannot run past the given bytes.
        Asn1InputStream inputStream = new Asn1InputStream(byteArrayInputStream, bytes.length, false);
        try {
            Asn1Element element = inputStream.readObject();
            // Any bytes left after the first element reject the whole input, so an array holding
            // two concatenated elements fails.
            if (inputStream.available() == 0) {
                return element;
            }
            throw new IOException("Extra data detected in stream");
        } catch (ClassCastException unused) {
            ThrowHelper.throwIoException("cannot recognise object in stream");
            return null;
        }
    }

    @Override
    public final Asn1Element toASN1Primitive() {
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ASN1Encodable) {
            return matchesPrimitive(((ASN1Encodable) obj).toASN1Primitive());
        }
        return false;
    }

    @Override
    public abstract int hashCode();

    public abstract boolean isConstructed();

    public Asn1Element asDer() {
        return this;
    }

    public abstract boolean matchesPrimitive(Asn1Element asn1Element);

    public Asn1Element toPrimitive() {
        return this;
    }

    public abstract void encodeTo(TaggedWorker taggedWorker) throws IOException;

    public abstract int encodedLength() throws IOException;
}
