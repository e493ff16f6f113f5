/*
 * Holds two independent sets of fields in one class. The six shared instances use only type and
 * the three-argument invoke, which anchors references, measures a padded child or picks a
 * focus-transition spec. One-argument instances keep up to five captured values whose meaning
 * depends on id. They forward those values to DAO, feed-grid or date-filter helpers, fill a
 * text-input session, poll a toolbar animator, or draw a text cursor. Which invoke is meaningful
 * follows from how the instance was built.
 */
package unnamed;

import androidx.compose.animation.core.Transition$Segment;
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.sqlite.SQLiteConnection;

import com.altetor.jkoad.data.local.AdDao_Impl;
import com.altetor.jkoad.data.local.Page;
import com.altetor.jkoad.ui.feed.compose.AdFeedGridKt;
import com.altetor.jkoviews.datePicker.DateFilterGroupKt;

import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Function3 whose behaviour is picked by type: 0 to 3 set one anchor on a ConstraintReference, 4
 * measures with padding, and any other value, CASE5 included, runs the default branch. It is also
 * a Function1 (see id below) whose one-argument invoke picks its branch by id.
 */
public final class MultiLambda extends LambdaBase implements Function3, Function1 {
    public static final MultiLambda CASE0;
    public static final MultiLambda CASE1;
    public static final MultiLambda CASE2;
    public static final MultiLambda CASE3;
    public static final MultiLambda CASE4;
    public static final MultiLambda CASE5;

    public final int type;

    static {
        // All six differ only in type, and the type value alone chooses their branch in the
        // three-argument invoke.
        CASE0 = new MultiLambda(3, 0);
        CASE1 = new MultiLambda(3, 1);
        CASE2 = new MultiLambda(3, 2);
        CASE3 = new MultiLambda(3, 3);
        CASE4 = new MultiLambda(3, 4);
        CASE5 = new MultiLambda(3, 5);
    }

    public MultiLambda(int arity, int type) {
        super(arity);
        this.type = type;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (type){
            case 0: {
                ConstraintReference constraintReference = (ConstraintReference) p1;
                LayoutDirectionEnum layoutDirection = (LayoutDirectionEnum) p3;
                // These getClass calls throw NullPointerException for a null reference, target or
                // direction before anything is written.
                constraintReference.getClass();
                Object object = (Object) p2;
                object.getClass();
                layoutDirection.getClass();
                Function3[][] array = ConstraintHelpers.helpers;
                // The horizontal helper runs with the direction first. Then anchorType 1 and
                // startToStart record the target, and the same reference object is returned.
                ConstraintHelpers.applyHorizontal(constraintReference, layoutDirection);
                constraintReference.anchorType = 1;
                constraintReference.startToStart = object;
                return constraintReference;
            }
            // As type 0, but with anchorType 2 and startToEnd.
            case 1: {
                ConstraintReference constraintReference = (ConstraintReference) p1;
                LayoutDirectionEnum layoutDirection = (LayoutDirectionEnum) p3;
                constraintReference.getClass();
                Object object = (Object) p2;
                object.getClass();
                layoutDirection.getClass();
                Function3[][] array = ConstraintHelpers.helpers;
                ConstraintHelpers.applyHorizontal(constraintReference, layoutDirection);
                constraintReference.anchorType = 2;
                constraintReference.startToEnd = object;
                return constraintReference;
            }
            // Vertical counterpart of type 0: applyVertical, then anchorType 3 with topToTop.
            case 2: {
                ConstraintReference constraintReference = (ConstraintReference) p1;
                LayoutDirectionEnum layoutDirection = (LayoutDirectionEnum) p3;
                constraintReference.getClass();
                Object object = (Object) p2;
                object.getClass();
                layoutDirection.getClass();
                Function3[][] array = ConstraintHelpers.helpers;
                ConstraintHelpers.applyVertical(constraintReference, layoutDirection);
                constraintReference.anchorType = 3;
                constraintReference.topToTop = object;
                return constraintReference;
            }
            // As type 2, but with anchorType 4 and topToBottom.
            case 3: {
                ConstraintReference constraintReference = (ConstraintReference) p1;
                LayoutDirectionEnum layoutDirection = (LayoutDirectionEnum) p3;
                constraintReference.getClass();
                Object object = (Object) p2;
                object.getClass();
                layoutDirection.getClass();
                Function3[][] array = ConstraintHelpers.helpers;
                ConstraintHelpers.applyVertical(constraintReference, layoutDirection);
                constraintReference.anchorType = 4;
                constraintReference.topToBottom = object;
                return constraintReference;
            }
            case 4: {
                MeasureScope measureScope = (MeasureScope) p1;
                androidx.compose.ui.layout.Measurable measurable = (androidx.compose.ui.layout.Measurable) p2;
                long constraints = ((Constraints) p3).value;
                Modifier modifier = PullRefreshIndicatorBoxKt.modifier;
                // padding is what measureScope.j1 returns for 10.0f. The child is measured with
                // constraints built from 0, twice that padding and the incoming packed
                // constraints.
                int padding = measureScope.j1(10.0f);
                int inset = padding * 2;
                PlaceableItem placeableItem = measurable.O(ConstraintsFactory.create(0, inset, constraints));
                // The reported width removes the padding on both sides: a placeable 120 wide with
                // padding 8 gives inset 16 and width 104. Height passes through unchanged.
                int reducedWidth = placeableItem.width - inset;
                int height = placeableItem.height;
                PlacementBlock placementBlock = new PlacementBlock(placeableItem, padding, 1);
                return measureScope.a0(reducedWidth, height, EmptyMap.EMPTY, placementBlock);
            }
            default: {
                Transition$Segment transitionSegment = (Transition$Segment) p1;
                Composer composer = (Composer) p2;
                ((Number) p3).intValue();
                // The composer calls L with a fixed key here and D just before returning, and
                // every path through the spec choice reaches D.
                composer.L(-1154662212);
                FocusState focusState = FocusState.Focused;
                FocusState focusState2 = FocusState.UnfocusedEmpty;
                Object spec;
                // A segment from Focused to UnfocusedEmpty gets a tween built from 67, 0 and
                // linear easing.
                if (transitionSegment.c(focusState, focusState2)) {
                    spec = ObjectsUtil.tween(67, 0, EasingKt.LinearEasing, 2);
                } else if (!transitionSegment.c(focusState2, focusState) && !transitionSegment.c(FocusState.UnfocusedNotEmpty, focusState2)) {
                    spec = ObjectsUtil.spring(7, null);
                } else {
                    EasingCurve easing = EasingKt.LinearEasing;
                    spec = new ProgressListener(83, 67, easing);
                }
                composer.D();
                return spec;
            }
        }
    }

