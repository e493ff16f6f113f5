/*
 * Runs the sign-in screen: onCreate binds the layout, restores a remembered account, and either
 * signs in at once with the saved password or starts a task on the LoginViewModel. attemptLogin
 * checks both inputs, copies them into the account, password and rememberPassword fields, and
 * starts an ActivityAsyncTask. onResponse takes the reply as a JSONObject inside a Message, saves
 * the session values in AppConfig preferences, and opens PosMainActivity on mPOS devices or
 * HomeActivity otherwise. Those three fields must be set by attemptLogin before a reply is
 * handled, because onResponse saves them. onTimeout offers the user a retry dialog.
 */
package com.soltafen.merchant.presentation.login;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;

import com.soltafen.merchant.BaseActivity;
import com.soltafen.merchant.HomeActivity;
import com.soltafen.merchant.mpos.PosMainActivity;
import com.soltafen.merchant.listener.ResponseListener;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.LinkedList;

import kotlin.Lazy;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityHandler;
import unnamed.ActivityLoginBinding;
import unnamed.ActivityStack;
import unnamed.AlertDialogBuilder;
import unnamed.AnalyticsReporter;
import unnamed.AnalyticsTracker;
import unnamed.AppConfig;
import unnamed.CoroutineTask;
import unnamed.CoroutineUtils;
import unnamed.DependencyUtils;
import unnamed.DeviceUtils;
import unnamed.DialogButtonListener;
import unnamed.DialogClickListener;
import unnamed.DrawableIds;
import unnamed.FocusChangeListener;
import unnamed.ForgotPasswordClick;
import unnamed.ForgotPasswordClickListener;
import unnamed.InputWatcher;
import unnamed.JoinApplySpan;
import unnamed.JsonHttpClient;
import unnamed.LayoutIds;
import unnamed.LiveDataObserver;
import unnamed.LoginObserver;
import unnamed.ActivityAsyncTask;
import unnamed.LoginViewModel;
import unnamed.StateObserver;
import unnamed.StringResources;
import unnamed.SuspendLambdaTask;
import unnamed.ViewIds2;
import unnamed.ViewModelUtils;

/**
 * Implementing ResponseListener is how login replies and timeouts reach this screen, through
 * onResponse and onTimeout.
 */
public class LoginActivity extends BaseActivity implements ResponseListener {
    /**
     * Mode handed to the ForgotPasswordClickListener on the forgot-password text; the sign-in
     * button gets the same listener class built with 1 instead.
     */
    public static final int DEFAULT_MODE = 0;

    public ActivityLoginBinding binding;

    /**
     * Copied from the inputs by attemptLogin and read again in onResponse, which saves the account
     * and a sealed form of the password once the server accepts them.
     */
    public String account;
    public String password;

    /**
     * Intent extras this screen was opened with, handed on to whichever screen comes after a
     * successful login.
     */
    public Bundle extras;
    /**
     * State of the remember-me box at the moment of the attempt; it is saved as AutoFillAndLogin,
     * which decides whether the next launch signs in by itself.
     */
    public boolean rememberPassword;

    public LoginViewModel loginViewModel;
    /**
     * Resolved only on the success path of onResponse, so a failed login never creates the
     * reporter.
     */
    public final Lazy<AnalyticsReporter> reporterLazy = DependencyUtils.lazy(AnalyticsReporter.class);
    public final ActivityHandler activityHandler = new ActivityHandler(this, this, this, 4);

    @Override
    public final void onSetup() {
    }

