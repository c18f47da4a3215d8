package com.adventnet.zoho.websheet.model.util;

import com.adventnet.zoho.websheet.model.Sheet2;

/** Whether a range on a row already ends at its data: the cells just left and right of it are empty or off the sheet. */
final class ClipGridLayoutRtl {

    private ClipGridLayoutRtl() {
    }

    static boolean isRangeBounded(Sheet2 sheet, int startRow, int startCol, int endRow, int endCol) throws Exception {
        return RangeUtil.findDataBoundary(sheet, startRow, startCol, -1, true) == startCol
                && RangeUtil.findDataBoundary(sheet, startRow, endCol, 1, true) == endCol;
    }
}
