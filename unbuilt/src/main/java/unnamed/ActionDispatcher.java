/*
 * Runs one of many small deferred actions chosen by caseIndex, each taking its two inputs from
 * receiver and arg2 and casting them to the types that case expects. Callers build an instance
 * with the general constructor, passing an index and two objects, or with the link constructor,
 * which fixes case 14. invoke switches on the index. Most cases return Unit after a side effect,
 * and the others return a built object, a target index or a packed offset. The casts are
 * unchecked, so an index paired with the wrong arguments fails with ClassCastException when invoke
 * runs, not when the object is built.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import androidx.compose.material.SnackbarData;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.text.LinkInteractionListener;

import com.altetor.jkoviews.card.membershipcard.MemberShipCardKt;
import com.soltafen.merchant.model.transactionRecord.BlockItem;
import com.soltafen.merchant.model.transactionRecord.TransactionRecordItem;
import com.soltafen.merchant.mpos.checkout.PaymentResultPresenter;
import com.soltafen.merchant.mpos.model.ReceiptModel;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class ActionDispatcher implements Function0 {
    public final Object receiver;
    public final Object arg2;
    /**
     * Values 0 to 15 pick a named case; any other value falls through to the transaction-query
     * default.
     */
    public final int caseIndex;

    /**
     * The scope argument is not stored; only the range and the URI handler are kept for case 14.
     */
    public ActionDispatcher(TextLinkScope scope, AnnotatedRange range, UriHandler handler) {
        this.caseIndex = 14;
        this.receiver = range;
        this.arg2 = handler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                androidx.compose.runtime.e derivedState = (androidx.compose.runtime.e) this.receiver;
                PagerScrollState pagerState = (PagerScrollState) this.arg2;
                PagerContent content = (PagerContent) derivedState.getValue();
                // The provider is built from the content read now and the pager's current nearest
                // range, so each invoke reflects the latest state.
                return new PagerItemProvider(pagerState, content, new androidx.compose.foundation.lazy.layout.e((ItemRange) ((MutableValueHolder) pagerState.scrollPosition.nearestRangeState).getValue(), content));
            case 1:
                return new LazyStateHolder((SaveableStateRegistry) this.receiver, SaveableDefaults.initialState, (SaveableParent) this.arg2);
            case 2:
                ((LoginViewModel) this.receiver).updateInput((String) this.arg2);
                return Unit.INSTANCE;
            case 3:
                return MemberShipCardKt.calculateTargetIndex((ListScrollState) this.receiver, (List) this.arg2);
            case 4:
                PaymentResultPresenter presenter = (PaymentResultPresenter) this.receiver;
                ReceiptModel receiptModel = (ReceiptModel) this.arg2;
                // The receipt work is posted to the presenter's activity UI thread rather than run
                // on the calling thread.
                presenter.activity.runOnUiThread(new IndexedRunnable(11, presenter, receiptModel));
                return Unit.INSTANCE;
            case 5:
                // The preferences file is resolved from the context and the delegate's fileName.
                return LazyLayoutPlacer.preferencesFile((Context) this.receiver, ((DataStoreDelegate) this.arg2).fileName);
            case 6:
                MutableIntState mutableIntState = (MutableIntState) this.receiver;
                Object[] values = (Object[]) this.arg2;
                // Advances the index cyclically: with 3 values, 0→1→2→0. values must be non-empty,
                // because a zero length makes the modulo throw ArithmeticException.
                mutableIntState.setIntValue((mutableIntState.getIntValue() + 1) % values.length);
                return Unit.INSTANCE;
            case 7:
                ObjectSet objectSet = (ObjectSet) this.receiver;
                ControlledComposition controlledComposition = (ControlledComposition) this.arg2;
                Object[] elements = objectSet.elements;
                long[] metadata = objectSet.metadata;
                // Each metadata long covers a group of 8 slots, so group g maps to elements[g*8 ..
                // g*8+7]; a metadata array of length 1 leaves lastGroup negative and nothing is
                // visited.
                int lastGroup = metadata.length - 2;
                // Walks the metadata groups and passes every occupied slot to the composition
                if (lastGroup >= 0) {
                    int groupIndex = 0;
                    while (true) {
                        long word = metadata[groupIndex];
                        if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Before the last group the unsigned shift yields 0, giving 8 slots;
                            // at groupIndex == lastGroup the difference is 0, ~0 is -1, the shift
                            // yields 1, and only 7 slots are scanned.
                            int slotCount = 8 - ((~(groupIndex - lastGroup)) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // A slot counts when its metadata byte is below 128; shifting by 8
                                // then brings the next slot's byte into the low position.
                                if ((word & 255) < 128) {
                                    controlledComposition.n(elements[(groupIndex << 3) + slot]);
                                }
                                word >>= 8;
                            }
                            // A partial scan only happens in the last group, so this ends the walk
                            // there.
                            if (slotCount != 8) {
                                return Unit.INSTANCE;
                            }
                        }
                        if (groupIndex == lastGroup) {
                            return Unit.INSTANCE;
                        }
                        groupIndex++;
                    }
                }
                return Unit.INSTANCE;
            case 8:
                ((Function1) this.receiver).invoke((String) this.arg2);
                return Unit.INSTANCE;
            case 9:
                SelectionController selectionController = (SelectionController) this.receiver;
                // The packed size comes from a MutableState, so each invoke uses the current
                // value.
                long selectionSize = ((PackedSize) ((MutableState) this.arg2).getValue()).packed;
                SelectionRange selection = selectionController.getSelection();
                // Packed value of an unspecified offset
                long selectionOffset = 9205357640488583168L;
                if (selection != null) {
                    HandleKind draggingHandle = selectionController.getDraggingHandle();
                    // A null dragging handle gives -1, so the offset stays unspecified instead of
                    // being computed.
                    int handleCase = draggingHandle == null ? -1 : SelectionHandleMappings.$SwitchMap$unnamed$HandleKind[draggingHandle.ordinal()];
                    if (handleCase != -1) {
                        // Mapping 1 places the offset at the selection start and mapping 2 at its
                        // end; mapping 3 reports an illegal state and returns null.
                        if (handleCase == 1) {
                            selectionOffset = CoroutineUtils.computeHandleOffset(selectionController, selectionSize, selection.start);
                        } else if (handleCase == 2) {
                            selectionOffset = CoroutineUtils.computeHandleOffset(selectionController, selectionSize, selection.end);
                        } else if (handleCase == 3) {
                            StateChecks.illegalState("SelectionContainer does not support cursor");
                            return null;
                        } else {
                            ErrorUtils.noWhenBranchMatched();
                            return null;
                        }
                    }
                }
                return new PackedOffset(selectionOffset);
            case 10:
                SnackbarData snackbarData = (SnackbarData) this.receiver;
                SnackbarQueue snackbarQueue = (SnackbarQueue) this.arg2;
                // Only data that is no longer the current snackbar is acted on, so dismissing the
                // item now shown changes nothing here.
                if (!Intrinsics.areEqual(snackbarData, snackbarQueue.currentData)) {
                    // Removes the pending entries matched through a StateObserver built from this
                    // data, then invalidates the recompose scope if one is set so the queue
                    // redraws.
                    ListUtils.removeMatching(snackbarQueue.pendingItems, new StateObserver(22, snackbarData));
                    RecomposeScope recomposeScope = snackbarQueue.recomposeScope;
                    if (recomposeScope != null) {
                        recomposeScope.invalidate();
                    }
                }
                return Unit.INSTANCE;
            case 11:
                Context context = (Context) this.receiver;
                TextClassification textClassification = (TextClassification) this.arg2;
                String classificationText = textClassification.getText();
                // The request code comes from the text's hash, or 0 when the text is null, so
                // different texts get separate PendingIntents.
                PendingIntent activity = PendingIntent.getActivity(context, classificationText != null ? classificationText.hashCode() : 0, textClassification.getIntent(), 201326592);
                // On API 34 and later the send uses options from
                // PlatformCompatHelper.allowBackgroundActivityStart; older versions send without
                // options.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        activity.send(PlatformCompatHelper.allowBackgroundActivityStart(ActivityOptions.makeBasic()).toBundle());
                    } catch (PendingIntent.CanceledException canceled) {
                        Objects.toString(activity);
                        canceled.toString();
                    }
                } else {
                    // Here a CanceledException is not caught and kept: it is rethrown unchecked
                    // through rethrow.
                    try {
                        activity.send();
                    } catch (PendingIntent.CanceledException canceled) {
                        throw rethrow(canceled);
                    }
                }
                return Unit.INSTANCE;
            case 12:
                Function1 function1 = (Function1) this.arg2;
                // The task starts UNDISPATCHED, so it begins running in the caller's frame until
                // its first suspension.
                CoroutineUtils.launchDefault((CoroutineScope) this.receiver, null, CoroutineStartMode.UNDISPATCHED, new SuspendLambdaTask(function1, null, 15), 1);
                return Unit.INSTANCE;
            case 13:
                TextFieldSelectionController fieldController = (TextFieldSelectionController) this.receiver;
                long fieldSize = ((PackedSize) ((MutableState) this.arg2).getValue()).packed;
                PackedOffset dragPosition = fieldController.getCurrentDragPosition();
                // Packed value of an unspecified offset
                long magnifierOffset = 9205357640488583168L;
                if (dragPosition != null) {
                    long position = dragPosition.packed;
                    AnnotatedText transformedText = fieldController.getTransformedText();
                    // Empty or missing transformed text keeps the offset unspecified.
                    if (transformedText != null && transformedText.text.length() != 0) {
                        HandleKind fieldHandle = (HandleKind) ((StateValueHolder) fieldController.draggingHandleState).getValue();
                        int fieldCase = fieldHandle == null ? -1 : TextFieldHandleMappings.$SwitchMap$unnamed$HandleKind[fieldHandle.ordinal()];
                        if (fieldCase != -1) {
                            long rawOffset;
                            // Mappings 1 and 2 read the high 32 bits of the packed selection,
                            // mapping 3 reads the low 32 bits, and any other value returns null.
                            if (fieldCase != 1 && fieldCase != 2) {
                                if (fieldCase != 3) {
                                    ErrorUtils.noWhenBranchMatched();
                                    return null;
                                }
                                long selectionRange = fieldController.getFieldValue().selection;
                                int rangeMarker = TextRangeUtils.EMPTY;
                                rawOffset = selectionRange & 0xffffffffL;
                            } else {
                                long selectionRange = fieldController.getFieldValue().selection;
                                int rangeMarker = TextRangeUtils.EMPTY;
                                rawOffset = selectionRange >> 32;
                            }
                            int transformedOffset = (int) rawOffset;
                            TextLayoutState layoutState = fieldController.layoutState;
                            if (layoutState != null) {
                                LayoutResult layoutResult = layoutState.getLayoutResult();
                                if (layoutResult != null) {
                                    TextLayoutState currentLayoutState = fieldController.layoutState;
                                    if (currentLayoutState != null) {
                                        AnnotatedText layoutText = currentLayoutState.textDelegate.text;
                                        if (layoutText != null) {
                                            // The selection offset is mapped into transformed text
                                            // and clamped to [0, text length], so it is valid for
                                            // lineForOffset.
                                            int offset = LazyLayoutPlacer.clampInt(fieldController.offsetMapping.mapToTransformed(transformedOffset), 0, layoutText.text.length());
                                            // The high 32 bits of the translated drag position
                                            // hold the x coordinate as float bits.
                                            float dragX = Float.intBitsToFloat((int) (layoutResult.translateToLayout(position) >> 32));
                                            TextLayout layout = layoutResult.layout;
                                            LineMetrics lines = layout.lines;
                                            int line = lines.lineForOffset(offset);
                                            float lineLeft = layout.lineLeft(line);
                                            float lineRight = layout.lineRight(line);
                                            // Keeps x inside the line's horizontal extent; min and
                                            // max allow for lines whose left edge is greater than
                                            // their right.
                                            float centerX = LazyLayoutPlacer.clampFloat(dragX, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
                                            // The magnifier is placed only when the size is zero
                                            // or the drag lies within half the width of centerX.
                                            // For example, with width 200 (limit 100), dragX 350
                                            // and centerX 300, the gap of 50 is within the limit.
                                            // The halving is integer division.
                                            if (PackedSize.isEqual(fieldSize, 0L)
                                                    || !(Math.abs(dragX - centerX) > (int) (fieldSize >> 32) / 2)) {
                                                float lineTop = lines.lineTop(line);
                                                // Vertical middle of the line: with top 10 and
                                                // bottom 30 the y value is 20; x and y are then
                                                // packed as raw float bits into the high and low
                                                // halves.
                                                float centerY = (lines.lineBottom(line) - lineTop) / 2.0F + lineTop;
                                                magnifierOffset = (long) Float.floatToRawIntBits(centerX) << 32
                                                        | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return new PackedOffset(magnifierOffset);
            case 14:
                AnnotatedRange annotatedRange = (AnnotatedRange) this.receiver;
                UriHandler uriHandler = (UriHandler) this.arg2;
                LinkTarget link = (LinkTarget) annotatedRange.item;
                // A UrlLink opens through the URI handler, and a ClickableLink calls its listener
                // if it has one; any other link type does nothing.
                if (link instanceof UrlLink) {
                    try {
                        uriHandler.openUri(((UrlLink) link).url);
                    } catch (IllegalArgumentException ignored) {
                        // links that cannot be opened are ignored
                    }
                } else if (link instanceof ClickableLink) {
                    LinkInteractionListener listener = ((ClickableLink) link).listener;
                    if (listener != null) {
                        listener.onClick(link);
                    }
                }
                return Unit.INSTANCE;
            case 15:
                // A block with no router is ignored, and the callback is never invoked with null.
                String router = ((BlockItem) this.receiver).getRouter();
                if (router != null) {
                    ((Function1) this.arg2).invoke(router);
                }
                return Unit.INSTANCE;
            default:
                ((Function1) this.receiver).invoke(new TransactionQuery(((TransactionRecordItem) this.arg2).getTransactionSeq(), ((TransactionRecordItem) this.arg2).getPurchaseNo(), ((TransactionRecordItem) this.arg2).getTransactionHistoryType()));
                return Unit.INSTANCE;
        }
    }

    /**
     * General constructor: the index picks the case in invoke, and the two objects must match the
     * types that case casts them to.
     */
    public ActionDispatcher(int i, Object obj, Object obj2) {
        this.caseIndex = i;
        this.receiver = obj;
        this.arg2 = obj2;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
