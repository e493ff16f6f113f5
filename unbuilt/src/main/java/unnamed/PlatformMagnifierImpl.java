/*
 * Adapts an Android Magnifier to Compose's PlatformMagnifier, packing sizes into a long and
 * unpacking positions from one as two 32-bit halves.
 */
package unnamed;

import android.widget.Magnifier;

import androidx.compose.foundation.PlatformMagnifier;

public class PlatformMagnifierImpl implements PlatformMagnifier {
   public final Magnifier magnifier;

   public PlatformMagnifierImpl(Magnifier magnifier) {
      this.magnifier = magnifier;
   }

   // Width in the high 32 bits, height in the low 32 bits.
   @Override
   public final long a() {
      return (long) this.magnifier.getWidth() << 32 | this.magnifier.getHeight() & 0xffffffffL;
   }

   @Override
   public final void b() {
      this.magnifier.update();
   }

   @Override
   public void c(long sourceCenter, long magnifierCenter) {
      // Shows the magnifier at the source center, with x read from the high 32 bits and y from the
      // low 32 bits, each taken back as float bits.
      this.magnifier.show(Float.intBitsToFloat((int) (sourceCenter >> 32)), Float.intBitsToFloat((int) (sourceCenter & 0xffffffffL)));
   }

   @Override
   public final void dismiss() {
      this.magnifier.dismiss();
   }
}
