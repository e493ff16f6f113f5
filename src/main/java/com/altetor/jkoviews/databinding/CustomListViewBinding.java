/*
 * Binds the custom_list_view layout's header container, load-more container and RecyclerView to
 * typed fields. inflate builds the tree from the layout and passes it to bind. bind finds each of
 * the three children by id and hands them, with the root, to the private constructor. A child that
 * cannot be found makes bind throw.
 */
package com.altetor.jkoviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import com.altetor.jkoviews.R;


public final class CustomListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final ConstraintLayout loadMoreContainer;

  @NonNull
  public final RecyclerView rvContent;

  private CustomListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerContainer, @NonNull ConstraintLayout loadMoreContainer,
      @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.loadMoreContainer = loadMoreContainer;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent;
    // the actual attach happens once, through addView, and only when requested.
    View root = inflater.inflate(R.layout.custom_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomListViewBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being searched at each step, so the failure message below names the first of
    // the three children that is missing. If both containers are absent, it names
    // header_container.
    missingId: {
      id = R.id.header_container;
      ConstraintLayout headerContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.load_more_container;
      ConstraintLayout loadMoreContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadMoreContainer == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a layout whose top view is another type
      // fails with ClassCastException after all three lookups succeed.
      return new CustomListViewBinding((ConstraintLayout) rootView, headerContainer,
          loadMoreContainer, rvContent);
    }
    // throwNpe throws, which leaves the return null below unreachable.
    Intrinsics.throwNpe("Missing required view with ID: "
        + rootView.getResources().getResourceName(id));
    return null;
  }
}
