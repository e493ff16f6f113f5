/*
 * Iterates a linked list backward from a start index, mapping hasNext and next to hasPrevious and
 * previous: size 3 with index 3 yields elements 2, 1, 0, and remove deletes the last one returned.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

import org.jsoup.helper.DescendableLinkedList;

public final class ReverseIterator implements Iterator {
    public final ListIterator iterator;

    public ReverseIterator(DescendableLinkedList linkedList, int index) {
        this.iterator = linkedList.listIterator( index );
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasPrevious();
    }

    @Override
    public final Object next() {
        return this.iterator.previous();
    }

    @Override
    public final void remove() {
        this.iterator.remove();
    }
}
