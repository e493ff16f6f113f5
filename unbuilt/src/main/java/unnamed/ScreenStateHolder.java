/*
 * Draws a press ripple for a Compose modifier node by hosting it in an Android RippleHostView. O
 * records the node's size, derives rippleRadius and then replays any press interactions queued in
 * pressInteractions. handlePressInteraction starts a ripple on a press, taking a host view from a
 * RippleContainer found near the composition's View. Release and the adapter type end it. w paints
 * the content, then the optional indication, then the host view; x0 and onDetachRipple drop the
 * host view.
 */
package unnamed;

import android.view.View;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.material.ripple.RippleContainer;
import androidx.compose.material.ripple.RippleHostKey;
import androidx.compose.material.ripple.RippleHostView;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.LayoutAwareModifierNode;
import androidx.compose.ui.unit.Density;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

public final class ScreenStateHolder extends ModifierNodeBase implements RippleHostKey, CompositionLocalConsumerModifierNode, DrawModifierNode, LayoutAwareModifierNode {
    /**
     * Radius in pixels from the last O call; it is 0 until then.
     */
    public float rippleRadius;
    public long rippleSize;
    /**
     * The requested radius; NaN means it is derived from the size and bounded.
     */
    public final float radius;
    public final ColorProducer colorProducer;
    public final Function0 colorProvider;
    public AnimationHolder indicationInstance;
    public final boolean bounded;
    public final InteractionSource interactionSource;
    /**
     * Press interactions queued for O to handle in order and then clear.
     */
    public final PressInteractionVector pressInteractions;
    /**
     * Created lazily on the first press and kept for later presses.
     */
    public RippleContainer rippleContainer;
    /**
     * Host view of the current ripple, or null when none is shown.
     */
    public RippleHostView rippleView;
    public boolean measured;

    public ScreenStateHolder(InteractionSource interactionSource, boolean bounded, float radius, ColorProducer colorProducer, Function0 colorProvider) {
        this.interactionSource = interactionSource;
        this.bounded = bounded;
        this.radius = radius;
        this.colorProducer = colorProducer;
        this.colorProvider = colorProvider;
        this.rippleSize = 0L;
        this.pressInteractions = new PressInteractionVector();
    }

    @Override
    public final boolean requiresLayoutUpdate() {
        return false;
    }

    @Override
    public final void O(long j) {
        measured = true;
        Density density = JsonValidator.requireLayoutNode(this).density;
        rippleSize = PaddingKt.toSize(j);
        float f = radius;
        // A NaN radius is computed from density, bounded and the size; otherwise the given radius
        // goes through density.W0.
        if (Float.isNaN(f)) {
            rippleRadius = PaddingKt.calculateRippleRadius(density, bounded, rippleSize);
        } else {
            rippleRadius = density.W0(f);
        }
        // The replay runs after size and radius are set, so queued presses use the new values.
        PressInteractionVector pressInteractionVector = pressInteractions;
        int i = 0;
        Object[] objArr = pressInteractionVector.content;
        int i2 = pressInteractionVector.size;
        while (i < i2) {
            Object obj = objArr[i];
            int i3 = i + 1;
            handlePressInteraction((PressInteraction) obj);
            i = i3;
        }
        pressInteractionVector.clear();
    }

    @Override
    public final void onAttachRipple() {
        CoroutineLauncher.launch(getCoroutineScope(), null, null, new SuspendLambda(this, null, 12), 3);
    }

    @Override
    public final void onDetachRipple() {
        RippleContainer rippleContainer = this.rippleContainer;
        if (rippleContainer != null) {
            // Drops the current host view and requests a redraw before the mapping is undone.
            x0();
            RippleHostMap hostMap = rippleContainer.h;
            RippleHostView hostView = (RippleHostView) ((LinkedHashMap) hostMap.indicationToHostMap).get(this);
            if (hostView != null) {
                hostView.c();
                LinkedHashMap indicationToHost = (LinkedHashMap) hostMap.indicationToHostMap;
                RippleHostView mappedView = (RippleHostView) indicationToHost.get(this);
                if (mappedView != null) {
                    // The host view is removed from both directions of the map and then added to
                    // the container's f collection.
                    RippleHostKey key = (RippleHostKey) ((LinkedHashMap) hostMap.hostToIndicationMap).remove(mappedView);
                }
                indicationToHost.remove(this);
                rippleContainer.f.add(hostView);
            }
        }
    }

    public final void handlePressInteraction(PressInteraction pressInteraction) {
        if (pressInteraction instanceof PressInteractionPress) {
            PressInteractionPress press = (PressInteractionPress) pressInteraction;
            long size = this.rippleSize;
            float f = rippleRadius;
            RippleContainer container = rippleContainer;
            if (container == null) {
                // Built from the nearest view group of the View read through
                // LocalContext.localView, and created only once per node.
                container = CoroutineExceptions.createRippleContainer(CoroutineExceptions.findNearestViewGroup((View) Intrinsics.currentValueOf(this, LocalContext.localView)));
                rippleContainer = container;
            }
            RippleHostView hostView = container.a(this);
            // Uses rippleSize and the rounded rippleRadius from the last O call, so before any
            // sizing both are 0.
            hostView.b(press, this.bounded, size, BitmapSizes.roundToInt(f), this.colorProducer.a(), ((RippleAlpha) this.colorProvider.invoke()).pressedAlpha, new ItemClickHandler(2, this));
            this.rippleView = hostView;
            ModifierMaterializer.invalidateDraw(this);
        } else if (pressInteraction instanceof PressInteractionRelease) {
            RippleHostView rippleHostView = this.rippleView;
            if (rippleHostView != null) {
                rippleHostView.d();
            }
        } else if (pressInteraction instanceof PressInteractionAdapter) {
            RippleHostView rippleHostView2 = this.rippleView;
            if (rippleHostView2 != null) {
                rippleHostView2.d();
            }
        }
    }

    @Override // androidx.compose.ui.node.DrawModifierNode
    public final void w(MeasureContext contentDrawScope) {
        // Content is drawn first, so the indication and the ripple appear above it.
        contentDrawScope.drawContent();
        AnimationHolder animationHolder = this.indicationInstance;
        if (animationHolder != null) {
            animationHolder.drawIndication(contentDrawScope, this.rippleRadius, this.colorProducer.a());
        }
        Canvas canvas = contentDrawScope.canvasDrawScope.drawContext.getCanvas();
        RippleHostView rippleHostView = this.rippleView;
        if (rippleHostView != null) {
            // Properties are pushed on every draw, so changes to size, radius, color or alpha
            // reach the host view before it draws onto this scope's Android canvas.
            rippleHostView.setRippleProperties_biQXAtU(this.rippleSize, BitmapSizes.roundToInt(this.rippleRadius), this.colorProducer.a(), ((RippleAlpha) this.colorProvider.invoke()).pressedAlpha);
            rippleHostView.draw(CanvasConverter.toAndroidCanvas(canvas));
        }
    }

    @Override // androidx.compose.material.ripple.RippleHostKey
    public final void x0() {
        // Clearing rippleView and invalidating makes the next draw skip the host view.
        this.rippleView = null;
        ModifierMaterializer.invalidateDraw(this);
    }
}
