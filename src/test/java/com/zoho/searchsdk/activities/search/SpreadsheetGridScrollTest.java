package com.zoho.searchsdk.activities.search;

import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.zoho.ask.zia.search.R;
import com.zoho.grid.android.zgridview.GridViewLayout;
import com.zoho.sheet.android.data.workbook.sheet.Sheet;
import com.zoho.sheet.android.offline.OfflineReaderTestSupport;
import com.zoho.sheet.android.reader.ReaderActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.grid.scroll.GridView2;

/**
 * Flinging a long spreadsheet opened from the drive's results far down: the rows scrolled into view come with fetches
 * that finish while the grid still flings (their own redraw waits for the fling's end), and the prefetch that follows
 * redraws the tiles of the view (CacheRefresher), so every row in view shows its cells.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpreadsheetGridScrollTest {

    @Rule
    public final SpreadsheetReaderSupport.SheetHost host = new SpreadsheetReaderSupport.SheetHost();

    @Test
    public void flingingFarDownDrawsTheRowsInView() throws Exception {
        StringBuilder csv = new StringBuilder("Item,Cost\n");
        for (int i = 1; i <= 700; i++) {
            csv.append("Row ").append(i).append(',').append(i * 10).append('\n');
        }
        File file = File.createTempFile("Long", ".csv");
        Files.write(file.toPath(), csv.toString().getBytes());
        host.sheets.addWorkbook("long1", file);

        ReaderActivity reader = SpreadsheetReaderSupport.open("long1", "Long");
        SpreadsheetReaderSupport.await(() -> reader.workbook.getActiveSheet() != null);
        SpreadsheetReaderSupport.awaitLoaded(reader);
        Sheet sheet = reader.workbook.getActiveSheet();
        SpreadsheetReaderSupport.await(() -> sheet.getCellContent(1, 0) != null);

        // Twenty flings of 300 px each, up: some 300 rows down, past the rows the first fetches bring.
        GridViewLayout layout = reader.findViewById(R.id.gridview_layout);
        GridView2 grid = OfflineReaderTestSupport.INSTANCE.find(layout, GridView2.class);
        float x = grid.getWidth() / 2f;
        long time = SystemClock.uptimeMillis();
        for (int fling = 0; fling < 20; fling++) {
            float y = grid.getHeight() - 40f;
            long down = time;
            layout.dispatchTouchEvent(MotionEvent.obtain(down, time, MotionEvent.ACTION_DOWN, x, y, 0));
            for (int move = 0; move < 15; move++) {
                y -= 20f;
                time += 16;
                layout.dispatchTouchEvent(MotionEvent.obtain(down, time, MotionEvent.ACTION_MOVE, x, y, 0));
            }
            time += 16;
            layout.dispatchTouchEvent(MotionEvent.obtain(down, time, MotionEvent.ACTION_UP, x, y, 0));
            time += 16;
        }
        assertTrue("the grid did not scroll", layout.getViewportBoundaries().getHeight() > 4000f);

        // Every band of the view below the column header (about two rows high) shows cell text.
        int band = grid.getHeight() / 10;
        SpreadsheetReaderSupport.await(() -> {
            for (int top = band; top + band <= grid.getHeight(); top += band) {
                if (OfflineReaderTestSupport.INSTANCE.darkPixels(grid, grid.getWidth() / 8, top, grid.getWidth(), top + band) == 0) {
                    return false;
                }
            }
            return true;
        });
    }
}
