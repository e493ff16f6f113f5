/*
 * Gathers thirty one-argument Compose callbacks into one Function1 class, each exposed as a shared
 * static instance whose selector picks a branch of invoke. Branches set semantics properties,
 * convert numbers and packed offsets, supply a layout dimension and animation defaults, and draw
 * on a DrawScope. Others work on layout-node objects by invalidating a layer, removing stored
 * entries or calling node methods. Several instances do nothing but cast the receiver and return
 * Unit.
 */
package unnamed;

import androidx.compose.animation.core.Transition.Segment;
import androidx.compose.ui.focus.FocusEnterExitScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.node.OwnedLayer;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.node.OwnerScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class SemanticsLambdaDispatcher extends LambdaBase implements Function1 {

    /**
     * Every shared instance passes arity 1 and a distinct selector from 0 to 29. Only the selector
     * decides behaviour, so toIntNumber and toIntNumberAlt act alike despite their separate
     * fields.
     */
    public static final SemanticsLambdaDispatcher firstPropertySetter = new SemanticsLambdaDispatcher(1, 0);

    public static final SemanticsLambdaDispatcher noOpReceiver = new SemanticsLambdaDispatcher(1, 1);

    public static final SemanticsLambdaDispatcher applyFirstSemantics = new SemanticsLambdaDispatcher(1, 2);

    public static final SemanticsLambdaDispatcher toIntNumber = new SemanticsLambdaDispatcher(1, 3);

    public static final SemanticsLambdaDispatcher toIntNumberAlt = new SemanticsLambdaDispatcher(1, 4);

    public static final SemanticsLambdaDispatcher setTitleProperty = new SemanticsLambdaDispatcher(1, 5);

    public static final SemanticsLambdaDispatcher noOpReceiverAlt = new SemanticsLambdaDispatcher(1, 6);

    public static final SemanticsLambdaDispatcher createTextStyle = new SemanticsLambdaDispatcher(1, 7);

    public static final SemanticsLambdaDispatcher fromObject = new SemanticsLambdaDispatcher(1, 8);

    public static final SemanticsLambdaDispatcher unpackOffset = new SemanticsLambdaDispatcher(1, 9);

    public static final SemanticsLambdaDispatcher packOffset = new SemanticsLambdaDispatcher(1, 10);

    public static final SemanticsLambdaDispatcher segmentTransition = new SemanticsLambdaDispatcher(1, 11);

    public static final SemanticsLambdaDispatcher transitionSegmentDefault = new SemanticsLambdaDispatcher(1, 12);

    public static final SemanticsLambdaDispatcher focusEnterExitNoOp = new SemanticsLambdaDispatcher(1, 13);

    public static final SemanticsLambdaDispatcher focusExitNoOp = new SemanticsLambdaDispatcher(1, 14);

    public static final SemanticsLambdaDispatcher wrapEnum7 = new SemanticsLambdaDispatcher(1, 15);

    public static final SemanticsLambdaDispatcher drawScopeNoOp = new SemanticsLambdaDispatcher(1, 16);

    public static final SemanticsLambdaDispatcher drawCircleOnScope = new SemanticsLambdaDispatcher(1, 17);

    public static final SemanticsLambdaDispatcher layoutInvalidateCallback = new SemanticsLambdaDispatcher(1, 18);

    public static final SemanticsLambdaDispatcher applyMuFunction = new SemanticsLambdaDispatcher(1, 19);

    public static final SemanticsLambdaDispatcher returnTrue = new SemanticsLambdaDispatcher(1, 20);

    public static final SemanticsLambdaDispatcher setDefault = new SemanticsLambdaDispatcher(1, 21);

    public static final SemanticsLambdaDispatcher invalidateLayer = new SemanticsLambdaDispatcher(1, 22);

    public static final SemanticsLambdaDispatcher remeasureNode = new SemanticsLambdaDispatcher(1, 23);

    public static final SemanticsLambdaDispatcher onDrawOsNode = new SemanticsLambdaDispatcher(1, 24);

    public static final SemanticsLambdaDispatcher noOpSemantics = new SemanticsLambdaDispatcher(1, 25);

    public static final SemanticsLambdaDispatcher notAttached = new SemanticsLambdaDispatcher(1, 26);

    public static final SemanticsLambdaDispatcher dropMeasure = new SemanticsLambdaDispatcher(1, 27);

    public static final SemanticsLambdaDispatcher dropMeasureAlt = new SemanticsLambdaDispatcher(1, 28);

    public static final SemanticsLambdaDispatcher dropLayoutDefault = new SemanticsLambdaDispatcher(1, 29);

    /**
     * Fixed at construction; 29, used by dropLayoutDefault, and any value above 28 fall to the
     * default branch.
     */
    public final int selector;

    /**
     * arity is handed to LambdaBase; every instance in this class uses 1, matching invoke's single
     * argument.
     */
    public SemanticsLambdaDispatcher(int arity, int selector) {
        super(arity);
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (selector) {
            case 0 -> {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;

                // Cases 0 and 5 differ only in the range key they set and the pair of
                // ComposeNodeFactory values they wrap.
                PropertyValue value = new PropertyValue(ComposeNodeFactory.first, ComposeNodeFactory.second);
                SemanticsPropertyKey prop = SemanticsProperties.firstRangeKey;
                semantics.c(prop, value);

                return Unit.INSTANCE;
            }
            case 1 -> {
                // Selectors 1, 6, 13, 14, 16 and 25 use their receiver only for the cast and
                // return Unit, so a receiver of the wrong type still throws.
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
                return Unit.INSTANCE;
            }
            case 2 -> {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
                SemanticsHelpers.applyDefaultSemantics(semantics);

                return Unit.INSTANCE;
            }
            case 3 -> {
                // For Double or Float receivers, intValue truncates toward zero, so 2.9 gives 2
                // and -2.9 gives -2; selector 4 does the same through a local variable.
                return ((Number) receiver).intValue();
            }
            case 4 -> {
                int it = ((Number) receiver).intValue();

                return it;
            }
            case 5 -> {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;

                PropertyValue value = new PropertyValue(ComposeNodeFactory.third, ComposeNodeFactory.fourth);
                SemanticsPropertyKey prop = SemanticsProperties.secondRangeKey;
                semantics.c(prop, value);

                return Unit.INSTANCE;
            }
            case 6 -> {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
                return Unit.INSTANCE;
            }
            case 7 -> {
                ConstraintLayoutScope scope = (ConstraintLayoutScope) receiver;
                scope.getClass();

                // A new Dimension2 is built on every call, so a caller can change it without
                // affecting other callers. Its bounds run from 0 to Integer.MAX_VALUE, with
                // preferred 0 and the DEFAULT mode.
                Dimension2 dimension = new Dimension2();
                dimension.min = (0);
                dimension.max = (Integer.MAX_VALUE);
                dimension.preferred = (0);
                dimension.mode = Dimension2.DEFAULT;
                dimension.enabled = true;

                return dimension;
            }
            case 8 -> {
                return ModifierMaterializer.materialize(receiver);
            }
            case 9 -> {
                // The long holds x in its high 32 bits and y in its low 32 bits, each stored as
                // raw float bits. For example, 0x3F800000_40000000 unpacks to x 1.0 and y 2.0.
                long v = ((PackedOffset) receiver).packed;
                // The int cast after the shift drops the sign-extended upper half, and the mask
                // keeps only the low half before its own cast.
                return new FloatOffset(
                        Float.intBitsToFloat((int) (v >> 32)),
                        Float.intBitsToFloat((int) (v & 0xFFFF_FFFFL))
                );
            }
            case 10 -> {
                FloatOffset offset = (FloatOffset) receiver;
                // Packs the two floats into one long through CommonUtils.packFloats and wraps the
                // result in a new PackedOffset.
                PackedOffset packed = new PackedOffset(CommonUtils.packFloats(offset.x, offset.y));
                return packed;
            }
            case 11 -> {
                // Selectors 11 and 12 ignore the segment. One returns a fresh result of
                // Intrinsics.defaultSpring on every call, the other the shared
                // SegmentDefaults.DEFAULT.
                Segment it = (Segment) receiver;

                return Intrinsics.defaultSpring(7, null);
            }
            case 12 -> {
                Segment it = (Segment) receiver;

                return SegmentDefaults.DEFAULT;
            }
            case 13 -> {
                FocusEnterExitScope scope = (FocusEnterExitScope) receiver;
                return Unit.INSTANCE;
            }
            case 14 -> {
                FocusEnterExitScope scope = (FocusEnterExitScope) receiver;
                return Unit.INSTANCE;
            }
            case 15 -> {
                TransitionScope it = (TransitionScope) receiver;

                return it.resolve(7);
            }
            case 16 -> {
                DrawScope scope = (DrawScope) receiver;
                return Unit.INSTANCE;
            }
            case 17 -> {
                DrawScope drawScope = (DrawScope) receiver;
                DrawScope.A1(
                        drawScope,
                        Color2.Transparent,
                        0L, 0F, null,
                        126
                );

                return Unit.INSTANCE;
            }
            case 18 -> {
                NodeRef ref = (NodeRef) receiver;
                // Does nothing unless ref.X() holds and the state has not been disposed.
                if (ref.X()) {
                    NodeState state = ref.state;
                    if (!state.disposed) {
                        Function1 handler = ref.owner.getHandler();
                        SemanticsPropertyMap holders = state.holders;

                        // With no handler from the owner, every entry recorded in holders is
                        // removed from the state and holders is emptied. With a handler, the node
                        // is updated and the handler is stored as pending instead.
                        if (handler == null) {
                            if (holders != null) {
                                Object[] elements = holders.elements;
                                long[] metadata = holders.metadata;
                                // metadata keeps eight one-byte slot markers per long, and
                                // scanning stops at index length minus 2. For a length of 3,
                                // groups 0 and 1 are scanned and the last word is never read.
                                int lastGroup = metadata.length - 2;
                                if (lastGroup >= 0) {
                                    int group = 0;
                                    while (true) {
                                        // Worked case: a word of eight 0x80 bytes yields exactly
                                        // 0x8080808080808080 and is skipped. Any byte below 0x80
                                        // leaves a zero high bit in the result, so a group holding
                                        // an occupied slot is always scanned.
                                        long word = metadata[group];
                                        // Skip groups whose slots are all empty or deleted
                                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                            // Evaluates to 8 while group is below lastGroup and to
                                            // 7 on the last group. For group 2 with lastGroup 2,
                                            // ~0 is -1, and its top bit shifted down gives 1.
                                            int slots = 8 - (~(group - lastGroup) >>> 31);
                                            for (int slot = 0; slot < slots; slot++) {
                                                // A control byte below 0x80 marks an occupied slot
                                                if ((0xffL & word) < 128L) {
                                                    // The slot's element sits at group times 8 plus
                                                    // slot, so group 1, slot 3 is element 11.
                                                    state.removeEntry((EntryKey) elements[(group << 3) + slot]);
                                                }
                                                // Moves the next slot's marker into the low byte for
                                                // the next test.
                                                word >>= 8;
                                            }
                                            // A count below 8 happens only on the last group, so
                                            // the scan ends there.
                                            if (slots != 8) {
                                                break;
                                            }
                                        }
                                        if (group == lastGroup) {
                                            break;
                                        }
                                        group++;
                                    }
                                }
                                // Cleared only after the scan, so each recorded entry is removed
                                // from the state before the map is emptied.
                                holders.clear();
                            }
                        } else {
                            state.updateNode(
                                    ref,
                                    9223372034707292159L,
                                    0L
                            );
                            state.pending = handler;
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            case 19 -> {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
                SemanticsHelpers.applyExtraSemantics(semantics);

                return Unit.INSTANCE;
            }
            case 20 -> {
                MarkerScope it = (MarkerScope) receiver;

                return Boolean.TRUE;
            }
            case 21 -> {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;

                semantics.c(
                        SemanticsProperties.unitKey,
                        Unit.INSTANCE
                );

                return Unit.INSTANCE;
            }
            case 22 -> {
                NodeCoordinatorScope coordinator = (NodeCoordinatorScope) receiver;
                // Only a coordinator that currently has a layer invalidates it; without one this
                // branch does nothing.
                OwnedLayer layer = coordinator.layer;
                if (layer != null) {
                    layer.invalidate();
                }

                return Unit.INSTANCE;
            }
            case 23 -> {
                NodeCoordinatorScope coordinator = (NodeCoordinatorScope) receiver;
                // Returns early unless X() holds and tryAttach(true) succeeds.
                if (!coordinator.X()) {
                    return Unit.INSTANCE;
                }
                if (!coordinator.tryAttach(true)) {
                    return Unit.INSTANCE;
                }
                androidx.compose.ui.node.c node = coordinator.node;

                LayoutDelegate delegate = node.J;
                // Coordinate users are notified only when some exist. Before that, m0(false) is
                // called, and only when the delegate was read during modifier placement or during
                // placement.
                if (delegate.coordinateUsers > 0) {
                    if (delegate.accessedInModifierPlacement || delegate.accessedInPlacement) {
                        node.m0(false);
                    }
                    delegate.measureDelegate.notifyCoordinateUsers();
                }

                // W() then runs, the owner's rect manager receives the node, and owner.f is called
                // only when the node's S field is positive.
                node.W();

                Owner owner = OwnerLookup.requireOwner(node);
                owner.getRectManager().e(node);

                if (node.S > 0) {
                    owner.f(node);
                }
                return Unit.INSTANCE;
            }
            case 24 -> {
                ObserverOwnerScope scope = (ObserverOwnerScope) receiver;
                if (!scope.X()) return Unit.INSTANCE;
                // onReadsChanged runs only when X() holds for the scope.
                scope.node.onReadsChanged();
                return Unit.INSTANCE;
            }
            case 25 -> {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
                return Unit.INSTANCE;
            }
            case 26 -> {
                OwnerScope it = (OwnerScope) receiver;
                it.getClass();
                // Returns the opposite of X(); before that, getClass makes a null scope fail with
                // NullPointerException.
                return !it.X();
            }
            case 27 -> {
                androidx.compose.ui.node.c node = (androidx.compose.ui.node.c) receiver;
                // Selectors 27 and 28 have identical bodies: m0(false) runs only when c() is true,
                // and otherwise nothing happens.
                if (!node.c()) {
                    return Unit.INSTANCE;
                }
                node.m0(false);
                return Unit.INSTANCE;
            }
            case 28 -> {
                androidx.compose.ui.node.c node = (androidx.compose.ui.node.c) receiver;
                if (!node.c()) {
                    return Unit.INSTANCE;
                }
                node.m0(false);
                return Unit.INSTANCE;
            }
            // Handles selector 29 and any other value, calling k0(false) instead of m0 when c() is
            // true.
            default -> {
                androidx.compose.ui.node.c node = (androidx.compose.ui.node.c) receiver;
                if (!node.c()) {
                    return Unit.INSTANCE;
                }
                node.k0(false);
                return Unit.INSTANCE;
            }
        }
    }

}
