/*
 * Bundles twenty-two Function1 bodies in one class: each instance stores an int tag and three
 * captured objects, and invoke switches on the tag, casts the captures and its single argument to
 * the types that branch expects, and runs it. Some branches hand everything to static helpers,
 * such as DAO transactions, banner and tab callbacks, and amount input. Others work inline: they
 * sync animation and drag state, draw a text field's highlight and text, build context menus,
 * track fling velocity, register lifecycle and saveable entries, run keyboard edit commands and
 * route a status page click. An instance's own fields are final, so mutable state lives only in
 * the captured holders, which branches update in place. The tag must agree with the order and
 * types of the captures, or a cast in invoke throws ClassCastException.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import androidx.compose.foundation.gestures.NestedScrollScope;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.selection.MouseSelectionObserver;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.style.TextForegroundStyle;
import androidx.lifecycle.LifecycleOwner;
import androidx.sqlite.SQLiteConnection;

import com.altetor.jkoad.data.local.AdDao_Impl;
import com.altetor.jkoad.data.local.Page;
import com.altetor.jkoad.event.JkoAdEventListener;
import com.altetor.jkoad.ui.feed.compose.AdFeedBannerKt;
import com.altetor.jkoad.ui.feed.compose.AdFeedBannerState;
import com.altetor.jkoad.ui.feed.compose.component.AdFeedTabsKt;
import com.altetor.jkoad.ui.feed.compose.component.BannerItem;
import com.altetor.jkoad.ui.legacy.AdLegacyFloatingKt;
import com.altetor.jkoviews.input.amount.shared.CommonAmountInputKt;
import com.altetor.jkoviews.input.amount.shared.CommonAmountInputState;
import com.altetor.jkoviews.status.StatusPageClick;
import com.altetor.jkoviews.tab.JKTabUIState;
import com.soltafen.merchant.delegation.UpdateGuideDelegation;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.SendChannel;

/* Shared Function1 whose body is chosen by tag; the three captured values are stored untyped. */
public final class SwitchLambda3 implements Function1 {

    /**
     * Picks the branch in invoke. Values 0 to 20 reach a numbered case, and any other value,
     * negative ones included, falls to the default branch, which expects an UpdateGuideDelegation,
     * a CoroutineScope and a Function1 as captures.
     */
    public final int tag;

    /**
     * First capture, whose required type depends on tag. For example, tag 0 needs an AdDao_Impl
     * here, while tag 8 needs a ScrollDirectionState.
     */
    public final Object first;

    /**
     * Second capture, cast per tag. The exception is tag 14, which uses it uncast as the key for
     * the entry it registers.
     */
    public final Object second;

    /**
     * Third capture. The constructors decide what lands here: the String key for tag 1, or the
     * NestedScrollScope for tag 8.
     */
    public final Object third;

