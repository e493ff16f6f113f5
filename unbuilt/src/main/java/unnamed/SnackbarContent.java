/*
 * Compose content function for a snackbar body. The constructor stores the data in every case. On
 * each call the changed bits and the composer decide whether to emit content or skip it through
 * composer.w(). Kind 0 hands the data to SnackbarContentSingletons.defaultContent, and any other
 * kind shows the text from snackbarData.a(). Both paths return UnitResult.INSTANCE.
 */
package unnamed;

import androidx.compose.material.SnackbarData;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Snackbar body; kind 0 uses the shared content lambda, otherwise the data's text is shown.
public final class SnackbarContent implements Function2 {
    public final int kind;
    public final SnackbarData snackbarData;

    public SnackbarContent(SnackbarData snackbarData, int kind) {
        this.kind = kind;
        // Both branches store the same data, so kind changes only what invoke renders.
        switch (kind) {
            case 1:
                this.snackbarData = snackbarData;
                return;
            default:
                {
                    ContentLambda content = SnackbarContentSingletons.defaultContent;
                    this.snackbarData = snackbarData;
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        UnitResult result = UnitResult.INSTANCE;
        SnackbarData snackbarData = this.snackbarData;
        boolean fallback = false;
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    int changed = ((Number) o1).intValue();
                    // The second argument to C is false only when the low two bits of changed
                    // equal 2. For example, changed 2 gives C(0, false) and changed 3 gives C(1,
                    // true).
                    if (composer.C(1 & changed, (changed & 3) != 2)) {
                        ContentLambda content = SnackbarContentSingletons.defaultContent;
                        // The shared lambda receives the data, the composer, and a changed value
                        // of 0.
                        content.invoke(snackbarData, composer, Integer.valueOf(0));
                    } else {
                        composer.w();
                    }
                    return result;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int changed = ((Number) o1).intValue();
                    if (composer.C(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        // Only the text from snackbarData.a() is supplied; every other parameter
                        // gets its default, as selected by the final mask.
                        TextWidgets.text(snackbarData.a(), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    } else {
                        composer.w();
                    }
                    return result;
                }
        }
    }
}
