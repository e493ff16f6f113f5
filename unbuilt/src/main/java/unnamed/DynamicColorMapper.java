/*
 * Maps a DynamicScheme to one of the MaterialDynamicColors results, chosen by the index given at
 * construction. Indices 0 through 28 each select a fixed method, and every other value, including
 * negatives, falls through to U. That makes thirty possible results in all. apply casts its
 * argument to DynamicScheme, so any other input type causes a ClassCastException.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorMapper implements Function {
    public final int index;

    /**
     * The mode is stored without range checks. Example: new DynamicColorMapper(3) makes apply call
     * k, while both 29 and -1 reach U.
     */
    public DynamicColorMapper(int mode) {
        this.index = mode;
    }

    @Override
    public Object apply(Object o) {
        DynamicScheme scheme = (DynamicScheme) o;

        // The mapping depends only on case position. Reordering or inserting cases changes which
        // color every existing index produces, so new entries should take the next free number
        // before the default.
        switch (this.index) {
            case 0:
                return MaterialDynamicColors.x1(scheme);
            case 1:
                return MaterialDynamicColors.f2(scheme);
            case 2:
                return MaterialDynamicColors.O1(scheme);
            case 3:
                return MaterialDynamicColors.k(scheme);
            case 4:
                return MaterialDynamicColors.c1(scheme);
            case 5:
                return MaterialDynamicColors.G0(scheme);
            case 6:
                return MaterialDynamicColors.j(scheme);
            case 7:
                return MaterialDynamicColors.s1(scheme);
            case 8:
                return MaterialDynamicColors.c2(scheme);
            case 9:
                return MaterialDynamicColors.v(scheme);
            case 10:
                return MaterialDynamicColors.Z(scheme);
            case 11:
                return MaterialDynamicColors.m0(scheme);
            case 12:
                return MaterialDynamicColors.G1(scheme);
            case 13:
                return MaterialDynamicColors.r1(scheme);
            case 14:
                return MaterialDynamicColors.Q0(scheme);
            case 15:
                return MaterialDynamicColors.V1(scheme);
            case 16:
                return MaterialDynamicColors.t(scheme);
            case 17:
                return MaterialDynamicColors.B1(scheme);
            case 18:
                return MaterialDynamicColors.a0(scheme);
            case 19:
                return MaterialDynamicColors.d2(scheme);
            case 20:
                return MaterialDynamicColors.d1(scheme);
            case 21:
                return MaterialDynamicColors.w0(scheme);
            case 22:
                return MaterialDynamicColors.F1(scheme);
            case 23:
                return MaterialDynamicColors.g(scheme);
            case 24:
                return MaterialDynamicColors.u1(scheme);
            case 25:
                return MaterialDynamicColors.M(scheme);
            case 26:
                return MaterialDynamicColors.c0(scheme);
            case 27:
                return MaterialDynamicColors.K0(scheme);
            case 28:
                return MaterialDynamicColors.L0(scheme);
            default:
                return MaterialDynamicColors.U(scheme);
        }
    }
}
