/*
 * Gathers the constraints of one layout element and writes them to a ConstraintNode. Callers set
 * targets and sizes directly, then choose a side with anchorType. setAnchor and setMargin fill
 * that side's pixel values, using state to convert each Measure. The node comes from a() or is
 * built lazily by b(). apply() sizes it, resolves each target to a Reference through state and
 * connects it through applyConstraint, then resets biases and flags and merges the custom
 * attributes. Each target Reference supplies its own node through its b(), so targets get nodes on
 * demand.
 */
package unnamed;

import androidx.compose.ui.layout.Measurable;
import androidx.constraintlayout.core.state.Reference;

import java.util.HashMap;
import java.util.Set;

/**
 * A Reference that gathers targets, anchors, margins, size and custom attributes, then writes them
 * onto its ConstraintNode in apply().
 */
public class ConstraintReference implements Reference {
    /**
     * Written by setAnchor when the mapped anchor type is 17. applyConstraint reads it as the
     * distance of the circular link. Values stored here come from an int, so truncating them back
     * loses nothing.
     */
    public float circularDistance;
    public Measurable measurable;
    /**
     * The node this reference writes to. a() binds it or b() creates it, and apply() does nothing
     * while it is null.
     */
    public ConstraintNode constraintWidget;
    public Object key;
    /**
     * Each target holds a ConstraintReference, a lookup key or null until apply() resolves it.
     * Each target has exactly one code passed to applyConstraint.
     */
    public Object startToStart = null;
    public Object startToEnd = null;
    public Object topToTop = null;
    public Object topToBottom = null;
    public Object endToStart = null;
    public Object endToEnd = null;
    public Object bottomToTop = null;
    public Object bottomToBottom = null;
    public Object baselineToBaseline = null;
    public Object centerX = null;
    public Object centerY = null;
    public Object circularTarget = null;
    public Object horizontalCenterTarget = null;
    public Object verticalCenterTarget = null;
    public Object boxTarget = null;
    /**
     * Each side's anchor value is passed as the second argument to that side's anchor connect in
     * applyConstraint. setAnchor writes it, and a side that was never set stays 0.
     */
    public int leftAnchor = 0;
    public int topAnchor = 0;
    public int rightAnchor = 0;
    public int bottomAnchor = 0;
    public int baselineAnchor = 0;
    public int centerAnchor = 0;
    /**
     * Margins are set by setMargin and passed beside the matching anchor value. A side that was
     * never set connects with margin 0.
     */
    public int leftMargin = 0;
    public int topMargin = 0;
    public int rightMargin = 0;
    public int bottomMargin = 0;
    public int baselineMargin = 0;
    public int centerMargin = 0;
    /**
     * horizontalOffset and horizontalMargin are shared by the three connect(6, ...) cases in
     * applyConstraint.
     */
    public int horizontalOffset = 0;
    public int horizontalMargin = 0;
    /**
     * Raw code that setAnchor and setMargin map through toAnchorType. Zero means no side is
     * chosen, so both methods then write every side field.
     */
    public int anchorType = 0;
    /**
     * The value of each spec seeds a node created by b(), and apply() later writes the full spec
     * onto the bound node.
     */
    public Dimension2 width = Dimension2.create();
    public Dimension2 height = Dimension2.create();
    /**
     * Both maps are keyed by attribute name. Their values must be non-null Integer and Float
     * objects, since apply() casts and unboxes each one.
     */
    public final HashMap intAttributes = new HashMap();
    public final HashMap floatAttributes = new HashMap();
    /**
     * Used to look up keys that are not ConstraintReferences as references and to turn Measure
     * values into pixels.
     */
    public final c34 state;

    /**
     * state must be non-null, because resolveReference, setAnchor and setMargin all read it.
     */
    public ConstraintReference(c34 state) {
        this.state = state;
    }

    /**
     * Binds an existing node and hands it this reference's measurable. A null node is ignored, so
     * the current binding stays.
     */
    @Override // androidx.constraintlayout.core.state.Reference
    public final void a(ConstraintNode constraintWidget) {
        if (constraintWidget == null) {
            return;
        }
        this.constraintWidget = constraintWidget;
        constraintWidget.measurable = this.measurable;
    }

