package unnamed;

import android.os.Binder;

/**
 * Callback type of IEMV.startPboc; the payment flows do not start a PBOC process.
 */
public abstract class PbocCallback extends Binder {
}
