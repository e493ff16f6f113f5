/*
 * Binds the custom_bottom_sheet_expandable layout, exposing its shadow view, its scroll indicator
 * and the root, which also serves as touchRegion. Inflation and direct binding both meet in bind,
 * which fails fast when either of its two id lookups finds nothing.
 */
package com.altetor.jkoviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import com.altetor.jkoviews.R;


public final class CustomBottomSheetExpandableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomSheetShadow;

  @NonNull
  public final View scrollIndicator;

  /**
   * The same object as the root returned by getRoot; no separate lookup is done for it.
   */
  @NonNull
  public final ConstraintLayout touchRegion;

  private CustomBottomSheetExpandableBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSheetShadow, @NonNull View scrollIndicator,
      @NonNull ConstraintLayout touchRegion) {
    this.rootView = rootView;
    this.bottomSheetShadow = bottomSheetShadow;
    this.scrollIndicator = scrollIndicator;
    this.touchRegion = touchRegion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBottomSheetExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBottomSheetExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true it must be non-null,
    // because addView is called on it below.
    View root = inflater.inflate(R.layout.custom_bottom_sheet_expandable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBottomSheetExpandableBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search so the failure message names the missing view; if both
    // are absent, bottom_sheet_shadow is reported because it is checked first.
    missingId: {
      id = R.id.bottom_sheet_shadow;
      View bottomSheetShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetShadow == null) {
        break missingId;
      }

      id = R.id.scroll_indicator;
      View scrollIndicator = ViewBindings.findChildViewById(rootView, id);
      if (scrollIndicator == null) {
        break missingId;
      }

      // The root is reused rather than searched for, so a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout touchRegion = (ConstraintLayout) rootView;

      return new CustomBottomSheetExpandableBinding((ConstraintLayout) rootView, bottomSheetShadow,
          scrollIndicator, touchRegion);
    }
    Intrinsics.throwNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
