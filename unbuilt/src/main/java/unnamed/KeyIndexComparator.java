/*
 * Orders measured lazy-layout items by the index that keyIndexMap.c gives for each item's key.
 * Orders 0 and 1 pass the two indices to NumberUtils.compare as (a, b), while 2 and any other
 * value pass them as (b, a).
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem;

import java.util.Comparator;

/**
 * 按键索引比较已测量项的比较器；order 为 2 及以上时为降序。
 */
public final class KeyIndexComparator implements Comparator {
    public final int order;
    public final LazyLayoutKeyIndexMap keyIndexMap;

    public KeyIndexComparator(LazyLayoutKeyIndexMap keyIndexMap, int order) {
        this.order = order;
        this.keyIndexMap = keyIndexMap;
    }

    @Override
    public final int compare(Object a, Object b) {
        int ka, kb;
        // With a at index 3 and b at index 5, cases 0 and 1 call compare(3, 5) and case 2 and
        // default call compare(5, 3); both keys are looked up again on every call.
        switch (order) {
            case 0:
                ka = keyIndexMap.c(((LazyLayoutMeasuredItem) a).getKey());
                kb = keyIndexMap.c(((LazyLayoutMeasuredItem) b).getKey());
                return NumberUtils.compare(ka, kb);
            case 1:
                ka = keyIndexMap.c(((LazyLayoutMeasuredItem) a).getKey());
                kb = keyIndexMap.c(((LazyLayoutMeasuredItem) b).getKey());
                return NumberUtils.compare(ka, kb);
            case 2:
                int kai, kbi;
                kai = keyIndexMap.c(((LazyLayoutMeasuredItem) a).getKey());
                kbi = keyIndexMap.c(((LazyLayoutMeasuredItem) b).getKey());
                return NumberUtils.compare(kbi, kai);
            default:
                // Looking up b first gives the same (b, a) order that case 2 gets by swapping the
                // arguments.
                ka = keyIndexMap.c(((LazyLayoutMeasuredItem) b).getKey());
                kb = keyIndexMap.c(((LazyLayoutMeasuredItem) a).getKey());
                return NumberUtils.compare(ka, kb);
        }
    }
}
