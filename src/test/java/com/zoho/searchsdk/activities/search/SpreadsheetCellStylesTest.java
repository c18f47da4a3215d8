package com.zoho.searchsdk.activities.search;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.zoho.ask.zia.search.R;
import com.zoho.grid.android.zgridview.GridViewLayout;
import com.zoho.sheet.android.data.workbook.sheet.Sheet;
import com.zoho.sheet.android.offline.OfflineReaderTestSupport;
import com.zoho.sheet.android.reader.ReaderActivity;
import com.zoho.sheet.android.reader.feature.grid.CellStyleUtil;
import com.zoho.sheet.android.data.workbook.style.CellStyle;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.function.IntPredicate;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.grid.selection.SelectionBox;
import kotlin.Pair;

/**
 * Cell styles online: a workbook on the spreadsheet server whose B2 has a red fill and whose A2 has bold italic blue
 * text; the styles come with the cells the reader fetches, the grid paints B2's box red and A2's text blue, and A2's
 * style, as the grid resolves it, is bold and italic.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpreadsheetCellStylesTest {

    @Rule
    public final SpreadsheetReaderSupport.SheetHost host = new SpreadsheetReaderSupport.SheetHost();

    @Test
    public void theGridPaintsACellsFillAndFont() throws Exception {
        String styles = "<styleSheet xmlns=\"http://schemas.openxmlformats.org/spreadsheetml/2006/main\">"
                + "<fonts count=\"2\"><font><sz val=\"11\"/><name val=\"Calibri\"/></font>"
                + "<font><b/><i/><sz val=\"11\"/><color rgb=\"FF0000FF\"/><name val=\"Calibri\"/></font></fonts>"
                + "<fills count=\"3\"><fill><patternFill patternType=\"none\"/></fill><fill><patternFill patternType=\"gray125\"/></fill>"
                + "<fill><patternFill patternType=\"solid\"><fgColor rgb=\"FFFF0000\"/><bgColor indexed=\"64\"/></patternFill></fill></fills>"
                + "<borders count=\"1\"><border><left/><right/><top/><bottom/><diagonal/></border></borders>"
                + "<cellStyleXfs count=\"1\"><xf numFmtId=\"0\" fontId=\"0\" fillId=\"0\" borderId=\"0\"/></cellStyleXfs>"
                + "<cellXfs count=\"3\"><xf numFmtId=\"0\" fontId=\"0\" fillId=\"0\" borderId=\"0\" xfId=\"0\"/>"
                + "<xf numFmtId=\"0\" fontId=\"0\" fillId=\"2\" borderId=\"0\" xfId=\"0\" applyFill=\"1\"/>"
                + "<xf numFmtId=\"0\" fontId=\"1\" fillId=\"0\" borderId=\"0\" xfId=\"0\" applyFont=\"1\"/></cellXfs></styleSheet>";
        byte[] book = OfflineReaderTestSupport.INSTANCE.xlsx(
                new Pair[]{new Pair<>("Stock", List.of(List.of("Item", "Price"), List.of("Apple", "3")))},
                Map.of(), Map.of("xl/styles.xml", styles), Map.of(), Map.of("B2", 1, "A2", 2));
        File file = File.createTempFile("Stock", ".xlsx");
        Files.write(file.toPath(), book);
        host.sheets.addWorkbook("styles1", file);
        ReaderActivity reader = SpreadsheetReaderSupport.open("styles1", "Stock");
        SpreadsheetReaderSupport.await(() -> reader.workbook.getActiveSheet() != null
                && reader.workbook.getActiveSheet().getActiveInfo() != null
                && reader.workbook.getActiveSheet().getActiveInfo().getActiveRange() != null);
        SpreadsheetReaderSupport.awaitLoaded(reader);
        Sheet sheet = reader.workbook.getActiveSheet();
        SpreadsheetReaderSupport.await(() -> sheet.getCellContent(1, 0) != null);
        GridViewLayout grid = reader.findViewById(R.id.gridview_layout);
        SelectionBox a1 = grid.getMainSelectionBox();
        int width = (int) a1.getRectWidth() - 6;
        int height = (int) a1.getRectHeight() - 6;
        // B2 (one column right of and one row below A1's box) mostly red; A2 (below it) with blue text.
        SpreadsheetReaderSupport.await(() -> pixels(grid, a1, 1, p -> Color.red(p) > 200 && Color.green(p) < 80 && Color.blue(p) < 80) > width * height / 2);
        SpreadsheetReaderSupport.await(() -> pixels(grid, a1, 0, p -> Color.blue(p) > 150 && Color.red(p) < 100 && Color.green(p) < 100) > 0);
        CellStyle a2 = CellStyleUtil.INSTANCE.getCellStyle(reader.workbook, sheet, sheet.getCellContent(1, 0), 1, 0);
        assertTrue("A2 not bold", a2 != null && CellStyleUtil.INSTANCE.checkForStyle(a2.getBold()));
        assertTrue("A2 not italic", CellStyleUtil.INSTANCE.checkForStyle(a2.getItalic()));
    }

    /** Pixels matching [matches] a few pixels inside the row-2 cell of column col, the grid drawn. */
    private static int pixels(GridViewLayout grid, SelectionBox a1, int col, IntPredicate matches) {
        Bitmap bitmap = Bitmap.createBitmap(grid.getWidth(), grid.getHeight(), Bitmap.Config.ARGB_8888);
        grid.draw(new Canvas(bitmap));
        int left = (int) (a1.getRectLeft() + a1.getRectWidth() * col) + 3;
        int top = (int) (a1.getRectTop() + a1.getRectHeight()) + 3;
        int n = 0;
        for (int x = left; x < left + (int) a1.getRectWidth() - 6; x++) {
            for (int y = top; y < top + (int) a1.getRectHeight() - 6; y++) {
                if (matches.test(bitmap.getPixel(x, y))) {
                    n++;
                }
            }
        }
        return n;
    }
}
