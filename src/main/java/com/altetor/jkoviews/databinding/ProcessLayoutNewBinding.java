/*
 * Exposes the fourteen child views of the process_layout_new layout as final fields on a holder
 * whose root is a ConstraintLayout: three image views, six text views and five plain views. Either
 * inflate overload builds the tree and hands it to bind. Bind fetches every child by ID in field
 * order and passes them all to the private constructor in one call. When any child is absent,
 * nothing is built and the exception names the first missing ID in that order.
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


public final class ProcessLayoutNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckStep1;

  @NonNull
  public final ImageView ivCheckStep2;

  @NonNull
  public final ImageView ivCheckStep3;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep1Circle;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep2Circle;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvStep3Circle;

  /**
   * Typed as plain View, these fields need only an ID match, so any view class in the layout
   * satisfies the lookup.
   */
  @NonNull
  public final View vCircleBackground1;

  @NonNull
  public final View vCircleBackground2;

  @NonNull
  public final View vCircleBackground3;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Arguments follow field order: image views, then text views, then plain views. Within each
   * group the parameters share a type, so a swapped pair compiles but binds the wrong view to a
   * field.
   */
  private ProcessLayoutNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheckStep1, @NonNull ImageView ivCheckStep2,
      @NonNull ImageView ivCheckStep3, @NonNull TextView tvStep1, @NonNull TextView tvStep1Circle,
      @NonNull TextView tvStep2, @NonNull TextView tvStep2Circle, @NonNull TextView tvStep3,
      @NonNull TextView tvStep3Circle, @NonNull View vCircleBackground1,
      @NonNull View vCircleBackground2, @NonNull View vCircleBackground3, @NonNull View vLine1,
      @NonNull View vLine2) {
    this.rootView = rootView;
    this.ivCheckStep1 = ivCheckStep1;
    this.ivCheckStep2 = ivCheckStep2;
    this.ivCheckStep3 = ivCheckStep3;
    this.tvStep1 = tvStep1;
    this.tvStep1Circle = tvStep1Circle;
    this.tvStep2 = tvStep2;
    this.tvStep2Circle = tvStep2Circle;
    this.tvStep3 = tvStep3;
    this.tvStep3Circle = tvStep3Circle;
    this.vCircleBackground1 = vCircleBackground1;
    this.vCircleBackground2 = vCircleBackground2;
    this.vCircleBackground3 = vCircleBackground3;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProcessLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is detached and its layout parameters are not taken
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProcessLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout parameters for the root.
    // Attachment happens in the addView below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.process_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProcessLayoutNewBinding bind(@NonNull View rootView) {
    // The ID is overwritten before each lookup, so at a break it holds the failing one. For
    // example, if the first thirteen views are found but v_line_1 is not, the break happens with
    // id equal to R.id.v_line_1.
    int id;
    missingId: {
      id = R.id.iv_check_step_1;
      ImageView ivCheckStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckStep1 == null) {
        break missingId;
      }

      id = R.id.iv_check_step_2;
      ImageView ivCheckStep2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckStep2 == null) {
        break missingId;
      }

      id = R.id.iv_check_step_3;
      ImageView ivCheckStep3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckStep3 == null) {
        break missingId;
      }

      id = R.id.tv_step_1;
      // If the view carrying this ID is not a TextView, the assignment raises ClassCastException
      // instead of reaching the null check.
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step_1_circle;
      TextView tvStep1Circle = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1Circle == null) {
        break missingId;
      }

      id = R.id.tv_step_2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step_2_circle;
      TextView tvStep2Circle = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2Circle == null) {
        break missingId;
      }

      id = R.id.tv_step_3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tv_step_3_circle;
      TextView tvStep3Circle = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3Circle == null) {
        break missingId;
      }

      id = R.id.v_circle_background_1;
      // Plain View lookups cannot fail on type; they fail only when the ID is absent.
      View vCircleBackground1 = ViewBindings.findChildViewById(rootView, id);
      if (vCircleBackground1 == null) {
        break missingId;
      }

      id = R.id.v_circle_background_2;
      View vCircleBackground2 = ViewBindings.findChildViewById(rootView, id);
      if (vCircleBackground2 == null) {
        break missingId;
      }

      id = R.id.v_circle_background_3;
      View vCircleBackground3 = ViewBindings.findChildViewById(rootView, id);
      if (vCircleBackground3 == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // The root cast runs only after all fourteen lookups succeed. A root of another type throws
      // ClassCastException here.
      return new ProcessLayoutNewBinding((ConstraintLayout) rootView, ivCheckStep1, ivCheckStep2,
          ivCheckStep3, tvStep1, tvStep1Circle, tvStep2, tvStep2Circle, tvStep3, tvStep3Circle,
          vCircleBackground1, vCircleBackground2, vCircleBackground3, vLine1, vLine2);
    }
    // Resolves the stored ID back to its resource name, so a missing tv_step_2_circle produces a
    // message ending in id/tv_step_2_circle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
