/*
 * Binds the activity_test_j_k_button layout, whose root is a ScrollView, to eighteen JKButton
 * fields and one plain Button. Both inflate overloads funnel into bind. Bind resolves every child
 * by ID in a fixed sequence and stops at the first one absent, reporting its resource name in a
 * NullPointerException. The resulting object only holds references and does not change the views
 * it holds.
 */
package com.altetor.jkoviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetor.jkoviews.JKButton;
import com.altetor.jkoviews.R;


public final class ActivityTestJKButtonBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Fields are declared in string order of their names, so btn10 to btn18 come before btn2. The
   * constructor and bind use that same order.
   */
  @NonNull
  public final JKButton btn1;

  @NonNull
  public final JKButton btn10;

  @NonNull
  public final JKButton btn11;

  @NonNull
  public final JKButton btn12;

  @NonNull
  public final JKButton btn13;

  @NonNull
  public final JKButton btn14;

  @NonNull
  public final JKButton btn15;

  @NonNull
  public final JKButton btn16;

  @NonNull
  public final JKButton btn17;

  @NonNull
  public final JKButton btn18;

  @NonNull
  public final JKButton btn2;

  @NonNull
  public final JKButton btn3;

  @NonNull
  public final JKButton btn4;

  @NonNull
  public final JKButton btn5;

  @NonNull
  public final JKButton btn6;

  @NonNull
  public final JKButton btn7;

  @NonNull
  public final JKButton btn8;

  @NonNull
  public final JKButton btn9;

  @NonNull
  public final Button btnChangeTheme;

  /**
   * All eighteen JKButton arguments are positional and share one type. Swapping two of them in the
   * call inside bind would still compile but would wire the wrong view to a field.
   */
  private ActivityTestJKButtonBinding(@NonNull ScrollView rootView, @NonNull JKButton btn1,
      @NonNull JKButton btn10, @NonNull JKButton btn11, @NonNull JKButton btn12,
      @NonNull JKButton btn13, @NonNull JKButton btn14, @NonNull JKButton btn15,
      @NonNull JKButton btn16, @NonNull JKButton btn17, @NonNull JKButton btn18,
      @NonNull JKButton btn2, @NonNull JKButton btn3, @NonNull JKButton btn4,
      @NonNull JKButton btn5, @NonNull JKButton btn6, @NonNull JKButton btn7,
      @NonNull JKButton btn8, @NonNull JKButton btn9, @NonNull Button btnChangeTheme) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn10 = btn10;
    this.btn11 = btn11;
    this.btn12 = btn12;
    this.btn13 = btn13;
    this.btn14 = btn14;
    this.btn15 = btn15;
    this.btn16 = btn16;
    this.btn17 = btn17;
    this.btn18 = btn18;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnChangeTheme = btnChangeTheme;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestJKButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root keeps default layout parameters and is left detached, so the caller
    // must place it in a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestJKButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, even when requested. The parent only supplies layout
    // parameters, and the addView below does the attaching, which throws if attachToParent is true
    // while parent is null.
    View root = inflater.inflate(R.layout.activity_test_j_k_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestJKButtonBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break the message names exactly the view
    // that was not found.
    int id;
    // Breaking out of this labelled block skips the constructor and lands on the throw. The block
    // itself always ends in a return.
    missingId: {
      id = R.id.btn_1;
      // The first null result aborts the whole bind. For example, with both btn_10 and btn_2
      // absent, the error names btn_10 because it is checked earlier.
      JKButton btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_10;
      JKButton btn10 = ViewBindings.findChildViewById(rootView, id);
      if (btn10 == null) {
        break missingId;
      }

      id = R.id.btn_11;
      JKButton btn11 = ViewBindings.findChildViewById(rootView, id);
      if (btn11 == null) {
        break missingId;
      }

      id = R.id.btn_12;
      JKButton btn12 = ViewBindings.findChildViewById(rootView, id);
      if (btn12 == null) {
        break missingId;
      }

      id = R.id.btn_13;
      JKButton btn13 = ViewBindings.findChildViewById(rootView, id);
      if (btn13 == null) {
        break missingId;
      }

      id = R.id.btn_14;
      JKButton btn14 = ViewBindings.findChildViewById(rootView, id);
      if (btn14 == null) {
        break missingId;
      }

      id = R.id.btn_15;
      JKButton btn15 = ViewBindings.findChildViewById(rootView, id);
      if (btn15 == null) {
        break missingId;
      }

      id = R.id.btn_16;
      JKButton btn16 = ViewBindings.findChildViewById(rootView, id);
      if (btn16 == null) {
        break missingId;
      }

      id = R.id.btn_17;
      JKButton btn17 = ViewBindings.findChildViewById(rootView, id);
      if (btn17 == null) {
        break missingId;
      }

      id = R.id.btn_18;
      JKButton btn18 = ViewBindings.findChildViewById(rootView, id);
      if (btn18 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      JKButton btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_3;
      JKButton btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn_4;
      JKButton btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn_5;
      JKButton btn5 = ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn_6;
      JKButton btn6 = ViewBindings.findChildViewById(rootView, id);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.btn_7;
      JKButton btn7 = ViewBindings.findChildViewById(rootView, id);
      if (btn7 == null) {
        break missingId;
      }

      id = R.id.btn_8;
      JKButton btn8 = ViewBindings.findChildViewById(rootView, id);
      if (btn8 == null) {
        break missingId;
      }

      id = R.id.btn_9;
      JKButton btn9 = ViewBindings.findChildViewById(rootView, id);
      if (btn9 == null) {
        break missingId;
      }

      id = R.id.btn_change_theme;
      // If the view with this ID is not a Button, the assignment throws ClassCastException before
      // the null check is reached.
      Button btnChangeTheme = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeTheme == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView. Any other root type throws
      // ClassCastException here, after every lookup has already succeeded.
      return new ActivityTestJKButtonBinding((ScrollView) rootView, btn1, btn10, btn11, btn12, btn13, btn14, btn15, btn16, btn17, btn18, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9, btnChangeTheme);
    }
    // getResourceName turns the stored ID back into its package:type/entry form, so a missing
    // btn_5 yields a message ending in id/btn_5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
