/*
 * Gives typed access to the views of the refund order layout. The generated subclass finds each
 * view and passes it to the constructor, which stores the views in the same order. Only the
 * no-result view is looked up here, from the root.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_refund_apply_for (the order before a refund): the data-binding base of
 * TransactionDetailBindingImpl, which maps the views; fields named after the layout's view ids, in
 * their order.
 */
public abstract class ToolbarBindingBase extends ViewDataBinding {
    /**
     * The layout's outermost view, the same one passed to the base constructor.
     */
    public final View root;
    public final TextView baseAmount, cardFourNum, customer;
    public final ScrollView dataView;
    public final TextView deliveryFee;
    public final TextView jkoCouponRedeem;
    public final View jkoCouponRedeemLayout;
    public final TextView jkosCoins;
    public final View jkosDeliveryFeeLayout;
    public final TextView noneDiscountAmount, orderPrice, payAmount, payDiscount, refund;
    public final TextView storeCouponRedeem;
    public final View storeCouponRedeemLayout;
    public final TextView storeJkosCoin, storeName;
    public final Toolbar toolbar;
    public final TextView transactionDate, transactionStatus, transactionType;
    public final View noResultLayout;

    /**
     * Arguments are matched by position and many share the TextView type, so swapping two of them
     * still compiles and shows values in the wrong views.
     */
    protected ToolbarBindingBase(DataBindingComponent component, View root, TextView baseAmount,
            TextView cardFourNum, TextView customer, ScrollView dataView, TextView deliveryFee,
            TextView jkoCouponRedeem, View jkoCouponRedeemLayout, TextView jkosCoins, View jkosDeliveryFeeLayout,
            TextView noneDiscountAmount, TextView orderPrice, TextView payAmount, TextView payDiscount, TextView refund,
            TextView storeCouponRedeem, View storeCouponRedeemLayout, TextView storeJkosCoin, TextView storeName,
            Toolbar toolbar, TextView transactionDate, TextView transactionStatus, TextView transactionType) {
        // 0 tells ViewDataBinding that there are no local observable fields to track, so nothing
        // here rebinds on its own.
        super(component, root, 0);
        this.root = root;
        this.baseAmount = baseAmount;
        this.cardFourNum = cardFourNum;
        this.customer = customer;
        this.dataView = dataView;
        this.deliveryFee = deliveryFee;
        this.jkoCouponRedeem = jkoCouponRedeem;
        this.jkoCouponRedeemLayout = jkoCouponRedeemLayout;
        this.jkosCoins = jkosCoins;
        this.jkosDeliveryFeeLayout = jkosDeliveryFeeLayout;
        this.noneDiscountAmount = noneDiscountAmount;
        this.orderPrice = orderPrice;
        this.payAmount = payAmount;
        this.payDiscount = payDiscount;
        this.refund = refund;
        this.storeCouponRedeem = storeCouponRedeem;
        this.storeCouponRedeemLayout = storeCouponRedeemLayout;
        this.storeJkosCoin = storeJkosCoin;
        this.storeName = storeName;
        this.toolbar = toolbar;
        this.transactionDate = transactionDate;
        this.transactionStatus = transactionStatus;
        this.transactionType = transactionType;
        // findViewById returns null when the layout has no view with this id, so noResultLayout
        // may be null while the other fields are set.
        noResultLayout = root.findViewById(ViewIds2.no_result);
    }
}
