/*
 * Turns keyframes, stored as a map from millisecond timestamp to a value-and-easing pair, into
 * vectorized keyframes for a given converter. vectorize walks the map's slot table and converts
 * each value to a vector with the converter. It then makes sure the timestamp list contains 0 and
 * the duration and sorts it. Finally it builds VectorizedKeyframes with the default easing.
 */
package unnamed;

import androidx.compose.animation.core.DurationBasedAnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;

import java.util.Arrays;

public final class VectorizedMapSpec implements DurationBasedAnimationSpec {
    public final StringSink map;

    public VectorizedMapSpec(StringSink stringSink) {
        this.map = stringSink;
    }

    @Override
    public final VectorizedKeyframes vectorize(TwoWayConverter twoWayConverter) {
        // The capacity is the keyframe count plus 2, leaving room for the 0 and duration
        // timestamps that may be added below.
        GrowableIntList timestamps = new GrowableIntList(((ConverterCache) this.map.keyframes).size + 2);
        ConverterCache converterCache = new ConverterCache(((ConverterCache) this.map.keyframes).size);
        StringSink stringSink = this.map;
        int durationMillis = stringSink.durationMillis;
        IntKeyedMap keyframeMap = (ConverterCache) stringSink.keyframes;
        int[] keys = keyframeMap.keys;
        Object[] values = keyframeMap.values;
        long[] metadata = keyframeMap.metadata;
        // metadata packs one control byte per slot, eight per long. The scan covers words 0
        // through lastGroup, so the final long is never read.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // A word with no possibly occupied slot is skipped whole. Otherwise each of its
                // slot bytes is checked below.
                if ((~(word << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                    // This is 8 for every group before lastGroup and 7 for lastGroup itself. For
                    // example, with lastGroup 2, group 0 gives 8 and group 2 gives 7.
                    int slotsInGroup = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotsInGroup; slot++) {
                        // A low control byte under 128, with the high bit clear, marks an occupied
                        // slot. Other slots are skipped.
                        if ((255 & word) < 128) {
                            // The slot index is group * 8 + slot, which addresses keys and values
                            // in parallel.
                            int index = (group << 3) + slot;
                            int key = keys[index];
                            FractionEasing fractionEasing = (FractionEasing) values[index];
                            timestamps.add(key);
                            converterCache.put(key, new VectorEasingPair((VectorValue) twoWayConverter.getConvertToVector().invoke(fractionEasing.fraction), fractionEasing.easing));
                        }
                        // Shifts the next slot's control byte into the low eight bits.
                        word >>= 8;
                    }
                    // A group with fewer than 8 slots is the last one, so the walk stops here.
                    if (slotsInGroup != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        if (!keyframeMap.containsKey(0)) {
            // the timeline must start with a timestamp of 0
            int size = timestamps.size;
            if (size < 0) {
                CollectionErrors.throwIndexOutOfBounds("Index must be between 0 and size");
                return null;
            }
            // Inserts 0 at the front by shifting existing entries right by one. For example, [500,
            // 100] becomes [0, 500, 100] before sorting.
            timestamps.ensureCapacity(size + 1);
            int[] content = timestamps.content;
            int currentSize = timestamps.size;
            if (currentSize != 0) {
                ArrayHelpers.copyInto(1, 0, content, content, currentSize);
            }
            content[0] = 0;
            timestamps.size++;
        }
        // Adds the end time only when no keyframe already sits at durationMillis, so the duration
        // appears once.
        if (!keyframeMap.containsKey(durationMillis)) {
            timestamps.add(durationMillis);
        }
        int count = timestamps.size;
        if (count != 0) {
            int[] sorted = timestamps.content;
            sorted.getClass();
            // Only the first count entries are sorted. Capacity beyond size is left untouched.
            Arrays.sort(sorted, 0, count);
        }
        // The timestamps are now ascending, start at 0 and include durationMillis, matching the
        // vectors stored by key in converterCache.
        return new VectorizedKeyframes(timestamps, converterCache, durationMillis, KeyframeDefaults.DEFAULT);
    }
}
