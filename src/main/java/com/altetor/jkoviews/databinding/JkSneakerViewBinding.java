/*
 * Binds a card layout whose root is a MotionLayout: the card, a container, four guidelines, a
 * close icon and three texts. bind looks up ten children under the root in a fixed order, throws
 * with the name of the first missing id, and exposes the root twice, as rootView and as motion.
 * Unlike the bindings that merge into a parent, inflate creates a fresh hierarchy and adds it to
 * the parent only on request, so the binding's root is always the newly inflated view.
 */
package com.altetor.jkoviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import com.altetor.jkoviews.R;


/**
 * ViewBinding implementation for the jk_sneaker_view layout.
 * Provides direct access to views declared in the XML layout.
 */
public final class JkSneakerViewBinding implements ViewBinding {
  /**
   * Typed as MotionLayout, so getRoot hands callers the concrete type without a cast.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final Guideline guideline0;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guidelineH0;

  @NonNull
  public final Guideline guidelineHT;

  @NonNull
  public final ImageView imgClose;

  /**
   * Same object as rootView; bind takes it from the root itself rather than by lookup.
   */
  @NonNull
  public final MotionLayout motion;

  @NonNull
  public final TextView tvActionButton;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private JkSneakerViewBinding(@NonNull MotionLayout rootView, @NonNull CardView cardLayout,
                              @NonNull ConstraintLayout clMain, @NonNull Guideline guideline0,
                              @NonNull Guideline guideline1, @NonNull Guideline guidelineH0,
                              @NonNull Guideline guidelineHT, @NonNull ImageView imgClose,
                              @NonNull MotionLayout motion, @NonNull TextView tvActionButton,
                              @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.clMain = clMain;
    this.guideline0 = guideline0;
    this.guideline1 = guideline1;
    this.guidelineH0 = guidelineH0;
    this.guidelineHT = guidelineHT;
    this.imgClose = imgClose;
    this.motion = motion;
    this.tvActionButton = tvActionButton;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Binds the root view and its children to the binding instance.
   */
  @NonNull
  public static JkSneakerViewBinding bind(@NonNull View view) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Each id is stored before its lookup so the code after the block can name the first view not
    // found; e.g. a missing guideline_1 is reported and every later search is skipped.
    missingId: {
      id = R.id.card_layout;
      // findChildViewById searches view's descendants and yields null when no child has the id.
      CardView cardLayout = ViewBindings.findChildViewById(view, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(view, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.guideline_0;
      Guideline guideline0 = ViewBindings.findChildViewById(view, id);
      if (guideline0 == null) {
        break missingId;
      }

      id = R.id.guideline_1;
      Guideline guideline1 = ViewBindings.findChildViewById(view, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline_H_0;
      Guideline guidelineH0 = ViewBindings.findChildViewById(view, id);
      if (guidelineH0 == null) {
        break missingId;
      }

      id = R.id.guideline_H_T;
      Guideline guidelineHT = ViewBindings.findChildViewById(view, id);
      if (guidelineHT == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(view, id);
      if (imgClose == null) {
        break missingId;
      }

      // The root needs no id lookup; this cast throws a cast exception if the root is not a
      // MotionLayout, before the remaining texts are searched.
      MotionLayout motion = (MotionLayout) view;

      id = R.id.tv_action_button;
      TextView tvActionButton = ViewBindings.findChildViewById(view, id);
      if (tvActionButton == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(view, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Passes the same cast root as both rootView and motion.
      return new JkSneakerViewBinding((MotionLayout) view, cardLayout, clMain, guideline0,
          guideline1, guidelineH0, guidelineHT, imgClose, motion, tvActionButton, tvContent,
          tvTitle);
    }
    // Reached only after a break; getResourceName renders id as its resource name.
    String missingId = view.getResources().getResourceName(id);
    // throwNpe throws, so the return below is never executed.
    Intrinsics.throwNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }

  /**
   * Inflates a new view hierarchy with the given inflater and optionally attaches it to the given parent.
   */
  @NonNull
  public static JkSneakerViewBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view,
    // so attaching stays under the caller's control.
    View root = inflater.inflate(R.layout.jk_sneaker_view, parent, false);
    // Precondition: attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }

    // Binds the new root, so lookups see only this layout's views.
    return bind(root);
  }

  /**
   * Inflates a new view hierarchy with the given inflater.
   */
  @NonNull
  public static JkSneakerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }
}
