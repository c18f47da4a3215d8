/*
 * Static helpers that edit, in place, the fragment TreeMap behind IntegralMap. They split a
 * fragment at a position, cut out a span, and merge a fragment with touching neighbours of equal
 * value. extractRange relies on splitAt so that both span bounds fall on fragment starts. Equality
 * and hashing walk the entries in key order.
 */
package com.adventnet.zoho.websheet.model.ext;

import java.util.Iterator;
import java.util.Map.Entry;
import java.util.Objects;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.TreeSet;

final class IntegralMapUtils {
    /**
     * The left neighbour is checked first, and start moves back when it joins, so the right-hand
     * check then extends the combined fragment. For example, A at 0 size 3, A at 3 size 2 and A at
     * 5 size 4 with start 3 become A at 0 size 9. Objects.equals treats two nulls as equal, and no
     * fragment at start means no change.
     */
    public static <V> void mergeAt(TreeMap<Integer, IntegralFragment<V>> map, int start) {
        IntegralFragment<V> fragment = map.get(Integer.valueOf(start));
        if (fragment != null) {
            V value = fragment.getValue();
            int size = fragment.getSize();
            Entry<Integer, IntegralFragment<V>> prev = map.lowerEntry(Integer.valueOf(start));
            if (prev != null) {
                int prevStart = prev.getKey().intValue();
                V prevValue = prev.getValue().getValue();
                int prevSize = prev.getValue().getSize();
                // Only a fragment ending exactly where this one begins is joined; a gap keeps the
                // two apart.
                if (prevStart + prevSize == start) {
                    if (Objects.equals(prevValue, value)) {
                        map.remove(Integer.valueOf(start));
                        size += prevSize;
                        start = prevStart;
                        map.put(Integer.valueOf(start), new IntegralFragment(value, size));
                    }
                }
            }
            Entry<Integer, IntegralFragment<V>> next = map.higherEntry(Integer.valueOf(start));
            if (next != null) {
                int nextStart = next.getKey().intValue();
                V nextValue = next.getValue().getValue();
                if (start + size == nextStart && Objects.equals(nextValue, value)) {
                    map.remove(Integer.valueOf(nextStart));
                    size += next.getValue().getSize();
                    map.put(Integer.valueOf(start), new IntegralFragment(value, size));
                }
            }
        }
    }

    /**
     * Cuts the fragment containing index so that index becomes a key, e.g. a fragment at 2 of size
     * 5 split at 4 gives 2 size 2 and 4 size 3. Nothing changes when index is already a key, lies
     * before every fragment, or lies past the end of the fragment before it.
     */
    public static <V> void splitAt(TreeMap<Integer, IntegralFragment<V>> map, int index) {
        Entry<Integer, IntegralFragment<V>> floorEntry = map.floorEntry(Integer.valueOf(index));
        if (floorEntry != null) {
            if (floorEntry.getKey().intValue() != index) {
                int sizeOfFloorEntry = floorEntry.getValue().getSize();
                int floorStart = floorEntry.getKey().intValue();
                int sizeToKeepAsIs = index - 1;
                // Works out to index - floorStart, the number of positions kept in the left part.
                int sizeToSplit = sizeToKeepAsIs - (floorStart - 1);
                V value = floorEntry.getValue().getValue();
                if (sizeToSplit < sizeOfFloorEntry) {
                    map.put(Integer.valueOf(floorStart), new IntegralFragment(value, sizeToSplit));
                    map.put(Integer.valueOf(index), new IntegralFragment(value, sizeOfFloorEntry - sizeToSplit));
                }
            }
        }
    }

    /**
     * Mutates fragments. After both splits, every fragment overlapping [start, start + size)
     * starts inside it, so the subMap copy holds exactly that span, and those keys are then
     * removed from the source.
     */
    public static <V> SortedMap<Integer, IntegralFragment<V>> extractRange(TreeMap<Integer, IntegralFragment<V>> fragments, int start, int size) {
        splitAt(fragments, start);
        int end = start + size;
        splitAt(fragments, end);
        SortedMap<Integer, IntegralFragment<V>> out = new TreeMap(fragments.subMap(Integer.valueOf(start), Integer.valueOf(end)));
        fragments.keySet().removeAll(new TreeSet(out.keySet()));
        return out;
    }

    public static <V> boolean mapsEqual(SortedMap<Integer, IntegralFragment<V>> map1, SortedMap<Integer, IntegralFragment<V>> map2) {
        if (map1.size() != map2.size()) {
            return false;
        }
        Iterator<Entry<Integer, IntegralFragment<V>>> m1Iter = map1.entrySet().iterator();
        Iterator<Entry<Integer, IntegralFragment<V>>> m2Iter = map2.entrySet().iterator();
        while (true) {
            if (!m1Iter.hasNext() && !m2Iter.hasNext()) {
                return true;
            }
            // The sizes already match, so both iterators run out together. Entries compare by key
            // and by fragment equality.
            if (!((Entry) m1Iter.next()).equals(m2Iter.next())) {
                return false;
            }
        }
    }

    public static <V> int hashOf(SortedMap<Integer, IntegralFragment<V>> map) {
        int hash = 5;
        for (Entry<Integer, IntegralFragment<V>> e : map.entrySet()) {
            // The result depends on entry order.
            hash = (hash * 7) + e.hashCode();
        }
        return hash;
    }
}
