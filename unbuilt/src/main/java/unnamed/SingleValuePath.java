/*
 * Describes a curve whose point is the same for every input: positions copy the values array and
 * tangents are zero, whatever d is.
 */
package unnamed;

public final class SingleValuePath extends Intrinsics {
    public double value;
    public double[] values;

    @Override
    public final double getStart(double d) {
        // Returns the first stored value regardless of d; values must be non-empty.
        return values[0];
    }

    @Override
    public final double[] getValues() {
        return new double[]{value};
    }

    @Override
    public final void getFloatPoint(double d, float[] fArr) {
        // fArr must hold at least values.length entries, and each double is narrowed to float.
        int i = 0;
        while (true) {
            double[] dArr = values;
            if (i < dArr.length) {
                fArr[i] = (float) dArr[i];
                i++;
            } else {
                return;
            }
        }
    }

    @Override
    public final void getPoint(double d, double[] dArr) {
        double[] dArr2 = values;
        System.arraycopy(dArr2, 0, dArr, 0, dArr2.length);
    }

    @Override
    public final double getTangent(double d) {
        return 0.0d;
    }

    @Override
    public final void getTangentPoint(double d, double[] dArr) {
        // Only the first values.length entries are zeroed; any further entries keep their
        // contents.
        int i = 0;
        while (i < values.length) {
            dArr[i] = 0.0d;
            i++;
        }
    }
}
