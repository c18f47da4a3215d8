package com.zoho.sheet.action;

import app.sheet.EngineTestSettings;
import static org.junit.Assert.assertEquals;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.Workbook;
import com.adventnet.zoho.websheet.model.WorkbookContainer;


import net.sf.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Goal seek through the user action: the variable cell's value that makes the target formula give the wanted value. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GoalSeekActionTest {

    private static double number(Cell cell) {
        return ((Number) cell.getValue().getValueObject()).doubleValue();
    }

    @Test
    public void goalSeekAnswersTheVariableValueAndPutsTheCellBack() throws Exception {
        EngineTestSettings.load();
        WorkbookContainer container = new WorkbookContainer("doc1");
        Workbook book = container.getWorkbookByName("0");
        book.insertSheet("Sheet1", 0);
        Sheet2 sheet = book.getSheet(0);
        sheet.getCell(0, 0).setValue(CellValue.of(Cell.Type.FLOAT, 1d));
        sheet.getCell(0, 1).setContentFromString("=A1*2+1", false);
        book.recalculate();

        // B1 = A1*2+1 should become 11 by changing A1
        String response = UserAction.execute(container, "{\"action\":\"144\",\"RMNAME\":\"u1\",\"currentSheet\":\"" + sheet.getSheetId()
                + "\",\"startRow\":\"0\",\"startCol\":\"0\",\"endRow\":\"0\",\"endCol\":\"0\",\"vCellSheetName\":\"Sheet1\","
                + "\"tCellSheetName\":\"Sheet1\",\"variableCell\":\"A1\",\"targetCell\":\"B1\",\"desiredValue\":\"11\"}");

        assertEquals("5", JSONObject.fromObject(response).getString("solution"));
        // the answer is reported; the sheet keeps its own values
        assertEquals(1d, number(sheet.getCell(0, 0)), 1e-9);
        assertEquals(3d, number(sheet.getCell(0, 1)), 1e-9);
    }
}
