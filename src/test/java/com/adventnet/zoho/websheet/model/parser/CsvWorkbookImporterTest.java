package com.adventnet.zoho.websheet.model.parser;

import app.sheet.EngineTestSettings;
import static org.junit.Assert.assertEquals;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.Workbook;
import com.adventnet.zoho.websheet.model.WorkbookContainer;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Opening a CSV file: the importer builds a workbook whose cells hold the file's values. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CsvWorkbookImporterTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void importedCellsHoldTheFileValues() throws Exception {
        EngineTestSettings.load();
        File csv = new File(folder.getRoot(), "prices.csv");
        Files.write(csv.toPath(), "item,price\napple,3\npear,4\n".getBytes(StandardCharsets.UTF_8));

        CsvWorkbookImporter importer = new CsvWorkbookImporter(new WorkbookContainer("doc"), "csv");
        Workbook book = importer.importCsv(folder.getRoot().getPath(), "prices", "csv", null);

        Sheet2 sheet = book.getSheet(0);
        assertEquals("pear", sheet.getCell(2, 0).getValue().getValueObject());
        assertEquals(4d, ((Number) sheet.getCell(2, 1).getValue().getValueObject()).doubleValue(), 1e-9);
    }

    /** A .tsv file: the importer splits its lines at tabs (the offline open hands it the extension as the file name). */
    @Test
    public void tabSeparatedFileSplitsAtTabs() throws Exception {
        EngineTestSettings.load();
        File tsv = new File(folder.getRoot(), "prices.tsv");
        Files.write(tsv.toPath(), "item\tprice\napple, red\t3\n".getBytes(StandardCharsets.UTF_8));

        Sheet2 sheet = new CsvWorkbookImporter(new WorkbookContainer("doc"), "tsv").importCsv(folder.getRoot().getPath(), "prices", "tsv", null).getSheet(0);
        assertEquals("apple, red", sheet.getCell(1, 0).getValue().getValueObject());
        assertEquals(3d, ((Number) sheet.getCell(1, 1).getValue().getValueObject()).doubleValue(), 1e-9);
    }

    /** A date, a time, a percentage and an amount read from the file show as written (the default patterns the import gives them). */
    @Test
    public void importedDateTimePercentageAndAmountShowAsWritten() throws Exception {
        EngineTestSettings.load();
        File csv = new File(folder.getRoot(), "log.csv");
        Files.write(csv.toPath(), "when,at,share,paid\n2024-03-15,13:45,12%,$3.50\n".getBytes(StandardCharsets.UTF_8));

        Workbook book = new CsvWorkbookImporter(new WorkbookContainer("doc"), "csv").importCsv(folder.getRoot().getPath(), "log", "csv", null);

        Sheet2 sheet = book.getSheet(0);
        assertEquals("03/15/2024", sheet.getCell(1, 0).getContent());
        assertEquals("13:45:00", sheet.getCell(1, 1).getContent());
        assertEquals("12%", sheet.getCell(1, 2).getContent());
        assertEquals(Cell.Type.CURRENCY, sheet.getCell(1, 3).getValue().getType());
        assertEquals("$3.50", sheet.getCell(1, 3).getContent());
    }

    /** A number in scientific notation comes in as a scientific number; the import still ends (shown text, formulas after it). */
    @Test
    public void scientificNumberIsImportedAndShown() throws Exception {
        EngineTestSettings.load();
        File csv = new File(folder.getRoot(), "readings.csv");
        Files.write(csv.toPath(), "reading\n1e3\n=A2*2\n".getBytes(StandardCharsets.UTF_8));

        Workbook book = new CsvWorkbookImporter(new WorkbookContainer("doc"), "csv").importCsv(folder.getRoot().getPath(), "readings", "csv", null);

        Sheet2 sheet = book.getSheet(0);
        assertEquals(Cell.Type.SCIENTIFIC, sheet.getCell(1, 0).getValue().getType());
        assertEquals("1.00E03", sheet.getCell(1, 0).getContent());
        assertEquals("2000", sheet.getCell(2, 0).getContent());
    }

    /** The imported cells copied as tab-separated text: every row starts at its first value, with no leading tab. */
    @Test
    public void importedRangeCopiesAsTabSeparatedText() throws Exception {
        EngineTestSettings.load();
        File csv = new File(folder.getRoot(), "prices.csv");
        Files.write(csv.toPath(), "item,price\napple,3\npear,4\n".getBytes(StandardCharsets.UTF_8));

        Sheet2 sheet = new CsvWorkbookImporter(new WorkbookContainer("doc"), "csv").importCsv(folder.getRoot().getPath(), "prices", "csv", null).getSheet(0);

        assertEquals("item\tprice\napple\t3\npear\t4", SheetHtmlRenderer.create(sheet, 0, 0, 2, 1, true).render());
    }

    /** The offline open hands the importer the file's stream and its uri: the lines still split at commas. */
    @Test
    public void streamOpenedWithUriSplitsAtCommas() throws Exception {
        EngineTestSettings.load();
        File csv = new File(folder.getRoot(), "prices.csv");
        Files.write(csv.toPath(), "item,price\napple,3\n".getBytes(StandardCharsets.UTF_8));

        CsvWorkbookImporter importer = new CsvWorkbookImporter(new WorkbookContainer("doc"), "csv");
        importer.setInputStream(new FileInputStream(csv));
        Sheet2 sheet = importer.importCsv(folder.getRoot().getPath(), "prices", "csv", "content://docs/prices.csv").getSheet(0);

        assertEquals("apple", sheet.getCell(1, 0).getValue().getValueObject());
        assertEquals(3d, ((Number) sheet.getCell(1, 1).getValue().getValueObject()).doubleValue(), 1e-9);
    }
}
