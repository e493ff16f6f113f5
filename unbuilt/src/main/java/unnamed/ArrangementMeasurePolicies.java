/*
 * Supplies a composable with a MeasurePolicy2 for a vertical arrangement and alignment. The
 * default pair gets the shared defaultPolicy, and any other pair gets a policy cached in the
 * composer's slot and rebuilt only when an argument changes.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement$Vertical;
import androidx.compose.runtime.Composer;

public abstract class ArrangementMeasurePolicies {
    public static final MeasurePolicy2 defaultPolicy = new MeasurePolicy2(Arrangements.defaultVertical, androidx.compose.ui.b.m);

    public static final MeasurePolicy2 rememberPolicy(Arrangement$Vertical arrangement, androidx.compose.ui.c alignment, Composer composer, int i) {
        MeasurePolicy2 measurePolicy = ArrangementMeasurePolicies.defaultPolicy;
        if (arrangement.equals(Arrangements.defaultVertical) && alignment.equals(androidx.compose.ui.b.m)) {
            // Each path opens a group with L and closes it with D before returning.
            composer.L(-1446569784);
            composer.D();
            return measurePolicy;
        }
        composer.L(-1446515937);
        // Recreate the policy when either argument has changed
        boolean changed = ((((i & 14) ^ 6) > 4 && composer.K(arrangement)) || (i & 6) == 4) | ((((i & 112) ^ 48) > 32 && composer.K(alignment)) || (i & 48) == 32);
        Object cached = composer.g();
        if (changed || cached == EmptyComposerValue.INSTANCE) {
            cached = new MeasurePolicy2(arrangement, alignment);
            composer.E(cached);
        }
        MeasurePolicy2 policy = (MeasurePolicy2) cached;
        composer.D();
        return policy;
    }
}
