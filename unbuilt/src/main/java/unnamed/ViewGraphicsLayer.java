/*
 * Compose graphics layer backed by an Android ViewLayer, which is added as a child of a
 * DrawChildContainer. Each setter stores its value in a field for the matching getter and pushes
 * it to the view. Clipping to the outline is resolved lazily: e and v record intent in
 * clipToOutline, hasOutline and clipDirty, and O applies the clip bounds at draw time. F records
 * the draw parameters and forces a redraw, and updateLayerType derives the view's layer type from
 * layerType and compositingStrategy.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RenderEffect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.compose.ui.graphics.layer.GraphicsLayerImpl;
import androidx.compose.ui.graphics.layer.ViewLayer;
import androidx.compose.ui.graphics.layer.view.DrawChildContainer;
import androidx.compose.ui.unit.Density;

public final class ViewGraphicsLayer implements GraphicsLayerImpl
{
    public final DrawChildContainer container;
    public final LayerCanvasHolder canvasHolder;
    public final ViewLayer layer;
    public final Resources resources;
    /**
     * Created on first use by l or t, then reused, and passed to the view each time its layer type
     * is set.
     */
    public Paint paint;
    /**
     * Reused by O for the clip bounds, so no new Rect is allocated on each draw.
     */
    public final Rect clipRect;
    /**
     * clipToOutline is a pending clip request that waits for an outline. hasOutline tells whether
     * the last outline was non-null. clipDirty makes O recompute clip bounds. usePivot makes p
     * re-center the pivot on resize.
     */
    public boolean clipDirty, clipToOutline, usePivot, hasOutline;
    /**
     * left and top hold the last position given to p, so that a later call with the same size can
     * move the view by the difference.
     */
    public int left, top, compositingStrategy, layerType;

    public float alpha, scaleX, scaleY, translationX, translationY, elevation, rotationX, rotationY, rotationZ;
    public RenderEffectHolder renderEffect;
    /**
     * size packs width into the upper 32 bits and height into the lower 32 bits. It starts at 0,
     * so the first p call with a non-zero size always lays the view out.
     */
    public long size, ambientShadowColor, spotShadowColor;
    /**
     * Canvas shared by all instances, swapped into the canvas holder while F draws once.
     */
    public static final NoOpCanvas emptyCanvas = new NoOpCanvas();

    /**
     * Adds the view to the container at once, and sets the defaults: alpha 1, scale 1, black
     * shadows, compositing strategy 3 and layer type 0.
     */
    public ViewGraphicsLayer(DrawChildContainer container)
    {
        this.container = container;
        LayerCanvasHolder holder = new LayerCanvasHolder();
        LayerDrawScope canvasDrawScope = new LayerDrawScope();
        this.canvasHolder = holder;
        ViewLayer viewLayer = new ViewLayer(container, holder, canvasDrawScope);
        this.layer = viewLayer;
        this.resources = container.getResources();
        this.clipRect = new Rect();
        container.addView(viewLayer);
        viewLayer.setClipBounds(null);
        this.size = 0L;
        View.generateViewId();
        this.compositingStrategy = 3;
        this.layerType = 0;
        this.alpha = 1.0F;
        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
        long black = ColorConstants.Black;
        this.spotShadowColor = black;
        this.ambientShadowColor = black;
    }

    @Override
    public final float a()
    {
        return this.alpha;
    }

    @Override
    public final void b(float value)
    {
        this.alpha = value;
        this.layer.setAlpha(value);
    }

    @Override
    public final float c()
    {
        return this.scaleX;
    }

    @Override
    public final RenderEffectHolder d()
    {
        return this.renderEffect;
    }

    /**
     * Stores the outline on the view. Clipping is switched on when the outline is non-null and
     * either a clip request is pending or the view already clips. A pending request is consumed
     * and marks the clip bounds dirty. For example, v(true) followed by this call with an outline
     * ends with view clipping on and clipToOutline false.
     */
    @Override
    public final void e(Outline outline, long size)
    {
        ViewLayer viewLayer = this.layer;
        viewLayer.i = outline;
        viewLayer.invalidateOutline();
        if((this.clipToOutline || viewLayer.getClipToOutline()) && outline != null)
        {
            viewLayer.setClipToOutline(true);
            if(this.clipToOutline)
            {
                this.clipToOutline = false;
                this.clipDirty = true;
            }
        }
        this.hasOutline = outline != null;
    }

    @Override
    public final void f(float value)
    {
        this.rotationY = value;
        this.layer.setRotationY(value);
    }

    @Override
    public final void g(float value)
    {
        this.elevation = value;
        this.layer.setElevation(value);
    }

    /**
     * Removes the view without a layout pass; F adds it again if it is later drawn while detached.
     */
    @Override
    public final void h()
    {
        this.container.removeViewInLayout(this.layer);
    }

    @Override
    public final void i(float value)
    {
        this.rotationZ = value;
        this.layer.setRotation(value);
    }

    @Override
    public final void j(float value)
    {
        this.translationY = value;
        this.layer.setTranslationY(value);
    }

    /**
     * On API 31 and above, the platform RenderEffect is cached in loader.target. The first call
     * takes it from loader.payload and stores it there, and later calls reuse it. A null loader
     * clears the effect. On older APIs only the field changes.
     */
    @Override
    public final void k(RenderEffectHolder loader)
    {
        this.renderEffect = loader;
        if(Build.VERSION.SDK_INT >= 31)
        {
            RenderEffect renderEffect = null;
            if(loader != null)
            {
                Object effect = loader.target;

                if(effect != null)
                {
                    renderEffect = (RenderEffect) effect;
                }
                else
                {
                    renderEffect = (RenderEffect) loader.payload;
                    loader.target = renderEffect;
                }
            }
            this.layer.setRenderEffect(renderEffect);
        }
    }

    /**
     * Sets a PorterDuff transfer mode on the paint that matches the strategy, then recomputes the
     * layer type, because any strategy other than 3 forces a hardware layer.
     */
    @Override
    public final void l(int value)
    {
        this.compositingStrategy = value;
        Paint paint = this.paint;
        if(paint == null)
        {
            paint = new Paint();
            this.paint = paint;
        }
        paint.setXfermode(new PorterDuffXfermode(KtUtils.toPorterDuffMode(value)));
        this.updateLayerType();
    }

    @Override
    public final int m()
    {
        return this.layerType;
    }

    @Override
    public final LayerExtra n()
    {
        return null;
    }

    @Override
    public final void o(float value)
    {
        this.scaleY = value;
        this.layer.setScaleY(value);
    }

    /**
     * When the size is unchanged, the view is only moved by the position difference. For example,
     * left going from 10 to 15 gives offsetLeftAndRight(5). A new size, such as width 100 and
     * height 50, lays the view out at (left, top, left+100, top+50) and marks the clip dirty if it
     * clips. With usePivot set, the pivot moves to (50, 25).
     */
    @Override
    public final void p(int newLeft, int newTop, long newSize)
    {
        long prevSize = this.size;
        ViewLayer layer = this.layer;
        if(PackedSize.equal(prevSize, newSize))
        {
            int dx = newLeft - this.left;
            if(dx != 0)
            {
                layer.offsetLeftAndRight(dx);
            }
            int dy = newTop - this.top;
            if(dy != 0)
            {
                layer.offsetTopAndBottom(dy);
            }
        }
        else
        {
            boolean clipToOutline = this.clipToOutline;
            if (clipToOutline || layer.getClipToOutline())
            {
                this.clipDirty = true;
            }
            int w = (int) (newSize >> 32);
            int h = (int) (newSize & 0xFFFFFFFFL);
            layer.layout(newLeft, newTop, newLeft + w, newTop + h);
            this.size = newSize;
            if(this.usePivot)
            {
                layer.setPivotX(w / 2f);
                layer.setPivotY(h / 2f);
            }
        }

        this.left = newLeft;
        this.top = newTop;
    }

    @Override
    public final float q()
    {
        return this.rotationY;
    }

    /**
     * Only API 28 and above support shadow colors. Below that the field keeps its old value, so
     * C() still returns the previous color. z behaves the same way for the spot color.
     */
    @Override
    public final void r(long color)
    {
        if(Build.VERSION.SDK_INT >= 28)
        {
            this.ambientShadowColor = color;
            ViewLayer viewLayer = this.layer;
            TextApiHelper.setAmbientShadowColor(CoroutineUtils.toArgb(color), viewLayer);
        }
    }

    @Override
    public final void t()
    {
        Paint paint = this.paint;
        if(paint == null)
        {
            paint = new Paint();
            this.paint = paint;
        }
        paint.setColorFilter(null);
        this.updateLayerType();
    }

    @Override
    public final void u(float value)
    {
        this.scaleX = value;
        this.layer.setScaleX(value);
    }

    /**
     * With an outline present, clipping is applied to the view at once. Without one, the request
     * is saved in clipToOutline for e to apply, and the view's clipping is turned off. Either way,
     * O recomputes the clip bounds.
     */
    @Override
    public final void v(boolean clip)
    {
        this.clipDirty = true;
        this.clipToOutline = clip && !this.hasOutline;
        boolean shouldClip = clip && this.hasOutline;

        this.layer.setClipToOutline(shouldClip);
    }

    @Override
    public final float w()
    {
        return this.rotationZ;
    }

    /**
     * The value packs two floats, x in the upper half and y in the lower. 0x7FC00000 is the bit
     * pattern of Float.NaN, so the test, with sign bits masked off, finds whether both halves are
     * NaN. If they are not, the pivot is explicit. Otherwise it is reset on API 28 and above, and
     * on older devices it is centered on the current size and re-centered by p on each resize.
     */
    @Override
    public final void x(long value)
    {
        ViewLayer viewLayer = this.layer;
        int i1 = (int) (value >> 32);
        int i2 = (int) (value & 0xFFFFFFFFL);
        if((value & 0x7FFFFFFF7FFFFFFFL) != 0x7FC000007FC00000L)
        {
            this.usePivot = false;
            viewLayer.setPivotX(Float.intBitsToFloat(i1));
            viewLayer.setPivotY(Float.intBitsToFloat(i2));
        }
        else if(Build.VERSION.SDK_INT >= 28)
        {
            viewLayer.resetPivot();
        }
        else
        {
            usePivot = true;
            int l1 = (int) (size >> 32);
            int l2 = (int) (size & 0xFFFFFFFFL);
            viewLayer.setPivotX(l1 / 2f);
            viewLayer.setPivotY(l2 / 2f);
        }
    }

    @Override
    public final void y(float value)
    {
        this.translationX = value;
        this.layer.setTranslationX(value);
    }

    @Override
    public final void z(long color)
    {
        if(Build.VERSION.SDK_INT >= 28)
        {
            this.spotShadowColor = color;
            ViewLayer viewLayer = this.layer;
            TextApiHelper.setSpotShadowColor(CoroutineUtils.toArgb(color), viewLayer);
        }
    }

    @Override
    public final float H() {
        return translationX;
    }

    @Override
    public final float D() {
        return translationY;
    }

    @Override
    public final float L() {
        return elevation;
    }

    @Override
    public final float I() {
        return rotationX;
    }

    @Override
    public final float M() {
        return scaleY;
    }

    /**
     * The view stores camera distance in pixels, and this returns it in density-independent units.
     * A stores 8 as 2560 at densityDpi 320, and this returns 2560 / 320 = 8, so A and G
     * round-trip.
     */
    @Override
    public final float G() {
        DisplayMetrics dm = this.resources.getDisplayMetrics();
        float maxDistance = this.layer.getCameraDistance();
        return maxDistance / dm.densityDpi;
    }

    @Override
    public final void A(float cameraDistance) {
        this.layer.setCameraDistance(cameraDistance * this.resources.getDisplayMetrics().densityDpi);
    }

    @Override
    public final void B(float rotationX) {
        this.rotationX = rotationX;
        this.layer.setRotationX(rotationX);
    }

    @Override
    public final long C() {
        return ambientShadowColor;
    }

    @Override
    public final long E() {
        return spotShadowColor;
    }

    @Override
    public final void J(int i) {
        this.layerType = i;
        this.updateLayerType();
    }

    @Override
    public final int N() {
        return compositingStrategy;
    }

    @Override
    public final Matrix K() {
        return this.layer.getMatrix();
    }

    /**
     * Adds the view back if it was detached, then stores the density, layout direction, parent
     * layer and draw block on it. Once attached, it hides and shows the view, then draws it once
     * through the container while the canvas holder points at the shared no-op canvas. The
     * previous canvas is put back afterwards, and a ClassCastException from the draw is ignored.
     */
    @Override
    public final void F(Density density, LayoutDirectionKind layoutDirection, ParentLayer canvas, DrawBlock functionCaller) {
        ViewLayer layer = this.layer;
        if (layer.getParent() == null) {
            this.container.addView(layer);
        }
        layer.setDrawParams(density, layoutDirection, canvas, functionCaller);
        if (layer.isAttachedToWindow()) {
            layer.setVisibility(4);
            layer.setVisibility(0);
            try {
                LayerCanvasHolder canvasHolder = this.canvasHolder;
                NoOpCanvas emptyCanvas = ViewGraphicsLayer.emptyCanvas;
                AndroidCanvasWrapper internalCanvas = canvasHolder.androidCanvas;
                Canvas previousCanvas = internalCanvas.nativeCanvas;
                internalCanvas.nativeCanvas = emptyCanvas;
                this.container.a(internalCanvas, layer, layer.getDrawingTime());
                canvasHolder.androidCanvas.nativeCanvas = previousCanvas;
            } catch (ClassCastException e) {
                //Ignored
            }
        }
    }

    /**
     * A dirty clip is resolved here. Clip bounds are null when nothing clips or when an outline
     * does the clipping, and they cover the full view only when a clip is requested without an
     * outline. The view is then drawn through the container only if the native canvas is hardware
     * accelerated, which requires canvas to be an AndroidCanvasWrapper.
     */
    @Override
    public final void O(androidx.compose.ui.graphics.Canvas canvas)
    {
        if(this.clipDirty)
        {
            Rect rect;
            View view = this.layer;
            boolean clip = this.clipToOutline || view.getClipToOutline();

            if(!clip || this.hasOutline)
            {
                rect = null;
            }
            else
            {
                //Use a single instance to prevent re-allocation
                rect = this.clipRect;
                rect.left = 0;
                rect.top = 0;
                rect.right = view.getWidth();
                rect.bottom = view.getHeight();
            }
            view.setClipBounds(rect);
        }

        Canvas defaultCanvas = CanvasDefaults.EMPTY;
        if(((AndroidCanvasWrapper) canvas).nativeCanvas.isHardwareAccelerated())
        {
            this.container.a(canvas, this.layer, this.layer.getDrawingTime());
        }
    }

    /**
     * Type 1 gives a hardware layer that uses the paint. Type 2 gives no layer and disables the
     * compositing layer. Any other type gives no layer with compositing allowed.
     */
    public final void applyLayerType(int newType)
    {
        ViewLayer layer = this.layer;
        boolean canUseCompositing = true;
        if(newType == 1)
        {
            layer.setLayerType(2, this.paint);
        }
        else
        {
            Paint paint = this.paint;
            if(newType == 2)
            {
                layer.setLayerType(0, paint);
                canUseCompositing = false;
            }
            else
            {
                layer.setLayerType(0, paint);
            }
        }

        layer.setCanUseCompositingLayer$ui_graphics_release(canUseCompositing);
    }

    /**
     * A hardware layer is used when layerType is 1 or when compositingStrategy is not 3; otherwise
     * layerType applies as it is. For example, strategy 3 with type 2 gives no layer and no
     * compositing, while strategy 0 with type 2 gives a hardware layer.
     */
    public final void updateLayerType()
    {
        int type = this.layerType;
        if(type == 1 || this.compositingStrategy != 3)
        {
            this.applyLayerType(1);
        }
        else
        {
            this.applyLayerType(type);
        }
    }
}
