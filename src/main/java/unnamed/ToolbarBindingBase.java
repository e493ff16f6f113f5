package unnamed;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_refund_apply_for (the order before a refund): the data-binding base of
 * TransactionDetailBindingImpl, which maps the views; the one-letter fields are the names the screen
 * uses, in the order of the layout's view ids.
 */
public abstract class ToolbarBindingBase extends ViewDataBinding {
    public final View root;
    /** base_amount, card_four_num, customer, data_view, delivery_fee */
    public final TextView m, n, o;
    public final ScrollView p;
    public final TextView q;
    /** jko_coupon_redeem, jko_coupon_redeem_layout, jkos_coins, jkos_delivery_fee_layout */
    public final TextView r;
    public final View s;
    public final TextView t;
    public final View u;
    /** none_discount_amount, order_price, pay_amount, pay_discount, refund */
    public final TextView v, w, x, y, z;
    /** store_coupon_redeem, store_coupon_redeem_layout, store_jkos_coin, store_name, toolbar */
    public final TextView A;
    public final View B;
    public final TextView C, D;
    public final Toolbar E;
    /** transaction_date, transaction_status, transaction_type */
    public final TextView F, G, H;
    public final View noResultLayout;

    protected ToolbarBindingBase(DataBindingComponent component, View root, TextView m, TextView n, TextView o,
            ScrollView p, TextView q, TextView r, View s, TextView t, View u, TextView v, TextView w, TextView x,
            TextView y, TextView z, TextView A, View B, TextView C, TextView D, Toolbar E, TextView F, TextView G,
            TextView H) {
        super(component, root, 0);
        this.root = root;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
        this.B = B;
        this.C = C;
        this.D = D;
        this.E = E;
        this.F = F;
        this.G = G;
        this.H = H;
        noResultLayout = root.findViewById(ViewIds2.no_result);
    }
}
