package desk;

import static org.junit.Assert.*;

import api.DeskApi;
import com.google.gson.JsonObject;
import com.zoho.desk.provider.threads.ZDConversationsList;
import com.zoho.desk.provider.threads.ZDTicketConversationComment;
import com.zoho.desk.provider.tickets.ZDMarkedAsRead;
import com.zoho.desk.provider.tickets.ZDTicketDetail;
import java.util.Arrays;
import java.util.HashMap;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.deskserver.DeskServer;

/** The ticket detail's calls through DeskApi and DeskRemoteApi to the stand-in desk server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TicketDetailApiTest {
    private DeskServer server;
    private String ticketId;

    @Before
    public void setUp() {
        server = DeskTestSupport.startServer();
        server.addAgent("Ann", "Agent", "ann@example.com");
        ticketId = server.addTicket("Printer is down", "cust@example.com", "1").get("id").getAsString();
        server.addThread(ticketId, "It stopped printing", "in", "SUCCESS");
    }

    @After
    public void tearDown() { DeskTestSupport.stop(server); }

    @Test
    public void ticketLoadsAndMarksRead() throws Exception {
        DeskTestSupport.Result<JsonObject> ticket = new DeskTestSupport.Result<>();
        DeskApi.Companion.getInstance().getTicketFields(ticket, "1", ticketId, new HashMap<>());
        ticket.await();
        assertNull(ticket.error);
        assertEquals("Printer is down", ticket.data.get("subject").getAsString());

        DeskTestSupport.Result<ZDMarkedAsRead> read = new DeskTestSupport.Result<>();
        DeskApi.Companion.getInstance().markTicketAsRead(read, "1", ticketId);
        read.await();
        assertTrue(server.getTickets().get(ticketId).get("isRead").getAsBoolean());
    }

    @Test
    public void statusChangeAndClose() throws Exception {
        DeskTestSupport.Result<ZDTicketDetail> updated = new DeskTestSupport.Result<>();
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("status", "On Hold");
        DeskApi.Companion.getInstance().updateTicket(updated, "1", ticketId, fields);
        updated.await();
        assertNull(updated.error);
        assertEquals("On Hold", server.getTickets().get(ticketId).get("statusType").getAsString());

        DeskTestSupport.Result<Void> closed = new DeskTestSupport.Result<>();
        DeskApi.Companion.getInstance().deleteTickets(closed, "1", Arrays.asList(ticketId));
        closed.await();
        assertEquals("Closed", server.getTickets().get(ticketId).get("status").getAsString());
    }

    @Test
    public void conversationsHoldThreadsAndComments() throws Exception {
        server.addComment(ticketId, "called the customer", false);
        DeskTestSupport.Result<JsonObject> all = new DeskTestSupport.Result<>();
        DeskApi.Companion.getInstance().getTicketJson(all, "1", ticketId, new HashMap<>());
        all.await();
        assertNull(all.error);
        ZDConversationsList list = com.zoho.desk.provider.ZDThreadAPIHandler.INSTANCE.conversationParser(all.data);
        assertEquals(2, list.getData().size());
        assertTrue(list.getData().stream().anyMatch(c -> c instanceof ZDTicketConversationComment));
    }
}
