/*
 * Launch screen that refreshes the push token, captures incoming extras and then hands off to
 * login. onCreate requests the Firebase token, offsets the top image by the status bar height and
 * stores extras in pendingExtras. onResume starts an ActivityAsyncTask when a network is
 * available; without one it checks Google Play services and, if they are available, runs the root
 * check, which starts the same task. onResponse opens LoginActivity with pendingExtras, and
 * onTimeout offers a retry dialog.
 */
package com.soltafen.merchant.presentation.load;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.messaging.FirebaseMessaging;
import com.soltafen.merchant.BaseActivity;
import com.soltafen.merchant.listener.ResponseListener;
import com.soltafen.merchant.presentation.login.LoginActivity;

import java.io.File;
import java.util.LinkedList;
import java.util.Objects;

import kotlin.Lazy;

import org.json.JSONArray;
import org.json.JSONException;

import unnamed.AccountRepository;
import unnamed.AppConfig;
import unnamed.DeviceTokenCallback;
import unnamed.DeviceUtils;
import unnamed.DialogClickListener3;
import unnamed.Injector;
import unnamed.LayoutIds;
import unnamed.ResponseHandler;
import unnamed.StringResources;
import unnamed.ActivityAsyncTask;
import unnamed.ViewIds2;

public class LoadActivity extends BaseActivity implements ResponseListener {

    static public final int DEFAULT_CODE = 0;
    /**
     * Resolved lazily; getValue is called only when a changed token has to be reported.
     */
    public final Lazy accountRepository = Injector.inject(AccountRepository.class);
    /**
     * Set at the end of onCreate and passed to LoginActivity in onResponse.
     */
    public Bundle pendingExtras;
    public boolean initialized;
    public final ResponseHandler responseHandler;

