/*
 * Float property that reads and writes one View transform value chosen by an index: 0 alpha, 1
 * scaleX, 2 scaleY, 3 rotation, 4 rotationX, and any other value rotationY. getValue and setValue
 * share this mapping, so a value read can be written back to the same attribute.
 */
package unnamed;

import android.view.View;

public final class ViewFloatProperty extends FloatValueProperty {
    /**
     * Any value outside 0 to 4 selects rotationY.
     */
    public final int property;

    public ViewFloatProperty(String str, int property) {
        super(str);
        this.property = property;
    }

    @Override // unnamed.FloatValueProperty
    public final float getValue(Object obj) {
        switch (this.property) {
            case 0:
                return ((View) obj).getAlpha();
            case 1:
                return ((View) obj).getScaleX();
            case 2:
                return ((View) obj).getScaleY();
            case 3:
                return ((View) obj).getRotation();
            case 4:
                return ((View) obj).getRotationX();
            default:
                return ((View) obj).getRotationY();
        }
    }

    @Override // unnamed.FloatValueProperty
    public final void setValue(Object obj, float f) {
        switch (this.property) {
            case 0:
                ((View) obj).setAlpha(f);
                break;
            case 1:
                ((View) obj).setScaleX(f);
                break;
            case 2:
                ((View) obj).setScaleY(f);
                break;
            case 3:
                ((View) obj).setRotation(f);
                break;
            case 4:
                ((View) obj).setRotationX(f);
                break;
            default:
                ((View) obj).setRotationY(f);
                break;
        }
    }
}
