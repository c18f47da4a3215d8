package com.zoho.searchsdk.activities.search;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.DialogFragment;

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
 * Notes online: a workbook on the spreadsheet server whose B2 carries a note (a comment of the xlsx); the note comes
 * with the cells the reader fetches, and B2's context menu (a second tap on it) shows it through "Show note".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpreadsheetNoteTest {

    private static final String NS = "http://schemas.openxmlformats.org";

    @Rule
    public final SpreadsheetReaderSupport.SheetHost host = new SpreadsheetReaderSupport.SheetHost();

    @Test
    public void aCellsContextMenuShowsItsNote() throws Exception {
        byte[] book = OfflineReaderTestSupport.INSTANCE.xlsx(
                new Pair[]{new Pair<>("Rent", List.of(List.of("Item", "Rent"), List.of("Flat", "1200")))},
                Collections.emptyMap(),
                Map.of("xl/worksheets/_rels/sheet1.xml.rels", "<Relationships xmlns=\"" + NS + "/package/2006/relationships\">"
                                + "<Relationship Id=\"rId1\" Type=\"" + NS + "/officeDocument/2006/relationships/comments\" Target=\"../comments1.xml\"/></Relationships>",
                        "xl/comments1.xml", "<comments xmlns=\"" + NS + "/spreadsheetml/2006/main\"><authors><author>Ann</author></authors><commentList>"
                                + "<comment ref=\"B2\" authorId=\"0\"><text><r><t>Due on the first</t></r></text></comment></commentList></comments>"),
                Map.of("xl/comments1.xml", "application/vnd.openxmlformats-officedocument.spreadsheetml.comments+xml"));
        File file = File.createTempFile("Rent", ".xlsx");
        Files.write(file.toPath(), book);
        host.sheets.addWorkbook("notes1", file);

        ReaderActivity reader = SpreadsheetReaderSupport.open("notes1", "Rent");
        SpreadsheetReaderSupport.await(() -> reader.workbook.getActiveSheet() != null
                && reader.workbook.getActiveSheet().getActiveInfo() != null
                && reader.workbook.getActiveSheet().getActiveInfo().getActiveRange() != null);
        SpreadsheetReaderSupport.awaitLoaded(reader);
        Sheet sheet = reader.workbook.getActiveSheet();
        SpreadsheetReaderSupport.await(() -> sheet.getCellContent(1, 1) != null);

        // B2, one cell right of and below A1's box (the selection after the load): a tap selects it, a second one
        // brings its context menu.
        GridViewLayout grid = reader.findViewById(R.id.gridview_layout);
        SelectionBox a1 = grid.getMainSelectionBox();
        float x = a1.getRectLeft() + a1.getRectWidth() * 1.5f;
        float y = a1.getRectTop() + a1.getRectHeight() * 1.5f;
        OfflineReaderTestSupport.INSTANCE.tap(grid, x, y, 500L);
        SpreadsheetReaderSupport.await(() -> sheet.getActiveInfo().getActiveCellRange().getStartRow() == 1
                && sheet.getActiveInfo().getActiveCellRange().getStartCol() == 1);
        OfflineReaderTestSupport.INSTANCE.tap(grid, x, y, 500L);
        View decor = reader.getWindow().getDecorView();
        String label = reader.getString(R.string.show_note_label);
        SpreadsheetReaderSupport.await(() -> moreOptions(decor) != null || OfflineReaderTestSupport.INSTANCE.labelled(decor, label) != null);
        // The menu's further options sit behind its "more" button on a narrow screen.
        if (moreOptions(decor) != null) {
            moreOptions(decor).performClick();
        }
        SpreadsheetReaderSupport.await(() -> OfflineReaderTestSupport.INSTANCE.labelled(decor, label) != null);
        OfflineReaderTestSupport.INSTANCE.labelled(decor, label).performClick();

        SpreadsheetReaderSupport.await(() -> reader.getSupportFragmentManager().findFragmentByTag("VIEW_NOTE") != null
                && ((DialogFragment) reader.getSupportFragmentManager().findFragmentByTag("VIEW_NOTE")).getDialog() != null);
        DialogFragment note = (DialogFragment) reader.getSupportFragmentManager().findFragmentByTag("VIEW_NOTE");
        assertNotNull(note);
        List<String> texts = OfflineReaderTestSupport.INSTANCE.shownTexts(note.getDialog().getWindow().getDecorView());
        assertTrue("note shows " + texts, texts.contains("B2") && texts.contains("Due on the first"));
    }

    private static View moreOptions(View decor) {
        View more = decor.findViewById(R.id.context_menu_moreoptions);
        return more != null && more.isShown() ? more : null;
    }
}
