/*
 * Run-length map from integer positions to values: each TreeMap entry keys the first position of a
 * fragment that holds one value over a number of consecutive positions. Writes go through
 * replaceRange. It first cuts the covered span out with IntegralMapUtils.extractRange, then
 * inserts a new fragment and merges it with its neighbours, so the new fragment overlaps none left
 * in the map. Lookups use floor and ceiling searches on the sorted keys to report either the
 * fragment at a position or the gap around it. IntegralSet builds on this with one shared value.
 */
package com.adventnet.zoho.websheet.model.ext;

import android.annotation.TargetApi;
import android.os.Build;

import com.google.common.collect.Range;

import java.util.Collections;
import java.util.Map;
import java.util.Optional;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.stream.Collectors;

public class IntegralMap<V> {
    /**
     * Keys are fragment starts. The copy constructors build a new TreeMap, so later splits and
     * removals on one map leave the other's entries in place.
     */
    private TreeMap<Integer, IntegralFragment<V>> fragments = new TreeMap();

    IntegralMap(Map<Integer, IntegralFragment<V>> fragements) {
        this.fragments = new TreeMap(fragements);
    }

    public IntegralMap(IntegralMap<V> other) {
        this.fragments = new TreeMap(other.fragments);
    }

    public IntegralMap() {
    }

    @TargetApi(Build.VERSION_CODES.N)
    public IntegralSet toIntegralSet() {
        // Values are dropped and only start-to-size pairs are kept, e.g. a fragment at 2 of size 3
        // becomes the members 2..4.
        return new IntegralSet(this.fragments.entrySet().stream().collect(Collectors.toMap(Map.Entry::getKey, entry -> sizeOf(entry))));
    }

    private static Integer sizeOf(Map.Entry entry) {
        return ((IntegralFragment) entry.getValue()).getSize();
    }

    /**
     * Returns the pieces that previously lay in [start, start + size) as a new map. A null value
     * leaves that span empty. Size 0 changes nothing and returns an empty map.
     */
    public IntegralMap<V> replaceRange(final int start, V value, int size) {
        if (size < 0) {
            throw new IllegalArgumentException("fragmentSize to put: " + size);
        } else if (size == 0) {
            return new IntegralMap();
        } else {
            final IntegralMap<V> extractRange = extract(start, size);
            if (value != null) {
                this.fragments.put(Integer.valueOf(start), new IntegralFragment(value, size));
                // Joins the new fragment with any touching neighbour of equal value, e.g. writing
                // x at 5 with size 2 next to x at 2 with size 3 leaves one fragment at 2 of size
                // 5.
                IntegralMapUtils.mergeAt(this.fragments, start);
            }
            return extractRange;
        }
    }

    /**
     * Removes the span from this map as well as returning it, because extractRange splits and
     * deletes in place.
     */
    public IntegralMap<V> extract(int start, int size) {
        return new IntegralMap(IntegralMapUtils.extractRange(this.fragments, start, size));
    }

    SortedMap<Integer, IntegralFragment<V>> getSortedFragments() {
        // Read-only view that still reflects later changes to this map.
        return Collections.unmodifiableSortedMap(this.fragments);
    }

    @TargetApi(Build.VERSION_CODES.N)
    public Map.Entry<Range<Integer>, Optional<V>> getRangeAt(final int index) {
        final Optional<V> value;
        final Range<Integer> range;
        // floorEntry finds the last fragment starting at or before index. With fragments at 2
        // (size 3) and at 10 (size 2): index 3 gives [2..4] with its value; index 6 gives the gap
        // [5..9]; index 0 gives at most 1; index 12 gives at least 12. The last three have an
        // empty value.
        Map.Entry<Integer, IntegralFragment<V>> floorEntry = this.fragments.floorEntry(Integer.valueOf(index));
        if (floorEntry == null) {
            value = Optional.empty();
            Map.Entry<Integer, IntegralFragment<V>> ceilingEntry = this.fragments.ceilingEntry(Integer.valueOf(index));
            if (ceilingEntry == null) {
                // With no fragments at all, the whole line is one gap.
                range = Range.all();
            } else {
                range = Range.atMost(Integer.valueOf(ceilingEntry.getKey().intValue() - 1));
            }
        } else {
            int start = floorEntry.getKey().intValue();
            int end = (floorEntry.getKey().intValue() + floorEntry.getValue().getSize()) - 1;
            if (index <= end) {
                value = Optional.of(floorEntry.getValue().getValue());
                range = Range.closed(start, end);
            } else {
                value = Optional.empty();
                Map.Entry<Integer, IntegralFragment<V>> ceilingEntry2 = this.fragments.ceilingEntry(Integer.valueOf(index));
                int gapStart = end + 1;
                if (ceilingEntry2 == null) {
                    range = Range.atLeast(Integer.valueOf(gapStart));
                } else {
                    range = Range.closed(Integer.valueOf(gapStart), Integer.valueOf(ceilingEntry2.getKey().intValue() - 1));
                }
            }
        }
        // The returned entry is read-only, and setValue throws.
        return new Map.Entry<Range<Integer>, Optional<V>>() {
            public Range<Integer> getKey() {
                return range;
            }

            public Optional<V> getValue() {
                return value;
            }

            public Optional<V> setValue(Optional<V> optional) {
                throw new UnsupportedOperationException("Not supported.");
            }
        };
    }

    @TargetApi(Build.VERSION_CODES.N)
    public int getTotalSize() {
        return this.fragments.values().stream().mapToInt(IntegralFragment::getSize).sum();
    }

    /**
     * end is exclusive. Splitting a copy lets fragments that cross either bound be cut while this
     * map keeps its own entries, e.g. one fragment at 2 of size 5 with subRange(4, 6) gives a
     * fragment at 4 of size 2.
     */
    public IntegralMap<V> subRange(int start, int end) {
        TreeMap treeMap = new TreeMap(this.fragments);
        IntegralMapUtils.splitAt(treeMap, start);
        IntegralMapUtils.splitAt(treeMap, end);
        return new IntegralMap(treeMap.subMap(Integer.valueOf(start), Integer.valueOf(end)));
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }
        // Compares the fragment layout entry by entry, so two touching unmerged fragments differ
        // from one merged fragment covering the same positions.
        return IntegralMapUtils.mapsEqual(this.fragments, ((IntegralMap) o).fragments);
    }

    public int hashCode() {
        int hash = 5 * 79;
        return hash + IntegralMapUtils.hashOf(this.fragments);
    }

    @TargetApi(Build.VERSION_CODES.N)
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("IntegralMap{");
        this.fragments.entrySet().stream().forEach(e -> {
            builder.append(e.getKey());
            builder.append("=");
            builder.append(e.getValue());
            builder.append(", ");
        });
        if (this.fragments.size() > 0) {
            // Drops the trailing ", " after the last entry.
            builder.delete(builder.length() - 2, builder.length());
        }
        return builder.append("}").toString();
    }
}
