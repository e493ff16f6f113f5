/*
 * Records animations for the Compose animation tooling, one map per animation kind. Each map links
 * an animation object to the clock that drives it. Each static track method builds a wrapper for
 * one kind of call and puts it into the matching map. When a wrapper cannot be built, most of them
 * fall back to registerDeferredItem, which adds a placeholder UnsupportedAnimation to
 * deferredItems. All maps and sets are linked collections, so they iterate in registration order.
 * Adding the same animation again replaces its clock rather than duplicating the entry.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.tooling.ComposeAnimation;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

public final class AnimationTrackerRegistry {

    public final Function0 onDispose;
    /**
     * Insertion-ordered maps from an animation wrapper to its clock; each track method writes to
     * only one of them.
     */
    public final LinkedHashMap transitionClocks;
    public final LinkedHashMap animatedContentClocks;
    public final LinkedHashMap animatedValueClocks;
    public final LinkedHashMap infiniteTransitionClocks;
    public final LinkedHashMap enumTransitionClocks;
    /**
     * Holds placeholder animations for calls that could not be tracked; because it is a set, an
     * equal item is stored once.
     */
    public final LinkedHashSet deferredItems;
    public final LinkedHashSet trackedSet;
    public final Object lock;

    public AnimationTrackerRegistry(Function0 function0) {
        this.onDispose = function0;
        this.transitionClocks = new LinkedHashMap();
        this.animatedContentClocks = new LinkedHashMap();
        this.animatedValueClocks = new LinkedHashMap();
        this.infiniteTransitionClocks = new LinkedHashMap();
        this.enumTransitionClocks = new LinkedHashMap();
        this.deferredItems = new LinkedHashSet();
        this.trackedSet = new LinkedHashSet();
        this.lock = new Object();
    }

    /**
     * A wrapper is built only when the API flag is set and the animatable currently has a non-null
     * value; otherwise the call is recorded through registerDeferredItem.
     */
    public static final Unit trackAnimatedValue(AnimateAsStateCall call, AnimationTrackerRegistry animationTrackerRegistry) {
        AnimateAsStateAnimation animation = null;
        if (AnimateAsStateAnimation.apiAvailable) {
            if (call.animatable.getValue() != null) {
                ToolingState toolingState = call.toolingState;
                AnimationSpec animationSpec = call.animationSpec;
                animation = new AnimateAsStateAnimation(call.animatable, toolingState, animationSpec);
            }
        }
        Unit unit = Unit.INSTANCE;
        if (animation != null) {
            Map clocks = animationTrackerRegistry.animatedValueClocks;
            ClockState clockState = new ClockState();
            // Initial and target are read from the same current value, so the new clock starts at
            // rest where the animation is now.
            Object initialValue = animation.animatable.getValue();
            Object targetValue = animation.animatable.getValue();
            clockState.value = ((MutableStateImpl) animation.toolingState.valueState).getValue();
            AnimationSpec animationSpec2 = animation.animationSpec;
            AnimatableValue animatable = animation.animatable;
            TwoWayConverter twoWayConverter = animatable.typeConverter;
            Function1 fromVector = twoWayConverter.getConvertFromVector();
            // The stored velocity vector goes through the converter to a value and back to a
            // vector, so the clock gets a vector in the converter's own type.
            Object velocityVector = animatable.internalState.velocityVector;
            Object velocity = fromVector.invoke(velocityVector);
            VectorValue vector = (VectorValue) twoWayConverter.getConvertToVector().invoke(velocity);
            clockState.state = new TargetAnimation(animationSpec2, twoWayConverter, initialValue, targetValue, vector);
            clocks.put(animation, clockState);
            ComposeAnimation composeAnimation = (ComposeAnimation) animation;
        } else {
            AnimatableValue unusedAnimatable = call.animatable;
            animationTrackerRegistry.registerDeferredItem();
        }
        return unit;
    }

    public static final Unit trackTransitionEnum(FrameClockLoop frameClockLoop, AnimationTrackerRegistry animationTrackerRegistry) {
        boolean available = TransitionEnumAnimation.apiAvailable;
        TransitionEnumAnimation animation = null;
        if (available) {
            Object currentState = frameClockLoop.getCurrentState();
            if (currentState != null) {
                // If the state's class is an enum, every constant becomes a possible state; any
                // other class, such as Boolean, gets a one-element set containing only the current
                // value.
                Object[] enumConstants = currentState.getClass().getEnumConstants();
                Set states = enumConstants != null ? ArraysKt.toSet(enumConstants) : SetsKt.setOf(currentState);
                if (frameClockLoop.label == null) {
                    Reflection.getOrCreateKotlinClass(currentState.getClass()).getSimpleName();
                }
                // A transition whose current state is null, or a disabled API flag, leaves
                // animation null and sends the call to the deferred list.
                animation = new TransitionEnumAnimation(frameClockLoop, states);
            }
        }
        Unit unit = Unit.INSTANCE;
        if (animation != null) {
            animationTrackerRegistry.enumTransitionClocks.put(animation, new TransitionClock(animation));
            ComposeAnimation composeAnimation = (ComposeAnimation) animation;
        } else {
            String label = frameClockLoop.label;
            animationTrackerRegistry.registerDeferredItem();
        }
        return unit;
    }

    /**
     * Always registers, with no API check and no deferred fallback. stateSetup runs before the
     * clock is read, so the clock sees whatever state that setup produced.
     */
    public static final void trackAnimatedContent(FrameClockLoop frameClockLoop, StateSetup stateSetup, AnimationTrackerRegistry animationTrackerRegistry) {
        AnimatedContentAnimation animation = new AnimatedContentAnimation(frameClockLoop);
        stateSetup.invoke();
        Map clocks = animationTrackerRegistry.animatedContentClocks;
        ClockState clockState = new ClockState(animation);
        FrameClockLoop transition = animation.transition;
        // A clock state of "Enter" animates from false to true; any other state, including null,
        // animates from true to false.
        ValuePair states = CommonFunctions.areEqual((String) clockState.state, "Enter") ? new ValuePair(Boolean.FALSE, Boolean.TRUE) : new ValuePair(Boolean.TRUE, Boolean.FALSE);
        boolean initialState = ((Boolean) states.first).booleanValue();
        boolean targetState = ((Boolean) states.second).booleanValue();
        transition.setStates(Boolean.valueOf(initialState), Boolean.valueOf(targetState));
        clocks.put(animation, clockState);
        ComposeAnimation composeAnimation = (ComposeAnimation) animation;
    }

    /**
     * Unlike the other track methods, an unavailable API records nothing at all, not even a
     * deferred item.
     */
    public static final void trackInfiniteTransition(InfiniteTransitionCall call, AnimationTrackerRegistry animationTrackerRegistry) {
        InfiniteTransitionAnimation animation = null;
        if (InfiniteTransitionAnimation.apiAvailable) {
            ToolingState toolingState = call.toolingState;
            LoopingTransition transition = call.transition;
            animation = new InfiniteTransitionAnimation(transition);
        }
        if (animation != null) {
            animationTrackerRegistry.infiniteTransitionClocks.put(animation, new InfiniteTransitionClock(animation, new ClockCallback(11, animationTrackerRegistry)));
            ComposeAnimation composeAnimation = (ComposeAnimation) animation;
        }
    }

    /**
     * No API flag is checked here; only a null current state routes the call to
     * registerDeferredItem.
     */
    public static final Unit trackTransitionState(FrameClockLoop frameClockLoop, AnimationTrackerRegistry animationTrackerRegistry) {
        TransitionAnimation animation;
        Object currentState = frameClockLoop.getCurrentState();
        String label = frameClockLoop.label;
        if (currentState != null) {
            Object[] enumConstants = currentState.getClass().getEnumConstants();
            Set states = enumConstants != null ? ArraysKt.toSet(enumConstants) : SetsKt.setOf(currentState);
            if (label == null) {
                Reflection.getOrCreateKotlinClass(currentState.getClass()).getSimpleName();
            }
            animation = new TransitionAnimation(frameClockLoop, states);
        } else {
            animation = null;
        }
        Unit unit = Unit.INSTANCE;
        if (animation != null) {
            animationTrackerRegistry.transitionClocks.put(animation, new TransitionClock(animation));
            ComposeAnimation composeAnimation = (ComposeAnimation) animation;
        } else {
            animationTrackerRegistry.registerDeferredItem();
        }
        return unit;
    }

    /**
     * Does nothing when UnsupportedAnimation's API flag is off, so on such a runtime an
     * untrackable call leaves no trace.
     */
    public final void registerDeferredItem() {
        UnsupportedAnimation item = null;
        if (UnsupportedAnimation.apiAvailable) {
            item = new UnsupportedAnimation();
        }
        if (item != null) {
            this.deferredItems.add(item);
            ComposeAnimation composeAnimation = (ComposeAnimation) item;
        }
    }
}
