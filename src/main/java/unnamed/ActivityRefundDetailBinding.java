package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of the refund detail layout (the data-binding base of RefundDetailBinding, whose runtime is
 * not served); fields in the order of their id names.
 */
public final class ActivityRefundDetailBinding {
    public final View root;
    public final TextView m, n, o, p, r, s, t, u, w, x, y, A, B, C, D, E;
    public final LinearLayout q, v, z;

    public ActivityRefundDetailBinding(View root) {
        this.root = root;
        m = root.findViewById(ViewIds2.base_amount);
        n = root.findViewById(ViewIds2.card_four_num);
        o = root.findViewById(ViewIds2.customer);
        p = root.findViewById(ViewIds2.delivery_fee);
        q = root.findViewById(ViewIds2.jkos_delivery_fee_layout);
        r = root.findViewById(ViewIds2.none_discount_amount);
        s = root.findViewById(ViewIds2.order_price);
        t = root.findViewById(ViewIds2.pay_discount);
        u = root.findViewById(ViewIds2.refund_jko_coupon_redeem);
        v = root.findViewById(ViewIds2.refund_jko_coupon_redeem_layout);
        w = root.findViewById(ViewIds2.refund_jkos_coins);
        x = root.findViewById(ViewIds2.refund_price);
        y = root.findViewById(ViewIds2.refund_store_coupon_redeem);
        z = root.findViewById(ViewIds2.refund_store_coupon_redeem_layout);
        A = root.findViewById(ViewIds2.return_reason);
        B = root.findViewById(ViewIds2.store_jkos_coin);
        C = root.findViewById(ViewIds2.store_name);
        D = root.findViewById(ViewIds2.transaction_date);
        E = root.findViewById(ViewIds2.transaction_type);
    }
}
