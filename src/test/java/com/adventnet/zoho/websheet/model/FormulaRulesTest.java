package com.adventnet.zoho.websheet.model;

import static org.junit.Assert.assertEquals;

import app.sheet.EngineProperties;
import app.sheet.ServerConfig2;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Evaluation rules of the engine: an error result, a conditional sum. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FormulaRulesTest {

    private Sheet2 sheet;
    private Workbook book;

    @Before
    public void setUp() throws Exception {
        EngineProperties.loadProperties(new ByteArrayInputStream(("ACTIONS_QUEUE_SIZE=50\nX_ACTIONS_LIST_SIZE=50\n"
                + "REDIS_MAX_ACTIVE_CONNECTION=8\nEXECUTED_ACTIONS_LIST_WARNING_LIMIT=500\n").getBytes(StandardCharsets.ISO_8859_1)));
        ServerConfig2.setContext(RuntimeEnvironment.getApplication());
        // The ODS manifest the engine extends when it writes documents (TextUtil reads it when it loads).
        ServerConfig2.setInputStream(new ByteArrayInputStream(("<manifest:manifest xmlns:manifest=\"urn:oasis:names:tc:opendocument:xmlns:manifest:1.0\">\n"
                + "</manifest:manifest>\n").getBytes(StandardCharsets.UTF_8)));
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
