package unnamed;

import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;
import com.soltafen.merchant.mpos.history.HistoryFragment;

/**
 * Kind 18: a newer mPOS version offers the update on the history tab. The other kinds R8 merged
 * into this class wait in unbuilt/src/main/java/unnamed/ActivityStack.java.
 */
public final class ActivityStack implements Observer {
    public final int kind;
    public final Object target;

    public ActivityStack(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 18: {
                HistoryFragment fragment = (HistoryFragment) this.target;
                Snackbar snackbar = Snackbar.make(fragment.getView().findViewById(ViewIds2.cl_history),
                        "有新版 App 可以更新囉！", 0)
                        .setAction("前往更新", fragment.updateClickListener);
                snackbar.getView().setBackgroundResource(ColorResources.gray_300);
                snackbar.show();
                return;
            }
        }
    }
}