    public LoadActivity() {
        this.responseHandler = new ResponseHandler(this, this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.activity_launch_page);

        // The token arrives asynchronously, after onCreate has returned; a failed task is ignored.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                return;
            }
            String token = task.getResult();
            if (!TextUtils.isEmpty(token)) {
                String preToken = AppConfig.getDeviceToken();
                // preToken was read before the new token is saved, so the old value is still on
                // hand for the update call.
                SharedPreferences.Editor editor = AppConfig.getPreferences().edit();
                editor.putString("DeviceToken", token);
                editor.apply();
                // The server is told only when a different, non-empty token was already stored;
                // the very first token is saved locally without a server call.
                if (!TextUtils.isEmpty(preToken) && !token.equals(preToken)) {
                    AccountRepository repository = (AccountRepository) accountRepository.getValue();
                    // loading is set to true before subscribing; the DeviceTokenCallback built
                    // with 0 is the success consumer and the one built with 1 the error consumer,
                    // and the subscription is kept in disposables.
                    repository.loading.setValue(Boolean.TRUE);
                    repository.disposables.add(repository.userRepository.updateDeviceToken(preToken, token)
                            .subscribe(new DeviceTokenCallback(repository, 0), new DeviceTokenCallback(repository, 1)));
                }
            }
        });

        View layoutBackground = findViewById(ViewIds2.gallery_image);
        LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) layoutBackground.getLayoutParams();

        // Looks up the platform status_bar_height dimension by name; a missing id (0) gives a 0
        // margin. Example: a 24dp bar at density 2.625 pushes the image down 63 pixels.
        int statusBarHeightId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = statusBarHeightId > 0 ? getResources().getDimensionPixelSize(statusBarHeightId) : 0;
        layoutParam.setMargins(0, statusBarHeight, 0, 0);

        Intent intent = getIntent();
        Bundle extras;
        // An intent with loc-key gets a fresh Bundle instead of its raw extras, and GcmType is put
        // into it only when loc-key is 51 and loc-args is a non-empty JSON array.
        if (intent.hasExtra("loc-key")) {
            extras = new Bundle();
            String locKey = intent.getStringExtra("loc-key");
            String locJson = intent.getStringExtra("loc-args");

            try {
                // Example: loc-args ["x"] has length 1 and qualifies; a missing or empty string
                // gives null and [] gives length 0, so neither sets GcmType; malformed JSON is
                // caught and leaves the Bundle empty.
                JSONArray locArgs = !TextUtils.isEmpty(locJson) ? new JSONArray(locJson) : null;
                if (locKey.equals("51") && locArgs != null && locArgs.length() > 0) {
                    extras.putString("GcmType", "JKOSNewsGCM");
                }
            } catch (JSONException ex) {
                // 忽略錯誤
            }

        } else {
            // Otherwise the intent's own extras pass through unchanged and may be null.
            extras = intent.getExtras();
        }
        pendingExtras = extras;
        Objects.toString(extras);
    }

    /**
     * Checks for root in three stages: test-keys in the build tags, then the Superuser.apk path,
     * then four which su commands. A positive result only shows a toast; the async task starts
     * either way.
     */
    public final void checkRootAccess() {
        String tags = Build.TAGS;
        boolean rootAvailable = false;
        if (tags != null && tags.contains("test-keys")) {
            rootAvailable = true;
        } else {
            try {
                File file = new File("/system/app/Superuser.apk");
                if (file.exists()) {
                    rootAvailable = true;
                }
            } catch (Exception ex) {
                // 忽略錯誤
            }
        }
        if (!rootAvailable) {
            // The || chain stops at the first command that AppConfig.canRunCommand reports as
            // runnable.
            rootAvailable = AppConfig.canRunCommand("/system/xbin/which su")
                    || AppConfig.canRunCommand("/system/bin/which su")
                    || AppConfig.canRunCommand("which su")
                    || AppConfig.canRunCommand("busybox which su");
        }
        if (rootAvailable) {
            Toast.makeText(LoadActivity.this, StringResources.root_msg, Toast.LENGTH_SHORT).show();
        }
        new ActivityAsyncTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Finishes every LoadActivity in app.activities and removes it from that list.
        LinkedList<Activity> array = app.activities;
        for (int i = 0; i < array.size(); i++) {
            Activity activity = array.get(i);
            if (activity instanceof LoadActivity) {
                activity.finish();
                array.remove(i);
                // stay on the same index after removing
                i--;
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // With a network the task starts at once; without one, it starts only if Play services are
        // available, through checkRootAccess.
        if (DeviceUtils.isNetworkAvailable()) {
            ActivityAsyncTask task = new ActivityAsyncTask(this);
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            GoogleApiAvailability api = GoogleApiAvailability.getInstance();
            int result = api.isGooglePlayServicesAvailable(this);
            if (result != ConnectionResult.SUCCESS) {
                // A resolvable problem shows a non-cancelable Google dialog, so the user has to
                // act on it; an unresolvable one closes this activity.
                if (api.isUserResolvableError(result)) {
                    Dialog dialog = api.getErrorDialog(this, result, 9000);
                    dialog.setCancelable(false);
                    dialog.show();
                } else finish();
            } else {
                if (!initialized) {
                    initialized = true;

                }
                // 檢查 root
                checkRootAccess();
            }

        }
    }


    @Override
    public final void onSetup() {
    }

    @Override
    public final void onResponse(Message message) {
        // Passes pendingExtras on, so data such as GcmType reaches LoginActivity, via the
        // BaseActivity helper startActivityAndFinish.
        startActivityAndFinish(LoadActivity.this, LoginActivity.class, pendingExtras);
    }

    @Override
    public final void onTimeout() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(StringResources.message_title);
        // The online-error string with a question mark appended.
        builder.setMessage(getString(StringResources.online_error_check_setting) + "?");
        // DialogClickListener3 with 0 handles the OK button and the one with 1 handles cancel.
        builder.setPositiveButton(StringResources.btn_ok, new DialogClickListener3(this, 0));
        builder.setNegativeButton(StringResources.btn_cancel, new DialogClickListener3(LoadActivity.this, 1));
        // Showing a dialog on a finishing activity can fail with a window token error, so the
        // dialog is skipped then.
        if (!isFinishing()) {
            builder.show();
        }
    }
}
