/*
 * Starts a transition on a scene root. beginTransition returns early for roots already in
 * runningTransitions or not yet laid out. Otherwise it records the root, clones the given or
 * default transition, pauses that root's pending transitions from the per-thread map and captures
 * start values, then registers an androidx.transition.n listener holding the clone and root. The
 * per-thread map sits behind a WeakReference in a ThreadLocal and is rebuilt once it has been
 * collected.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.transition.AutoTransition;
import androidx.transition.Transition;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public abstract class SceneTransitions {
    public static final ThreadLocal<WeakReference<TransitionMap>> threadTransitions = new ThreadLocal<>();

    public static final ArrayList<ViewGroup> runningTransitions = new ArrayList<>();

    public static final AutoTransition DEFAULT_TRANSITION = new AutoTransition();

    public static TransitionMap getTransitionsForThread() {
        WeakReference<TransitionMap> transitions = threadTransitions.get();
        TransitionMap tw;
        if(transitions == null) {
            tw = null;
        } else {
            tw = transitions.get();
        }
        // Covers both a thread with no reference yet and a reference whose map has been
        // garbage-collected.
        if (tw == null) {
            tw = new TransitionMap(0);
            WeakReference<TransitionMap> ref = new WeakReference<>(tw);
            threadTransitions.set(ref);
        }
        return tw;
    }

    public static void beginTransition(final ViewGroup sceneRoot, Transition transition) {
        if (runningTransitions.contains(sceneRoot)) {
            return;
        }
        // Reading the field makes sure ViewRegistry is initialized.
        WeakHashMap views = ViewRegistry.views;
        if (!sceneRoot.isLaidOut()) {
            return;
        }

        // The root is added before any other work, so a repeat call for it returns at the first
        // check while it stays listed.
        runningTransitions.add(sceneRoot);
        if (transition == null) {
            transition = DEFAULT_TRANSITION;
        }
        // The clone is what gets captured and registered, so captureValues here does not change
        // DEFAULT_TRANSITION or the caller's instance.
        Transition transitionClone = transition.clone();
        ArrayList<Transition> pending = (ArrayList<Transition>) getTransitionsForThread().get(sceneRoot);
        if ((pending != null) && (pending.size() > 0)) {
            int size = pending.size();
            for (int i = 0; i < size; i++) {
                pending.get(i).pause(sceneRoot);
            }
        }
        if (transitionClone != null) {
            transitionClone.captureValues(sceneRoot, true);
        }

        if(sceneRoot.getTag(R.id.transition_current_scene) == null) {
            sceneRoot.setTag(R.id.transition_current_scene, null);
            if (transitionClone != null) {
                androidx.transition.n listener = new androidx.transition.n();
                listener.b = transitionClone;
                listener.e = sceneRoot;
                // The same listener object is registered for both attach-state and pre-draw
                // callbacks.
                sceneRoot.addOnAttachStateChangeListener(listener);
                sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
            }
        } else {
            x12.b();
        }


    }
}
