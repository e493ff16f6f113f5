/*
 * Stores a persistent list of more than 32 elements as a trie of 32-slot arrays, plus a separate
 * tail array holding the last 1 to 32 elements. add, set and remove copy only the arrays on the
 * path they change and return a new instance that shares the rest with this one. Appends fill the
 * tail and push it into the trie when it is full, growing one level when the root is full. Inserts
 * and removals inside the trie ripple one element through the following leaves via a MutableRef
 * carry, then adjust the tail.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;

import java.util.Arrays;
import java.util.ListIterator;

public final class PersistentVectorTrie extends PersistentVectorBase {
    /**
     * Counts trie and tail elements together; the constructor requires more than 32.
     */
    public final int size;
    /**
     * Level of the root: 0 when the root is itself a leaf, then 5, 10 and so on per extra level.
     * get descends from this value down to 5.
     */
    public final int shift;
    public final Object[] root;
    /**
     * Holds elements tailOffset() to size - 1 in slots 0 to size - tailOffset() - 1.
     */
    public final Object[] tail;

    public PersistentVectorTrie(Object[] root, Object[] tail, int size, int shift) {
        this.root = root;
        this.tail = tail;
        this.size = size;
        this.shift = shift;
        if (!(size() > 32)) {
            Contracts.fail("Trie-based persistent vector should have at least 33 elements, got " + size());
        }
        size();
        size();
        int length = tail.length;
    }

    /**
     * Inserts element at index in a subtree whose leaves are full and returns a copied node. Every
     * later element in the subtree moves one place right, and the element pushed past the last
     * leaf ends in carry.value.
     */
    public static Object[] insertTailAt(Object[] node, int level, int index, Object element, MutableRef carry) {
        int slot = CommonUtils.extractBits(index, level);
        if (level == 0) {
            // At slot 0 the shift and the insert rewrite every entry, so a fresh array replaces
            // the copy.
            Object[] copy = slot == 0 ? new Object[32] : Arrays.copyOf(node, 32);
            GenericArrays.copyInto(node, copy, slot + 1, slot, 31);
            // node[31] falls off the end of the shifted copy, so it becomes the carry for the next
            // leaf.
            carry.value = node[31];
            copy[slot] = element;
            return copy;
        }
        Object[] copy = Arrays.copyOf(node, 32);
        int childLevel = level - 5;
        Object child = node[slot];
        copy[slot] = insertTailAt((Object[]) child, childLevel, index, element, carry);
        // push the element shifted out of each node into the next sibling
        while (true) {
            // Each later non-null sibling takes the carry at its position 0 and passes its own
            // last element on.
            slot++;
            if (slot < 32 && copy[slot] != null) {
                Object next = node[slot];
                copy[slot] = insertTailAt((Object[]) next, childLevel, 0, carry.value, carry);
            } else {
                return copy;
            }
        }
    }

    /**
     * Detaches the leaf holding index into leaf.value and returns the copied path with that entry
     * cleared. When the cleared entry is at slot 0, the whole node returns null, so an emptied
     * branch also disappears from its parent.
     */
    public static Object[] popLeafAt(Object[] node, int level, int index, MutableRef leaf) {
        Object[] newChild;
        int slot = CommonUtils.extractBits(index, level);
        if (level == 5) {
            leaf.value = node[slot];
            newChild = null;
        } else {
            Object child = node[slot];
            newChild = popLeafAt((Object[]) child, level - 5, index, leaf);
        }
        if (newChild == null && slot == 0) {
            return null;
        }
        Object[] copy = Arrays.copyOf(node, 32);
        copy[slot] = newChild;
        return copy;
    }

    /**
     * Copies each node on the path to index and replaces one leaf element; the siblings stay
     * shared.
     */
    public static Object[] setLeafAt(int level, int index, Object element, Object[] node) {
        int slot = CommonUtils.extractBits(index, level);
        Object[] copy = Arrays.copyOf(node, 32);
        if (level == 0) {
            copy[slot] = element;
        } else {
            Object child = copy[slot];
            copy[slot] = setLeafAt(level - 5, index, element, (Object[]) child);
        }
        return copy;
    }

    @Override
    public final PersistentList C(ListMutator listMutator) {
        Object[] tail = this.tail;
        int shift = this.shift;
        Object[] root = this.root;
        PersistentVectorBuilder persistentVectorBuilder = new PersistentVectorBuilder(this, root, tail, shift);
        persistentVectorBuilder.L(listMutator);
        return persistentVectorBuilder.f();
    }

    @Override
    public final PersistentList add_2(int i, Object element) {
        // Index may equal size, which is a plain append.
        ImageLoaderLog.checkPositionIndex(i, size());
        if (i == size()) {
            return add_3(element);
        }
        int tailOffset = tailOffset();
        Object[] root = this.root;
        // Only the tail changes here: size 40 has tailOffset 32, so an add at 35 inserts at tail
        // position 3.
        if (i >= tailOffset) {
            return appendTail(root, i - tailOffset, element);
        }
        // The last trie element is pushed out into ref and becomes tail position 0.
        MutableRef ref = new MutableRef(null);
        return appendTail(insertTailAt(root, this.shift, i, element, ref), 0, ref.value);
    }

    @Override
    public final PersistentVectorBuilder builder() {
        Object[] tail = this.tail;
        int shift = this.shift;
        Object[] root = this.root;
        return new PersistentVectorBuilder(this, root, tail, shift);
    }

    /**
     * Inserts element at tail position index over the given root. When the tail is full, the copy
     * keeps 32 elements, the displaced tail[31] starts a new tail, and the copy is pushed into the
     * trie.
     */
    public final PersistentVectorTrie appendTail(Object[] root, int index, Object element) {
        int tailSize = size() - tailOffset();
        Object[] tail = this.tail;
        Object[] copy = Arrays.copyOf(tail, 32);
        if (tailSize < 32) {
            GenericArrays.copyInto(tail, copy, index + 1, index, tailSize);
            copy[index] = element;
            return new PersistentVectorTrie(root, copy, size() + 1, this.shift);
        }
        Object lastElement = tail[31];
        GenericArrays.copyInto(tail, copy, index + 1, index, tailSize - 1);
        copy[index] = element;
        Object[] newTail = new Object[32];
        newTail[0] = lastElement;
        return pushTailToRoot(root, copy, newTail);
    }

    @Override
    public final Object get(int i) {
        ImageLoaderLog.checkElementIndex(i, size());
        Object[] node;
        // Example: size 100 gives tailOffset 96, so get(97) reads tail[1]; lower indexes walk down
        // from shift and take i & 31 in the leaf.
        if (tailOffset() <= i) {
            node = this.tail;
        } else {
            node = this.root;
            for (int level = this.shift; level > 0; level -= 5) {
                Object child = node[CommonUtils.extractBits(i, level)];
                node = (Object[]) child;
            }
        }
        return node[i & 31];
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    public final PersistentVectorTrie pushTailToRoot(Object[] root, Object[] filledTail, Object[] newTail) {
        // size includes the full tail, so leafCount is the leaf count after the push: size 1056 at
        // shift 5 gives 33 > 32, which adds a level, while size 64 gives 2 and fits in the
        // existing root.
        int leafCount = size() >> 5;
        int level = this.shift;
        // the root is full: grow the trie by one level
        if (leafCount > (1 << level)) {
            Object[] newRoot = new Object[32];
            newRoot[0] = root;
            int newLevel = level + 5;
            root = newPathToLeaf(newLevel, newRoot, filledTail);
            level = newLevel;
        } else {
            root = newPathToLeaf(level, root, filledTail);
        }
        return new PersistentVectorTrie(root, newTail, size() + 1, level);
    }

    /**
     * Places leaf at the position of element size() - 1, the last element of the full tail,
     * copying the nodes on the path and creating an empty array wherever node is null.
     */
    public final Object[] newPathToLeaf(int level, Object[] node, Object[] leaf) {
        Object[] copy;
        int slot = CommonUtils.extractBits(size() - 1, level);
        if (node != null) {
            copy = Arrays.copyOf(node, 32);
        } else {
            copy = new Object[32];
        }
        if (level == 5) {
            copy[slot] = leaf;
        } else {
            copy[slot] = newPathToLeaf(level - 5, (Object[]) copy[slot], leaf);
        }
        return copy;
    }

    /**
     * Removes the element at index from this subtree and shifts later elements left. carry enters
     * holding the element to append after the last leaf, which at the top is the tail's first
     * element, and leaves holding the removed element.
     */
    public final Object[] removeLeafAt(Object[] node, int level, int index, MutableRef carry) {
        int slot = CommonUtils.extractBits(index, level);
        int lastSlot = 31;
        if (level == 0) {
            Object[] copy = slot == 0 ? new Object[32] : Arrays.copyOf(node, 32);
            // At slot 0 the shift and the carry rewrite all 32 entries, so a fresh array suffices.
            GenericArrays.copyInto(node, copy, slot, slot + 1, 32);
            copy[31] = carry.value;
            carry.value = node[slot];
            return copy;
        }
        // When slot 31 is empty, only siblings up to the one holding element tailOffset() - 1, the
        // last trie element, take part.
        if (node[31] == null) {
            lastSlot = CommonUtils.extractBits(tailOffset() - 1, level);
        }
        Object[] copy = Arrays.copyOf(node, 32);
        int childLevel = level - 5;
        // shift the right siblings first so their first elements carry leftwards
        if (slot + 1 <= lastSlot) {
            while (true) {
                Object child = copy[lastSlot];
                copy[lastSlot] = removeLeafAt((Object[]) child, childLevel, 0, carry);
                if (lastSlot == slot + 1) {
                    break;
                }
                lastSlot--;
            }
        }
        // The target child goes last, so its end receives the first element of its right
        // neighbour.
        Object target = copy[slot];
        copy[slot] = removeLeafAt((Object[]) target, childLevel, index, carry);
        return copy;
    }

    /**
     * Rebuilds the vector after one tail element at removedIndex has gone, with root holding
     * rootSize elements.
     */
    public final PersistentVectorBase buildTruncated(Object[] root, int rootSize, int level, int removedIndex) {
        int tailSize = size() - rootSize;
        if (tailSize == 1) {
            // the tail empties: the last leaf of the trie becomes the new tail
            if (level == 0) {
                // A level-0 root is one leaf, so removing from size 33 at shift 0 leaves a flat
                // vector of the 32 root elements.
                if (root.length == 33) {
                    root = Arrays.copyOf(root, 32);
                }
                return new PersistentVector(root);
            }
            MutableRef ref = new MutableRef(null);
            Object[] newRoot = popLeafAt(root, level, rootSize - 1, ref);
            Object lastLeaf = ref.value;
            Object[] newTail = (Object[]) lastLeaf;
            // With size 65 at shift 5 the root has two leaves; popping the second leaves
            // newRoot[1] null, so leaf 0 becomes the root at shift 0.
            return newRoot[1] == null ? new PersistentVectorTrie((Object[]) newRoot[0], newTail, rootSize, level - 5) : new PersistentVectorTrie(newRoot, newTail, rootSize, level);
        }
        Object[] tail = this.tail;
        Object[] copy = Arrays.copyOf(tail, 32);
        int lastIndex = tailSize - 1;
        // Elements after removedIndex move one place left; removing the last tail element needs no
        // shift, only the null below.
        if (removedIndex < lastIndex) {
            GenericArrays.copyInto(tail, copy, removedIndex, removedIndex + 1, tailSize);
        }
        copy[lastIndex] = null;
        return new PersistentVectorTrie(root, copy, (rootSize + tailSize) - 1, level);
    }

    @Override
    public final ListIterator listIterator(int i) {
        ImageLoaderLog.checkPositionIndex(i, size());
        // shift / 5 + 1 counts node levels from root to leaf: 1 at shift 0, 2 at shift 5.
        return new PersistentVectorIterator(this.root, this.tail, i, size(), (this.shift / 5) + 1);
    }

    public final int tailOffset() {
        // Rounds size - 1 down to a multiple of 32: sizes 33 and 64 give 32 and size 65 gives 64,
        // so the tail always holds 1 to 32 elements.
        return (size() - 1) & (-32);
    }

    @Override
    public final PersistentList removeAt(int i) {
        ImageLoaderLog.checkElementIndex(i, size());
        int tailOffset = tailOffset();
        int shift = this.shift;
        Object[] root = this.root;
        if (i >= tailOffset) {
            return buildTruncated(root, tailOffset, shift, i - tailOffset);
        }
        // Removal in the trie pulls the tail's first element into the last trie leaf, so tail
        // position 0 is then dropped.
        MutableRef ref = new MutableRef(this.tail[0]);
        return buildTruncated(removeLeafAt(root, shift, i, ref), tailOffset, shift, 0);
    }

    @Override
    public final PersistentList set_2(int i, Object element) {
        ImageLoaderLog.checkElementIndex(i, size());
        int tailOffset = tailOffset();
        Object[] root = this.root;
        Object[] tail = this.tail;
        int shift = this.shift;
        // Only the tail, or the single root-to-leaf path, is copied; size and shift are unchanged.
        if (tailOffset <= i) {
            Object[] copy = Arrays.copyOf(tail, 32);
            copy[i & 31] = element;
            return new PersistentVectorTrie(root, copy, size(), shift);
        }
        return new PersistentVectorTrie(setLeafAt(shift, i, element, root), tail, size(), shift);
    }

    @Override
    public final PersistentList add_3(Object element) {
        int tailSize = size() - tailOffset();
        Object[] tail = this.tail;
        Object[] root = this.root;
        // With room, element goes at tail position tailSize; otherwise the full tail enters the
        // trie and element starts a new tail, so size 64 becomes 65 with a one-element tail.
        if (tailSize < 32) {
            Object[] copy = Arrays.copyOf(tail, 32);
            copy[tailSize] = element;
            return new PersistentVectorTrie(root, copy, size() + 1, this.shift);
        }
        Object[] newTail = new Object[32];
        newTail[0] = element;
        return pushTailToRoot(root, tail, newTail);
    }
}
