/*
 * Switches the POS main screen's bottom tabs within one fragment transaction. Each tab's fragment
 * is stored on the NavigationView and added to the content frame the first time its tab is picked.
 * The other existing tab fragments are then hidden and the chosen one shown, and the transaction
 * is committed synchronously. The history tab is the exception: on every later visit it is removed
 * and re-added.
 */
package unnamed;

import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.soltafen.merchant.mpos.checkout.CheckoutFragment;
import com.soltafen.merchant.mpos.history.HistoryFragment;
import com.soltafen.merchant.mpos.mine.MineFragment;
import com.soltafen.merchant.mpos.view.NavigationView;

/**
 * Bottom navigation of the POS main screen: shows the tab's fragment (made on first use) in the
 * content frame and hides the others.
 */
public final class NavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final NavigationView view;

    public NavigationListener(NavigationView view) {
        this.view = view;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        FragmentManager manager = view.fragmentManager;
        // Without a fragment manager the selection is refused; returning false keeps the bar's
        // previous item selected.
        if (manager == null) {
            return false;
        }
        int id = item.getItemId();
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment shown;
        if (id == ViewIds2.nav_checkout) {
            if (view.checkoutFragment == null) {
                view.checkoutFragment = new CheckoutFragment();
                transaction.add(ViewIds2.frame_layout_main, view.checkoutFragment);
            }
            shown = view.checkoutFragment;
        } else if (id == ViewIds2.nav_history) {
            if (view.historyFragment == null) {
                view.historyFragment = new HistoryFragment();
                transaction.add(ViewIds2.frame_layout_main, view.historyFragment);
            } else {
                // Shown again, the tab is made anew (its onDestroy resets the day) and loads the
                // day of the store chosen meanwhile.
                manager.beginTransaction().remove(view.historyFragment).commitNow();
                // The removal above is committed on its own first, so adding the same instance
                // back in this transaction is allowed. Adding a fragment that is still attached
                // would throw.
                transaction.add(ViewIds2.frame_layout_main, view.historyFragment);
            }
            shown = view.historyFragment;
        } else if (id == ViewIds2.nav_mine) {
            if (view.mineFragment == null) {
                view.mineFragment = new MineFragment();
                transaction.add(ViewIds2.frame_layout_main, view.mineFragment);
            }
            shown = view.mineFragment;
        } else {
            // An unknown item id is refused and nothing is committed; the transaction begun above
            // is left unused.
            return false;
        }
        // Tab fragments not created yet are null and skipped; every existing one except the chosen
        // fragment is hidden.
        for (Fragment fragment : new Fragment[]{view.checkoutFragment, view.historyFragment, view.mineFragment}) {
            if (fragment != null && fragment != shown) {
                transaction.hide(fragment);
            }
        }
        transaction.show(shown);
        // commitNow runs the transaction before returning, so the chosen fragment is attached and
        // shown when the listener reports success.
        transaction.commitNow();
        return true;
    }
}
