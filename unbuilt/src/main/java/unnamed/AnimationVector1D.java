/*
 * Single-float animation vector whose only component is index 0: reads of any other index return
 * 0, writes to them are ignored, and c() returns a fresh zeroed vector of the same kind.
 */
package unnamed;

public final class AnimationVector1D extends AnimationVector {
    public float a;

    public AnimationVector1D(float f) {
        this.a = f;
    }

    @Override // unnamed.AnimationVector
    public final float a(int i) {
        if (i != 0) {
            return 0.0f;
        }
        return this.a;
    }

    @Override // unnamed.AnimationVector
    public final int b() {
        return 1;
    }

    @Override
    public final AnimationVector c() {
        return new AnimationVector1D(0.0f);
    }

    @Override // unnamed.AnimationVector
    public final void d() {
        this.a = 0.0f;
    }

    @Override // unnamed.AnimationVector
    public final void e(float f, int i) {
        if (i == 0) {
            this.a = f;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another AnimationVector1D whose value compares equal with ==.
        return (obj instanceof AnimationVector1D) && ((AnimationVector1D) obj).a == this.a;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.a);
    }

    @Override
    public final String toString() {
        return "AnimationVector1D: value = " + this.a;
    }
}
