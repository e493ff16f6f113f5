/*
 * Adapts MaterialDynamicColors lookups to a java.util.function.Function over a DynamicScheme: mode
 * 0 calls P1, any other mode calls h1, and the result is returned unchanged.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorMapper2 implements Function {
   public final int mode;

   public DynamicColorMapper2(int mode) {
      this.mode = mode;
   }

   @Override
   public final Object apply(Object value) {
      switch(this.mode) {
         case 0:
            return MaterialDynamicColors.P1((DynamicScheme)value);
         default:
            return MaterialDynamicColors.h1((DynamicScheme)value);
      }
   }
}
