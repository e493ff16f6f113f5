/*
 * Binds the custom_default_load_more layout, exposing its root ConstraintLayout, the progress bar
 * and the progress text view. Both inflate overloads go through bind, which requires both children
 * to be present.
 */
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


public final class CustomDefaultLoadMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textProgress;

  private CustomDefaultLoadMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progress, @NonNull TextView textProgress) {
    this.rootView = rootView;
    this.progress = progress;
    this.textProgress = textProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDefaultLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDefaultLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params here; attachment, which needs a non-null parent,
    // happens below when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_default_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDefaultLoadMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its search, so a missing progress reports progress and a missing
    // text_progress reports text_progress; if both are missing, only progress is named.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text_progress;
      TextView textProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textProgress == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new CustomDefaultLoadMoreBinding((ConstraintLayout) rootView, progress, textProgress);
    }
    Intrinsics.throwNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
