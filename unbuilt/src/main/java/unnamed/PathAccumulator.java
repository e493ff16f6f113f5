/*
 * Base class for Mixpanel view-path accumulators. traverse hands the root view, the target list
 * and this accumulator to a LiveDataObserver walker, and subclasses implement onFinished.
 */
package unnamed;

import android.view.View;

import com.mixpanel.android.viewcrawler.Pathfinder$Accumulator;

import java.util.List;

public abstract class PathAccumulator implements Pathfinder$Accumulator {
    public final List targets;
    public final LiveDataObserver walker;

    public PathAccumulator(List list) {
        this.targets = list;
        this.walker = new LiveDataObserver(10);
    }

    public void traverse(View view) {
        this.walker.walkViewRoot(view, this.targets, this);
    }

    public abstract void onFinished();
}
