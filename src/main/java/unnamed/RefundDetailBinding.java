/*
 * Data-binding implementation for the refund detail screen that looks up its views once and hands
 * them to the superclass. sViewsWithIds maps each view id to a slot in the bindings array, and
 * mapBindings fills those slots while walking the root layout. Nothing in the class binds
 * variables, so executeBindings only clears the dirty bits. The constructor marks the binding
 * dirty and requests a rebind, so hasPendingBindings reports true until that rebind runs.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class RefundDetailBinding extends ActivityRefundDetailBinding {
    /**
     * Each value is the slot index in the bindings array; slot 0 is reserved for the root
     * RelativeLayout, so the highest index, 28, gives the array size of 29 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds2.toolbar, 1);
        sViewsWithIds.put(ViewIds2.toolbar_title, 2);
        sViewsWithIds.put(ViewIds2.print, 3);
        sViewsWithIds.put(ViewIds2.data_view, 4);
        sViewsWithIds.put(ViewIds2.store_name, 5);
        sViewsWithIds.put(ViewIds2.customer, 6);
        sViewsWithIds.put(ViewIds2.transaction_date, 7);
        sViewsWithIds.put(ViewIds2.transaction_type, 8);
        sViewsWithIds.put(ViewIds2.base_amount, 9);
        sViewsWithIds.put(ViewIds2.pay_discount, 10);
        sViewsWithIds.put(ViewIds2.none_discount_amount, 11);
        sViewsWithIds.put(ViewIds2.jkos_delivery_fee_layout, 12);
        sViewsWithIds.put(ViewIds2.delivery_fee, 13);
        sViewsWithIds.put(ViewIds2.card_four_num_layout, 14);
        sViewsWithIds.put(ViewIds2.card_four_num, 15);
        sViewsWithIds.put(ViewIds2.order_price, 16);
        sViewsWithIds.put(ViewIds2.title_refund_price, 17);
        sViewsWithIds.put(ViewIds2.refund_price, 18);
        sViewsWithIds.put(ViewIds2.refund_store_coupon_redeem_layout, 19);
        sViewsWithIds.put(ViewIds2.title_refund_store_coupon_redeem, 20);
        sViewsWithIds.put(ViewIds2.refund_store_coupon_redeem, 21);
        sViewsWithIds.put(ViewIds2.refund_jko_coupon_redeem_layout, 22);
        sViewsWithIds.put(ViewIds2.title_refund_jko_coupon_redeem, 23);
        sViewsWithIds.put(ViewIds2.refund_jko_coupon_redeem, 24);
        sViewsWithIds.put(ViewIds2.title_refund_jkos_coins, 25);
        sViewsWithIds.put(ViewIds2.refund_jkos_coins, 26);
        sViewsWithIds.put(ViewIds2.return_reason, 27);
        sViewsWithIds.put(ViewIds2.store_jkos_coin, 28);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public RefundDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 29 must stay one greater than the largest index in sViewsWithIds, or mapBindings
        // would not have a slot for the last view.
        this(bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 29, null, sViewsWithIds));
    }
    private RefundDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are passed in the superclass's parameter order, not in slot order; for
        // example, bindings[9] is base_amount. Slots 1 to 4, 17, 20, 23 and 25 are filled but not
        // passed on.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
                // Setting only bit 1 after construction makes hasPendingBindings true, so the
                // requestRebind below has work to schedule.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
