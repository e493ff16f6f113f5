/*
 * Binds the custom_text_view_spinner layout, which uses the same title, subtitle, message, icon
 * and background ids as the date-time binding but holds a single TextView input instead of three
 * EditTexts. inflate builds the tree and passes it to bind. bind treats the root itself as
 * clJkEditTextView2, then looks up seven children in a fixed order and returns the binding only if
 * each one is found. getRoot and clJkEditTextView2 therefore refer to the same ConstraintLayout.
 */
package com.altetor.jkoviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import com.altetor.jkoviews.R;


public final class CustomTextViewSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by a child lookup: bind assigns the root view itself here.
   */
  @NonNull
  public final ConstraintLayout clJkEditTextView2;

  @NonNull
  public final ImageView ivMsgIcon;

  @NonNull
  public final ImageView ivTitleIcon;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plain View type, so bind looks it up without a cast.
   */
  @NonNull
  public final View vBg;

  private CustomTextViewSpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clJkEditTextView2, @NonNull ImageView ivMsgIcon,
      @NonNull ImageView ivTitleIcon, @NonNull TextView tvInput, @NonNull TextView tvMsg,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull View vBg) {
    this.rootView = rootView;
    this.clJkEditTextView2 = clJkEditTextView2;
    this.ivMsgIcon = ivMsgIcon;
    this.ivTitleIcon = ivTitleIcon;
    this.tvInput = tvInput;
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
  public static CustomTextViewSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTextViewSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still gives the root layout params suited to parent; addView
    // then attaches it once, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_text_view_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTextViewSpinnerBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast before any lookup, so a root of the wrong type fails with
    // ClassCastException before a missing-child error could be reported.
    missingId: {
      ConstraintLayout clJkEditTextView2 = (ConstraintLayout) rootView;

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

      id = R.id.tv_input;
      TextView tvInput = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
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

      // Reached only when all seven lookups returned non-null.
      return new CustomTextViewSpinnerBinding((ConstraintLayout) rootView, clJkEditTextView2,
          ivMsgIcon, ivTitleIcon, tvInput, tvMsg, tvSubtitle, tvTitle, vBg);
    }
    // The message names the id stored just before the failed lookup. For example, a missing
    // tv_input yields a resource name ending in id/tv_input. throwNpe throws, so the return below
    // never runs.
    Intrinsics.throwNpe("Missing required view with ID: "
        + rootView.getResources().getResourceName(id));
    return null;
  }
}
