/*
 * Works out one target dimension for a view. It uses the layout-param size minus padding if
 * positive, else the current view size minus padding if positive. Failing both, a wrap-content
 * view with no pending layout gets the longer side of the default display, and anything else gets
 * 0. The display size is computed once and kept in a static field shared by all instances.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;

public final class ViewSizeResolver {
    public static Integer cachedScreenSize;
    public final ArrayList pendingCallbacks = new ArrayList();
    public SizeLayoutListener listener;
    public final View view;

    public ViewSizeResolver(View view) {
        this.view = view;
    }

    public final int resolveSize(int viewSize, int paramSize, int paddingSize) {
        int adjustedParamSize = paramSize - paddingSize;
        if (adjustedParamSize > 0) {
            // For example, paramSize 300 with padding 20 gives 280.
            return adjustedParamSize;
        }

        int adjustedViewSize = viewSize - paddingSize;
        if (adjustedViewSize > 0) {
            return adjustedViewSize;
        }

        View view = this.view;
        // A wrap-content size falls back to the longer side of the display.
        if (view.isLayoutRequested() == false && paramSize == -2) {
            Context context = view.getContext();
            if (cachedScreenSize == null) {
                WindowManager windowManager = (WindowManager)context.getSystemService("window");
                MiuiBackupSupport.checkNotNull(windowManager, (String)"Argument must not be null");
                Display display = windowManager.getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);
                // Taking the longer side makes the cached value the same in either orientation.
                cachedScreenSize = Math.max(size.x, size.y);
            }

            return cachedScreenSize;
        }

        return 0;
    }
}
