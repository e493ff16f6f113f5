/*
 * Binds a tabbed layout with a tab strip, a pager, an indicator image, a main container, a
 * guideline and two included item layouts. bind resolves each id under the root in a fixed order
 * and throws naming the first missing one. The two includes are handed to
 * ItemJkSwitchViewItemsBinding.bind, so their fields come wrapped in nested bindings. inflate
 * places the layout's views directly into the given parent and binds that parent.
 */
package com.altetor.jkoviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.altetor.jkoviews.R;


/**
 * ViewBinding implementation for the jk_switch_view layout.
 * Provides direct access to views declared in the XML layout.
 */
public final class JkSwitchViewBinding implements ViewBinding {
  /**
   * The view passed to bind, which after inflate is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline guidelineTabComponent;

  /**
   * A nested binding rather than a view; its own fields reach the included layout's children.
   */
  @NonNull
  public final ItemJkSwitchViewItemsBinding layoutLeftView;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ItemJkSwitchViewItemsBinding layoutRightView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView viewIndicator;

  @NonNull
  public final ViewPager viewPager;

  private JkSwitchViewBinding(@NonNull View rootView, @NonNull Guideline guidelineTabComponent,
                             @NonNull ItemJkSwitchViewItemsBinding layoutLeftView,
                             @NonNull ConstraintLayout layoutMain,
                             @NonNull ItemJkSwitchViewItemsBinding layoutRightView,
                             @NonNull TabLayout tabLayout, @NonNull ImageView viewIndicator,
                             @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.guidelineTabComponent = guidelineTabComponent;
    this.layoutLeftView = layoutLeftView;
    this.layoutMain = layoutMain;
    this.layoutRightView = layoutRightView;
    this.tabLayout = tabLayout;
    this.viewIndicator = viewIndicator;
    this.viewPager = viewPager;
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
  public static JkSwitchViewBinding bind(@NonNull View view) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // id is set before each lookup so the exception after the block names the first missing view;
    // e.g. a missing tab_layout is reported even if view_pager is also absent.
    missingId: {
      id = R.id.guideline_tab_component;
      Guideline guidelineTabComponent = ViewBindings.findChildViewById(view, id);
      if (guidelineTabComponent == null) {
        break missingId;
      }

      id = R.id.layout_left_view;
      // Looked up as a plain View, since here only its presence is checked before it is bound as
      // an included layout.
      View layoutLeftView = ViewBindings.findChildViewById(view, id);
      if (layoutLeftView == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates from here and is not turned into this
      // method's missing-id message.
      ItemJkSwitchViewItemsBinding binding_layoutLeftView = ItemJkSwitchViewItemsBinding.bind(layoutLeftView);

      id = R.id.layout_main;
      ConstraintLayout layoutMain = ViewBindings.findChildViewById(view, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layout_right_view;
      View layoutRightView = ViewBindings.findChildViewById(view, id);
      if (layoutRightView == null) {
        break missingId;
      }
      // Same nesting as the left view, bound independently, so each side has its own set of
      // fields.
      ItemJkSwitchViewItemsBinding binding_layoutRightView = ItemJkSwitchViewItemsBinding.bind(layoutRightView);

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(view, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      ImageView viewIndicator = ViewBindings.findChildViewById(view, id);
      if (viewIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(view, id);
      if (viewPager == null) {
        break missingId;
      }

      // Stores the nested bindings, not the raw included views.
      return new JkSwitchViewBinding(view, guidelineTabComponent, binding_layoutLeftView, layoutMain,
          binding_layoutRightView, tabLayout, viewIndicator, viewPager);
    }
    // Only a break reaches this point; getResourceName gives the id's resource name for the
    // message.
    String missingId = view.getResources().getResourceName(id);
    Intrinsics.throwNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }

  /**
   * Inflates the layout with the given inflater into the given parent and binds it.
   */
  @NonNull
  public static JkSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
                                           @NonNull ViewGroup parent) {
    // A null parent throws at once with the message "parent", since the layout needs a container.
    if (parent == null) {
      Intrinsics.throwNpe("parent");
      return null;
    }
    // Two-argument inflate attaches the new views to parent.
    inflater.inflate(R.layout.jk_switch_view, parent);
    // Binds parent, so the searches cover all of parent's descendants, not just what was just
    // added.
    return bind(parent);
  }
}
