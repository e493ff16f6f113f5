/*
 * Data holder for an SVG pattern element: an id, position and size lengths, two Boolean flags and
 * a transform Matrix, each null until set.
 */
package unnamed;

import android.graphics.Matrix;

import com.caverock.androidsvg.SVG$NotDirectlyRendered;

public final class SvgPatternElement extends SvgContainerNode implements SVG$NotDirectlyRendered {
    public String id;
    public LengthValue xValue;
    public LengthValue yValue;
    public LengthValue widthLength;
    public LengthValue heightLength;
    public Boolean widthValue;
    public Boolean heightValue;
    public Matrix transform;
}
