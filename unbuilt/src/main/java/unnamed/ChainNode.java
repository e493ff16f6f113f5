/*
 * Plain mutable record tied to one ConstraintNode owner, with an orientation and vertical flag
 * fixed at construction. It also holds optional neighbouring nodes, counters, a list, a weight and
 * status flags. Only the constructor sets anything; every other field starts at zero, false or
 * null until outside code writes it.
 */
package unnamed;

import java.util.ArrayList;

public final class ChainNode {
    public ConstraintNode left;
    public final ConstraintNode owner;
    public final boolean vertical;
    public int total = 0;
    public int count = 0;
    public ArrayList items = null;
    public final int orientation;
    public float weight = 0.0f;
    public boolean measured = false;
    public boolean visible = false;
    public boolean filled = false;
    public boolean fixed = false;
    public ConstraintNode top = null;
    public ConstraintNode bottom = null;
    public ConstraintNode right = null;
    public ConstraintNode center = null;
    public ConstraintNode baseline = null;

    public ChainNode(ConstraintNode owner, int orientation, boolean vertical) {
        this.owner = owner;
        this.orientation = orientation;
        this.vertical = vertical;
    }
}
