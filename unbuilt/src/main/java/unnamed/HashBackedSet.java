/*
 * A mutable set that stores its elements as the keys of a BuilderMap, so size, contains, clear,
 * isEmpty and iteration all read or change that map directly. Single-element add and remove go
 * through the map's key methods, while the bulk methods run checkIsMutable on the map once and
 * then leave the element loop to MutableSetBase.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

public final class HashBackedSet extends MutableSetBase implements Serializable {
    /**
     * Shared instance over BuilderMap.EMPTY; every use of EMPTY sees the same backing map.
     */
    public static final HashBackedSet EMPTY = new HashBackedSet(BuilderMap.EMPTY);
    public final BuilderMap map;

    public HashBackedSet() {
        super(0);
        BuilderMap backing = new BuilderMap();
        this.map = backing;
    }

    public HashBackedSet(BuilderMap backing) {
        super(0);
        // getClass() is called only to throw NullPointerException on a null backing map before it
        // is stored.
        backing.getClass();
        this.map = backing;
    }

    @Override
    public final boolean add(Object element) {
        // Reports a change only when addKey returns a non-negative value; a negative result gives
        // false.
        return this.map.addKey(element) >= 0;
    }

    @Override
    public final boolean addAll(Collection collection) {
        collection.getClass();
        BuilderMap map = this.map;
        map.checkIsMutable();
        return super.addAll(collection);
    }

    @Override
    public final int getSize() {
        return this.map.length;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.containsKey(element);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        BuilderMap backing = this.map;
        backing.getClass();
        return new ElementIterator(backing, 1);
    }

    @Override
    public final boolean remove(Object element) {
        BuilderMap backing = this.map;
        backing.checkIsMutable();
        // A negative index means the element is absent, so nothing is removed and false is
        // returned.
        int index = backing.findKey(element);
        if (index < 0) {
            return false;
        } else {
            backing.removeKeyAt(index);
            return true;
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        BuilderMap map = this.map;
        map.checkIsMutable();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        this.map.checkIsMutable();
        return super.retainAll(collection);
    }
}
