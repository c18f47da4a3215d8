package com.zoho.searchsdk.activities.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.zoho.sheet.android.data.workbook.sheet.Sheet;
import com.zoho.sheet.android.reader.ReaderActivity;
import com.zoho.sheet.android.viewer.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Find in a spreadsheet opened from the drive's results: the reader's find bar sends the word to the spreadsheet
 * server (FindWebService, action 254), whose engine finds the cell; the reader's active cell moves to it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpreadsheetFindTest {

    @Rule
    public final SpreadsheetReaderSupport.SheetHost host = new SpreadsheetReaderSupport.SheetHost();

    @Test
    public void findNextMovesToTheMatchingCell() throws Exception {
        ReaderActivity reader = SpreadsheetReaderSupport.open("sheet1", "Orchard harvest");
        SpreadsheetReaderSupport.await(() -> reader.workbook.getActiveSheet() != null
                && reader.workbook.getActiveSheet().getActiveInfo() != null
                && reader.workbook.getActiveSheet().getActiveInfo().getActiveRange() != null);
        SpreadsheetReaderSupport.awaitLoaded(reader);
        Sheet sheet = reader.workbook.getActiveSheet();

        ((EditText) reader.findViewById(R.id.findEditText)).setText("Plum");
        reader.findViewById(R.id.findNext).performClick();

        SpreadsheetReaderSupport.await(() -> sheet.getActiveInfo() != null && sheet.getActiveInfo().getActiveCellRange() != null
                && sheet.getActiveInfo().getActiveCellRange().getStartRow() == 3);
        assertEquals(0, sheet.getActiveInfo().getActiveCellRange().getStartCol());
        assertTrue(host.sheets.requests().contains("POST /sheet/open/sheet1 useraction 254"));
    }
}
