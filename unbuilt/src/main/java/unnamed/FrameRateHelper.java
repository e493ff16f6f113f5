/*
 * Passes a requested frame rate to the view; @DoNotInline keeps this call in its own method rather
 * than inlined into callers.
 */
package unnamed;

import android.view.View;

import androidx.annotation.DoNotInline;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public abstract class FrameRateHelper {
    @JvmStatic
    @DoNotInline
    public static final void setFrameRate(@NotNull View view, float f) {
        view.setRequestedFrameRate(f);
    }
}
