package unnamed;

import android.content.Intent;
import android.view.View;

import com.soltafen.merchant.mpos.history.ApplyRefundActivity;
import com.soltafen.merchant.mpos.history.HistoryFragment;

/**
 * View clicks of the mPOS history tab (kind 11: the order-push settings). The other kinds R8 merged
 * into this class wait in unbuilt/src/main/java/unnamed/ViewClickHandler.java.
 */
public final class ViewClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object obj;

    public ViewClickHandler(int kind, Object obj) {
        this.kind = kind;
        this.obj = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 11:
                // GcmSettingActivity (settings part) by name until it is built
                ((HistoryFragment) obj).activity.startActivity(new Intent().setClassName(((HistoryFragment) obj).requireContext(), "com.soltafen.merchant.GcmSettingActivity"));
                return;
            // txinfo part (J30): the refund application's toolbar back
            case 2:
                ((ApplyRefundActivity) obj).finish();
                return;
        }
    }
}
