/*
 * Base for objects holding view attributes from XML: subclasses parse an AttributeSet, report
 * their keys and copy themselves, and applyAttributes does nothing by default.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.HashSet;

public abstract class ViewAttributeHolder {
    public int styleIndex = -1;
    public int widthIndex = -1;
    public HashMap attributes;
    public String tag;

    public static float toFloat(Number number) {
        // Floats are unboxed directly; any other Number goes through its string form, so an
        // Integer 3 becomes 3.0f.
        return number instanceof Float ? ((Float) number).floatValue() : Float.parseFloat(number.toString());
    }

    public abstract void collectKeys(HashSet hashSet);

    public void applyAttributes(HashMap map) {
    }

    public abstract ViewAttributeHolder copy();

    public abstract void parseAttributes(Context context, AttributeSet attributeSet);
}
