/*
 * Window insets implementation that answers bounding-rectangle queries from the wrapped platform
 * WindowInsets and ignores cutout changes.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

public final class DisplayCutoutImpl28 extends WindowInsetsImpl {
    public DisplayCutoutImpl28(WindowInsetsCompat windowInsetsCompat,
                               DisplayCutoutImpl28 displayCutoutImpl28) {
        super(windowInsetsCompat, displayCutoutImpl28);
    }

    public DisplayCutoutImpl28(WindowInsetsCompat windowInsetsCompat,
                        WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    @Override
    public List<Rect> getBoundingRects(int i10) {
        // The compat type mask i10 is first converted by InsetsTypeMapper, and the platform's list
        // is returned as is.
        return platformInsets.getBoundingRects(InsetsTypeMapper.toPlatformType(i10));
    }

    @Override
    public List<Rect> getBoundingRectsIgnoringVisibility(int i10) {
        return platformInsets.getBoundingRectsIgnoringVisibility(InsetsTypeMapper.toPlatformType(i10));
    }

    /**
     * Empty override, so cutout updates cause no work here.
     */
    @Override
    public void onCutoutChanged() {
    }
}
