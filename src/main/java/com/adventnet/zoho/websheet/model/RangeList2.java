/*
 * Wraps a list of cell ranges together with a revision number. Merging and overlap removal are
 * delegated to RangeUtil and Sheet2, which may replace the list object.
 */
package com.adventnet.zoho.websheet.model;

import app.sheet.RangeAddress;

import com.adventnet.zoho.websheet.model.util.RangeUtil;

import java.util.ArrayList;
import java.util.List;

public class RangeList2 {

    private List<CellRange> ranges = new ArrayList<>();
    private long revision = 0;

    public RangeList2(List<CellRange> ranges, boolean merge) {
        // The caller's list is kept by reference unless merging replaces it with the list returned
        // by RangeUtil.
        this.ranges = ranges;
        if (merge) {
            mergeRanges();
        }
    }

    public List<CellRange> getRanges() {
        return ranges;
    }

    public long getRevision() {
        return revision;
    }

    public void addRange(CellRange range) {
        RangeUtil.mergeRangeIntoList(range, ranges);
    }

    public final void mergeRanges() {
        ranges = RangeUtil.mergeRanges(ranges);
    }

    public boolean removeOverlapping(RangeAddress range, boolean fc) {
        boolean flag = false;
        // Stops at the first range that intersects; when none does, the list stays untouched and
        // false is returned.
        for (CellRange r : ranges) {
            if (RangeUtil.intersectRanges(r.toRangeKey(), range) != null) {
                flag = true;
                break;
            }
        }
        if (flag) {
            // Replaces the list with the pieces of the current ranges that lie outside the given
            // range.
            ranges = Sheet2.splitRangesExcluding(ranges, range);
        }
        return flag;
    }

    public void setRevision(long revision) {
        this.revision = revision;
    }

}
