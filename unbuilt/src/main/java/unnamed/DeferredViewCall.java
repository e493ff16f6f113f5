/*
 * Runnable that runs one of three deferred calls, chosen by kind, with the stored target and flag.
 * Kind 0 calls FirebaseInstallations.c and kind 1 calls FirebaseInstallations.b on the target; any
 * other kind calls ViewUtils.a with the target as a View.
 */
package unnamed;

import android.view.View;

import com.google.android.material.internal.ViewUtils;
import com.google.firebase.installations.FirebaseInstallations;

public final class DeferredViewCall implements Runnable {
    public final int kind;

    public final Object target;

    public final boolean flag;


    public DeferredViewCall(Object obj, boolean z, int kind) {
        this.kind = kind;
        this.target = obj;
        this.flag = z;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                FirebaseInstallations.c((FirebaseInstallations) target, flag);
                return;
            case 1:
                FirebaseInstallations.b((FirebaseInstallations) target, flag);
                return;
            default:
                ViewUtils.a((View) target, flag);
                return;
        }
    }
}
