/*
 * Function that takes a DynamicScheme and returns the result of one MaterialDynamicColors factory,
 * picked by a type code fixed at construction.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorSelector implements Function {
   /**
    * Each value from 0 to 28 selects a different factory; any other value, negative ones included,
    * selects the default branch.
    */
   public final int type;

   public DynamicColorSelector(int type) {
      this.type = type;
   }

   /**
    * The input must be a DynamicScheme, or the cast throws ClassCastException. The chosen
    * factory's result is returned as a plain Object, so a caller must cast it back to that
    * factory's return type.
    */
   @Override
   public final Object apply(Object target) {
      Object color;
      DynamicScheme scheme = (DynamicScheme)target;

      // The mapping from code to factory is positional, so renumbering a case changes the result
      // for every caller that passes that code.
      switch(this.type) {
         case 0:
            color = MaterialDynamicColors.y1(scheme);
            break;
         case 1:
            color = MaterialDynamicColors.R0(scheme);
            break;
         case 2:
            color = MaterialDynamicColors.D0(scheme);
            break;
         case 3:
            color = MaterialDynamicColors.i1(scheme);
            break;
         case 4:
            color = MaterialDynamicColors.q(scheme);
            break;
         case 5:
            color = MaterialDynamicColors.z(scheme);
            break;
         case 6:
            color = MaterialDynamicColors.M1(scheme);
            break;
         case 7:
            color = MaterialDynamicColors.o1(scheme);
            break;
         case 8:
            color = MaterialDynamicColors.l1(scheme);
            break;
         case 9:
            color = MaterialDynamicColors.M0(scheme);
            break;
         case 10:
            color = MaterialDynamicColors.j1(scheme);
            break;
         case 11:
            color = MaterialDynamicColors.k1(scheme);
            break;
         case 12:
            color = MaterialDynamicColors.A(scheme);
            break;
         case 13:
            color = MaterialDynamicColors.I0(scheme);
            break;
         case 14:
            color = MaterialDynamicColors.N0(scheme);
            break;
         case 15:
            color = MaterialDynamicColors.U0(scheme);
            break;
         case 16:
            color = MaterialDynamicColors.T(scheme);
            break;
         case 17:
            color = MaterialDynamicColors.U1(scheme);
            break;
         case 18:
            color = MaterialDynamicColors.W(scheme);
            break;
         case 19:
            color = MaterialDynamicColors.r(scheme);
            break;
         case 20:
            color = MaterialDynamicColors.D1(scheme);
            break;
         case 21:
            color = MaterialDynamicColors.d0(scheme);
            break;
         case 22:
            color = MaterialDynamicColors.k0(scheme);
            break;
         case 23:
            color = MaterialDynamicColors.u0(scheme);
            break;
         case 24:
            color = MaterialDynamicColors.O(scheme);
            break;
         case 25:
            color = MaterialDynamicColors.x0(scheme);
            break;
         case 26:
            color = MaterialDynamicColors.q0(scheme);
            break;
         case 27:
            color = MaterialDynamicColors.b1(scheme);
            break;
         case 28:
            color = MaterialDynamicColors.J0(scheme);
            break;
         // Reached for any type outside 0 to 28; for example, both 29 and -1 return
         // MaterialDynamicColors.E for the scheme.
         default:
            color = MaterialDynamicColors.E(scheme);
            break;
      }

      return color;
   }
}
