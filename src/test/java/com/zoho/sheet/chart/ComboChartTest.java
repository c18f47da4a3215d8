package com.zoho.sheet.chart;

import app.sheet.EngineTestSettings;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertEquals;

import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.Workbook;
import com.adventnet.zoho.websheet.model.WorkbookContainer;
import com.adventnet.zoho.websheet.model.parser.CsvWorkbookImporter;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.sf.json.JSONArray;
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
 * A combo chart on an offline CSV workbook: the line style given in the chart properties reaches
 * the chart's series line styles.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ComboChartTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void lineStylesInTheChartPropertiesReachTheChart() throws Exception {
        EngineTestSettings.load();
        File csv = new File(folder.getRoot(), "prices.csv");
        Files.write(csv.toPath(), "item,price,cost\napple,3,2\npear,4,1\n".getBytes(StandardCharsets.UTF_8));
        ProfileBuilder profile = new ProfileBuilder();
        profile.initialize(RuntimeEnvironment.getApplication());
        WorkbookContainer container = new WorkbookContainer("doc1", "prices", "0", folder.getRoot().getPath(), "csv", profile.build(), null);
        Workbook book = new CsvWorkbookImporter(container, "csv").importCsv(folder.getRoot().getPath(), "prices", "csv", null);
        Sheet2 sheet = book.getSheet(0);
        ComboChart chart = new ComboChart(book, "c1", "COMBOCHART", sheet.getSheetId(), "A1:C3", "COLS", true, true, null, false, null);

        chart.setSpecificProperties(sheet, JSONObject.fromObject("{\"lineStyles\":{\"dashStyle\":\"Dash\",\"sIndex\":1}}"));

        JSONArray lineStyles = chart.getLineStyleForSeries();
        assertNotNull(lineStyles);
        assertEquals("Dash", lineStyles.getJSONObject(0).getString("lineStyleType"));
        assertEquals(1, lineStyles.getJSONObject(0).getInt("seriesIndex"));
    }
}
