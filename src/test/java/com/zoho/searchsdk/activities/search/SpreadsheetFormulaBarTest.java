package com.zoho.searchsdk.activities.search;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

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

import app.grid.selection.SelectionBox;

/**
 * The formula bar online (read-only): a spreadsheet on the spreadsheet server whose B3 sums B2 twice; a tap on B3 in
 * the reader shows the cell's formula in the formula bar, while the grid's cell holds its value.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpreadsheetFormulaBarTest {

    @Rule
    public final SpreadsheetReaderSupport.SheetHost host = new SpreadsheetReaderSupport.SheetHost();

    @Test
    public void tappingAFormulaCellShowsItsFormula() throws Exception {
        File file = File.createTempFile("Totals", ".csv");
        Files.write(file.toPath(), "Fruit,Kilos\nApple,1200\nTwice,=B2*2\n".getBytes());
        host.sheets.addWorkbook("totals1", file);
        ReaderActivity reader = SpreadsheetReaderSupport.open("totals1", "Totals");
        SpreadsheetReaderSupport.await(() -> reader.workbook.getActiveSheet() != null
                && reader.workbook.getActiveSheet().getActiveInfo() != null
                && reader.workbook.getActiveSheet().getActiveInfo().getActiveRange() != null);
        SpreadsheetReaderSupport.awaitLoaded(reader);
        Sheet sheet = reader.workbook.getActiveSheet();
        SpreadsheetReaderSupport.await(() -> sheet.getCellContent(2, 1) != null && "2400".equals(sheet.getCellContent(2, 1).getDisplayValue()));
        // B3: one column right of and two rows below A1's box (the selection after the load).
        GridViewLayout grid = reader.findViewById(R.id.gridview_layout);
        SelectionBox a1 = grid.getMainSelectionBox();
        OfflineReaderTestSupport.INSTANCE.tap(grid, a1.getRectLeft() + a1.getRectWidth() * 1.5f, a1.getRectTop() + a1.getRectHeight() * 2.5f, 500L);
        TextView formulaBar = reader.findViewById(R.id.formulaView);
        SpreadsheetReaderSupport.await(() -> sheet.getActiveInfo().getActiveCellRange().getStartRow() == 2
                && "=B2*2".equals(formulaBar.getText().toString()));
        assertEquals(1, sheet.getActiveInfo().getActiveCellRange().getStartCol());
    }
}
