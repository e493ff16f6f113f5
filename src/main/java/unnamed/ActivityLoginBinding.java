/*
 * Gives the login screen typed references to its views: the account and password inputs with their
 * error texts, and the sign-in button and remember-me box. It also holds the logo, the slogan,
 * forgot-password and join texts, and the progress and loading views. All fields are final and set
 * once.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_login (the views the login screen uses).
 */
public final class ActivityLoginBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button btnSignIn;
    public final CheckBox cbRememberMe;
    public final ConstraintLayout clLoginView;
    public final EditText etAccountInput;
    public final EditText etPasswordInput;
    public final ImageView imgLogo;
    public final ProgressBar loginProgress;
    public final RelativeLayout rlMposLoadingView;
    public final TextView tvAccountError;
    public final TextView tvForgotPassword;
    public final TextView tvMerchantJoin;
    public final TextView tvPasswordError;
    public final TextView tvSloganTitle;

    /**
     * Several arguments share a type, such as the five TextViews and the two EditTexts. A swapped
     * pair still compiles but binds the wrong view, so keep this parameter order.
     */
    public ActivityLoginBinding(ConstraintLayout rootView, Button btnSignIn, CheckBox cbRememberMe,
            ConstraintLayout clLoginView, EditText etAccountInput, EditText etPasswordInput, ImageView imgLogo,
            ProgressBar loginProgress, RelativeLayout rlMposLoadingView, TextView tvAccountError,
            TextView tvForgotPassword, TextView tvMerchantJoin, TextView tvPasswordError, TextView tvSloganTitle) {
        this.rootView = rootView;
        this.btnSignIn = btnSignIn;
        this.cbRememberMe = cbRememberMe;
        this.clLoginView = clLoginView;
        this.etAccountInput = etAccountInput;
        this.etPasswordInput = etPasswordInput;
        this.imgLogo = imgLogo;
        this.loginProgress = loginProgress;
        this.rlMposLoadingView = rlMposLoadingView;
        this.tvAccountError = tvAccountError;
        this.tvForgotPassword = tvForgotPassword;
        this.tvMerchantJoin = tvMerchantJoin;
        this.tvPasswordError = tvPasswordError;
        this.tvSloganTitle = tvSloganTitle;
    }

    /**
     * Returns the outer rootView, not the inner clLoginView, even though both are
     * ConstraintLayouts.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
