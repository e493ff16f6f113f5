/*
 * Click listener that moves the strip's ViewPager by one page. Direction 0 requests the current
 * index minus one, and any other direction requests the index plus one. On the first page the
 * request is -1, and on the last page it is the page count. ViewPager clamps both into range, so
 * the page stays where it is.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.PagerTabStrip;

// Moves the pager one page back (direction 0) or forward.
public final class PagerStripClickListener implements View.OnClickListener {
    public final int direction;
    public final PagerTabStrip strip;

    /**
     * The strip comes first and the direction second.
     */
    public PagerStripClickListener(PagerTabStrip strip, int i) {
        this.direction = i;
        this.strip = strip;
    }

    @Override
    public final void onClick(View view) {
        switch (this.direction) {
            case 0:
                PagerTabStrip pagerTabStrip = this.strip;
                pagerTabStrip.mPager.setCurrentItem(pagerTabStrip.mPager.getCurrentItem() - 1);
                return;
            default:
                PagerTabStrip pagerTabStrip2 = this.strip;
                pagerTabStrip2.mPager.setCurrentItem(pagerTabStrip2.mPager.getCurrentItem() + 1);
                return;
        }
    }
}
