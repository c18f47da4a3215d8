package com.adventnet.zoho.websheet.model;

import app.sheet.EngineTestSettings;
import static org.junit.Assert.assertEquals;



import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Evaluation rules of the engine: an error result, a conditional sum. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FormulaRulesTest {

    private Sheet2 sheet;
    private Workbook book;

    @Before
    public void setUp() throws Exception {
        EngineTestSettings.load();
        book = new Workbook();
        book.insertSheet("Sheet1", 0);
        sheet = book.getSheet(0);
    }

    private Cell formula(int row, int col, String text) {
        Cell cell = sheet.getCell(row, col);
        cell.setContentFromString(text, false);
        book.recalculate();
        return cell;
    }

    @Test
    public void divisionByZeroIsAnError() {
        sheet.getCell(0, 0).setValue(CellValue.of(Cell.Type.FLOAT, 3d));
        Cell quotient = formula(0, 1, "=A1/0");
        assertEquals(Cell.Type.ERROR, quotient.getValue().getType());
    }

    @Test
    public void sumIfAddsTheRowsWhoseKeyMatches() {
        String[] keys = {"x", "y", "x", "z"};
        double[] amounts = {2, 4, 3, 10};
        for (int r = 0; r < keys.length; r++) {
            sheet.getCell(r, 0).setValue(CellValue.of(Cell.Type.STRING, keys[r]));
            sheet.getCell(r, 1).setValue(CellValue.of(Cell.Type.FLOAT, amounts[r]));
        }
        Cell total = formula(0, 2, "=SUMIF(A1:A4;\"x\";B1:B4)");
        assertEquals(5d, ((Number) total.getValue().getValueObject()).doubleValue(), 1e-9);
    }
}
