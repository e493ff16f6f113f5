/*
 * A singleton holding a pull-to-refresh indicator composable and its sizing constants. The method
 * fills in unset colors from LocalThemeColors and builds a modifier chain that carries an
 * IndicatorLayerBlock. It then emits one layout node with a box measure policy, and inside that
 * node crossfades content on isRefreshing with a 100 ms tween.
 */
package unnamed;

import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

public final class PullToRefreshIndicator {
    public static final PullToRefreshIndicator INSTANCE = new PullToRefreshIndicator();
    public static final AnimationSpec2 defaultAnimation;
    /**
     * Whenever defaults are computed, f is set to this value, in place of the value the caller
     * passed.
     */
    public static final float indicatorSize = 80.0f;
    public static final float indicatorStrokeWidth = 3.0f;

    static {
        defaultAnimation = IndicatorDefaults.shape;
    }

    public final void PullToRefreshIndicatorContent(PullToRefreshState state, boolean isRefreshing, Modifier modifier, long j, long j2, float f, Composer composer, int i, int i2) {
        ComposerHandle composerHandle = composer.q(-1076870256);
        // Bits 8 and 16 of i2 mark j and j2 as left to their defaults. For those slots the
        // unchanged bits 1024 and 8192 are set without comparing. 0x10000 marks f as unchanged in
        // every case.
        int i3 = i | (composerHandle.changed(state) ? 4 : 2) | (composerHandle.changedBoolean(isRefreshing) ? 32 : 16)
                | (composerHandle.changed(modifier) ? 256 : 128)
                | ((i2 & 8) == 0 && composerHandle.changedLong(j) ? 2048 : 1024)
                | ((i2 & 0x10) == 0 && composerHandle.changedLong(j2) ? 16384 : 8192) | 0x10000;
        if ((i & 0x180000) == 0) {
            // The receiver gets its own change slot at bits 0x180000: 1048576 means changed and
            // 524288 means unchanged.
            i3 |= composerHandle.changed(this) ? 1048576 : 524288;
        }
        // 0x92493 masks bit 0 plus the unchanged bit of each of the seven slots. A masked value of
        // 599186 means every slot is unchanged with bit 0 clear, so the body can be skipped.
        if ((0x92493 & i3) == 599186 && composerHandle.isSkipping()) {
            composerHandle.skipToGroupEnd();
        } else {
            composerHandle.startDefaults();
            int i4;
            // Bit 0 of i with valid defaults means the defaults were settled in an earlier pass.
            // They are not recomputed, and the change bits of the defaulted slots are cleared.
            if ((i & 1) != 0 && !composerHandle.isDefaultsInvalid()) {
                composerHandle.skipToGroupEnd();
                if ((i2 & 8) != 0) {
                    i3 &= ~0x1c00;
                }
                i4 = ((i2 & 0x10) != 0 ? i3 & ~0xe000 : i3) & ~0x70000;
            } else {
                if ((i2 & 8) != 0) {
                    // containerColor becomes j, which is passed into the modifier chain below, and
                    // indicatorColor becomes j2, which goes to the crossfaded content.
                    j = ((ThemeColors) composerHandle.consume(LocalThemeColors.local)).containerColor;
                    i3 &= ~0x1c00;
                }
                if ((i2 & 0x10) != 0) {
                    j2 = ((ThemeColors) composerHandle.consume(LocalThemeColors.local)).indicatorColor;
                    i3 &= ~0xe000;
                }
                i4 = i3 & ~0x70000;
                f = indicatorSize;
            }
            composerHandle.endDefaults();
            ProgressListener listener = PullRefreshSupport.progressListener;
            Modifier modifier1 = androidx.compose.foundation.a.b(androidx.compose.ui.graphics.a.a(androidx.compose.ui.draw.a.c(androidx.compose.foundation.layout.d.n(modifier,
                    40.0f), DrawBlocks.indicatorDraw), new IndicatorLayerBlock(state, isRefreshing, f, indicatorStrokeWidth, defaultAnimation)), j, defaultAnimation);
            MeasurePolicy policy = BoxLayouts.measurePolicy(androidx.compose.ui.b.e, false);
            int keyHash = composerHandle.getCompositeKeyHash();
            PersistentCompositionLocalMap map = composerHandle.getCompositionLocalMap();
            Modifier modifier2 = ComposedModifiers.materialize(composerHandle, modifier1);
            ComposeUiNode.c.getClass();
            NodeFactory factory = NodeCallbacks.constructor;
            composerHandle.startReusableNode();
            // While inserting, a new node is created from the factory. Otherwise the node already
            // at this position is reused.
            if (composerHandle.inserting) {
                composerHandle.createNode(factory);
            } else {
                composerHandle.useNode();
            }
            NodeUpdates.set(composerHandle, policy, NodeCallbacks.setMeasurePolicy);
            NodeUpdates.set(composerHandle, map, NodeCallbacks.setCompositionLocals);
            NodeUpdater setKeyHash = NodeCallbacks.setCompositeKeyHash;
            // The key hash is written only for a new node or when the remembered value differs, to
            // avoid a redundant update.
            if (composerHandle.inserting || !ComposeHelpers.areEqual(composerHandle.rememberedValue(), keyHash)) {
                NodeKeyHashes.update(keyHash, composerHandle, keyHash, setKeyHash);
            }
            NodeUpdates.set(composerHandle, modifier2, NodeCallbacks.setModifier);
            // Shifting i4 right by 3 and masking with 0xe moves isRefreshing's change bits (32 and
            // 16) to bits 2 and 4, crossfade's first slot, because it is crossfade's first
            // argument.
            Crossfades.crossfade(isRefreshing, null, ComposeHelpers.tween(100, 0, null, 6), null,
                    ComposeHelpers.composableLambda(167807595, new IndicatorContent(j2, state), composerHandle), composerHandle,
                    i4 >> 3 & 0xe | 0x6180);
            // Closes the node group opened by startReusableNode, so these calls must stay paired.
            composerHandle.end(true);
        }
        androidx.compose.runtime.j scope = composerHandle.endRestartGroup();
        if (scope != null) {
            // Runs this composable again with the same arguments when it has to recompose.
            scope.d = new IndicatorRestart(this, state, isRefreshing, modifier, j, j2, f, i, i2);
        }
    }
}
