/*
 * Binds the item_map_filter_button layout, exposing two ImageViews and a title TextView under a
 * ConstraintLayout root. inflate builds the view and passes it to bind. bind looks up iv_icon,
 * iv_number and tv_title in that order, and the first one that is absent ends the search and
 * causes an exception naming it.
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


public final class ItemMapFilterButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed as ImageView: bind casts the iv_number child to that class, so a different widget type
   * under that id fails with ClassCastException.
   */
  @NonNull
  public final ImageView ivNumber;

  @NonNull
  public final TextView tvTitle;

  private ItemMapFilterButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivNumber = ivNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapFilterButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapFilterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater only borrows parent for layout params, and addView
    // below attaches the result once when requested.
    View root = inflater.inflate(R.layout.item_map_filter_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapFilterButtonBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so when iv_icon is found but iv_number is not, the message
    // names iv_number.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_number;
      ImageView ivNumber = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three children were found.
      return new ItemMapFilterButtonBinding((ConstraintLayout) rootView, ivIcon, ivNumber, tvTitle);
    }
    // throwNpe throws, so the return null below is never executed.
    Intrinsics.throwNpe("Missing required view with ID: "
        + rootView.getResources().getResourceName(id));
    return null;
  }
}
