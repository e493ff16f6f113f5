/*
 * Enumerates an ArrayHolder's elements array from index 0 upward, rereading the array on every
 * call; call nextElement only after hasMoreElements returns true, as past the end the array access
 * throws.
 */
package unnamed;

import java.util.Enumeration;

public final class ArrayEnumeration implements Enumeration {
    public int index;
    public final ArrayHolder array;

    public ArrayEnumeration(ArrayHolder holder) {
        this.array = holder;
        this.index = 0;
    }

    @Override
    public final boolean hasMoreElements() {
        return this.index < this.array.elements.length;
    }

    @Override
    public final Object nextElement() {
        Object[] objArr = this.array.elements;
        int i = this.index;
        this.index = i + 1;
        return objArr[i];
    }
}
