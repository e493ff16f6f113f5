/*
 * ASN.1 sequence parser whose kind picks the result type: kind 0 wraps the reader's vector in a
 * LazySequence, and any other kind wraps it in a DerSequence. d() calls f() and turns an
 * IOException into an illegal-state failure with its message.
 */
package unnamed;

import java.io.IOException;

import org.spongycastle.asn1.ASN1SequenceParser;

public final class SequenceParserImpl implements ASN1SequenceParser {
    public final int kind;
    /**
     * reader must be set before d() or f() is called; it is not assigned here.
     */
    public ObjectReader reader;

    public SequenceParserImpl(int i) {
        this.kind = i;
    }

    @Override
    public final Asn1Element d() {
        Asn1Element obj;
        switch (kind) {
            case 0:
                try {
                    obj = f();
                } catch (IOException e) {
                    BindingPreconditions.throwIllegalState(e.getMessage());
                    return null;
                }
                return obj;
            default:
                try {
                    obj = f();
                } catch (IOException e2) {
                    BindingPreconditions.throwIllegalState(e2.getMessage());
                    return null;
                }
                return obj;
        }
    }

    @Override
    public final Asn1Element f() throws IOException {
        switch (kind) {
            case 0:
                return new LazySequence(reader.readVector());
            default:
                return new DerSequence(reader.readVector(), 0);
        }
    }
}
