/*
 * An SVG node holding a label, four paint references and a transform matrix, which setTransform
 * stores as the reference it is given.
 */
package unnamed;

import android.graphics.Matrix;

import com.caverock.androidsvg.SVG$HasTransform;

public final class TransformedNode extends SvgNode implements SVG$HasTransform {
    public String label;
    public Matrix transform;
    public PaintRef fillPaint;
    public PaintRef strokePaint;
    public PaintRef clipPaint;
    public PaintRef maskPaint;

    @Override // com.caverock.androidsvg.SVG$HasTransform
    public final void setTransform(Matrix matrix) {
        this.transform = matrix;
    }
}
