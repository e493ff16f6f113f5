/*
 * Binds the item_option_header_empty layout, which has no typed children, so the binding only
 * holds and returns its root View. inflate builds the view and hands it to bind. bind checks the
 * root for null and wraps it without any lookups or casts.
 */
package com.altetor.jkoviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

import com.altetor.jkoviews.R;


public final class ItemOptionHeaderEmptyBinding implements ViewBinding {
  /**
   * Typed as plain View, so any top-level view type in the layout is accepted.
   */
  @NonNull
  private final View rootView;

  private ItemOptionHeaderEmptyBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionHeaderEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionHeaderEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies parent's layout params; the single attach
    // is done by addView when attachToParent is true.
    View root = inflater.inflate(R.layout.item_option_header_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionHeaderEmptyBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null argument at run time, so this check throws with
    // the parameter name instead of wrapping null.
    if (rootView == null) {
      Intrinsics.throwNpe("rootView");
      return null;
    }
    return new ItemOptionHeaderEmptyBinding(rootView);
  }
}
