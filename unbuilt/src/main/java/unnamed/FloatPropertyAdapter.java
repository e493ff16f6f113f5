/*
 * Adapts an Android FloatProperty to NamedFloatProperty, handing reads and writes to the wrapped
 * property under the given name.
 */
package unnamed;

import android.util.FloatProperty;

public final class FloatPropertyAdapter extends NamedFloatProperty {
    public final FloatProperty property;

    public FloatPropertyAdapter(String str, FloatProperty floatProperty) {
        super(str);
        this.property = floatProperty;
    }

    @Override
    public final float getValue(Object obj) {
        // The platform property returns a boxed Float, which is unboxed here, so a null value
        // throws NullPointerException.
        return ((Float) this.property.get(obj)).floatValue();
    }

    @Override
    public final void setValue(Object obj, float f) {
        this.property.setValue(obj, f);
    }
}
