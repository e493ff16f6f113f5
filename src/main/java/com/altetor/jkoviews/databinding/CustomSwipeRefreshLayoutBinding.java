/*
 * Binds the custom_swipe_refresh_layout layout, exposing its NestedScrollView child as scrollView
 * beside the ConstraintLayout root. inflate creates the tree and delegates to bind. bind requires
 * the scroll_view child and throws when it is absent, so a returned binding always holds a
 * non-null scrollView.
 */
package com.altetor.jkoviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import com.altetor.jkoviews.R;


public final class CustomSwipeRefreshLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  private CustomSwipeRefreshLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSwipeRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSwipeRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here, because it only supplies layout params. The view is added to parent
    // by addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_swipe_refresh_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSwipeRefreshLayoutBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a failure here always names scroll_view in the message.
    missingId: {
      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; this runs after the
      // scroll view is found.
      return new CustomSwipeRefreshLayoutBinding((ConstraintLayout) rootView, scrollView);
    }
    // throwNpe throws, so the return below is never reached.
    Intrinsics.throwNpe("Missing required view with ID: "
        + rootView.getResources().getResourceName(id));
    return null;
  }
}
