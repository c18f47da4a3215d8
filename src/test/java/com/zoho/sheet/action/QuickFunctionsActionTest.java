package com.zoho.sheet.action;

import app.sheet.EngineTestSettings;
import static org.junit.Assert.assertEquals;

import com.adventnet.zoho.websheet.model.WorkbookContainer;
import com.adventnet.zoho.websheet.model.parser.CsvWorkbookImporter;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.sf.json.JSONObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The status bar's quick functions (action 155) over a whole column whose top cell is its text header. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QuickFunctionsActionTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void columnWithTextHeaderGivesSumAverageMinAndMax() throws Exception {
        EngineTestSettings.load();
        File csv = new File(folder.getRoot(), "harvest.csv");
        Files.write(csv.toPath(), "Fruit,Kilos\nApple,1200\nPear,300\nPlum,450\n".getBytes(StandardCharsets.UTF_8));
        WorkbookContainer container = new WorkbookContainer("doc1");
        String sheetId = new CsvWorkbookImporter(container, "csv").importCsv(folder.getRoot().getPath(), "harvest", "csv", null)
                .getSheet(0).getSheetId();

        // column B selected from its header: B1 "Kilos" is the range's top-left cell
        String response = UserAction.execute(container, "{\"action\":\"155\",\"RMNAME\":\"u1\",\"sheetList\":[[\"" + sheetId
                + "\"]],\"rangeList\":[[{\"startRow\":0,\"startCol\":1,\"endRow\":65535,\"endCol\":1,\"id\":0}]],"
                + "\"activeCell\":{\"s\":\"" + sheetId + "\",\"r\":0,\"c\":1}}");

        JSONObject status = JSONObject.fromObject(response).getJSONObject("statusFunc");
        assertEquals(4, status.getInt("count"));
        assertEquals(3, status.getInt("cn"));
        assertEquals("1950", status.getString("sum"));
        assertEquals("650", status.getString("avg"));
        assertEquals("300", status.getString("min"));
        assertEquals("1200", status.getString("max"));
    }
}
