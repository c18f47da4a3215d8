package com.zoho.sheet.android.data.workbook.sheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zoho.sheet.android.data.workbook.WorkbookImpl;
import com.zoho.sheet.android.data.workbook.range.RangeImpl;
import com.zoho.sheet.android.data.workbook.range.type.filter.DataFilterImpl;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import android.app.Application;

/** Row and column geometry of a sheet, as the grid reads it: sizes, hidden rows, positions, freeze. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SheetImplTest {
    private WorkbookImpl workbook;
    private SheetImpl sheet;

    @Before
    public void setUp() {
        workbook = new WorkbookImpl(new StringBuffer("rid"));
        sheet = new SheetImpl(workbook, new SheetProperties("0#", "Sheet1", 0, null, 1.2f, null, false, false, false, false));
    }

    @Test
    public void hiddenRowsTakeNoSpaceAndPositionsFollow() {
        sheet.resizeRow(0, 3, 30f);
        sheet.hideRow(1, 1);
        assertTrue(sheet.isRowHidden(1));
        assertEquals(0f, sheet.getRowHeight(1), 0f);
        assertEquals(60f, sheet.getRowTop(3), 0f);
        // 45 lies in row 2 (30..60) since row 1 is hidden
        assertEquals(2, sheet.getRowHeaderPosition(45f));
        sheet.showRow(1, 1, 1f);
        assertFalse(sheet.isRowHidden(1));
        assertEquals(90f, sheet.getRowTop(3), 0f);
    }

    @Test
    public void resizeRowSkipsHiddenRowsAndTrimsAtTheLimit() {
        sheet.hideRow(5, 1);
        sheet.resizeRow(4, 3, 40f);
        assertEquals(40f, sheet.getRowHeight(4), 0f);
        assertEquals(0f, sheet.getRowHeight(5), 0f);
        sheet.showRow(5, 1, 1f);
        // the hidden row kept its own size through the resize
        assertEquals(18f, sheet.getRowHeight(5), 0f);
        int last = workbook.getMaxPermittedRows() - 1;
        sheet.resizeRow(last, 10, 25f);
        assertEquals(25f, sheet.getRowHeight(last), 0f);
    }

    @Test
    public void rowHiddenRightAfterAFilteredBlockCountsAsHidden() {
        sheet.setDataFilter(new DataFilterImpl());
        // rows 2 and 3 are hidden by the filter, row 4 by hand
        sheet.setFilter(new int[][]{{2, 2}}, null);
        sheet.hideRow(4, 1);
        assertFalse(sheet.isRowHidden(new RangeImpl<>(3, 0, 3, 0)));
        assertTrue(sheet.isRowHidden(new RangeImpl<>(4, 0, 4, 0)));
    }

    @Test
    public void cellsLoadedForSomeRowsKeepTheOtherColumnsOfThoseRows() throws Exception {
        workbook.initCellStyles(new JSONObject());
        sheet.setCellContents(new JSONArray("[[0,10,\"r\"]]"),
                new JSONObject("{\"r\":[[0,1,[\"'a'\",\"'a'\",\"''\",\"\",0,[],\"\",\"STRING\"]]]}"), null);
        sheet.setCellContents(new JSONArray("[[2,2,\"s\"]]"),
                new JSONObject("{\"s\":[[1,1,[\"'b'\",\"'b'\",\"''\",\"\",0,[],\"\",\"STRING\"]]]}"), null);
        assertEquals("b", sheet.getCellContent(2, 1).getDisplayValue());
        assertEquals("a", sheet.getCellContent(2, 0).getDisplayValue());
        assertEquals("a", sheet.getCellContent(5, 0).getDisplayValue());
    }

    @Test
    public void freezeAtOrPastTheLimitFallsBackToFour() {
        sheet.freeze(workbook.getMaxPermittedRows(), 2);
        assertEquals(4, sheet.getFreezeRows());
        assertEquals(2, sheet.getFreezeColumns());
        sheet.freeze(-3, 1);
        assertEquals(0, sheet.getFreezeRows());
    }

    @Test
    public void columnsInsertAndDeleteShiftWidths() {
        sheet.resizeColumn(0, 1, 50f);
        sheet.resizeColumn(1, 1, 70f);
        assertEquals(50f, sheet.getColumnLeft(1), 0f);
        sheet.getColObject().insert(0, 1, 20f);
        assertEquals(20f, sheet.getColumnWidth(0), 0f);
        assertEquals(70f, sheet.getColumnLeft(2), 0f);
        sheet.getColObject().delete(0, 2);
        assertEquals(70f, sheet.getColumnWidth(0), 0f);
        assertEquals(80f, sheet.getColumnWidth(1), 0f);
    }
}
