package com.zoho.searchsdk.activities.search;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.zoho.ask.zia.search.R;
import com.zoho.grid.android.zgridview.GridViewLayout;
import com.zoho.sheet.android.data.workbook.sheet.Sheet;
import com.zoho.sheet.android.offline.OfflineReaderTestSupport;
import com.zoho.sheet.android.reader.ReaderActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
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
 * Hyperlinks online: a workbook on the spreadsheet server with an external link on A2; the link comes with
 * the cells the reader fetches, and a tap on A2 shows the link menu with the link.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpreadsheetLinkTest {

    private static final String NS = "http://schemas.openxmlformats.org";

    @Rule
    public final SpreadsheetReaderSupport.SheetHost host = new SpreadsheetReaderSupport.SheetHost();

    @Test
    public void aTapOnALinkedCellShowsItsLink() throws Exception {
        byte[] book = OfflineReaderTestSupport.INSTANCE.xlsx(
                new Pair[]{new Pair<>("Links", List.of(List.of("Site", "Rent"), List.of("Example", "1200")))},
                Map.of(0, "<hyperlinks><hyperlink ref=\"A2\" r:id=\"rId2\"/></hyperlinks>"),
                Map.of("xl/worksheets/_rels/sheet1.xml.rels", "<Relationships xmlns=\"" + NS + "/package/2006/relationships\">"
                        + "<Relationship Id=\"rId2\" Type=\"" + NS + "/officeDocument/2006/relationships/hyperlink\""
                        + " Target=\"https://example.org/\" TargetMode=\"External\"/></Relationships>"),
                Collections.emptyMap());
        File file = File.createTempFile("Links", ".xlsx");
        Files.write(file.toPath(), book);
        host.sheets.addWorkbook("links1", file);

        ReaderActivity reader = SpreadsheetReaderSupport.open("links1", "Links");
        SpreadsheetReaderSupport.await(() -> reader.workbook.getActiveSheet() != null
                && reader.workbook.getActiveSheet().getActiveInfo() != null
                && reader.workbook.getActiveSheet().getActiveInfo().getActiveRange() != null);
        SpreadsheetReaderSupport.awaitLoaded(reader);
        Sheet sheet = reader.workbook.getActiveSheet();
        SpreadsheetReaderSupport.await(() -> sheet.getCellContent(1, 0) != null && sheet.getCellContent(1, 0).getHyperLink() != null);

        // A2: one cell below A1's box (the selection after the load).
        GridViewLayout grid = reader.findViewById(R.id.gridview_layout);
        SelectionBox a1 = grid.getMainSelectionBox();
        OfflineReaderTestSupport.INSTANCE.tap(grid, a1.getRectLeft() + a1.getRectWidth() * 0.5f, a1.getRectTop() + a1.getRectHeight() * 1.5f, 500L);
        View menu = reader.findViewById(R.id.open_link_context_menu);
        SpreadsheetReaderSupport.await(() -> menu.getVisibility() == View.VISIBLE);
        assertEquals("https://example.org/", ((TextView) reader.findViewById(R.id.link)).getText().toString());
    }
}
