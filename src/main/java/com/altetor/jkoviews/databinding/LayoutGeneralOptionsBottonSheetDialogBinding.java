package com.altetor.jkoviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

import com.altetor.jkoviews.R;


/**
 * ViewBinding implementation for the layout_general_options_botton_sheet_dialog layout.
 * Provides direct access to views declared in the XML layout.
 */
public final class LayoutGeneralOptionsBottonSheetDialogBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * This is the same object as the root. The layout is a single RecyclerView.
   */
  @NonNull
  public final RecyclerView rvOptions;

  private LayoutGeneralOptionsBottonSheetDialogBinding(@NonNull RecyclerView rootView,
                                                      @NonNull RecyclerView rvOptions) {
    this.rootView = rootView;
    this.rvOptions = rvOptions;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  /**
   * Binds the root view and its children to the binding instance.
   */
  @NonNull
  public static LayoutGeneralOptionsBottonSheetDialogBinding bind(@NonNull View view) {
    // The error names rootView even though the argument is view.
    if (view == null) {
      Intrinsics.throwNpe("rootView");
      return null;
    }

    // The root view is the options list itself.
    RecyclerView rvOptions = (RecyclerView) view;

    // Any view that is not a RecyclerView fails here with ClassCastException.
    return new LayoutGeneralOptionsBottonSheetDialogBinding((RecyclerView) view,
        rvOptions);
  }

  /**
   * Inflates a new view hierarchy with the given inflater and optionally attaches it to the given parent.
   */
  @NonNull
  public static LayoutGeneralOptionsBottonSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The view stays unattached unless attachToParent is true.
    View root = inflater.inflate(R.layout.layout_general_options_botton_sheet_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }

    return bind(root);
  }

  /**
   * Inflates a new view hierarchy with the given inflater.
   */
  @NonNull
  public static LayoutGeneralOptionsBottonSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This gives a detached list with no parent-derived layout params.
    return inflate(inflater, null, false);
  }
}
