/*
 * Open-addressing set of long values: slots holds the keys, and control holds one byte per slot,
 * packed eight to a long, that marks the slot occupied or free, plus one sentinel byte. initialize
 * sizes both arrays. findInsertSlot and containsLong probe by reading an eight-byte window of
 * control bytes at a time and moving on by a growing step. equals, hashCode and toString walk the
 * control groups and visit only slots whose control byte has its top bit clear.
 */
package unnamed;

import java.util.Arrays;

public final class LongHashSet {
    /**
     * Number of stored elements; initialize subtracts it from the load limit to get growthLeft.
     */
    public int size;
    public long[] slots = LongArrayDefaults.EMPTY;
    /**
     * A control byte with its top bit clear marks an occupied slot.
     */
    public long[] control = LongArrayHolder.EMPTY_LONGS;
    /**
     * Serves both as the length of slots and as the mask that wraps every probe position.
     */
    public int capacityMask;
    public int growthLeft;

    public LongHashSet(int capacity) {
        // Only a negative capacity is rejected, and it is reported through ErrorReporter.
        if (capacity < 0) {
            String logMessage = "Capacity must be a positive value.";
            ErrorReporter.throwIllegalArgumentMessage(logMessage);
            throw null;
        } else {
            this.initialize(LongArrayHolder.capacityFor(capacity));
        }
    }

    public final void initialize(int capacity) {
        // A positive request is rounded by nextPowerOfTwo and raised to at least 7; zero leaves
        // the table with no slots.
        this.capacityMask = capacity > 0 ? Math.max(7, LongArrayHolder.nextPowerOfTwo(capacity)) : 0;
        int capacityMask;
        long[] metadata;
        if (this.capacityMask == 0) {
            metadata = LongArrayHolder.EMPTY_LONGS;
        } else {
            capacityMask = this.capacityMask;
            // Rounds capacityMask plus eight bytes up to whole longs, so the second long read by
            // each window stays in bounds: a mask of 7 gives (22 & -8) >> 3 = 2 longs, and a mask
            // of 15 gives 3.
            int numGroups = (capacityMask + 16 - 1 & -8) >> 3;
            metadata = new long[numGroups];
            // every control byte starts out empty (0x80)
            Arrays.fill(metadata, 0, numGroups, -9187201950435737472L);
        }

        this.control = metadata;
        // the byte right after the last slot is the 0xFF sentinel
        capacityMask = this.capacityMask >> 3;
        // Bit offset of byte capacityMask within its long; for a mask of 7 this is byte 7 of
        // control[0], at bit 56.
        int i = (this.capacityMask & 7) << 3;
        long[] control = this.control;
        control[capacityMask] = control[capacityMask] & ~(255L << i) | 255L << i;
        // growthLeft is the room left before maxLoad(capacityMask) elements are stored.
        this.growthLeft = LongArrayHolder.maxLoad(this.capacityMask) - this.size;
        this.slots = new long[this.capacityMask];
    }

    /**
     * Returns the first probe position whose control byte has its top bit set and its lowest bit
     * clear, which the empty byte meets and the sentinel does not; it loops until one is found, so
     * the table must still have a free slot.
     */
    public final int findInsertSlot(int hashValue) {
        int offset = 0;
        int capacityMask = this.capacityMask;
        int hash = hashValue & capacityMask;

        while(true) {
            int controlIndex = hash >> 3;
            int bytePos = (hash & 7) << 3;
            // Joins the tail of control[controlIndex] with the head of the next long to read eight
            // bytes starting at byte hash; when bytePos is 0 the -bytePos >> 63 mask is zero and
            // drops the next long, because Java would treat a shift by 64 as a shift by 0.
            long controlGroup = (this.control[controlIndex] >>> bytePos | this.control[controlIndex + 1] << 64 - bytePos & -((long)bytePos) >> 63)
                & ~(this.control[controlIndex] >>> bytePos | this.control[controlIndex + 1] << 64 - bytePos & -((long)bytePos) >> 63) << 7
                & -9187201950435737472L;
            if (controlGroup != 0L) {
                int bit = Long.numberOfTrailingZeros(controlGroup);
                // bit >> 3 turns the bit index into a byte offset within the window; for example,
                // bit 23 gives offset 2.
                return hash + (bit >> 3) & capacityMask;
            }

            offset += 8;
            // The step grows by 8 each round, so the windows start 8, 24 and 48 past the first,
            // each wrapped by the mask.
            hash = hash + offset & capacityMask;
        }
    }

