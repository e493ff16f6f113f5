/*
 * SVG tree element that is not drawn itself and holds optional fill, stroke, clip path, mask and
 * opacity values with a hasOverride flag.
 */
package unnamed;

import com.caverock.androidsvg.SVG;

public final class SvgStyleState extends SvgElementBase implements SVG.NotDirectlyRendered
{
    public boolean hasOverride;
    public SvgValue fill;
    public SvgValue stroke;
    public SvgValue clipPath;
    public SvgValue mask;
    public Float opacity;
}
