/*
 * An immutable-style byte string backed by one byte array. It subclasses the protobuf d base, and
 * its size is the array length. getOffset always returns 0, so indexing and copying start at the
 * front of the array. equals first checks for equal size, treats two empty strings as equal, and
 * hands comparison with other d subclasses to their own equals. Between two ByteArrayStrings it
 * uses the cached hashes in field b to reject a mismatch early, and otherwise compares byte by
 * byte.
 */
package unnamed;

import java.util.Iterator;

public class ByteArrayString extends androidx.datastore.preferences.protobuf.d {
    public final byte[] bytes;

    public ByteArrayString(byte[] value) {
        super();
        // Zero marks the hash as not yet computed, which equals relies on.
        this.b = 0;
        // Calling getClass throws NullPointerException for a null array before it is stored. The
        // array itself is not copied.
        value.getClass();
        this.bytes = value;
    }

    @Override
    public byte c(int index) {
        return this.bytes[index];
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (other == this) return result;

        if (!(other instanceof androidx.datastore.preferences.protobuf.d)) {
            result = false;
        } else if (this.size() != ((androidx.datastore.preferences.protobuf.d) other).size()) {
            result = false;
        } else if (this.size() == 0) {
            result = true;
        } else if (!(other instanceof ByteArrayString)) {
            // Delegating lets the other subclass apply its own comparison rules, so equality stays
            // symmetric across subclasses.
            result = other.equals(this);
        } else {
            ByteArrayString otherString = (ByteArrayString) other;
            int hash = this.b;
            int otherHash = otherString.b;
            // A hash of 0 is not yet computed; two computed hashes that differ mean different contents
            if (hash == 0 || otherHash == 0 || hash == otherHash) {
                int length = this.size();
                if (length > otherString.size()) {
                    throw new IllegalArgumentException("Length too large: " + length + this.size());
                } else if (length > otherString.size()) {
                    throw new IllegalArgumentException(ValueHelpers.buildStringBuilder(length, "Ran off end of other: 0, ", ", ").append(otherString.size()).toString());
                } else {
                    byte[] otherBytes = otherString.bytes;
                    // For example, with length 3 and both offsets 0, bytes at indices 0, 1 and 2
                    // are compared pairwise, and the first difference returns false.
                    int end = this.getOffset() + length;
                    int offset = this.getOffset();
                    int otherOffset = otherString.getOffset();
                    while (offset < end) {
                        if (this.bytes[offset] != otherBytes[otherOffset]) {
                            result = false;
                            break;
                        }
                        offset++;
                        otherOffset++;
                    }
                }
            } else {
                result = false;
            }
        }

        return result;
    }

    @Override
    public void f(int length, byte[] target) {
        // Copies the first length bytes into the start of target. A length larger than either
        // array throws IndexOutOfBoundsException.
        System.arraycopy(this.bytes, 0, target, 0, length);
    }

    // Index of this string's first byte within the backing array
    public int getOffset() {
        return 0;
    }

    public byte readByte(int index) {
        return this.bytes[index];
    }

    @Override
    public final Iterator iterator() {
        return new ByteStringIterator(this);
    }

    @Override
    public int size() {
        return this.bytes.length;
    }
}
