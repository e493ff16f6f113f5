/*
 * Keeps per-holder animation records in animationInfo, each carrying pre- and post-layout info
 * plus bit flags, and returns finished records to HolderInfoRecord.pool. recordPostInfo sets bit 8
 * and popInfo hands info out and clears its bit; a record is released once neither bit 4 nor bit 8
 * is left, or when its holder is detached. onViewDetached also marks the holder's slot in
 * disappearingViews as deleted.
 */
package unnamed;

public final class ItemAnimationInfoStore {
    public final IndexedMap animationInfo = new IndexedMap(0);
    public final SparseHolderArray disappearingViews = new SparseHolderArray(null);

    public final void recordPostInfo(androidx.recyclerview.widget.z itemHolder, HolderInfo postInfo) {
        IndexedMap map = this.animationInfo;
        HolderInfoRecord popInfo = (HolderInfoRecord) map.get(itemHolder);
        if (popInfo == null) {
            popInfo = HolderInfoRecord.obtain();
            map.put(itemHolder, popInfo);
        }
        popInfo.postInfo = postInfo;
        popInfo.flags = 8 | popInfo.flags;
    }

    // Flag 4 selects the pre-layout info, flag 8 the post-layout info.
    public final HolderInfo popInfo(androidx.recyclerview.widget.z itemHolder, int flag) {
        IndexedMap map = this.animationInfo;
        int index = map.indexOfKey(itemHolder);
        if (index >= 0) {
            HolderInfoRecord popInfo = (HolderInfoRecord) map.valueAt(index);
            if (popInfo != null && (popInfo.flags & flag) != 0) {
                popInfo.flags = (~flag) & popInfo.flags;
                HolderInfo result = null;
                if (flag == 4) {
                    result = popInfo.preInfo;
                } else if (flag == 8) {
                    result = popInfo.postInfo;
                } else {
                    ErrorReporter.fail("Must provide flag PRE or POST");
                    return null;
                }
                // 12 is bits 4 and 8 together; for example flags 12 popped with 4 leave 8 and the
                // record stays, and popping 8 next leaves 0, so the record is removed and
                // recycled.
                if ((popInfo.flags & 12) == 0) {
                    map.removeAt(index);
                    // Fields are cleared before release so a pooled record carries no info into
                    // its next use.
                    popInfo.flags = 0;
                    popInfo.preInfo = null;
                    popInfo.postInfo = null;
                    HolderInfoRecord.pool.release(popInfo);
                }
                return result;
            }
        }
        return null;
    }

    public final void clearAppearFlag(androidx.recyclerview.widget.z itemHolder) {
        HolderInfoRecord orNull = (HolderInfoRecord) this.animationInfo.get(itemHolder);
        if (orNull == null) {
            return;
        }
        // -2 masks out bit 1 only; a holder without a record is left alone.
        orNull.flags &= -2;
    }

    public final void onViewDetached(androidx.recyclerview.widget.z itemHolder) {
        // Scans from the last slot down and stops at the first match, so only one slot is marked.
        int index = this.disappearingViews.size() - 1;
        while (true) {
            if (index < 0) {
                break;
            } else if (itemHolder == this.disappearingViews.valueAt(index)) {
                SparseHolderArray disappearingViews = this.disappearingViews;
                Object[] values = disappearingViews.values;
                // Mark the slot deleted; compaction happens later.
                if (values[index] != ModifierMaterializer.DELETED) {
                    values[index] = ModifierMaterializer.DELETED;
                    disappearingViews.garbage = true;
                }
                break;
            } else {
                index--;
            }
        }
        HolderInfoRecord orNull = (HolderInfoRecord) this.animationInfo.remove(itemHolder);
        if (orNull != null) {
            orNull.flags = 0;
            orNull.preInfo = null;
            orNull.postInfo = null;
            HolderInfoRecord.pool.release(orNull);
        }
    }
}
