/*
 * Binds the custom_button layout into a caller-supplied parent, giving typed access to its
 * progress bar, left and right icons and title. Unlike the other holders, inflate always attaches
 * the layout to parent and then binds parent itself. The holder's root is therefore the parent
 * view rather than a view created from the layout.
 */
package com.altetor.jkoviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import com.altetor.jkoviews.R;


public final class CustomButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar btnProgressBar;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final TextView tvTitle;

  private CustomButtonBinding(@NonNull View rootView, @NonNull ProgressBar btnProgressBar,
      @NonNull ImageView ivLeftIcon, @NonNull ImageView ivRightIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnProgressBar = btnProgressBar;
    this.ivLeftIcon = ivLeftIcon;
    this.ivRightIcon = ivRightIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent reaches throwNpe with the message "parent" and throws, and nothing is
    // inflated.
    if (parent != null) {
      // The two-argument inflate attaches the inflated views to parent, so bind below finds them
      // as descendants of parent.
      inflater.inflate(R.layout.custom_button, parent);
      return bind(parent);
    }
    Intrinsics.throwNpe("parent");
    return null;
  }

  @NonNull
  public static CustomButtonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order progress bar, left icon, right icon, title; the first one missing
    // ends the block with id still holding its resource id for the error message.
    missingId: {
      id = R.id.btn_progress_bar;
      ProgressBar btnProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (btnProgressBar == null) {
        break missingId;
      }

      id = R.id.iv_left_icon;
      ImageView ivLeftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.iv_right_icon;
      ImageView ivRightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CustomButtonBinding(rootView, btnProgressBar, ivLeftIcon, ivRightIcon, tvTitle);
    }
    Intrinsics.throwNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
