/*
 * Holds four captured values plus a caseIndex, and casts the captures differently per branch. Case
 * 0 is a content block that receives PaddingValues. It emits one layout node with a top-start box
 * policy, padded by those values, and inside it shows a text overlay for the item picked by a
 * MutableIntState index. Any other index turns a Modifier into a cursor-drawing modifier. When the
 * window and the field are focused, the cursor start is specified and the brush draws, it returns
 * the input wrapped in drawWithContent; otherwise it returns Modifier.Companion. Remembered values
 * are rebuilt only when their keyed inputs change.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.text.input.OffsetMapping;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeContentLambda implements Function3 {
    /**
     * 0 selects the padded box content. Any other value selects the cursor modifier branch.
     */
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The slots' meaning follows caseIndex. For 0 they hold title, subtitle, item array and
     * selected-index state. Otherwise they hold cursor brush, TextFieldStateHolder,
     * SelectionHandle and OffsetMapping.
     */
    public ComposeContentLambda(Object first, Object second, Object third, Object fourth, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object value, Object composerArg, Object changedArg) {
        int n = this.caseIndex;
        // Case 0 uses this as the base for padding. In the default branch it is returned as is
        // unless the focused-cursor path replaces it.
        Modifier resultModifier = Modifier.Companion;
        Object second = this.second;
        Object fourth = this.fourth;
        Object third = this.third;
        Object first = this.first;
        switch (n) {
            case 0: {
                PaddingValues paddingValues = (PaddingValues) value;
                Composer composer = (Composer) composerArg;
                int composerChanged = ((Number) changedArg).intValue();
                // When the caller has left the padding bits unset (bits 1 and 2 clear), the
                // padding is compared with the stored value: 4 marks it changed and 2 marks it the
                // same.
                if ((composerChanged & 6) == 0) {
                    composerChanged |= composer.changed(paddingValues) ? 4 : 2;
                }
                // The body runs unless the changed value masked with 0x13 equals 18, a pattern
                // that has the same-padding bit 2 set and the force bit 0 clear. When
                // shouldExecute refuses, skipToGroupEnd keeps the earlier output.
                if (composer.shouldExecute((composerChanged & 0x13) != 18, composerChanged & 1)) {
                    Modifier modifier = PaddingKt.padding(resultModifier, paddingValues);
                    String title = (String) first;
                    String subtitle = (String) second;
                    Object[] items = (Object[]) third;
                    MutableIntState selectedIndex = (MutableIntState) fourth;
                    MeasurePolicy measurePolicy = BoxPolicies.measurePolicy(Alignment.Companion.getTopStart(), false);
                    // The long compound key hash is folded into an int. It is written to the node
                    // only when inserting, or when it differs from the remembered value.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    PersistentCompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    NodeFactory constructor = ComposeUiNodeSetters.constructor;
                    // Emitting a node needs an applier; without one, invalidApplier raises the
                    // error.
                    if (composer.getApplier() == null) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    // A new node is created while inserting; on recomposition the existing one is
                    // reused. The measure policy, local map, key hash and modifier are then set in
                    // that order, and the child content is emitted before endNode closes the node.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, measurePolicy, ComposeUiNodeSetters.setMeasurePolicy);
                    NodeUpdater.set(composer, localMap, ComposeUiNodeSetters.setCompositionLocalMap);
                    KeyHashSetter setCompositeKeyHash = ComposeUiNodeSetters.setCompositeKeyHash;
                    if (composer.getInserting() || !ValueEquality.areEqual(composer.rememberedValue(), keyHash)) {
                        CompositeKeyHashes.update(keyHash, composer, keyHash, setCompositeKeyHash);
                    }
                    NodeUpdater.set(composer, materialized, ComposeUiNodeSetters.setModifier);
                    // Reads items at the current selected index, so that state must stay within 0
                    // to items.length-1. For example, with 3 items and an index of 1, the second
                    // item is shown.
                    TextSelectionOverlay.show(title, subtitle, composer, items[selectedIndex.getIntValue()]);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Modifier modifier = (Modifier) value;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                TextFieldStateHolder textFieldStateHolder = (TextFieldStateHolder) second;
                CursorBrush cursorBrush = (CursorBrush) first;
                SelectionHandle selectionHandle = (SelectionHandle) third;
                // This group is closed by the final endReplaceableGroup before the return, on both
                // the cursor path and the empty path.
                composer.startReplaceableGroup(-84507373);
                boolean inputEnabled = (Boolean) composer.consume(CompositionLocals.localInputEnabled);
                boolean inputEnabledChanged = composer.changed(inputEnabled);
                Object remembered = composer.rememberedValue();
                EmptyValue empty = RememberedValues.EMPTY;
                // ShowKeyboardState is rebuilt when the inputEnabled composition local differs
                // from the last composition, or on the first pass, when the slot still holds
                // EMPTY.
                if (inputEnabledChanged || remembered == empty) {
                    remembered = new ShowKeyboardState(inputEnabled);
                    composer.updateRememberedValue(remembered);
                }
                ShowKeyboardState showKeyboardState = (ShowKeyboardState) remembered;
                // a solid brush whose colour value is 16 draws no cursor
                int shouldShow = cursorBrush instanceof SolidCursorBrush && ((SolidCursorBrush) cursorBrush).color == 16L ? 0 : 1;
                // All four conditions must hold to install the draw modifier: window focused,
                // field focused, a specified cursor start and a drawable brush. Each one is read
                // again on every composition.
                if (((WindowInfo) composer.consume(CompositionLocals.localWindowInfo)).isWindowFocused() && textFieldStateHolder.isFocused()
                        && (PackedOffset.isSpecified(selectionHandle.cursorStart) && shouldShow != 0)) {
                    // The two inner groups use different keys, so the slot table can tell the
                    // cursor path from the empty path when the conditions flip.
                    composer.startReplaceableGroup(-707487962);
                    StyledText text = selectionHandle.text;
                    long pos = selectionHandle.cursorStart;
                    PackedOffset packedOffset = new PackedOffset(pos);
                    boolean stateChanged = composer.changedInstance(showKeyboardState);
                    Object effect = composer.rememberedValue();
                    // The effect lambda is remembered per ShowKeyboardState instance, then passed
                    // to launchEffect together with the current text and cursor offset.
                    if (stateChanged || effect == empty) {
                        effect = new SuspendLambdaTask(showKeyboardState, null, 14);
                        composer.updateRememberedValue(effect);
                    }
                    SelectionHandles.launchEffect(text, packedOffset, (Function2) effect, composer);
                    // Non-short-circuit | makes every changed and changedInstance call run and
                    // record its slot; with || later calls could be skipped and the slot positions
                    // would shift.
                    boolean invalid = composer.changedInstance(showKeyboardState) | composer.changedInstance((OffsetMapping) fourth)
                            | composer.changed(selectionHandle) | composer.changedInstance(textFieldStateHolder)
                            | composer.changed(cursorBrush);
                    OffsetMapping mapping = (OffsetMapping) fourth;
                    SelectionHandle handle = (SelectionHandle) third;
                    CursorBrush brush = (CursorBrush) first;
                    Object drawBlock = composer.rememberedValue();
                    if (invalid || drawBlock == empty) {
                        // The draw block captures the keyboard state, mapping, handle, holder and
                        // brush, and is rebuilt when any of them is reported changed.
                        MultiLambda lambda = new MultiLambda(showKeyboardState, mapping, handle, textFieldStateHolder, brush, 5);
                        composer.updateRememberedValue(lambda);
                        drawBlock = lambda;
                    }
                    resultModifier = DrawModifierKt.drawWithContent(modifier, (Function1) drawBlock);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(-705473241);
                    composer.endReplaceableGroup();
                }
                composer.endReplaceableGroup();
                // On the non-cursor path this is Modifier.Companion, not the modifier passed in.
                return resultModifier;
            }
        }
    }
}
