/*
 * Base screen for the merchant app's activities. It shows alert, confirm, toast and progress
 * dialogs, starts other activities with fade or slide transitions, and sets up toolbars. It also
 * runs blocking login and version-check requests through JsonHttpClient and stores the login
 * results in AppConfig. Each instance that gets through onCreate adds itself to the application's
 * shared activities list, and onDestroy removes entries of the same class. The injected
 * AnalyticsTracker links onResume, which records the screen name and start time, to onPause, which
 * logs how long the screen was shown. Logout wipes stored credentials, opens LoginActivity and
 * finishes the tracked activities.
 */
package com.soltafen.merchant;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.soltafen.merchant.application.MyApplication;
import com.soltafen.merchant.presentation.login.LoginActivity;

import io.reactivex.disposables.CompositeDisposable;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AnalyticsReporter;
import unnamed.AnalyticsTracker;
import unnamed.ActivityClickListener;
import unnamed.ActivityResultCallback;
import unnamed.ActivityTaskListener;
import unnamed.AnimRes2;
import unnamed.AppConfig;
import unnamed.CommonParams;
import unnamed.CoroutineTask;
import unnamed.CoroutineUtils;
import unnamed.DependencyUtils;
import unnamed.DeviceUtils;
import unnamed.DialogButtonListener;
import unnamed.DrawableIds;
import unnamed.EventLogger;
import unnamed.JsonHttpClient;
import unnamed.NavigationClickListener;
import unnamed.ScreenKeys;
import unnamed.StringResources;
import unnamed.ThemeResources;
import unnamed.ViewIds2;

/**
 * The helpers are final; subclasses can override only the lifecycle methods and onTimeout.
 */
public class BaseActivity extends AppCompatActivity {

    public static final int REQUEST_CODE_NONE = 0;
    /**
     * Holds the ImageLoader singleton, fetched once at construction.
     */
    public final ImageLoader prefs;
    /**
     * Lazily injected tracker whose currentScreen and startTimeMillis carry state from onResume to
     * the following onPause.
     */
    public final Lazy pageTracker;
    /**
     * Lazily injected AnalyticsReporter; its value is read only in logout.
     */
    public final Lazy logoutViewModel;
    /**
     * Shared by showOnlineErrorDialog and showOnlineErrorIfPending, so a call made while this
     * dialog is still showing does nothing instead of stacking a second one.
     */
    public AlertDialog onlineErrorDialog;
    public AlertDialog alertDialog;
    /**
     * Holds the latest dialog from showProgress; dismissProgress closes only this one and then
     * nulls it.
     */
    public ProgressDialog progressDialog;
    /**
     * Null until setupCloseToolbar runs.
     */
    public ImageView closeButton;
    /**
     * Assigned in onCreate; null before that.
     */
    public MyApplication app;
    /**
     * Cleared in onDestroy.
     */
    public final CompositeDisposable disposables;

    public BaseActivity() {
        this.prefs = ImageLoader.getInstance();
        this.pageTracker = DependencyUtils.inject(AnalyticsTracker.class);
        this.logoutViewModel = DependencyUtils.inject(AnalyticsReporter.class);
        this.disposables = new CompositeDisposable();
    }

    /**
     * Blocking login with the stored account. It returns 9998 after saving the token, store list
     * and funcs from ResultObject when Result is 1. It returns 9997 when the response parses but
     * Result is anything else. It returns 9598 in every other case.
     */
    public final int loginAndFetchSettings() {
        try {
            String loginId = AppConfig.getAccount();
            String pd = AppConfig.getPassword();
            if (!TextUtils.isEmpty(loginId) && !TextUtils.isEmpty(pd)) {
                // The stored value pd goes through AppConfig.openPassword before it is put into
                // the request.
                String password = AppConfig.openPassword(pd);

                String postURL = AppConfig.getBaseUrl() + getString(StringResources.user_login);
                JSONObject jsonSend = new JSONObject();
                jsonSend.put("Account", loginId);
                jsonSend.put("Password", password);
                jsonSend.put("DeviceType", 2);
                jsonSend.put("DeviceToken", AppConfig.getDeviceToken());
                // Synchronous: the method waits here for the whole request, so its caller is
                // blocked until the response string comes back.
                String result = JsonHttpClient.postJson(postURL, jsonSend);
                JSONObject resultJson = JsonHttpClient.parseJsonObject(result);
                if (resultJson != null) {
                    // getInt throws when Result is missing, which lands in the catch and gives
                    // 9598 rather than 9997.
                    int returnCode = resultJson.getInt("Result");
                    if (returnCode == 1) {
                        // A missing key throws partway through these three writes, so the token
                        // may already be saved when the catch returns 9598.
                        AppConfig.setToken(resultJson.getJSONObject("ResultObject").get("Token").toString());
                        AppConfig.setStoreList(resultJson.getJSONObject("ResultObject").getString("StoreList"));
                        AppConfig.setFuncs(resultJson.getJSONObject("ResultObject").getString("Funcs"));
                        return 9998;
                    }
                    return 9997;
                }
            }
            // Reached when the account or stored password is empty, or when the response could not
            // be parsed into an object.
            return 9598;
        } catch (Exception e) {
            e.printStackTrace();
            return 9598;
        }
    }

