/*
 * A serializable pair of two nullable values with value equality and a "(first, second)" text
 * form.
 */
package unnamed;

import java.io.Serializable;

public final class SpeechItem implements Serializable {
    public final Object first;
    public final Object second;

    public SpeechItem(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpeechItem)) {
            return false;
        }
        SpeechItem speechItem = (SpeechItem) obj;
        if (!Intrinsics.areEqual(this.first, speechItem.first) || !Intrinsics.areEqual(this.second, speechItem.second)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Object obj = this.first;
        int i = 0;
        // Combined as 31 * hash(first) + hash(second), with null counting as 0, so hashes of 1 and
        // 2 give 33. Swapping the two values generally changes the result, which matches an
        // equality that depends on order.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.second;
        if (obj2 != null) {
            i = obj2.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
