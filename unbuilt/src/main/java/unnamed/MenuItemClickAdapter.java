/*
 * Handles menu item clicks in two modes. Mode 0, set by the no-argument constructor, invokes a
 * reflected Method held in target on the object held in listener. Mode 1 passes the item, wrapped
 * by the MenuItemWrapper in target, to the OnMenuItemClickListener in listener. Both fields are
 * untyped and cast according to the mode, so their contents must match it.
 */
package unnamed;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuItemClickAdapter implements MenuItem.OnMenuItemClickListener {
    public Object listener;
    public Object target;
    public final int mode;
    public static final Class[] MENU_ITEM_PARAM_TYPES = {MenuItem.class};

    public MenuItemClickAdapter(MenuItemWrapper menuItemWrapper, MenuItem.OnMenuItemClickListener onMenuItemClickListener) {
        this.mode = 1;
        this.target = menuItemWrapper;
        this.listener = onMenuItemClickListener;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.mode) {
            case 0:
                Object obj = this.listener;
                Method method = (Method) this.target;
                boolean booleanValue;
                try {
                    // A boolean-returning method decides whether the click is consumed; any other
                    // return type counts as consumed and yields true.
                    if (method.getReturnType() == Boolean.TYPE) {
                        booleanValue = (Boolean) method.invoke(obj, menuItem);
                    } else {
                        method.invoke(obj, menuItem);
                        booleanValue = true;
                    }
                    return booleanValue;
                } catch (Exception e) {
                    // The failure is passed to ThrowHelper; false is returned only if that call
                    // returns normally.
                    ThrowHelper.throwRuntimeWrapping(e);
                    return false;
                }
            default:
                return ((android.view.MenuItem.OnMenuItemClickListener)this.listener).onMenuItemClick(((MenuItemWrapper)this.target).wrapMenuItem(menuItem));
        }
    }

    /**
     * Leaves listener and target null; both must be assigned before a click arrives.
     */
    public MenuItemClickAdapter() {
        this.mode = 0;
    }
}
