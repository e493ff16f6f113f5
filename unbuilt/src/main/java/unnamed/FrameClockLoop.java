/*
 * Moves a tree of transition nodes toward a target value over frame times. Each node keeps its
 * target, its (from, to) segment, start and end times and a seeking flag in snapshot state, while
 * the shared TransitionHolder keeps the current value and a running flag. Content, called with a
 * composer, pushes each new target through updateTarget until animateTo has marked the node as
 * started. updateTime then advances child animations and sub-transitions and calls finish once all
 * reach their targets. finish copies the target into the current value down the whole tree.
 */
package unnamed;

import androidx.compose.animation.core.Transition$Segment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class FrameClockLoop {
    /**
     * Child animations: updateTime advances them, animateTo resets them, and getMaxDuration and
     * toString read them.
     */
    public final SnapshotStateList animations;
    /**
     * currentState holds the value shown now and running holds whether time updates are under way;
     * updateTime, finish and animateTo write running.
     */
    public final TransitionHolder state;
    /**
     * Null for the root; a non-null parent makes getStartTime read the root's time and stops
     * finish from resetting this node's startTime.
     */
    public final FrameClockLoop parent;
    public final String label;
    /**
     * The target value; after finish it equals the current value.
     */
    public final MutableState valueState;
    public final MutableState segmentState;
    public final MutableLongState startTime;
    /**
     * Long.MIN_VALUE marks that no time is recorded; construction, finish and animateTo set it,
     * and the next updateTime replaces it with its time.
     */
    public final MutableLongState endTime;
    /**
     * updateTarget sets this when the target changes with no time recorded, and every updateTime
     * clears it.
     */
    public final MutableState seeking;
    public final SnapshotStateList subTransitions;
    /**
     * Only animateTo sets this to true; while it is false, Content drives the node through
     * updateTarget.
     */
    public final MutableState started;
    public final androidx.compose.runtime.e deferred;

    public FrameClockLoop(TransitionHolder transitionHolder, FrameClockLoop parentLoop, String label) {
        this.state = transitionHolder;
        this.parent = parentLoop;
        this.label = label;
        // Target and segment both start from the holder's current value, so a fresh node has
        // nothing to move.
        this.valueState = androidx.compose.runtime.h.h(getCurrentValue());
        MutableState mutableStateH = androidx.compose.runtime.h.h(new SegmentPair(getCurrentValue(), getCurrentValue()));
        this.segmentState = mutableStateH;
        this.startTime = androidx.compose.runtime.h.f(0L);
        this.endTime = androidx.compose.runtime.h.f(Long.MIN_VALUE);
        MutableState mutableStateH2 = androidx.compose.runtime.h.h(Boolean.FALSE);
        this.seeking = mutableStateH2;
        this.animations = new SnapshotStateList();
        this.subTransitions = new SnapshotStateList();
        this.started = androidx.compose.runtime.h.h(Boolean.FALSE);
        this.deferred = androidx.compose.runtime.h.c(new DeferredValue(this, 1));
    }

    public final void Content(Object targetValue, Composer composer, int changed) {
        ComposerHandle handle = composer.q(-1493585151);
        int flags;
        // Bits 0x6 carry the caller's answer for targetValue; when they are 0 the composer is
        // asked and 4 or 2 is stored. Bits 0x30 work the same way for this node, with 32 or 16.
        if ((changed & 6) == 0) {
            flags = (((changed & 8) == 0 ? handle.K(targetValue) : handle.l(targetValue)) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= handle.K(this) ? 32 : 16;
        }
        // Always true, so effectChanged below reduces to the scope answer OR selfFlags == 32.
        // Example: with changed = 0 and both answers giving 2 and 16, flags = 18 and 18 & 0x13 =
        // 18, so shouldCompose gets false.
        boolean changedFlag = true;
        // skipped when neither argument changed and the group may be skipped
        if (handle.shouldCompose(flags & 1, (flags & 0x13) != 18)) {
            // Once animateTo has started the node, this call only emits an empty keyed group.
            if (!isTargetSet()) {
                handle.L(466120769);
                updateTarget(targetValue);
                int selfFlags = flags & 0x70;
                // invalid is 1 exactly when this node's answer was 32, which forces the cached
                // DeferredValue(this, 0) state to be rebuilt instead of reused.
                int invalid = selfFlags == 32 ? 1 : 0;
                Object shouldRun = handle.g();
                EmptyMarker empty = ComposerDefaults.EMPTY;
                if (invalid != 0 || shouldRun == empty) {
                    shouldRun = androidx.compose.runtime.h.c(new DeferredValue(this, 0));
                    handle.E(shouldRun);
                }
                if ((Boolean) ((State) shouldRun).getValue()) {
                    handle.L(466528884);
                    Object scopeValue = handle.g();
                    // The scope is built once from the CoroutineContext that handle.y() returns
                    // and is then cached, so later passes reuse the same ScopeHolder.
                    if (scopeValue == empty) {
                        CoroutineContext context = handle.y();
                        ScopeHolder holder = new ScopeHolder(context);
                        handle.E(holder);
                        scopeValue = holder;
                    }
                    CoroutineScope scope = (CoroutineScope) scopeValue;
                    boolean effectChanged = handle.l(scope) | (selfFlags != 32 ? false : changedFlag);
                    Object effect = handle.g();
                    // A new EffectLambda is built when the scope answer or the 32 answer asks for
                    // it, or when nothing is cached yet. It then goes to Effects.disposableEffect
                    // together with the scope and this node.
                    if (effectChanged || effect == empty) {
                        effect = new EffectLambda(16, scope, this);
                        handle.E(effect);
                    }
                    Effects.disposableEffect(scope, this, (Function1) effect, handle);
                    handle.endGroup(false);
                } else {
                    handle.L(467771457);
                    handle.endGroup(false);
                }
                handle.endGroup(false);
            } else {
                handle.L(467781377);
                handle.endGroup(false);
            }
        } else {
            handle.w();
        }
        androidx.compose.runtime.j scopeUpdate = handle.X();
        if (scopeUpdate != null) {
            // recomposes this call with the same arguments
            scopeUpdate.d = new RestartLambda(this, targetValue, changed, 27);
        }
    }

    /**
     * Example: durations 300 and 500 here and 700 in a sub-transition give 700; with both lists
     * empty the result is 0.
     */
    public final long getMaxDuration() {
        SnapshotStateList snapshotStateList = this.animations;
        int size = snapshotStateList.size();
        long duration = 0;
        for (int i = 0; i < size; i++) {
            duration = Math.max(duration, ((LongStateHolder) ((AnimationItem) snapshotStateList.get(i)).durationState).a());
        }
        SnapshotStateList snapshotStateList2 = this.subTransitions;
        int size2 = snapshotStateList2.size();
        long maxDuration = duration;
        for (int i2 = 0; i2 < size2; i2++) {
            maxDuration = Math.max(maxDuration, ((FrameClockLoop) snapshotStateList2.get(i2)).getMaxDuration());
        }
        return maxDuration;
    }

    public final Object getCurrentValue() {
        return ((StateHolder2) this.state.currentState).getValue();
    }

    public final boolean hasAnimationsRunning() {
        SnapshotStateList snapshotStateList = this.animations;
        int size = snapshotStateList.size();
        for (int i = 0; i < size; i++) {
            ((AnimationItem) snapshotStateList.get(i)).getClass();
        }
        SnapshotStateList snapshotStateList2 = this.subTransitions;
        int size2 = snapshotStateList2.size();
        for (int i2 = 0; i2 < size2; i2++) {
            if (((FrameClockLoop) snapshotStateList2.get(i2)).hasAnimationsRunning()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nested nodes ignore their own startTime and climb to the root's, so the whole tree shares
     * one start time.
     */
    public final long getStartTime() {
        FrameClockLoop frameClockLoop = this.parent;
        return frameClockLoop != null ? frameClockLoop.getStartTime() : this.startTime.a();
    }

    public final Transition$Segment getSegment() {
        return (Transition$Segment) ((StateHolder2) this.segmentState).getValue();
    }

    public final Object getTargetValue() {
        return ((StateHolder2) this.valueState).getValue();
    }

    public final boolean isTargetSet() {
        return ((Boolean) ((StateHolder2) this.started).getValue()).booleanValue();
    }

    /**
     * Advances every unfinished animation to time, or to its own getDurationNanos() when jumpToEnd
     * is set. Sub-transitions not yet at their target are advanced in the same way, and finish
     * runs when nothing remains.
     */
    public final void updateTime(long time, boolean jumpToEnd) {
        TransitionHolder transitionHolder = this.state;
        MutableState mutableState = transitionHolder.running;
        MutableLongState mutableLongState = this.endTime;
        // The sentinel marks the first update since construction, finish or animateTo: time goes
        // into endTime and the holder is marked running.
        if (((LongStateHolder) mutableLongState).a() == Long.MIN_VALUE) {
            ((LongStateHolder) mutableLongState).r(time);
            ((StateHolder2) transitionHolder.running).setValue(Boolean.TRUE);
        } else if (!((Boolean) ((StateHolder2) mutableState).getValue()).booleanValue()) {
            ((StateHolder2) mutableState).setValue(Boolean.TRUE);
        }
        ((StateHolder2) this.seeking).setValue(Boolean.FALSE);
        SnapshotStateList snapshotStateList = this.animations;
        int size = snapshotStateList.size();
        // Starts true and is cleared by any animation or sub-transition still short of its target.
        boolean allFinished = true;
        for (int i = 0; i < size; i++) {
            AnimationItem animationItem = (AnimationItem) snapshotStateList.get(i);
            MutableState mutableState2 = animationItem.finished;
            MutableState mutableState3 = animationItem.finished;
            if (!((Boolean) ((StateHolder2) mutableState2).getValue()).booleanValue()) {
                // Example: at time 200, an animation lasting 300 gets its value and velocity at
                // 200; with jumpToEnd it is read at 300.
                long playTime = jumpToEnd ? animationItem.getAnimation().getDurationNanos() : time;
                ((StateHolder2) animationItem.valueState).setValue(animationItem.getAnimation().getValueFromNanos(playTime));
                animationItem.velocity = animationItem.getAnimation().getVelocityVectorFromNanos(playTime);
                if (animationItem.getAnimation().isFinishedFromNanos(playTime)) {
                    ((StateHolder2) mutableState3).setValue(Boolean.TRUE);
                }
            }
            // Checked after the update, so an animation that ends on this frame does not keep
            // allFinished false.
            if (!((Boolean) ((StateHolder2) mutableState3).getValue()).booleanValue()) {
                allFinished = false;
            }
        }
        SnapshotStateList snapshotStateList2 = this.subTransitions;
        int size2 = snapshotStateList2.size();
        for (int i2 = 0; i2 < size2; i2++) {
            FrameClockLoop frameClockLoop = (FrameClockLoop) snapshotStateList2.get(i2);
            // The check is repeated after the call because the recursive finish may already have
            // copied the target into the current value.
            if (!Equality.areEqual(((StateHolder2) frameClockLoop.valueState).getValue(), frameClockLoop.getCurrentValue())) {
                frameClockLoop.updateTime(time, jumpToEnd);
            }
            if (!Equality.areEqual(((StateHolder2) frameClockLoop.valueState).getValue(), frameClockLoop.getCurrentValue())) {
                allFinished = false;
            }
        }
        if (allFinished) {
            finish();
        }
    }

    /**
     * Resets endTime to the sentinel, makes the target current and clears running, then does the
     * same for every sub-transition. Only the root resets startTime, because nested nodes read the
     * root's.
     */
    public final void finish() {
        ((LongStateHolder) this.endTime).r(Long.MIN_VALUE);
        ((StateHolder2) this.state.currentState).setValue(((StateHolder2) this.valueState).getValue());
        if (this.parent == null) {
            ((LongStateHolder) this.startTime).r(0L);
        }
        ((StateHolder2) this.state.running).setValue(Boolean.FALSE);
        SnapshotStateList snapshotStateList = this.subTransitions;
        int size = snapshotStateList.size();
        for (int i = 0; i < size; i++) {
            ((FrameClockLoop) snapshotStateList.get(i)).finish();
        }
    }

    /**
     * Clears endTime and running first, so the next updateTime records a fresh time. It rewrites
     * state only when the node is not already started with this exact pair. Then it restarts
     * started sub-transitions from their own values and resets every animation.
     */
    public final void animateTo(Object initial, Object target) {
        ((LongStateHolder) this.endTime).r(Long.MIN_VALUE);
        ((StateHolder2) this.state.running).setValue(Boolean.FALSE);
        // Example: a node already started with current 1 and target 2 keeps its state on
        // animateTo(1, 2), but its sub-transitions and animations are still restarted.
        if (!isTargetSet() || !Equality.areEqual(getCurrentValue(), initial) || !Equality.areEqual(((StateHolder2) this.valueState).getValue(), target)) {
            if (!Equality.areEqual(getCurrentValue(), initial)) {
                ((StateHolder2) this.state.currentState).setValue(initial);
            }
            ((StateHolder2) this.valueState).setValue(target);
            ((StateHolder2) this.started).setValue(Boolean.TRUE);
            ((StateHolder2) this.segmentState).setValue(new SegmentPair(initial, target));
        }
        SnapshotStateList snapshotStateList = this.subTransitions;
        int size = snapshotStateList.size();
        for (int i = 0; i < size; i++) {
            FrameClockLoop frameClockLoop = (FrameClockLoop) snapshotStateList.get(i);
            frameClockLoop.getClass();
            // Sub-transitions never started by animateTo are left to their own Content.
            if (frameClockLoop.isTargetSet()) {
                frameClockLoop.animateTo(frameClockLoop.getCurrentValue(), ((StateHolder2) frameClockLoop.valueState).getValue());
            }
        }
        SnapshotStateList snapshotStateList2 = this.animations;
        int size2 = snapshotStateList2.size();
        for (int i2 = 0; i2 < size2; i2++) {
            ((AnimationItem) snapshotStateList2.get(i2)).resetAnimation();
        }
    }

    /**
     * An equal target changes nothing. Otherwise the previous target becomes both the segment
     * start and the current value, so a change from A to B and then to C leaves current at B and
     * the segment at (B, C).
     */
    public final void updateTarget(Object target) {
        MutableState mutableState = this.valueState;
        if (!Equality.areEqual(((StateHolder2) mutableState).getValue(), target)) {
            ((StateHolder2) this.segmentState).setValue(new SegmentPair(((StateHolder2) mutableState).getValue(), target));
            if (!Equality.areEqual(getCurrentValue(), ((StateHolder2) mutableState).getValue())) {
                ((StateHolder2) this.state.currentState).setValue(((StateHolder2) mutableState).getValue());
            }
            ((StateHolder2) mutableState).setValue(target);
            // Only a change made while no time is recorded counts as seeking; updateTime clears
            // the flag again.
            if (((LongStateHolder) this.endTime).a() == Long.MIN_VALUE) {
                ((StateHolder2) this.seeking).setValue(Boolean.TRUE);
            }
            SnapshotStateList snapshotStateList = this.animations;
            int size = snapshotStateList.size();
            for (int i = 0; i < size; i++) {
                ((SnapshotMutableFloatState) ((AnimationItem) snapshotStateList.get(i)).resetValue).setFloatValue(-2.0f);
            }
        }
    }

    /**
     * Each animation is followed by ", ", the last one included; with no animations only the
     * prefix is returned.
     */
    @Override
    public final String toString() {
        SnapshotStateList snapshotStateList = this.animations;
        int size = snapshotStateList.size();
        String str = "Transition animation values: ";
        for (int i = 0; i < size; i++) {
            str = str + ((AnimationItem) snapshotStateList.get(i)) + ", ";
        }
        return str;
    }
}
