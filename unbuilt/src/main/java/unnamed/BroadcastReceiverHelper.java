/*
 * Adds nothing to IsoMessageBase; its constructor only forwards the context and receiver class.
 */
package unnamed;

import android.content.Context;

public final class BroadcastReceiverHelper extends IsoMessageBase {

    public BroadcastReceiverHelper(Context context, Class<?> broadcastReceiverClass) {
        super(context, broadcastReceiverClass);
    }
}
