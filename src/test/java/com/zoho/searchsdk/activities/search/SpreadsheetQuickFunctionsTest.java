package com.zoho.searchsdk.activities.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zoho.ask.zia.search.R;
import com.zoho.grid.android.zgridview.GridViewLayout;
import com.zoho.sheet.android.data.workbook.sheet.Sheet;
import com.zoho.sheet.android.offline.OfflineReaderTestSupport;
import com.zoho.sheet.android.reader.ReaderActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.grid.selection.SelectionBox;

/**
 * The status bar's quick functions online: a tap on column B's header, in a spreadsheet opened from the drive's
 * results, selects the column; the reader asks the spreadsheet server for its figures (QuickFunctionComputationWebService,
 * action 155), whose engine computes them, and the bar shows them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpreadsheetQuickFunctionsTest {

    @Rule
    public final SpreadsheetReaderSupport.SheetHost host = new SpreadsheetReaderSupport.SheetHost();

    @Test
    public void selectingAColumnShowsTheServersQuickFunctions() throws Exception {
        ReaderActivity reader = SpreadsheetReaderSupport.open("sheet1", "Orchard harvest");
        SpreadsheetReaderSupport.await(() -> reader.workbook.getActiveSheet() != null
                && reader.workbook.getActiveSheet().getActiveInfo() != null
                && reader.workbook.getActiveSheet().getActiveInfo().getActiveRange() != null);
        SpreadsheetReaderSupport.awaitLoaded(reader);
        Sheet sheet = reader.workbook.getActiveSheet();

        // Column B's header: one cell width right of A1, above the cells.
        GridViewLayout layout = reader.findViewById(R.id.gridview_layout);
        SelectionBox a1 = layout.getMainSelectionBox();
        OfflineReaderTestSupport.INSTANCE.tap(layout, a1.getRectLeft() + a1.getRectWidth() * 1.5f, a1.getRectTop() / 2f, 500L);

        View bar = reader.findViewById(R.id.quick_functions_bar);
        SpreadsheetReaderSupport.await(bar::isShown);
        assertEquals(1, sheet.getActiveInfo().getActiveRange().getStartCol());
        assertTrue(host.sheets.requests().contains("POST /sheet/open/sheet1 useraction 155"));
        List<String> values = new ArrayList<>();
        List<String> texts = OfflineReaderTestSupport.INSTANCE.shownTexts(bar);
        for (int i = 1; i < texts.size(); i += 2) {
            values.add(texts.get(i));
        }
        // Sum, minimum, maximum and average of 1200, 300 and 450; four cells, three of them numbers.
        assertEquals(List.of("1950", "300", "1200", "650", "4", "3"), values);
    }
}
