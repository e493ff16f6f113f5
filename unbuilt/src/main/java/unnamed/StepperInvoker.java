/*
 * Function object that forwards a StepperState, a stored int, a Composer and an unboxed Integer to
 * one of three StepperKt calls, chosen by the variant fixed at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.altetor.jkoviews.stepper.StepperKt;
import com.altetor.jkoviews.stepper.StepperState;

import kotlin.jvm.functions.Function2;

public final class StepperInvoker implements Function2 {
    public final int variant;
    public final StepperState state;
    public final int changed;

    public StepperInvoker(StepperState state, int changed, int variant) {
        this.variant = variant;
        this.state = state;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        int changed = this.changed;
        StepperState stepperState = this.state;
        Composer composer = (Composer) composerArg;
        // A null or non-Integer second argument throws here, before any dispatch.
        int intValue = ((Integer) changedArg).intValue();
        switch (variant) {
            case 0:
                return StepperKt.e(stepperState, changed, composer, intValue);
            case 1:
                return StepperKt.a(stepperState, changed, composer, intValue);
            // Every variant other than 0 and 1, including negatives, takes this branch.
            default:
                return StepperKt.d(stepperState, changed, composer, intValue);
        }
    }
}
