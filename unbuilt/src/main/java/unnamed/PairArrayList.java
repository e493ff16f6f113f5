/*
 * ArrayList of pairs that can be split into two parallel arrays. The stored Class tokens let it
 * build arrays of the real element types, which type erasure would not allow.
 */
package unnamed;

import android.util.Pair;

import java.lang.reflect.Array;
import java.util.ArrayList;

public final class PairArrayList<T1, T2> extends ArrayList<Pair<T1, T2>> {
    public final Class<T1> type1;
    public final Class<T2> type2;

    public PairArrayList(Class<T1> type1, Class<T2> type2) {
        this.type1 = type1;
        this.type2 = type2;
    }

    public final ActivityHolder toArrays() {
        int size = size();
        T1[] firsts = (T1[]) ((Object[])Array.newInstance(type1, size));
        T2[] seconds = (T2[]) ((Object[])Array.newInstance(type2, size));
        // Index i of both arrays comes from the same pair; an empty list gives two empty arrays.
        for(int i = 0; i < size; i++) {
            firsts[i] = this.get(i).first;
            seconds[i] = this.get(i).second;
        };
        ActivityHolder res = new ActivityHolder(firsts, seconds);
        return res;
    }
}
