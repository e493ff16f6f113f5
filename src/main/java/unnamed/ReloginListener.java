package unnamed;

import android.os.Message;
import android.widget.Toast;

import com.soltafen.merchant.ComputerActivity;
import com.soltafen.merchant.HomeActivity;
import com.soltafen.merchant.listener.ResponseListener;

import org.json.JSONObject;

/**
 * Home's re-login reply (TaggedWorker kind 24, split out until that shared class builds): saves
 * the new session and opens the amount keypad; a refused login shows token_illegal.
 */
public final class ReloginListener implements ResponseListener {
    public final HomeActivity activity;

    public ReloginListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSetup() {
    }

    @Override
    public final void onResponse(Message message) {
        try {
            JSONObject o = (JSONObject) message.obj;
            if (o.getInt("Result") == 1) {
                JSONObject session = o.getJSONObject("ResultObject");
                AppConfig.setToken(session.getString("Token"));
                AppConfig.setStoreList(session.getString("StoreList"));
                AppConfig.setFuncs(session.getString("Funcs"));
                activity.openActivity(activity, ComputerActivity.class, null);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Toast.makeText(activity, StringResources.token_illegal, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onTimeout() {
        activity.dismissProgress();
        Toast.makeText(activity, StringResources.token_illegal, Toast.LENGTH_SHORT).show();
    }
}
