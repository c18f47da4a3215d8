package com.zoho.searchsdk.activities.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.zoho.sheet.android.data.workbook.range.type.comments.DiscussionDetails;
import com.zoho.sheet.android.offline.OfflineReaderTestSupport;
import com.zoho.sheet.android.reader.ReaderActivity;
import com.zoho.sheet.android.reader.feature.toolbar.ToolbarView;
import com.zoho.sheet.android.viewer.R;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Comments online: the fetch that follows the reader's load asks for the document's discussions
 * (DeferredFetchWebService), and the spreadsheet server's comment on B3 with its reply reaches the workbook's
 * discussions, the list the comments panel shows. The server's first response says the user may comment on
 * the document, so the reader's overflow menu offers Comments, which opens the panel listing the comment;
 * the option has a size in the shown menu (it was an empty box the user could not see or tap).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpreadsheetCommentsTest {

    @Rule
    public final SpreadsheetReaderSupport.SheetHost host = new SpreadsheetReaderSupport.SheetHost();

    @Test
    public void theDocumentsCommentOpensFromTheMenu() throws Exception {
        ReaderActivity reader = SpreadsheetReaderSupport.open("sheet1", "Orchard harvest");
        SpreadsheetReaderSupport.await(() -> reader.workbook.getDiscussionDetails().get("d1") != null);

        List<DiscussionDetails> thread = reader.workbook.getDiscussionDetails().get("d1");
        DiscussionDetails comment = thread.get(0);
        assertEquals("Pear count looks low", comment.getCommentContent());
        assertEquals("Maya Chen", comment.getOwnerName());
        assertEquals(reader.workbook.getActiveSheet().getAssociatedName(), comment.getSheetId());
        assertEquals(1, (int) comment.getNoOfReplies());
        assertEquals("Two crates came in late", thread.get(1).getCommentContent());

        SpreadsheetReaderSupport.awaitLoaded(reader);
        reader.findViewById(R.id.more_options_touch).performClick();
        ToolbarView toolbar = reader.documentStateHandler.toolbarView;
        SpreadsheetReaderSupport.await(() -> toolbar.getOverflowMenu() != null && toolbar.getOverflowMenu().isShowing());
        View comments = toolbar.appbarMenuView.findViewById(R.id.comments);
        assertEquals("Comments hidden", View.VISIBLE, comments.getVisibility());
        assertTrue("the menu's Comments option is not drawn", comments.isShown() && comments.getWidth() > 0);
        comments.performClick();
        View panel = reader.findViewById(R.id.display_comment_layout);
        SpreadsheetReaderSupport.await(() -> OfflineReaderTestSupport.INSTANCE.shownTexts(panel).contains("Pear count looks low"));
        // The comment's time reads as a date and time (it was the raw milliseconds "1765962000000").
        assertEquals("17 Dec 2025, 9:00 AM", ((TextView) panel.findViewById(R.id.detailed_user_comment_timestamp)).getText().toString());
        // The panel rises from the bottom: its header (close) is not under the app bar.
        int[] close = new int[2];
        reader.findViewById(R.id.comment_close).getLocationInWindow(close);
        assertTrue("the panel's header is under the app bar", close[1] >= reader.findViewById(R.id.editor_app_bar_layout).getBottom());
    }
}
