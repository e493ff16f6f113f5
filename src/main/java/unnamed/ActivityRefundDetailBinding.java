/*
 * Declares the refund detail views on a data-binding base, so a subclass only has to find them and
 * pass them in. Amounts and labels are TextViews, and the three LinearLayouts are the delivery-fee
 * and coupon-redeem layouts. Every field is final.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the refund detail layout: the data-binding base of RefundDetailBinding, which maps the views;
 * fields named after their view ids, in the order of those ids.
 */
public abstract class ActivityRefundDetailBinding extends ViewDataBinding {
    public final View root;
    public final TextView baseAmount, cardFourNum, customer, deliveryFee, noneDiscountAmount, orderPrice,
            payDiscount, refundJkoCouponRedeem, refundJkosCoins, refundPrice, refundStoreCouponRedeem, returnReason,
            storeJkosCoin, storeName, transactionDate, transactionType;
    public final LinearLayout jkosDeliveryFeeLayout, refundJkoCouponRedeemLayout, refundStoreCouponRedeemLayout;

    /**
     * Unlike the field declarations, which group views by type, the parameters interleave the
     * LinearLayouts among the TextViews. A swap between same-typed arguments still compiles, so
     * callers must match this order exactly.
     */
    protected ActivityRefundDetailBinding(DataBindingComponent component, View root, TextView baseAmount,
            TextView cardFourNum, TextView customer, TextView deliveryFee, LinearLayout jkosDeliveryFeeLayout,
            TextView noneDiscountAmount, TextView orderPrice, TextView payDiscount, TextView refundJkoCouponRedeem,
            LinearLayout refundJkoCouponRedeemLayout, TextView refundJkosCoins, TextView refundPrice,
            TextView refundStoreCouponRedeem, LinearLayout refundStoreCouponRedeemLayout, TextView returnReason,
            TextView storeJkosCoin, TextView storeName, TextView transactionDate, TextView transactionType) {
        // The 0 means there are no observable local fields for the base to track.
        super(component, root, 0);
        // There is no getRoot override here. The base's getRoot returns the same view passed to
        // super, and this field keeps that view too.
        this.root = root;
        this.baseAmount = baseAmount;
        this.cardFourNum = cardFourNum;
        this.customer = customer;
        this.deliveryFee = deliveryFee;
        this.jkosDeliveryFeeLayout = jkosDeliveryFeeLayout;
        this.noneDiscountAmount = noneDiscountAmount;
        this.orderPrice = orderPrice;
        this.payDiscount = payDiscount;
        this.refundJkoCouponRedeem = refundJkoCouponRedeem;
        this.refundJkoCouponRedeemLayout = refundJkoCouponRedeemLayout;
        this.refundJkosCoins = refundJkosCoins;
        this.refundPrice = refundPrice;
        this.refundStoreCouponRedeem = refundStoreCouponRedeem;
        this.refundStoreCouponRedeemLayout = refundStoreCouponRedeemLayout;
        this.returnReason = returnReason;
        this.storeJkosCoin = storeJkosCoin;
        this.storeName = storeName;
        this.transactionDate = transactionDate;
        this.transactionType = transactionType;
    }
}