    /**
     * Not cancelable, so the user has to press OK, which runs the caller's listener.
     */
    public final void showDialog(String message, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(StringResources.message_title);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(StringResources.btn_ok, listener);
        // Skipped while the activity is finishing, so no dialog is attached to a closing window.
        if (!isFinishing()) {
            builder.show();
        }
    }

    /**
     * Not cancelable; the only way out is the OK button and its ActivityClickListener.
     */
    public final void showMessage(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(StringResources.message_title);
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setNeutralButton(StringResources.btn_ok, new ActivityClickListener(this, 1));
        if (!isFinishing()) {
            builder.show();
        }
    }

    /**
     * Unlike showMessage, this keeps the builder's default cancelable setting, so Back closes it
     * without running the button listener.
     */
    public final void showNeutralMessage(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(StringResources.message_title);
        builder.setMessage(message);
        builder.setNeutralButton(StringResources.btn_ok, new DialogButtonListener(0));
        if (!isFinishing()) {
            builder.show();
        }
    }

    /**
     * Cancelable like showNeutralMessage, but OK is handled by an ActivityClickListener bound to
     * this activity.
     */
    public final void showErrorMessage(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(StringResources.message_title);
        builder.setMessage(message);
        builder.setNeutralButton(StringResources.btn_ok, new ActivityClickListener(this, 2));
        if (!isFinishing()) {
            builder.show();
        }
    }

    /**
     * The caller's listener is handed to both the OK and Cancel handlers.
     */
    public final void showOnlineErrorDialog(final DialogListener listener) {
        if (onlineErrorDialog == null || !onlineErrorDialog.isShowing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(StringResources.message_title);
            builder.setMessage(getString(StringResources.onlineerror));
            builder.setPositiveButton(StringResources.btn_ok, new DialogCallbackClickListener(this, listener));
            builder.setNegativeButton(StringResources.btn_cancel, new DismissDialogClickListener(this, listener));
            // Created rather than shown straight away so the instance stays in the field for the
            // isShowing guard.
            onlineErrorDialog = builder.create();
            if (!isFinishing()) {
                onlineErrorDialog.show();
            }
        }
    }

