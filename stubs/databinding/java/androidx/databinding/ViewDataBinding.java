// Stand-in for androidx.databinding.ViewDataBinding of the data-binding runtime (not served): the base of the
// generated *Binding classes, with the members they call; written from those classes.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    private boolean rebindPosted;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
    }

    /** Clears the pending flags after the views were bound. */
    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    /** Marks the root view as bound by this binding. */
    protected void setRootTag(View view) {
        view.setTag(this);
    }

    /** Runs executeBindings on the main thread, once per batch of changes. */
    protected void requestRebind() {
        synchronized (this) {
            if (rebindPosted) {
                return;
            }
            rebindPosted = true;
        }
        new Handler(Looper.getMainLooper()).post(this::executePendingBindings);
    }

    private void executePendingBindings() {
        synchronized (this) {
            rebindPosted = false;
        }
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /**
     * The views of a layout by slot: a view tagged "layout/NAME_N" or "binding_N" goes to slot N, a view whose
     * id is in viewsWithIds to the slot given there. The callers have no included layouts (includes is null).
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            Object includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        int slot = -1;
        Object tag = view.getTag();
        if (tag instanceof String) {
            String text = (String) tag;
            if (text.startsWith("layout/")) {
                slot = parseSlot(text, text.lastIndexOf('_') + 1);
            } else if (text.startsWith("binding_")) {
                slot = parseSlot(text, "binding_".length());
            }
        }
        if (slot < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            slot = viewsWithIds.get(view.getId(), -1);
        }
        if (slot >= 0 && slot < bindings.length && bindings[slot] == null) {
            bindings[slot] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    private static int parseSlot(String tag, int start) {
        try {
            return Integer.parseInt(tag.substring(start));
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
