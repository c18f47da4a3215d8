package com.zoho.sheet.android.data.workbook.range;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The viewer's cell ranges: selection geometry the grid, find and go-to rely on. */
public class RangeImplTest {

    @Test
    public void rangeDraggedUpAndLeftIsOrderedAndNamedInA1Style() {
        RangeImpl<Object> dragged = new RangeImpl<>(9, 27, 2, 0);
        Range<Object> ordered = dragged.getOrderedRange();
        assertEquals(2, ordered.getStartRow());
        assertEquals(0, ordered.getStartCol());
        assertEquals(9, ordered.getEndRow());
        assertEquals(27, ordered.getEndCol());
        assertEquals("A3:AB10", ordered.toString());
        assertEquals(7, ordered.getRowSpan());
    }

    @Test
    public void intersectionAndUnionOfOverlappingRanges() {
        RangeImpl<Object> a = new RangeImpl<>(0, 0, 4, 4);
        RangeImpl<Object> b = new RangeImpl<>(3, 2, 8, 6);
        assertTrue(a.isIntersect(b));
        assertTrue(a.isNonSubsetIntersects(b));
        Range<Object> common = a.getIntersectionRange(b);
        assertTrue(common.isEquals(new RangeImpl<>(3, 2, 4, 4)));
        a.union(b);
        assertTrue(a.isEquals(new RangeImpl<>(0, 0, 8, 6)));
        assertTrue(a.isSubset(b));
        assertFalse(a.isNonSubsetIntersects(b));
    }

    @Test
    public void disjointRangesDoNotIntersect() {
        RangeImpl<Object> a = new RangeImpl<>(0, 0, 1, 1);
        RangeImpl<Object> b = new RangeImpl<>(2, 0, 3, 1);
        assertFalse(a.isIntersect(b));
        assertTrue(new RangeImpl<>(5, 5, 5, 5).isSingleCell());
        assertTrue(new RangeImpl<>(0, 3, 0xFFFF, 3).isCol());
        assertFalse(new RangeImpl<>(0, 3, 0xFFFE, 3).isCol());
    }
}
