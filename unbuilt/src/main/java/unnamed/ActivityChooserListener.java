/*
 * Forwards item clicks, clicks, long clicks and popup dismissal from one ActivityChooserView back
 * to that view, reading its fields directly. On dismissal it first passes the event to the view's
 * own dismiss listener, if one is set. It then closes a nested menu when each holder in the chain
 * is non-null.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ActivityChooserView;

public final class ActivityChooserListener implements AdapterView.OnItemClickListener, View.OnClickListener, View.OnLongClickListener, PopupWindow.OnDismissListener {
    public final ActivityChooserView chooserView;

    public ActivityChooserListener(ActivityChooserView chooserView) {
        this.chooserView = chooserView;
    }

    @Override
    public final void onClick(View view) {
        ActivityChooserView chooserView = this.chooserView;
        ActivityChooserAdapter adapter = chooserView.b;
        if (view == chooserView.j) {
            chooserView.a();
            adapter.getClass();
            throw null;
        }
        if (view == chooserView.h) {
            adapter.getClass();
            throw new IllegalStateException("No data model. Did you call #setDataModel?");
        }
        // A click on any view other than the two compared above ends in IllegalArgumentException.
        throw new IllegalArgumentException();
    }

    @Override
    public final void onDismiss() {
        ActivityChooserView chooserView = this.chooserView;
        // The outside listener hears about the dismissal before the menu is closed.
        PopupWindow.OnDismissListener onDismissListener = chooserView.n;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
        // Each link is checked for null, so a dismissal with no menu attached does nothing
        // further.
        o4 menuHolder = chooserView.k;
        if (menuHolder != null) {
            androidx.appcompat.view.menu.a presenter = menuHolder.a;
            if (presenter != null) {
                pi2 menu = presenter.f;
                if (menu != null) {
                    menu.close(false);
                }
            }
        }
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        ((ActivityChooserAdapter) adapterView.getAdapter()).getClass();
        ActivityChooserView chooserView = this.chooserView;
        chooserView.a();
        chooserView.b.getClass();
        throw null;
    }

    @Override
    public final boolean onLongClick(View view) {
        ActivityChooserView chooserView = this.chooserView;
        if (view == chooserView.j) {
            chooserView.b.getClass();
            throw null;
        }
        // Only the one compared view accepts a long click; any other view throws
        // IllegalArgumentException.
        throw new IllegalArgumentException();
    }
}
