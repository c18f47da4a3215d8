package sheet.json;

import app.sheet.EngineTestSettings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellRange;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.SheetAutoFilter;
import com.adventnet.zoho.websheet.model.SparklinesGroup;
import com.adventnet.zoho.websheet.model.UserProfile;
import com.adventnet.zoho.websheet.model.Workbook;
import com.adventnet.zoho.websheet.model.WorkbookContainer;
import com.adventnet.zoho.websheet.model.parser.CsvWorkbookImporter;
import com.adventnet.zoho.websheet.model.response.data.CellDataRequest;
import com.adventnet.zoho.websheet.model.style.NumberStyle;
import com.adventnet.zoho.websheet.model.style.Pattern;

import app.sheet.SparklineJson;
import app.style.CellStyle2;
import app.style.StyleConditionalFormat;
import com.adventnet.zoho.websheet.model.util.CommandConstants;
import com.adventnet.zoho.websheet.model.util.ConditionalFormatOperator;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The viewer's offline open of a CSV file: the initial response lists the workbook's sheets, and
 * the cell JSON the grid reads holds each cell's value and content.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SheetJsonUtilsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void initialResponseOfACsvWorkbookHoldsItsSheetsAndCells() throws Exception {
        EngineTestSettings.load();
        File csv = new File(folder.getRoot(), "prices.csv");
        Files.write(csv.toPath(), "item,price\napple,3\npear,4\n".getBytes(StandardCharsets.UTF_8));
        UserProfile.UserProfileBuilder profile = UserProfile.builder();
        profile.zuid = "0";
        profile.user = "0";
        profile.permissionType = UserProfile.PermissionType.READ_WRITE_SAVE;
        profile.accessType = UserProfile.AccessType.AUTH;
        // as LoadRemoteWorkbookOfflineService opens a CSV file
        WorkbookContainer container = new WorkbookContainer("doc1", "prices", "0", folder.getRoot().getPath(), "csv", new UserProfile(profile), null);
        Workbook book = new CsvWorkbookImporter(container, "csv").importCsv(folder.getRoot().getPath(), "prices", "csv", null);

        JSONObject response = JSONObject.fromObject(SheetJsonUtils.getInitialResponse(container, book.getSheets()));

        JSONArray sheets = response.getJSONObject("23").getJSONObject("doc1").getJSONObject("21").getJSONArray("76");
        assertEquals(1, sheets.size());
        assertEquals(book.getSheet(0).getName(), sheets.getJSONArray(0).getString(1));
        Sheet2 sheet = book.getSheet(0);
        org.json.JSONArray cell = SheetJsonUtils.getCellJson(book, sheet, 0, sheet.resolveCellSlot(2, 0));
        assertEquals("pear", cell.getString(0));
        assertEquals("pear", cell.getString(1));
    }

    /** The conditional style the offline grid asks for one cell (OfflineSheetImpl.getAppliedConditionalStyle). */
    @Test
    public void conditionalStyleOfACellComesBackAtThatCell() throws Exception {
        EngineTestSettings.load();
        WorkbookContainer container = new WorkbookContainer("doc1");
        Workbook book = container.getWorkbookByName("0");
        book.insertSheet("Sheet1", 0);
        Sheet2 sheet = book.getSheet(0);
        sheet.getCell(3, 0).setValue(CellValue.of(Cell.Type.FLOAT, 10d));
        sheet.getCell(0, 3).setValue(CellValue.of(Cell.Type.FLOAT, 1d));
        CellStyle2 red = CellStyle2.DEFAULT_STYLE.clone();
        red.setStyleName("cfred");
        // A4 greater than 5
        sheet.addConditionalStyle(Arrays.asList(new CellRange(sheet, 3, 0, 3, 0)),
                new StyleConditionalFormat(ConditionalFormatOperator.ConditionType.DECIMAL, 4, "5", red, sheet, 3, 0));

        // [startRow, startCol, endRow, endCol, styles], as the grid's range reads it
        assertEquals("[[3,0,3,0,[{\"74\":\"cfred\"}]]]", SheetJsonUtils.getRangeJson(sheet, 3, 0).toString());
        assertEquals("[[0,3,0,3,[]]]", SheetJsonUtils.getRangeJson(sheet, 0, 3).toString());
    }

    /** A conditional format that applies a number style, when it holds, gives its cell no cell style. */
    @Test
    public void numberStyleConditionalFormatGivesNoCellStyle() throws Exception {
        EngineTestSettings.load();
        WorkbookContainer container = new WorkbookContainer("doc1");
        Workbook book = container.getWorkbookByName("0");
        book.insertSheet("Sheet1", 0);
        Sheet2 sheet = book.getSheet(0);
        sheet.getCell(3, 0).setValue(CellValue.of(Cell.Type.FLOAT, 10d));
        NumberStyle number = new NumberStyle();
        number.setStyleName("N1");
        // A4 greater than 5
        sheet.addConditionalStyle(Arrays.asList(new CellRange(sheet, 3, 0, 3, 0)),
                new StyleConditionalFormat(ConditionalFormatOperator.ConditionType.DECIMAL, 4, "5", number, sheet, 3, 0));

        assertEquals("[[3,0,3,0,[]]]", SheetJsonUtils.getRangeJson(sheet, 3, 0).toString());
    }

    /** The number format the grid reads with a cell (147 its type, 150 its decimals): a plain two-decimal number. */
    @Test
    public void plainNumberFormatOfACellComesBackInItsCellJson() throws Exception {
        EngineTestSettings.load();
        WorkbookContainer container = new WorkbookContainer("doc1");
        Workbook book = container.getWorkbookByName("0");
        book.insertSheet("Sheet1", 0);
        Sheet2 sheet = book.getSheet(0);
        Cell cell = sheet.getCell(0, 0);
        cell.setValue(CellValue.of(Cell.Type.FLOAT, 3.5d));
        cell.setPattern(new Pattern(Cell.Type.FLOAT, Locale.US, new DecimalFormat("0.00"), null));

        String json = SheetJsonUtils.getCellJson(book, sheet, 0, sheet.resolveCellSlot(0, 0)).toString();
        assertTrue(json, json.contains("\"147\":\"FLOAT\""));
        assertTrue(json, json.contains("\"150\":2"));
    }

    /** Style runs the exporter sends end at the last index of their range (inclusive bounds). */
    @Test
    public void styleRunsReachTheLastIndexOfTheirRangeAndNoFurther() throws Exception {
        EngineTestSettings.load();
        WorkbookContainer container = new WorkbookContainer("doc1");
        Workbook book = container.getWorkbookByName("0");
        book.insertSheet("Sheet1", 0);
        Sheet2 sheet = book.getSheet(0);
        sheet.getOrCreateColumnFormat(0).setCellStyleName("ce1");
        // column 1, the last of columns 0-1, has no format of its own
        assertEquals("[[0,1,\"ce1\"],[1,1,\"Default\"]]", SheetJsonUtils.getColumnDefaultStyleRuns(sheet, 0, 1).toString());

        for (int row = 1; row <= 4; row++) {
            sheet.getOrCreateRow(row).setVisibility("filter");
        }
        // the filter covers rows 0-2, rows 3-4 lie below it
        SheetAutoFilter filter = new SheetAutoFilter(sheet, sheet.getCell(0, 0), sheet.getCell(2, 0), true, true);
        assertEquals("[[1,2,\"default_ro\"]]", SheetJsonUtils.getFilterRuns(sheet, filter).toString());
    }

    /** A sparkline group's position in the undo data of a change packs its cell as row * 256 + column. */
    @Test
    public void modifiedSparklineGroupIsKeyedByItsRowAndColumn() throws Exception {
        EngineTestSettings.load();
        WorkbookContainer container = new WorkbookContainer("doc1");
        Workbook book = container.getWorkbookByName("0");
        book.insertSheet("Sheet1", 0);
        Sheet2 sheet = book.getSheet(0);
        // a sparkline in row 300, column 2
        SparklinesGroup group = new SparklinesGroup(Arrays.asList(new SparklinesGroup.SparklineBinding(null,
                new CellRange(sheet, 300, 2, 300, 2), null, null)),
                new SparklinesGroup.SparklineOptions(SparklinesGroup.SparklineType.LINE), 0d, 1d);

        JSONObject json = SparklineJson.buildCommandJson(book, new CellDataRequest(Arrays.asList(group), null,
                "Sheet1", CommandConstants.OperationType.MODIFY, false, false, false), new JSONObject());
        assertEquals(300 * 256 + 2, json.getJSONArray("46").getJSONArray(0).getInt(0));
    }
}
