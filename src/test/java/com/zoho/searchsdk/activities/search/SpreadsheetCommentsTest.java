package com.zoho.searchsdk.activities.search;

import static org.junit.Assert.assertEquals;

import com.zoho.sheet.android.data.workbook.range.type.comments.DiscussionDetails;
import com.zoho.sheet.android.reader.ReaderActivity;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Issue 8, comments online: the fetch that follows the reader's load asks for the document's discussions
 * (DeferredFetchWebService), and the spreadsheet server's comment on B3 with its reply reaches the workbook's
 * discussions, the list the comments panel shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpreadsheetCommentsTest {

    @Rule
    public final SpreadsheetReaderSupport.SheetHost host = new SpreadsheetReaderSupport.SheetHost();

    @Test
    public void theDocumentsCommentReachesTheReader() throws Exception {
        ReaderActivity reader = SpreadsheetReaderSupport.open("sheet1", "Orchard harvest");
        SpreadsheetReaderSupport.await(() -> reader.workbook.getDiscussionDetails().get("d1") != null);

        List<DiscussionDetails> thread = reader.workbook.getDiscussionDetails().get("d1");
        DiscussionDetails comment = thread.get(0);
        assertEquals("Pear count looks low", comment.getCommentContent());
        assertEquals("Maya Chen", comment.getOwnerName());
        assertEquals(reader.workbook.getActiveSheet().getAssociatedName(), comment.getSheetId());
        assertEquals(1, (int) comment.getNoOfReplies());
        assertEquals("Two crates came in late", thread.get(1).getCommentContent());
    }
}
