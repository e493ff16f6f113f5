/*
 * Dispatches on kind to one of many small behaviors, each built from the two captured objects
 * first and second plus the argument passed to invoke. Cases 0 to 28 are listed explicitly and any
 * other kind takes the default branch. The behaviors include ad database statements, drawing and
 * placing layout children, text editing, drag handling, opening the ticket scanner, login error
 * handling and serializer descriptors. Each branch casts first, second and the argument to its own
 * types, so the constructor values must fit the kind or invoke throws ClassCastException. Most
 * branches return the shared UnitResult.INSTANCE; the others return a Boolean, a list, a dispose
 * callback or a holder.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.gestures.DragScope;
import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.input.EditCommand;
import androidx.sqlite.SQLiteConnection;

import com.altetor.jkoad.data.local.AdDao_Impl;
import com.altetor.jkoad.data.local.AdExtend;
import com.altetor.jkoad.data.local.AdPlacementExtend;
import com.altetor.jkoad.data.local.Page;
import com.altetor.jkoad.ui.feed.compose.AdFeedLeftImgRightTextKt;
import com.altetor.jkoviews.JKModalBottomSheet;
import com.altetor.jkoviews.OptionItem;
import com.altetor.jkoviews.input.text.shared.CommonTextInputKt;
import com.altetor.jkoviews.input.text.shared.CommonTextInputState;
import com.altetor.jkoviews.jktipview.JKTipViewGenerator;
import com.soltafen.merchant.api.BFFLikeException;
import com.soltafen.merchant.model.TicketEvent;
import com.soltafen.merchant.presentation.ticketEvent.scan.ScanTicketQRCodeActivity;
import com.soltafen.merchant.presentation.ticketEvent.scan.result.EmptyPrepareScannerActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;

public final class EventVerifyAction implements Function1 {
    /**
     * Fixed at construction; a value with no matching case is handled by the default branch, which
     * places a child from a ShiftNode.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public EventVerifyAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind 26, whose branch reads first as a ZeroValue and second as a SelectionTarget.
     */
    public EventVerifyAction(SelectionRegistry registry, ZeroValue zeroValue, SelectionTarget target) {
        this.kind = 26;
        this.first = zeroValue;
        this.second = target;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        // handled is the Boolean result of kind 10 only. index is the loop counter for kinds 19
        // and 23, and each starts from 0 because every invoke call has fresh locals.
        boolean handled = true;
        int index = 0;
        UnitResult done = UnitResult.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                // Kinds 0 to 2 delegate to AdDao_Impl statement helpers, with the invoke argument
                // as the SQLite connection.
                return AdDao_Impl.insertAdTimesSeenStatement((AdDao_Impl) first, (AdExtend) second, (SQLiteConnection) o);
            case 1:
                return AdDao_Impl.updatePlacementLastSeenStatement((AdDao_Impl) first, (AdPlacementExtend) second, (SQLiteConnection) o);
            case 2:
                return AdDao_Impl.getAdExtendListStatement((String) first, (List) second, (SQLiteConnection) o);
            case 3:
                return AdFeedLeftImgRightTextKt.updateCardListForPage((List) first, (MutableState) second, (Page) o);
            case 4:
                {
                    SelectionSnapshot previous = (SelectionSnapshot) first;
                    Function1 onChange = (Function1) second;
                    SelectionSnapshot current = (SelectionSnapshot) o;
                    // Kind 4 forwards a snapshot only when it differs from the captured one, so
                    // repeating the same value never reaches onChange.
                    if (!Equality.areEqual(previous, current)) {
                        onChange.invoke(current);
                    }
                    return done;
                }
            case 5:
                {
                    Path path = (Path) first;
                    FillBrush brush = (FillBrush) second;
                    ContentDrawScope scope = (ContentDrawScope) o;
                    // Kinds 5 and 6 draw the node's own content first and then the path with the
                    // brush, so the path appears on top of the content.
                    scope.drawContent();
                    DrawScope.F1(scope, path, brush, 0.0F, null, 60);
                    return done;
                }
            case 6:
                {
                    PathHolder holder = (PathHolder) first;
                    FillBrush brush = (FillBrush) second;
                    ContentDrawScope scope = (ContentDrawScope) o;
                    scope.drawContent();
                    DrawScope.F1(scope, holder.path, brush, 0.0F, null, 60);
                    return done;
                }
            case 7:
                {
                    TaggedWorker worker = (TaggedWorker) first;
                    PendingEntry entry = (PendingEntry) second;
                    ((NodeVector) worker.payload).remove(entry);
                    return done;
                }
            case 8:
                return CommonTextInputKt.handleKeyboardAction((FocusManager) first, (CommonTextInputState) second, (KeyboardActionScope) o);
            case 9:
                return CommonTextInputKt.handleValueChange((CommonTextInputState) first, (MutableState) second, (SelectionSnapshot) o);
            case 10:
                {
                    TextEditHandler handler = (TextEditHandler) first;
                    StyledText text = (StyledText) o;
                    // Kind 10 returns false when the handler is disabled and true once the text
                    // has been inserted by either path.
                    if (!handler.enabled) {
                        handled = false;
                    } else {
                        InputSession session = handler.editState.session;
                        if (session != null) {
                            // Commit the text through the active input session
                            List commands = CollectionHelpers.listOf(new EditCommand[]{new FinishComposingEdit(), new CommitTextEdit(text, 1)});
                            EditState editState = handler.editState;
                            EditProcessor processor = editState.processor;
                            ValueCallback onValueChange = editState.onValueChange;
                            SelectionSnapshot value = processor.apply(commands);
                            session.update(null, value);
                            onValueChange.invoke(value);
                        } else {
                            // No session: replace the selected range and put the cursor after the inserted text
                            SelectionSnapshot value = handler.value;
                            String current = value.styledText.text;
                            long selection = value.selection;
                            // The packed selection holds the start in the high 32 bits and the end
                            // in the low 32 bits. With start 2 and end 5, characters 2 to 4 are
                            // replaced by the inserted text.
                            String replaced = StringUtils.replaceRange(current, (int) (selection >> 32), (int) (0xffffffffL & selection), text).toString();
                            int start = (int) (handler.value.selection >> 32);
                            // The cursor collapses after the insertion: with start 2 and inserted
                            // text "abc", both ends of the new range are 5.
                            int cursor = text.text.length() + start;
                            long newSelection = RangeUtils.packRange(cursor, cursor);
                            handler.editState.onValueChange.invoke(new SelectionSnapshot(4, replaced, newSelection));
                        }
                    }
                    return handled;
                }
            case 11:
                {
                    DragScope scope = (DragScope) first;
                    DragHandlerNode node = (DragHandlerNode) second;
                    long delta = ((DragDelta) o).packedValue;
                    // Reverse direction negates the whole packed delta before the axis component
                    // is taken.
                    long scaled = OffsetMath.scale(node.reverseDirection ? -1.0F : 1.0F, delta);
                    LayoutOrientation orientation = node.orientation;
                    // Take the component of the packed delta that lies on the drag axis
                    scope.dragBy(Float.intBitsToFloat((int) (orientation == LayoutOrientation.Vertical ? scaled & 0xffffffffL : scaled >> 32)));
                    return done;
                }
            case 12:
                {
                    // Kind 12 opens the ticket scanner with the event as an extra, then
                    // cross-fades and finishes the current screen so back does not return to it.
                    EmptyPrepareScannerActivity activity = (EmptyPrepareScannerActivity) first;
                    TicketEvent event = (TicketEvent) second;
                    Intent intent = new Intent(activity, ScanTicketQRCodeActivity.class);
                    intent.putExtra("NAME_TICKET_EVENT", event);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    activity.finish();
                    return done;
                }
            case 13:
                {
                    MutableInteractionSource source = (MutableInteractionSource) first;
                    FocusInteraction interaction = (FocusInteraction) second;
                    // Kind 13 emits the focus interaction without suspending, so it can run from
                    // this plain callback.
                    source.tryEmit(interaction);
                    return done;
                }
            case 14:
                {
                    Event event = (Event) first;
                    ScheduledResumeTask task = (ScheduledResumeTask) second;
                    // Kind 14 cancels the scheduled resume task on the event's handler; nothing
                    // runs if it was already executed or never posted.
                    event.handler.removeCallbacks(task);
                    return done;
                }
            case 15:
                {
                    ObserverBinding binding = (ObserverBinding) first;
                    StateObserver observer = (StateObserver) second;
                    // Kind 15 registers the observer and then sets the isRegistered state to true.
                    // It returns a DisposeCallback that keeps the same binding and observer.
                    binding.registry.register(observer);
                    MutableState registered = binding.isRegistered;
                    Boolean value = Boolean.TRUE;
                    ((ObservableState) registered).setValue(value);
                    return new DisposeCallback(2, binding, observer);
                }
            case 16:
                // Kinds 16 to 18 delegate to the bottom sheet and tip view helpers with the invoke
                // argument as their last parameter.
                return JKModalBottomSheet.handleOptionClick((JKModalBottomSheet) first, (Function1) second, (OptionItem) o);
            case 17:
                return JKTipViewGenerator.invokeDelayedAction((Function0) first, (ValueHolder4) second, (Long) o);
            case 18:
                return JKTipViewGenerator.animateDismissView((JKTipViewGenerator) first, (ViewGroup) second, (View) o);
            case 19:
                {
                    GridSpanProvider provider = (GridSpanProvider) first;
                    GridMeasureHelper helper = (GridMeasureHelper) second;
                    // Kind 19 pairs each item on the given line with constraints for its span.
                    // Slots accumulate along the line: spans [2, 1] starting at item 10 give (10,
                    // constraints(0, 2)) and (11, constraints(2, 1)).
                    LineConfig line = provider.lineConfiguration((Integer) o);
                    int itemIndex = line.firstItemIndex;
                    List spans;
                    ArrayList result = new ArrayList<>((spans = line.spans).size());
                    int size = spans.size();
                    int startSlot = 0;
                    // Pair each item index of the line with the constraints for its span
                    for (; index < size; index++) {
                        // Only the low 32 bits of the packed span are used as the span count.
                        int span = (int) ((ItemSpan) spans.get(index)).packedSpan;
                        Integer boxedIndex = itemIndex;
                        long constraints = helper.childConstraints(startSlot, span);
                        PackedConstraints packed = new PackedConstraints(constraints);
                        result.add(new ValuePair(boxedIndex, packed));
                        itemIndex++;
                        startSlot += span;
                    }
                    return result;
                }
            case 20:
                {
                    GridMeasureHelper helper = (GridMeasureHelper) first;
                    GridItemProvider provider = (GridItemProvider) second;
                    int intValue = (Integer) o;
                    // Kind 20 measures one item alone, starting at slot 0 with the span its lookup
                    // reports.
                    int span = helper.spanLookup.spanOf(intValue);
                    long constraints = helper.childConstraints(0, span);
                    return provider.measureItem(intValue, 0, span, provider.measureConfig, constraints);
                }
            case 21:
                {
                    SaveableStateRegistryHolder holder = (SaveableStateRegistryHolder) first;
                    // Kind 21 records the key as active and returns a DisposeCallback holding the
                    // same holder and key.
                    holder.activeKeys.add(second);
                    return new DisposeCallback(3, holder, second);
                }
            case 22:
                {
                    SaveableStateRegistry registry = (SaveableStateRegistry) first;
                    CalloutView callout = (CalloutView) second;
                    Map map = (Map) o;
                    // Kind 22 builds a registry holder from the invoke argument as its map, with
                    // the captured registry and callout.
                    return new SaveableStateRegistryHolder(registry, map, callout);
                }
            case 23:
                {
                    List placeables = (List) first;
                    PlacementState state = (PlacementState) second;
                    PlaceableScope scope = (PlaceableScope) o;
                    // A null result from pairWithOffsets means nothing is placed. An item whose
                    // offset function is null is placed at packed offset 0, the origin.
                    ArrayList pairs = CollectionHelpers.pairWithOffsets(placeables, (Function0) state.offsetSource);
                    if (pairs != null) {
                        int size = pairs.size();
                        for (; index < size; index++) {
                            ValuePair pair = (ValuePair) pairs.get(index);
                            PlaceableItem item = (PlaceableItem) pair.first;
                            Function0 offset = (Function0) pair.second;
                            PlaceableScope.placeRelativeAtOffset(scope, item, offset != null ? ((PackedOffset) offset.invoke()).packedValue : 0L);
                        }
                    }
                    return done;
                }
            case 24:
                {
                    LoginViewModel viewModel = (LoginViewModel) first;
                    String value = (String) second;
                    Throwable error = (Throwable) o;
                    // Kind 24 clears loading before reporting the error. A BFFLikeException
                    // publishes its own alert; any other error goes to handleError with a retry
                    // callback that captures the same value.
                    viewModel.loading.publish(Boolean.FALSE);
                    if (error instanceof BFFLikeException) {
                        viewModel.alert.publish(((BFFLikeException) error).getAlertResponse());
                    } else {
                        viewModel.handleError(error, new RetryCallback(2, viewModel, value));
                    }
                    return done;
                }
            case 25:
                {
                    SerializationStrategy keySerializer = (KSerializer) first;
                    SerializationStrategy valueSerializer = (KSerializer) second;
                    DescriptorBuilder builder = (DescriptorBuilder) o;
                    // Kind 25 describes a map entry as two elements added in order, "key" then
                    // "value", each using its serializer's descriptor.
                    DescriptorBuilder.addElement(builder, "key", keySerializer.getDescriptor());
                    DescriptorBuilder.addElement(builder, "value", valueSerializer.getDescriptor());
                    return done;
                }
            case 26:
                {
                    ZeroValue zeroValue = (ZeroValue) first;
                    SelectionTarget target = (SelectionTarget) second;
                    ComposeState state = (ComposeState) o;
                    // Kind 26 applies the range from 0 to the full length of the field's current
                    // text, covering all of it.
                    SelectionRegistry.applyRange(zeroValue, target, state, 0, state.textField.input.annotatedText.text.length());
                    return done;
                }
            case 27:
                {
                    DpOffsetNode node = (DpOffsetNode) first;
                    PlaceableItem placeable = (PlaceableItem) second;
                    PlaceableScope scope = (PlaceableScope) o;
                    // Kind 27 and the default branch convert the node's x and y to pixels. An
                    // RTL-aware node uses placeRelative, which mirrors x in right-to-left layouts;
                    // otherwise place uses x as given.
                    boolean rtlAware = node.rtlAware;
                    float x = node.x;
                    if (rtlAware) {
                        PlaceableScope.placeRelative(scope, placeable, scope.roundToPx(x), scope.roundToPx(node.y));
                    } else {
                        PlaceableScope.place(scope, placeable, scope.roundToPx(x), scope.roundToPx(node.y));
                    }
                    return done;
                }
            case 28:
                {
                    LambdaOffsetNode node = (LambdaOffsetNode) first;
                    PlaceableItem placeable = (PlaceableItem) second;
                    PlaceableScope scope = (PlaceableScope) o;
                    // Kind 28 calls the offset provider with the scope at each placement. The
                    // packed result holds integer x in the high 32 bits and y in the low 32 bits.
                    long offset = ((PackedOffset) node.offsetProvider.invoke(scope)).packedValue;
                    if (node.rtlAware) {
                        PlaceableScope.placeRelativeWithLayer(scope, placeable, (int) (offset >> 32), (int) (offset & 0xffffffffL));
                    } else {
                        PlaceableScope.placeWithLayer(scope, placeable, (int) (offset >> 32), (int) (offset & 0xffffffffL), null, 12);
                    }
                    return done;
                }
            default:
                {
                    // The default branch covers every kind not listed above and places the child
                    // the same way as kind 27, reading a ShiftNode.
                    ShiftNode node = (ShiftNode) first;
                    PlaceableItem placeable = (PlaceableItem) second;
                    PlaceableScope scope = (PlaceableScope) o;
                    boolean rtlAware = node.rtlAware;
                    float x = node.x;
                    if (rtlAware) {
                        PlaceableScope.placeRelative(scope, placeable, scope.roundToPx(x), scope.roundToPx(node.y));
                    } else {
                        PlaceableScope.place(scope, placeable, scope.roundToPx(x), scope.roundToPx(node.y));
                    }
                    return done;
                }
        }
    }
}
