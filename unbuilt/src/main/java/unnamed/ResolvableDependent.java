/*
 * Layout dependency node that resolves once to a value and then updates each node that depends on
 * it. Its type is 2 for a HorizontalLayoutRun and 3 for any other run.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.analyzer.Dependency;

import java.util.ArrayList;

public class ResolvableDependent extends LayoutDependencyNode {
    public int sizeLimit;

    public ResolvableDependent(LayoutWidgetRun widget) {
        super(widget);
        type = widget instanceof HorizontalLayoutRun ? 2 : 3;
    }

    @Override
    public final void resolve(int value) {
        // Later resolve calls return at once, so the first value is kept and dependents are
        // updated at most once.
        if (resolved) {
            return;
        }
        resolved = true;
        this.value = value;
        ArrayList dependentNodes = this.dependencies;
        for (Object obj : dependentNodes) {
            Dependency dependent = (Dependency) obj;
            // Each dependent is passed to its own update method.
            dependent.update(dependent);
        }
    }
}
