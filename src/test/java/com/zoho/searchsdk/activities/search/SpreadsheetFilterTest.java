package com.zoho.searchsdk.activities.search;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zoho.sheet.android.data.workbook.sheet.Sheet;
import com.zoho.sheet.android.reader.ReaderActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * An auto filter of an XLSX workbook opened from the drive's results: the row the file's filter hides (Prices row 3,
 * "Cherry") reaches the reader hidden by that filter; the rows it keeps stay shown.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpreadsheetFilterTest {

    @Rule
    public final SpreadsheetReaderSupport.SheetHost host = new SpreadsheetReaderSupport.SheetHost();

    @Test
    public void theRowTheFileFilterHidesArrivesHidden() throws Exception {
        ReaderActivity reader = SpreadsheetReaderSupport.open("sheet2", "Fruit stock");
        SpreadsheetReaderSupport.awaitLoaded(reader);
        SpreadsheetReaderSupport.await(() -> reader.workbook.getActiveSheet() != null && reader.workbook.getActiveSheet().isRowHidden(2));
        Sheet prices = reader.workbook.getActiveSheet();
        assertFalse(prices.isRowHidden(1));
        assertTrue(prices.isRowHiddenByFilter(2));
    }
}
