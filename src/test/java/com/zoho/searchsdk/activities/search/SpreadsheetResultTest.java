package com.zoho.searchsdk.activities.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zoho.search.android.client.model.search.results.FileTypeResult;
import com.zoho.searchsdk.viewmodel.search.MeldaLorResultViewModel;
import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.data.workbook.sheet.Sheet;
import com.zoho.sheet.android.reader.ReaderActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.search.actions.ResultOpener;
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
        Activity search = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FileTypeResult harvest = new FileTypeResult("meldalor", "9701", 0, "sheet1");
        harvest.setFileName("Orchard harvest");
        harvest.setFileTypeForIcon("spreadsheet");
        new ResultOpener(search, new MeldaLorResultViewModel(harvest), null, null).openResult(new View(search));
        Intent open = shadowOf(search).getNextStartedActivity();
        assertEquals(ReaderActivity.class.getName(), open.getComponent().getClassName());

        ReaderActivity reader = Robolectric.buildActivity(ReaderActivity.class, open).setup().get();
        Workbook workbook = reader.workbook;
        await(() -> workbook.getActiveSheet() != null);
        Sheet sheet = workbook.getActiveSheet();
        assertEquals("Orchard harvest", sheet.getName());
        assertTrue(sheets.requests().contains("GET /sheet/open/sheet1 cookbook"));

        // The cells of the view come with the fetch that follows the load (the engine's answer on the server).
        await(() -> sheet.getCellContent(1, 0) != null && "Apple".equals(sheet.getCellContent(1, 0).getDisplayValue()));
        assertEquals("1200", sheet.getCellContent(1, 1).getDisplayValue());
        assertEquals("Price", sheet.getCellContent(0, 2).getDisplayValue());
    }

    /** Lets the main looper's clock run (the reader debounces its fetches by 100 ms) until done, for up to 20 s. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(1);
        }
    }
}
