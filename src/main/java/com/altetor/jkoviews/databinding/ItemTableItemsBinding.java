/*
 * Binds an item layout's eleven child views (texts, images, a switch and a link container) to
 * final fields, so callers reach them without repeated lookups. bind checks each id under the
 * given root in a fixed order and throws a null-pointer exception naming the first id it cannot
 * find. It builds the instance only when all eleven resolve. inflate adds the layout's children
 * straight into the supplied parent and then binds that parent, so the parent becomes the root and
 * must be a view group that can hold them.
 */
package com.altetor.jkoviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.altetor.jkoviews.R;


/**
 * ViewBinding implementation for the item_table_items layout.
 * Provides direct access to views declared in the XML layout.
 */
public final class ItemTableItemsBinding implements ViewBinding {
  /**
   * The view bind received; after inflate this is the caller's parent, not a view created here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final MaterialSwitch btnSwitch;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout layoutLink;

  @NonNull
  public final ImageView redDot;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final ImageView suffixImage;

  @NonNull
  public final TextView suffixSubTitle;

  @NonNull
  public final TextView suffixTitle;

  @NonNull
  public final TextView title;

  /**
   * Private so instances come only from bind, which has already confirmed every argument is
   * non-null.
   */
  private ItemTableItemsBinding(@NonNull View rootView, @NonNull TextView badge,
                               @NonNull MaterialSwitch btnSwitch, @NonNull ImageView image,
                               @NonNull ConstraintLayout layoutLink, @NonNull ImageView redDot,
                               @NonNull ImageView rightImage, @NonNull TextView subTitle,
                               @NonNull ImageView suffixImage, @NonNull TextView suffixSubTitle,
                               @NonNull TextView suffixTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.badge = badge;
    this.btnSwitch = btnSwitch;
    this.image = image;
    this.layoutLink = layoutLink;
    this.redDot = redDot;
    this.rightImage = rightImage;
    this.subTitle = subTitle;
    this.suffixImage = suffixImage;
    this.suffixSubTitle = suffixSubTitle;
    this.suffixTitle = suffixTitle;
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
  public static ItemTableItemsBinding bind(@NonNull View view) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so when a break leaves the block, id still holds
    // the view that was not found; e.g. with red_dot and title both absent, red_dot is reported
    // because it is checked first.
    missingId: {
      id = R.id.badge;
      // findChildViewById searches under view, not view itself, and returns null when nothing with
      // this id exists.
      TextView badge = ViewBindings.findChildViewById(view, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.btn_switch;
      // The result is assigned to the declared type without a check, so a view with this id but of
      // another class fails with a cast exception rather than the missing-id report.
      MaterialSwitch btnSwitch = ViewBindings.findChildViewById(view, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(view, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_link;
      ConstraintLayout layoutLink = ViewBindings.findChildViewById(view, id);
      if (layoutLink == null) {
        break missingId;
      }

      id = R.id.red_dot;
      ImageView redDot = ViewBindings.findChildViewById(view, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.right_image;
      ImageView rightImage = ViewBindings.findChildViewById(view, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(view, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.suffix_image;
      ImageView suffixImage = ViewBindings.findChildViewById(view, id);
      if (suffixImage == null) {
        break missingId;
      }

      id = R.id.suffix_sub_title;
      TextView suffixSubTitle = ViewBindings.findChildViewById(view, id);
      if (suffixSubTitle == null) {
        break missingId;
      }

      id = R.id.suffix_title;
      TextView suffixTitle = ViewBindings.findChildViewById(view, id);
      if (suffixTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(view, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views, so every field of the new instance is
      // non-null.
      return new ItemTableItemsBinding(view, badge, btnSwitch, image, layoutLink, redDot,
          rightImage, subTitle, suffixImage, suffixSubTitle, suffixTitle, title);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = view.getResources().getResourceName(id);
    // throwNpe throws, so the return below is never executed.
    Intrinsics.throwNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }

  /**
   * Inflates the layout with the given inflater into the given parent and binds it.
   */
  @NonNull
  public static ItemTableItemsBinding inflate(@NonNull LayoutInflater inflater,
                                             @NonNull ViewGroup parent) {
    // Guards the parent because the layout's views must be added into it; passing null throws at
    // once with the message "parent".
    if (parent == null) {
      Intrinsics.throwNpe("parent");
      return null;
    }
    // Two-argument inflate attaches the inflated content to parent, so the new children end up
    // under parent.
    inflater.inflate(R.layout.item_table_items, parent);
    // Binding parent rather than a returned child means the lookups in bind run over everything
    // parent holds, including views it had before.
    return bind(parent);
  }
}
