/*
 * ASN.1 sequence that keeps its encoded body bytes and parses them into elements only when needed.
 * size, getObjectAt and the DER and DL conversions call materialize first. getObjects,
 * encodedLength and encode work straight from the bytes while they are still held.
 */
package unnamed;

import java.io.IOException;
import java.util.Enumeration;

import org.spongycastle.asn1.ASN1Encodable;

public final class LazyDERSequence
    extends BaseSequence
{
    /**
     * Body bytes not yet parsed; null once materialize has run, after which elements holds the
     * content.
     */
    public byte[] encoded;

    @Override
    public final synchronized int size() {
        if (encoded != null) {
            materialize();
        }
        return elements.size();
    }

    @Override
    public final synchronized ASN1Encodable getObjectAt(int index) {
        if (encoded != null) {
            materialize();
        }
        return super.getObjectAt(index);
    }

    @Override
    public final synchronized Enumeration getObjects() {
        byte[] _encoded = this.encoded;
        if (_encoded == null) {
            return elements.elements();
        } else {
            return new LazyEnumeration(_encoded);
        }
    }

    @Override
    public final Asn1Element toDERObject() {
        if (encoded != null) {
            materialize();
        }
        return super.toDERObject();
    }

    @Override
    public final Asn1Element toDLObject() {
        if (encoded != null) {
            materialize();
        }
        return super.toDLObject();
    }

    /**
     * For held bytes, adds one tag byte, the size of the length field that StreamUtil computes for
     * the body length, and the body itself.
     */
    @Override
    public final int encodedLength() throws IOException {
        byte[] _encoded = this.encoded;

        if (_encoded != null) {
            return 1 + StreamUtil.calculateBodyLength(_encoded.length) + this.encoded.length;
        }

        return super.toDLObject().encodedLength();
    }

    @Override
    public final void encode(
            TaggedWorker out)
            throws IOException {

        byte[] _encoded = this.encoded;
        if (_encoded != null) {
            // 48: constructed SEQUENCE tag
            out.writeTaggedBytes(48, _encoded);
            return;
        }
        super.toDLObject().encode(out);
    }

    /**
     * Appends every element parsed from the bytes and then drops the bytes, so parsing happens
     * only once. Callers check that encoded is non-null before calling it.
     */
    public final void materialize() {
        Enumeration en = new LazyEnumeration(encoded);
        while (en.hasMoreElements()) {
            elements.addElement(en.nextElement());
        }
        encoded = null;
    }
}
