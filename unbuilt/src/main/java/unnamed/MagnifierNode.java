/*
 * Compose modifier node that drives a platform magnifier from layout position and a center
 * computed by a supplied function. onGloballyPositioned records coordinates into positionState,
 * and getCenterOffset reads a lazily built derived state. updateCenter adds the result of
 * calculateCenter to that offset, creating the magnifier on first use and moving it, or dismisses
 * it when either offset is unspecified. After drawing content, draw signals frameChannel, which
 * onAttach creates before launching a coroutine task in the node's scope. notifySizeChanged
 * reports size changes through onSizeChanged, and onDetach dismisses and drops the magnifier.
 */
package unnamed;

import android.view.View;

import androidx.compose.foundation.PlatformMagnifier;
import androidx.compose.foundation.PlatformMagnifierFactory;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.GlobalPositionAwareModifierNode;
import androidx.compose.ui.node.ObserverModifierNode;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.SendChannel;

public final class MagnifierNode extends ModifierNodeBase implements GlobalPositionAwareModifierNode, DrawModifierNode,
        SemanticsModifierNode, ObserverModifierNode {
    /**
     * Size last reported through onSizeChanged, used so the callback fires only when the magnifier
     * size differs from it.
     */
    public MagnifierSize lastSize;
    /**
     * Null until onAttach. Draw checks for null, so frames drawn before attach send nothing.
     */
    public ProducerHandler frameChannel;
    /**
     * View and density are resolved from the node on first need and then cached, so later calls
     * reuse them.
     */
    public View view;
    public Density density;
    public PlatformMagnifier magnifier;
    public androidx.compose.runtime.e centerState;
    public Function1 calculateCenter;
    public Function1 onSizeChanged;
    public PlatformMagnifierFactory factory;
    /**
     * Latest layout coordinates from onGloballyPositioned; starts as null.
     */
    public final MutableState positionState;
    /**
     * Last position given to the magnifier: center offset plus calculated center, or the packed
     * unspecified value when either is missing.
     */
    public long getOffset;

    public MagnifierNode(Function1 calculateCenter, Function1 onSizeChanged, PlatformMagnifierFactory factory) {
        this.calculateCenter = calculateCenter;
        this.onSizeChanged = onSizeChanged;
        this.factory = factory;
        positionState = androidx.compose.runtime.h.g(null, EmptyMarker.statePolicy);
        // Packed (NaN, NaN): no offset yet.
        getOffset = 9205357640488583168L;
    }

    @Override
    public final void onAttach() {
        // Starts read observation at attach time, the same call the framework makes when observed
        // reads change.
        onObservedReadsChanged();
        frameChannel = ChannelFactory.createChannel(0, 7, null);
        CoroutineScope scope = getCoroutineScope();
        SuspendLambdaTask task = new SuspendLambdaTask(this, null, 9);
        // UNDISPATCHED starts the task on the current thread until its first suspension, after
        // frameChannel already exists.
        CoroutineUtils.launch(scope, null, StartMode.UNDISPATCHED, task, 1);
    }

    @Override
    public final void onDetach() {
        // Only the magnifier is released; the cached view and density stay for a later recreate.
        PlatformMagnifier magnifier = this.magnifier;
        if (magnifier != null) {
            magnifier.dismiss();
        }
        this.magnifier = null;
    }

    @Override
    public final void onGloballyPositioned(LayoutNodeCoordinates coordinates) {
        ((StateHolder2) positionState).setValue(coordinates);
    }

    public final long getCenterOffset() {
        // The derived state is built once on first call and reused afterwards.
        if (this.centerState == null) {
            this.centerState = androidx.compose.runtime.h.c(new MagnifierNodeLambda(this, 2));
        }
        androidx.compose.runtime.e centerState = this.centerState;
        if (centerState != null) {
            return ((OffsetValue) centerState.getValue()).packedValue;
        }
        return 9205357640488583168L;
    }

    /**
     * The old magnifier is dismissed before a new one is created, so two never show at once. The
     * size is then reported, because the new instance may differ from lastSize.
     */
    public final void recreateMagnifier() {
        PlatformMagnifier magnifier = this.magnifier;
        if (magnifier != null) {
            magnifier.dismiss();
        }
        View view = this.view;
        if (view == null) {
            view = ComposeBinder.requireView(this);
        }
        this.view = view;
        Density density = this.density;
        if (density == null) {
            density = JsonValidator.requireLayoutNode(this).density;
        }
        this.density = density;
        this.magnifier = factory.b(view, density);
        notifySizeChanged();
    }

    public final void updateCenter() {
        Density density = this.density;
        if (density == null) {
            density = JsonValidator.requireLayoutNode(this).density;
            this.density = density;
        }
        // The supplied function receives the resolved density and returns a packed offset.
        long center = ((OffsetValue) calculateCenter.invoke(density)).packedValue;
        // Both offsets must be specified (not packed NaN, NaN).
        if ((center & 0x7fffffff7fffffffL) != 9205357640488583168L
                && (0x7fffffff7fffffffL & getCenterOffset()) != 9205357640488583168L) {
            // Example: a center offset of (10, 20) plus a calculated center of (5, 5) gives a
            // magnifier position of (15, 25).
            getOffset = OffsetValue.plus(getCenterOffset(), center);
            if (this.magnifier == null) {
                recreateMagnifier();
            }
            PlatformMagnifier magnifier = this.magnifier;
            if (magnifier != null) {
                // The second position is passed as the packed unspecified offset.
                magnifier.c(getOffset, 9205357640488583168L);
            }
            notifySizeChanged();
            return;
        }
        // The magnifier is dismissed but kept, so a later valid update moves the same instance
        // again without recreating it.
        getOffset = 9205357640488583168L;
        PlatformMagnifier magnifier = this.magnifier;
        if (magnifier != null) {
            magnifier.dismiss();
        }
    }

    public final void notifySizeChanged() {
        PlatformMagnifier magnifier = this.magnifier;
        if (magnifier != null) {
            Density density = this.density;
            // Nothing is reported until a density is cached or while the current size matches
            // lastSize.
            if (density != null && !MagnifierSize.matches(magnifier.a(), lastSize)) {
                Function1 onSizeChanged = this.onSizeChanged;
                // The size read from the magnifier is converted through the density and wrapped in
                // DpSizeValue before the callback.
                long size = density.R(SizeConversions.toSize(magnifier.a()));
                onSizeChanged.invoke(new DpSizeValue(size));
                long currentSize = magnifier.a();
                // Recording the size after the callback keeps the same size from being reported
                // twice.
                lastSize = new MagnifierSize(currentSize);
            }
        }
    }

    @Override
    public final void onObservedReadsChanged() {
        ObserverNodes.observeReads(this, new MagnifierNodeLambda(this, 0));
    }

    @Override
    public final void applySemantics(SemanticsPropertyReceiver receiver) {
        // Exposes a node lambda under positionInRootKey so semantics consumers can query it.
        receiver.set(MagnifierSemantics.positionInRootKey, new MagnifierNodeLambda(this, 1));
    }

    @Override
    public final void draw(MeasureContext context) {
        // Content is drawn first. Then, once attached, a Unit is sent on every draw pass.
        context.drawContent();
        SendChannel channel = frameChannel;
        if (channel != null) {
            channel.g(UnitValue.INSTANCE);
        }
    }
}
