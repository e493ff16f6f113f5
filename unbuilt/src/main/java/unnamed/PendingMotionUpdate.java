/*
 * Records a progress, a velocity and a start and end state for a MotionLayout, and apply() sends
 * them to the layout together. NaN marks an unset progress or velocity, and -1 marks an unset
 * state.
 */
package unnamed;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class PendingMotionUpdate {
    public final MotionLayout layout;
    public float pendingProgress;
    public float pendingVelocity;
    public int pendingStartState = -1;
    public int pendingEndState = -1;

    public PendingMotionUpdate(MotionLayout motionLayout) {
        this.pendingProgress = Float.NaN;
        this.pendingVelocity = Float.NaN;
        this.layout = motionLayout;
        this.pendingProgress = Float.NaN;
        this.pendingVelocity = Float.NaN;
    }

    public final void apply() {
        MotionLayout motionLayout = this.layout;
        // With only an end state the layout gets w(end). With only a start state it gets
        // setState(start, -1, -1), and with both it gets setTransition(start, end). Each case is
        // followed by setState(MoveState.SETUP).
        if (this.pendingStartState != -1 || this.pendingEndState != -1) {
            int i = this.pendingStartState;
            if (i == -1) {
                motionLayout.w(this.pendingEndState);
            } else {
                int i2 = this.pendingEndState;
                if (i2 == -1) {
                    motionLayout.setState(i, -1, -1);
                } else {
                    motionLayout.setTransition(i, i2);
                }
            }
            motionLayout.setState(MoveState.SETUP);
        }
        // Without a velocity, a set progress goes to setProgress(progress) and the method returns,
        // so all recorded fields stay as they are.
        if (Float.isNaN(this.pendingVelocity)) {
            if (!Float.isNaN(this.pendingProgress)) {
                motionLayout.setProgress(this.pendingProgress);
                return;
            }
            return;
        }
        // Only this path, taken when a velocity is set, resets all four fields to NaN and -1.
        motionLayout.setProgress(this.pendingProgress, this.pendingVelocity);
        this.pendingProgress = Float.NaN;
        this.pendingVelocity = Float.NaN;
        this.pendingStartState = -1;
        this.pendingEndState = -1;
    }
}
