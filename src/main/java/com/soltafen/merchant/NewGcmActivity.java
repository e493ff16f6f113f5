/*
 * Screen with a single text field and an OK button whose click goes to a ViewClickHandler. onSetup
 * starts a background ActivityAsyncTask, and its JSON reply arrives in onResponse, which shows
 * either a success string or the server message. No request starts from onCreate itself.
 */
package com.soltafen.merchant;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.widget.EditText;
import android.widget.TextView;

import com.soltafen.merchant.listener.ResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityAsyncTask;
import unnamed.ActivityHandler;
import unnamed.LayoutIds;
import unnamed.StringResources;
import unnamed.ViewClickHandler;
import unnamed.ViewIds2;

public class NewGcmActivity extends BaseActivity implements ResponseListener {
    public EditText gcmInput;
    public TextView okButton;
    public String gcmValue;
    public ActivityAsyncTask task;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_new_gcm);
        setupCloseToolbar();
        gcmInput = findViewById(ViewIds2.edit_gcm);
        okButton = findViewById(ViewIds2.btnOk);
        okButton.setOnClickListener(okClickListener);
    }

    @Override
    public final void onDestroy() {
        // task is only assigned in onSetup, so it is still null here if that never ran.
        if (task != null) {
            task.cancel(true);
        }
        super.onDestroy();
    }

    public final ViewClickHandler okClickListener = new ViewClickHandler(16, this);

    @Override
    public final void onTimeout() {
        // A timeout dismisses the progress display and shows the onlineerror string as a toast;
        // nothing is retried.
        dismissProgress();
        showToast(getString(StringResources.onlineerror));
    }

    @Override
    public final void onSetup() {
        task = new ActivityAsyncTask(this);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public final ActivityHandler actionHandler = new ActivityHandler(this, this, this, 5);

    @Override
    public final void onResponse(Message body) {
        dismissProgress();
        try {
            JSONObject response = (JSONObject) body.obj;
            int result = response.getInt("Result");
            String resultMsg = response.getString("Message");
            // Result 1 shows the gcm_success string and any other value shows the server Message,
            // both through showErrorMessage; a JSONException only prints its stack trace.
            if (result == 1) {
                showErrorMessage(getString(StringResources.gcm_success));
            } else {
                showErrorMessage(resultMsg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
