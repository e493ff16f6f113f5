package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the refund detail layout: the data-binding base of RefundDetailBinding, which maps the views;
 * fields in the order of their id names.
 */
public abstract class ActivityRefundDetailBinding extends ViewDataBinding {
    public final View root;
    public final TextView m, n, o, p, r, s, t, u, w, x, y, A, B, C, D, E;
    public final LinearLayout q, v, z;

    protected ActivityRefundDetailBinding(DataBindingComponent component, View root, TextView m, TextView n,
            TextView o, TextView p, LinearLayout q, TextView r, TextView s, TextView t, TextView u, LinearLayout v,
            TextView w, TextView x, TextView y, LinearLayout z, TextView A, TextView B, TextView C, TextView D,
            TextView E) {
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
    }
}
