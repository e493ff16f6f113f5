/*
 * Holds one MotionSpec, built once at class load from a MotionSpecFactory.
 */
package unnamed;

public abstract class MotionDefaults {

    public static final MotionSpec spec;

    static {
        MotionSpecFactory motionSpecFactory = new MotionSpecFactory(5);
        spec = new MotionSpec(motionSpecFactory);
    }
}
