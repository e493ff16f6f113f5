/*
 * Binds the item_table_footer layout, whose views are inflated straight into a caller-supplied
 * parent, so that parent becomes the binding's root. inflate requires a parent, adds the layout's
 * views to it and calls bind on the parent. bind then requires image and title views to be found
 * under it.
 */
package com.altetor.jkoviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import com.altetor.jkoviews.R;


public final class ItemTableFooterBinding implements ViewBinding {
  /**
   * Plain View because the root is whatever view is passed to bind, which from inflate is the
   * parent, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private ItemTableFooterBinding(@NonNull View rootView, @NonNull ImageView image,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTableFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws with the name parent before any inflation, since there is nothing to
    // inflate into.
    if (parent == null) {
      Intrinsics.throwNpe("parent");
      return null;
    }
    // The two-argument inflate attaches the layout to parent, and bind then searches parent rather
    // than the value inflate returns.
    inflater.inflate(R.layout.item_table_footer, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemTableFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemTableFooterBinding(rootView, image, title);
    }
    // The message names image if that lookup failed, otherwise title; throwNpe throws, so the
    // return null is unreachable.
    Intrinsics.throwNpe("Missing required view with ID: "
        + rootView.getResources().getResourceName(id));
    return null;
  }
}
