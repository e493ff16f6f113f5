/*
 * Density fixed at 1.0. Both getDensity and Q0 return 1.0 for every kind value, so the kind field
 * does not change either result.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public final class UnitDensity implements Density {
    public final int kind;

    public UnitDensity(int kind) {
        this.kind = kind;
    }

    @Override
    public final float Q0() {
        switch (this.kind) {
            case 0:
            default:
                return 1.0f;
        }
    }

    @Override
    public final float getDensity() {
        switch (this.kind) {
            case 0:
            default:
                return 1.0f;
        }
    }
}
