/*
 * Keeps its own copy of the matrix values so the translation entries at indices 2 and 5 can be
 * changed and reapplied to a view.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

public final class ViewMatrixUpdater {

    public final View view;

    public final float[] values;
    public final Matrix matrix;
    public float translateX;
    public float translateY;

    public ViewMatrixUpdater(View view, float[] values) {
        this.view = view;
        this.matrix = new Matrix();
        this.values = (float[]) values.clone();
        this.translateX = this.values[2];
        this.translateY = this.values[5];
        applyValues();
    }

    /**
     * Copies translateX and translateY into the array before setValues, so changes to those fields
     * reach the view only through this call.
     */
    public final void applyValues() {
        this.values[2] = this.translateX;
        this.values[5] = this.translateY;
        this.matrix.setValues(this.values);
        ViewMatrixSupport.instance.setViewMatrix(this.view, this.matrix);
    }
}
