/*
 * Exposes ALIGN_NORMAL as a shared default Layout alignment, assigned once in the static
 * initializer.
 */
package unnamed;

import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;

public abstract class TextLayoutDefaults {
    public static final Layout.Alignment defaultAlignment;

    static {
        defaultAlignment = Layout.Alignment.ALIGN_NORMAL;
        TextDirectionHeuristic defaultTextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
    }
}
