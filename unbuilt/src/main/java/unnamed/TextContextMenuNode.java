/*
 * Supplies text context-menu data and anchor bounds from a modifier node. P1 sets owner.target to
 * this node, and Q1 sets it back to null. data reads a state value computed by a ProviderLambda
 * bound to this node. l1 asks coordinatesProvider for bounds and remembers the last non-null
 * result in cachedMenuData; v1 returns the offset of those bounds.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;

import kotlin.jvm.functions.Function1;

public final class TextContextMenuNode extends BaseModifierNode implements CompositionLocalConsumerModifierNode, TextContextMenuDataProvider {

    public Function1 coordinatesProvider;
    public final androidx.compose.runtime.e dataState;
    public Function1 onLayoutChanged;
    public Function1 onTextChanged;

    public AnchorListener inputState;
    public LiveDataObserver owner;
    /**
     * BoundsRect.EMPTY is what l1 returns until the provider first yields bounds.
     */
    public BoundsRect cachedMenuData = BoundsRect.EMPTY;

    public TextContextMenuNode(LiveDataObserver owner, Function1 onTextChanged, Function1 onLayoutChanged, Function1 coordinatesProvider) {
        this.owner = owner;
        this.onTextChanged = onTextChanged;
        this.onLayoutChanged = onLayoutChanged;
        this.coordinatesProvider = coordinatesProvider;
        // dataState is made by h.c from a ProviderLambda given this node, and data() casts its
        // value to ContextMenuData.
        this.dataState = androidx.compose.runtime.h.c(new ProviderLambda(2, this));
    }

    @Override
    public final void P1() {
        this.owner.target = this;
    }

    @Override
    public final void Q1() {
        this.owner.target = null;
    }

    @Override
    public final ContextMenuData data() {
        return (ContextMenuData) this.dataState.getValue();
    }

    // Falls back to the last known bounds while detached or when none are provided.
    @Override
    public final BoundsRect l1(LayoutCoordinates layoutCoordinates) {
        if (!r) {
            return this.cachedMenuData;
        }
        BoundsRect bounds = (BoundsRect) this.coordinatesProvider.invoke(layoutCoordinates);
        if (bounds == null) {
            return this.cachedMenuData;
        }
        this.cachedMenuData = bounds;
        return bounds;
    }

    @Override
    public final long v1(LayoutCoordinates layoutCoordinates) {
        return l1(layoutCoordinates).offset();
    }
}
