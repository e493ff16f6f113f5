/*
 * Wraps an inflated pill-button layout and keeps its left icon, right icon and title views as
 * fields, so callers reach them without repeated lookups. bind looks up each view by ID under a
 * given root and fails on the first one it cannot find. inflate adds the layout's content into a
 * supplied parent and then binds that parent, so the parent becomes the root this object returns.
 */
package com.altetor.jkoviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import com.altetor.jkoviews.R;


public final class LayoutPillBtnBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final TextView tvPillBtnTitle;

  private LayoutPillBtnBinding(@NonNull View rootView, @NonNull ImageView ivLeftIcon,
      @NonNull ImageView ivRightIcon, @NonNull TextView tvPillBtnTitle) {
    this.rootView = rootView;
    this.ivLeftIcon = ivLeftIcon;
    this.ivRightIcon = ivRightIcon;
    this.tvPillBtnTitle = tvPillBtnTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPillBtnBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path while id still holds the ID
    // being searched. For example, if the left icon is found but the right one is not, the message
    // names iv_right_icon and the title is never looked up.
    missingId: {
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

      id = R.id.tv_pill_btn_title;
      TextView tvPillBtnTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPillBtnTitle == null) {
        break missingId;
      }

      return new LayoutPillBtnBinding(rootView, ivLeftIcon, ivRightIcon, tvPillBtnTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // throwNpe always throws, so the return below is never reached.
    Intrinsics.throwNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @NonNull
  public static LayoutPillBtnBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      Intrinsics.throwNpe("parent");
      return null;
    }
    // This two-argument inflate attaches the content to parent, which is why parent itself is
    // bound.
    inflater.inflate(R.layout.layout_pill_btn, parent);
    return bind(parent);
  }
}
