/*
 * Ties the views of the ad_renderer_floating layout to typed fields. Callers either inflate that
 * layout through one of the two inflate methods or hand an existing root to bind, and each route
 * ends in bind. Bind looks up both image views by ID and builds the holder with its final fields.
 * The root must be a ConstraintLayout and both children must be present, otherwise construction
 * fails with an exception.
 */
package com.altetor.jkoad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.altetor.jkoad.R;

import androidx.viewbinding.ViewBindings;

public final class AdRendererFloatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFloatingAd;

  @NonNull
  public final ImageView ivShrink;

  private AdRendererFloatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFloatingAd, @NonNull ImageView ivShrink) {
    this.rootView = rootView;
    this.ivFloatingAd = ivFloatingAd;
    this.ivShrink = ivShrink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdRendererFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdRendererFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attaching stays false so the inflater can derive layout
    // parameters for the root from it. Attaching is done separately below, and it needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ad_renderer_floating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdRendererFloatingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_floating_ad;
      ImageView ivFloatingAd = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatingAd == null) {
        break missingId;
      }

      id = R.id.iv_shrink;
      ImageView ivShrink = ViewBindings.findChildViewById(rootView, id);
      if (ivShrink == null) {
        break missingId;
      }

      return new AdRendererFloatingBinding((ConstraintLayout) rootView, ivFloatingAd, ivShrink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
