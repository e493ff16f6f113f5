/*
 * Adapter data observer that handles every range callback the same way by calling onChanged. Mode
 * 0 sets two flags on a ViewPager2 target; any other mode asks a ResourceHub target to add its
 * accessibility actions.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerDataObserver extends DataObserverBase {
    public final Object target;
    public final int mode;

    public PagerDataObserver(final int mode, final Object ref) {
        super();
        this.mode = mode;
        this.target = ref;
    }

    @Override
    public final void onChanged() {
        switch (mode) {
            case 0:
                // target must be a ViewPager2 in mode 0 and a ResourceHub in every other mode, or
                // the cast throws.
                ViewPager2 viewPager2 = (ViewPager2) target;

                viewPager2.i = true;
                viewPager2.p.l = true;
                return;
            default:
                ((ResourceHub) target).addAccessibilityActions();
        }
    }

    @Override
    public final void onItemRangeChanged(final int positionStart, final int itemCount, final Object payload) {
        // The range arguments are not passed on; every kind of change goes through the same
        // handling.
        this.onChanged();
    }

    @Override
    public final void onItemRangeInserted(final int positionStart, final int itemCount) {
        this.onChanged();
    }

    @Override
    public final void onItemRangeMoved(final int fromPosition, final int toPosition, final int itemCount) {
        this.onChanged();
    }

    @Override
    public final void onItemRangeRemoved(final int positionStart, final int itemCount) {
        this.onChanged();
    }
}
