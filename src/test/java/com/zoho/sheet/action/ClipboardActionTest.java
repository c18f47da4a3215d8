package com.zoho.sheet.action;

import app.sheet.EngineTestSettings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

/** Copying a range to the user's clipboard, then asking whether a paste's text is that copy. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ClipboardActionTest {

    @Test
    public void copiedRangeIsTheClipboardAPasteBringsBack() throws Exception {
        EngineTestSettings.load();
        WorkbookContainer container = new WorkbookContainer("doc1");
        Workbook book = container.getWorkbookByName("0");
        book.insertSheet("Sheet1", 0);
        Sheet2 sheet = book.getSheet(0);
        sheet.getCell(0, 0).setValue(CellValue.of(Cell.Type.STRING, "pear"));
        sheet.getCell(0, 1).setValue(CellValue.of(Cell.Type.FLOAT, 4d));
        sheet.getCell(1, 0).setValue(CellValue.of(Cell.Type.STRING, "plum"));
        String sheetId = sheet.getSheetId();

        // A1:B2 copied by user u1 (action 761, as the grid sends it)
        String copied = UserAction.execute(container, "{\"action\":\"761\",\"RMNAME\":\"u1\",\"sheetList\":\"[[\\\"" + sheetId + "\\\"]]\","
                + "\"rangeList\":\"[[{\\\"startRow\\\":0,\\\"startCol\\\":0,\\\"endRow\\\":1,\\\"endCol\\\":1}]]\",\"activeCell\":\"{\\\"s\\\":\\\"" + sheetId
                + "\\\",\\\"r\\\":0,\\\"c\\\":0}\",\"isRequiredTabSeparatedValues\":\"true\",\"currSheetName\":\"Sheet1\",\"ver\":\"1\"}");
        JSONObject clip = JSONObject.fromObject(copied).getJSONObject("292").getJSONObject("cC");
        assertEquals(0, clip.getJSONObject("rtc").getJSONArray("rangeList").getJSONArray(0).getJSONObject(0).getInt("sr"));
        assertEquals(1, clip.getJSONObject("rtc").getJSONArray("rangeList").getJSONArray(0).getJSONObject(0).getInt("ec"));
        assertTrue(clip.getInt("ccttl") > 0);

        // pasting that copy into the same (unprotected) workbook is not locked
        String lock = UserAction.execute(container, "{\"action\":\"771\",\"RMNAME\":\"u1\"}");
        assertEquals(lock, false, JSONObject.fromObject(lock).getBoolean("isl"));

        // the text a paste brings (tab between cells, a line a row) is that copy; other text is not
        String same = UserAction.execute(container, "{\"action\":\"906\",\"RMNAME\":\"u1\",\"cellContent\":\"pear\\t4\\r\\nplum\\t\\r\\n\"}");
        String other = UserAction.execute(container, "{\"action\":\"906\",\"RMNAME\":\"u1\",\"cellContent\":\"pear\\t5\"}");
        assertTrue(JSONObject.fromObject(same).getBoolean("isSame"));
        assertEquals(false, JSONObject.fromObject(other).getBoolean("isSame"));
    }
}
