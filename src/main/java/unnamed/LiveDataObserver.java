/*
 * One class plays two roles, chosen by kind. As a LiveData observer it toasts login errors (kind
 * 2) or handles a scanned ticket code (kind 15). As a ResponseListener, kind 14 serves the refund
 * application screen, and any other kind is treated as the refund day list. For the day list, the
 * total's response always starts task 22, even when Result is not 1 or parsing throws.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Message;
import android.view.View;

import com.soltafen.merchant.NewRefundListActivity;
import com.soltafen.merchant.RefundApplyFroActivity;
import com.soltafen.merchant.listener.ResponseListener;
import com.soltafen.merchant.model.NewTotalRefund;
import com.soltafen.merchant.model.Refund;

import org.json.JSONException;
import org.json.JSONObject;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.soltafen.merchant.presentation.login.LoginActivity;

/**
 * LiveData observer of a screen; kind 2: the login screen toasts a request error. Kinds 6 and 14
 * answer requests (ResponseListener, below).
 */
public final class LiveDataObserver implements Observer, ResponseListener {
    public final int kind;
    public final Object target;

    public LiveDataObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 2:
                Toast.makeText((LoginActivity) target, (String) value, Toast.LENGTH_SHORT).show();
                break;
            // ticket part: the ticket scanner read a code
            case 15: {
                com.soltafen.merchant.presentation.ticketEvent.scan.ScanTicketQRCodeActivity scanner = (com.soltafen.merchant.presentation.ticketEvent.scan.ScanTicketQRCodeActivity) target;
                // The inactivity timer is reset and the beep manager told before the view model
                // receives the decoded text.
                scanner.inactivityTimer.onActivity();
                scanner.beepManager.onScanned();
                scanner.getViewModel().onCodeScanned(((com.google.zxing.Result) value).getText());
                break;
            }
        }
    }

    // ResponseListener role: kind 6, the day's total of NewRefundListActivity (reflist part;
    // the transactions follow it); kind 14, the order request of RefundApplyFroActivity (a timeout
    // offers the request again)
    @Override
    public final void onSetup() {
        if (kind == 14) {
            // A new task is built for each request because an AsyncTask runs only once. Unlike the
            // list's renewTask, this one is not stored in a field.
            new ActivityAsyncTask((RefundApplyFroActivity) target).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            return;
        }
        NewRefundListActivity activity = (NewRefundListActivity) target;
        (activity.renewTask = new ActivityAsyncTask(activity, 23)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public final void onResponse(Message message) {
        if (kind == 14) {
            JSONObject response = (JSONObject) message.obj;
            try {
                RefundApplyFroActivity activity = (RefundApplyFroActivity) target;
                // Loading is hidden before parsing, so the indicator goes away even if the reply
                // reports a failure or parsing throws.
                activity.setLoadingVisible(false);
                if (response.getInt("Result") == 1) {
                    activity.refund = Refund.generateFromJson(response.getJSONObject("ResultObject").toString());
                    RefundApplyFroActivity.bindRefund(activity);
                } else {
                    // On failure the refund field is left as it was; only the no-result panel and
                    // the server message appear.
                    activity.binding.noResultLayout.setVisibility(View.VISIBLE);
                    activity.showErrorMessage(response.getString("Message"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return;
        }
        NewRefundListActivity activity = (NewRefundListActivity) target;
        try {
            JSONObject response = (JSONObject) message.obj;
            if (response.getInt("Result") == 1) {
                // This catch takes any Exception, wider than kind 14's JSONException, so any
                // failure while reading the total still falls through to the transactions request.
                activity.totalRefund = new NewTotalRefund(response.getJSONObject("ResultObject"));
            } else {
                activity.showMessage(response.getString("Message"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        (activity.refreshTask = new ActivityAsyncTask(activity, 22)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public final void onTimeout() {
        if (kind == 14) {
            RefundApplyFroActivity activity = (RefundApplyFroActivity) target;
            activity.setLoadingVisible(false);
            activity.showOnlineErrorIfPending(new ActivityAsyncTask(activity));
            return;
        }
        NewRefundListActivity activity = (NewRefundListActivity) target;
        // The retry rebuilds renewTask, so the total request runs again and its response once more
        // starts the transactions request.
        activity.retryTask(activity.renewTask = new ActivityAsyncTask(activity, 23));
    }
}