    /*
     * The one-argument lambdas (once a second class MultiLambda, in MultiLambda.2.java): one
     * Function1 class serving several lambdas; id picks the branch, and the meaning of first to
     * fifth depends on it. The three-argument instances leave these fields unset.
     */
    public int id;

    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;

    /**
     * Shortcut for id 1. It stores pages in second and the first state in first, matching the
     * slots case 1 reads, so the list and the first state swap places relative to argument order.
     */
    public MultiLambda(List pages, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState) {
        super(1);
        id = 1;
        this.second = pages;
        this.first = firstState;
        this.third = secondState;
        this.fourth = thirdState;
        this.fifth = fourthState;
    }

    public MultiLambda(Object first, Object second, Object third, Object fourth, Object fifth, int id) {
        super(1);
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.id) {
            case 0: {
                // The DAO in first and the four lists go to insertAllAdFeedStatement, together
                // with the SQLiteConnection passed as input.
                return AdDao_Impl.insertAllAdFeedStatement((AdDao_Impl) this.first, (List) this.second, (List) this.third, (List) this.fourth, (List) this.fifth, (SQLiteConnection) input);
            }
            case 1: {
                // The pages list and the four states go to updateSlidersForPage, along with the
                // Page given as input.
                return AdFeedGridKt.updateSlidersForPage((List) this.second, (MutableState) this.first, (MutableState) this.third, (MutableState) this.fourth, (MutableState) this.fifth, (Page) input);
            }
            case 2: {
                EditValue value = (EditValue) this.first;
                TextInputNodeHolder holder = (TextInputNodeHolder) this.second;
                ImeOptionsData imeOptions = (ImeOptionsData) this.third;
                InputCallbacks callbacks = (InputCallbacks) this.fourth;
                Function1 onImeAction = (Function1) this.fifth;
                InputSessionState state = (InputSessionState) input;
                // The node is read once. When it is null, the session's coordinates, text layout
                // and view configuration are set to null instead of being read.
                LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode node = holder.node;
                state.value = value;
                state.imeOptions = imeOptions;
                state.callbacks = callbacks;
                state.onImeAction = onImeAction;
                state.coordinates = node != null ? node.B1() : null;
                state.textLayout = node != null ? node.t0() : null;
                state.viewConfiguration = node != null ? node.getViewConfiguration() : null;
                return UnitResult.INSTANCE;
            }
            case 3: {
                // Passes the callback, both captured dates and the two states, along with the
                // typed text, to onCustomRangeTextChanged.
                return DateFilterGroupKt.onCustomRangeTextChanged((Function1) this.first, (Date) this.second, (Date) this.third, (MutableState) this.fourth, (MutableState) this.fifth, (String) input);
            }
            case 4: {
                ToolbarAnimator animator = (ToolbarAnimator) this.first;
                ObjectHolder pending = (ObjectHolder) this.second;
                FloatHolder consumed = (FloatHolder) this.third;
                ScrollLogic scrollLogic = (ScrollLogic) this.fourth;
                BooleanHolder changed = (BooleanHolder) this.fifth;
                // input must be a non-null Float: another type throws ClassCastException, and null
                // throws NullPointerException on unboxing.
                float delta = (Float) input;
                // Polls the animator's handler once. A non-null result is consumed by the animator
                // and merged into the pending result held in the shared holder.
                LoadResult next = ToolbarAnimator.poll((ProducerHandler) animator.handler);
                if (next != null) {
                    animator.consume(next);
                    LoadResult merged = ((LoadResult) pending.element).merge(next);
                    pending.element = merged;
                    // consumed gets the scroll dispatched for the merged delta. changed is then
                    // the negation of isNearlyZero on consumed minus delta; for example, delta 5
                    // and a dispatch of 3 tests 2.0.
                    changed.element = !FloatChecks.isNearlyZero((consumed.element = scrollLogic.dispatchScroll(scrollLogic.toFloat(merged.delta))) - delta);
                }

                // Reports whether anything was polled. With no result, the three holders keep
                // their earlier values.
                return next != null;
            }
            default: {
                CursorAnimationState cursorState = (CursorAnimationState) this.first;
                OffsetMapping mapping = (OffsetMapping) this.second;
                EditValue value = (EditValue) this.third;
                LayoutResultProvider layoutProvider = (LayoutResultProvider) this.fourth;
                BrushSpec brush = (BrushSpec) this.fifth;
                ContentDrawScope scope = (ContentDrawScope) input;
                scope.I1();
                float alpha = ((FloatAnimatable) cursorState.cursorAlpha).value();
                // A fully transparent cursor skips all geometry and drawing.
                if (alpha != 0.0F) {
                    long selection = value.selection;
                    int defaultRange = SelectionRange.DEFAULT;
                    // The high 32 bits of the packed selection, cast to int, go through mapping.r
                    // to give the offset whose cursor rectangle is used.
                    int offset = mapping.r((int) (selection >> 32));
                    TextLayoutSnapshot layout = layoutProvider.layoutResult();
                    RectBounds rect;
                    // Without a layout result the rectangle is all zeros, so the line has zero
                    // height at the left edge.
                    if (layout != null) {
                        rect = layout.layout.getCursorRect(offset);
                    } else {
                        rect = new RectBounds(0.0F, 0.0F, 0.0F, 0.0F);
                    }

                    // Stroke width is scope.W0 of 2.0F rounded down and never below 1: a result of
                    // 2.75 gives 2, and a result of 0.4 gives 1.
                    float strokeWidth = (float) Math.floor(scope.W0(2.0F));
                    if (strokeWidth < 1.0F) {
                        strokeWidth = 1.0F;
                    }

                    // Keep the cursor line inside the drawing area.
                    float half = strokeWidth / 2.0F;
                    float left = rect.left + half;
                    float right = Float.intBitsToFloat((int) (scope.d() >> 32)) - half;
                    // The right limit is the upper 32 bits of scope.d() read as a float, minus
                    // half the stroke. With stroke 2, rect.left 99.5 and limit 100, left is 100.5
                    // and clamps to 99.
                    if (left > right) {
                        left = right;
                    }

                    // This runs after the right clamp, so if the area is narrower than the stroke,
                    // left ends at half rather than at right.
                    if (left < half) {
                        left = half;
                    }

                    // Snap the line to the pixel grid.
                    if ((int) strokeWidth % 2 == 1) {
                        // An odd width puts the centre on a half pixel (10.7 becomes 10.5); an
                        // even width rounds to a whole pixel (10.7 becomes 11.0).
                        left = (float) Math.floor(left) + 0.5F;
                    } else {
                        left = (float) Math.rint(left);
                    }

                    // Each point packs raw float bits, x in the upper 32 bits and y in the lower.
                    // The start is (left, rect.top) and the end is (left, rect.bottom).
                    long lineStart = Float.floatToRawIntBits(left);
                    lineStart = Float.floatToRawIntBits(rect.top) & 0xffffffffL | lineStart << 32;
                    long lineEnd = Float.floatToRawIntBits(left);
                    lineEnd = Float.floatToRawIntBits(rect.bottom) & 0xffffffffL | lineEnd << 32;
                    scope.V0(brush, lineStart, lineEnd, strokeWidth, alpha);
                }

                return UnitResult.INSTANCE;
            }
        }
    }
}
