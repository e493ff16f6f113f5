package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

/**
 * Binding of activity_refund_apply_for (the order before a refund); the one-letter fields are the
 * names the screen uses, in the order of the layout's view ids.
 */
public final class ToolbarBindingBase {
    public final View root;
    /** base_amount, card_four_num, customer_tel, delivery_fee */
    public final TextView m, n, o, q;
    /** jko_coupon_redeem, jko_coupon_redeem_layout, jkos_coins, jkos_delivery_fee_layout */
    public final TextView r;
    public final View s;
    public final TextView t;
    public final View u;
    /** none_discount_amount, order_price, pay_amount, pay_discount, refund_btn */
    public final TextView v, w, x, y, z;
    /** store_coupon_redeem, store_coupon_redeem_layout, store_jkos_coin, title, toolbar */
    public final TextView A;
    public final View B;
    public final TextView C, D;
    public final Toolbar E;
    /** transaction_date, transaction_status, transaction_type */
    public final TextView F, G, H;
    public final View noResultLayout;

    public ToolbarBindingBase(View root) {
        this.root = root;
        m = root.findViewById(ViewIds2.base_amount);
        n = root.findViewById(ViewIds2.card_four_num);
        o = root.findViewById(com.soltafen.merchant.R.id.customer_tel);
        q = root.findViewById(ViewIds2.delivery_fee);
        r = root.findViewById(ViewIds2.jko_coupon_redeem);
        s = root.findViewById(ViewIds2.jko_coupon_redeem_layout);
        t = root.findViewById(ViewIds2.jkos_coins);
        u = root.findViewById(ViewIds2.jkos_delivery_fee_layout);
        v = root.findViewById(ViewIds2.none_discount_amount);
        w = root.findViewById(ViewIds2.order_price);
        x = root.findViewById(ViewIds2.pay_amount);
        y = root.findViewById(ViewIds2.pay_discount);
        z = root.findViewById(ViewIds2.refund_btn);
        A = root.findViewById(ViewIds2.store_coupon_redeem);
        B = root.findViewById(ViewIds2.store_coupon_redeem_layout);
        C = root.findViewById(ViewIds2.store_jkos_coin);
        D = root.findViewById(ViewIds2.title);
        E = root.findViewById(ViewIds2.toolbar);
        F = root.findViewById(ViewIds2.transaction_date);
        G = root.findViewById(ViewIds2.transaction_status);
        H = root.findViewById(ViewIds2.transaction_type);
        noResultLayout = root.findViewById(ViewIds2.no_result);
    }
}