    /**
     * The dialog is built on this activity, while the context argument is passed only to the OK
     * handler.
     */
    public final void showMessageById(Context context, int msgID) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(StringResources.message_title);
        builder.setMessage(msgID);
        builder.setNeutralButton(StringResources.btn_ok, new ActivityTaskListener(this, context, 1));
        if (!isFinishing()) {
            builder.show();
        }
    }

    /**
     * Unlike the other helpers, this shows without checking isFinishing.
     */
    public final void showConfirmMessage(int msgID) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(StringResources.message_title);
        builder.setMessage(msgID);
        builder.setPositiveButton(StringResources.btn_ok, new ActivityClickListener(this, 3));
        builder.setNegativeButton(StringResources.btn_cancel, new DialogButtonListener(1));
        builder.show();
    }

    public final void showToast(String message) {
        Toast.makeText(BaseActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The title is empty and the dialog is not cancelable, so only dismissProgress closes it.
     */
    public final void showProgress(String message) {
        progressDialog = ProgressDialog.show(BaseActivity.this, "", message);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public final void dismissProgress() {
        // While finishing, nothing is dismissed and the field keeps its reference.
        if (!isFinishing() && progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Does nothing if the current layout has no load_progress view; GONE also frees the space the
     * view took.
     */
    public final void setLoadingVisible(boolean visible) {
        View progress = findViewById(ViewIds2.load_progress);
        if (progress != null) {
            progress.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Cancelable, with a single neutral OK button.
     */
    public final void showTransactionTimeout() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(StringResources.message_title);
        builder.setMessage(getString(StringResources.transaction_timeout));
        builder.setNeutralButton(StringResources.btn_ok, new DialogButtonListener(2));
        if (!isFinishing()) {
            builder.show();
        }
    }

    /**
     * The target context starts the intent; a null bundle just means no extras. The transition is
     * requested before the start.
     */
    public final void startActivityWithFade(Context target, Class activityClass, Bundle bundle) {
        Intent intent = new Intent(target, activityClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        target.startActivity(intent);
    }

    /**
     * target must be an Activity, otherwise the cast throws after the new activity has already
     * been started.
     */
    public final void startActivityAndFinish(Context target, Class activityClass, Bundle bundle) {
        Intent intent = new Intent(target, activityClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        target.startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        ((Activity) target).finish();
    }

    /**
     * Only starts the activity; target is not cast here, so any Context works.
     */
    public final void startActivityRightToLeft(Context target, Class activityClass, Bundle bundle) {
        Intent intent = new Intent(target, activityClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        target.startActivity(intent);
        overridePendingTransition(AnimRes2.anim_right_to_left_in, AnimRes2.anim_right_to_left_out);
    }

    /**
     * Theme-dependent colors resolve against the application's theme, not a theme this activity
     * may set in onCreate.
     */
    public final int getColorCompat(int colorId) {
        return getResources().getColor(colorId, getApplication().getTheme());
    }

    public final Drawable getDrawableCompat(int drawableId) {
        Resources resources = getResources();
        Resources.Theme theme = getApplication().getTheme();
        return resources.getDrawable(drawableId, theme);
    }

    /**
     * Builds the app's external Pictures directory plus the package name and a trailing slash, so
     * a file name can be appended directly.
     */
    public final String getPicturesPath() {
        return getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/" + getPackageName() + "/";
    }

    /**
     * Acts only when the task has never been executed; running or finished tasks get no dialog.
     */
    public final void showOnlineErrorIfPending(AsyncTask task) {
        if (task.getStatus() == AsyncTask.Status.PENDING) {
            if (onlineErrorDialog == null || !onlineErrorDialog.isShowing()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(StringResources.message_title);
                builder.setMessage(getString(StringResources.onlineerror));
                builder.setPositiveButton(StringResources.btn_ok, new ActivityTaskListener(this, task, 2));
                builder.setNegativeButton(StringResources.btn_cancel, new ActivityClickListener(this, 4));
                onlineErrorDialog = builder.create();
                if (!isFinishing()) {
                    onlineErrorDialog.show();
                }
            }
        }
    }

    /**
     * Clears the stored credentials, store data and token, then returns to LoginActivity. target
     * must be an Activity because startActivityAndFinish casts it.
     */
    public final void logout(Context target) {
        SharedPreferences.Editor editor;

        // Each key gets its own edit and apply; apply writes to disk asynchronously.
        editor = AppConfig.getPrefs().edit();
        editor.putString("Account", "");
        editor.apply();

        editor = AppConfig.getPrefs().edit();
        editor.putString("AccountPd", "");
        editor.apply();

        editor = AppConfig.getPrefs().edit();
        editor.putString("LastUseStoreId", "");
        editor.apply();

        AppConfig.setFuncs("");
        AppConfig.setStoreList("");
        AppConfig.setStoreId("");

        editor = AppConfig.getPrefs().edit();
        editor.putString("StoreName", "");
        editor.apply();

        editor = AppConfig.getPrefs().edit();
        editor.putBoolean("IsPartner", false);
        editor.apply();

        AppConfig.setOwnerId("");
        AppConfig.setToken("");

        // The reporter coroutine runs in this activity's lifecycle scope, and only when
        // DeviceUtils.isLoggedIn is false.
        if (!DeviceUtils.isLoggedIn()) {
            AnalyticsReporter reporter = (AnalyticsReporter) this.logoutViewModel.getValue();
            CoroutineScope scope = DependencyUtils.lifecycleScope(this);
            CoroutineUtils.launch(scope, null, null, new CoroutineTask(reporter, null, null, 25), 3);
        }

        // LoginActivity is started before the tracked activities are finished, so the task is not
        // left without a screen.
        startActivityAndFinish(target, LoginActivity.class, null);
        app.finishActivities();
    }

    /**
     * The fragment replaces whatever is in content_frame, and because it is on the back stack,
     * Back pops it instead of leaving the activity.
     */
    public final void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // replace into content_frame, add to back stack and commit
        fragmentManager.beginTransaction().replace(ViewIds2.content_frame, fragment).addToBackStack(null).commit();
    }

    /**
     * Requires a toolbar view in the layout; the title is hidden and the back arrow is handled by
     * NavigationClickListener.
     */
    public final void setupBackToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(ViewIds2.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationIcon(DrawableIds.icon_nav_back);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(BaseActivity.this, 0));
    }

    /**
     * Requires a close view inside the toolbar, otherwise setting its listener throws. The up
     * arrow is turned off because the close button takes its place.
     */
    public final void setupCloseToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(ViewIds2.toolbar);
        closeButton = (ImageView) toolbar.findViewById(ViewIds2.close);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
        closeButton.setOnClickListener(new NavigationClickListener(BaseActivity.this, 1));
    }

    /**
     * Blocking check that returns true when the server's Enforcement flag is false. Any failure is
     * printed and then rethrown to the caller.
     */
    public final boolean checkVersionControl() throws IOException, JSONException {
        boolean enforcement;
        try {
            String postURL = AppConfig.getBaseUrl() + getString(StringResources.version_control) + "6.21.0/2";
            String result = JsonHttpClient.postJson(postURL, null);
            JSONObject resultJson = JsonHttpClient.parseJsonObject(result);
            // If the response did not parse, resultJson is null and the NullPointerException
            // propagates through the catch.
            enforcement = resultJson.getJSONObject("ResultObject").getBoolean("Enforcement");
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        return !enforcement;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (DeviceUtils.isTablet()) {
            // Only views inflated after this call pick up the tablet theme.
            this.setTheme(ThemeResources.AppThemePos);
        }
        // Inset handling applies from API level 35 on; requestApplyInsets makes the new listener
        // run right away.
        if (android.os.Build.VERSION.SDK_INT >= 35) {
            View view = getWindow().getDecorView();
            ActivityResultCallback activityResultCallback = new ActivityResultCallback(0, this);
            ViewCompat.setOnApplyWindowInsetsListener(view, activityResultCallback);
            view.requestApplyInsets();
        }
        this.app = (MyApplication) this.getApplication();
        // Leave the app on debuggable builds and emulators
        boolean c = (this.getApplicationContext().getApplicationInfo().flags & 2) != 0;
        // On a match, the tracked activities are finished, the home screen is launched and
        // System.exit ends the process, so the registration below never runs.
        if (c || (android.os.Build.FINGERPRINT.startsWith("generic")) || (android.os.Build.MODEL.contains("google_sdk")) || (android.os.Build.MODEL.contains("Emulator")) || (android.os.Build.MODEL.contains("Android SDK built for x86")) || ((android.os.Build.MANUFACTURER.contains("Genymotion"))) ||
                (android.os.Build.BRAND.startsWith("generic") && (android.os.Build.DEVICE.startsWith("generic"))) ||
                ("google_sdk".equals(android.os.Build.PRODUCT))) {
            this.app.finishActivities();
            Intent intent = new Intent("android.intent.action.MAIN");
            intent.addCategory("android.intent.category.HOME");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.startActivity(intent);
            System.exit(0);
        }
        // Opening a HomeActivity finishes every tracked activity and clears the list before it
        // adds itself. Example: a list of [Login, Detail] ends as [Home].
        if (this instanceof HomeActivity) {
            for (Activity activity : this.app.activities) {
                activity.finish();
            }
            this.app.activities.clear();
        }
        this.app.activities.add(this);
    }

    /**
     * Drops same-class entries from the shared list and clears the disposables.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        String className = this.getClass().getSimpleName();
        // HomeActivity entries are never removed here; they go only when a new HomeActivity clears
        // the list in onCreate.
        if (!className.equals("HomeActivity")) {
            Iterator<Activity> iterator = this.app.activities.iterator();
            while (iterator.hasNext()) {
                Activity target = iterator.next();
                if (target.getClass().getSimpleName().equals(className)) {
                    // For these four class names the entries are only removed. For any other name,
                    // every instance of that class in the list, this one included, is finished
                    // before removal.
                    if (!className.equals("TicketEventVerifyActivity") && !className.equals("ScanTicketQRCodeActivity")) {
                        if (!className.equals("EmptyPrepareScannerActivity")) {
                            if (!className.equals("TransactionDetailActivity")) {
                                target.finish();
                            }
                        }
                    }
                    // Removing through the iterator keeps the loop from throwing
                    // ConcurrentModificationException.
                    iterator.remove();
                }
            }
        }
        // clear disposes the held subscriptions but leaves the container usable.
        this.disposables.clear();
    }

    /**
     * Logs disappear_ plus the screen name, with the display time in seconds, for the screen
     * recorded by onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        AnalyticsTracker tracker = (AnalyticsTracker) this.pageTracker.getValue();
        if(tracker.currentScreen != null) {
            DecimalFormat df = new DecimalFormat("0.##");
            df.setRoundingMode(RoundingMode.HALF_UP);
            // Example: a start of 1000 ms and a pause at 3456 ms give 2.456 s, which HALF_UP with
            // "0.##" formats as "2.46".
            float displayTime = ((float)(Calendar.getInstance().getTimeInMillis() - tracker.startTimeMillis)) / 1000;
            Map params = new LinkedHashMap();
            params.put("displaytime", df.format(displayTime));
            // The common values go in after displaytime, so a common key with the same name would
            // overwrite it.
            params.putAll(CommonParams.values);
            EventLogger.INSTANCE.track(new StringBuilder().append("disappear_").append(tracker.currentScreen).toString(), params);
            // Cleared so that a second onPause without an onResume in between logs nothing.
            tracker.currentScreen = null;
        }
    }

    /**
     * Sends display_ plus the screen name when the tracker has SCREEN_NAME. Without it, nothing is
     * logged and currentScreen is left unchanged.
     */
    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker tracker = (AnalyticsTracker) this.pageTracker.getValue();
        String screenName = (String) tracker.attributes.get(ScreenKeys.SCREEN_NAME);
        if(screenName != null) {
            EventLogger.INSTANCE.track(new StringBuilder().append("display_").append(screenName).toString(), CommonParams.values);
            tracker.currentScreen = screenName;
            tracker.startTimeMillis = Calendar.getInstance().getTimeInMillis();
        }
    }

    /**
     * Overridable hook; by default it shows the transaction-timeout dialog.
     */
    public void onTimeout() {
        showTransactionTimeout();
    }

    /**
     * Returns null when the URI cannot be opened, and BitmapFactory also returns null for data it
     * cannot decode. The finally block closes the stream on every path, including the early
     * returns.
     */
    public final Bitmap loadBitmap(Uri uri) {
        InputStream inputStream = null;
        try {
            try {
                inputStream = getContentResolver().openInputStream(uri);
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                Bitmap bitmap2 = bitmap;
                return bitmap2;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return null;
            }
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    /**
     * Same as startActivityRightToLeft.
     */
    public final void openActivity(Context target, Class activityClass, Bundle bundle) {
        startActivityRightToLeft(target, activityClass, bundle);
    }

    /**
     * Same as startActivityWithFade.
     */
    public final void launchActivity(Context target, Class activityClass, Bundle bundle) {
        startActivityWithFade(target, activityClass, bundle);
    }

    /**
     * Same as dismissProgress.
     */
    public final void dismissLoading() {
        dismissProgress();
    }

    /**
     * Shows the online-error dialog only if the task is still pending.
     */
    public final void retryTask(AsyncTask task) {
        showOnlineErrorIfPending(task);
    }

    /**
     * Callback passed to showOnlineErrorDialog and handed on to its button handlers.
     */
    public interface DialogListener {
        public void onConfirm();
    }
}
