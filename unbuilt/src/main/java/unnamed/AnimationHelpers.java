/*
 * Helpers that tie animations to a FrameClockLoop transition during composition.
 * rememberMutableTransition builds the transition once and passes each new target to updateTarget.
 * rememberAnimatable and rememberDeferredAnimation cache an item per transition, attach a
 * disposable effect keyed on that item, and push new initial or target values into it.
 * animateValueInternal is the shared step: it sets initial and target together while the
 * transition is seeking, and otherwise only retargets. Each helper reads and stores its cached
 * values through the composer in a fixed sequence, and that sequence must stay the same from one
 * call to the next.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.Composer;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

public abstract class AnimationHelpers {
    /**
     * Built once in the static block; Lazy defers making the value until it is first read.
     */
    public static final Lazy lazyValue;

    static {
        ValueFactory factory = new ValueFactory(15);
        lazyValue = LazyFactory.create(LazyMode.NONE, factory);
    }

    /**
     * Flags in i use one three-bit slot per argument: 6, 48, 384, 3072 and 24576 for transition,
     * animation, initialValue, targetValue and the spec. A zero slot is filled in here with the
     * higher value (4, 32, 256, 2048, 16384) when K or l returns true, and the lower value (2, 16,
     * 128, 1024, 8192) otherwise; for the last three arguments, bits 512, 4096 and 32768 select l
     * instead of K.
     */
    public static final void animateValueInternal(FrameClockLoop transition, AnimationItem animation, Object initialValue, Object targetValue, FiniteAnimationSpec finiteAnimationSpec, Composer composer, int i) {
        int dirty;
        RestartGroupComposer restartComposer = composer.q(867041821);
        if ((i & 6) == 0) {
            dirty = (restartComposer.K(transition) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= restartComposer.K(animation) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= ((i & 512) == 0 ? restartComposer.K(initialValue) : restartComposer.l(initialValue)) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= ((i & 4096) == 0 ? restartComposer.K(targetValue) : restartComposer.l(targetValue)) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= ((32768 & i) == 0 ? restartComposer.K(finiteAnimationSpec) : restartComposer.l(finiteAnimationSpec)) ? 16384 : 8192;
        }
        // 9363 masks bit 0 plus every lower slot value, and 9362 is all lower values with bit 0
        // clear. The second argument is therefore false only when every argument got its lower
        // value and bit 0 of i is clear; for example, i = 0 with all five checks false gives dirty
        // 9362.
        if (restartComposer.C(dirty & 1, (dirty & 9363) != 9362)) {
            // While seeking, both ends are set together with the spec; otherwise only the target
            // and the spec change.
            if (transition.isSeeking()) {
                animation.setInitialAndTarget(initialValue, targetValue, finiteAnimationSpec);
            } else {
                animation.setTarget(targetValue, finiteAnimationSpec);
            }
        } else {
            restartComposer.w();
        }
        // The RestartBlock stored in d captures the same five arguments and the original i, not
        // dirty.
        androidx.compose.runtime.j scope = restartComposer.X();
        if (scope != null) {
            scope.d = new RestartBlock(transition, animation, initialValue, targetValue, finiteAnimationSpec, i);
        }
    }

    /**
     * Bit 2 of i2 selects the default label "DeferredAnimation"; i is not read.
     */
    public static final DeferredAnimationItem rememberDeferredAnimation(FrameClockLoop transition, ValueConverter converter, String str, Composer composer, int i, int i2) {
        String label;
        if ((i2 & 2) != 0) {
            label = "DeferredAnimation";
        } else {
            label = str;
        }
        boolean changed = composer.K(transition);
        Object cached = composer.g();
        EmptyMarker empty = ComposerDefaults.empty;
        // A new item is built when K reports true for transition or the slot holds the empty
        // marker, so a different transition replaces the cached item.
        if (changed || cached == empty) {
            cached = new DeferredAnimationItem(transition, converter, label);
            composer.E(cached);
        }
        DeferredAnimationItem deferred = (DeferredAnimationItem) cached;
        boolean effectChanged = composer.K(transition) | composer.l(deferred);
        Object effect = composer.g();
        if (effectChanged || effect == empty) {
            effect = new DisposeBlock(18, transition, deferred);
            composer.E(effect);
        }
        // The effect is keyed on the item, and its DisposeBlock holds both the transition and the
        // item.
        Effects.disposableEffect(deferred, (Function1) effect, composer);
        // While seeking, a non-null data value gets its animation's initial and target from
        // transform applied to the current segment's initial and target states, and its spec from
        // specFor on that segment; a null value skips this step.
        if (transition.isSeeking()) {
            DeferredData value = (DeferredData) ((StateHolder) deferred.data).getValue();
            if (value != null) {
                FrameClockLoop owner = deferred.transition;
                value.animation.setInitialAndTarget(value.transform.invoke(owner.segment().initialState()), value.transform.invoke(owner.segment().targetState()), (FiniteAnimationSpec) value.specFor.invoke(owner.segment()));
            }
        }
        return deferred;
    }

    /**
     * The item is created only when transition changes or nothing is cached; later calls reuse it
     * and only feed new values through animateValueInternal.
     */
    public static final AnimationItem rememberAnimatable(FrameClockLoop transition, Object initialValue, Object targetValue, FiniteAnimationSpec finiteAnimationSpec, TwoWayConverter twoWayConverter, Composer composer, int i) {
        boolean changed = composer.K(transition);
        Object cached = composer.g();
        EmptyMarker empty = ComposerDefaults.empty;
        if (changed || cached == empty) {
            // The conversion runs between SharedHelper.makeCurrent and restoreCurrent, and the
            // finally block restores the previous state even if the converter throws.
            SnapshotScope snapshot = SharedHelper.currentSnapshot();
            Function1 readObserver = snapshot != null ? snapshot.readObserver() : null;
            SnapshotScope previous = SharedHelper.makeCurrent(snapshot);
            try {
                // targetValue, not initialValue, is converted to the vector, and reset is called
                // on it before the new item receives it together with initialValue.
                VectorValue vector = (VectorValue) twoWayConverter.a().invoke(targetValue);
                vector.reset();
                cached = new AnimationItem(transition, initialValue, vector, twoWayConverter);
            } finally {
                SharedHelper.restoreCurrent(snapshot, previous, readObserver);
            }
            composer.E(cached);
        }
        AnimationItem animation = (AnimationItem) cached;
        // Passing 0 as flags leaves every slot empty, so animateValueInternal fills in all five
        // from the composer.
        animateValueInternal(transition, animation, initialValue, targetValue, finiteAnimationSpec, composer, 0);
        boolean effectChanged = composer.K(transition) | composer.K(animation);
        Object effect = composer.g();
        if (effectChanged || effect == empty) {
            effect = new DisposeBlock(19, transition, animation);
            composer.E(effect);
        }
        Effects.disposableEffect(animation, (Function1) effect, composer);
        return animation;
    }

    /**
     * Bit 2 of i2 selects a null label. The transition is built once from a TransitionSource over
     * the first obj and is not rebuilt when obj changes; later values reach it only through
     * updateTarget.
     */
    public static final FrameClockLoop rememberMutableTransition(Object obj, String str, Composer composer, int i, int i2) {
        String label;
        if ((i2 & 2) != 0) {
            label = null;
        } else {
            label = str;
        }
        Object cached = composer.g();
        EmptyMarker empty = ComposerDefaults.empty;
        if (cached == empty) {
            cached = new FrameClockLoop(new TransitionSource(obj), null, label);
            composer.E(cached);
        }
        FrameClockLoop transition = (FrameClockLoop) cached;
        // 48 is ORed with bits 1 to 3 of i; i & 8 is already contained in i & 14.
        transition.updateTarget(obj, composer, 48 | (i & 8) | (i & 14));
        Object effect = composer.g();
        // The dispose block is stored once, because the transition it holds never changes for this
        // slot.
        if (effect == empty) {
            effect = new TransitionDisposeBlock(transition, 0);
            composer.E(effect);
        }
        Effects.disposableEffect(transition, (Function1) effect, composer);
        return transition;
    }
}
