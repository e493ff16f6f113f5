/*
 * Connects the item_badge layout, rooted in a ConstraintLayout, to one image view and one text
 * view. Inflate hands its fresh root to bind, and bind also accepts any existing root that holds
 * both children. A missing child stops binding with a NullPointerException naming that child. The
 * image view is checked first, then the text view.
 */
package com.altetor.jkoviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetor.jkoviews.R;


public final class ItemBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBadgeDot;

  @NonNull
  public final TextView tvBadge;

  private ItemBadgeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBadgeDot,
      @NonNull TextView tvBadge) {
    this.rootView = rootView;
    this.ivBadgeDot = ivBadgeDot;
    this.tvBadge = tvBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters even when not attaching. A true attachToParent needs it
    // to be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBadgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_badge_dot;
      ImageView ivBadgeDot = ViewBindings.findChildViewById(rootView, id);
      if (ivBadgeDot == null) {
        break missingId;
      }

      id = R.id.tv_badge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes both lookups and then fails on this cast with
      // ClassCastException.
      return new ItemBadgeBinding((ConstraintLayout) rootView, ivBadgeDot, tvBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
