/*
 * Compose content function that draws a single token preview row. When Compose calls it with a
 * Composer and an int, it forwards the stored text, size and index together with those two
 * arguments to one of three preview functions. Kind 0 selects radius, 1 selects spacing, and any
 * other value selects stroke. It returns whatever that function returns.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.altetor.jkoviews.compose.token.radius.JkoRadiusPreviewKt;
import com.altetor.jkoviews.compose.token.spacing.JkoSpacingPreviewKt;
import com.altetor.jkoviews.compose.token.stroke.JkoStrokePreviewKt;

import kotlin.jvm.functions.Function2;

// Renders one token preview row; kind selects radius, spacing or stroke.
public final class PreviewInvoker implements Function2 {
    public final int kind;
    public final String text;
    public final float size;
    public final int index;

    /**
     * Unlike the fields, kind is the last constructor argument.
     */
    public PreviewInvoker(String str, float f, int i, int kind) {
        this.kind = kind;
        this.text = str;
        this.size = f;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument must be an Integer. It is unboxed here and passed on unchanged in
        // every branch.
        int intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                return JkoRadiusPreviewKt.invokeRadiusSampleRow(this.text, this.size, this.index, composer, intValue);
            case 1:
                return JkoSpacingPreviewKt.invokeSpacingRulerRow(this.text, this.size, this.index, composer, intValue);
            default:
                return JkoStrokePreviewKt.invokeDividerSampleRow(this.text, this.size, this.index, composer, intValue);
        }
    }
}
