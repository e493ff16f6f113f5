/*
 * Growable char buffer whose used prefix, chars[0..length), becomes the built value.
 */
package unnamed;

import java.util.Arrays;

public final class CharArrayBuilder extends ArrayBuilder {
    public char[] chars;
    public int length;

    @Override
    public final Object build() {
        // Returns a fresh array of exactly length chars, detached from the buffer.
        return Arrays.copyOf(chars, length);
    }

    @Override
    public final void ensureCapacity(int capacity) {
        char[] chars = this.chars;
        if (chars.length < capacity) {
            // Grow to at least double the current size.
            int doubled = chars.length * 2;
            // E.g. with 10 slots, asking for 12 grows to 20, while asking for 50 grows to exactly
            // 50; existing chars are kept.
            this.chars = Arrays.copyOf(chars, capacity < doubled ? doubled : capacity);
        }
    }

    @Override
    public final int length() {
        return length;
    }
}
