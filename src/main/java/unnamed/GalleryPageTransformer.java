/*
 * Fades each page and shrinks it vertically according to its distance from the centre.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page change effect of StoreGcmView: pages beside the current one fade and shrink a little.
 */
public final class GalleryPageTransformer implements ViewPager.PageTransformer {
    @Override
    public final void transformPage(View page, float position) {
        // The offset is clamped to 1. Position -0.4 gives alpha 0.8 and scaleY 0.94; position 2
        // gives 0.5 and 0.85.
        float offset = Math.min(1f, Math.abs(position));
        page.setAlpha(1f - 0.5f * offset);
        page.setScaleY(1f - 0.15f * offset);
    }
}
