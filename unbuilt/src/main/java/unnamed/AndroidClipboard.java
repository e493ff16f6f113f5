/*
 * Adapts the platform ClipboardManager held by a ClipboardHolder to the Compose Clipboard
 * interface. a writes an entry's ClipData, or clears the clip when given null. b reads the primary
 * clip back wrapped in a ClipEntry, or returns null when there is no clip.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Build;

import androidx.compose.ui.platform.Clipboard;

public final class AndroidClipboard implements Clipboard {

    public final ClipboardHolder owner;

    public AndroidClipboard(ClipboardHolder holder) {
        this.owner = holder;
    }

    @Override
    public final void a(ClipEntry entry) {
        ClipboardManager clipboardManager = owner.manager;
        if (entry == null) {
            int level = Build.VERSION.SDK_INT;
            // clearPrimaryClip exists only from API level 28, so older levels take the replacement
            // branch.
            if (level >= 28) {
                clipboardManager.clearPrimaryClip();
            } else {
                // Older platforms cannot clear the clip, so it is replaced by an empty one
                ClipData clip = ClipData.newPlainText("", "");
                clipboardManager.setPrimaryClip(clip);
            }
        } else {
            clipboardManager.setPrimaryClip(entry.clipData);
        }
    }

    @Override
    public final ClipEntry b() {
        ClipData primaryClip = owner.manager.getPrimaryClip();
        if (primaryClip != null) {
            // A new wrapper is made on each read, so two reads of the same clip give distinct
            // ClipEntry objects.
            return new ClipEntry(primaryClip);
        }
        return null;
    }
}
