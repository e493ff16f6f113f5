/*
 * Binds the views of the custom_edit_text_view_date_time layout to typed fields, so callers can
 * reach its day, month and year inputs, texts, icons and background without repeated lookups. A
 * caller gets an instance only through inflate or bind. inflate builds the view tree and hands it
 * to bind, which looks up each child by id and passes them all to the private constructor. The
 * root itself doubles as clJkEditTextView2, so that field and getRoot return the same
 * ConstraintLayout. A missing child makes bind throw instead of returning a partial binding.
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


public final class CustomEditTextViewDateTimeBinding implements ViewBinding {
  /**
   * The inflated top view; the cast in bind requires it to be a ConstraintLayout, otherwise
   * binding fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root to it rather than searching the
   * children.
   */
  @NonNull
  public final ConstraintLayout clJkEditTextView2;

  @NonNull
  public final EditText etInputDay;

  @NonNull
  public final EditText etInputMonth;

  @NonNull
  public final EditText etInputYear;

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

  /**
   * Held as a plain View, so bind does no cast on it and any view type carrying the v_bg id
   * satisfies the lookup.
   */
  @NonNull
  public final View vBg;

  private CustomEditTextViewDateTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clJkEditTextView2, @NonNull EditText etInputDay,
      @NonNull EditText etInputMonth, @NonNull EditText etInputYear, @NonNull ImageView ivMsgIcon,
      @NonNull ImageView ivTitleIcon, @NonNull TextView tvMsg, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull View vBg) {
    this.rootView = rootView;
    this.clJkEditTextView2 = clJkEditTextView2;
    this.etInputDay = etInputDay;
    this.etInputMonth = etInputMonth;
    this.etInputYear = etInputYear;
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
  public static CustomEditTextViewDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEditTextViewDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params suited
    // to parent without adding it, so the view is attached at most once, by addView below. parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_edit_text_view_date_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEditTextViewDateTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a break leaves this block, id names the
    // first view that was not found. For example, if et_input_month is absent the chain stops
    // there and the message names et_input_month, even if later ids are also absent.
    missingId: {
      ConstraintLayout clJkEditTextView2 = (ConstraintLayout) rootView;

      id = R.id.et_input_day;
      EditText etInputDay = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etInputDay == null) {
        break missingId;
      }

      id = R.id.et_input_month;
      EditText etInputMonth = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etInputMonth == null) {
        break missingId;
      }

      id = R.id.et_input_year;
      EditText etInputYear = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etInputYear == null) {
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

      // Reached only when all nine child lookups returned non-null.
      return new CustomEditTextViewDateTimeBinding((ConstraintLayout) rootView,
          clJkEditTextView2, etInputDay, etInputMonth, etInputYear, ivMsgIcon, ivTitleIcon, tvMsg,
          tvSubtitle, tvTitle, vBg);
    }
    // getResourceName turns the int id into its package:type/entry form for the message. throwNpe
    // throws, so the return below is never reached.
    Intrinsics.throwNpe("Missing required view with ID: "
        + rootView.getResources().getResourceName(id));
    return null;
  }
}