    /**
     * The result is whatever the selected branch yields. For tags 0 to 4 and 7 that is the static
     * helper's own return value. Tag 13 returns a DisposableResult, tag 14 a
     * DisposableEffectHandle or null, tag 17 an ItemState, and the other branches mostly return
     * UnitResult.INSTANCE.
     */
    @Override
    public final Object invoke(Object input) {
        // The tag is fixed at construction, so every call on one instance takes the same branch.
        switch (this.tag) {
            case 0:
                // The DAO and both captured lists go to the helper in capture order, followed by
                // the connection supplied at call time. Swapping the two lists when constructing
                // therefore swaps the helper's inputs.
                return AdDao_Impl.transactWithLists((AdDao_Impl) this.first, (List) this.second, (List) this.third, (SQLiteConnection) input);
            case 1:
                // Unlike tag 0, the helper takes the key first and the DAO third. The dedicated
                // String, List, AdDao_Impl constructor stores them in third, second and first so
                // that these casts line up.
                return AdDao_Impl.transactWithKey((String) this.third, (List) this.second, (AdDao_Impl) this.first, (SQLiteConnection) input);
            case 2:
                // The BannerItem argument goes last, after the captured banner state, event
                // listener and callback, and the helper's result is returned as is.
                return AdFeedBannerKt.onBannerItem((AdFeedBannerState) this.first, (JkoAdEventListener) this.second, (Function1) this.third, (BannerItem) input);
            case 3:
                // The JKTabUIState argument is appended after the captured Page, callback and
                // MutableState.
                return AdFeedTabsKt.onTabSelected((Page) this.first, (Function1) this.second, (MutableState) this.third, (JKTabUIState) input);
            case 4:
                // The LegacyFloatingEvent argument follows the captured Function0 and the two
                // MutableState values.
                return AdLegacyFloatingKt.onFloatingEvent((Function0) this.first, (MutableState) this.second, (MutableState) this.third, (LegacyFloatingEvent) input);
            case 5:
                // Syncs the drag state from the session's animation state, then coerces the
                // current value. If coercion changed the value, the branch writes it to both
                // animation states, cancels the drag state's animation and raises the shared flag.
                ImageLoadingSession imageLoadingSession = (ImageLoadingSession) this.first;
                AnimationState animationState = (AnimationState) this.second;
                ChangeFlag changeFlag = (ChangeFlag) this.third;
                DragState dragState = (DragState) input;
                // This runs before valueState is read below, so the read sees the result of the
                // sync.
                SnapshotUtils.syncFrom(dragState, imageLoadingSession.animationState);
                StateHolder2 stateValue = (StateHolder2) dragState.valueState;
                // The session decides the adjusted value. A value that coerceValue returns
                // unchanged means the branch does no writes.
                Object adjusted = ImageLoadingSession.coerceValue(imageLoadingSession, stateValue.getValue());
                // The writes, the cancellation and the flag only happen when coercion produced a
                // different value.
                if (!Equality.areEqual(adjusted, stateValue.getValue())) {
                    ((StateHolder2) imageLoadingSession.animationState.valueState).setValue(adjusted);
                    ((StateHolder2) animationState.valueState).setValue(adjusted);
                    // Cancelling comes after both writes, so the adjusted value is already stored
                    // in both states when the animation stops.
                    dragState.cancelAnimation();
                    // This branch only ever sets the flag to true. Clearing it is up to the code
                    // that owns the ChangeFlag.
                    changeFlag.value = true;
                }
                return UnitResult.INSTANCE;
            case 6:
                // Records the new snapshot and mirrors its text into textState. onTextChange is
                // called only when that text differs from what textState held before this call.
                Function1 onTextChange = (Function1) this.first;
                MutableState valueState = (MutableState) this.second;
                MutableState textState = (MutableState) this.third;
                SelectionSnapshot snapshot = (SelectionSnapshot) input;
                valueState.setValue(snapshot);
                // The comparison must come before textState is overwritten two lines down, or it
                // would always see equal text. Example: textState holds "12" and the snapshot's
                // text is "12" with a moved cursor, so valueState updates but onTextChange is not
                // called. Snapshot text "123" makes the call with "123".
                boolean unchanged = Equality.areEqual((String) textState.getValue(), snapshot.text.content);
                ButtonColors snapshotText = snapshot.text;
                // textState is written even when unchanged, so after this line it always equals
                // the snapshot's text.
                textState.setValue(snapshotText.content);
                if (unchanged) {
                    return UnitResult.INSTANCE;
                }
                onTextChange.invoke(snapshotText.content);
                return UnitResult.INSTANCE;
            case 7:
                // The SelectionSnapshot argument is passed last, after the captured amount input
                // state and two MutableState values.
                return CommonAmountInputKt.onTextValueChanged((CommonAmountInputState) this.first, (MutableState) this.second, (MutableState) this.third, (SelectionSnapshot) input);
            case 8:
                // Passes one scroll delta through the scroll logic and the nested scroll scope. If
                // less than the whole delta was consumed, it builds a CancellationException and
                // hands it to the captured Job.
                ScrollDirectionState scrollDirectionState = (ScrollDirectionState) this.first;
                Job job = (Job) this.second;
                NestedScrollScope nestedScrollScope = (NestedScrollScope) this.third;
                float delta = ((Float) input).floatValue();
                // The sign turns the delta into the scroll logic's orientation, and it is applied
                // again to the result. Example: with reverseDirection false, a delta of 10 becomes
                // a directedDelta of -10.
                float direction = scrollDirectionState.reverseDirection ? 1.0f : -1.0f;
                float directedDelta = delta * direction;
                GestureDetector2 scrollLogic = scrollDirectionState.scrollLogic;
                // The value goes through applyDirection and mapDelta, then the scope call, then
                // mapDelta and toFloatDelta. The final multiply by direction puts consumed back
                // into the same sign convention as delta.
                float consumed = scrollLogic.toFloatDelta(scrollLogic.mapDelta(nestedScrollScope.a(scrollLogic.mapDelta(scrollLogic.applyDirection(directedDelta))))) * direction;
                // Comparing magnitudes makes the test work for both scroll directions. Example: a
                // delta of -10 with consumed -4 gives 4 < 10, so the exception is built and passed
                // to the job. A consumed value of -10 skips it.
                if (Math.abs(consumed) < Math.abs(delta)) {
                    // The message records both values, so a log shows how much of the delta was
                    // left over.
                    CancellationException cancellationException = new CancellationException("Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + delta + ")");
                    // initCause can be called at most once per Throwable, so after this the cause
                    // stays null and any later initCause throws IllegalStateException.
                    cancellationException.initCause(null);
                    job.a(cancellationException);
                }
                return UnitResult.INSTANCE;
            case 9:
                // Draws a text field onto the canvas: at most one highlighted range, then the
                // text, clipped when it overflows. Nothing at all is drawn while the holder has no
                // layout result.
                TextFieldStateHolder textFieldStateHolder = (TextFieldStateHolder) this.first;
                SelectionSnapshot currentSnapshot = (SelectionSnapshot) this.second;
                OffsetMapping offsetMapping = (OffsetMapping) this.third;
                DrawScope drawScope = (DrawScope) input;
                TextLayoutResult layoutResult = textFieldStateHolder.getLayoutResult();
                if (layoutResult != null) {
                    Canvas canvas = drawScope.a1().p();
                    // The selection and highlight ranges are each held as one packed long and are
                    // read only through TextLayoutUtils.
                    long selectionRange = ((TextLayoutUtils) ((StateHolder2) textFieldStateHolder.selectionRangeState).getValue()).packedValue;
                    long highlightRange = ((TextLayoutUtils) ((StateHolder2) textFieldStateHolder.highlightRangeState).getValue()).packedValue;
                    SliderValue layout = layoutResult.layout;
                    long layoutSize = layout.size;
                    ParagraphData paragraphData = layout.layoutInput;
                    TextPainter textPainter = layout.multiParagraph;
                    SelectionPaint selectionPaint = textFieldStateHolder.selectionPaint;
                    long highlightColor = textFieldStateHolder.highlightColor;
                    // Only one range is painted per draw, in priority order: the active selection,
                    // else the highlight range, else the snapshot's selection. A collapsed range,
                    // which is a bare cursor, is skipped in favour of the next.
                    if (!TextLayoutUtils.isCollapsed(selectionRange)) {
                        selectionPaint.setColor(highlightColor);
                        // Start and end come from getMin and getMax rather than raw start and end.
                        // A range selected backwards, say 7 to 3, still yields 3 then 7 before
                        // mapping.
                        int selectionStart = offsetMapping.r(TextLayoutUtils.getMin(selectionRange));
                        int selectionEnd = offsetMapping.r(TextLayoutUtils.getMax(selectionRange));
                        // After mapping, both ends can meet at one offset, and then no path is
                        // requested or painted.
                        if (selectionStart != selectionEnd) {
                            canvas.l(layout.getPathForRange(selectionStart, selectionEnd), selectionPaint);
                        }
                    } else if (!TextLayoutUtils.isCollapsed(highlightRange)) {
                        // The highlight uses the text style's own colour rather than
                        // highlightColor, so it follows the text's colour.
                        long textColor = paragraphData.style.getColor();
                        Color2 color = new Color2(textColor);
                        // 16 marks an unspecified color
                        if (16 == textColor) {
                            // With the colour cleared, baseColor falls back to
                            // Color2.DEFAULT_COLOR on the next line.
                            color = null;
                        }
                        long baseColor = color != null ? color.value : Color2.DEFAULT_COLOR;
                        // The alpha is cut to one fifth while the colour channels are kept.
                        // Example: a base colour with alpha 1.0 gives a fill with alpha 0.2.
                        selectionPaint.setColor(Color2.copyWithAlpha(Color2.alphaOf(baseColor) * 0.2f, baseColor));
                        int highlightStart = offsetMapping.r(TextLayoutUtils.getMin(highlightRange));
                        int highlightEnd = offsetMapping.r(TextLayoutUtils.getMax(highlightRange));
                        if (highlightStart != highlightEnd) {
                            canvas.l(layout.getPathForRange(highlightStart, highlightEnd), selectionPaint);
                        }
                    } else if (!TextLayoutUtils.isCollapsed(currentSnapshot.selection)) {
                        // The snapshot's selection is painted with the same highlightColor as the
                        // active selection.
                        selectionPaint.setColor(highlightColor);
                        long snapshotSelection = currentSnapshot.selection;
                        int snapshotStart = offsetMapping.r(TextLayoutUtils.getMin(snapshotSelection));
                        int snapshotEnd = offsetMapping.r(TextLayoutUtils.getMax(snapshotSelection));
                        if (snapshotStart != snapshotEnd) {
                            canvas.l(layout.getPathForRange(snapshotStart, snapshotEnd), selectionPaint);
                        }
                    }
                    // Clipping applies when the laid-out width, taken from the upper 32 bits of
                    // layoutSize, is below the painter's width or the layout reports visual
                    // overflow. In either case it is skipped if the paragraph's overflow field
                    // equals 3.
                    boolean clip = (((int) (layoutSize >> 32)) < textPainter.width || layout.hasVisualOverflow()) && paragraphData.overflow != 3;
                    if (clip) {
                        // The clip size is rebuilt from layoutSize: each 32-bit half is converted
                        // to float bits and repacked in the same position, and 0L is the offset.
                        long widthBits = Float.floatToRawIntBits((int) (layoutSize >> 32));
                        RectF2 clipRect = RectFactory.fromOffsetAndSize(0L, Float.floatToRawIntBits((int) (layoutSize & 4294967295L)) & 4294967295L | widthBits << 32);
                        // These two calls run only when clip is true. Every path that runs them
                        // reaches exactly one canvas.p call below.
                        canvas.g();
                        canvas.r(clipRect);
                    }
                    SpanStyle2 spanStyle = paragraphData.style.spanStyle;
                    // A missing shadow, decoration or draw style is replaced by NONE, NONE or
                    // FILL, so the painter gets no null for these three.
                    Shadow2 shadow = spanStyle.shadow == null ? Shadow2.NONE : spanStyle.shadow;
                    TextDecoration2 textDecoration = spanStyle.textDecoration == null ? TextDecoration2.NONE : spanStyle.textDecoration;
                    DrawStyle drawStyle = spanStyle.drawStyle == null ? DefaultDrawStyle.FILL : spanStyle.drawStyle;
                    TextForegroundStyle textForegroundStyle = spanStyle.textForegroundStyle;
                    try {
                        // The painter is chosen by whether textForegroundStyle.e() returns a
                        // brush: the brush path with an extra float, or the colour path.
                        Brush2 brush = textForegroundStyle.e();
                        UnspecifiedStyle unspecifiedStyle = UnspecifiedStyle.INSTANCE;
                        if (brush != null) {
                            // Any style other than the UnspecifiedStyle singleton supplies its own
                            // float from a(). The singleton gets 1.0f.
                            TextPainter.paintWithBrush(textPainter, canvas, brush, textForegroundStyle != unspecifiedStyle ? textForegroundStyle.a() : 1.0f, textDecoration, shadow, drawStyle);
                        } else {
                            // For the singleton, the colour is Color2.DEFAULT_COLOR instead of the
                            // value from c().
                            TextPainter.paintWithColor(textPainter, canvas, textForegroundStyle != unspecifiedStyle ? textForegroundStyle.c() : Color2.DEFAULT_COLOR, textDecoration, shadow, drawStyle);
                        }
                    } catch (Throwable paintError) {
                        // If painting throws, canvas.p still runs when clipping was applied, and
                        // the same error is then rethrown. This keeps the calls balanced, as they
                        // are on the normal path.
                        if (clip) {
                            canvas.p();
                        }
                        throw paintError;
                    }
                    // Normal path: the counterpart to the clip calls above, run once after
                    // painting succeeds.
                    if (clip) {
                        canvas.p();
                    }
                }
                return UnitResult.INSTANCE;
            case 10:
                // Passes the step since the previous call to the decay function and stores the
                // drag state's current value and velocity. If the decay function consumed the step
                // poorly, the animation is cancelled.
                FloatHolder floatHolder = (FloatHolder) this.first;
                DecayFunction decayFunction = (DecayFunction) this.second;
                FloatHolder floatHolder2 = (FloatHolder) this.third;
                DragState dragState2 = (DragState) input;
                // floatHolder holds the value from the previous call, so this is only the step
                // since then. Example: a previous value of 100 and a current value of 112 give an
                // animationDelta of 12.
                float animationDelta = ((Number) ((StateHolder2) dragState2.valueState).getValue()).floatValue() - floatHolder.value;
                float consumedDelta = decayFunction.consume(animationDelta);
                // Updated after consume, so the next call measures from this value.
                floatHolder.value = ((Number) ((StateHolder2) dragState2.valueState).getValue()).floatValue();
                // The velocity vector is turned back into a float through the type converter and
                // kept in floatHolder2 for later reads.
                floatHolder2.value = ((Number) dragState2.typeConverter.getFromVector().invoke(dragState2.velocityVector)).floatValue();
                // Example: an animationDelta of 12 with consumedDelta 11.7 differs by 0.3, so the
                // animation goes on. With consumedDelta 10 the difference is 2, so it is
                // cancelled.
                if (Math.abs(animationDelta - consumedDelta) > 0.5f) {
                    dragState2.cancelAnimation();
                }
                return UnitResult.INSTANCE;
            case 11:
                // Turns each item of contextMenuItems into a ContextMenuBuilder entry. Three item
                // kinds are handled, and any other kind adds nothing.
                ContextMenuItems contextMenuItems = (ContextMenuItems) this.first;
                Context menuContext = (Context) this.second;
                TextContextMenuSession textContextMenuSession = (TextContextMenuSession) this.third;
                ContextMenuBuilder contextMenuBuilder = (ContextMenuBuilder) input;
                List menuItems = contextMenuItems.items;
                int menuCount = menuItems.size();
                // Items are read by index, in list order, so menu order follows the list.
                for (int i = 0; i < menuCount; i++) {
                    MenuItemBase menuItemBase = (MenuItemBase) menuItems.get(i);
                    if (menuItemBase instanceof ContextMenuHolder) {
                        ContextMenuHolder contextMenuHolder = (ContextMenuHolder) menuItemBase;
                        ActionRef actionRef = new ActionRef(0, contextMenuHolder);
                        // A holder whose iconAttr is 0 gets no icon node. Any other value gets a
                        // node built from the same holder.
                        ComposeNode composeNode = contextMenuHolder.iconAttr == 0 ? null : new ComposeNode(new IconRef(0, contextMenuHolder), true, -1930700965);
                        // The click handler captures both the holder and the menu session.
                        ContextMenuBuilder.addItem(contextMenuBuilder, actionRef, composeNode, new LambdaDispatcher2(17, contextMenuHolder, textContextMenuSession), 6);
                    } else if (menuItemBase instanceof TextClassificationItem) {
                        // TextClassification items are added only on API 28 and above, and only
                        // when a Context was captured. Otherwise they are left out of the menu.
                        if (Build.VERSION.SDK_INT >= 28) {
                            TextClassificationItem textClassificationItem = (TextClassificationItem) menuItemBase;
                            if (menuContext != null) {
                                int actionIndex = textClassificationItem.actionIndex;
                                TextClassification textClassification = textClassificationItem.classification;
                                // A negative actionIndex makes the classification itself the item,
                                // with its own icon when getIcon is not null. Otherwise the index
                                // picks one of its RemoteActions.
                                if (actionIndex < 0) {
                                    ActionRef classificationRef = new ActionRef(2, textClassification);
                                    Drawable icon = textClassification.getIcon();
                                    ContextMenuBuilder.addItem(contextMenuBuilder, classificationRef, icon != null ? new ComposeNode(new IconRef(4, icon), true, -1123224187) : null, new ActionDispatcher(11, menuContext, textClassification), 6);
                                } else {
                                    // The index is used as is, so a value at or beyond the size of
                                    // getActions() makes get throw IndexOutOfBoundsException.
                                    RemoteAction remoteAction = (RemoteAction) textClassification.getActions().get(actionIndex);
                                    // The first action always gets an icon node. Later actions get
                                    // one only when shouldShowIcon() returns true.
                                    boolean isFirstAction = actionIndex == 0;
                                    ActionRef remoteActionRef = new ActionRef(3, remoteAction);
                                    ContextMenuBuilder.addItem(contextMenuBuilder, remoteActionRef, (isFirstAction || remoteAction.shouldShowIcon()) ? new ComposeNode(new IconRef(5, remoteAction), true, -1261173016) : null, new ActionItem(1, remoteAction), 6);
                                }
                            }
                        }
                    } else if (menuItemBase instanceof SpecialMenuItem) {
                        // Adds the NoOpActions singleton straight to the builder's entries,
                        // bypassing addItem.
                        contextMenuBuilder.entries.add(NoOpActions.INSTANCE);
                    }
                }
                return UnitResult.INSTANCE;
            case 12:
                // Adds the last pointer change to the tracker and computes a fling velocity capped
                // per axis. It then resets both axis trackers and sends the velocity, with NaN
                // replaced by zero, when a channel is present.
                PointerVelocityTracker velocityTracker = (PointerVelocityTracker) this.first;
                IndexedStore yTracker = (IndexedStore) velocityTracker.yTracker;
                IndexedStore xTracker = (IndexedStore) velocityTracker.xTracker;
                PointerInputScope pointerInputScope = (PointerInputScope) this.second;
                ChannelHolder channelHolder = (ChannelHolder) this.third;
                DragUtils.addPointerInputChange(velocityTracker, (PointerInputChange) input, 0L);
                // One value from the view configuration caps both axes.
                float maxFlingVelocity = pointerInputScope.getViewConfiguration().e();
                long maximumVelocity = VelocityFactory.create(maxFlingVelocity, maxFlingVelocity);
                // Both components must be strictly positive. Zero or a negative value reaches
                // throwIllegalArgument with the formatted velocity in the message.
                if (!(VelocityValues.getX(maximumVelocity) > 0.0f) || !(VelocityValues.getY(maximumVelocity) > 0.0f)) {
                    DefaultLauncherDelegateImpl.throwIllegalArgument("maximumVelocity should be a positive value. You specified=" + VelocityValues.format(maximumVelocity));
                }
                // Each axis tracker computes its own velocity against its own cap, and the two
                // floats are packed into one long.
                long flingVelocity = VelocityFactory.create(xTracker.calculateVelocity(VelocityValues.getX(maximumVelocity)), yTracker.calculateVelocity(VelocityValues.getY(maximumVelocity)));
                // Clearing runs after the calculation. Doing it earlier would discard the samples
                // the velocity is computed from.
                Knot.fillWith(xTracker.samples, null);
                xTracker.index = 0;
                Knot.fillWith(yTracker.samples, null);
                yTracker.index = 0;
                // Reset together with the samples, so no position from this gesture stays in the
                // tracker.
                velocityTracker.lastPosition = 0L;
                SendChannel velocityChannel = channelHolder.velocityChannel;
                // With no channel set, the velocity is dropped, but the trackers above have
                // already been reset.
                if (velocityChannel != null) {
                    // Each NaN axis becomes 0.0f on its own. Example: an x of NaN and a y of 350.0
                    // send (0.0, 350.0).
                    long finalVelocity = VelocityFactory.create(Float.isNaN(VelocityValues.getX(flingVelocity)) ? 0.0f : VelocityValues.getX(flingVelocity), Float.isNaN(VelocityValues.getY(flingVelocity)) ? 0.0f : VelocityValues.getY(flingVelocity));
                    velocityChannel.g(new VelocityEvent(finalVelocity));
                }
                return UnitResult.INSTANCE;
            case 13:
                // Registers a callback built around resultState on the lifecycle owner. It returns
                // a DisposableResult holding the registrar and that same callback object, so
                // disposal can refer to the exact instance that was registered.
                LifecycleRegistrar lifecycleRegistrar = (LifecycleRegistrar) this.first;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.second;
                MutableState resultState = (MutableState) this.third;
                EffectScope effectScope = (EffectScope) input;
                ActivityResultCallback activityResultCallback = new ActivityResultCallback(9, resultState);
                lifecycleRegistrar.observe(lifecycleOwner, activityResultCallback);
                return new DisposableResult(4, lifecycleRegistrar, activityResultCallback);
            case 14:
                // Registers saveableEntry under entryKey unless the key is already present, and
                // returns a handle built from the view, key and entry.
                CalloutView calloutView = (CalloutView) this.first;
                Object entryKey = this.second;
                DefaultCollectionHolder defaultCollectionHolder = calloutView.entries;
                androidx.compose.runtime.saveable.d saveableEntry = (androidx.compose.runtime.saveable.d) this.third;
                EffectScope disposableScope = (EffectScope) input;
                // A duplicate key goes to failDuplicateKey with the key in the message. The branch
                // then returns null without touching savedValues or entries.
                if (defaultCollectionHolder.contains(entryKey)) {
                    Preconditions.failDuplicateKey(entryKey, "Key ", " was used multiple times ");
                    return null;
                }
                // Any value previously saved under the key is dropped before the entry is stored,
                // so after this branch the key sits only in entries.
                calloutView.savedValues.remove(entryKey);
                defaultCollectionHolder.put(entryKey, saveableEntry);
                // The returned handle gets the same view, key and entry, plus the flag 1.
                return new DisposableEffectHandle(calloutView, entryKey, saveableEntry, 1);
            case 15:
                MouseSelectionObserver mouseSelectionObserver = (MouseSelectionObserver) this.first;
                SelectionAdjustment selectionAdjustment = (SelectionAdjustment) this.second;
                ChangeFlag dragChangeFlag = (ChangeFlag) this.third;
                PointerInputChange pointerInputChange = (PointerInputChange) input;
                // When this check returns true, the change is consumed and the flag raised. On
                // false the change stays unconsumed and the flag keeps its value.
                if (mouseSelectionObserver.d(pointerInputChange.position, selectionAdjustment)) {
                    pointerInputChange.consume();
                    dragChangeFlag.value = true;
                }
                return UnitResult.INSTANCE;
            case 16:
                // Runs with a failure cause. It first tells the tap handler, then closes the
                // launcher's channel with that cause, then passes each element still buffered,
                // paired with the same cause, to dispatchFunction2.
                ItemTapHandler itemTapHandler = (ItemTapHandler) this.first;
                TaskLauncher taskLauncher = (TaskLauncher) this.second;
                DispatchFunction2 dispatchFunction2 = (DispatchFunction2) this.third;
                Throwable cause = (Throwable) input;
                // The handler sees the cause before the channel is closed.
                itemTapHandler.invoke(cause);
                ProducerHandler producerHandler = taskLauncher.channel;
                // The channel is closed before the drain loop, so the loop polls a channel that is
                // already closed.
                producerHandler.close(cause, false);
                // hand every element still buffered to the undelivered-element callback
                while (true) {
                    Object pending = ValueHolder.unwrapNull(producerHandler.pollResult());
                    // The loop ends at the first poll whose value is null after unwrapNull.
                    if (pending == null) {
                        return UnitResult.INSTANCE;
                    }
                    dispatchFunction2.invoke(pending, cause);
                }
            case 17:
                // Maps one annotated item. If the previous item equalled expectedItem and this one
                // is a SpanStyle2 with the same start and end, the item is replaced with the
                // default style. The flag then records whether this item equals expectedItem, for
                // the next call.
                ChangeFlag mergeFlag = (ChangeFlag) this.first;
                ItemState expectedItem = (ItemState) this.second;
                SpanStyle2 defaultStyle = (SpanStyle2) this.third;
                ItemState incomingItem = (ItemState) input;
                ItemState resultItem = incomingItem;
                // mergeFlag carries over from the previous invocation, so a replacement applies to
                // the item that follows a matching one.
                if (mergeFlag.value) {
                    Object itemValue = incomingItem.item;
                    int itemEnd = incomingItem.end;
                    int itemStart = incomingItem.start;
                    // Example: expectedItem spans 2 to 5 and was just seen. A SpanStyle2 spanning
                    // 2 to 5 is replaced, while one spanning 2 to 6, or any non-SpanStyle2 item,
                    // passes through unchanged.
                    if ((itemValue instanceof SpanStyle2) && itemStart == expectedItem.start && itemEnd == expectedItem.end) {
                        // Without a captured default, a SpanStyle2 built from zero and null
                        // arguments with a final 65535 is used.
                        SpanStyle2 mergedStyle = defaultStyle == null
                                ? new SpanStyle2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)
                                : defaultStyle;
                        // The replacement keeps the incoming start and end and swaps only the
                        // item.
                        resultItem = new ItemState(mergedStyle, itemStart, itemEnd);
                    }
                }
                // Set on every call, whether or not a replacement happened, by comparing against
                // the incoming item rather than the result.
                mergeFlag.value = expectedItem.equals(incomingItem);
                return resultItem;
            case 18:
                // Applies the edit commands through the resource holder and tells the current edit
                // listener, if one is set. It then passes the new snapshot to onSnapshot.
                ResourceHolder resourceHolder = (ResourceHolder) this.first;
                Function1 onSnapshot = (Function1) this.second;
                ValueHolder4 valueHolder4 = (ValueHolder4) this.third;
                List commands = (List) input;
                // The listener is read from valueHolder4 on each call, so replacing its value
                // takes effect from the next batch.
                EditListener editListener = (EditListener) valueHolder4.value;
                SelectionSnapshot newSnapshot = resourceHolder.applyEditCommands(commands);
                if (editListener != null) {
                    // The first argument to onUpdate is always null here.
                    editListener.onUpdate(null, newSnapshot);
                }
                // onSnapshot runs after the listener, and runs even when no listener is set.
                onSnapshot.invoke(newSnapshot);
                return UnitResult.INSTANCE;
            case 19:
                // Runs one keyboard edit command, chosen by its switch map number, on the helper
                // passed in. Clipboard, text insertion, IME, edit command and undo or redo work
                // goes through the controller instead.
                EditCommandType editCommandType = (EditCommandType) this.first;
                TextEditingController textEditingController = (TextEditingController) this.second;
                ChangeFlag imeChangeFlag = (ChangeFlag) this.third;
                TextEditingHelper textEditingHelper = (TextEditingHelper) input;
                // Constants the switch map leaves unmapped read as 0, match no case and fall to
                // throwNoWhenBranch below.
                switch (EditCommandSwitchMap.$SwitchMap$unnamed$EditCommandType[editCommandType.ordinal()]) {
                    case 1:
                        textEditingController.clipboardActions.copy(false);
                        return UnitResult.INSTANCE;
                    case 2:
                        textEditingController.clipboardActions.paste();
                        return UnitResult.INSTANCE;
                    case 3:
                        textEditingController.clipboardActions.cut();
                        return UnitResult.INSTANCE;
                    case 4:
                        // The horizontal moves here clear cachedX. The line-up and line-down cases
                        // 10, 11, 39 and 40 leave it as it is.
                        textEditingHelper.anchor.cachedX = null;
                        // Empty text skips the move entirely.
                        if (textEditingHelper.text.content.length() > 0) {
                            // A bare cursor steps left. A range collapses to its lower end in
                            // left-to-right text or its upper end in right-to-left text, with no
                            // further step. Example: a selection from 3 to 7 in LTR becomes a
                            // cursor at 3.
                            if (TextLayoutUtils.isCollapsed(textEditingHelper.selection)) {
                                textEditingHelper.moveCursorLeft();
                            } else if (textEditingHelper.isLtr()) {
                                int offset = TextLayoutUtils.getMin(textEditingHelper.selection);
                                textEditingHelper.setSelection(offset, offset);
                            } else {
                                int offset = TextLayoutUtils.getMax(textEditingHelper.selection);
                                textEditingHelper.setSelection(offset, offset);
                            }
                        }
                        return UnitResult.INSTANCE;
                    case 5:
                        textEditingHelper.anchor.cachedX = null;
                        // Mirror of case 4: in LTR, a selection from 3 to 7 becomes a cursor at 7,
                        // and in RTL a cursor at 3.
                        if (textEditingHelper.text.content.length() > 0) {
                            if (TextLayoutUtils.isCollapsed(textEditingHelper.selection)) {
                                textEditingHelper.moveCursorRight();
                            } else if (textEditingHelper.isLtr()) {
                                int offset = TextLayoutUtils.getMax(textEditingHelper.selection);
                                textEditingHelper.setSelection(offset, offset);
                            } else {
                                int offset = TextLayoutUtils.getMin(textEditingHelper.selection);
                                textEditingHelper.setSelection(offset, offset);
                            }
                        }
                        return UnitResult.INSTANCE;
                    // Word step: the previous word in LTR, the next word in RTL. A null offset
                    // from the helper leaves the selection unchanged.
                    case 6: {
                        SelectionAnchor selectionAnchor = textEditingHelper.anchor;
                        selectionAnchor.cachedX = null;
                        ButtonColors helperText = textEditingHelper.text;
                        String content = helperText.content;
                        // Both locals read the same content, so the two length checks below always
                        // agree.
                        String contentAgain = helperText.content;
                        if (content.length() > 0) {
                            if (textEditingHelper.isLtr()) {
                                selectionAnchor.cachedX = null;
                                if (contentAgain.length() > 0) {
                                    Number previousWord = textEditingHelper.previousWordOffset();
                                    if (previousWord != null) {
                                        int offset = previousWord.intValue();
                                        textEditingHelper.setSelection(offset, offset);
                                    }
                                }
                            } else {
                                selectionAnchor.cachedX = null;
                                if (contentAgain.length() > 0) {
                                    Number nextWord = textEditingHelper.nextWordOffset();
                                    if (nextWord != null) {
                                        int offset = nextWord.intValue();
                                        textEditingHelper.setSelection(offset, offset);
                                    }
                                }
                            }
                        }
                        return UnitResult.INSTANCE;
                    }
                    // Mirror of case 6: the next word in LTR, the previous word in RTL.
                    case 7: {
                        SelectionAnchor selectionAnchor = textEditingHelper.anchor;
                        selectionAnchor.cachedX = null;
                        ButtonColors helperText = textEditingHelper.text;
                        String content = helperText.content;
                        String contentAgain = helperText.content;
                        if (content.length() > 0) {
                            if (textEditingHelper.isLtr()) {
                                selectionAnchor.cachedX = null;
                                if (contentAgain.length() > 0) {
                                    Number nextWord = textEditingHelper.nextWordOffset();
                                    if (nextWord != null) {
                                        int offset = nextWord.intValue();
                                        textEditingHelper.setSelection(offset, offset);
                                    }
                                }
                            } else {
                                selectionAnchor.cachedX = null;
                                if (contentAgain.length() > 0) {
                                    Number previousWord = textEditingHelper.previousWordOffset();
                                    if (previousWord != null) {
                                        int offset = previousWord.intValue();
                                        textEditingHelper.setSelection(offset, offset);
                                    }
                                }
                            }
                        }
                        return UnitResult.INSTANCE;
                    }
                    case 8:
                        // The paragraph and line-edge cases delegate to the helper without their
                        // own empty-text check.
                        textEditingHelper.moveToPreviousParagraph();
                        return UnitResult.INSTANCE;
                    case 9:
                        textEditingHelper.moveToNextParagraph();
                        return UnitResult.INSTANCE;
                    case 10:
                        // Moves the cursor one line up through the layout. Empty text or a missing
                        // layout leaves everything unchanged.
                        if (textEditingHelper.text.content.length() > 0) {
                            SliderValue helperLayout = textEditingHelper.layout;
                            if (helperLayout != null) {
                                int offset = textEditingHelper.offsetByLines(helperLayout, -1);
                                textEditingHelper.setSelection(offset, offset);
                            }
                        }
                        return UnitResult.INSTANCE;
                    case 11:
                        // Same as case 10 with +1, one line down.
                        if (textEditingHelper.text.content.length() > 0) {
                            SliderValue helperLayout = textEditingHelper.layout;
                            if (helperLayout != null) {
                                int offset = textEditingHelper.offsetByLines(helperLayout, 1);
                                textEditingHelper.setSelection(offset, offset);
                            }
                        }
                        return UnitResult.INSTANCE;
                    case 12:
                        // Page moves need the full layout result rather than the layout. Here -1
                        // moves a page up.
                        if (textEditingHelper.text.content.length() > 0) {
                            TextLayoutResult helperResult = textEditingHelper.layoutResult;
                            if (helperResult != null) {
                                int offset = textEditingHelper.offsetByPages(helperResult, -1);
                                textEditingHelper.setSelection(offset, offset);
                            }
                        }
                        return UnitResult.INSTANCE;
                    case 13:
                        // Same as case 12 with +1, one page down.
                        if (textEditingHelper.text.content.length() > 0) {
                            TextLayoutResult helperResult = textEditingHelper.layoutResult;
                            if (helperResult != null) {
                                int offset = textEditingHelper.offsetByPages(helperResult, 1);
                                textEditingHelper.setSelection(offset, offset);
                            }
                        }
                        return UnitResult.INSTANCE;
                    case 14:
                        textEditingHelper.moveToLineStart();
                        return UnitResult.INSTANCE;
                    case 15:
                        textEditingHelper.moveToLineEnd();
                        return UnitResult.INSTANCE;
                    case 16:
                        // In LTR text this goes to the line start, and in RTL to the line end.
                        textEditingHelper.anchor.cachedX = null;
                        if (textEditingHelper.text.content.length() > 0) {
                            if (textEditingHelper.isLtr()) {
                                textEditingHelper.moveToLineStart();
                            } else {
                                textEditingHelper.moveToLineEnd();
                            }
                        }
                        return UnitResult.INSTANCE;
                    case 17:
                        // Mirror of case 16: the line end in LTR, the line start in RTL.
                        textEditingHelper.anchor.cachedX = null;
                        if (textEditingHelper.text.content.length() > 0) {
                            if (textEditingHelper.isLtr()) {
                                textEditingHelper.moveToLineEnd();
                            } else {
                                textEditingHelper.moveToLineStart();
                            }
                        }
                        return UnitResult.INSTANCE;
                    case 18:
                        textEditingHelper.anchor.cachedX = null;
                        // Example: "hello" with a selection from 2 to 4 becomes a cursor at 0.
                        // Empty text is left alone.
                        if (textEditingHelper.text.content.length() > 0) {
                            textEditingHelper.setSelection(0, 0);
                        }
                        return UnitResult.INSTANCE;
                    case 19: {
                        textEditingHelper.anchor.cachedX = null;
                        ButtonColors helperText = textEditingHelper.text;
                        if (helperText.content.length() > 0) {
                            // Example: "hello" places the cursor at 5, after the last character.
                            int length = helperText.content.length();
                            textEditingHelper.setSelection(length, length);
                        }
                        return UnitResult.INSTANCE;
                    }
                    case 20: {
                        // Cases 20 to 25 each pass their own request number, 23 to 28, to
                        // deleteOrApply. A null result means there is nothing to apply, and the
                        // controller is not called.
                        List editCommands = textEditingHelper.deleteOrApply(new ActionRequest(23));
                        if (editCommands != null) {
                            textEditingController.applyCommands(editCommands);
                        }
                        return UnitResult.INSTANCE;
                    }
                    case 21: {
                        List editCommands = textEditingHelper.deleteOrApply(new ActionRequest(24));
                        if (editCommands != null) {
                            textEditingController.applyCommands(editCommands);
                        }
                        return UnitResult.INSTANCE;
                    }
                    case 22: {
                        List editCommands = textEditingHelper.deleteOrApply(new ActionRequest(25));
                        if (editCommands != null) {
                            textEditingController.applyCommands(editCommands);
                        }
                        return UnitResult.INSTANCE;
                    }
                    case 23: {
                        List editCommands = textEditingHelper.deleteOrApply(new ActionRequest(26));
                        if (editCommands != null) {
                            textEditingController.applyCommands(editCommands);
                        }
                        return UnitResult.INSTANCE;
                    }
                    case 24: {
                        List editCommands = textEditingHelper.deleteOrApply(new ActionRequest(27));
                        if (editCommands != null) {
                            textEditingController.applyCommands(editCommands);
                        }
                        return UnitResult.INSTANCE;
                    }
                    case 25: {
                        List editCommands = textEditingHelper.deleteOrApply(new ActionRequest(28));
                        if (editCommands != null) {
                            textEditingController.applyCommands(editCommands);
                        }
                        return UnitResult.INSTANCE;
                    }
                    case 26: {
                        // A multi-line field inserts a newline. A single-line field performs the
                        // controller's IME action instead and stores its boolean result in
                        // imeChangeFlag.
                        if (!textEditingController.singleLine) {
                            textEditingController.applyCommands(ComposeBinder.listOf(new LineSplitter("\n", 1)));
                            return UnitResult.INSTANCE;
                        }
                        TextLayoutHolder textLayoutHolder = textEditingController.fieldState.layoutHolder;
                        int imeAction = textEditingController.imeAction;
                        imeChangeFlag.value = textLayoutHolder.cache.imeHandler.performImeAction(imeAction);
                        return UnitResult.INSTANCE;
                    }
                    case 27:
                        // A tab is inserted only in a multi-line field. In a single-line field the
                        // flag is set to false and the text is not changed.
                        if (!textEditingController.singleLine) {
                            textEditingController.applyCommands(ComposeBinder.listOf(new LineSplitter("\t", 1)));
                            return UnitResult.INSTANCE;
                        }
                        imeChangeFlag.value = false;
                        return UnitResult.INSTANCE;
                    case 28: {
                        textEditingHelper.anchor.cachedX = null;
                        ButtonColors helperText = textEditingHelper.text;
                        if (helperText.content.length() > 0) {
                            // Example: "hello" gets a selection from 0 to 5. Empty text keeps its
                            // current selection.
                            textEditingHelper.setSelection(0, helperText.content.length());
                        }
                        return UnitResult.INSTANCE;
                    }
                    case 29:
                        // Cases 29 to 44 repeat a movement from above and then call
                        // selectMovement. Case 45 does not.
                        textEditingHelper.moveCursorLeft();
                        textEditingHelper.selectMovement();
                        return UnitResult.INSTANCE;
                    case 30:
                        textEditingHelper.moveCursorRight();
                        textEditingHelper.selectMovement();
                        return UnitResult.INSTANCE;
                    case 31: {
                        SelectionAnchor selectionAnchor = textEditingHelper.anchor;
                        selectionAnchor.cachedX = null;
                        ButtonColors helperText = textEditingHelper.text;
                        String content = helperText.content;
                        String contentAgain = helperText.content;
                        if (content.length() > 0) {
                            if (textEditingHelper.isLtr()) {
                                selectionAnchor.cachedX = null;
                                if (contentAgain.length() > 0) {
                                    Number previousWord = textEditingHelper.previousWordOffset();
                                    if (previousWord != null) {
                                        int offset = previousWord.intValue();
                                        textEditingHelper.setSelection(offset, offset);
                                    }
                                }
                            } else {
                                selectionAnchor.cachedX = null;
                                if (contentAgain.length() > 0) {
                                    Number nextWord = textEditingHelper.nextWordOffset();
                                    if (nextWord != null) {
                                        int offset = nextWord.intValue();
                                        textEditingHelper.setSelection(offset, offset);
                                    }
                                }
                            }
                        }
                        // selectMovement runs even when the word offset was null and nothing
                        // moved.
                        textEditingHelper.selectMovement();
                        return UnitResult.INSTANCE;
                    }
                    case 32: {
                        SelectionAnchor selectionAnchor = textEditingHelper.anchor;
                        selectionAnchor.cachedX = null;
                        ButtonColors helperText = textEditingHelper.text;
                        String content = helperText.content;
                        String contentAgain = helperText.content;
                        if (content.length() > 0) {
                            if (textEditingHelper.isLtr()) {
                                selectionAnchor.cachedX = null;
                                if (contentAgain.length() > 0) {
                                    Number nextWord = textEditingHelper.nextWordOffset();
                                    if (nextWord != null) {
                                        int offset = nextWord.intValue();
                                        textEditingHelper.setSelection(offset, offset);
                                    }
                                }
                            } else {
                                selectionAnchor.cachedX = null;
                                if (contentAgain.length() > 0) {
                                    Number previousWord = textEditingHelper.previousWordOffset();
                                    if (previousWord != null) {
                                        int offset = previousWord.intValue();
                                        textEditingHelper.setSelection(offset, offset);
                                    }
                                }
                            }
                        }
                        textEditingHelper.selectMovement();
                        return UnitResult.INSTANCE;
                    }
                    case 33:
                        textEditingHelper.moveToPreviousParagraph();
                        textEditingHelper.selectMovement();
                        return UnitResult.INSTANCE;
                    case 34:
                        textEditingHelper.moveToNextParagraph();
                        textEditingHelper.selectMovement();
                        return UnitResult.INSTANCE;
                    case 35:
                        textEditingHelper.moveToLineStart();
                        textEditingHelper.selectMovement();
                        return UnitResult.INSTANCE;
                    case 36:
                        textEditingHelper.moveToLineEnd();
                        textEditingHelper.selectMovement();
                        return UnitResult.INSTANCE;
                    case 37:
                        textEditingHelper.anchor.cachedX = null;
                        if (textEditingHelper.text.content.length() > 0) {
                            if (textEditingHelper.isLtr()) {
                                textEditingHelper.moveToLineStart();
                            } else {
                                textEditingHelper.moveToLineEnd();
                            }
                        }
                        textEditingHelper.selectMovement();
                        return UnitResult.INSTANCE;
                    case 38:
                        textEditingHelper.anchor.cachedX = null;
                        if (textEditingHelper.text.content.length() > 0) {
                            if (textEditingHelper.isLtr()) {
                                textEditingHelper.moveToLineEnd();
                            } else {
                                textEditingHelper.moveToLineStart();
                            }
                        }
                        textEditingHelper.selectMovement();
                        return UnitResult.INSTANCE;
                    case 39:
                        if (textEditingHelper.text.content.length() > 0) {
                            SliderValue helperLayout = textEditingHelper.layout;
                            if (helperLayout != null) {
                                int offset = textEditingHelper.offsetByLines(helperLayout, -1);
                                textEditingHelper.setSelection(offset, offset);
                            }
                        }
                        textEditingHelper.selectMovement();
                        return UnitResult.INSTANCE;
                    case 40:
                        if (textEditingHelper.text.content.length() > 0) {
                            SliderValue helperLayout = textEditingHelper.layout;
                            if (helperLayout != null) {
                                int offset = textEditingHelper.offsetByLines(helperLayout, 1);
                                textEditingHelper.setSelection(offset, offset);
                            }
                        }
                        textEditingHelper.selectMovement();
                        return UnitResult.INSTANCE;
                    case 41:
                        if (textEditingHelper.text.content.length() > 0) {
                            TextLayoutResult helperResult = textEditingHelper.layoutResult;
                            if (helperResult != null) {
                                int offset = textEditingHelper.offsetByPages(helperResult, -1);
                                textEditingHelper.setSelection(offset, offset);
                            }
                        }
                        textEditingHelper.selectMovement();
                        return UnitResult.INSTANCE;
                    case 42:
                        if (textEditingHelper.text.content.length() > 0) {
                            TextLayoutResult helperResult = textEditingHelper.layoutResult;
                            if (helperResult != null) {
                                int offset = textEditingHelper.offsetByPages(helperResult, 1);
                                textEditingHelper.setSelection(offset, offset);
                            }
                        }
                        textEditingHelper.selectMovement();
                        return UnitResult.INSTANCE;
                    case 43:
                        textEditingHelper.anchor.cachedX = null;
                        if (textEditingHelper.text.content.length() > 0) {
                            textEditingHelper.setSelection(0, 0);
                        }
                        textEditingHelper.selectMovement();
                        return UnitResult.INSTANCE;
                    case 44: {
                        textEditingHelper.anchor.cachedX = null;
                        ButtonColors helperText = textEditingHelper.text;
                        if (helperText.content.length() > 0) {
                            int length = helperText.content.length();
                            textEditingHelper.setSelection(length, length);
                        }
                        textEditingHelper.selectMovement();
                        return UnitResult.INSTANCE;
                    }
                    case 45:
                        textEditingHelper.anchor.cachedX = null;
                        if (textEditingHelper.text.content.length() > 0) {
                            // collapse to the low 32 bits of the packed selection
                            int cursor = (int) (textEditingHelper.selection & 4294967295L);
                            // Example: if the low half of the packed selection holds 7, the result
                            // is a cursor at 7, whatever the other end was.
                            textEditingHelper.setSelection(cursor, cursor);
                        }
                        return UnitResult.INSTANCE;
                    case 46: {
                        UndoRedoStack snapshotStack = textEditingController.undoManager;
                        if (snapshotStack != null) {
                            // The current state is pushed first, so the edit in progress is on the
                            // undo stack before one entry is popped.
                            snapshotStack.makeSnapshot(SelectionSnapshot.copyDefault(textEditingHelper.originalValue, textEditingHelper.text, textEditingHelper.selection, 4));
                        }
                        UndoRedoStack undoRedoStack = textEditingController.undoManager;
                        if (undoRedoStack != null) {
                            SelectionSnapshot restored = null;
                            TypedHolder undoTop = undoRedoStack.undoEntries;
                            if (undoTop != null) {
                                TypedHolder undoNext = (TypedHolder) undoTop.next;
                                // Undo needs at least two entries. With only one, the stacks stay
                                // as they are and onValueChange is not called.
                                if (undoNext != null) {
                                    undoRedoStack.undoEntries = undoNext;
                                    // storedCharacters drops by the popped snapshot's text length.
                                    // Example: popping a snapshot whose text is "hello" lowers it
                                    // by 5.
                                    undoRedoStack.storedCharacters -= ((SelectionSnapshot) undoTop.value).text.content.length();
                                    SelectionSnapshot undoneSnapshot = (SelectionSnapshot) undoTop.value;
                                    TypedHolder redoTop = undoRedoStack.redoEntries;
                                    // The popped top becomes the new head of the redo stack,
                                    // linked to the old head through next.
                                    undoRedoStack.redoEntries = new TypedHolder(25, redoTop, undoneSnapshot);
                                    // The restored value is the entry now on top of the undo
                                    // stack, not the one just moved to redo.
                                    restored = (SelectionSnapshot) undoNext.value;
                                }
                            }
                            if (restored != null) {
                                // Only a successful pop reaches onValueChange. The controller then
                                // receives the restored snapshot.
                                textEditingController.onValueChange.invoke(restored);
                            }
                        }
                        return UnitResult.INSTANCE;
                    }
                    case 47: {
                        UndoRedoStack undoRedoStack = textEditingController.undoManager;
                        if (undoRedoStack != null) {
                            SelectionSnapshot restored = null;
                            TypedHolder redoTop = undoRedoStack.redoEntries;
                            if (redoTop != null) {
                                // Pops the redo top, pushes it onto the undo stack and restores
                                // that same snapshot. An empty redo stack changes nothing.
                                undoRedoStack.redoEntries = (TypedHolder) redoTop.next;
                                SelectionSnapshot redoneSnapshot = (SelectionSnapshot) redoTop.value;
                                TypedHolder undoTop = undoRedoStack.undoEntries;
                                undoRedoStack.undoEntries = new TypedHolder(25, undoTop, redoneSnapshot);
                                int storedCharacters = undoRedoStack.storedCharacters;
                                // The snapshot's text length is added back, which undoes the
                                // subtraction made when it was moved off the undo stack.
                                undoRedoStack.storedCharacters = redoneSnapshot.text.content.length() + storedCharacters;
                                restored = (SelectionSnapshot) redoTop.value;
                            }
                            if (restored != null) {
                                textEditingController.onValueChange.invoke(restored);
                            }
                        }
                        return UnitResult.INSTANCE;
                    }
                    case 48:
                        // Commands 48 and 49 do nothing and return at once.
                        return UnitResult.INSTANCE;
                    case 49:
                        return UnitResult.INSTANCE;
                }
                // Reached for any mapped number without a case above. The null return follows that
                // call.
                MultiHandler.throwNoWhenBranch();
                return null;
            case 20:
                // Fills the menu list with cut, copy, paste, select all and, on API 26 and above,
                // autofill entries, each added only when its condition holds. prepare is called
                // before and after the additions.
                SelectionController selectionController = (SelectionController) this.first;
                CoroutineScope menuScope = (CoroutineScope) this.second;
                Context resourcesContext = (Context) this.third;
                MenuListUI menuListUI = (MenuListUI) input;
                menuListUI.prepare();
                MenuItemList menuItemList = menuListUI.items;
                // Cut needs both a non-collapsed selection and an editable field.
                boolean canCut = !TextLayoutUtils.isCollapsed(selectionController.currentValue().selection) && ((Boolean) ((StateHolder2) selectionController.editableState).getValue()).booleanValue();
                ClickAction cutAction = new ClickAction(selectionController, null, 1);
                // Each dispatcher pairs menuScope with its action. The dispatcher and callback are
                // built even when the item is not added.
                ActionDispatcher cutDispatcher = new ActionDispatcher(12, menuScope, cutAction);
                Resources cutResources = resourcesContext.getResources();
                CallbackWrapper cutCallback = new CallbackWrapper(cutDispatcher, null, 1);
                if (canCut) {
                    Object cutKey = MenuItemKeys.CUT;
                    String cutLabel = cutResources.getString(android.R.string.cut);
                    menuItemList.add(new ContextMenuHolder(cutKey, cutLabel, android.R.attr.actionModeCutDrawable, cutCallback));
                }
                // Copy only needs a non-collapsed selection, so it also appears when the field is
                // not editable.
                boolean selectionCollapsed = TextLayoutUtils.isCollapsed(selectionController.currentValue().selection);
                ClickAction copyAction = new ClickAction(selectionController, null, 2);
                ActionDispatcher copyDispatcher = new ActionDispatcher(12, menuScope, copyAction);
                Resources copyResources = resourcesContext.getResources();
                CallbackWrapper copyCallback = new CallbackWrapper(copyDispatcher, null, 1);
                if (!selectionCollapsed) {
                    Object copyKey = MenuItemKeys.COPY;
                    String copyLabel = copyResources.getString(android.R.string.copy);
                    menuItemList.add(new ContextMenuHolder(copyKey, copyLabel, android.R.attr.actionModeCopyDrawable, copyCallback));
                }
                ClipEntry clipEntry;
                boolean canPaste = ((Boolean) ((StateHolder2) selectionController.editableState).getValue()).booleanValue()
                        && (clipEntry = (ClipEntry) ((StateHolder2) selectionController.clipEntryState).getValue()) != null
                        && clipEntry.clipData.getDescription().hasMimeType("text/*");
                ClickAction pasteAction = new ClickAction(selectionController, null, 3);
                ActionDispatcher pasteDispatcher = new ActionDispatcher(12, menuScope, pasteAction);
                Resources pasteResources = resourcesContext.getResources();
                CallbackWrapper pasteCallback = new CallbackWrapper(pasteDispatcher, null, 1);
                if (canPaste) {
                    Object pasteKey = MenuItemKeys.PASTE;
                    String pasteLabel = pasteResources.getString(android.R.string.paste);
                    menuItemList.add(new ContextMenuHolder(pasteKey, pasteLabel, android.R.attr.actionModePasteDrawable, pasteCallback));
                }
                // Select all is offered whenever the selection does not cover the whole text.
                // Example: in "hello" (length 5), selecting 0 to 5 hides it; a bare cursor at 5
                // or a selection from 3 to 5 shows it.
                boolean canSelectAll = TextLayoutUtils.getMax(selectionController.currentValue().selection) - TextLayoutUtils.getMin(selectionController.currentValue().selection) != selectionController.currentValue().text.content.length();
                // Both index actions go into the select-all callback, one as its first argument
                // and one as its second.
                SelectionIndexAction selectionIndexAction = new SelectionIndexAction(selectionController, 0);
                SelectionIndexAction selectionIndexAction2 = new SelectionIndexAction(selectionController, 1);
                Resources selectAllResources = resourcesContext.getResources();
                CallbackWrapper selectAllCallback = new CallbackWrapper(selectionIndexAction2, selectionIndexAction, 1);
                if (canSelectAll) {
                    Object selectAllKey = MenuItemKeys.SELECT_ALL;
                    String selectAllLabel = selectAllResources.getString(android.R.string.selectAll);
                    menuItemList.add(new ContextMenuHolder(selectAllKey, selectAllLabel, android.R.attr.actionModeSelectAllDrawable, selectAllCallback));
                }
                // Autofill is considered only on API 26 and above, and only for an editable field
                // with a bare cursor.
                if (Build.VERSION.SDK_INT >= 26) {
                    AutofillType autofillType = AutofillType.Autofill;
                    boolean canAutofill = ((Boolean) ((StateHolder2) selectionController.editableState).getValue()).booleanValue() && TextLayoutUtils.isCollapsed(selectionController.currentValue().selection);
                    SelectionIndexAction autofillAction = new SelectionIndexAction(selectionController, 2);
                    Resources autofillResources = resourcesContext.getResources();
                    CallbackWrapper autofillCallback = new CallbackWrapper(autofillAction, null, 1);
                    if (canAutofill) {
                        Object autofillKey = autofillType.key;
                        // The label and icon come from the AutofillType entry rather than
                        // android.R constants like the other items.
                        String autofillLabel = autofillResources.getString(autofillType.labelRes);
                        int autofillIcon = autofillType.iconAttr;
                        menuItemList.add(new ContextMenuHolder(autofillKey, autofillLabel, autofillIcon, autofillCallback));
                    }
                }
                // A second prepare after adding all items, matching the call made before them.
                menuListUI.prepare();
                return UnitResult.INSTANCE;
            default:
                // Routes a status page click. When the guide should show, a GuideClickTask is
                // launched in guideScope and onClick is skipped. Otherwise onClick gets the click
                // directly.
                UpdateGuideDelegation updateGuideDelegation = (UpdateGuideDelegation) this.first;
                CoroutineScope guideScope = (CoroutineScope) this.second;
                Function1 onClick = (Function1) this.third;
                StatusPageClick statusPageClick = (StatusPageClick) input;
                if (updateGuideDelegation.shouldShowGuide()) {
                    // The launch is fire-and-forget from here: the branch returns Unit at once
                    // without waiting for the task.
                    CoroutineUtils.launch(guideScope, null, null, new GuideClickTask(updateGuideDelegation, statusPageClick, null, 26), 3);
                    return UnitResult.INSTANCE;
                }
                onClick.invoke(statusPageClick);
                return UnitResult.INSTANCE;
        }
    }

    /**
     * General constructor: the tag comes last, and the three objects must match the casts in that
     * tag's branch of invoke.
     */
    public SwitchLambda3(Object first, Object second, Object third, int tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes tag 8. The job goes into second and the nested scroll scope into third, matching that
     * branch's casts.
     */
    public SwitchLambda3(ScrollDirectionState scrollDirectionState, ScrollAnimationSource animationSource, Job job, NestedScrollScope nestedScrollScope) {
        this.tag = 8;
        this.first = scrollDirectionState;
        this.second = job;
        this.third = nestedScrollScope;
    }

    /**
     * Fixes tag 1 and stores key, list and DAO in third, second and first, the reverse of their
     * parameter order, as the tag 1 branch expects.
     */
    public SwitchLambda3(String key, List list, AdDao_Impl adDao) {
        this.tag = 1;
        this.third = key;
        this.second = list;
        this.first = adDao;
    }

    /**
     * Fixes tag 10 with the two float holders and the decay function in the slots that branch
     * reads them from.
     */
    public SwitchLambda3(FloatHolder floatHolder, DecayFunction decayFunction, FloatHolder floatHolder2, FlingContext flingContext) {
        this.tag = 10;
        this.first = floatHolder;
        this.second = decayFunction;
        this.third = floatHolder2;
    }
}
