/*
 * A BottomSheetDialog that adds only a constructor passing the context and theme straight through.
 */
package unnamed;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ContextBottomSheetDialog extends BottomSheetDialog {
    public ContextBottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }
}
