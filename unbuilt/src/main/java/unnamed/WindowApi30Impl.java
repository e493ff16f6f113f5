/*
 * Applies window settings by null-checking the window through getClass, then passing its layout
 * attributes to WindowInsetsHelper.updateLayoutParams.
 */
package unnamed;

import android.view.Window;

import androidx.annotation.DoNotInline;

import org.jetbrains.annotations.NotNull;

public class WindowApi30Impl extends WindowImplBase {
    @DoNotInline
    @Override
    public void applyToWindow(final @NotNull Window window) {
        window.getClass();
        WindowInsetsHelper.updateLayoutParams(window.getAttributes());
    }
}
