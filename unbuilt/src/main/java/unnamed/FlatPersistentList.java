/*
 * Immutable list backed by one array of at most 32 elements. Updates never write into the existing
 * array; each returns a new list or a shared instance. Growth past 32 hands off to
 * TriePersistentList, either directly or through PersistentListBuilderImpl. Index checks go
 * through ImageLoaderLog before any array access.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableList;
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

// List kept in one flat buffer; grows into a trie once it exceeds 32 elements
public final class FlatPersistentList extends PersistentVectorBase implements ImmutableList {
   /**
    * Shared empty instance, returned by removeAt and removeIf instead of allocating a zero-length
    * list.
    */
   public static final FlatPersistentList EMPTY = new FlatPersistentList(new Object[0]);
   public final Object[] buffer;

   public FlatPersistentList(Object[] buffer) {
      this.buffer = buffer;
   }

   @Override
   public final int getSize() {
      return this.buffer.length;
   }

   @Override
   public final PersistentListBuilderImpl builder() {
      return new PersistentListBuilderImpl(this, null, this.buffer, 0);
   }

   @Override
   public final PersistentList append(Object element) {
      int size = this.size();
      Object[] buffer = this.buffer;
      // Below 32 the element still fits: size 5 gives a copy of length 6 with the element at index
      // 5.
      if (size < 32) {
         Object[] newBuffer = Arrays.copyOf(buffer, this.size() + 1);
         newBuffer[this.size()] = element;
         return new FlatPersistentList(newBuffer);
      } else {
         // At 32 the full buffer goes to the trie unchanged, and the new element starts a fresh
         // 32-slot tail, making size 33.
         Object[] tail = new Object[32];
         tail[0] = element;
         return new TriePersistentList(buffer, tail, this.size() + 1, 0);
      }
   }

   @Override
   public final PersistentList insertAt(int index, Object element) {
      ImageLoaderLog.checkPositionIndex(index, this.size());
      // Inserting at the end is plain append, which already handles the 32-element boundary.
      if (index == this.size()) {
         return this.append(element);
      } else {
         int size = this.size();
         Object[] buffer = this.buffer;
         Object[] newBuffer;
         if (size < 32) {
            // The new array is one slot larger. Elements before index are copied unchanged, and
            // those from index on shift right by one to open the slot.
            newBuffer = new Object[this.size() + 1];
            ByteArrays.copyIntoDefault(buffer, newBuffer, 0, index, 6);
            ByteArrays.copyInto(buffer, newBuffer, index + 1, index, this.size());
            newBuffer[index] = element;
            return new FlatPersistentList(newBuffer);
         } else {
            // A full buffer keeps length 32, so the old last element overflows into the tail.
            // Inserting x at 0 into e0..e31 gives buffer x,e0..e30, tail e31 and size 33.
            newBuffer = Arrays.copyOf(buffer, buffer.length);
            ByteArrays.copyInto(buffer, newBuffer, index + 1, index, this.size() - 1);
            newBuffer[index] = element;
            Object movedElement = buffer[31];
            Object[] tail = new Object[32];
            tail[0] = movedElement;
            return new TriePersistentList(newBuffer, tail, this.size() + 1, 0);
         }
      }
   }

   @Override
   public final PersistentList appendAll(Collection elements) {
      // The list stays flat only while the combined size is at most 32: 30 + 2 fits, but 30 + 3
      // goes through the builder.
      if (elements.size() + this.size() <= 32) {
         Object[] newBuffer = Arrays.copyOf(this.buffer, elements.size() + this.size());
         int index = this.size();
         Iterator iterator = elements.iterator();

         while (iterator.hasNext()) {
            newBuffer[index] = iterator.next();
            index++;
         }

         return new FlatPersistentList(newBuffer);
      } else {
         PersistentListBuilderImpl builder = this.builder();
         builder.addAll(elements);
         return builder.build();
      }
   }

   @Override
   public final Object get(int index) {
      ImageLoaderLog.checkElementIndex(index, this.size());
      return this.buffer[index];
   }

   @Override
   public final int indexOf(Object element) {
      return ByteArrays.indexOf(this.buffer, element);
   }

   @Override
   public final int lastIndexOf(Object element) {
      Object[] buffer = this.buffer;
      // Null is matched by identity and other values by element.equals. The scan runs from the
      // last slot backwards, so the highest matching index wins; an empty buffer gives -1.
      if (element == null) {
         int index = buffer.length - 1;
         if (index >= 0) {
            while (true) {
               int next = index - 1;
               if (buffer[index] == null) {
                  return index;
               }
               if (next < 0) {
                  return -1;
               }
               index = next;
            }
         }
      } else {
         int index = buffer.length - 1;
         if (index >= 0) {
            while (true) {
               int next = index - 1;
               if (element.equals(buffer[index])) {
                  return index;
               }
               if (next < 0) {
                  return -1;
               }
               index = next;
            }
         }
      }
      return -1;
   }

   @Override
   public final ListIterator listIterator(int index) {
      // Position checks allow index == size, the slot just past the last element.
      ImageLoaderLog.checkPositionIndex(index, this.size());
      return new BufferListIterator(index, this.buffer, this.size());
   }

   @Override
   public final PersistentList removeAt(int index) {
      ImageLoaderLog.checkElementIndex(index, this.size());
      if (this.size() == 1) {
         return EMPTY;
      } else {
         Object[] buffer = this.buffer;
         // The copy is one shorter and later elements move left: removing index 1 from a,b,c gives
         // a,c.
         Object[] newBuffer = Arrays.copyOf(buffer, this.size() - 1);
         ByteArrays.copyInto(buffer, newBuffer, index, index + 1, this.size());
         return new FlatPersistentList(newBuffer);
      }
   }

   @Override
   public final PersistentList removeIf(ListMutator predicate) {
      int newSize = this.size();
      int oldSize = this.size();
      Object[] buffer = this.buffer;
      Object[] newBuffer = buffer;
      boolean copied = false;

      for (int index = 0; index < oldSize; ++index) {
         Object element = buffer[index];
         if ((Boolean) predicate.invoke(element)) {
            if (!copied) {
               newBuffer = Arrays.copyOf(buffer, buffer.length);
               copied = true;
               newSize = index;
            }
         } else if (copied) {
            newBuffer[newSize] = element;
            ++newSize;
         }
      }

      // With no match, newSize equals the old size and this same instance is returned.
      if (newSize == this.size()) {
         return this;
      } else if (newSize == 0) {
         return EMPTY;
      } else {
         return new FlatPersistentList(ByteArrays.copyOfRange(0, newBuffer, newSize));
      }
   }

   @Override
   public final PersistentList replaceAt(int index, Object element) {
      ImageLoaderLog.checkElementIndex(index, this.size());
      Object[] buffer = this.buffer;
      Object[] newBuffer = Arrays.copyOf(buffer, buffer.length);
      newBuffer[index] = element;
      return new FlatPersistentList(newBuffer);
   }
}
