/*
 * Binds the item_option_items layout, exposing an option icon and an option name text under a
 * ConstraintLayout root. inflate builds the view and passes it to bind. bind looks up
 * iv_option_icon and then tv_option_name, and it returns a binding only when both exist.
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


public final class ItemOptionItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOptionIcon;

  @NonNull
  public final TextView tvOptionName;

  private ItemOptionItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOptionIcon, @NonNull TextView tvOptionName) {
    this.rootView = rootView;
    this.ivOptionIcon = ivOptionIcon;
    this.tvOptionName = tvOptionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, shapes layout params only; the view joins parent through addView below and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_option_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionItemsBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each search, the error after the block names the first missing
    // child; iv_option_icon is checked before tv_option_name.
    missingId: {
      id = R.id.iv_option_icon;
      ImageView ivOptionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOptionIcon == null) {
        break missingId;
      }

      id = R.id.tv_option_name;
      TextView tvOptionName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOptionName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException even
      // though both children were found.
      return new ItemOptionItemsBinding((ConstraintLayout) rootView, ivOptionIcon, tvOptionName);
    }
    // throwNpe throws, so the return below is never reached.
    Intrinsics.throwNpe("Missing required view with ID: "
        + rootView.getResources().getResourceName(id));
    return null;
  }
}
