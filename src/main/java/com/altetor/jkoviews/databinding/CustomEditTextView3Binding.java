/*
 * Binds the custom_edit_text_view_3 layout, the largest of these holders, into 22 typed
 * references. They cover the input field with its start and end icons and texts, hint texts and
 * icons, title and subtitle pairs, an action button, an error message view, a text counter, an
 * icon-with-text container and an underline. The inflate overloads create the tree and pass its
 * root to bind. bind takes the root itself as clJkEditTextView3 and resolves the other 21 views by
 * id, failing on the first one absent. Each holder keeps only the references fixed at construction
 * and shares no state with other instances.
 */
package com.altetor.jkoviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import com.altetor.jkoviews.JKButton;
import com.altetor.jkoviews.JkClickableTextView;
import com.altetor.jkoviews.R;


public final class CustomEditTextView3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, also returned by getRoot; it is not looked up by id.
   */
  @NonNull
  public final ConstraintLayout clJkEditTextView3;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivDeleteInputString;

  @NonNull
  public final ImageView ivEtEndIcon;

  @NonNull
  public final ImageView ivEtStartIcon;

  @NonNull
  public final ImageView ivHintEndIcon;

  @NonNull
  public final ImageView ivHintStartIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTitleIcon;

  @NonNull
  public final ImageView ivTitleIcon2;

  /**
   * Typed as the package's JKButton, so the view with id tv_action_button must be that class in
   * the layout or the cast in bind throws.
   */
  @NonNull
  public final JKButton tvActionButton;

  /**
   * Likewise, the view with id tv_error_msg must be a JkClickableTextView in the layout for bind's
   * cast to succeed.
   */
  @NonNull
  public final JkClickableTextView tvErrorMsg;

  @NonNull
  public final TextView tvEtEndText;

  @NonNull
  public final TextView tvEtStartText;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvSubtitle2;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTextCounter;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as ConstraintLayout, so bind's cast requires the view_icon_with_text view to be that
   * class in the layout.
   */
  @NonNull
  public final ConstraintLayout viewIconWithText;

  @NonNull
  public final View viewUnderline;

  /**
   * The parameter order must match the argument order in bind's final call; many neighbours share
   * a type, such as the eight ImageView and eight TextView parameters, so a swap would still
   * compile but wire fields to the wrong views.
   */
  private CustomEditTextView3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clJkEditTextView3, @NonNull EditText etInput,
      @NonNull ImageView ivDeleteInputString, @NonNull ImageView ivEtEndIcon,
      @NonNull ImageView ivEtStartIcon, @NonNull ImageView ivHintEndIcon,
      @NonNull ImageView ivHintStartIcon, @NonNull ImageView ivIcon,
      @NonNull ImageView ivTitleIcon, @NonNull ImageView ivTitleIcon2,
      @NonNull JKButton tvActionButton, @NonNull JkClickableTextView tvErrorMsg,
      @NonNull TextView tvEtEndText, @NonNull TextView tvEtStartText, @NonNull TextView tvHint,
      @NonNull TextView tvSubtitle, @NonNull TextView tvSubtitle2, @NonNull TextView tvText,
      @NonNull TextView tvTextCounter, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout viewIconWithText, @NonNull View viewUnderline) {
    this.rootView = rootView;
    this.clJkEditTextView3 = clJkEditTextView3;
    this.etInput = etInput;
    this.ivDeleteInputString = ivDeleteInputString;
    this.ivEtEndIcon = ivEtEndIcon;
    this.ivEtStartIcon = ivEtStartIcon;
    this.ivHintEndIcon = ivHintEndIcon;
    this.ivHintStartIcon = ivHintStartIcon;
    this.ivIcon = ivIcon;
    this.ivTitleIcon = ivTitleIcon;
    this.ivTitleIcon2 = ivTitleIcon2;
    this.tvActionButton = tvActionButton;
    this.tvErrorMsg = tvErrorMsg;
    this.tvEtEndText = tvEtEndText;
    this.tvEtStartText = tvEtStartText;
    this.tvHint = tvHint;
    this.tvSubtitle = tvSubtitle;
    this.tvSubtitle2 = tvSubtitle2;
    this.tvText = tvText;
    this.tvTextCounter = tvTextCounter;
    this.tvTitle = tvTitle;
    this.viewIconWithText = viewIconWithText;
    this.viewUnderline = viewUnderline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEditTextView3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEditTextView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true it must be non-null, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.custom_edit_text_view_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEditTextView3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked.
      ConstraintLayout clJkEditTextView3 = (ConstraintLayout) rootView;

      // Lookups follow the alphabetical order of the ids, from et_input to view_underline; this
      // order decides which id the error names when several are absent. For example, with iv_icon
      // and tv_hint both missing, iv_icon is reported because it is checked first.
      id = R.id.et_input;
      EditText etInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_delete_input_string;
      ImageView ivDeleteInputString = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteInputString == null) {
        break missingId;
      }

      id = R.id.iv_et_end_icon;
      ImageView ivEtEndIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEtEndIcon == null) {
        break missingId;
      }

      id = R.id.iv_et_start_icon;
      ImageView ivEtStartIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEtStartIcon == null) {
        break missingId;
      }

      id = R.id.iv_hint_end_icon;
      ImageView ivHintEndIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHintEndIcon == null) {
        break missingId;
      }

      id = R.id.iv_hint_start_icon;
      ImageView ivHintStartIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHintStartIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_title_icon;
      ImageView ivTitleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitleIcon == null) {
        break missingId;
      }

      id = R.id.iv_title_icon_2;
      ImageView ivTitleIcon2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitleIcon2 == null) {
        break missingId;
      }

      id = R.id.tv_action_button;
      // findChildViewById returns a plain View; the cast throws ClassCastException if the view
      // with this id is not a JKButton, which bypasses the missing-view path.
      JKButton tvActionButton = (JKButton) ViewBindings.findChildViewById(rootView, id);
      if (tvActionButton == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      JkClickableTextView tvErrorMsg = (JkClickableTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_et_end_text;
      TextView tvEtEndText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEtEndText == null) {
        break missingId;
      }

      id = R.id.tv_et_start_text;
      TextView tvEtStartText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEtStartText == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_2;
      TextView tvSubtitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle2 == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_text_counter;
      TextView tvTextCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTextCounter == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_icon_with_text;
      // Casting a null result succeeds, so the null check below, not the cast, is what catches a
      // missing view_icon_with_text.
      ConstraintLayout viewIconWithText = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewIconWithText == null) {
        break missingId;
      }

      id = R.id.view_underline;
      View viewUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline == null) {
        break missingId;
      }

      // The arguments are in the same order as the constructor's parameters; keep both lists
      // aligned when adding or removing a view.
      return new CustomEditTextView3Binding((ConstraintLayout) rootView, clJkEditTextView3, etInput,
          ivDeleteInputString, ivEtEndIcon, ivEtStartIcon, ivHintEndIcon, ivHintStartIcon, ivIcon,
          ivTitleIcon, ivTitleIcon2, tvActionButton, tvErrorMsg, tvEtEndText, tvEtStartText, tvHint,
          tvSubtitle, tvSubtitle2, tvText, tvTextCounter, tvTitle, viewIconWithText, viewUnderline);
    }
    // throwNpe always throws, leaving the null return unreachable; getResourceName turns the
    // stored id into a name for the message, so with tv_error_msg missing the message names that
    // resource.
    Intrinsics.throwNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
