/*
 * Implements a dialog button listener whose behaviour is fixed by the variant given at
 * construction: variants 1, 4 and 6, and any value outside 0 to 6, dismiss the dialog, while 0, 2,
 * 3 and 5 leave it open.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int variant;

    public DialogButtonListener(int i) {
        this.variant = i;
    }

    private final void skipClick(DialogInterface dialogInterface, int i) {
    }

    private final void noOpClick(DialogInterface dialogInterface, int i) {
    }

    private final void ignoreClick(DialogInterface dialogInterface, int i) {
    }

    private final void idleClick(DialogInterface dialogInterface, int i) {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The clicked button index i is never consulted; only variant picks the branch, so every
        // button of a dialog sharing this listener acts the same.
        switch (this.variant) {
            case 0:
                break;
            case 1:
                dialogInterface.dismiss();
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                dialogInterface.dismiss();
                break;
            case 5:
                break;
            case 6:
                dialogInterface.dismiss();
                break;
            default:
                dialogInterface.dismiss();
                break;
        }
    }
}
