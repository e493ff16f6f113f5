/*
 * Reads one size-range variant from the XML attributes at the parser's position and tests whether
 * a given width and height fall inside it. The constructor sets each bound the attributes supply.
 * When the constraints attribute names a layout resource, it also inflates that layout and passes
 * it to a new constraintSet through f. After that, matches compares a size only against the bounds
 * that were set.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintVariant{
    /**
     * NaN marks a side with no bound. Set values are pixel dimensions from getDimension, with
     * maxHeight coming from heightLessThan and minHeight from heightMoreThan.
     */
    public float maxHeight, minHeight, maxWidth, minWidth;
    /**
     * Stays -1 when the constraints attribute is absent.
     */
    public int constraintsId;
    /**
     * Stays null unless the constraints resource type is exactly layout.
     */
    public androidx.constraintlayout.widget.d constraintSet;

    public ConstraintVariant(Context context, XmlResourceParser xmlResourceParser){
        maxHeight = Float.NaN;
        minHeight = Float.NaN;
        maxWidth = Float.NaN;
        minWidth = Float.NaN;
        constraintsId = -1;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), StyleableIds.Variant);
        for(int indexCount = obtainStyledAttributes.getIndexCount(), i = 0; i < indexCount; i++){
            int attr = obtainStyledAttributes.getIndex(i);
            if(attr == StyleableIds.Variant_constraints) {
                constraintsId = obtainStyledAttributes.getResourceId(attr, constraintsId);
                // getResourceTypeName throws Resources.NotFoundException if the id read above does
                // not resolve to a resource.
                final String resourceType = context.getResources().getResourceTypeName(constraintsId);
                context.getResources().getResourceName(constraintsId);
                if("layout".equals(resourceType)) {
                    constraintSet = new androidx.constraintlayout.widget.d();
                    // The layout is inflated with no parent, and its root must be a
                    // ConstraintLayout or the cast throws ClassCastException.
                    constraintSet.f((ConstraintLayout) LayoutInflater.from(context).inflate(this.constraintsId, null));
                }
            } else if(attr == StyleableIds.Variant_region_heightLessThan) {
                maxHeight = obtainStyledAttributes.getDimension(attr, maxHeight);
            } else if(attr == StyleableIds.Variant_region_heightMoreThan) {
                minHeight = obtainStyledAttributes.getDimension(attr, minHeight);
            } else if(attr == StyleableIds.Variant_region_widthLessThan) {
                maxWidth = obtainStyledAttributes.getDimension(attr, maxWidth);
            } else if(attr == StyleableIds.Variant_region_widthMoreThan) {
                minWidth = obtainStyledAttributes.getDimension(attr, minWidth);
            }
        }
        // The TypedArray is released only after every index has been read, so reads must stay
        // above this call.
        obtainStyledAttributes.recycle();
    }

    /**
     * f is the width and f2 the height. Each bound is inclusive, so with minWidth 600 a width of
     * 600 matches and 599 fails. With maxWidth 800, 800 matches and 801 fails.
     */
    public final boolean matches(final float f, final float f2) {
        if (!Float.isNaN(minWidth) && f < this.minWidth) {
            return false;
        }
        if (!Float.isNaN(this.minHeight) && f2 < this.minHeight) {
            return false;
        }
        if (!Float.isNaN(this.maxWidth) && f > this.maxWidth) {
            return false;
        }
        // A NaN maxHeight passes any height, so a variant with no attributes matches every size.
        return Float.isNaN(this.maxHeight) || !(f2 > this.maxHeight);
    }
}
