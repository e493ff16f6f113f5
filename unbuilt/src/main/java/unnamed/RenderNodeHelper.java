/*
 * Static one-line pass-throughs to RenderNode, Window and TextPaint, each taking the target object
 * as its first argument and holding no state. Callers use them to set transforms, clipping,
 * outline, alpha and layering on a render node. They also stop the system enforcing contrast
 * behind the status and navigation bars, and find cursor stops in text.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RenderNode;
import android.text.TextPaint;
import android.view.Window;

public abstract class RenderNodeHelper {
    public static void setScaleX(RenderNode renderNode, float f) {
        renderNode.setScaleX(f);
    }

    public static void setRotationX(RenderNode renderNode, float f) {
        renderNode.setRotationX(f);
    }

    public static void setPivotX(RenderNode renderNode, float f) {
        renderNode.setPivotX(f);
    }

    public static void setPivotY(RenderNode renderNode, float f) {
        renderNode.setPivotY(f);
    }

    public static int getTextRunCursorBefore(TextPaint textPaint, CharSequence charSequence, int i, int i2) {
        // The run context is characters 0 to i, read left to right, and cursorOpt 2 is
        // Paint.CURSOR_BEFORE, so the result is the nearest valid cursor position before offset
        // i2.
        return textPaint.getTextRunCursor(charSequence, 0, i, false, i2, 2);
    }

    public static void setScaleY(RenderNode renderNode, float f) {
        renderNode.setScaleY(f);
    }

    public static void setOutline(RenderNode renderNode, Outline outline) {
        renderNode.setOutline(outline);
    }

    public static void enableCompositingLayer(RenderNode renderNode, Paint paint) {
        renderNode.setUseCompositingLayer(true, paint);
    }

    public static void setClipToBounds(RenderNode renderNode, boolean z) {
        renderNode.setClipToBounds(z);
    }

    public static void disableStatusBarContrastEnforcement(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static int getTextRunCursorAfter(TextPaint textPaint, CharSequence charSequence, int i, int i2) {
        // Uses the same context as getTextRunCursorBefore, but cursorOpt 0 is Paint.CURSOR_AFTER,
        // giving the nearest valid cursor position after offset i2.
        return textPaint.getTextRunCursor(charSequence, 0, i, false, i2, 0);
    }

    public static void enableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(true);
    }

    public static void setTranslationY(RenderNode renderNode, float f) {
        renderNode.setTranslationY(f);
    }

    public static void disableCompositingLayer(RenderNode renderNode, Paint paint) {
        renderNode.setUseCompositingLayer(false, paint);
    }

    public static void setClipToOutline(RenderNode renderNode, boolean z) {
        renderNode.setClipToOutline(z);
    }

    public static void disableNavigationBarContrastEnforcement(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }

    public static void disableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(false);
    }

    public static void setAlpha(RenderNode renderNode, float f) {
        renderNode.setAlpha(f);
    }

    /**
     * Clears any pivot set through setPivotX or setPivotY, so the node falls back to its default
     * pivot at the centre of its bounds.
     */
    public static void resetNodePivot(RenderNode renderNode) {
        renderNode.resetPivot();
    }
}
