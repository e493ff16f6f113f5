/*
 * A BottomNavigationView that holds a fragment manager and references to checkout, history and
 * mine fragments, and handles item selection through a NavigationListener built around this view.
 * Every constructor sets the default item to nav_mine and creates the listener. The two
 * XML-capable constructors then call disableShiftingMode, which adjusts the menu view by
 * reflection and registers the listener. The context-only constructor skips that call, so no
 * selection listener is registered for views created that way.
 */
package com.soltafen.merchant.mpos.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.soltafen.merchant.mpos.checkout.CheckoutFragment;
import com.soltafen.merchant.mpos.history.HistoryFragment;
import com.soltafen.merchant.mpos.mine.MineFragment;

import java.lang.reflect.Field;

import unnamed.NavigationListener;
import unnamed.ViewIds2;

public class NavigationView extends BottomNavigationView {
    public int defaultItemId;
    /**
     * Created in each constructor before disableShiftingMode runs, because that method registers
     * it.
     */
    public final NavigationListener navigationListener;
    public FragmentManager fragmentManager;
    /**
     * The fragment fields are public and never assigned in this class, so the getters return null
     * until something sets them.
     */
    public CheckoutFragment checkoutFragment;
    public HistoryFragment historyFragment;
    public MineFragment mineFragment;

    public NavigationView(Context context) {
        super(context);
        this.defaultItemId = ViewIds2.nav_mine;
        this.navigationListener = new NavigationListener(this);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.defaultItemId = ViewIds2.nav_mine;
        this.navigationListener = new NavigationListener(this);

        disableShiftingMode();
    }

    public NavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.defaultItemId = ViewIds2.nav_mine;
        this.navigationListener = new NavigationListener(this);

        disableShiftingMode();
    }

    public final void disableShiftingMode() {
        // Relies on the menu view being this view's first child; the cast fails otherwise.
        @SuppressLint("RestrictedApi") BottomNavigationMenuView menuView = (BottomNavigationMenuView) getChildAt(0);
        try {
            // Reads the private mShiftingMode field by reflection; if the field is absent,
            // getDeclaredField throws and the catch skips the item loop too.
            Field shiftingMode = menuView.getClass().getDeclaredField("mShiftingMode");
            shiftingMode.setAccessible(true);
            shiftingMode.setBoolean(menuView, false);
            shiftingMode.setAccessible(false);
            for (int i = 0; i < menuView.getChildCount(); i++) {
                BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(i);
                itemView.setLabelVisibilityMode(1);
                // Each item's checked state is reapplied from its menu data so the item view
                // matches the menu after the label mode change.
                itemView.setChecked(itemView.getItemData().isChecked());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Kept outside the try so the selection listener is registered even when the reflective
        // step fails.
        super.setOnNavigationItemSelectedListener(this.navigationListener);
    }

    public CheckoutFragment getCheckoutFragment() {
        return checkoutFragment;
    }

    public HistoryFragment getHistoryFragment() {
        return historyFragment;
    }

    public MineFragment getMineFragment() {
        return mineFragment;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

}
