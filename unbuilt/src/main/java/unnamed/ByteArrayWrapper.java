/*
 * Wraps a byte array so it can serve as a hash key. The hash is fixed at construction, and
 * equality is decided from the two wrapped arrays rather than from wrapper identity.
 */
package unnamed;

public final class ByteArrayWrapper {
    public final int hash;
    public final byte[] bytes;

    public ByteArrayWrapper(byte[] bytes) {
        this.hash = dp0.L(bytes);
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ByteArrayWrapper)) {
            return false;
        }
        return dp0.f(this.bytes, ((ByteArrayWrapper) obj).bytes);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
