/*
 * Outline of a shape made of an initial point, a closed flag and a list of curves.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeData {

    public final ArrayList curves;
    public boolean closed;
    public PointF initialPoint;

    public ShapeData() {
        this.curves = new ArrayList();
    }

    public ShapeData(PointF initialPoint, boolean closed, List cubicCurveData) {
        this.initialPoint = initialPoint;
        this.closed = closed;
        // Copies the given list into a new ArrayList, so adding to or removing from cubicCurveData
        // later does not change curves.
        this.curves = new ArrayList(cubicCurveData);
    }

    public final void setPoint(float x, float y) {
        // The point is created on first use and then overwritten in place, so a PointF passed to
        // the constructor is changed by this call.
        if (this.initialPoint == null) {
            this.initialPoint = new PointF();
        }
        this.initialPoint.set(x, y);
    }

    public final String toString() {
        return "ShapeData{numCurves=" + this.curves.size() + "closed=" + this.closed + '}';
    }
}