    /**
     * Steps run in a set order: sizes first, then target resolution, then connections, then the
     * bias and flag reset, then attributes. Custom attributes are merged into the node's holders
     * and never cleared, so names dropped from the maps keep their old holders.
     */
    @Override // androidx.constraintlayout.core.state.Reference
    public void apply() {
        ConstraintNode constraintWidget = this.constraintWidget;
        if (constraintWidget != null) {
            // Width is applied with index 0 and height with index 1 before any connection is made.
            this.width.apply(constraintWidget, 0);
            this.height.apply(this.constraintWidget, 1);
            // Every target is resolved before any connection is made. The resolved value replaces
            // the stored key, so a later apply starts from the reference itself. A key missing
            // from state becomes null and is then skipped.
            this.startToStart = resolveReference(this.startToStart);
            this.startToEnd = resolveReference(this.startToEnd);
            this.topToTop = resolveReference(this.topToTop);
            this.topToBottom = resolveReference(this.topToBottom);
            this.endToStart = resolveReference(this.endToStart);
            this.endToEnd = resolveReference(this.endToEnd);
            this.bottomToTop = resolveReference(this.bottomToTop);
            this.bottomToBottom = resolveReference(this.bottomToBottom);
            this.baselineToBaseline = resolveReference(this.baselineToBaseline);
            this.centerX = resolveReference(this.centerX);
            this.centerY = resolveReference(this.centerY);
            this.circularTarget = resolveReference(this.circularTarget);
            this.horizontalCenterTarget = resolveReference(this.horizontalCenterTarget);
            this.verticalCenterTarget = resolveReference(this.verticalCenterTarget);
            this.boxTarget = resolveReference(this.boxTarget);
            // Codes 1 to 15 follow the target fields in declaration order. Each target reaches
            // applyConstraint with its code.
            applyConstraint(this.constraintWidget, this.startToStart, 1);
            applyConstraint(this.constraintWidget, this.startToEnd, 2);
            applyConstraint(this.constraintWidget, this.topToTop, 3);
            applyConstraint(this.constraintWidget, this.topToBottom, 4);
            applyConstraint(this.constraintWidget, this.endToStart, 5);
            applyConstraint(this.constraintWidget, this.endToEnd, 6);
            applyConstraint(this.constraintWidget, this.bottomToTop, 7);
            applyConstraint(this.constraintWidget, this.bottomToBottom, 8);
            applyConstraint(this.constraintWidget, this.baselineToBaseline, 9);
            applyConstraint(this.constraintWidget, this.centerX, 10);
            applyConstraint(this.constraintWidget, this.centerY, 11);
            applyConstraint(this.constraintWidget, this.circularTarget, 12);
            applyConstraint(this.constraintWidget, this.horizontalCenterTarget, 13);
            applyConstraint(this.constraintWidget, this.verticalCenterTarget, 14);
            applyConstraint(this.constraintWidget, this.boxTarget, 15);
            // A null target fails the Reference check in applyConstraint, so this call with code
            // 18 makes no connection.
            applyConstraint(this.constraintWidget, null, 18);
            ConstraintNode constraintNode = this.constraintWidget;
            // Biases reset to 0.5 and flags to 0 on every apply, overwriting any earlier values on
            // the widget.
            constraintNode.horizontalBias = 0.5f;
            constraintNode.verticalBias = 0.5f;
            // Throws NullPointerException here if the node has no attributes object, before flags
            // are reset or any attribute is written.
            constraintNode.attributes.getClass();
            constraintNode.flags = 0;
            HashMap hashMap = this.intAttributes;
            // An existing holder only has its int value replaced and keeps its type. A new holder
            // gets type 902 and a NaN float. Map values must be non-null, since intValue() is
            // called on each.
            if (hashMap != null) {
                for (String str : (Set<String>) hashMap.keySet()) {
                    Integer num = (Integer) this.intAttributes.get(str);
                    ConstraintAttributes constraintAttributes = this.constraintWidget.attributes;
                    int intValue = num.intValue();
                    HashMap hashMap2 = constraintAttributes.holders;
                    if (hashMap2.containsKey(str)) {
                        ((ValueHolder2) hashMap2.get(str)).intValue = intValue;
                    } else {
                        ValueHolder2 valueHolder = new ValueHolder2();
                        valueHolder.floatValue = Float.NaN;
                        valueHolder.name = str;
                        valueHolder.type = 902;
                        valueHolder.intValue = intValue;
                        hashMap2.put(str, valueHolder);
                    }
                }
            }
            HashMap hashMap3 = this.floatAttributes;
            if (hashMap3 != null) {
                // Same scheme for floats: an existing holder gets a new float value. A new holder
                // gets type 901 and Integer.MIN_VALUE as its int.
                for (String str2 : (Set<String>) hashMap3.keySet()) {
                    float floatValue = ((Float) this.floatAttributes.get(str2)).floatValue();
                    HashMap hashMap4 = this.constraintWidget.attributes.holders;
                    if (hashMap4.containsKey(str2)) {
                        ((ValueHolder2) hashMap4.get(str2)).floatValue = floatValue;
                    } else {
                        ValueHolder2 valueHolder2 = new ValueHolder2();
                        valueHolder2.intValue = Integer.MIN_VALUE;
                        valueHolder2.name = str2;
                        valueHolder2.type = 901;
                        valueHolder2.floatValue = floatValue;
                        hashMap4.put(str2, valueHolder2);
                    }
                }
            }
        }
    }

