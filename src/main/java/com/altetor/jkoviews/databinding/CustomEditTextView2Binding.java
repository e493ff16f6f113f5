/*
 * Binds the custom_edit_text_view_2 layout into a holder with the input field, delete icon,
 * message icon and text, title icon, title, subtitle and a background view. Both inflate overloads
 * feed bind, which checks eight children by id and stops at the first one absent. The root is
 * exposed twice, through getRoot and as clJkEditTextView2, so code using either refers to one and
 * the same ConstraintLayout.
 */
package com.altetor.jkoviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import com.altetor.jkoviews.R;


public final class CustomEditTextView2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same instance as rootView; bind assigns it from the root and does not look it up by id.
   */
  @NonNull
  public final ConstraintLayout clJkEditTextView2;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivDeleteInputString;

  @NonNull
  public final ImageView ivMsgIcon;

  @NonNull
  public final ImageView ivTitleIcon;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBg;

  private CustomEditTextView2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clJkEditTextView2, @NonNull EditText etInput,
      @NonNull ImageView ivDeleteInputString, @NonNull ImageView ivMsgIcon,
      @NonNull ImageView ivTitleIcon, @NonNull TextView tvMsg, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull View vBg) {
    this.rootView = rootView;
    this.clJkEditTextView2 = clJkEditTextView2;
    this.etInput = etInput;
    this.ivDeleteInputString = ivDeleteInputString;
    this.ivMsgIcon = ivMsgIcon;
    this.ivTitleIcon = ivTitleIcon;
    this.tvMsg = tvMsg;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEditTextView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEditTextView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; when attachToParent is true it must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.custom_edit_text_view_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEditTextView2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error throw, with id
    // naming the missing view.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view message.
      ConstraintLayout clJkEditTextView2 = (ConstraintLayout) rootView;

      // Checks run in the order et_input, iv_delete_input_string, iv_msg_icon, iv_title_icon,
      // tv_msg, tv_subtitle, tv_title, v_bg; if tv_msg and v_bg are both absent, tv_msg is
      // reported.
      id = R.id.et_input;
      // If a view with this id has another type, the cast throws ClassCastException rather than
      // breaking to the error path.
      EditText etInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_delete_input_string;
      ImageView ivDeleteInputString = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteInputString == null) {
        break missingId;
      }

      id = R.id.iv_msg_icon;
      ImageView ivMsgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMsgIcon == null) {
        break missingId;
      }

      id = R.id.iv_title_icon;
      ImageView ivTitleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitleIcon == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      return new CustomEditTextView2Binding((ConstraintLayout) rootView, clJkEditTextView2, etInput,
          ivDeleteInputString, ivMsgIcon, ivTitleIcon, tvMsg, tvSubtitle, tvTitle, vBg);
    }
    // throwNpe always throws, so control never reaches the null return; getResourceName gives the
    // readable name of the missing id for the message.
    Intrinsics.throwNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
