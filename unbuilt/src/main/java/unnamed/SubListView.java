/*
 * Presents a live, writable window of size elements, starting at offset, in a backing array owned
 * by a RootList. Public methods take view-relative indices and add offset. The insert and remove
 * helpers then pass absolute positions up through each parent view to the root, and every level
 * adjusts its own size and modCount. All public List operations except subList first require this
 * view's modCount to equal the root's, throwing ConcurrentModificationException otherwise. Writes
 * also refuse a read-only root.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class SubListView extends MutableListBase implements RandomAccess, Serializable {
    public Object[] array;
    public final int offset;
    public final SubListView parent;
    public final RootList root;
    public int size;

    public SubListView(Object[] array, int offset, int size, SubListView parent, RootList root) {
        super(0);
        // Both getClass calls throw NullPointerException for a null array or root.
        array.getClass();
        root.getClass();
        this.array = array;
        this.offset = offset;
        this.size = size;
        this.parent = parent;
        this.root = root;
        // The root's modCount at creation is the baseline that checkForComodification compares
        // against.
        this.modCount = RootList.modCountOf(root);
    }

    public static final int modCountOf(SubListView subList) {
        return subList.modCount;
    }

    @Override
    public final void add(int i, Object obj) {
        checkWritable();
        checkForComodification();
        ReadOnlyList.Companion.getClass();
        ReadOnlyListCompanion.checkPositionIndex(i, this.size);
        // Positions are absolute: in a view at offset 3, adding at 2 inserts at array slot 5.
        insertElement(this.offset + i, obj);
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        collection.getClass();
        checkWritable();
        checkForComodification();
        ReadOnlyList.Companion.getClass();
        ReadOnlyListCompanion.checkPositionIndex(i, this.size);
        int size = collection.size();
        insertAll(this.offset + i, collection, size);
        // Returns true only when the collection was non-empty.
        return size > 0;
    }

    @Override
    public final int getSize() {
        checkForComodification();
        return this.size;
    }

    @Override
    public final void clear() {
        checkWritable();
        checkForComodification();
        // Removes size elements, starting at this view's offset.
        removeRange(this.offset, this.size);
    }

    @Override
    public final Object removeAtIndex(int i) {
        checkWritable();
        checkForComodification();
        ReadOnlyList.Companion.getClass();
        ReadOnlyListCompanion.checkElementIndex(i, this.size);
        return removeAt(i + this.offset);
    }

    @Override
    public final boolean equals(Object obj) {
        checkForComodification();
        // Equal to itself, or to any List of the same size whose elements match pairwise by
        // areEqual.
        if (obj != this) {
            if (obj instanceof List) {
                List list = (List) obj;
                Object[] elements = this.array;
                int size = this.size;
                if (size == list.size()) {
                    for (int i = 0; i < size; i++) {
                        if (!ObjectsUtil.areEqual(elements[this.offset + i], list.get(i))) {
                            return false;
                        }
                    }
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        checkForComodification();
        ReadOnlyList.Companion.getClass();
        ReadOnlyListCompanion.checkElementIndex(i, this.size);
        return this.array[this.offset + i];
    }

    @Override
    public final int hashCode() {
        checkForComodification();
        Object[] elements = this.array;
        int size = this.size;
        int hash = 1;
        for (int i = 0; i < size; i++) {
            Object obj = elements[this.offset + i];
            // Uses the same 31-based formula as List.hashCode, with null counting 0: a one-element
            // view holding x hashes to 31 + x.hashCode().
            hash = (hash * 31) + (obj == null ? 0 : obj.hashCode());
        }
        return hash;
    }

    @Override
    public final int indexOf(Object obj) {
        checkForComodification();
        int size = this.size;
        for (int i = 0; i < size; i++) {
            if (ObjectsUtil.areEqual(this.array[this.offset + i], obj)) {
                return i;
            }
        }
        return -1;
    }

    public final void insertAll(int i, Collection collection, int count) {
        // modCount rises before delegating, and the change climbs through each parent to the root.
        // Afterwards size grows by count, which callers set to the collection's size.
        this.modCount++;
        RootList root = this.root;
        SubListView parent = this.parent;
        if (parent != null) {
            parent.insertAll(i, collection, count);
        } else {
            RootList empty = RootList.EMPTY;
            root.insertAll(i, collection, count);
        }
        // Re-reads root.array after the insert, so this view indexes whatever array the root now
        // holds.
        this.array = root.array;
        this.size += count;
    }

    @Override
    public final boolean isEmpty() {
        checkForComodification();
        return this.size == 0;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        checkForComodification();
        // Scans backwards, so the highest matching view index is returned, or -1 if none matches.
        for (int i = this.size - 1; i >= 0; i--) {
            if (ObjectsUtil.areEqual(this.array[this.offset + i], obj)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator(int i) {
        checkForComodification();
        ReadOnlyList.Companion.getClass();
        ReadOnlyListCompanion.checkPositionIndex(i, this.size);
        return new SubListIterator(this, i);
    }

    @Override
    public final boolean remove(Object obj) {
        checkWritable();
        checkForComodification();
        // Only the first match is removed, through removeAtIndex, which re-checks the index.
        int index = indexOf(obj);
        if (index >= 0) {
            removeAtIndex(index);
        }
        return index >= 0;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        checkWritable();
        checkForComodification();
        // removeAll and retainAll differ only in the retain flag passed down. The result is true
        // when at least one element was removed.
        return batchRemove(this.offset, this.size, collection, false) > 0;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        checkWritable();
        checkForComodification();
        return batchRemove(this.offset, this.size, collection, true) > 0;
    }

    @Override
    public final Object set(int i, Object obj) {
        checkWritable();
        checkForComodification();
        ReadOnlyList.Companion.getClass();
        ReadOnlyListCompanion.checkElementIndex(i, this.size);
        Object[] elements = this.array;
        int index = this.offset + i;
        Object previous = elements[index];
        // Overwrites the element in place without touching modCount or size, and returns the old
        // element.
        elements[index] = obj;
        return previous;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        ReadOnlyList.Companion.getClass();
        ReadOnlyListCompanion.checkRangeIndexes(fromIndex, toIndex, this.size);
        // Nested views keep absolute offsets and this view as parent: at offset 2, subList(3, 5)
        // gives offset 5 and size 2.
        return new SubListView(this.array, this.offset + fromIndex, toIndex - fromIndex, this, this.root);
    }

    @Override
    public final boolean add(Object obj) {
        checkWritable();
        checkForComodification();
        // Appends at absolute slot offset + size, just after this view's last element.
        insertElement(this.offset + this.size, obj);
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        collection.getClass();
        checkWritable();
        checkForComodification();
        int size = collection.size();
        insertAll(this.offset + this.size, collection, size);
        return size > 0;
    }

    @Override
    public final Object[] toArray() {
        checkForComodification();
        // Copies exactly the slots from offset up to offset + size.
        return ArrayCopies.copyOfRange(this.offset, this.array, this.size + this.offset);
    }

    public final void insertElement(int i, Object obj) {
        this.modCount++;
        RootList root = this.root;
        SubListView parent = this.parent;
        if (parent != null) {
            parent.insertElement(i, obj);
        } else {
            RootList empty = RootList.EMPTY;
            root.insertElement(i, obj);
        }
        // As in insertAll, the array is re-read after the root's insert.
        this.array = root.array;
        this.size++;
    }

    @Override
    public final String toString() {
        checkForComodification();
        return AccessorBase.rangeToString(this.array, this.offset, this.size, this);
    }

    public final Object removeAt(int i) {
        this.modCount++;
        SubListView parent = this.parent;
        Object removed;
        if (parent != null) {
            // The element removed at the root is returned up the chain, and each view on it
            // shrinks by one.
            removed = parent.removeAt(i);
        } else {
            RootList empty = RootList.EMPTY;
            removed = this.root.removeAt(i);
        }
        this.size--;
        return removed;
    }

    @Override
    public final Object[] toArray(Object[] target) {
        target.getClass();
        checkForComodification();
        // A target that is too small gets a fresh array of its runtime type. Otherwise elements
        // are copied to its start and, if room remains, the slot after the last is set to null.
        if (target.length < this.size) {
            Object[] copy = Arrays.copyOfRange(this.array, this.offset, this.size + this.offset, target.getClass());
            copy.getClass();
            return copy;
        }
        ArrayCopies.copyInto(this.array, target, 0, this.offset, this.size + this.offset);
        int size = this.size;
        if (size < target.length) {
            target[size] = null;
        }
        return target;
    }

    public final void checkForComodification() {
        if (RootList.modCountOf(this.root) != this.modCount) {
            throw new ConcurrentModificationException();
        }
    }

    public final void checkWritable() {
        if (this.root.readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    public final void removeRange(int start, int count) {
        // modCount moves only for a non-empty range, but the range is still passed on and size is
        // reduced by count.
        if (count > 0) {
            this.modCount++;
        }
        SubListView parent = this.parent;
        if (parent != null) {
            parent.removeRange(start, count);
        } else {
            RootList empty = RootList.EMPTY;
            this.root.removeRange(start, count);
        }
        this.size -= count;
    }

    public final int batchRemove(int start, int count, Collection collection, boolean retain) {
        SubListView parent = this.parent;
        int removedCount;
        if (parent != null) {
            removedCount = parent.batchRemove(start, count, collection, retain);
        } else {
            RootList empty = RootList.EMPTY;
            removedCount = this.root.batchRemove(start, count, collection, retain);
        }
        // modCount moves only when something was removed; size drops by the removed count.
        if (removedCount > 0) {
            this.modCount++;
        }
        this.size -= removedCount;
        return removedCount;
    }
}
