/*
 * Implements java.util.function.Function over DynamicScheme. The index fixed at construction picks
 * which static MaterialDynamicColors method every apply call forwards to, and that method's result
 * is returned unchanged. A given instance therefore always takes the same branch, whatever scheme
 * it receives.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

// Maps a scheme to one of the dynamic colors, selected by index.
public final class MaterialDynamicColorFunction implements Function {
    /**
     * Indexes 0 to 28 each map to a different method. Any other value, whether negative or 29 and
     * above, lands on the default branch instead of failing.
     */
    public final int index;

    public MaterialDynamicColorFunction(int index) {
        this.index = index;
    }

    @Override
    public final Object apply(Object obj) {
        // The cast to DynamicScheme happens inside each branch, so an argument of another type
        // throws ClassCastException for every index.
        switch (this.index) {
            case 0:
                return MaterialDynamicColors.a1((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.N1((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.p1((DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.c((DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.O0((DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.j0((DynamicScheme) obj);
            case 6:
                return MaterialDynamicColors.H1((DynamicScheme) obj);
            case 7:
                return MaterialDynamicColors.R1((DynamicScheme) obj);
            case 8:
                return MaterialDynamicColors.b((DynamicScheme) obj);
            case 9:
                return MaterialDynamicColors.l0((DynamicScheme) obj);
            case 10:
                return MaterialDynamicColors.Y0((DynamicScheme) obj);
            case 11:
                return MaterialDynamicColors.F((DynamicScheme) obj);
            case 12:
                return MaterialDynamicColors.T0((DynamicScheme) obj);
            case 13:
                return MaterialDynamicColors.w1((DynamicScheme) obj);
            case 14:
                return MaterialDynamicColors.P0((DynamicScheme) obj);
            case 15:
                return MaterialDynamicColors.X((DynamicScheme) obj);
            case 16:
                return MaterialDynamicColors.C1((DynamicScheme) obj);
            case 17:
                return MaterialDynamicColors.R((DynamicScheme) obj);
            case 18:
                return MaterialDynamicColors.t0((DynamicScheme) obj);
            case 19:
                return MaterialDynamicColors.v0((DynamicScheme) obj);
            case 20:
                return MaterialDynamicColors.L((DynamicScheme) obj);
            case 21:
                return MaterialDynamicColors.Y1((DynamicScheme) obj);
            case 22:
                return MaterialDynamicColors.P((DynamicScheme) obj);
            case 23:
                return MaterialDynamicColors.d((DynamicScheme) obj);
            case 24:
                return MaterialDynamicColors.K((DynamicScheme) obj);
            case 25:
                return MaterialDynamicColors.S0((DynamicScheme) obj);
            case 26:
                return MaterialDynamicColors.X0((DynamicScheme) obj);
            case 27:
                return MaterialDynamicColors.p0((DynamicScheme) obj);
            case 28:
                return MaterialDynamicColors.h0((DynamicScheme) obj);
            // W1 serves every unlisted index, so adding a case above changes what that index
            // returns.
            default:
                return MaterialDynamicColors.W1((DynamicScheme) obj);
        }
    }
}
