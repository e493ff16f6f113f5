/*
 * Pager adapter that serves the image views a StoreGcmView already holds, using each view as its
 * own page key.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.soltafen.merchant.view.StoreGcmView;

/**
 * Pages of a StoreGcmView (kind 1): one per image view it made; a tap on a page goes to
 * ViewClickHandler 24 (the linked page or the full-screen images).
 */
public final class GalleryPagerAdapter extends PagerAdapter {
    public final Object parentView;
    public final int kind;

    public GalleryPagerAdapter(Object parentView, int kind) {
        this.parentView = parentView;
        this.kind = kind;
    }

    @Override
    public final int getCount() {
        // parentView must be a StoreGcmView, and the page count follows its imageViews array.
        return ((StoreGcmView) parentView).imageViews.length;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        View page = ((StoreGcmView) parentView).imageViews[position];
        // A view can have only one parent, so a view still attached elsewhere is detached first;
        // addView would otherwise throw.
        if (page.getParent() != null) {
            ((ViewGroup) page.getParent()).removeView(page);
        }
        // A new click listener is set each time the page is instantiated.
        page.setOnClickListener(new ViewClickHandler(24, this));
        container.addView(page);
        return page;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
