/*
 * Draggable anchor set backed by a map from anchor keys to Float positions. Each query reads the
 * map directly: largest and smallest position, one key's position, key presence, nearest anchor
 * overall and nearest anchor on one side, with NaN or null when nothing matches. Equality and hash
 * depend on the map only.
 */
package unnamed;

import androidx.compose.material3.internal.DraggableAnchors;

import java.util.Iterator;
import java.util.Map;

public final class MapAnchors
implements DraggableAnchors {
    public final Map anchors;

    public MapAnchors(Map map) {
        this.anchors = map;
    }

    @Override
    public final float a() {
        Float max = CollectionHelpers.maxOrNull((Iterable)this.anchors.values());
        if (max == null) return Float.NaN;
        return max;
    }

    /**
     * Returns the key of the closest anchor on one side of f10: with bl2 true, distance is value
     * minus f10, otherwise f10 minus value. Negative distances count as infinite, and ties keep
     * the earlier entry because only a strictly larger current distance is replaced. Example: with
     * A=0, B=100, C=200 and f10=120, bl2 true gives C (A and B infinite, C 80), and false gives B
     * (A 120, B 20, C infinite).
     */
    @Override
    public final Object b(float f10, boolean bl2) {
        Iterator iterator = ((Iterable)this.anchors.entrySet()).iterator();
        Object object;
        if (!iterator.hasNext()) {
            object = null;
        } else {
            object = iterator.next();
            // A single entry is returned without any distance check, even on the wrong side; if
            // every anchor is on the wrong side, all distances are infinite and the first entry
            // wins.
            if (iterator.hasNext()) {
                float f11 = ((Number)((Map.Entry)object).getValue()).floatValue();
                float f12 = bl2 ? f11 - f10 : f10 - f11;
                if (f12 < 0.0f) {
                    f12 = Float.POSITIVE_INFINITY;
                }
                do {
                    Object object3 = iterator.next();
                    float f13 = ((Number)((Map.Entry)object3).getValue()).floatValue();
                    float f14 = bl2 ? f13 - f10 : f10 - f13;
                    if (f14 < 0.0f) {
                        f14 = Float.POSITIVE_INFINITY;
                    }
                    if (Float.compare(f12, f14) > 0) {
                        object = object3;
                        f12 = f14;
                    }
                } while (iterator.hasNext());
            }
        }
        Map.Entry entry = (Map.Entry)object;
        if (entry == null) return null;
        return entry.getKey();
    }

    /**
     * Returns the key nearest f10 by absolute distance, or null for an empty map; ties keep the
     * earlier entry, so anchors 0 and 100 with f10=50 give whichever comes first.
     */
    @Override
    public final Object c(float f10) {
        Iterator iterator = ((Iterable)this.anchors.entrySet()).iterator();
        Object object;
        if (!iterator.hasNext()) {
            object = null;
        } else {
            object = iterator.next();
            if (iterator.hasNext()) {
                float f11 = Math.abs(f10 - ((Number)((Map.Entry)object).getValue()).floatValue());
                do {
                    Object object3 = iterator.next();
                    float f12 = Math.abs(f10 - ((Number)((Map.Entry)object3).getValue()).floatValue());
                    if (Float.compare(f11, f12) > 0) {
                        object = object3;
                        f11 = f12;
                    }
                } while (iterator.hasNext());
            }
        }
        Map.Entry entry = (Map.Entry)object;
        if (entry == null) return null;
        return entry.getKey();
    }

    @Override
    public final float d(Object object) {
        // A missing key and a null stored value both give NaN.
        if (!((object = this.anchors.get(object)) != null)) return Float.NaN;
        return ((Float)object).floatValue();
    }

    @Override
    public final float e() {
        Float min = CollectionHelpers.minOrNull((Iterable)this.anchors.values());
        if (min == null) return Float.NaN;
        return min;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof MapAnchors)) return false;
        MapAnchors other = (MapAnchors)object;
        return Intrinsics.areEqual(this.anchors, other.anchors);
    }

    @Override
    public final boolean f(Object object) {
        return this.anchors.containsKey(object);
    }

    @Override
    public final int hashCode() {
        return this.anchors.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "MapDraggableAnchors(" + this.anchors + ")";
    }
}