    /**
     * Builds the node lazily from the current width and height values and copies measurable into
     * it. Later calls return that same node until a() binds another, so later size changes reach
     * it only through apply().
     */
    @Override // androidx.constraintlayout.core.state.Reference
    public final ConstraintNode b() {
        if (this.constraintWidget == null) {
            this.constraintWidget = new ConstraintNode(this.width.value, this.height.value);
            this.constraintWidget.measurable = this.measurable;
        }
        return this.constraintWidget;
    }

    /**
     * Only a Reference target is connected, and null or any other object is ignored. The code is
     * mapped by toAnchorType. 17 makes a circular connection, 0 to 14 link the anchor pairs with
     * their matching anchor and margin fields, and anything else does nothing.
     */
    public final void applyConstraint(ConstraintNode constraintNode, Object obj, int i) {
        // Calling b() on the target creates the target's node if it had none. A target that was
        // never bound still gets connected this way.
        ConstraintNode constraintWidget = obj instanceof Reference ? ((Reference) obj).b() : null;
        if (constraintWidget != null) {
            int ordinal = LayoutOrchestrator.ComposeNodeReuser.toAnchorType(i);
            int mappedType = AnchorTypeTable.values[ordinal];
            int anchorType = LayoutOrchestrator.ComposeNodeReuser.toAnchorType(i);
            if (anchorType == 17) {
                // circularDistance is truncated toward zero, for example 12.9 becomes 12.
                constraintNode.connect(7, constraintWidget, 7, (int) this.circularDistance, 0);
                // The circular link also resets offset to 0, overwriting any value set earlier.
                constraintNode.offset = 0.0f;
                return;
            }
            // Each case reads the anchor and margin fields of its side pair, as filled by
            // setAnchor and setMargin. A mapped type of 15, 16 or above 17 falls to default and
            // connects nothing.
            switch (anchorType) {
                case 0:
                    constraintNode.getAnchor(2).connect(constraintWidget.getAnchor(2), this.leftAnchor, this.leftMargin, false);
                    return;
                case 1:
                    constraintNode.getAnchor(2).connect(constraintWidget.getAnchor(4), this.leftAnchor, this.leftMargin, false);
                    return;
                case 2:
                    constraintNode.getAnchor(4).connect(constraintWidget.getAnchor(2), this.topAnchor, this.topMargin, false);
                    return;
                case 3:
                    constraintNode.getAnchor(4).connect(constraintWidget.getAnchor(4), this.topAnchor, this.topMargin, false);
                    return;
                case 4:
                    constraintNode.getAnchor(2).connect(constraintWidget.getAnchor(2), this.rightAnchor, this.rightMargin, false);
                    return;
                case 5:
                    constraintNode.getAnchor(2).connect(constraintWidget.getAnchor(4), this.rightAnchor, this.rightMargin, false);
                    return;
                case 6:
                    constraintNode.getAnchor(4).connect(constraintWidget.getAnchor(2), this.bottomAnchor, this.bottomMargin, false);
                    return;
                case 7:
                    constraintNode.getAnchor(4).connect(constraintWidget.getAnchor(4), this.bottomAnchor, this.bottomMargin, false);
                    return;
                case 8:
                    constraintNode.getAnchor(3).connect(constraintWidget.getAnchor(3), this.baselineAnchor, this.baselineMargin, false);
                    return;
                case 9:
                    constraintNode.getAnchor(3).connect(constraintWidget.getAnchor(5), this.baselineAnchor, this.baselineMargin, false);
                    return;
                case 10:
                    constraintNode.getAnchor(5).connect(constraintWidget.getAnchor(3), this.centerAnchor, this.centerMargin, false);
                    return;
                case 11:
                    constraintNode.getAnchor(5).connect(constraintWidget.getAnchor(5), this.centerAnchor, this.centerMargin, false);
                    return;
                case 12:
                    // Cases 12 to 14 pass the same offset and margin and differ only in which
                    // anchor index of the target they link to.
                    constraintNode.connect(6, constraintWidget, 6, this.horizontalOffset, this.horizontalMargin);
                    return;
                case 13:
                    constraintNode.connect(6, constraintWidget, 3, this.horizontalOffset, this.horizontalMargin);
                    return;
                case 14:
                    constraintNode.connect(6, constraintWidget, 5, this.horizontalOffset, this.horizontalMargin);
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * A ConstraintReference passes through unchanged. Any other non-null key is looked up in
     * state.references, giving null when absent.
     */
    public final Object resolveReference(Object obj) {
        if (obj == null) {
            return null;
        }
        if (!(obj instanceof ConstraintReference)) {
            // A Reference that is not a ConstraintReference is also used as a lookup key rather
            // than passed through. The cast throws ClassCastException if a stored value is not a
            // Reference.
            return (Reference) this.state.references.get(obj);
        }
        return obj;
    }

    /**
     * Like setMargin, this only records a value, and nothing reaches the node until apply() runs.
     * For example, with anchorType 0 and a measure converted to 16 px, all six side anchors become
     * 16.
     */
    public final void setAnchor(Measure measure) {
        // Converts the measure to pixels and stores it in the field chosen by anchorType.
        // anchorType 0 means none is chosen and sets all six side anchors, leaving
        // horizontalOffset and circularDistance untouched.
        int pxInLayout = this.state.toPx(measure);
        int i = this.anchorType;
        if (i != 0) {
            // The mapped type picks the field, and applyConstraint uses the same mapping. So a
            // value written here for a given type is the one that type's connection later reads.
            int anchorType = LayoutOrchestrator.ComposeNodeReuser.toAnchorType(i);
            if (anchorType == 17) {
                // Stored as a float, but applyConstraint truncates it back to int.
                this.circularDistance = pxInLayout;
                return;
            }
            switch (anchorType) {
                // Paired codes share one field, so both 0 and 1 write leftAnchor.
                case 0:
                case 1:
                    this.leftAnchor = pxInLayout;
                    return;
                case 2:
                case 3:
                    this.topAnchor = pxInLayout;
                    return;
                case 4:
                case 5:
                    this.rightAnchor = pxInLayout;
                    return;
                case 6:
                case 7:
                    this.bottomAnchor = pxInLayout;
                    return;
                case 8:
                case 9:
                    this.baselineAnchor = pxInLayout;
                    return;
                case 10:
                case 11:
                    this.centerAnchor = pxInLayout;
                    return;
                case 12:
                case 13:
                case 14:
                    // The three horizontal-center types share one offset field, so setting one
                    // changes all three connections.
                    this.horizontalOffset = pxInLayout;
                    return;
                default:
                    return;
            }
        }
        this.leftAnchor = pxInLayout;
        this.topAnchor = pxInLayout;
        this.rightAnchor = pxInLayout;
        this.bottomAnchor = pxInLayout;
        this.baselineAnchor = pxInLayout;
        this.centerAnchor = pxInLayout;
    }

    /**
     * Only records a value in the field for the chosen side, and nothing reaches the node until
     * apply() runs.
     */
    public final void setMargin(Measure measure) {
        // Routed like setAnchor, but code 17 has no margin field and is ignored. With anchorType
        // 0, horizontalMargin stays untouched.
        int pxInLayout = this.state.toPx(measure);
        int i = this.anchorType;
        if (i != 0) {
            // Each mapped type writes the margin field that the same type's connection reads in
            // applyConstraint.
            switch (LayoutOrchestrator.ComposeNodeReuser.toAnchorType(i)) {
                case 0:
                case 1:
                    this.leftMargin = pxInLayout;
                    return;
                case 2:
                case 3:
                    this.topMargin = pxInLayout;
                    return;
                case 4:
                case 5:
                    this.rightMargin = pxInLayout;
                    return;
                case 6:
                case 7:
                    this.bottomMargin = pxInLayout;
                    return;
                case 8:
                case 9:
                    this.baselineMargin = pxInLayout;
                    return;
                case 10:
                case 11:
                    this.centerMargin = pxInLayout;
                    return;
                case 12:
                case 13:
                case 14:
                    // As with setAnchor, types 12 to 14 share one field, so a margin set for any
                    // of them applies to all three connections.
                    this.horizontalMargin = pxInLayout;
                    return;
                default:
                    return;
            }
        }
        this.leftMargin = pxInLayout;
        this.topMargin = pxInLayout;
        this.rightMargin = pxInLayout;
        this.bottomMargin = pxInLayout;
        this.baselineMargin = pxInLayout;
        this.centerMargin = pxInLayout;
    }

    /**
     * Returns key exactly as the caller assigned it, since nothing in this class writes the field.
     */
    @Override // androidx.constraintlayout.core.state.Reference
    public final Object getKey() {
        return this.key;
    }
}
