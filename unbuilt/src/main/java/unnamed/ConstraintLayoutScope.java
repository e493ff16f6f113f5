/*
 * Keeps the state of one constraint layout measure: a map from user keys to constraint references,
 * with a root reference pre-registered under key 0. Alongside sit further reference maps, a helper
 * list, a pending key set and the current constraints. getOrCreateNode adds references on first
 * lookup, and toPx converts a dimension through the MeasureScope, which doubles as the Density.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Density;
import androidx.constraintlayout.core.state.Reference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;

public final class ConstraintLayoutScope {

    public final HashMap references;
    public final HashMap helperReferences;
    public final HashMap keyedReferences;
    public final ConstraintReference rootNode;
    public final Density density;
    public long constraints;
    public final ArrayList helpers;
    public boolean isValid;
    public final LinkedHashSet pendingKeys;
    public y32 layoutState;

    public ConstraintLayoutScope(MeasureScope measureScope) {
        // A null scope throws NullPointerException here, before any map is created.
        measureScope.getClass();
        this.references = new HashMap();
        this.helperReferences = new HashMap();
        this.keyedReferences = new HashMap();
        ConstraintReference root = new ConstraintReference(this);
        this.rootNode = root;
        // Stored under the boxed Integer 0, so only a key equal to Integer 0 finds the root. A
        // Long 0 key creates a separate node.
        this.references.put(0, root);
        this.density = measureScope;
        this.constraints = bf0.b(0, 0, 15);
        this.helpers = new ArrayList();
        this.isValid = true;
        this.pendingKeys = new LinkedHashSet();
    }

    /**
     * Creates and registers a node on the first lookup of a key. Returns null when the key already
     * maps to a Reference that is not a ConstraintReference.
     */
    public final ConstraintReference getOrCreateNode(Object key) {
        HashMap map = this.references;
        Reference reference = (Reference) map.get(key);
        // Keys are matched by HashMap equality, so two equal keys share one node.
        if (reference == null) {
            ConstraintReference node = new ConstraintReference(this);
            reference = node;
            map.put(key, reference);
            node.a = key;
        }
        if (reference instanceof ConstraintReference) {
            return (ConstraintReference) reference;
        }
        return null;
    }

    public final int toPx(dw0 dimension) {
        return this.density.j1(dimension.b);
    }
}
