/*
 * Builds a small menu surface in Compose. DefaultSurface resolves omitted arguments, wraps tabs in
 * a remembered composable lambda and passes it to SurfaceContainer, which emits one column node
 * holding that content. ActionButton emits one clickable row. Each function packs per-argument
 * change flags into three-bit slots of an int, skips its body when every argument reads as
 * unchanged, and on leaving registers a restart lambda carrying its original arguments. Argument
 * order and bit masks must therefore stay in step.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class SurfaceComponents {

    /**
     * Five colors: opaque white, two opaque black, then two black at 0.38 alpha. DefaultSurface
     * substitutes this style when its style argument is omitted.
     */
    public static final ContextMenuColors defaultStyle = new ContextMenuColors(Color.White, Color.Black, Color.Black, Color.withAlpha(0.38F, Color.Black), Color.withAlpha(0.38F, Color.Black));

    // Emits a column node with elevation, background and vertical padding that hosts the given content.
    public static final void SurfaceContainer(ContextMenuColors style, Modifier modifier, ComposeNode content, Composer $composer, int $changed) {
        ComposerHandle handle = $composer.q(621449936);
        int $dirty;
        // A slot the caller left at zero is filled from the composer: 4 or 2 for style, 32 or 16
        // for modifier, and 256 or 128 for content, taking the higher value when the check reports
        // a change.
        if (($changed & 6) == 0) {
            $dirty = (handle.changed(style) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= handle.changed(modifier) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= handle.changedInstance(content) ? 256 : 128;
        }
        // Masking with 0x93 keeps bit 0 and the lowest bit of each slot. The result is 146 (2 | 16
        // | 128) exactly when bit 0 is clear and every slot has that bit set, as the unchanged
        // values do. In that case shouldExecute is told false and skipToGroupEnd may run.
        if (handle.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            // The caller's modifier is innermost. withBorder with 3.0F and a 4.0F roundedCorners
            // shape is applied first, then style.backgroundColor with DEFAULT_SHAPE, then the
            // layout calls with SheetDefaults.contentPadding. AppConfig.applyStyle with the
            // composer's current style wraps the result.
            Modifier surfaceModifier = AppConfig.applyStyle(androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.a.q(androidx.compose.foundation.a.b(CoroutineExceptions.withBorder(modifier,
                    3.0F, PullToRefreshDefaults.roundedCorners(4.0F), 0L, 0L, 28), style.backgroundColor, Intrinsics.DEFAULT_SHAPE)), 0.0F, SheetDefaults.contentPadding, 1), AppConfig.currentStyle(handle));
            // The content slot is shifted here and again below into the second slot of content's
            // own flags. An unchanged flag of 128 becomes 1024, then 16, giving 22 after the fixed
            // 6 for the scope slot; a changed flag of 256 gives 38.
            int shiftedDirty = $dirty << 3 & 0x1c00;
            ColumnPolicy measurePolicy = ArrangementMeasurePolicies.rememberPolicy(Arrangement.top, androidx.compose.ui.b.m, handle, 0);
            int compoundKeyHash = Long.hashCode(handle.compositeKeyHash);
            PersistentCompositionLocalMap localMap = handle.currentCompositionLocalMap();
            Modifier materializedModifier = ModifierMaterializer.materialize(handle, surfaceModifier);
            ComposeNodeFactory factory = UiNodeOps.nodeFactory;
            // A node is created only while the composer is inserting; otherwise the existing node
            // is reused. The setters below then write the measure policy, the local map, the key
            // hash and the modifier onto it.
            handle.startNode();
            if (handle.inserting) {
                handle.createNode(factory);
            } else {
                handle.useNode();
            }
            ComposerUpdater.set(handle, measurePolicy, UiNodeOps.measurePolicySetter);
            ComposerUpdater.set(handle, localMap, UiNodeOps.localMapSetter);
            CompositeKeyHashSetter keyHashSetter = UiNodeOps.keyHashSetter;
            if (handle.inserting || !Intrinsics.areEqual(handle.rememberedValue(), compoundKeyHash)) {
                ComposeInternals.updateCompositeKeyHash(compoundKeyHash, handle, compoundKeyHash, keyHashSetter);
            }
            ComposerUpdater.set(handle, materializedModifier, UiNodeOps.modifierSetter);
            Integer contentChanged = shiftedDirty >> 6 & 0x70 | 6;
            content.invoke(ColumnScopeImpl.INSTANCE, handle, contentChanged);
            handle.end(true);
        } else {
            handle.skipToGroupEnd();
        }
        // The restart lambda gets the incoming $changed rather than $dirty, and 6 as its last
        // argument.
        androidx.compose.runtime.j endRestartGroup = handle.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.d = new RecomposeLambda(style, modifier, content, $changed, 6);
        }
    }

    public static final void DefaultSurface(Modifier modifier, ContextMenuColors style, Function1 tabs, Composer $composer, int $changed, int $default) {
        ComposerHandle handle = $composer.q(-1430784946);
        // A set $default bit means the caller omitted that argument: bit 1 for modifier, bit 2 for
        // style. That slot is then forced to 6 or 0x30, so no comparison is made for it.
        int modifierDefault = $default & 1;
        int $dirty;
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
        } else {
            $dirty = (handle.changed(modifier) ? 4 : 2) | $changed;
        }
        int styleDefault = $default & 2;
        // tabs is always compared, because its slot in $changed is never consulted.
        int $dirty2 = (styleDefault != 0 ? $dirty | 0x30 : $dirty | (handle.changed(style) ? 32 : 16)) | (handle.changedInstance(tabs) ? 256 : 128);
        if (handle.shouldExecute(($dirty2 & 0x93) != 146, $dirty2 & 1)) {
            // Omitted arguments are replaced only on the executing path, and $default is passed
            // unchanged to the restart lambda.
            if (modifierDefault != 0) {
                modifier = androidx.compose.ui.j.b;
            }
            if (styleDefault != 0) {
                style = defaultStyle;
            }
            // The flags are rearranged into SurfaceContainer's order, with style first and
            // modifier second, and content is marked with 0x180. For example, modifier changed (4)
            // and style unchanged (16) give 32 | 2 | 0x180 = 418.
            SurfaceContainer(style, modifier, Intrinsics.rememberComposableLambda(860259975, new ImageDefaults(0, tabs, style), handle), handle,
                    $dirty2 << 3 & 0x70 | ($dirty2 >> 3 & 0xe | 0x180));
        } else {
            handle.skipToGroupEnd();
        }
        Modifier modifier2 = modifier;
        ContextMenuColors style2 = style;
        androidx.compose.runtime.j endRestartGroup = handle.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.d = new RecomposeLambda(modifier2, style2, tabs, $changed, $default);
        }
    }

    // Clickable menu row with an optional leading icon box and a weighted single-line title.
    public static final void ActionButton(String title, ContextMenuColors colors, Modifier modifier, Function3 icon, Function0 onClick,
            Composer $composer, int $changed) {
        ComposerHandle handle = $composer.q(-1027365588);
        int $dirty;
        // Six slots are checked: title, the constant true, colors, modifier, icon and onClick.
        // Each slot takes the higher of its pair of values when the check reports a change.
        if (($changed & 6) == 0) {
            $dirty = (handle.changed(title) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= handle.changed(true) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= handle.changed(colors) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= handle.changed(modifier) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= handle.changedInstance(icon) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= handle.changedInstance(onClick) ? 131072 : 65536;
        }
        // 74898 is 2 | 16 | 128 | 1024 | 8192 | 65536, the unchanged value of all six slots, and
        // the mask adds bit 0. The body runs unless bit 0 is clear and every slot carries its
        // unchanged bit.
        if (handle.shouldExecute((0x12493 & $dirty) != 74898, $dirty & 1)) {
            androidx.compose.ui.d rowAlignment = SheetDefaults.rowAlignment;
            float horizontalPadding = SheetDefaults.horizontalPadding;
            SpacedArrangement bullets = new SpacedArrangement(horizontalPadding, true, new AlignmentLambda(20));
            // The click action is rebuilt only when the second slot or the onClick slot reads as
            // changed, or when nothing is remembered yet. Otherwise the stored ClickCallback is
            // reused.
            int invalid = (($dirty & 0x70) == 32 ? 1 : 0) | ((0x70000 & $dirty) == 131072 ? 1 : 0);
            Object clickAction = handle.rememberedValue();
            if (invalid != 0 || clickAction == ComposerConstants.EMPTY) {
                clickAction = new ClickCallback(2, onClick);
                handle.updateRememberedValue(clickAction);
            }
            // The title and the remembered click action go into the innermost call on the caller's
            // modifier. The sizing call with 112, 48, 280 and 48 and the padding call with
            // horizontalPadding wrap it.
            Modifier actionModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.p(androidx.compose.foundation.layout.d.d(androidx.compose.foundation.a.d(modifier,
                    true, title, (Function0) clickAction, 12), 1.0F), 112.0F, 48.0F, 280.0F, 48.0F), horizontalPadding, 0.0F, 2);
            RowPolicy rowPolicy = RowMeasurePolicies.rememberRowPolicy(bullets, rowAlignment, handle, 54);
            int compoundKeyHash = Long.hashCode(handle.compositeKeyHash);
            PersistentCompositionLocalMap localMap = handle.currentCompositionLocalMap();
            Modifier materializedModifier = ModifierMaterializer.materialize(handle, actionModifier);
            ComposeNodeFactory factory = UiNodeOps.nodeFactory;
            handle.startNode();
            if (handle.inserting) {
                handle.createNode(factory);
            } else {
                handle.useNode();
            }
            NodeSetter measurePolicySetter = UiNodeOps.measurePolicySetter;
            ComposerUpdater.set(handle, rowPolicy, measurePolicySetter);
            NodeSetter localMapSetter = UiNodeOps.localMapSetter;
            ComposerUpdater.set(handle, localMap, localMapSetter);
            CompositeKeyHashSetter keyHashSetter = UiNodeOps.keyHashSetter;
            if (handle.inserting || !Intrinsics.areEqual(handle.rememberedValue(), compoundKeyHash)) {
                ComposeInternals.updateCompositeKeyHash(compoundKeyHash, handle, compoundKeyHash, keyHashSetter);
            }
            NodeSetter modifierSetter = UiNodeOps.modifierSetter;
            ComposerUpdater.set(handle, materializedModifier, modifierSetter);
            // A missing icon still opens and closes an empty replaceable group. The two branches
            // use different group keys, so switching between them is not treated as the same
            // content.
            if (icon == null) {
                handle.startReplaceableGroup(-1483499797);
                handle.end(false);
            } else {
                handle.startReplaceableGroup(-1483499796);
                float iconSize = SheetDefaults.iconSize;
                Modifier iconModifier = androidx.compose.foundation.layout.d.l(androidx.compose.ui.j.b, iconSize, 0.0F, iconSize, iconSize, 2);
                MeasurePolicy boxPolicy = BoxMeasurePolicyFactory.measurePolicy(androidx.compose.ui.b.a, false);
                int iconKeyHash = Long.hashCode(handle.compositeKeyHash);
                PersistentCompositionLocalMap iconLocalMap = handle.currentCompositionLocalMap();
                Modifier iconMaterializedModifier = ModifierMaterializer.materialize(handle, iconModifier);
                handle.startNode();
                if (handle.inserting) {
                    handle.createNode(factory);
                } else {
                    handle.useNode();
                }
                ComposerUpdater.set(handle, boxPolicy, measurePolicySetter);
                ComposerUpdater.set(handle, iconLocalMap, localMapSetter);
                if (handle.inserting || !Intrinsics.areEqual(handle.rememberedValue(), iconKeyHash)) {
                    ComposeInternals.updateCompositeKeyHash(iconKeyHash, handle, iconKeyHash, keyHashSetter);
                }
                ComposerUpdater.set(handle, iconMaterializedModifier, modifierSetter);
                long iconColor = colors.iconColor;
                // The icon callback receives colors.iconColor wrapped in a Color, with flags 0.
                icon.invoke(new Color(iconColor), handle, 0);
                handle.end(true);
                handle.end(false);
            }
            long textColor = colors.textColor;
            int textAlign = SheetDefaults.textAlign;
            long fontSize = SheetDefaults.fontSize;
            FontWeightStyle fontWeight = SheetDefaults.fontWeight;
            long lineHeight = SheetDefaults.lineHeight;
            long letterSpacing = SheetDefaults.letterSpacing;
            TextStyle textStyle = new TextStyle(textColor, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, 16613240);
            // Only the title's slot (bits 1 to 3) of $dirty is forwarded, with 0x180000 added.
            // LayoutWeightElement with weight 1 and fill true gives the title the row's remaining
            // width.
            LazyKt.textComposable(title, new LayoutWeightElement(1.0F, true), textStyle, null, 0, false, 1, 0, null, handle, $dirty & 0xe | 0x180000, 952);
            handle.end(true);
        } else {
            handle.skipToGroupEnd();
        }
        androidx.compose.runtime.j endRestartGroup = handle.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.d = new CoroutineLambda(title, colors, modifier, icon, onClick, $changed, 1);
        }
    }
}
