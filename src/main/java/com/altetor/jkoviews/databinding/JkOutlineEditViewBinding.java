/*
 * Binds a text-input layout's five views (title, input field, counter, clear icon and chevron) to
 * final fields. bind resolves each id under the root in a fixed order and throws naming the first
 * one it lacks. inflate merges the layout into the given parent and binds that parent as the root.
 */
package com.altetor.jkoviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import com.altetor.jkoviews.R;


/**
 * ViewBinding implementation for the jk_outline_edit_view layout.
 * Provides direct access to views declared in the XML layout.
 */
public final class JkOutlineEditViewBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view bind was given directly.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etInputText;

  @NonNull
  public final ImageView ivChevronDown;

  @NonNull
  public final ImageView ivClearInputText;

  @NonNull
  public final TextView tvTextCounter;

  @NonNull
  public final TextView tvTitle;

  private JkOutlineEditViewBinding(@NonNull View rootView, @NonNull EditText etInputText,
                                  @NonNull ImageView ivChevronDown,
                                  @NonNull ImageView ivClearInputText,
                                  @NonNull TextView tvTextCounter, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInputText = etInputText;
    this.ivChevronDown = ivChevronDown;
    this.ivClearInputText = ivClearInputText;
    this.tvTextCounter = tvTextCounter;
    this.tvTitle = tvTitle;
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
  public static JkOutlineEditViewBinding bind(@NonNull View view) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // id is updated before each lookup so the throw after the block names the view that stopped
    // it; with et_input_text absent, nothing else is searched.
    missingId: {
      id = R.id.et_input_text;
      // The result is assigned to EditText unchecked, so an id held by a different widget type
      // fails with a cast exception instead of the missing-id message.
      EditText etInputText = ViewBindings.findChildViewById(view, id);
      if (etInputText == null) {
        break missingId;
      }

      id = R.id.iv_chevron_down;
      ImageView ivChevronDown = ViewBindings.findChildViewById(view, id);
      if (ivChevronDown == null) {
        break missingId;
      }

      id = R.id.iv_clear_input_text;
      ImageView ivClearInputText = ViewBindings.findChildViewById(view, id);
      if (ivClearInputText == null) {
        break missingId;
      }

      id = R.id.tv_text_counter;
      TextView tvTextCounter = ViewBindings.findChildViewById(view, id);
      if (tvTextCounter == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views.
      return new JkOutlineEditViewBinding(view, etInputText, ivChevronDown, ivClearInputText,
          tvTextCounter, tvTitle);
    }
    // Only a break reaches here, and getResourceName converts id to its resource name for the
    // error text.
    String missingId = view.getResources().getResourceName(id);
    Intrinsics.throwNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }

  /**
   * Inflates the layout with the given inflater into the given parent and binds it.
   */
  @NonNull
  public static JkOutlineEditViewBinding inflate(@NonNull LayoutInflater inflater,
                                                @NonNull ViewGroup parent) {
    // A null parent throws immediately, since there would be nowhere to place the layout's views.
    if (parent == null) {
      Intrinsics.throwNpe("parent");
      return null;
    }
    // Attaches the inflated views directly to parent; bind then searches parent's whole subtree,
    // not just the new views.
    inflater.inflate(R.layout.jk_outline_edit_view, parent);
    return bind(parent);
  }
}
