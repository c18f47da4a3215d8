package com.zoho.searchsdk.activities.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.data.workbook.sheet.Sheet;
import com.zoho.sheet.android.reader.ReaderActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import sheetserver.SheetServer;

/**
 * Issue 8, from the app's start: a spreadsheet among the drive's results opens in the reader (ResultOpener ->
 * SheetReaderOffline.openDocument -> ReaderActivity), which loads the workbook from the spreadsheet server stand-in
 * (the reader's setting sheet.server.url) and fetches the cells of its view.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpreadsheetResultTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    private SheetServer sheets;

    @After
    public void stopSheetServer() {
        sheets.stop();
        System.clearProperty("sheet.server.url");
    }

    @Test
    public void aSpreadsheetResultOpensInTheReader() throws Exception {
        sheets = new SheetServer();
        System.setProperty("sheet.server.url", sheets.start());

        // The result as the search lists it (the search server's meldalor record "Orchard harvest").
        ReaderActivity reader = SpreadsheetReaderSupport.open("sheet1", "Orchard harvest");
        Workbook workbook = reader.workbook;
        SpreadsheetReaderSupport.await(() -> workbook.getActiveSheet() != null);
        Sheet sheet = workbook.getActiveSheet();
        assertEquals("Orchard harvest", sheet.getName());
        assertTrue(sheets.requests().contains("GET /sheet/open/sheet1 cookbook"));

        // The cells of the view come with the fetch that follows the load (the engine's answer on the server).
        SpreadsheetReaderSupport.await(() -> sheet.getCellContent(1, 0) != null && "Apple".equals(sheet.getCellContent(1, 0).getDisplayValue()));
        assertEquals("1200", sheet.getCellContent(1, 1).getDisplayValue());
        assertEquals("Price", sheet.getCellContent(0, 2).getDisplayValue());
    }
}
