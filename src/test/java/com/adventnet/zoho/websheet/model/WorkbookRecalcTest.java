package com.adventnet.zoho.websheet.model;

import app.sheet.EngineTestSettings;
import static org.junit.Assert.assertEquals;

import app.sheet.ServerConfig2;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The engine's job: a workbook built through the model, a formula over a range recalculated after a cell edit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WorkbookRecalcTest {

    private static double number(Cell cell) {
        return ((Number) cell.getValue().getValueObject()).doubleValue();
    }

    @Test
    public void sumOverRangeFollowsCellEdit() throws Exception {
        // The engine's settings (read by ServerConfig2 when it loads) and the context CellImpl measures with.
        EngineTestSettings.load();
        Workbook book = new Workbook();
        book.insertSheet("Sheet1", 0);
        Sheet2 sheet = book.getSheet(0);
        sheet.getCell(0, 0).setValue(CellValue.of(Cell.Type.FLOAT, 1d));
        sheet.getCell(1, 0).setValue(CellValue.of(Cell.Type.FLOAT, 2d));
        sheet.getCell(2, 0).setValue(CellValue.of(Cell.Type.FLOAT, 3d));
        Cell total = sheet.getCell(3, 0);
        total.setContentFromString("=SUM(A1:A3)", false);
        book.recalculate();
        assertEquals(6d, number(total), 1e-9);

        sheet.getCell(1, 0).setValue(CellValue.of(Cell.Type.FLOAT, 10d));
        book.recalculate();
        assertEquals(14d, number(total), 1e-9);
    }

    /** Sheet names are matched without case, so deleting "data" removes the sheet named Data, and only it. */
    @Test
    public void deletingASheetByNameRemovesThatSheet() throws Exception {
        EngineTestSettings.load();
        Workbook book = new Workbook();
        book.insertSheet("Sheet1", 0);
        book.insertSheet("Data", 1);
        book.deleteSheet("data");
        assertEquals(1, book.getSheetCount());
        assertEquals("Sheet1", book.getSheet(0).getName());
    }

    @Test
    public void sheetMadeVisibleIsNotHidden() throws Exception {
        EngineTestSettings.load();
        Workbook book = new Workbook();
        book.insertSheet("Sheet1", 0);
        book.insertSheet("Sheet2", 1);
        Sheet2 sheet = book.getSheet(1);
        book.setSheetVisible(sheet.getSheetId(), false);
        assertEquals(true, sheet.isHidden());
        book.setSheetVisible(sheet.getSheetId(), true);
        assertEquals(false, sheet.isHidden());
    }
}
