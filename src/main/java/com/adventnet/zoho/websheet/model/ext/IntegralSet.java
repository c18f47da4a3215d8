/*
 * Set of integers stored as runs in an IntegralMap whose fragments all carry one shared marker
 * object. Because of this, a run added by addRange merges with touching runs. A position is a
 * member when getRangeAt reports a value there. size sums the run lengths, subSet and addRange
 * hand back new sets built from the runs, and advance walks the runs in order to step over a given
 * number of members.
 */
package com.adventnet.zoho.websheet.model.ext;

import android.annotation.TargetApi;
import android.os.Build;

import com.google.common.collect.Range;

import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

public class IntegralSet implements IntegralSetView, Cloneable {
    /**
     * Using one value for every fragment lets mergeAt join any touching runs and lets toString
     * tell set runs apart from other values.
     */
    private static final Object MARKER = new Object();
    private final IntegralMap<Object> fragments;

    @TargetApi(Build.VERSION_CODES.N)
    IntegralSet(Map<Integer, Integer> entries) {
        // Builds one marker fragment per start-to-size entry; IntegralMap.toIntegralSet uses this.
        this.fragments = new IntegralMap<>(entries.entrySet().stream().collect(Collectors.toMap(Map.Entry::getKey, entry -> toFragment(entry))));
    }

    public IntegralSet(IntegralSet other) {
        this.fragments = new IntegralMap<>(other.fragments);
    }

    public IntegralSet() {
        this.fragments = new IntegralMap<>();
    }

    private static IntegralFragment<Object> toFragment(Map.Entry<Integer, Integer> p) {
        return new IntegralFragment<>(MARKER, p.getValue());
    }

    private static IntRange2 toRange(Map.Entry<Integer, IntegralFragment<Object>> entry) {
        // Bounds are inclusive: a run at 10 of size 5 becomes [10..14].
        return new IntRange2(entry.getKey().intValue(), (entry.getKey().intValue() + entry.getValue().getSize()) - 1);
    }

    protected Object clone() {
        return new IntegralSet(this);
    }

    /**
     * A value of true means i lies in a member run and the key is that run; false means the key is
     * the gap around i.
     */
    public Map.Entry<Range<Integer>, Boolean> getEntryAt(final int i) {
        final Map.Entry<Range<Integer>, Optional<Object>> rangeAt = this.fragments.getRangeAt(i);
        return new Map.Entry<Range<Integer>, Boolean>() {
            public Range<Integer> getKey() {
                return rangeAt.getKey();
            }

            @TargetApi(Build.VERSION_CODES.N)
            public Boolean getValue() {
                return Boolean.valueOf(rangeAt.getValue().isPresent());
            }

            public Boolean setValue(Boolean value) {
                throw new UnsupportedOperationException("Not supported.");
            }
        };
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        IntegralSet other = (IntegralSet) obj;
        if (this.fragments == other.fragments || Objects.equals(this.fragments, other.fragments)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return (7 * 31) + Objects.hashCode(this.fragments);
    }

    /**
     * j is exclusive, and this set is not changed.
     */
    public IntegralSet subSet(int i, int j) {
        return this.fragments.subRange(i, j).toIntegralSet();
    }

    /**
     * Adds [start, start + size) and returns the members that were already there. For example,
     * adding 3 with size 4 to {0..4} returns {3..4} and leaves {0..6}.
     */
    public IntegralSetView addRange(int start, int size) {
        return this.fragments.replaceRange(start, MARKER, size).toIntegralSet();
    }

    @TargetApi(Build.VERSION_CODES.N)
    public Set<IntRange2> getRanges() {
        // The returned set does not promise the sorted order of the runs.
        return this.fragments.getSortedFragments().entrySet().stream().map(e -> toRange(e)).collect(Collectors.toSet());
    }

    // Returns the member that lies offset members after previous (offset 0 being previous itself or the next member).
    public static int advance(IntegralSet set, int previous, int offset) {
        if (offset < 0) {
            throw new IllegalArgumentException("offset: " + offset);
        }
        // remaining counts the members still to pass, including the one returned, so offset 0
        // needs one member.
        int remaining = offset + 1;
        Map.Entry<Range<Integer>, Boolean> entry = set.getEntryAt(previous);
        // Only an empty set, or an index past the last run, gets a range with no upper bound; both
        // throw.
        if (entry.getKey().hasUpperBound()) {
            // Number of positions from previous to the end of its run or gap, e.g. previous 1 in
            // run [0..2] gives 2.
            int remainingInRange = entry.getKey().upperEndpoint().intValue() - (previous - 1);
            if (entry.getValue().booleanValue()) {
                if (remainingInRange >= remaining) {
                    return (previous + remaining) - 1;
                }
                remaining -= remainingInRange;
            }
            // First position after the current run or gap; for a gap this is the next run's start.
            int nextStart = remainingInRange + previous;
            // With runs [0..2] and [10..14], previous 1 and offset 3: members 1 and 2 leave
            // remaining at 2, and the run at 10 then yields 11.
            for (Map.Entry<Integer, IntegralFragment<Object>> e : set.fragments.getSortedFragments().tailMap(Integer.valueOf(nextStart)).entrySet()) {
                int fragmentStart = e.getKey().intValue();
                int fragmentSize = e.getValue().getSize();
                if (fragmentSize >= remaining) {
                    return (fragmentStart + remaining) - 1;
                }
                remaining -= fragmentSize;
            }
            // Thrown when the runs after previous hold fewer than offset + 1 members.
            throw new IndexOutOfBoundsException("set: " + set + "  index: " + previous + "  offset: " + offset);
        }
        throw new IndexOutOfBoundsException("set: " + set + "  index: " + previous + "  offset: " + offset);
    }

    public int size() {
        // Sums the run lengths, so {0..2, 10..14} has size 8.
        return this.fragments.getTotalSize();
    }

    @TargetApi(Build.VERSION_CODES.N)
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("IntegralSet{");
        this.fragments.getSortedFragments().entrySet().stream().forEachOrdered(e -> {
            // Marker runs print as start[size]; any other value prints as start=fragment.
            if (IntegralSet.MARKER.equals(e.getValue().getValue())) {
                builder.append(e.getKey());
                builder.append("[");
                builder.append(e.getValue().getSize());
                builder.append("]");
            } else {
                builder.append(e.getKey());
                builder.append("=");
                builder.append(e.getValue());
            }
            builder.append(", ");
        });
        if (this.fragments.getTotalSize() > 0) {
            // Drops the trailing ", " after the last run.
            builder.delete(builder.length() - 2, builder.length());
        }
        return builder.append("}").toString();
    }
}
