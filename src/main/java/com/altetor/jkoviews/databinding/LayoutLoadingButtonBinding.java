package com.altetor.jkoviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import com.altetor.jkoviews.R;


/**
 * ViewBinding implementation for the layout_loading_button layout.
 * Provides direct access to views declared in the XML layout.
 */
public final class LayoutLoadingButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar btnProgressBar;

  /**
   * This is the same object as rootView, exposed under the root's own id.
   */
  @NonNull
  public final ConstraintLayout layoutLoadingButton;

  @NonNull
  public final TextView tvBtnNext;

  private LayoutLoadingButtonBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ProgressBar btnProgressBar,
                                    @NonNull ConstraintLayout layoutLoadingButton,
                                    @NonNull TextView tvBtnNext) {
    this.rootView = rootView;
    this.btnProgressBar = btnProgressBar;
    this.layoutLoadingButton = layoutLoadingButton;
    this.tvBtnNext = tvBtnNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Binds the root view and its children to the binding instance.
   */
  @NonNull
  public static LayoutLoadingButtonBinding bind(@NonNull View view) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // The progress bar is looked up first. id is left at its value while the root is cast, so a
    // later failure still names tv_btn_next correctly.
    missingId: {
      id = R.id.btn_progress_bar;
      ProgressBar btnProgressBar = ViewBindings.findChildViewById(view, id);
      if (btnProgressBar == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it is never reported as missing. A root that is
      // not a ConstraintLayout throws ClassCastException here, but only after btn_progress_bar was
      // found.
      ConstraintLayout layoutLoadingButton = (ConstraintLayout) view;

      id = R.id.tv_btn_next;
      TextView tvBtnNext = ViewBindings.findChildViewById(view, id);
      if (tvBtnNext == null) {
        break missingId;
      }

      // The root is cast again here. rootView and layoutLoadingButton refer to one view.
      return new LayoutLoadingButtonBinding((ConstraintLayout) view, btnProgressBar, layoutLoadingButton, tvBtnNext);
    }
    // Reached only through a break from a null lookup.
    String missingId = view.getResources().getResourceName(id);
    Intrinsics.throwNpe("Missing required view with ID: ".concat(missingId));
    // Null comes back only if the reporter call returns.
    return null;
  }

  /**
   * Inflates a new view hierarchy with the given inflater and optionally attaches it to the given parent.
   */
  @NonNull
  public static LayoutLoadingButtonBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
    // parent is passed so the root gets matching layout params. Passing false keeps it detached.
    View root = inflater.inflate(R.layout.layout_loading_button, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent.
      parent.addView(root);
    }

    return bind(root);
  }

  /**
   * Inflates a new view hierarchy with the given inflater.
   */
  @NonNull
  public static LayoutLoadingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
