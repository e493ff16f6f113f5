/*
 * Adapts the four MenuProvider callbacks to a host object by passing each menu, inflater or item
 * argument unchanged to one host method; a returns whatever host.o returns.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.view.MenuProvider;

public final class FragmentMenuProvider
implements MenuProvider {
    public final androidx.fragment.app.u host;

    public FragmentMenuProvider(androidx.fragment.app.u host) {
        this.host = host;
    }

    @Override
    public final boolean a(MenuItem menuItem) {
        return this.host.o(menuItem);
    }

    @Override
    public final void b(Menu menu) {
        this.host.p(menu);
    }

    @Override
    public final void c(Menu menu, MenuInflater menuInflater) {
        this.host.j(menu, menuInflater);
    }

    @Override
    public final void d(Menu menu) {
        this.host.s(menu);
    }
}
