package desk;

import static desk.TicketDetailViewModelTest.await;
import static org.junit.Assert.*;

import app.mention.CommentViewModel;
import com.google.gson.JsonObject;
import com.zoho.desk.commenteditor.utils.ZDCommentConfig;
import com.zoho.desk.provider.attachments.ZDAttachment;
import com.zoho.desk.provider.threads.ZDTicketConversationComment;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.deskserver.DeskServer;

/** Commenting on a ticket: the comment editor's view model against the stand-in desk server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CommentViewModelTest {
    private DeskServer server;
    private String ticketId;

    @Before
    public void setUp() {
        server = DeskTestSupport.startServer();
        server.addAgent("Ann", "Agent", "ann@example.com");
        ticketId = server.addTicket("Printer is down", "cust@example.com", "1").get("id").getAsString();
    }

    @After
    public void tearDown() { DeskTestSupport.stop(server); }

    @Test
    public void aPublicCommentIsAddedAndComesBackFromTheServer() throws Exception {
        CommentViewModel model = new CommentViewModel("1", "1", ticketId, new ZDCommentConfig());
        model.addComment(false, "  Toner replaced  ", new ArrayList<>());
        await(() -> model.getCommentResult().getValue() != null);
        ZDTicketConversationComment comment = model.getCommentResult().getValue();
        assertEquals("Toner replaced", comment.getContent());
        JsonObject kept = server.getComments().get(ticketId).get(0);
        assertTrue(kept.get("isPublic").getAsBoolean());
        assertEquals(comment.getId(), kept.get("id").getAsString());
    }

    @Test
    public void aCommentOnAMissingTicketReportsTheError() throws Exception {
        CommentViewModel model = new CommentViewModel("1", "1", "404", new ZDCommentConfig());
        model.addComment(true, "lost", new ArrayList<>());
        await(() -> model.getError().getValue() != null);
        assertNull(model.getCommentResult().getValue());
    }

    @Test
    public void unsavedChangesFollowTheContent() {
        CommentViewModel model = new CommentViewModel("1", "1", ticketId, new ZDCommentConfig());
        assertFalse(model.hasUnsavedChanges());
        model.setContent("draft text");
        assertTrue(model.hasUnsavedChanges());
        model.setLocked(true);
        assertFalse(model.hasUnsavedChanges());
    }

    @Test
    public void swappingTheEditedCommentsAttachmentIsAnUnsavedChange() {
        ZDTicketConversationComment comment = new ZDTicketConversationComment();
        comment.setContent("See the log");
        ZDAttachment log = new ZDAttachment();
        log.setId("7001");
        comment.getAttachments().add(log);
        CommentViewModel model = new CommentViewModel("1", "1", ticketId, new ZDCommentConfig.Builder().setComment(comment).build());
        assertFalse(model.hasUnsavedChanges());
        // the log is taken off and a photo attached instead: still one attachment
        ZDAttachment photo = new ZDAttachment();
        photo.setId("7002");
        ArrayList<ZDAttachment> swapped = new ArrayList<>();
        swapped.add(photo);
        model.setAttachments(swapped);
        assertTrue(model.hasUnsavedChanges());
    }
}