    public final boolean containsLong(long key) {
        // The low 7 bits of the scrambled hash become the tag that is compared with control bytes,
        // and the rest, shifted right by 7, picks the first probe position.
        int countOfTrailingZeros = Long.hashCode(key) * -862048943;
        countOfTrailingZeros ^=  countOfTrailingZeros << 16; // scramble the hash bits

        int tag = countOfTrailingZeros & 127;
        int offset = 0;
        int capacityMask = this.capacityMask;
        int hash = (countOfTrailingZeros >>> 7) & capacityMask;

        while(true) {
            int controlIndex = hash >> 3;
            int bytePos = (hash & 7) << 3;
            // marks the empty slots of the group; an empty slot ends the probe sequence
            long controlGroup = (this.control[controlIndex] >>> bytePos
                | this.control[controlIndex + 1] << 64 - bytePos & -((long)bytePos) >> 63)
                & ~(this.control[controlIndex] >>> bytePos | this.control[controlIndex + 1] << 64 - bytePos & -((long)bytePos) >> 63)
                << 6
                & -9187201950435737472L;
            // The multiply and XOR leave a zero byte wherever a control byte equals the tag, and
            // the next expression flags those bytes as candidates.
            long duplicateMatches = tag * 72340172838076673L
                ^ (this.control[controlIndex] >>> bytePos
                | this.control[controlIndex + 1] << 64 - bytePos & -((long)bytePos) >> 63);
            // Each flagged candidate is confirmed by comparing the stored long, so only a real key
            // match returns true.
            long groupMatches = ~duplicateMatches
                & (duplicateMatches - 72340172838076673L)
                & -9187201950435737472L;

            while(true) {
                if (groupMatches != 0L) {
                    int idx = Long.numberOfTrailingZeros(groupMatches);
                    int matchPos = (idx >> 3) + hash & capacityMask;
                    if (this.slots[matchPos] == key) {
                        // matchPos is masked to a non-negative value, so a key match always
                        // returns true.
                        return matchPos >= 0;
                    }

                    // Clears the lowest flagged bit to move on to the next candidate in the
                    // window.
                    groupMatches &= groupMatches - 1L;
                } else {
                    if (controlGroup != 0L) {
                        return false;
                    }

                    offset += 8;
                    hash = hash + offset & capacityMask;
                    break;
                }
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LongHashSet)) {
            return false;
        }
        LongHashSet otherSet = (LongHashSet) other;
        if (otherSet.size != this.size) {
            return false;
        }
        long[] slots = this.slots;
        long[] control = this.control;
        // Groups 0 through control.length - 2 hold real slots; with a mask of 15 there are 3
        // longs, and groups 0 and 1 cover 8 + 7 = 15 slots.
        int lastGroupIndex = control.length - 2;
        if (lastGroupIndex >= 0) {
            int index = 0;
            while (true) {
                long group = control[index];
                // skip groups that hold no occupied slot
                if ((~group << 7 & group & -9187201950435737472L) != -9187201950435737472L) {
                    // the last group has only seven real slots
                    int choice = 8 - (~(index - lastGroupIndex) >>> 31);
                    for (int k = 0; k < choice; k++) {
                        // Because the sizes are already equal, finding each occupied element of
                        // this set in the other is enough for equality.
                        if ((group & 255L) < 128L && !otherSet.containsLong(slots[(index << 3) + k])) {
                            return false;
                        }
                        group >>= 8;
                    }
                    if (choice != 8) {
                        // Only the last group has fewer than 8 slots, so finishing it ends the
                        // walk.
                        return true;
                    }
                }
                if (index == lastGroupIndex) {
                    return true;
                }
                index++;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Sums Long.hashCode of each occupied element, a total that ignores order, so equal sets
        // hash alike whatever their slot layout; with fewer than two control longs the result is
        // 0.
        long[] slots = this.slots;
        long[] control = this.control;
        int lastGroupIndex = control.length - 2;
        if (lastGroupIndex >= 0) {
            int j = 0;
            int hashCode = 0;
            while (true) {
                long group = control[j];
                if ((~group << 7 & group & -9187201950435737472L) != -9187201950435737472L) {
                    int count = 8 - (~(j - lastGroupIndex) >>> 31);
                    for (int index = 0; index < count; ++index) {
                        if ((group & 255L) < 128L) {
                            hashCode = Long.hashCode(slots[(j << 3) + index]) + hashCode;
                        }
                        group >>= 8;
                    }
                    if (count != 8) {
                        return hashCode;
                    }
                }
                if (j == lastGroupIndex) {
                    return hashCode;
                }
                j++;
            }
        }
        return 0;
    }

    @Override
    public final String toString() {
        // Prints the occupied elements in slot order as "[a, b, c]", or "[]" when none are stored.
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        long[] slots = this.slots;
        long[] control = this.control;
        int lastGroupIndex = control.length - 2;
        if (lastGroupIndex >= 0) {
            int j = 0;
            int written = 0;
            while (true) {
                long group = control[j];
                if ((~group << 7 & group & -9187201950435737472L) != -9187201950435737472L) {
                    int count = 8 - (~(j - lastGroupIndex) >>> 31);
                    for (int i4 = 0; i4 < count; i4++) {
                        if ((group & 255L) < 128L) {
                            long slot = slots[(j << 3) + i4];
                            if (written == -1) {
                                sb.append("...");
                                return sb.toString();
                            }
                            if (written != 0) {
                                sb.append(", ");
                            }
                            sb.append(slot);
                            written++;
                        }
                        group >>= 8;
                    }
                    if (count != 8) {
                        break;
                    }
                }
                if (j == lastGroupIndex) {
                    break;
                }
                j++;
            }
        }
        sb.append("]");
        return sb.toString();
    }

}
