package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.soltafen.merchant.ServiceActivity;
import com.soltafen.merchant.listener.ResponseListener;
import com.soltafen.merchant.ui.ForceUpdateActivity;

/**
 * Delivers a background request's message on the main thread: 9602 (server answered 999) opens
 * the service-down screen, -1 the forced update, 0 without a reply (timeout) and 9598 (failure) go
 * to onTimeout, anything else (a reply with Result 0 too) to onResponse.
 */
public class ResponseHandler extends Handler {
    public final Activity activity;
    public final ResponseListener listener;

    public ResponseHandler(Activity activity, ResponseListener listener) {
        super(Looper.getMainLooper());
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void handleMessage(Message message) {
        if (activity.isFinishing()) {
            return;
        }
        // coupon part: a screen's loading dialog (BaseActivity.showProgress) ends with the reply
        if (activity instanceof com.soltafen.merchant.BaseActivity) {
            ((com.soltafen.merchant.BaseActivity) activity).dismissProgress();
        }
        switch (message.what) {
            case 9602:
                activity.startActivity(new Intent(activity, ServiceActivity.class));
                break;
            case -1:
                activity.startActivity(new Intent(activity, ForceUpdateActivity.class));
                break;
            case 0:
            case 9598:
                // a reply with Result 0 is the server's failure with its message; 0 without one is a timeout
                if (message.what == 0 && message.obj != null) {
                    listener.onResponse(message);
                } else {
                    listener.onTimeout();
                }
                break;
            default:
                listener.onResponse(message);
        }
    }
}
