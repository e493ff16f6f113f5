/*
 * Immutable pair of an alignment and an integer scale. It has two shared constants and value
 * equality over both fields.
 */
package unnamed;

public final class PreserveAspectRatio {
    public static final PreserveAspectRatio NONE;
    public static final PreserveAspectRatio X_MID_Y_MID;

    public final Align align;

    public final int scale;

    public PreserveAspectRatio(Align align, int scale) {
        this.align = align;
        this.scale = scale;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (o != null) {
                Class otherClass = o.getClass();
                // Only an exact PreserveAspectRatio can compare equal. Any other type, or null,
                // falls through to false.
                if (PreserveAspectRatio.class == otherClass) {
                    PreserveAspectRatio other = (PreserveAspectRatio) o;
                    // Both fields must match, so new PreserveAspectRatio(Align.XMidYMid, 1) equals
                    // X_MID_Y_MID, while the same alignment with scale 0 does not.
                    if (this.align == other.align && this.scale == other.scale) {
                        return true;
                    }
                }
            }

            return false;
        }
    }

    static {
        // NONE pairs Align.None with scale 0, and X_MID_Y_MID pairs Align.XMidYMid with scale 1.
        PreserveAspectRatio ratio = new PreserveAspectRatio(Align.None, 0);
        NONE = ratio;
        ratio = new PreserveAspectRatio(Align.XMidYMid, 1);
        X_MID_Y_MID = ratio;
    }
}
