/*
 * ASN.1 object made of a Header and a body. getInstance2 returns an existing instance unchanged or
 * reads the first two elements of a sequence, and d() writes them back as a DER sequence in the
 * same order.
 */
package unnamed;

import org.spongycastle.asn1.ASN1Encodable;

public final class PairedEncodableSequence extends Asn1Object {
    public Header header;
    public ASN1Encodable body;

    public static PairedEncodableSequence getInstance2(ASN1Encodable obj) {
        if (obj instanceof PairedEncodableSequence) {
            return (PairedEncodableSequence) obj;
        }
        if (obj != null) {
            BaseSequence seq = BaseSequence.getInstance(obj);
            PairedEncodableSequence statusComposite = new PairedEncodableSequence();
            ASN1Encodable first = seq.getObjectAt(0);
            // The first element must already be a Header, or the cast throws ClassCastException.
            statusComposite.header = (Header) first;
            ASN1Encodable second = seq.getObjectAt(1);
            statusComposite.body = second;
            return statusComposite;
        }
        MultiHandler.throwIllegalArgumentMessage("null value in getInstance()");
        return null;
    }

    @Override
    public final Asn1Element d() {
        ActivityStack v = new ActivityStack(0);
        v.addEncodable(this.header);
        v.addEncodable(this.body);
        return new DerSequence(v, 0);
    }
}
