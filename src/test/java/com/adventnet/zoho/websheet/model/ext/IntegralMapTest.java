package com.adventnet.zoho.websheet.model.ext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.Range;
import java.util.Map;
import java.util.Optional;
import org.junit.Test;

/** The run-length maps and sets the sheet model keeps per row and column (IntegralMap, IntegralSet). */
public class IntegralMapTest {

    @Test
    public void replaceRangeSplitsARunAndReturnsWhatWasThere() {
        IntegralMap<String> map = new IntegralMap<>();
        map.replaceRange(0, "A", 10);
        IntegralMap<String> old = map.replaceRange(3, "B", 2);
        assertEquals(2, old.getTotalSize());
        assertEquals(Optional.of("A"), old.getRangeAt(3).getValue());
        assertEquals(Range.closed(0, 2), map.getRangeAt(1).getKey());
        assertEquals(Optional.of("B"), map.getRangeAt(4).getValue());
        assertEquals(Range.closed(3, 4), map.getRangeAt(4).getKey());
        assertEquals(Range.closed(5, 9), map.getRangeAt(7).getKey());
        assertEquals(10, map.getTotalSize());
    }

    @Test
    public void touchingRunsOfEqualValueMerge() {
        IntegralMap<String> map = new IntegralMap<>();
        map.replaceRange(0, "A", 3);
        map.replaceRange(3, "A", 2);
        assertEquals(Range.closed(0, 4), map.getRangeAt(0).getKey());
    }

    @Test
    public void gapsHaveNoValue() {
        IntegralMap<String> map = new IntegralMap<>();
        map.replaceRange(5, "x", 3);
        Map.Entry<Range<Integer>, Optional<String>> before = map.getRangeAt(2);
        assertEquals(Range.atMost(4), before.getKey());
        assertFalse(before.getValue().isPresent());
        assertEquals(Range.atLeast(8), map.getRangeAt(9).getKey());
    }

    @Test
    public void advanceSkipsGaps() {
        IntegralSet set = new IntegralSet();
        set.addRange(0, 3);
        set.addRange(10, 5);
        assertEquals(8, set.size());
        assertEquals(11, IntegralSet.advance(set, 1, 3));
        assertEquals(10, IntegralSet.advance(set, 5, 0));
        try {
            IntegralSet.advance(set, 12, 5);
            throw new AssertionError("no member that far");
        } catch (IndexOutOfBoundsException expected) {
            assertTrue(expected.getMessage().contains("offset: 5"));
        }
    }

    @Test
    public void addRangeReportsMembersAlreadyThere() {
        IntegralSet set = new IntegralSet();
        set.addRange(0, 5);
        IntegralSetView overlap = set.addRange(3, 4);
        assertEquals(7, set.size());
        assertEquals(2, ((IntegralSet) overlap).size());
    }
}