    /**
     * Validates both fields separately so both errors can show at once: with an empty account and
     * empty password, both error texts appear, both backgrounds turn red and no request is made. A
     * request starts only when neither field is empty.
     */
    public final void attemptLogin() {
        // Taking focus off both fields fires the shared FocusChangeListener set up in onCreate for
        // whichever field had focus.
        binding.etAccountInput.clearFocus();
        binding.etPasswordInput.clearFocus();

        // Clears any error look left by an earlier failed attempt before checking again.
        binding.etAccountInput.setBackground(getDrawableCompat(DrawableIds.edittext_input_bg_default));
        binding.etPasswordInput.setBackground(getDrawableCompat(DrawableIds.edittext_input_bg_default));
        binding.tvAccountError.setVisibility(View.GONE);
        binding.tvPasswordError.setVisibility(View.GONE);

        account = binding.etAccountInput.getText().toString();
        password = binding.etPasswordInput.getText().toString();
        rememberPassword = binding.cbRememberMe.isChecked();

        boolean cancel = false;

        // TextUtils.isEmpty is true for null or "", so an input of only spaces still counts as
        // filled.
        if (TextUtils.isEmpty(account)) {
            binding.tvAccountError.setVisibility(View.VISIBLE);
            binding.tvAccountError.setText(getString(StringResources.prompt_account));
            binding.etAccountInput.setBackground(getDrawableCompat(DrawableIds.edittext_input_bg_error));
            cancel = true;
        }

        if (TextUtils.isEmpty(password)) {
            binding.tvPasswordError.setVisibility(View.VISIBLE);
            binding.tvPasswordError.setText(getString(StringResources.prompt_password));
            binding.etPasswordInput.setBackground(getDrawableCompat(DrawableIds.edittext_input_bg_error));
            cancel = true;
        }

        if (!cancel) {
            // The task takes one Void argument, passed here as null.
            new ActivityAsyncTask(this).execute((Void) null);
        }
    }

