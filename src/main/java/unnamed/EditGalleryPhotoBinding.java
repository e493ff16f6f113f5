package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.soltafen.merchant.R;

/**
 * Views of the gallery editor (layout activity_edit_gallery_photo), under the letters the screen
 * uses: F the main photo (s its label, m its add view), G-K gallery photos 1-5 (n-r their add
 * views); t w y A C E the slot frames, u v x z B D their camera icons.
 */
public final class EditGalleryPhotoBinding {
    public final View root;
    public final View m;
    public final View n;
    public final View o;
    public final View p;
    public final View q;
    public final View r;
    public final View s;
    public final View t;
    public final ImageView u;
    public final ImageView v;
    public final View w;
    public final ImageView x;
    public final View y;
    public final ImageView z;
    public final View A;
    public final ImageView B;
    public final View C;
    public final ImageView D;
    public final View E;
    public final SimpleDraweeView F;
    public final SimpleDraweeView G;
    public final SimpleDraweeView H;
    public final SimpleDraweeView I;
    public final SimpleDraweeView J;
    public final SimpleDraweeView K;

    public EditGalleryPhotoBinding(View root) {
        this.root = root;
        m = root.findViewById(R.id.gallery_m);
        n = root.findViewById(R.id.gallery_n);
        o = root.findViewById(R.id.gallery_o);
        p = root.findViewById(R.id.gallery_p);
        q = root.findViewById(R.id.gallery_q);
        r = root.findViewById(R.id.gallery_r);
        s = root.findViewById(R.id.gallery_s);
        t = root.findViewById(R.id.gallery_t);
        u = root.findViewById(R.id.gallery_u);
        v = root.findViewById(R.id.gallery_v);
        w = root.findViewById(R.id.gallery_w);
        x = root.findViewById(R.id.gallery_x);
        y = root.findViewById(R.id.gallery_y);
        z = root.findViewById(R.id.gallery_z);
        A = root.findViewById(R.id.gallery_up_a);
        B = root.findViewById(R.id.gallery_up_b);
        C = root.findViewById(R.id.gallery_up_c);
        D = root.findViewById(R.id.gallery_up_d);
        E = root.findViewById(R.id.gallery_up_e);
        F = root.findViewById(R.id.gallery_up_f);
        G = root.findViewById(R.id.gallery_up_g);
        H = root.findViewById(R.id.gallery_up_h);
        I = root.findViewById(R.id.gallery_up_i);
        J = root.findViewById(R.id.gallery_up_j);
        K = root.findViewById(R.id.gallery_up_k);
    }
}
