/*
 * Plain holder, with no logic, of an alert dialog's three buttons, each paired with the Message to
 * send when clicked, plus the Handler and the dialog those messages concern; every field is public
 * and filled from outside.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * An alert dialog's buttons with the message each sends when clicked, and the handler that is
 * asked (message 1) to dismiss the dialog (ViewClickHandler kind 1).
 */
public class DialogButtonController {
    public View positiveButton;
    public Message positiveMessage;
    public View negativeButton;
    public Message negativeMessage;
    public View neutralButton;
    public Message neutralMessage;
    public Handler handler;
    public DialogInterface dialog;
}
