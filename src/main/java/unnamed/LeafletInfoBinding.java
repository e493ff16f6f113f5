/*
 * Inflates the email dialog's layout with no parent and unattached, so a caller can use the root
 * as a dialog's content. Only the email field is looked up.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.soltafen.merchant.R;

/** Views of the send-by-email dialog (layout layout_send_email_dialog). */
public final class LeafletInfoBinding {
    public final View root;
    public final EditText editTextEmail;

    private LeafletInfoBinding(View root) {
        this.root = root;
        editTextEmail = root.findViewById(R.id.edit_text_email);
    }

    public static LeafletInfoBinding inflate(LayoutInflater inflater) {
        return new LeafletInfoBinding(inflater.inflate(LayoutIds.layout_send_email_dialog, null, false));
    }
}
