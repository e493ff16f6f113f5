/*
 * An SvgBaseElement marked as not directly rendered; it adds no members.
 */
package unnamed;

import com.caverock.androidsvg.SVG$NotDirectlyRendered;

public final class SvgElement extends SvgBaseElement implements SVG$NotDirectlyRendered {
}
