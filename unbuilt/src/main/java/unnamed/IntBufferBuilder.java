/*
 * Growable int buffer. Only the first count entries of data are live.
 */
package unnamed;

import java.util.Arrays;

public final class IntBufferBuilder extends ArrayBuilder {
    public int[] data;
    public int count;

    @Override
    public final void ensureCapacity(int requiredCapacity) {
        // Grows to at least double the current length. With length 8, requiredCapacity 10 gives a
        // new array of 16, while requiredCapacity 20 gives 20.
        if (this.data.length < requiredCapacity) {
            int[] iArr = this.data;
            int newSize = iArr.length * 2;
            if (requiredCapacity < newSize) {
                requiredCapacity = newSize;
            }
            this.data = Arrays.copyOf(iArr, requiredCapacity);
        }
    }

    @Override
    public final int size() {
        return this.count;
    }

    @Override
    public final Object toArray() {
        // Returns a new array holding only the first count entries.
        int[] copyOf = Arrays.copyOf(this.data, this.count);
        return copyOf;
    }

}
