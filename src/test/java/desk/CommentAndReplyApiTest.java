package desk;

import static org.junit.Assert.*;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zoho.desk.provider.ZDThreadAPIHandler;
import com.zoho.desk.provider.ZDTicketCommentsAPIHandler;
import com.zoho.desk.provider.threads.ZDThreadAction;
import com.zoho.desk.provider.threads.ZDThreadDetail;
import com.zoho.desk.provider.threads.ZDTicketConversationComment;
import java.util.ArrayList;
import java.util.HashMap;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.deskserver.DeskServer;

/** Comment (add, edit, delete) and reply (send, draft send and discard) calls against the stand-in desk server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CommentAndReplyApiTest {
    private DeskServer server;
    private String ticketId;

    @Before
    public void setUp() {
        server = DeskTestSupport.startServer();
        server.addAgent("Ann", "Agent", "ann@example.com");
        ticketId = server.addTicket("Login fails", "cust@example.com", "1").get("id").getAsString();
    }

    @After
    public void tearDown() { DeskTestSupport.stop(server); }

    @Test
    public void commentAddEditDelete() throws Exception {
        HashMap<String, Object> params = new HashMap<>();
        params.put("isPublic", true);
        DeskTestSupport.Result<ZDTicketConversationComment> added = new DeskTestSupport.Result<>();
        ZDTicketCommentsAPIHandler.INSTANCE.createTicketComment(added, "1", ticketId, "first note", new ArrayList<>(), params);
        added.await();
        assertNull(added.error);
        assertEquals("first note", added.data.getContent());
        String commentId = added.data.getId();
        assertEquals(1, server.getComments().get(ticketId).size());

        DeskTestSupport.Result<ZDTicketConversationComment> edited = new DeskTestSupport.Result<>();
        ZDTicketCommentsAPIHandler.INSTANCE.updateTicketComment(edited, "1", ticketId, commentId, "edited note", new ArrayList<>(), new HashMap<>());
        edited.await();
        assertEquals("edited note", server.getComments().get(ticketId).get(0).get("content").getAsString());

        DeskTestSupport.Result<Void> deleted = new DeskTestSupport.Result<>();
        ZDTicketCommentsAPIHandler.INSTANCE.deleteTicketComment(deleted, "1", ticketId, commentId);
        deleted.await();
        assertNull(deleted.error);
        assertTrue(server.getComments().get(ticketId).isEmpty());
    }

    @Test
    public void replyIsKeptAsThread() throws Exception {
        DeskTestSupport.Result<ZDThreadDetail> sent = new DeskTestSupport.Result<>();
        ZDThreadAPIHandler.INSTANCE.sendEmailReply(sent, "1", ticketId, "support@example.com", "cust@example.com", "We are on it", new HashMap<>());
        sent.await();
        assertNull(sent.error);
        assertEquals("1", server.getTickets().get(ticketId).get("threadCount").getAsString());
        assertEquals("out", server.getThreads().get(ticketId).get(0).get("direction").getAsString());
    }

    @Test
    public void draftIsSentOrDiscardedThroughItsActions() throws Exception {
        JsonObject draft = server.addThread(ticketId, "draft text", "out", "DRAFT");
        ZDThreadAction send = new Gson().fromJson(draft.getAsJsonArray("actions").get(0), ZDThreadAction.class);
        DeskTestSupport.Result<ZDThreadDetail> sent = new DeskTestSupport.Result<>();
        ZDThreadAPIHandler.INSTANCE.sendDraft(sent, "1", send);
        sent.await();
        assertNull(sent.error);
        assertEquals("SUCCESS", server.getThreads().get(ticketId).get(0).get("status").getAsString());

        JsonObject other = server.addThread(ticketId, "second draft", "out", "DRAFT");
        ZDThreadAction discard = new Gson().fromJson(other.getAsJsonArray("actions").get(1), ZDThreadAction.class);
        DeskTestSupport.Result<Void> gone = new DeskTestSupport.Result<>();
        ZDThreadAPIHandler.INSTANCE.deleteDraft(gone, "1", discard);
        gone.await();
        assertNull(gone.error);
        assertEquals(1, server.getThreads().get(ticketId).size());
    }
}
