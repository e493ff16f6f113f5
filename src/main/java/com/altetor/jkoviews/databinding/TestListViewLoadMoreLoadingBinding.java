/*
 * Wraps the test list-view load-more loading layout, whose root is a ConstraintLayout and which
 * exposes no child views. inflate creates the root detached and attaches it to parent only if
 * attachToParent is set. bind then checks the root for null and casts it to ConstraintLayout.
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

import com.altetor.jkoviews.R;


public final class TestListViewLoadMoreLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private TestListViewLoadMoreLoadingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestListViewLoadMoreLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestListViewLoadMoreLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent here only supplies layout parameters; with attachToParent true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.test_list_view_load_more_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestListViewLoadMoreLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      Intrinsics.throwNpe("rootView");
      return null;
    }

    // Any other root type fails this cast.
    return new TestListViewLoadMoreLoadingBinding((ConstraintLayout) rootView);
  }
}