    /**
     * Only mPOS devices have the full-screen loading overlay toggled; on other devices show=true
     * changes nothing. show=false also shows the sign-in button again and hides the small progress
     * bar.
     */
    public final void showProgress(final boolean show) {
        if (DeviceUtils.isMpos()) {
            binding.rlMposLoadingView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        // ActivityAsyncTask hid the button for the request; an answered login gives it back.
        if (!show) {
            binding.btnSignIn.setVisibility(View.VISIBLE);
            binding.loginProgress.setVisibility(View.GONE);
        }
    }

    /**
     * msg.obj must hold a JSONObject. Result 1 means success; any other value shows the server's
     * Message as a toast.
     */
    @Override
    public final void onResponse(Message msg) {
        try {
            JSONObject json = (JSONObject) msg.obj;

            int result = json.getInt("Result");
            // Message is read before the branch, so a reply missing it goes to the JSONException
            // handler even when Result is 1.
            String errorMsg = json.getString("Message");
            String token;
            String userID;

            if (result == 1) {
                JSONObject data = json.getJSONObject("ResultObject");
                token = data.getString("Token");
                userID = data.getString("UserID");

                // AutoRefresh arrives in seconds and is stored in milliseconds, so 30 becomes
                // 30000; when the key is missing or null, the earlier stored value stays.
                if (!data.isNull("AutoRefresh")) {
                    AppConfig.preferences().edit().putInt("AutoRefresh", data.getInt("AutoRefresh") * 1000).apply();
                }
                // The token, user id and account are written first. If sealing the password then
                // fails, these stay saved even though no screen is opened.
                AppConfig.setToken(token);
                AppConfig.preferences().edit().putString("UserId", userID).apply();
                AppConfig.preferences().edit().putString("Account", account).apply();
                //encrypt password
                String sealedPassword = AppConfig.sealPassword(password);
                //save password
                AppConfig.preferences().edit().putString("AccountPd", sealedPassword).apply();
                //save whether to auto fill and log in next time
                AppConfig.preferences().edit().putBoolean("AutoFillAndLogin", rememberPassword).apply();

                //解析部門代碼，如沒有代碼則為空
                String departmentCode = data.getString("DepartmentCode");
                // An empty code is still written as "", so a code saved by an earlier account does
                // not carry over.
                if (!TextUtils.isEmpty(departmentCode)) {
                    AppConfig.preferences().edit().putString("DepartmentCode", departmentCode).apply();
                } else {
                    AppConfig.preferences().edit().putString("DepartmentCode", "").apply();
                }

                // optJSONArray returns null when StoreList is absent or not an array. Here the
                // user gets a toast and stays on this screen, but every value saved above stays
                // stored.
                if (data.optJSONArray("StoreList") == null || data.optJSONArray("StoreList").length() == 0) {
                    Toast.makeText(this, "目前無可收款或上線中的店舖，請洽負責營運確認", Toast.LENGTH_SHORT).show();
                    showProgress(false);
                    return;
                }

                // The store list and Funcs are kept as raw JSON strings.
                AppConfig.setStoreList(data.getString("StoreList"));
                AppConfig.setFuncs(data.getString("Funcs")); // 保存Funcs

                //更新MerchantID
                if (!data.isNull("MerchantID")) {
                    // Only overwritten when the reply carries a non-null MerchantID.
                    AppConfig.preferences().edit().putString("MerchantID", data.getString("MerchantID")).apply();
                }

                // check if there is a last used store id.
                if (TextUtils.isEmpty(AppConfig.preferences().getString("LastUseStoreId", ""))) {
                    // 初始登入 mpos 路由需在第一筆 mPOSCheck 為 true 才為 true
                    AppConfig.setMposEnabled(JsonHttpClient.parseJsonArray(data.getString("StoreList"))
                            .getJSONObject(0).getBoolean("mPOSCheck"));
                }

                // The coroutine reads UserId back from preferences; apply updates the in-memory
                // copy at once, so it sees the id saved above.
                AnalyticsReporter reporter = reporterLazy.getValue();
                CoroutineUtils.launch(DependencyUtils.lifecycleScope(this), null, null,
                        new CoroutineTask(reporter, AppConfig.preferences().getString("UserId", ""), null, 25), 3);

                // The device type, not the reply, picks the next screen, and the original extras
                // are handed on.
                if (DeviceUtils.isMpos()) {
                    startActivityAndFinish(this, PosMainActivity.class, extras);
                } else {
                    startActivityAndFinish(this, HomeActivity.class, extras);
                }
            } else {
                // A rejected login gives the sign-in button back and shows the server's text.
                showProgress(false);
                showToast(errorMsg);
            }
        } catch (final JSONException e) {
            final HashMap<String, String> params = new HashMap<>();
            params.put("reason", "jsonException");
            pageTracker.getValue();
            AnalyticsTracker.trackEvent("error_login_api", params);

            showProgress(false);
            e.printStackTrace();
        } catch (final GeneralSecurityException e) {
            final HashMap<String, String> params = new HashMap<>();
            params.put("reason", "GeneralSecurityException");
            pageTracker.getValue();
            AnalyticsTracker.trackEvent("error_login_api", params);

            showProgress(false);
            e.printStackTrace();
        }
    }

    /**
     * Builds the view binding, restores saved credentials, wires listeners and subscribes to the
     * view model's LiveData.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent because the root becomes the content view below.
        View view = getLayoutInflater().inflate(LayoutIds.activity_login, null, false);

        // Bind the layout's views; stops at the first required view that is missing.
        int viewId;
        // Before each lookup viewId is set, so when a break leaves the block, the exception after
        // it names the missing view. Some views are only checked for presence and are not kept in
        // the binding.
        bindViews:
        {
            viewId = ViewIds2.btn_sign_in;
            Button btnSignIn = (Button) ViewBindings.findChildViewById(view, viewId);
            if (btnSignIn == null) break bindViews;
            viewId = ViewIds2.cb_remember_me;
            CheckBox cbRememberMe = (CheckBox) ViewBindings.findChildViewById(view, viewId);
            if (cbRememberMe == null) break bindViews;
            viewId = ViewIds2.cl_account_edit_layout;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, viewId) == null) break bindViews;
            viewId = ViewIds2.cl_account_functions;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, viewId) == null) break bindViews;
            viewId = ViewIds2.cl_login_view;
            ConstraintLayout clLoginView = (ConstraintLayout) ViewBindings.findChildViewById(view, viewId);
            if (clLoginView == null) break bindViews;
            viewId = ViewIds2.cl_password_edit_layout;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, viewId) == null) break bindViews;
            viewId = ViewIds2.et_account_input;
            EditText etAccountInput = (EditText) ViewBindings.findChildViewById(view, viewId);
            if (etAccountInput == null) break bindViews;
            viewId = ViewIds2.et_password_input;
            EditText etPasswordInput = (EditText) ViewBindings.findChildViewById(view, viewId);
            if (etPasswordInput == null) break bindViews;
            viewId = ViewIds2.img_ip_bottom;
            if ((ImageView) ViewBindings.findChildViewById(view, viewId) == null) break bindViews;
            viewId = ViewIds2.img_ip_bottom_space;
            if ((Space) ViewBindings.findChildViewById(view, viewId) == null) break bindViews;
            viewId = ViewIds2.img_logo;
            ImageView imgLogo = (ImageView) ViewBindings.findChildViewById(view, viewId);
            if (imgLogo == null) break bindViews;
            viewId = ViewIds2.loading_icon;
            if ((ImageView) ViewBindings.findChildViewById(view, viewId) == null) break bindViews;
            viewId = ViewIds2.loading_text;
            if ((ImageView) ViewBindings.findChildViewById(view, viewId) == null) break bindViews;
            viewId = ViewIds2.login_progress;
            ProgressBar loginProgress = (ProgressBar) ViewBindings.findChildViewById(view, viewId);
            if (loginProgress == null) break bindViews;
            viewId = ViewIds2.rl_mpos_loading_view;
            RelativeLayout rlMposLoadingView = (RelativeLayout) ViewBindings.findChildViewById(view, viewId);
            if (rlMposLoadingView == null) break bindViews;
            viewId = ViewIds2.top_space;
            if ((Space) ViewBindings.findChildViewById(view, viewId) == null) break bindViews;
            viewId = ViewIds2.tv_account_error;
            TextView tvAccountError = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (tvAccountError == null) break bindViews;
            viewId = ViewIds2.tv_account_title;
            if ((TextView) ViewBindings.findChildViewById(view, viewId) == null) break bindViews;
            viewId = ViewIds2.tv_app_name;
            if ((TextView) ViewBindings.findChildViewById(view, viewId) == null) break bindViews;
            viewId = ViewIds2.tv_forgot_password;
            TextView tvForgotPassword = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (tvForgotPassword == null) break bindViews;
            viewId = ViewIds2.tv_merchant_join;
            TextView tvMerchantJoin = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (tvMerchantJoin == null) break bindViews;
            viewId = ViewIds2.tv_password_error;
            TextView tvPasswordError = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (tvPasswordError == null) break bindViews;
            viewId = ViewIds2.tv_password_title;
            if ((TextView) ViewBindings.findChildViewById(view, viewId) == null) break bindViews;
            viewId = ViewIds2.tv_slogan_title;
            TextView tvSloganTitle = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (tvSloganTitle == null) break bindViews;

            ConstraintLayout root = (ConstraintLayout) view;
            binding = new ActivityLoginBinding(root, btnSignIn, cbRememberMe, clLoginView, etAccountInput,
                    etPasswordInput, imgLogo, loginProgress, rlMposLoadingView, tvAccountError, tvForgotPassword,
                    tvMerchantJoin, tvPasswordError, tvSloganTitle);
            setContentView(root);

            // The view model must exist before either login branch, since the else branch launches
            // work in its scope.
            loginViewModel = (LoginViewModel) ViewModelUtils.getViewModel(this, LoginViewModel.class);

            // Set up the login form.
            extras = getIntent().getExtras();

            String prevAccount = AppConfig.getSavedAccount();
            String prevPassword = AppConfig.getSavedPassword();
            // Remember-me starts checked on every launch, whatever was saved before.
            binding.cbRememberMe.setChecked(true);

            binding.tvForgotPassword.setOnClickListener(new ForgotPasswordClickListener(this, DEFAULT_MODE));
            binding.imgLogo.setOnClickListener(new ForgotPasswordClick(this));

            // The sign-in button shares the forgot-password listener class; mode 1 separates it
            // from the DEFAULT_MODE link.
            binding.btnSignIn.setOnClickListener(new ForgotPasswordClickListener(this, 1));

            //Set view padding accordingly to the status bar height
            int statusBarHeightId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            // getIdentifier returns 0 when the system has no such dimension, and the padding is
            // then 0.
            int statusBarHeight = statusBarHeightId > 0 ? getResources().getDimensionPixelSize(statusBarHeightId) : 0;
            binding.rlMposLoadingView.setPadding(0, statusBarHeight, 0, 0);

            // The overlay covers the screen while the choice between auto-login and a manual form
            // is made. The failure path and the manual path both hide it again.
            showProgress(true);
            // Defaults to true, so a first launch with saved credentials but no stored flag still
            // signs in by itself.
            boolean checkedBoxTag = AppConfig.preferences().getBoolean("AutoFillAndLogin", true);
            if (!TextUtils.isEmpty(prevAccount) && !TextUtils.isEmpty(prevPassword) && checkedBoxTag) {
                try {
                    binding.etAccountInput.setText(prevAccount);
                    // openPassword turns the stored sealed value back into text for the field. Any
                    // exception leaves the form for manual entry with the progress hidden.
                    String unescapedPwd = AppConfig.openPassword(prevPassword);
                    binding.etPasswordInput.setText(unescapedPwd);
                    attemptLogin();
                } catch (final Exception ex) {
                    ex.printStackTrace();
                    showProgress(false);
                }

            } else {
                // Without usable saved credentials, a task runs in the view model's scope, which
                // ends when the view model is cleared.
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(loginViewModel), null, null,
                        new SuspendLambdaTask(loginViewModel, null, 8), 3);
                showProgress(false);
            }

            if (DeviceUtils.isJoinHidden()) {
                binding.tvMerchantJoin.setVisibility(View.GONE);
            } else {
                String joinString = getString(StringResources.merchant_join_apply);
                binding.tvMerchantJoin.setMovementMethod(new LinkMovementMethod());

                SpannableString spannableString = new SpannableString(joinString);

                JoinApplySpan clickableSpan = new JoinApplySpan(this);
                // The clickable span covers index 6 to the end, leaving the first six characters
                // plain. For a 20-character string it spans 6 to 20, so the resource must be at
                // least six characters long.
                spannableString.setSpan(clickableSpan, 6, joinString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                binding.tvMerchantJoin.setText(spannableString);
            }

            // Setup the login form.
            FocusChangeListener focusChangeListener = new FocusChangeListener(4, this);
            binding.etAccountInput.setOnFocusChangeListener(focusChangeListener);
            binding.etPasswordInput.setOnFocusChangeListener(focusChangeListener);

            // Each field gets its own watcher, built with a different second argument.
            binding.etAccountInput.addTextChangedListener(new InputWatcher(this, 0));
            binding.etPasswordInput.addTextChangedListener(new InputWatcher(this, 1));

            // Observers are tied to this activity's lifecycle, so they get updates only while it
            // is started and are dropped when it is destroyed.
            loginViewModel.authErrors.observe(this, new LiveDataObserver(2, this));
            loginViewModel.settingsLoaded.observe(this, new LoginObserver(this));
            loginViewModel.sessionState.observe(this, new StateObserver(2, this));
            loginViewModel.navigation.observe(this, new ActivityStack(25, this));
            // Leaves onCreate before the throw below, which runs only when a required view is
            // missing.
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    /**
     * Hides the progress and offers a retry; the OK button gets a newly built task through
     * DialogClickListener.
     */
    @Override
    public final void onTimeout() {
        showProgress(false);

        AsyncTask activityAsyncTask = new ActivityAsyncTask(this);
        // An AsyncTask reports PENDING until it is executed, which holds for the task just
        // created.
        if (activityAsyncTask.getStatus() == AsyncTask.Status.PENDING) {
            final AlertDialogBuilder builder = new AlertDialogBuilder(this);
            builder.setTitle(StringResources.message_title);
            builder.setMessage(getString(StringResources.onlineerror));
            builder.setPositiveButton(StringResources.btn_ok, new DialogClickListener(1, activityAsyncTask));
            builder.setNegativeButton(StringResources.btn_cancel, new DialogButtonListener(4));

            // Showing a dialog on a finishing activity can fail with a bad window token, so it is
            // skipped then.
            if (!isFinishing()) {
                builder.show();
            }
        }
    }


    /**
     * Finishes every LoginActivity still in the app's activity list, this one included, and
     * removes each from the list.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        LinkedList activities = app.activities;
        for (int j = 0; j < activities.size(); ++j) {
            Activity activity = (Activity) activities.get(j);
            if (activity instanceof LoginActivity) {
                activity.finish();
                // Removing shifts later entries left. For [A, Login, Login, B], removing index 1
                // moves the second Login into index 1; stepping j back checks it too, leaving [A,
                // B].
                activities.remove(j);
                // Stay on the same index, the next entry has shifted into it.
                j--;
            }
        }
    }
}
