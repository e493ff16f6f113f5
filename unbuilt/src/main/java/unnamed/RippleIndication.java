/*
 * Draws a ripple over its content and manages an optional platform host view for that ripple. Each
 * draw records the size, works out a pixel radius, reads the current color and alpha, and draws
 * the content. It then draws the animation layer and, if a host view is held in rippleHostState,
 * configures that view and draws it onto the native canvas. When the composition forgets or
 * abandons the instance, it clears its host view reference. It also unregisters itself from the
 * container's two maps and adds the view to the container's f list.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.compose.foundation.IndicationInstance;
import androidx.compose.material.ripple.RippleContainer;
import androidx.compose.material.ripple.RippleHostKey;
import androidx.compose.material.ripple.RippleHostView;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.ui.graphics.Canvas;

import java.util.LinkedHashMap;

public final class RippleIndication implements RememberObserver, RippleHostKey, IndicationInstance {
    public final boolean bounded;
    public final MutableState colorState;
    public final float radius;
    /**
     * Overwritten with the draw size on every drawIndication call.
     */
    public long lastSize = 0;
    /**
     * Holds -1 until the first draw sets it.
     */
    public int radiusPx = -1;
    public RippleContainer rippleContainer;
    public final AnimationHolder rippleAnimation;
    public final ItemClickHandler restartRunnable = new ItemClickHandler(1, this);
    public final boolean boundedCopy;
    public final MutableState rippleHostState = androidx.compose.runtime.h.h(null);
    public final MutableState visibleState = androidx.compose.runtime.h.h(Boolean.TRUE);
    public final MutableState sizeState;
    public final ViewGroup parentView;

    public RippleIndication(boolean bounded, float radius, MutableState colorState, MutableState sizeState, ViewGroup parentView) {
        this.bounded = bounded;
        this.rippleAnimation = new AnimationHolder(bounded, new StateLambdaDispatcher(sizeState, 21));
        this.boundedCopy = bounded;
        this.radius = radius;
        this.colorState = colorState;
        this.sizeState = sizeState;
        this.parentView = parentView;
    }

    @Override
    public final void drawIndication(MeasureContext measureContext) {
        DrawSurface drawContext = measureContext.drawContext;
        this.lastSize = drawContext.getSize();
        float f = this.radius;
        // A NaN radius means it is computed from the draw size and bounds, then rounded. Otherwise
        // the fixed radius is passed through j1.
        int radiusPx = Float.isNaN(f) ? BitmapSizes.roundToInt(RadiusCalculator.calculateRadius(measureContext, this.boundedCopy, drawContext.getSize())) : drawContext.j1(f);
        this.radiusPx = radiusPx;
        long colorValue = ((Color2) this.colorState.getValue()).value;
        float alpha = ((SizeValue) this.sizeState.getValue()).alpha;
        // The content is drawn first, so the ripple layer and the host view paint over it.
        measureContext.drawContent();
        // This float radius feeds the animation layer, while radiusPx above goes to the host view.
        // Both come from the same radius rule.
        float calculateRadius = Float.isNaN(f) ? RadiusCalculator.calculateRadius(measureContext, this.bounded, drawContext.getSize()) : measureContext.W0(f);
        this.rippleAnimation.drawLayer(measureContext, calculateRadius, colorValue);
        Canvas canvas = drawContext.canvas.getCanvas();
        ((Boolean) ((StateHolder2) this.visibleState).getValue()).booleanValue();
        RippleHostView rippleHostView = (RippleHostView) ((StateHolder2) this.rippleHostState).getValue();
        // With no host view held, only the animation layer is drawn.
        if (rippleHostView != null) {
            rippleHostView.setRippleProperties_biQXAtU(drawContext.getSize(), radiusPx, colorValue, alpha);
            rippleHostView.draw(NativeCanvasHelper.toAndroidCanvas(canvas));
        }
    }

    @Override
    public final void onAbandoned() {
        // Nothing is released when no container was ever assigned.
        RippleContainer rippleContainer = this.rippleContainer;
        if (rippleContainer != null) {
            // The held view is cleared before release, so later draws skip it.
            onResetRippleHostView();
            ResourceHolder resourceHolder = rippleContainer.h;
            RippleHostView rippleHostView = (RippleHostView) ((LinkedHashMap) resourceHolder.hostViews).get(this);
            if (rippleHostView != null) {
                rippleHostView.c();
                LinkedHashMap hostViews = (LinkedHashMap) resourceHolder.hostViews;
                RippleHostView rippleHostView2 = (RippleHostView) hostViews.get(this);
                if (rippleHostView2 != null) {
                    ((LinkedHashMap) resourceHolder.hostKeys).remove(rippleHostView2);
                }
                hostViews.remove(this);
                rippleContainer.f.add(rippleHostView);
            }
        }
    }

    @Override
    public final void onForgotten() {
        RippleContainer rippleContainer = this.rippleContainer;
        if (rippleContainer != null) {
            onResetRippleHostView();
            ResourceHolder resourceHolder = rippleContainer.h;
            RippleHostView rippleHostView = (RippleHostView) ((LinkedHashMap) resourceHolder.hostViews).get(this);
            if (rippleHostView != null) {
                rippleHostView.c();
                LinkedHashMap hostViews = (LinkedHashMap) resourceHolder.hostViews;
                RippleHostView rippleHostView2 = (RippleHostView) hostViews.get(this);
                if (rippleHostView2 != null) {
                    ((LinkedHashMap) resourceHolder.hostKeys).remove(rippleHostView2);
                }
                hostViews.remove(this);
                rippleContainer.f.add(rippleHostView);
            }
        }
    }

    @Override
    public final void onRemembered() {
    }

    @Override
    public final void onResetRippleHostView() {
        ((StateHolder2) this.rippleHostState).setValue(null);
    }
}
