/*
 * Binds an hour-settings layout to a generated data-binding class. The public constructor has
 * ViewDataBinding.mapBindings walk the root view and fill a 9-slot array, placing each view by the
 * id table filled in the static block. The private constructor then passes slots 7, 3, 6 and 4 to
 * AbstractItemBinding. The dirty flag is set to 1 and a rebind is requested. executeBindings only
 * clears the flag, because no variables are bound, and hasPendingBindings reports whether the flag
 * is nonzero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class HourSettingBindingImpl extends AbstractItemBinding
{

    /**
     * Maps view ids to slots in the bound-views array; slot 0 holds the root, so ids start at 1
     * and the highest slot, 8, sets the array size of 9.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    public HourSettingBindingImpl(DataBindingComponent component, View view)
    {
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, sViewsWithIds));
    }

    private HourSettingBindingImpl(DataBindingComponent component, View view, Object aobj[])
    {
        super(component, view, (TextView)aobj[7], (ImageView)aobj[3], (LinearLayout)aobj[6], (TextView)aobj[4]);
        ((RelativeLayout)aobj[0]).setTag(null);
        // setRootTag stores this binding on the root view so the binding can be looked up from
        // that view later.
        setRootTag(view);
        // Every read and write of mDirtyFlags happens under the instance lock, so a rebind on
        // another thread sees a consistent value.
        synchronized (this)
        {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags == 0L)
                return false;
        }
        return true;
    }

    static 
    {
        sViewsWithIds.put(ViewIds2.toolbar, 1);
        sViewsWithIds.put(ViewIds2.toolbar_title, 2);
        sViewsWithIds.put(ViewIds2.close, 3);
        sViewsWithIds.put(ViewIds2.save, 4);
        sViewsWithIds.put(ViewIds2.scrollView, 5);
        sViewsWithIds.put(ViewIds2.hour_list, 6);
        sViewsWithIds.put(ViewIds2.add_setting, 7);
        sViewsWithIds.put(ViewIds2.content_frame, 8);
    }
}
