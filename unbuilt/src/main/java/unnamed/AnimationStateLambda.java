/*
 * Computes one of three values from a ProgressController, picked by mode: a start progress of 0 or
 * 1, a playback speed that flips sign on some repeats, or whether playback has reached its end. As
 * a no-argument function, each invoke reads the controller's current state afresh.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class AnimationStateLambda extends LambdaBase implements Function0 {

    public final int mode;

    public final ProgressController controller;

    public AnimationStateLambda(ProgressController progressController, int i) {
        super(0);
        this.mode = i;
        this.controller = progressController;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // 1 when playing forward with a composition, otherwise 0
                AnimationComposition composition = controller.getComposition();
                float floatValue = 0.0f;
                if (composition != null) {
                    if (controller.getSpeed() < 0.0f) {
                        controller.getClipSpec();
                    } else {
                        controller.getClipSpec();
                        floatValue = 1.0f;
                    }
                }
                return Float.valueOf(floatValue);
            case 1:
                // With reverseOnRepeat on, even iterations get the negated speed. For example,
                // speed 1.5 at iteration 2 returns -1.5, and at iteration 3 returns 1.5.
                return ((Boolean) ((ObservableState) controller.reverseOnRepeat).getValue()).booleanValue() && controller.getIteration() % 2 == 0 ? Float.valueOf(-controller.getSpeed()) : controller.getSpeed();
            default:
                // Completion needs both conditions: the iteration equals the iterations value, and
                // progress equals getEndProgress exactly, since floats are compared with ==.
                if (controller.getIteration() == ((Number) ((ObservableState) controller.iterations).getValue()).intValue() && controller.getProgress() == controller.getEndProgress()) {
                    return true;
                }
                return false;
        }
    }
}
