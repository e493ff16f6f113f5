/*
 * Wraps the test list-view load-more layout, whose root is a ConstraintLayout with no child views
 * kept as fields. inflate builds the layout and adds it to parent only when attachToParent is
 * true. It then passes the root to bind, which rejects null and casts it.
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


public final class TestListViewLoadMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private TestListViewLoadMoreBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestListViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout parameters and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestListViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.test_list_view_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestListViewLoadMoreBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      Intrinsics.throwNpe("rootView");
      return null;
    }

    // A root that is not a ConstraintLayout fails this cast with a ClassCastException.
    return new TestListViewLoadMoreBinding((ConstraintLayout) rootView);
  }
}
