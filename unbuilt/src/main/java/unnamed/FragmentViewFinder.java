/*
 * View lookup that goes to the parent finder while the parent has a view, and otherwise asks the
 * fragment.
 */
package unnamed;

import android.view.View;

public final class FragmentViewFinder extends ViewFinder {
    public final androidx.fragment.app.g fragment;
    public final ViewFinder parentFinder;

    public FragmentViewFinder(androidx.fragment.app.g fragment, ViewFinder parentFinder) {
        this.fragment = fragment;
        this.parentFinder = parentFinder;
    }

    @Override
    public final View findViewById(int id) {
        // The parent's hasView decides the source, so the fragment is searched only when the
        // parent reports no view.
        return this.parentFinder.hasView() ? this.parentFinder.findViewById(id) : this.fragment.onFindViewById(id);
    }

    @Override
    public final boolean hasView() {
        return this.parentFinder.hasView() || this.fragment.onHasView();
    }
}
