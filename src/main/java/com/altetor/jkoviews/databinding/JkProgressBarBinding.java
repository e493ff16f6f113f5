package com.altetor.jkoviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.altetor.jkoviews.R;


/**
 * ViewBinding implementation for the jk_progress_bar layout.
 * Provides direct access to views declared in the XML layout.
 */
public final class JkProgressBarBinding implements ViewBinding {
  /**
   * The whole layout is this one indicator, so there are no children to look up.
   */
  @NonNull
  private final LinearProgressIndicator rootView;

  private JkProgressBarBinding(@NonNull LinearProgressIndicator rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearProgressIndicator getRoot() {
    return rootView;
  }

  /**
   * Binds the root view and its children to the binding instance.
   */
  @NonNull
  public static JkProgressBarBinding bind(@NonNull View view) {
    // The error names rootView even though the argument is view.
    if (view == null) {
      Intrinsics.throwNpe("rootView");
      return null;
    }

    // A root of any other type fails here with ClassCastException.
    return new JkProgressBarBinding((LinearProgressIndicator) view);
  }

  /**
   * Inflates a new view hierarchy with the given inflater and optionally attaches it to the given parent.
   */
  @NonNull
  public static JkProgressBarBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Passing false keeps the view detached until the
    // explicit addView.
    View root = inflater.inflate(R.layout.jk_progress_bar, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }

    return bind(root);
  }

  /**
   * Inflates a new view hierarchy with the given inflater.
   */
  @NonNull
  public static JkProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
