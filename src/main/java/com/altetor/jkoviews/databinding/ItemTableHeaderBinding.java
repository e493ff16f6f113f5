package com.altetor.jkoviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import com.altetor.jkoviews.R;


/**
 * ViewBinding implementation for the item_table_header layout.
 * Provides direct access to views declared in the XML layout.
 */
public final class ItemTableHeaderBinding implements ViewBinding {
  /**
   * When built through inflate, this is the caller's parent rather than a view created from the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView textLink;

  @NonNull
  public final TextView title;

  private ItemTableHeaderBinding(@NonNull View rootView, @NonNull TextView subTitle,
                                @NonNull TextView textLink, @NonNull TextView title) {
    this.rootView = rootView;
    this.subTitle = subTitle;
    this.textLink = textLink;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Binds the root view and its children to the binding instance.
   */
  @NonNull
  public static ItemTableHeaderBinding bind(@NonNull View view) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Ids are checked in field order, and id always holds the one just looked up. The error
    // therefore names the first missing view, and later ones are never checked.
    missingId: {
      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(view, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.text_link;
      TextView textLink = ViewBindings.findChildViewById(view, id);
      if (textLink == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(view, id);
      if (title == null) {
        break missingId;
      }

      return new ItemTableHeaderBinding(view, subTitle, textLink, title);
    }
    // Reached only through a break, after a lookup returned null.
    String missingId = view.getResources().getResourceName(id);
    Intrinsics.throwNpe("Missing required view with ID: ".concat(missingId));
    // Null comes back only if the reporter call returns instead of throwing.
    return null;
  }

  /**
   * Inflates the layout with the given inflater into the given parent and binds it.
   */
  @NonNull
  public static ItemTableHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                              @NonNull ViewGroup parent) {
    if (parent == null) {
      Intrinsics.throwNpe("parent");
      return null;
    }
    // With a non-null parent the layout's views are attached straight into parent. That is why
    // bind runs on parent, and the binding's root is parent itself.
    inflater.inflate(R.layout.item_table_header, parent);
    return bind(parent);
  }
}
