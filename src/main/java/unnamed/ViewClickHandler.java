package unnamed;

import android.content.Intent;
import android.view.View;

import com.soltafen.merchant.GcmSettingActivity;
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
                ((HistoryFragment) obj).activity.startActivity(new Intent(((HistoryFragment) obj).getContext(), (Class<?>) GcmSettingActivity.class));
                return;
        }
    }
}
