/*
 * Growable short array, where data holds the elements and size counts those in use.
 */
package unnamed;

import java.util.Arrays;

public final class ShortListBuilder extends ArrayBuilder {
   public short[] data;
   public int size;

   @Override
   public final Object toArray() {
      short[] data = this.data;
      int size = this.size;
      // Returns a copy trimmed to size, so later writes to data do not change it.
      return Arrays.copyOf(data, size);
   }

   @Override
   public final void ensureCapacity(int requiredCapacity) {
      short[] data = this.data;
      int length = data.length;
      if (length < requiredCapacity) {
         // Doubles the length unless the requirement is larger. Length 8 needing 10 grows to 16,
         // needing 20 grows to 20, and length 0 always takes the requirement.
         int newCapacity = length * 2;
         if (requiredCapacity >= newCapacity) {
            newCapacity = requiredCapacity;
         }

         data = Arrays.copyOf(data, newCapacity);
         this.data = data;
      }

   }

   @Override
   public final int size() {
      return this.size;
   }
}
