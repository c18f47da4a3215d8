package com.zoho.searchsdk.activities.search;

import static com.zoho.searchsdk.activities.search.SearchSdkHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zoho.ask.zia.search.R;
import com.zoho.desk.provider.threads.ZDThreadDetail;
import com.zoho.desk.ticket.ticketdetail.ZDTicketDetailFragment;
import com.zoho.searchsdk.activities.callout.CalloutActivity;
import com.zoho.searchsdk.activities.callout.DeskReplyActivity;
import com.zoho.searchsdk.fragments.callout.DeskSdkCallOutFragment;

import app.conversation.ConversationAdapter;
import app.mailreply.ReplyFragment;
import desk.DeskTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.deskserver.DeskServer;

/**
 * From the start: a "support" result (module "1") opens the desk SDK's ticket screen in CalloutActivity,
 * and a reply from there comes back from DeskReplyActivity as "conversation" to the ticket's conversation list. The
 * search server stand-in serves the result, the desk stand-in (at the app's setting searchsdk_desk_server_url) the ticket.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportResultTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    private DeskServer desk;

    @BeforeClass
    public static void beforeTheAppStarts() {
        DeskTestSupport.answersOnMainThread();
    }

    @Before
    public void setUp() {
        desk = startDesk();
    }

    @After
    public void tearDown() {
        DeskTestSupport.stop(desk);
    }

    /** The desk stand-in at the app's setting, with an agent, a reply address and the ticket the search server's
     *  first support result names (entity 9001, department 31) with its incoming thread. */
    static DeskServer startDesk() {
        DeskServer desk = new DeskServer(8766).start();
        desk.addAgent("Dana", "Agent", "dana@example.com");
        desk.addReplyAddress("support@example.com", "31");
        desk.addTicket("Cannot open report", "ana@example.com", "31", "9001");
        desk.addThread("9001", "The report does not open", "in", "SUCCESS");
        return desk;
    }

    /** The desk SDK's ticket screen in the callout, once it shows the ticket. */
    static ZDTicketDetailFragment openTicket(CalloutActivity callout) throws InterruptedException {
        DeskSdkCallOutFragment deskCallout = (DeskSdkCallOutFragment) await(() -> {
            for (Fragment f : callout.getSupportFragmentManager().getFragments()) {
                if (f instanceof DeskSdkCallOutFragment) return f;
            }
            return null;
        });
        ZDTicketDetailFragment ticket = (ZDTicketDetailFragment) await(() ->
                deskCallout.getChildFragmentManager().findFragmentById(R.id.desk_sdk_container));
        View root = ticket.requireView();
        await(() -> "Cannot open report".equals(((TextView) root.findViewById(R.id.subject)).getText().toString()) ? true : null);
        return ticket;
    }

    /** Searches support results for "report" and opens the first ticket in the callout screen. */
    static CalloutActivity openFirstResult(SearchSdkHost host) throws InterruptedException {
        SearchActivity search = host.search("report", "support");
        RecyclerView rows = SearchSdkHost.resultRows(search);
        // support results come in a list per portal: the first portal's first ticket
        ViewGroup tickets = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.list);
        tickets.getChildAt(0).performClick();
        Intent open = shadowOf(search).getNextStartedActivity();
        assertEquals(CalloutActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(CalloutActivity.class, open).setup().get();
    }

    /** The reply button offers the thread actions: the first one, opened in the reply screen. */
    static DeskReplyActivity openReply(CalloutActivity callout, ZDTicketDetailFragment ticket) {
        ticket.requireView().findViewById(R.id.reply).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView actions = sheet.findViewById(R.id.scroll_view);
        actions.measure(0, 0);
        actions.layout(0, 0, 480, 1000);
        actions.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(callout).getNextStartedActivity();
        assertEquals(DeskReplyActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("9001", open.getStringExtra("ticketId"));
        return Robolectric.buildActivity(DeskReplyActivity.class, open).setup().get();
    }

    @Test
    public void aSupportResultOpensItsTicketAndAReplyComesBackAsTheConversation() throws Exception {
        CalloutActivity callout = openFirstResult(host);
        ZDTicketDetailFragment ticket = openTicket(callout);
        assertEquals("#101", ((TextView) ticket.requireView().findViewById(R.id.ticket_number)).getText().toString());
        await(() -> desk.getTickets().get("9001").get("isRead").getAsBoolean() ? true : null);
        // the reply button offers the thread actions; the first one opens the reply screen
        DeskReplyActivity reply = openReply(callout, ticket);
        ReplyFragment editor = (ReplyFragment) reply.getSupportFragmentManager().findFragmentByTag("replyView");
        await(() -> Boolean.TRUE.equals(editor.viewModel.getReadinessLiveData().getValue()) ? true : null);
        // nothing is being sent yet: no progress bar above the editor
        assertEquals(View.GONE, reply.findViewById(R.id.progress_bar).getVisibility());
        editor.setEditorContent("Fixed: try again");
        editor.requireView().findViewById(R.id.zdReplySubmit).performClick();
        await(() -> shadowOf(reply).getResultIntent());

        assertEquals(Activity.RESULT_OK, shadowOf(reply).getResultCode());
        JsonObject sent = desk.getThreads().get("9001").get(1);
        assertEquals("out", sent.get("direction").getAsString());
        ZDThreadDetail conversation = shadowOf(reply).getResultIntent().getParcelableExtra("conversation");
        assertEquals(sent.get("id").getAsString(), conversation.getId());
        assertTrue(reply.isFinishing());
        // the closed reply screen's result reaches the ticket screen, whose conversation list shows the reply
        shadowOf(callout).receiveResult(reply.getIntent(), Activity.RESULT_OK, shadowOf(reply).getResultIntent());
        RecyclerView list = ticket.requireView().findViewById(R.id.conversation_list);
        await(() -> ((ConversationAdapter) list.getAdapter()).getConversationList().stream()
                .anyMatch(c -> conversation.getId().equals(c.getId())) ? true : null);
    }
}
