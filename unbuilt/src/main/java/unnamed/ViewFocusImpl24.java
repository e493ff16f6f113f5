/*
 * Single shared instance offering a focus-candidate check over a root view, a focus modifier node
 * and a selection, declared for API level 24 and marked not to be inlined.
 */
package unnamed;

import android.view.View;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

import org.jetbrains.annotations.NotNull;

public final class ViewFocusImpl24 {
   public static final ViewFocusImpl24 INSTANCE = new ViewFocusImpl24();

   @DoNotInline
   @RequiresApi(24)
   public final boolean hasFocusCandidate(@NotNull View root, @NotNull FocusModifierNode focusModifier, @NotNull FocusSelection selection) {
      throw null;
   }
}
