/*
 * Singleton that returns an Activity's OnBackInvokedDispatcher. The platform method exists only
 * from API 33, and @DoNotInline keeps that call inside this separate method instead of inlined
 * into callers.
 */
package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

import androidx.annotation.DoNotInline;

import org.jetbrains.annotations.NotNull;

public final class BackInvokedDispatcherHelper {
    public static final BackInvokedDispatcherHelper INSTANCE = new BackInvokedDispatcherHelper();

    @DoNotInline
    @NotNull
    public final OnBackInvokedDispatcher findDispatcher(@NotNull Activity activity) {
        OnBackInvokedDispatcher onBackInvokedDispatcher = activity.getOnBackInvokedDispatcher();
        return onBackInvokedDispatcher;
    }
}
