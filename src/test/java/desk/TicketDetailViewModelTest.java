package desk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.resources2.StringResources;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.deskserver.DeskServer;
import ticket.detail.TicketDetailViewModel;

/** Opening a ticket's detail: the ticket screen's view model against the stand-in desk server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TicketDetailViewModelTest {
    private DeskServer server;
    private String ticketId;
    private TicketDetailViewModel model;

    @Before
    public void setUp() {
        server = DeskTestSupport.startServer();
        server.addAgent("Ann", "Agent", "ann@example.com");
        ticketId = server.addTicket("Printer is down", "cust@example.com", "1").get("id").getAsString();
        server.addThread(ticketId, "It stopped printing", "in", "SUCCESS");
        model = new TicketDetailViewModel();
        model.getTicketDataSource().setOrgId("1");
        model.getTicketDataSource().setTicketId(ticketId);
        model.getTicketDataSource().setDepartmentId("1");
    }

    @After
    public void tearDown() { DeskTestSupport.stop(server); }

    /** Idles the main looper until done holds; the deadline is generous (a slow machine). */
    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("no answer from the desk server", done.getAsBoolean());
    }

    @Test
    public void openingTheTicketLoadsItAndMarksItRead() throws Exception {
        model.loadTicketScreen();
        await(() -> model.getTicketDetailLiveData().getValue() != null && model.getLatestThreadLiveData().getValue() != null);
        assertEquals("Printer is down", model.getTicketDetailLiveData().getValue().getSubject());
        assertEquals("It stopped printing", model.getLatestThreadLiveData().getValue().getContent());
        await(() -> server.getTickets().get(ticketId).get("isRead").getAsBoolean());
    }

    @Test
    public void closingReportsAndReloads() throws Exception {
        model.closeTickets();
        await(() -> model.getMessageResLiveData().getValue() != null);
        assertEquals(StringResources.zd_ticket_closed, (int) model.getMessageResLiveData().getValue());
        assertEquals("Closed", server.getTickets().get(ticketId).get("status").getAsString());
        await(() -> model.getTicketDetailLiveData().getValue() != null);
        assertEquals("Closed", model.getTicketDetailLiveData().getValue().getStatus());
    }

    @Test
    public void aTicketNoLongerAssignedDropsItsFormerAssignee() throws Exception {
        String bob = server.addAgent("Bob", "Agent", "bob@example.com").get("id").getAsString();
        server.getTickets().get(ticketId).addProperty("assigneeId", bob);
        model.loadTicketScreen();
        await(() -> model.getTicketDataSource().getAssigneeDetail() != null);
        server.getTickets().get(ticketId).remove("assigneeId");
        model.closeTickets();
        await(() -> model.getTicketDetailLiveData().getValue() != null && "Closed".equals(model.getTicketDetailLiveData().getValue().getStatus()));
        assertNull(model.getTicketDataSource().getAssigneeDetail());
        assertNull(model.getAssigneeLiveData().getValue());
    }

    @Test
    public void confirmingTheSpamSheetMarksTheTicketAsSpam() throws Exception {
        boolean[] dismissed = {false};
        model.createSpamConfirmation(id -> "", () -> kotlin.Unit.INSTANCE, () -> { dismissed[0] = true; return kotlin.Unit.INSTANCE; })
            .onConfirm(false);
        await(() -> model.getMessageResLiveData().getValue() != null);
        assertEquals(StringResources.zd_ticket_mark_spam, (int) model.getMessageResLiveData().getValue());
        assertTrue(server.getTickets().get(ticketId).get("isSpam").getAsBoolean());
        await(() -> model.getTicketDetailLiveData().getValue() != null);
        assertTrue(model.getTicketDetailLiveData().getValue().isSpam());
        assertTrue(dismissed[0]);
    }

    @Test
    public void confirmingTheDeleteSheetMovesTheTicketToTrash() throws Exception {
        model.createDeleteConfirmation(id -> "", () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE).onConfirm();
        await(() -> model.getMessageResLiveData().getValue() != null);
        assertEquals(StringResources.zd_ticket_deleted, (int) model.getMessageResLiveData().getValue());
        assertFalse(server.getTickets().containsKey(ticketId));
    }

    @Test
    public void aMissingTicketShowsTheErrorState() throws Exception {
        model.getTicketDataSource().setTicketId("404");
        model.loadTicketScreen();
        await(() -> Boolean.TRUE.equals(model.getShowErrorLiveData().getValue()));
        assertEquals(Boolean.FALSE, model.getLoadingLiveData().getValue());
    }
}
