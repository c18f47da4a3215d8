package com.zoho.searchsdk.activities.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.reader.ReaderActivity;
import com.zoho.sheet.android.viewer.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Sheet tabs of a spreadsheet opened from the drive's results: the tab bar lists the workbook's two sheets, and a tap
 * on the second tab makes it the active sheet, whose cells the reader fetches from the spreadsheet server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpreadsheetSheetTabsTest {

    @Rule
    public final SpreadsheetReaderSupport.SheetHost host = new SpreadsheetReaderSupport.SheetHost();

    @Test
    public void tappingTheSecondTabShowsThatSheet() throws Exception {
        ReaderActivity reader = SpreadsheetReaderSupport.open("sheet2", "Fruit stock");
        Workbook workbook = reader.workbook;
        RecyclerView tabs = reader.findViewById(R.id.rv_sheet_tabs);
        SpreadsheetReaderSupport.await(() -> tabs.getChildCount() == 2);
        SpreadsheetReaderSupport.awaitLoaded(reader);
        assertEquals("Prices", workbook.getActiveSheet().getName());

        View tab = tabs.getChildAt(1);
        float x = tab.getLeft() + tab.getWidth() / 2f;
        float y = tab.getTop() + tab.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        tabs.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        tabs.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));

        SpreadsheetReaderSupport.await(() -> workbook.getActiveSheet() != null && "Stock".equals(workbook.getActiveSheet().getName())
                && workbook.getActiveSheet().getCellContent(2, 0) != null
                && "Plum".equals(workbook.getActiveSheet().getCellContent(2, 0).getDisplayValue()));
        assertTrue(host.sheets.requests().size() > 4);
    }
}
