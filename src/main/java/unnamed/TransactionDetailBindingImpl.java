/*
 * Binds a transaction-detail layout to a generated data-binding class. mapBindings walks the root
 * and fills a 30-slot array by the static id table. The private constructor casts 22 of those
 * slots to their view types and hands them to ToolbarBindingBase. It then clears the root's tag
 * and stores the binding on the root. Construction marks the binding dirty with flag 1 and
 * requests a rebind. executeBindings only resets the flag, since no variables are bound, and
 * hasPendingBindings stays true until that reset happens.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TransactionDetailBindingImpl extends ToolbarBindingBase
{

    /**
     * Maps each view id to a slot in the bound-views array. Slot 0 is the root and ids take slots
     * 1 to 29, which is why mapBindings is asked for 30 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set (-1); the constructor then replaces it with 1 under the lock.
     */
    public long mDirtyFlags = -1L;

    public TransactionDetailBindingImpl(DataBindingComponent component, View root)
    {
        this(component, root, ViewDataBinding.mapBindings(component, root, 30, null, sViewsWithIds));
    }

    private TransactionDetailBindingImpl(DataBindingComponent component, View root, Object boundViews[])
    {
        // Arguments follow the superclass parameter order, not slot order. The first is slot 10
        // (the base amount view) and the toolbar comes from slot 1. Changing a slot number in the
        // id table means changing the matching index here.
        super(component, root, (TextView)boundViews[10], (TextView)boundViews[16], (TextView)boundViews[6], (ScrollView)boundViews[4], (TextView)boundViews[14], (TextView)boundViews[23], (LinearLayout)boundViews[21], (TextView)boundViews[25], (LinearLayout)boundViews[13], (TextView)boundViews[12], (TextView)boundViews[17], (TextView)boundViews[26], (TextView)boundViews[11], (TextView)boundViews[3], 
        (TextView)boundViews[20], (LinearLayout)boundViews[18], (TextView)boundViews[27], (TextView)boundViews[5], (Toolbar)boundViews[1], (TextView)boundViews[7], (TextView)boundViews[9], (TextView)boundViews[8]);
        ((RelativeLayout)boundViews[0]).setTag(null);
        // setRootTag stores this binding on the root view so the binding can be found from that
        // view.
        setRootTag(root);
        synchronized (this)
        {
            mDirtyFlags = 1L;
        }
        // Because the flag was just set to 1, this requested rebind eventually calls
        // executeBindings, which clears it.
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
        // The flag is read under the same lock that executeBindings uses to write it, so a reset
        // on another thread is seen here.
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
        sViewsWithIds.put(ViewIds2.refund, 3);
        sViewsWithIds.put(ViewIds2.data_view, 4);
        sViewsWithIds.put(ViewIds2.store_name, 5);
        sViewsWithIds.put(ViewIds2.customer, 6);
        sViewsWithIds.put(ViewIds2.transaction_date, 7);
        sViewsWithIds.put(ViewIds2.transaction_type, 8);
        sViewsWithIds.put(ViewIds2.transaction_status, 9);
        sViewsWithIds.put(ViewIds2.base_amount, 10);
        sViewsWithIds.put(ViewIds2.pay_discount, 11);
        sViewsWithIds.put(ViewIds2.none_discount_amount, 12);
        sViewsWithIds.put(ViewIds2.jkos_delivery_fee_layout, 13);
        sViewsWithIds.put(ViewIds2.delivery_fee, 14);
        sViewsWithIds.put(ViewIds2.card_four_num_layout, 15);
        sViewsWithIds.put(ViewIds2.card_four_num, 16);
        sViewsWithIds.put(ViewIds2.order_price, 17);
        sViewsWithIds.put(ViewIds2.store_coupon_redeem_layout, 18);
        sViewsWithIds.put(ViewIds2.title_store_coupon_redeem, 19);
        sViewsWithIds.put(ViewIds2.store_coupon_redeem, 20);
        sViewsWithIds.put(ViewIds2.jko_coupon_redeem_layout, 21);
        sViewsWithIds.put(ViewIds2.title_jko_coupon_redeem, 22);
        sViewsWithIds.put(ViewIds2.jko_coupon_redeem, 23);
        sViewsWithIds.put(ViewIds2.pay_credit_card, 24);
        sViewsWithIds.put(ViewIds2.jkos_coins, 25);
        sViewsWithIds.put(ViewIds2.pay_amount, 26);
        sViewsWithIds.put(ViewIds2.store_jkos_coin, 27);
        sViewsWithIds.put(ViewIds2.load_progress, 28);
        sViewsWithIds.put(ViewIds2.content_frame, 29);
    }
}
