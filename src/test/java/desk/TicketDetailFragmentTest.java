package desk;

import static desk.TicketDetailViewModelTest.await;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.zoho.ask.zia.search.R;
import com.zoho.desk.provider.agents.ZDAgentDetail;
import com.zoho.desk.provider.attachments.ZDAttachment;
import com.zoho.desk.provider.threads.ZDConversation;
import com.zoho.desk.provider.tickets.ZDTicketDetail;
import com.zoho.desk.ticket.ticketdetail.ZDTicketDetailFragment;
import ticket.detail.TicketDetailViewModel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;
import stubs.deskserver.DeskServer;

/**
 * The SDK's ticket screen: ZDTicketDetailFragment with its conversation list, against the stand-in desk server.
 * Its own sandbox (instrumentedPackages), so that Retrofit there hands answers to the main thread as on a phone
 * (DeskTestSupport) whichever test used Retrofit first: the screen's views may only be touched from that thread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, instrumentedPackages = {"retrofit2"})
public class TicketDetailFragmentTest {
    /** The host a desk callout puts the ticket screen in. */
    public static class Host extends FragmentActivity implements ZDTicketDetailFragment.Companion.ZDTicketDetailInterface {
        final ArrayList<String> actions = new ArrayList<>();
        /** Set: a picked status is handed back to the ticket screen, as the desk callout does. */
        ZDTicketDetailFragment ticket;
        @Override protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }
        @Override public void onStatusChanged(String oldStatus, String newStatus) {
            actions.add("status:" + newStatus);
            if (ticket != null) ticket.updateStatus(newStatus);
        }
        ZDAttachment opened;
        @Override public void openAttachment(ArrayList<ZDAttachment> attachmentList, int position) { opened = attachmentList.get(position); }
        @Override public void onTicketAction(String action, ZDTicketDetail ticket, ZDConversation conversation, ZDAgentDetail assignee) {
            actions.add(action);
        }
    }

    private DeskServer server;
    private String ticketId;

    @Before
    public void setUp() {
        server = DeskTestSupport.startServer();
        server.addAgent("Ann", "Agent", "ann@example.com");
        ticketId = server.addTicket("Printer is down", "cust@example.com", "1").get("id").getAsString();
        server.addThread(ticketId, "It stopped printing", "in", "SUCCESS");
        server.addComment(ticketId, "Checked the toner", false);
    }

    @After
    public void tearDown() { DeskTestSupport.stop(server); }

    @Test
    public void theTicketOpensWithItsHeaderAndConversations() throws Exception {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        Host host = controller.get();
        ZDTicketDetailFragment fragment = ZDTicketDetailFragment.Companion.newInstance("1", "1", ticketId);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "ticket").commitNow();
        View root = fragment.requireView();
        await(() -> "#101".equals(((TextView) root.findViewById(R.id.ticket_number)).getText().toString())
            && ((TextView) root.findViewById(R.id.subject)).getText().length() > 0);
        assertEquals("Printer is down", ((TextView) root.findViewById(R.id.subject)).getText().toString());
        assertEquals("Open", ((TextView) root.findViewById(R.id.status_value)).getText().toString());
        assertEquals("cust", ((TextView) root.findViewById(R.id.contact_name)).getText().toString());
        // a loaded ticket is marked read on the server
        await(() -> server.getTickets().get(ticketId).get("isRead").getAsBoolean());
        // the conversation list below the header shows the thread and the comment
        await(() -> {
            RecyclerView list = root.findViewById(R.id.conversation_wrapper) == null ? null
                : root.findViewById(R.id.conversation_wrapper).findViewById(R.id.conversation_list);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 3;
        });
        // the thread's row names its author, the ticket's contact
        RecyclerView list = root.findViewById(R.id.conversation_list);
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        View threadRow = null;
        for (int i = 0; i < list.getChildCount(); i++) if (list.getChildAt(i).findViewById(R.id.thread_layout) != null) threadRow = list.getChildAt(i);
        assertEquals("Cust", ((TextView) threadRow.findViewById(R.id.author_name)).getText().toString());
        // the comment button hands the ticket to the host as a "comment" action
        root.findViewById(R.id.comment).performClick();
        assertEquals(1, host.actions.size());
    }

    @Test
    public void aReplySentNowIsListedAsToday() throws Exception {
        String sentAt = android.text.format.DateFormat.format("hh:mm aa", Calendar.getInstance()).toString();
        server.addThread(ticketId, "Toner replaced", "out", "SUCCESS");
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ZDTicketDetailFragment fragment = ZDTicketDetailFragment.Companion.newInstance("1", "1", ticketId);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "ticket").commitNow();
        RecyclerView[] found = new RecyclerView[1];
        await(() -> (found[0] = fragment.requireView().findViewById(R.id.conversation_list)) != null
            && found[0].getAdapter() != null && found[0].getAdapter().getItemCount() == 4);
        RecyclerView list = found[0];
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        String listed = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView summary = list.getChildAt(i).findViewById(R.id.summary);
            if (summary != null && summary.getText().toString().startsWith("Toner replaced")) listed = ((TextView) list.getChildAt(i).findViewById(R.id.created_date)).getText().toString();
        }
        // today's reply shows its time of day alone, no later day
        assertTrue(listed, sentAt.equals(listed) || android.text.format.DateFormat.format("hh:mm aa", Calendar.getInstance()).toString().equals(listed));
    }

    @Test
    public void aReplySentAYearAgoIsListedWithItsDateAndEveryAddress() throws Exception {
        Calendar yearAgo = Calendar.getInstance();
        yearAgo.add(Calendar.YEAR, -1);
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        JsonObject reply = server.addThread(ticketId, "Toner ordered", "out", "SUCCESS");
        reply.addProperty("createdTime", iso.format(yearAgo.getTime()));
        reply.addProperty("to", "ann@example.com, nn@example.com");
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ZDTicketDetailFragment fragment = ZDTicketDetailFragment.Companion.newInstance("1", "1", ticketId);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "ticket").commitNow();
        RecyclerView[] found = new RecyclerView[1];
        await(() -> (found[0] = fragment.requireView().findViewById(R.id.conversation_list)) != null
            && found[0].getAdapter() != null && found[0].getAdapter().getItemCount() == 4);
        RecyclerView list = found[0];
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView summary = list.getChildAt(i).findViewById(R.id.summary);
            if (summary != null && summary.getText().toString().startsWith("Toner ordered")) row = list.getChildAt(i);
        }
        // a reply of the same day of the month a year ago shows its date, not a time of today
        assertEquals(android.text.format.DateFormat.format("dd MMM yyyy", yearAgo).toString(),
            ((TextView) row.findViewById(R.id.created_date)).getText().toString());
        // an address ending another one is still listed
        assertEquals("ann@example.com, nn@example.com", ((TextView) row.findViewById(R.id.to_value)).getText().toString());
    }

    @Test
    public void aDueDatePickedOnTheTicketIsSaved() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ZDTicketDetailFragment fragment = ZDTicketDetailFragment.Companion.newInstance("1", "1", ticketId);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "ticket").commitNow();
        View root = fragment.requireView();
        TextView due = root.findViewById(R.id.due_date_value);
        await(() -> root.findViewById(R.id.due_date).hasOnClickListeners());
        assertEquals(View.VISIBLE, root.findViewById(R.id.drop_down_due_date).getVisibility());
        String none = due.getText().toString();

        // the due date: a day, then a time of day
        root.findViewById(R.id.due_date).performClick();
        DatePickerDialog day = (DatePickerDialog) ShadowDialog.getLatestDialog();
        day.updateDate(2030, Calendar.JANUARY, 15);
        day.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(10, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> server.getTickets().get(ticketId).has("dueDate"));

        Calendar picked = Calendar.getInstance();
        picked.set(2030, Calendar.JANUARY, 15, 10, 30, 0);
        SimpleDateFormat minute = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        minute.setTimeZone(TimeZone.getTimeZone("GMT"));
        String saved = server.getTickets().get(ticketId).get("dueDate").getAsString();
        assertTrue(saved, saved.startsWith(minute.format(picked.getTime())));
        // the ticket is loaded again and shows its due date
        await(() -> !none.equals(due.getText().toString()));
    }

    @Test
    public void aStatusPickedFromTheSheetIsSavedAndShown() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ZDTicketDetailFragment fragment = ZDTicketDetailFragment.Companion.newInstance("1", "1", ticketId);
        host.ticket = fragment;
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "ticket").commitNow();
        View root = fragment.requireView();
        TextView status = root.findViewById(R.id.status_value);
        TicketDetailViewModel model = new ViewModelProvider(fragment).get(TicketDetailViewModel.class);
        await(() -> "Open".equals(status.getText().toString()) && model.getStatusMappingLiveData().getValue() != null);

        // the sheet offers the department's statuses, Closed among them (the agent's profile may close tickets)
        root.findViewById(R.id.status_layout).performClick();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        RecyclerView options = sheet.findViewById(R.id.scroll_view);
        options.measure(0, 0);
        options.layout(0, 0, 1000, 2000);
        assertEquals(4, options.getAdapter().getItemCount());
        View onHold = null;
        for (int i = 0; i < options.getChildCount(); i++) {
            TextView label = options.getChildAt(i).findViewById(R.id.zdTBLabel);
            if ("On Hold".equals(label.getText().toString())) onHold = options.getChildAt(i);
        }
        onHold.performClick();
        await(() -> "On Hold".equals(server.getTickets().get(ticketId).get("status").getAsString()));

        assertEquals(java.util.List.of("status:On Hold"), host.actions);
        await(() -> "On Hold".equals(status.getText().toString()));
    }

    @Test
    public void aCommentDeletedFromItsMenuLeavesTheTicketAndTheList() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ZDTicketDetailFragment fragment = ZDTicketDetailFragment.Companion.newInstance("1", "1", ticketId);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "ticket").commitNow();
        View root = fragment.requireView();
        RecyclerView[] list = new RecyclerView[1];
        await(() -> {
            list[0] = root.findViewById(R.id.conversation_wrapper) == null ? null
                : root.findViewById(R.id.conversation_wrapper).findViewById(R.id.conversation_list);
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == 3;
        });
        list[0].measure(0, 0);
        list[0].layout(0, 0, 480, 4000);
        View commentRow = null;
        for (int i = 0; i < list[0].getChildCount(); i++) {
            TextView content = list[0].getChildAt(i).findViewById(R.id.is_private);
            if (list[0].getChildAt(i).findViewById(R.id.thread_layout) == null && content != null) commentRow = list[0].getChildAt(i);
        }
        // the comment's menu: Delete, then the confirmation sheet's Delete
        commentRow.findViewById(R.id.more_option).performClick();
        BottomSheetDialog menu = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        RecyclerView items = menu.findViewById(R.id.scroll_view);
        items.measure(0, 0);
        items.layout(0, 0, 480, 1000);
        View delete = null;
        for (int i = 0; i < items.getChildCount(); i++) {
            TextView label = items.getChildAt(i).findViewById(R.id.zdTBLabel);
            if ("Delete".equals(label.getText().toString())) delete = items.getChildAt(i);
        }
        delete.performClick();
        BottomSheetDialog confirm = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.confirm).performClick();
        await(() -> server.getComments().get(ticketId).isEmpty());
        await(() -> list[0].getAdapter().getItemCount() == 2);
    }

    @Test
    public void aTicketMarkedAsSpamFromTheMoreMenuIsSpamOnTheServer() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ZDTicketDetailFragment fragment = ZDTicketDetailFragment.Companion.newInstance("1", "1", ticketId);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "ticket").commitNow();
        View root = fragment.requireView();
        await(() -> "#101".equals(((TextView) root.findViewById(R.id.ticket_number)).getText().toString()));
        confirmFromMoreMenu(root, fragment.getString(R.string.zd_mark_spam));
        await(() -> server.getTickets().get(ticketId).get("isSpam").getAsBoolean());
        assertEquals(java.util.List.of("spam"), host.actions);
    }

    @Test
    public void aTicketClosedFromTheMoreMenuIsClosedOnTheServerAndShown() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ZDTicketDetailFragment fragment = ZDTicketDetailFragment.Companion.newInstance("1", "1", ticketId);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "ticket").commitNow();
        View root = fragment.requireView();
        TextView status = root.findViewById(R.id.status_value);
        await(() -> "Open".equals(status.getText().toString()));
        confirmFromMoreMenu(root, fragment.getString(R.string.zd_close));
        await(() -> "Closed".equals(server.getTickets().get(ticketId).get("status").getAsString()));
        assertEquals(java.util.List.of("close"), host.actions);
        // the ticket is loaded again and shows its new status
        await(() -> "Closed".equals(status.getText().toString()));
    }

    @Test
    public void aTicketDeletedFromTheMoreMenuGoesToTrash() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ZDTicketDetailFragment fragment = ZDTicketDetailFragment.Companion.newInstance("1", "1", ticketId);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "ticket").commitNow();
        View root = fragment.requireView();
        await(() -> "#101".equals(((TextView) root.findViewById(R.id.ticket_number)).getText().toString()));
        confirmFromMoreMenu(root, fragment.getString(R.string.zd_delete));
        await(() -> !server.getTickets().containsKey(ticketId));
        assertEquals(java.util.List.of("delete"), host.actions);
    }

    @Test
    public void theConversationFilterListsOnlyThreadsThenOnlyComments() throws Exception {
        server.addThread(ticketId, "Any news?", "in", "SUCCESS");
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ZDTicketDetailFragment fragment = ZDTicketDetailFragment.Companion.newInstance("1", "1", ticketId);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "ticket").commitNow();
        View root = fragment.requireView();
        RecyclerView[] list = new RecyclerView[1];
        await(() -> {
            list[0] = root.findViewById(R.id.conversation_wrapper) == null ? null
                : root.findViewById(R.id.conversation_wrapper).findViewById(R.id.conversation_list);
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == 4;
        });
        TextView filter = root.findViewById(R.id.conversation_spinner);
        await(filter::hasOnClickListeners);

        pickFilter(filter, fragment.getString(R.string.zd_thread, 2));
        await(() -> types(list[0]).equals(java.util.List.of("thread", "thread")));
        assertEquals("THREADS (2)", filter.getText().toString());
        pickFilter(filter, fragment.getString(R.string.zd_comment, 1));
        await(() -> types(list[0]).equals(java.util.List.of("comment")));
    }

    /** The conversation filter's sheet: the entry labelled so. */
    private static void pickFilter(TextView filter, String label) {
        filter.performClick();
        RecyclerView items = ((BottomSheetDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.scroll_view);
        items.measure(0, 0);
        items.layout(0, 0, 480, 1000);
        for (int i = 0; i < items.getChildCount(); i++) {
            if (label.equals(((TextView) items.getChildAt(i).findViewById(R.id.zdTBLabel)).getText().toString())) {
                items.getChildAt(i).performClick();
                return;
            }
        }
        fail("no filter " + label);
    }

    private static java.util.List<String> types(RecyclerView list) {
        java.util.List<String> types = new ArrayList<>();
        for (com.zoho.desk.provider.threads.ZDConversation c : ((app.conversation.ConversationAdapter) list.getAdapter()).getConversationList()) types.add(c.getType());
        return types;
    }

    /** The ticket's more menu: the item labelled so, then the confirmation sheet's confirm. */
    private static void confirmFromMoreMenu(View root, String item) {
        assertEquals(View.VISIBLE, root.findViewById(R.id.more_action).getVisibility());
        root.findViewById(R.id.more_action).performClick();
        BottomSheetDialog menu = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        RecyclerView items = menu.findViewById(R.id.scroll_view);
        items.measure(0, 0);
        items.layout(0, 0, 480, 1000);
        View picked = null;
        for (int i = 0; i < items.getChildCount(); i++) {
            TextView label = items.getChildAt(i).findViewById(R.id.zdTBLabel);
            if (item.equals(label.getText().toString())) picked = items.getChildAt(i);
        }
        picked.performClick();
        BottomSheetDialog confirm = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.confirm).performClick();
    }

    @Test
    public void aDraftSentFromItsRowInTheConversationsGoesOut() throws Exception {
        String draft = server.addThread(ticketId, "Have you tried turning it off", "out", "DRAFT").get("id").getAsString();
        pickFromDraftMenu(R.string.zd_send_draft);
        await(() -> server.getThreads().get(ticketId).stream()
            .anyMatch(t -> draft.equals(t.get("id").getAsString()) && "SUCCESS".equals(t.get("status").getAsString())));
    }

    @Test
    public void aDraftDiscardedFromItsRowLeavesTheTicket() throws Exception {
        String draft = server.addThread(ticketId, "Have you tried turning it off", "out", "DRAFT").get("id").getAsString();
        RecyclerView list = pickFromDraftMenu(R.string.zd_discard_draft);
        BottomSheetDialog confirm = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.confirm).performClick();
        await(() -> server.getThreads().get(ticketId).stream().noneMatch(t -> draft.equals(t.get("id").getAsString())));
        await(() -> list.getAdapter().getItemCount() == 3);
    }

    /** Opens the ticket with its draft ("Have you tried ...") and picks [item] from the draft row's menu. */
    private RecyclerView pickFromDraftMenu(int item) throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ZDTicketDetailFragment fragment = ZDTicketDetailFragment.Companion.newInstance("1", "1", ticketId);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "ticket").commitNow();
        View root = fragment.requireView();
        RecyclerView[] list = new RecyclerView[1];
        await(() -> {
            list[0] = root.findViewById(R.id.conversation_wrapper) == null ? null
                : root.findViewById(R.id.conversation_wrapper).findViewById(R.id.conversation_list);
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == 4;
        });
        list[0].measure(0, 0);
        list[0].layout(0, 0, 480, 4000);
        View row = null;
        for (int i = 0; i < list[0].getChildCount(); i++) {
            TextView summary = list[0].getChildAt(i).findViewById(R.id.summary);
            if (summary != null && summary.getText().toString().startsWith("Have you tried")) row = list[0].getChildAt(i);
        }
        // the row opens (its thread is fetched), then its menu offers the draft's actions
        row.findViewById(R.id.thread_layout).performClick();
        View draftRow = row;
        await(() -> draftRow.findViewById(R.id.more_option).getVisibility() == View.VISIBLE);
        row.findViewById(R.id.more_option).performClick();
        BottomSheetDialog menu = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        RecyclerView items = menu.findViewById(R.id.scroll_view);
        items.measure(0, 0);
        items.layout(0, 0, 480, 1000);
        View picked = null;
        for (int i = 0; i < items.getChildCount(); i++) {
            TextView label = items.getChildAt(i).findViewById(R.id.zdTBLabel);
            if (fragment.getString(item).equals(label.getText().toString())) picked = items.getChildAt(i);
        }
        picked.performClick();
        return list[0];
    }

    @Test
    public void anOpenedThreadListsItsAttachmentsAndHandsATappedOneToTheHost() throws Exception {
        com.google.gson.JsonObject thread = server.addThread(ticketId, "Here is the log", "in", "SUCCESS");
        com.google.gson.JsonObject log = new com.google.gson.JsonObject();
        log.addProperty("id", "7001");
        log.addProperty("name", "printer.log");
        log.addProperty("size", "2048");
        com.google.gson.JsonArray attachments = new com.google.gson.JsonArray();
        attachments.add(log);
        thread.add("attachments", attachments);
        thread.addProperty("hasAttach", true);
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ZDTicketDetailFragment fragment = ZDTicketDetailFragment.Companion.newInstance("1", "1", ticketId);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "ticket").commitNow();
        View root = fragment.requireView();
        RecyclerView[] list = new RecyclerView[1];
        await(() -> {
            list[0] = root.findViewById(R.id.conversation_wrapper) == null ? null
                : root.findViewById(R.id.conversation_wrapper).findViewById(R.id.conversation_list);
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == 4;
        });
        list[0].measure(0, 0);
        list[0].layout(0, 0, 480, 4000);
        View row = null;
        for (int i = 0; i < list[0].getChildCount(); i++) {
            TextView summary = list[0].getChildAt(i).findViewById(R.id.summary);
            if (summary != null && summary.getText().toString().startsWith("Here is the log")) row = list[0].getChildAt(i);
        }
        row.findViewById(R.id.thread_layout).performClick();
        RecyclerView files = row.findViewById(R.id.attachment_list);
        await(() -> files.getAdapter() != null && files.getAdapter().getItemCount() == 1);
        files.measure(0, 0);
        files.layout(0, 0, 480, 400);
        TextView file = (TextView) files.getChildAt(0);
        assertEquals("printer.log", file.getText().toString());
        file.performClick();
        assertEquals("7001", host.opened.getId());
    }
}
