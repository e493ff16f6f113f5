/*
 * Composables for a toggle whose content color animates with its checked state. Switch records
 * which arguments changed, builds an indication from containerColor, and wraps modifier, checked,
 * indication, pressed, callback and content in one selectable-surface lambda that it hands to
 * SwitchTrack. SwitchTrack runs a transition on the checked flag and animates between
 * containerColor (checked) and contentColor (unchecked), rendering the node under that color.
 * SwitchWithLabel fills defaults and turns an optional label into Switch's content. SwitchLabel
 * lays a label out inside its own layout node. Each function ends by giving its restart scope a
 * lambda that holds its arguments.
 */
package unnamed;

import androidx.compose.animation.core.Transition$Segment;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.foundation.Indication;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class SwitchKt {
    public static final float labelStartPadding;
    public static final float defaultPadding;
    public static final float thumbRadius;
    public static final long thumbSpacing;
    public static final float trackHeightOffset;

    static {
        defaultPadding = SizeTokens.defaultSize;
        // labelStartPadding is the start padding that SwitchLabel gives the label box.
        labelStartPadding = 16.0F;
        thumbRadius = 14.0F;
        trackHeightOffset = 6.0F;
        // thumbSpacing is the only field stored as a long, obtained by converting 20 through
        // UnitHelpers.toSp.
        thumbSpacing = UnitHelpers.toSp(20);
    }

    /**
     * The flag value i carries the caller's change bits in one group per parameter, in declaration
     * order, plus bit 0, which is used in the defaults check.
     */
    public static final void Switch(boolean checked, Function0 onCheckedChange, Modifier modifier, boolean pressed, long containerColor, long contentColor, ComposeNode content, Composer composer, int i) {
        int mixed;
        final ComposeNode toggleableNode;

        ComposerHandle composerImpl = composer.q(-202735880);
        // When the caller left a parameter's bits at zero, the composer is asked, and 4 (changed)
        // or 2 (same) is stored. The following checks repeat this pattern one slot higher each
        // time: 32/16, 256/128 and so on up to the content slot.
        if ((i & 6) == 0) {
            mixed = i | (composerImpl.changed(checked) ? 4 : 2);
        } else {
            mixed = i;
        }
        if ((i & 48) == 0) {
            mixed |= composerImpl.changedInstance(onCheckedChange) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            mixed |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            mixed |= composerImpl.changed(pressed) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            mixed |= composerImpl.changed(containerColor) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            mixed |= composerImpl.changed(contentColor) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            // This slot is tested against a literal null because no argument for it is passed in.
            mixed |= composerImpl.changed((Object) null) ? 1048576 : 524288;
        }
        if ((i & 12582912) == 0) {
            mixed |= composerImpl.changedInstance(content) ? 8388608 : 4194304;
        }
        // The body is skipped only when the masked flags equal the fixed pattern and the composer
        // reports that it is skipping.
        if ((mixed & 4793491) == 4793490 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // No parameter has a default value, but the defaults group is still opened and closed.
            // If bit 0 is set and the defaults are still valid, the composer skips to the group's
            // end.
            composerImpl.startDefaults();
            if ((i & 1) != 0 && !composerImpl.isDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            // The indication is built from containerColor. The term (mixed >> 6) & 896 moves
            // containerColor's bits (8192/16384) down to 128/256, the slot the factory reads, and
            // the fixed 6 is ORed in.
            final Indication indication = IndicationFactory.create(
                    true,
                    0f,
                    containerColor,
                    composerImpl,
                    ((mixed >> 6) & 896) | 6,
                    2);
            // The surface lambda captures every argument except the two colors, which go to
            // SwitchTrack instead.
            toggleableNode = CommonUtils.composableLambda(
                    -551896140, new SelectableSurfaceLambda(modifier, checked, indication, pressed, onCheckedChange, content), composerImpl);
            // This remaps the flags into SwitchTrack's slots. mixed << 6 & 896 moves checked's 2/4
            // to 128/256. mixed >> 12 & 14 and mixed >> 12 & 112 move containerColor and
            // contentColor into the first two slots. 0xc00 is fixed for the node slot.
            SwitchTrack(
                    containerColor,
                    contentColor,
                    checked,
                    toggleableNode,
                    composerImpl, (mixed << 6 & 896) | (mixed >> 12 & 112) | (0xc00 | (mixed >> 12 & 14)));
        }
        // This runs whether or not the body was skipped. A non-null scope receives the original
        // arguments with the caller's i, not mixed.
        androidx.compose.runtime.j scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new ForwardingComposableLambda(checked, onCheckedChange, modifier, pressed, containerColor, contentColor, content, i);

        }
    }

    public static final void SwitchWithLabel(boolean z, Function0 function0, Modifier modifier, boolean z2, Function2 function2, long containerColor, long contentColor, Composer composer, int i) {
        Modifier mod2;

        ComposerHandle composerImpl = composer.q(-350627181);
        // Change bits come only from z and function0; the rest of i2 is the fixed constant.
        int i2 = i | (composerImpl.changed(z) ? 4 : 2) | (composerImpl.changedInstance(function0) ? 32 : 16) | 0x64b0d80;
        if ((0x2492493 & i2) == 38347922 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
            mod2 = modifier;
        } else {
            composerImpl.startDefaults();
            int mask;
            // The caller's modifier, z2 and colors are kept only when bit 0 of i is set and the
            // defaults are still valid; otherwise the defaults below replace them.
            if ((i & 1) != 0 && !composerImpl.isDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                mask = i2 & 0xfe07ffff;
                mod2 = modifier;
            } else {
                // In the defaults pass, both colors take the current LocalContentColor value, z2
                // becomes true and the modifier becomes androidx.compose.ui.j.b.
                containerColor = ((Color2) composerImpl.consume(LocalContentColor.current)).value;
                mask = i2 & 0xfe07ffff;
                mod2 = androidx.compose.ui.j.b;
                z2 = true;
                contentColor = containerColor;
            }
            composerImpl.endDefaults();
            // The label lambda is built inside its own replaceable group. A null function2 leaves
            // toggleableNode null, and it is still passed on.
            composerImpl.startReplaceableGroup(79583089);
            ComposeNode toggleableNode = function2 == null ? null : CommonUtils.composableLambda(708874428, new ContentLambda(3, function2), composerImpl);
            composerImpl.endReplaceableGroup(false);
            // Switch gets the label, possibly null, wrapped once more in a ComposableFunction as
            // its content. The z and function0 bits come from mask, and fixed bits fill the
            // remaining slots.
            Switch(z, function0, mod2, z2, containerColor, contentColor, CommonUtils.composableLambda(1540996038, new ComposableFunction(3, toggleableNode), composerImpl), composerImpl, (mask & 112) | ((mask & 14) | 12582912) | 0x180d80);
        }
        // The update lambda receives mod2, z2 and the colors as resolved above, together with the
        // original i.
        final androidx.compose.runtime.j scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new SwitchWithLabelUpdate(z, function0, mod2, z2, function2, containerColor, contentColor, i);
        }
    }

    public static final void SwitchTrack(long containerColor, long contentColor, boolean z, ComposeNode composeNode, Composer composer, int i) {
        int i2;
        ComposerHandle composerImpl = composer.q(735731848);
        if ((i & 6) == 0) {
            i2 = i | (composerImpl.changed(containerColor) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(contentColor) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(z) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changedInstance(composeNode) ? 2048 : 1024;
        }
        if ((i2 & 1171) == 1170 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // i3 is i2 shifted so that z's bits land in the low slot the transition call reads.
            Boolean bool = z;
            int i3 = i2 >> 6;
            AnimationTransition transition = AnimationHelpers.rememberMutableTransition(bool, null, composerImpl, i3 & 14, 2);
            StateHolder2 stateState = (StateHolder2) transition.valueState;
            // stateState's value picks the color whose color space keys the remembered converter.
            boolean targetChecked = (Boolean) stateState.getValue();
            composerImpl.startReplaceableGroup(-1997025499);
            long j = targetChecked ? containerColor : contentColor;
            composerImpl.endReplaceableGroup(false);
            ColorSpaceInfo vectorConverter = Color2.colorSpace(j);
            boolean zChanged = composerImpl.changed(vectorConverter);
            Object objA = composerImpl.rememberedValue();
            // The converter is rebuilt only when that color space changes or nothing has been
            // remembered yet; otherwise the remembered one is reused.
            if (zChanged || objA == DefaultTyHolder.DEFAULT) {
                FunctionTwoWayConverter vectorConverter2 = new FunctionTwoWayConverter(
                        ConverterLambdas.Vector,
                        new ColorVectorMapper(8, vectorConverter));
                composerImpl.updateRememberedValue(vectorConverter2);
                objA = vectorConverter2;
            }
            TwoWayConverter vectorConverter3 = (TwoWayConverter) objA;
            composerImpl.startReplaceableGroup(-1997025499);
            // The start color comes from the transition's current value, and the end color below
            // comes from stateState's value. The rule is the same for both: true gives
            // containerColor and false gives contentColor.
            long j2 = ((Boolean) transition.getCurrentValue()).booleanValue() ? containerColor : contentColor;
            composerImpl.endReplaceableGroup(false);
            Color2 color = new Color2(j2);
            composerImpl.startReplaceableGroup(-1997025499);
            long j3 = ((Boolean) stateState.getValue()).booleanValue() ? containerColor : contentColor;
            composerImpl.endReplaceableGroup(false);
            Color2 color2 = new Color2(j3);
            Transition$Segment segmentB = transition.getSegment();
            composerImpl.startReplaceableGroup(-899623535);
            // When segmentB.c(FALSE, TRUE) holds, the spec is ProgressListener(150, 100,
            // DefaultEasing); otherwise it is keyframesSpec(100, 0, DefaultEasing, 2).
            ProgressListener animationSpec = segmentB.c(Boolean.FALSE, Boolean.TRUE) ? new ProgressListener(150, 100, AnimationDefaults.DefaultEasing) : CommonUtils.keyframesSpec(100, 0, AnimationDefaults.DefaultEasing, 2);
            composerImpl.endReplaceableGroup(false);
            AnimationItem animVector = AnimationHelpers.rememberAnimatable(transition, color, color2, animationSpec, vectorConverter3, composerImpl, 0);
            // The animated color is wrapped as a LocalContentColor value and passed with
            // composeNode to PaymentCancelReason.render. i3 & 112 carries the node's change bits,
            // which were originally 1024/2048.
            PaymentCancelReason.render(LocalContentColor.current.wrap(new Color2(((Color2) animVector.getValue()).value)), composeNode, composerImpl, i3 & 112 | 8);
        }
        androidx.compose.runtime.j scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new SwitchTrackUpdate(containerColor, contentColor, z, composeNode, i);
        }
    }

    /**
     * function2 is the optional label content. The flags have one slot for it and one for a second
     * argument that is tested against null.
     */
    public static final void SwitchLabel(final Function2 function2, Composer composer, int i) {
        int i2;
        ComposerHandle composerImpl = composer.q(514131524);
        if ((i & 6) == 0) {
            i2 = i | (composerImpl.changedInstance(function2) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance((Object) null) ? 32 : 16;
        }
        if ((i2 & 19) == 18 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            int i3 = i2 & 14;
            // The measure policy is rebuilt when either slot reports a change (4 for function2, 32
            // for the null slot) or nothing has been remembered yet.
            boolean zChanged = (i2 & 112) == 32 | i3 == 4;
            Object objA = composerImpl.rememberedValue();
            if (zChanged || objA == DefaultTyHolder.DEFAULT) {
                objA = new MeasurePolicyImpl(function2, 1);
                composerImpl.updateRememberedValue(objA);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) objA;
            // Emits the outer layout node. It is created when inserting and reused otherwise, then
            // its measure policy, composition locals, key hash and modifier are set in that order.
            int iCurrentCompositeKeyHash = composerImpl.currentCompositeKeyHash();
            PersistentCompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier materializedModifier = ModifierMaterializer.materialize(composerImpl, androidx.compose.ui.j.b);
            ComposeUiNode.c.getClass();
            ComposeNodeFactory factory = ComposeUiNode2.Constructor;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(composerImpl, measurePolicy, ComposeUiNode2.SetMeasurePolicy);
            ComposerUpdater.set(composerImpl, compositionLocalMapCurrentCompositionLocalMap, ComposeUiNode2.SetResolvedCompositionLocals);
            ComposeNodeKey setCompositeKeyHash = ComposeUiNode2.SetCompositeKeyHash;
            // The key hash is written only when inserting or when the remembered value differs
            // from the current hash.
            if (composerImpl.inserting || !CommonUtils.areEqual(composerImpl.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash))) {
                ComposeNodeReuser.reuse(iCurrentCompositeKeyHash, composerImpl, iCurrentCompositeKeyHash, setCompositeKeyHash);
            }
            ComposerUpdater.set(composerImpl, materializedModifier, ComposeUiNode2.SetModifier);
            composerImpl.startReplaceableGroup(871566271);
            // With no label, the outer node gets no child.
            if (function2 != null) {
                // Box holding the label content, tagged with the "text" layout id
                Modifier labelModifier = androidx.compose.foundation.layout.a.n(androidx.compose.ui.layout.a.c(androidx.compose.ui.j.b, "text"), labelStartPadding, 0.0f, 2);
                MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(androidx.compose.ui.b.a, false);
                int labelKeyHash = composerImpl.currentCompositeKeyHash();
                PersistentCompositionLocalMap labelLocalMap = composerImpl.currentCompositionLocalMap();
                Modifier labelMaterialized = ModifierMaterializer.materialize(composerImpl, labelModifier);
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                ComposerUpdater.set(composerImpl, boxPolicy, ComposeUiNode2.SetMeasurePolicy);
                ComposerUpdater.set(composerImpl, labelLocalMap, ComposeUiNode2.SetResolvedCompositionLocals);
                if (composerImpl.inserting || !CommonUtils.areEqual(composerImpl.rememberedValue(), Integer.valueOf(labelKeyHash))) {
                    ComposeNodeReuser.reuse(labelKeyHash, composerImpl, labelKeyHash, setCompositeKeyHash);
                }
                ComposerUpdater.set(composerImpl, labelMaterialized, ComposeUiNode2.SetModifier);
                // i3 forwards function2's own change bits to the content call.
                ComposeContent.invokeContent(i3, function2, composerImpl, true);
            }
            composerImpl.endReplaceableGroup(false);
            composerImpl.startReplaceableGroup(871570579);
            composerImpl.endReplaceableGroup(false);
            composerImpl.endReplaceableGroup(true);
        }
        // The restart lambda keeps the caller's original flags i and function2.
        androidx.compose.runtime.j scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new SwitchLabelUpdate(i, function2);
        }
    }
}
