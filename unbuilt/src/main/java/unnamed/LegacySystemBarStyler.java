/*
 * Makes the window draw behind the system bars and colors each bar from its style. The dark or
 * light variant is picked by that bar's flag. Icon appearance is then set through an insets
 * controller chosen by SDK level.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.annotation.DoNotInline;

import org.jetbrains.annotations.NotNull;

public class LegacySystemBarStyler extends WindowApi30Impl {

    @Override
    @DoNotInline
    public void applyStyle(
            @NotNull SystemBarColors statusBarStyle,
            @NotNull SystemBarColors navigationBarStyle,
            @NotNull Window window,
            @NotNull View view,
            boolean statusBarIsDark,
            boolean navigationBarIsDark
    ) {

        // Passing false lets content extend under the system bars.
        ComposerUpdater.setDecorFitsSystemWindows(window, false);

        final int statusBarStyleColor = statusBarIsDark ? statusBarStyle.darkColor : statusBarStyle.lightColor;
        window.setStatusBarColor(statusBarStyleColor);
        final int navBarStyleColor = navigationBarIsDark
                ? navigationBarStyle.darkColor : navigationBarStyle.lightColor;
        window.setNavigationBarColor(navBarStyleColor);
        RenderNodeHelper.configureStatusBar(window);
        RenderNodeHelper.configureNavigationBar(window);
        final PaymentResultCallback controller = new PaymentResultCallback(view);
        final TextUtils2 insetsController;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 35) {
            insetsController = new InsetsControllerApi35(window, controller);
        } else if (sdkInt >= 30) {
            insetsController = new InsetsControllerApi30(window, controller);
        } else if (sdkInt >= 26) {
            insetsController = new InsetsControllerApi26(window, controller);
        } else {
            insetsController = new InsetsControllerBase(window, controller);
        }
        // Light appearance is the inverse of the dark flag, so a dark bar gets light-appearance
        // false.
        insetsController.setAppearanceLightStatusBars(!statusBarIsDark);
        insetsController.setAppearanceLightNavigationBars(!navigationBarIsDark);
    }
}
