package unnamed;

import androidx.compose.animation.core.Transition$Segment;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;

import kotlin.jvm.functions.Function3;

/**
 * Function3 whose behaviour is picked by type: 0 to 3 set one anchor on a ConstraintReference, 4
 * measures with padding, and any other value, CASE5 included, runs the default branch.
 */
public final class MultiLambda extends LambdaBase implements Function3 {
    public static final MultiLambda CASE0;
    public static final MultiLambda CASE1;
    public static final MultiLambda CASE2;
    public static final MultiLambda CASE3;
    public static final MultiLambda CASE4;
    public static final MultiLambda CASE5;

    public final int type;

    static {
        // Shared instances, built once at class load; each is created with arity 3 to match the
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
                // In cases 0 to 3, p1 must be a ConstraintReference and p3 a LayoutDirectionEnum,
                // or the cast throws ClassCastException; the getClass() calls throw
                // NullPointerException on a null argument.
                ConstraintReference constraintReference = (ConstraintReference) p1;
                LayoutDirectionEnum layoutDirection = (LayoutDirectionEnum) p3;
                constraintReference.getClass();
                Object object = (Object) p2;
                object.getClass();
                layoutDirection.getClass();
                Function3[][] array = ConstraintHelpers.helpers;
                // The direction step runs before anchorType and the anchor field are set, so those
                // two writes are the last changes made to the reference.
                ConstraintHelpers.applyHorizontal(constraintReference, layoutDirection);
                constraintReference.anchorType = 1;
                constraintReference.startToStart = object;
                return constraintReference;
            }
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
            case 2: {
                ConstraintReference constraintReference = (ConstraintReference) p1;
                LayoutDirectionEnum layoutDirection = (LayoutDirectionEnum) p3;
                constraintReference.getClass();
                Object object = (Object) p2;
                object.getClass();
                layoutDirection.getClass();
                Function3[][] array = ConstraintHelpers.helpers;
                // Cases 2 and 3 use applyVertical and set the top anchors; cases 0 and 1 use
                // applyHorizontal and set the start anchors.
                ConstraintHelpers.applyVertical(constraintReference, layoutDirection);
                constraintReference.anchorType = 3;
                constraintReference.topToTop = object;
                return constraintReference;
            }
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
                // The padding is counted once per side, so inset is twice it. With padding 25,
                // inset is 50, and a measured width of 200 is reported as 150.
                int padding = measureScope.j1(10.0f);
                int inset = padding * 2;
                PlaceableItem placeableItem = measurable.O(ConstraintsFactory.create(0, inset, constraints));
                int reducedWidth = placeableItem.width - inset;
                int height = placeableItem.height;
                // The placeable is positioned using the one-side padding, not the doubled inset.
                PlacementBlock placementBlock = new PlacementBlock(placeableItem, padding, 1);
                return measureScope.a0(height, reducedWidth, EmptyMap.EMPTY, placementBlock);
            }
            default: {
                Transition$Segment transitionSegment = (Transition$Segment) p1;
                Composer composer = (Composer) p2;
                ((Number) p3).intValue();
                // Any return added inside this branch must still reach composer.D() below, which
                // follows this composer.L call.
                composer.L(-1154662212);
                FocusState focusState = FocusState.Focused;
                FocusState focusState2 = FocusState.UnfocusedEmpty;
                Object spec;
                // Order matters: the (Focused, UnfocusedEmpty) pair is tested first, and the
                // spring is chosen only when none of the three pairs match.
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
}
