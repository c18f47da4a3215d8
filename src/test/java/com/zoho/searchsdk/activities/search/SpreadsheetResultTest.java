package com.zoho.searchsdk.activities.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.Button;

import com.zoho.ask.zia.search.R;
import com.zoho.grid.android.zgridview.GridViewLayout;
import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.data.workbook.sheet.Sheet;
import com.zoho.sheet.android.reader.ReaderActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import grid.cellrender.MemoryCache2;
import sheet.render.CachedBitmap;

/**
 * From the app's start: a spreadsheet among the drive's results opens in the reader (ResultOpener ->
 * SheetReaderOffline.openDocument -> ReaderActivity), which loads the workbook from the spreadsheet server stand-in
 * (the reader's setting sheet.server.url) and fetches the cells of its view.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpreadsheetResultTest {

    @Rule
    public final SpreadsheetReaderSupport.SheetHost host = new SpreadsheetReaderSupport.SheetHost();

    @Test
    public void aSpreadsheetResultOpensInTheReader() throws Exception {

        // The result as the search lists it (the search server's meldalor record "Orchard harvest").
        ReaderActivity reader = SpreadsheetReaderSupport.open("sheet1", "Orchard harvest");
        Workbook workbook = reader.workbook;
        SpreadsheetReaderSupport.await(() -> workbook.getActiveSheet() != null);
        Sheet sheet = workbook.getActiveSheet();
        assertEquals("Orchard harvest", sheet.getName());
        assertTrue(host.sheets.requests().contains("GET /sheet/open/sheet1 cookbook"));

        // The cells of the view come with the fetch that follows the load (the engine's answer on the server).
        // (waits for B2: A2 may be stored before it)
        SpreadsheetReaderSupport.await(() -> sheet.getCellContent(1, 1) != null && sheet.getCellContent(1, 1).getDisplayValue() != null);
        assertEquals("Apple", sheet.getCellContent(1, 0).getDisplayValue());
        assertEquals("1200", sheet.getCellContent(1, 1).getDisplayValue());
        assertEquals("Price", sheet.getCellContent(0, 2).getDisplayValue());

        // And the grid draws them: the tile of the top-left cells (tile 0:0 of the unfrozen pane), painted empty before
        // the fetch, is painted again with their text (dark pixels; an empty tile has only its light grid lines).
        GridViewLayout grid = reader.findViewById(R.id.gridview_layout);
        MemoryCache2 tiles = grid.getCanvasCellView$app().getGridDataController$app().getCellCache();
        SpreadsheetReaderSupport.await(() -> holdsText(tiles.get("0:0:pane0")));

        // The editor app is not installed here: after the load the reader's banner offers it, in words.
        Button install = reader.findViewById(R.id.install_zoho_sheet_button);
        SpreadsheetReaderSupport.await(install::isShown);
        assertTrue("the install banner's button says nothing", install.getText().length() > 0);
    }

    private static boolean holdsText(CachedBitmap tile) {
        Bitmap bitmap = tile == null ? null : tile.getBitmap();
        if (bitmap == null) {
            return false;
        }
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int pixel = bitmap.getPixel(x, y);
                if (Color.red(pixel) < 100 && Color.green(pixel) < 100 && Color.blue(pixel) < 100) {
                    return true;
                }
            }
        }
        return false;
    }
}
