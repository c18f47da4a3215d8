package com.zoho.sheet.action;

import app.sheet.EngineTestSettings;
import static org.junit.Assert.assertTrue;

import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.Workbook;
import com.adventnet.zoho.websheet.model.WorkbookContainer;
import com.adventnet.zoho.websheet.model.parser.CsvWorkbookImporter;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.sf.json.JSONObject;

import profile.ProfileBuilder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The viewer's fetch (action 902) on an offline CSV workbook: FetchDataAction answers a range
 * request with a document response that holds the range's cells.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FetchDataActionTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void fetchReturnsTheCellsOfTheRequestedRange() throws Exception {
        EngineTestSettings.load();
        File csv = new File(folder.getRoot(), "prices.csv");
        Files.write(csv.toPath(), "item,price\napple,3\npear,4\n".getBytes(StandardCharsets.UTF_8));
        // the profile as the offline open builds it (LoadRemoteWorkbookOfflineService)
        ProfileBuilder profile = new ProfileBuilder();
        profile.initialize(RuntimeEnvironment.getApplication());
        WorkbookContainer container = new WorkbookContainer("doc1", "prices", "0", folder.getRoot().getPath(), "csv", profile.build(), null);
        Workbook book = new CsvWorkbookImporter(container, "csv").importCsv(folder.getRoot().getPath(), "prices", "csv", null);
        Sheet2 sheet = book.getSheet(0);

        // as FetchDataWebService asks for the grid's scroll ranges (meta 77 = row/column headers)
        JSONObject request = new JSONObject();
        request.put("associatedSheetName", sheet.getSheetId());
        request.put("meta", JSONObject.fromObject("{\"23\":0,\"77\":1,\"78\":65535}"));
        request.put("ranges", "[{\"sheetId\":\"" + sheet.getSheetId() + "\",\"boundry\":[0,0,2,1]}]");
        String response = FetchDataAction.execute(container, request.toString());

        JSONObject document = JSONObject.fromObject(response).getJSONObject("23").getJSONObject("doc1");
        assertTrue(document.toString(), document.toString().contains("pear"));
        assertTrue(document.toString(), document.toString().contains("apple"));

        // a fetch from a tab the profile holds no record of still answers with the range's cells
        request.put("utid", "02");
        document = JSONObject.fromObject(FetchDataAction.execute(container, request.toString())).getJSONObject("23").getJSONObject("doc1");
        assertTrue(document.toString(), document.toString().contains("pear"));
    }
}
