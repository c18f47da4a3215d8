package desk;

import static desk.TicketDetailViewModelTest.await;
import static org.junit.Assert.*;

import app.conversation.ConversationViewModel;
import com.zoho.desk.provider.threads.ZDConversation;
import com.zoho.desk.provider.threads.ZDConversationsList;
import com.zoho.desk.provider.threads.ZDThreadAction;
import com.zoho.desk.provider.threads.ZDTicketConversationThread;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.deskserver.DeskServer;

/** A ticket's conversations (threads, drafts and comments) through the conversation view model. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ConversationViewModelTest {
    private DeskServer server;
    private String ticketId;

    @Before
    public void setUp() {
        server = DeskTestSupport.startServer();
        server.addAgent("Ann", "Agent", "ann@example.com");
        ticketId = server.addTicket("Printer is down", "cust@example.com", "1").get("id").getAsString();
        server.addThread(ticketId, "It stopped printing", "in", "SUCCESS");
        server.addThread(ticketId, "Have you tried turning it off", "out", "DRAFT");
        server.addComment(ticketId, "Checked the toner", false);
    }

    @After
    public void tearDown() { DeskTestSupport.stop(server); }

    private ZDConversationsList load(ConversationViewModel model) throws InterruptedException {
        model.getConversationResultLiveData().setValue(null);
        model.loadByType(1, 200);
        await(() -> model.getConversationResultLiveData().getValue() != null);
        assertNull(model.getConversationResultLiveData().getValue().getResult().getException());
        return (ZDConversationsList) model.getConversationResultLiveData().getValue().getResult().getData();
    }

    private static ZDConversation ofType(ZDConversationsList list, String type, String status) {
        for (ZDConversation c : list.getData()) {
            if (type.equals(c.getType()) && (status == null || status.equals(((ZDTicketConversationThread) c).getStatus()))) return c;
        }
        throw new AssertionError("no " + type);
    }

    @Test
    public void conversationsListThreadsDraftsAndComments() throws Exception {
        ConversationViewModel model = new ConversationViewModel("1", ticketId);
        ZDConversationsList list = load(model);
        assertEquals(3, list.getData().size());
        ofType(list, "comment", null);
        ofType(list, "thread", "DRAFT");
    }

    @Test
    public void aCommentIsDeletedAndTheDraftSent() throws Exception {
        ConversationViewModel model = new ConversationViewModel("1", ticketId);
        ZDConversationsList list = load(model);
        ZDConversation comment = ofType(list, "comment", null);
        model.deleteComment(comment, "DELETE");
        await(() -> model.getActionStatusLiveData().getValue() != null);
        assertEquals("DELETE", model.getActionStatusLiveData().getValue().getAction());
        assertTrue(server.getComments().get(ticketId).isEmpty());

        ZDTicketConversationThread draft = (ZDTicketConversationThread) ofType(list, "thread", "DRAFT");
        ZDThreadAction send = null;
        for (ZDThreadAction a : draft.getActions()) if ("POST".equals(a.getMethod())) send = a;
        model.getActionStatusLiveData().setValue(null);
        model.sendDraft(draft, send);
        await(() -> model.getActionStatusLiveData().getValue() != null);
        assertEquals("POST", model.getActionStatusLiveData().getValue().getAction());
        assertEquals("SUCCESS", server.getThreads().get(ticketId).get(1).get("status").getAsString());
    }
}
