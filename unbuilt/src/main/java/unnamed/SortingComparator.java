/*
 * One Comparator for unrelated orderings chosen by mode: indexes descending, priorities ascending,
 * two Crashlytics file orders, view bounds vertically or horizontally, byte arrays, span lengths,
 * layout nodes, lazy item indexes, custom attributes, and Doubles for every other mode. Both
 * arguments must be of the type the mode casts to, or compare throws ClassCastException.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem;

import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.util.Comparator;

public final class SortingComparator implements Comparator {
    public final int mode;

    public SortingComparator(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object object, Object object2) {
        int result = 0;
        switch (mode) {
            case 0:
                // The arguments are swapped, so larger indexes sort first.
                return Intrinsics.compare(((IndexedValue) object2).index, ((IndexedValue) object).index);
            case 1:
                return Intrinsics.compare(((SortableEntry) object).priority, ((SortableEntry) object2).priority);
            case 2:
                return CrashlyticsReportPersistence.d((File) object, (File) object2);
            case 3:
                return CrashlyticsReportPersistence.c((File) object, (File) object2);
            case 4: {
                View first = (View) object;
                View second = (View) object2;
                // The same view compares equal without a lookup; any other view must have bounds
                // in ViewLayoutHolder.boundsMap, or getClass throws NullPointerException.
                if (first != second) {
                    Rect boundaryA = (Rect) ViewLayoutHolder.boundsMap.get(first);
                    boundaryA.getClass();
                    Rect boundaryB = (Rect) ViewLayoutHolder.boundsMap.get(second);
                    boundaryB.getClass();
                    // Orders by top edge and breaks ties by bottom edge: tops 10 and 10 with
                    // bottoms 40 and 30 give 10, so the second view comes first.
                    result = boundaryA.top - boundaryB.top;
                    if (result == 0) {
                        result = boundaryA.bottom - boundaryB.bottom;
                    }
                }
                return result;
            }
            case 5: {
                View first = (View) object;
                View second = (View) object2;
                if (first != second) {
                    Rect boundaryA = (Rect) ViewLayoutHolder.boundsMap.get(first);
                    boundaryA.getClass();
                    Rect boundaryB = (Rect) ViewLayoutHolder.boundsMap.get(second);
                    boundaryB.getClass();
                    int leftDiff = boundaryA.left - boundaryB.left;
                    if (leftDiff == 0) {
                        // Left edge first, right edge on a tie, each multiplied by
                        // ViewLayoutHolder.direction, so a negative direction reverses the order.
                        result = (boundaryA.right - boundaryB.right) * ViewLayoutHolder.direction;
                    } else {
                        result = leftDiff * ViewLayoutHolder.direction;
                    }
                }
                return result;
            }
            case 6: {
                byte[] first = (byte[]) object;
                byte[] second = (byte[]) object2;
                // Length wins over content, so {1, 2} sorts before {0, 0, 0}; equal lengths
                // compare signed bytes, so -128 sorts before 1, and identical arrays give 0.
                if (first.length == second.length) {
                    for (int i = 0; i < first.length; i++) {
                        byte a = first[i];
                        byte b = second[i];
                        if (a != b) {
                            return a - b;
                        }
                    }
                    return result;
                }
                return first.length - second.length;
            }
            case 7:
                // Orders by second minus first of each item: (3, 8) against (0, 2) gives 5 - 2 =
                // 3.
                return ((Number) ((SpeechItem) object).second).intValue() - ((Number) ((SpeechItem) object).first).intValue() - (((Number) ((SpeechItem) object2).second).intValue() - ((Number) ((SpeechItem) object2).first).intValue());
            case 8: {
                androidx.compose.ui.node.c node = (androidx.compose.ui.node.c) object;
                androidx.compose.ui.node.c node2 = (androidx.compose.ui.node.c) object2;
                float zIndex1 = node.J.p.I;
                float zIndex2 = node2.J.p.I;
                // Nodes compare by the float at J.p.I and use O() only to break ties.
                if (zIndex1 == zIndex2) {
                    return Intrinsics.compare(node.O(), node2.O());
                }
                return Float.compare(zIndex1, zIndex2);
            }
            case 9:
                return Intrinsics.compare(((LazyLayoutMeasuredItem) object).getIndex(), ((LazyLayoutMeasuredItem) object2).getIndex());
            case 10:
                return SessionReportingCoordinator.c((CrashlyticsReport.CustomAttribute) object, (CrashlyticsReport.CustomAttribute) object2);
            default:
                // Double.compareTo puts -0.0 before 0.0 and NaN after every other value.
                return ((Double) object).compareTo((Double) object2);
        }
    }
}
