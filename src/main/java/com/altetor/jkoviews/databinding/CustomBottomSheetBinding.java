/*
 * Wraps the custom_bottom_sheet layout so callers get typed references to its root
 * ConstraintLayout, two shadow views and the header, content and footer containers. Either inflate
 * overload turns the layout into a view tree and hands the root to bind, which resolves each child
 * by id and builds the holder. bind can also be called directly on a tree inflated elsewhere.
 * Every reference is final and set once, so the holder reflects the tree as it was when bind ran.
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


public final class CustomBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomSheetShadow;

  @NonNull
  public final View bottomSheetShadowFooter;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ConstraintLayout footerContainer;

  @NonNull
  public final ConstraintLayout headerContainer;

  private CustomBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSheetShadow, @NonNull View bottomSheetShadowFooter,
      @NonNull ConstraintLayout contentContainer, @NonNull ConstraintLayout footerContainer,
      @NonNull ConstraintLayout headerContainer) {
    this.rootView = rootView;
    this.bottomSheetShadow = bottomSheetShadow;
    this.bottomSheetShadowFooter = bottomSheetShadowFooter;
    this.contentContainer = contentContainer;
    this.footerContainer = footerContainer;
    this.headerContainer = headerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent to build the root's
    // layout params without adding it; attaching is done separately below.
    View root = inflater.inflate(R.layout.custom_bottom_sheet, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is then
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on a break the message below names exactly
    // the view that was absent; with both content_container and footer_container missing, the
    // check order means content_container is reported.
    missingId: {
      id = R.id.bottom_sheet_shadow;
      View bottomSheetShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetShadow == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_shadow_footer;
      View bottomSheetShadowFooter = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetShadowFooter == null) {
        break missingId;
      }

      id = R.id.content_container;
      ConstraintLayout contentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.footer_container;
      ConstraintLayout footerContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.header_container;
      ConstraintLayout headerContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new CustomBottomSheetBinding((ConstraintLayout) rootView, bottomSheetShadow,
          bottomSheetShadowFooter, contentContainer, footerContainer, headerContainer);
    }
    // throwNpe always throws, so the null return after it is never reached; getResourceName turns
    // the int id into its readable resource name for the message.
    Intrinsics.throwNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
