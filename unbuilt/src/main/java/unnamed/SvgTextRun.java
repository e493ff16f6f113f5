/*
 * Plain text node inside SVG text; d() returns null, and toString shows the class name and the
 * quoted text, e.g. SvgTextRun 'abc'.
 */
package unnamed;

import com.caverock.androidsvg.SVG$TextChild;
import com.caverock.androidsvg.SVG$TextRoot;

public final class SvgTextRun extends SvgNodeBase implements SVG$TextChild {
    public String text;

    @Override
    public final SVG$TextRoot d() {
        return null;
    }

    @Override
    public final String toString() {
        return StringHelpers.appendAndClose(new StringBuilder(SvgTextRun.class.getSimpleName()).append(" '"), this.text, "'");
    }
}
