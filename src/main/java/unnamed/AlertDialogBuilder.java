/*
 * A plain subclass of AppCompat's AlertDialog.Builder that the app's dialogs are built with; it
 * adds nothing to the base builder.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * The app's dialog builder: AppCompat's AlertDialog.Builder.
 */
public class AlertDialogBuilder extends AlertDialog.Builder {
    public AlertDialogBuilder(Context context) {
        super(context);
    }
}
