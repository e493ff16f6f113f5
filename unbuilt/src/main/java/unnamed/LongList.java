/*
 * Growable list of primitive longs, backed by an array that can be longer than size. add appends
 * using 1.5x growth, and equals, hashCode and toString read only the first size entries, so array
 * slots past size never affect them.
 */
package unnamed;

import java.util.Arrays;

public final class LongList {
    public long[] values;
    public int size;

    /**
     * A capacity of 0 uses the shared EmptyArrays.emptyLongs instead of allocating a new array.
     */
    public LongList(int i) {
        values = i == 0 ? EmptyArrays.emptyLongs : new long[i];
    }

    public final void add(long element) {
        int i = this.size + 1;
        long[] current = this.values;
        // New length is max(size + 1, length * 3 / 2): length 4 grows to 6, length 1 grows to 2,
        // and length 0 grows to 1.
        if (current.length < i) {
            this.values = Arrays.copyOf(current, Math.max(i, (current.length * 3) / 2));
        }
        long[] updated = this.values;
        int size = this.size;
        updated[size] = element;
        this.size = size + 1;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof LongList)) {
            return false;
        }
        LongList longList = (LongList) obj;
        if (longList.size != this.size) {
            return false;
        }
        long[] list = this.values;
        long[] list2 = longList.values;
        // Walks indices 0 through size - 1 and returns false at the first mismatch; with size 0
        // the range is empty and the lists count as equal.
        IndexRange indices = RangeUtils.until(0, this.size);
        int firstIndex = indices.first;
        int lastIndex = indices.last;
        if (firstIndex <= lastIndex) {
            while (list[firstIndex] == list2[firstIndex]) {
                if (firstIndex == lastIndex) {
                    return true;
                }
                firstIndex++;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        long[] list = this.values;
        int size = this.size;
        int hashCode = 0;
        for (int i = 0; i < size; i++) {
            // Sums each element's Long.hashCode times 31, so equal lists hash equally; for
            // example, [1, 2] gives 31 + 62 = 93.
            hashCode += Long.hashCode(list[i]) * 31;
        }
        return hashCode;
    }

    /**
     * Prints the list as [1, 2, 3], and an empty list as [].
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "[");
        long[] list = this.values;
        int size = this.size;
        for (int i = 0; i < size; i++) {
            long element = list[i];
            if (i == -1) {
                sb.append((CharSequence) "...");
                break;
            }
            if (i != 0) {
                sb.append((CharSequence) ", ");
            }
            sb.append(element);
        }
        sb.append((CharSequence) "]");
        return sb.toString();
    }
}
