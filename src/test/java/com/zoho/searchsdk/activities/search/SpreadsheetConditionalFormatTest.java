package com.zoho.searchsdk.activities.search;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.zoho.ask.zia.search.R;
import com.zoho.grid.android.zgridview.GridViewLayout;
import com.zoho.sheet.android.offline.OfflineReaderTestSupport;
import com.zoho.sheet.android.reader.ReaderActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.grid.selection.SelectionBox;
import kotlin.Pair;

/**
 * Conditional formats online: a workbook on the spreadsheet server whose B2:B3 turn green over 1000; the styles the
 * engine applies come with the cells the reader fetches (the sheet's "78"/"224"), and the grid paints B3 (1200) green.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpreadsheetConditionalFormatTest {

    @Rule
    public final SpreadsheetReaderSupport.SheetHost host = new SpreadsheetReaderSupport.SheetHost();

    @Test
    public void aCellMeetingItsConditionIsPaintedInItsStyle() throws Exception {
        String styles = "<styleSheet xmlns=\"http://schemas.openxmlformats.org/spreadsheetml/2006/main\">"
                + "<fonts count=\"1\"><font><sz val=\"11\"/><name val=\"Calibri\"/></font></fonts>"
                + "<fills count=\"2\"><fill><patternFill patternType=\"none\"/></fill><fill><patternFill patternType=\"gray125\"/></fill></fills>"
                + "<borders count=\"1\"><border><left/><right/><top/><bottom/><diagonal/></border></borders>"
                + "<cellStyleXfs count=\"1\"><xf numFmtId=\"0\" fontId=\"0\" fillId=\"0\" borderId=\"0\"/></cellStyleXfs>"
                + "<cellXfs count=\"1\"><xf numFmtId=\"0\" fontId=\"0\" fillId=\"0\" borderId=\"0\" xfId=\"0\"/></cellXfs>"
                + "<dxfs count=\"1\"><dxf><fill><patternFill><bgColor rgb=\"FF00FF00\"/></patternFill></fill></dxf></dxfs></styleSheet>";
        byte[] book = OfflineReaderTestSupport.INSTANCE.xlsx(
                new Pair[]{new Pair<>("Stock", List.of(List.of("Item", "Kilos"), List.of("Apple", "3"), List.of("Pear", "1200")))},
                Map.of(0, "<conditionalFormatting sqref=\"B2:B3\"><cfRule type=\"cellIs\" dxfId=\"0\" priority=\"1\" operator=\"greaterThan\">"
                        + "<formula>1000</formula></cfRule></conditionalFormatting>"),
                Map.of("xl/styles.xml", styles), Map.of(), Map.of());
        File file = File.createTempFile("Stock", ".xlsx");
        Files.write(file.toPath(), book);
        host.sheets.addWorkbook("stock1", file);

        ReaderActivity reader = SpreadsheetReaderSupport.open("stock1", "Stock");
        SpreadsheetReaderSupport.await(() -> reader.workbook.getActiveSheet() != null
                && reader.workbook.getActiveSheet().getActiveInfo() != null
                && reader.workbook.getActiveSheet().getActiveInfo().getActiveRange() != null);
        SpreadsheetReaderSupport.awaitLoaded(reader);

        // B3: one column right of and two rows below A1's box (the selection after the load).
        GridViewLayout grid = reader.findViewById(R.id.gridview_layout);
        SelectionBox a1 = grid.getMainSelectionBox();
        int left = (int) (a1.getRectLeft() + a1.getRectWidth()) + 3;
        int top = (int) (a1.getRectTop() + a1.getRectHeight() * 2) + 3;
        int width = (int) a1.getRectWidth() - 6;
        int height = (int) a1.getRectHeight() - 6;
        SpreadsheetReaderSupport.await(() -> {
            Bitmap bitmap = Bitmap.createBitmap(grid.getWidth(), grid.getHeight(), Bitmap.Config.ARGB_8888);
            grid.draw(new Canvas(bitmap));
            int green = 0;
            for (int x = left; x < left + width; x++) {
                for (int y = top; y < top + height; y++) {
                    int p = bitmap.getPixel(x, y);
                    if (Color.green(p) > 200 && Color.red(p) < 80 && Color.blue(p) < 80) {
                        green++;
                    }
                }
            }
            return green > width * height / 2;
        });
    }
}
