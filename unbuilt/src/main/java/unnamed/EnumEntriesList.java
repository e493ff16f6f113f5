/*
 * Read-only list over an enum's constants that uses each constant's ordinal as its index, so
 * contains and the index lookups run in constant time without scanning.
 */
package unnamed;

import java.io.Serializable;

import kotlin.enums.EnumEntries;

public final class EnumEntriesList extends ReadOnlyList implements EnumEntries, Serializable {

    public final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        super(0);
        this.entries = entries;
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Enum)) {
            return false;
        }
        Enum entry = (Enum) element;
        Enum[] enums = this.entries;
        int ordinal = entry.ordinal();
        Enum found = (Enum) ArrayCopies.getOrNull(ordinal, enums);
        // The identity check means only the exact constant stored at its ordinal counts, so a
        // constant of another enum type that shares the ordinal is rejected.
        return found == entry;
    }

    @Override
    public final Object get(int i) {
        ReadOnlyListCompanion companion = ReadOnlyList.Companion;
        Enum[] enums = this.entries;
        int length = enums.length;
        companion.getClass();
        // The index is checked against the size before the array is read.
        ReadOnlyListCompanion.checkElementIndex(i, length);
        return enums[i];
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) element;
        int ordinal = entry.ordinal();
        Enum[] enums = this.entries;
        Enum found = (Enum) ArrayCopies.getOrNull(ordinal, enums);
        if (found == entry) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        // An enum constant appears at most once, so the last index is the same as the first.
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) element;
        int ordinal = entry.ordinal();
        Enum[] enums = this.entries;
        Enum found = (Enum) ArrayCopies.getOrNull(ordinal, enums);
        if (found == entry) {
            return ordinal;
        }
        return -1;
    }
}
