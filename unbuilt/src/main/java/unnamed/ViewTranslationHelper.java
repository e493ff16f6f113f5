/*
 * Singleton wrapping the View translation-callback calls added in API 31: set installs the shared
 * nd.a callback and clear removes it.
 */
package unnamed;

import android.view.View;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

import org.jetbrains.annotations.NotNull;

public final class ViewTranslationHelper {

    public static final ViewTranslationHelper INSTANCE = new ViewTranslationHelper();

    /**
     * RequiresApi means callers must check the SDK level first; DoNotInline keeps each call in its
     * own method.
     */
    @DoNotInline
    @RequiresApi(31)
    public final void clearTranslationCallback(@NotNull View view) {
        view.clearViewTranslationCallback();
    }

    @DoNotInline
    @RequiresApi(31)
    public final void setTranslationCallback(@NotNull View view) {
        view.setViewTranslationCallback(nd.a);
    }
}
