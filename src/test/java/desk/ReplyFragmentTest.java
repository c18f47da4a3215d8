package desk;

import static desk.TicketDetailViewModelTest.await;
import static org.junit.Assert.*;

import android.os.Bundle;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.chip.ChipGroup;
import androidx.fragment.app.FragmentActivity;
import app.mailreply.ReplyFragment;
import app.mailreply.ReplyResult;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zoho.ask.zia.search.R;
import com.zoho.desk.provider.attachments.ZDAttachment;
import com.zoho.desk.provider.exceptions.ZDBaseException;
import com.zoho.desk.provider.threads.ZDThreadDetail;
import com.zoho.desk.provider.utils.ZDReplyAction;
import com.zoho.desk.replyeditor.ZDMailObj;
import com.zoho.desk.replyeditor.ZDReplyConfig;
import com.zoho.desk.replyeditor.ZDReplyEditorAction;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.deskserver.DeskServer;

/** Replying to a ticket: the reply editor (ReplyFragment) in a host as DeskReplyActivity holds it, against the stand-in desk server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, instrumentedPackages = {"retrofit2"})
public class ReplyFragmentTest {
    /** The host: confirms every send and keeps the thread that comes back. */
    public static class Host extends FragmentActivity implements ReplyFragment.Companion.ReplyInterface {
        final List<String> confirmedFor = new ArrayList<>();
        ZDThreadDetail sent;
        @Override protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }
        @Override public void confirmSend(ReplyResult result, List<String> recipients, Function0<Unit> send) {
            confirmedFor.addAll(recipients);
            send.invoke();
        }
        @Override public void onThreadLoaded(ZDThreadDetail threadDetail) { sent = threadDetail; }
        @Override public void onAction(ZDReplyEditorAction action, ArrayList<ZDAttachment> attachments) { }
        ReplyResult saved;
        @Override public void onSaved(ReplyResult replyResult) { saved = replyResult; }
        // as DeskReplyActivity does: the editor asks before a secondary contact leaves cc
        @Override public void onRemoveCc(ZDMailObj mailObj, boolean isSecondaryContact) {
            ((ReplyFragment) getSupportFragmentManager().findFragmentByTag("replyView")).showRemoveCcDialog(mailObj);
        }
        ZDBaseException error;
        @Override public void onError(ZDBaseException exception) { error = exception; }
        @Override public void onCancel() { }
    }

    private DeskServer server;
    private String ticketId;

    @Before
    public void setUp() {
        server = DeskTestSupport.startServer();
        server.addAgent("Ann", "Agent", "ann@example.com");
        server.addReplyAddress("support@example.com", "1");
        server.addReplyAddress("printers@example.com", "1");
        ticketId = server.addTicket("Printer is down", "cust@example.com", "1").get("id").getAsString();
    }

    @After
    public void tearDown() { DeskTestSupport.stop(server); }

    @Test
    public void aReplyGoesToTheCustomerAndComesBackAsAThread() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ReplyFragment fragment = ReplyFragment.Companion.newInstance("1", "1", ticketId, ZDReplyAction.TICKET_REPLY, "Ann Agent");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "replyView").commitNow();
        // the ticket's contact is put in "to" once the editor has what it needs
        await(() -> Boolean.TRUE.equals(fragment.viewModel.getReadinessLiveData().getValue()));
        assertEquals("cust@example.com", fragment.viewModel.getToRecipients().get(0).getMailId());

        // the second reply address is picked as the from address
        ((android.widget.Spinner) fragment.requireView().findViewById(R.id.zdReplyFromSpinner)).setSelection(1);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        fragment.setEditorContent("Toner replaced");
        fragment.requireView().findViewById(R.id.zdReplySubmit).performClick();
        await(() -> host.sent != null);

        assertEquals(List.of("cust@example.com"), host.confirmedFor);
        JsonObject kept = server.getThreads().get(ticketId).get(0);
        assertEquals(host.sent.getId(), kept.get("id").getAsString());
        assertEquals("out", kept.get("direction").getAsString());
        assertEquals("printers@example.com", kept.get("fromEmailAddress").getAsString());
        assertEquals("cust@example.com", kept.get("to").getAsString());
        assertTrue(kept.get("content").getAsString().contains("Toner replaced"));
    }

    @Test
    public void anAddressTypedInCcIsSearchedPickedAsAChipAndTakenOutAgain() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ReplyFragment fragment = ReplyFragment.Companion.newInstance("1", "1", ticketId, ZDReplyAction.TICKET_REPLY, "Ann Agent");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "replyView").commitNow();
        await(() -> Boolean.TRUE.equals(fragment.viewModel.getReadinessLiveData().getValue()));

        ((EditText) fragment.requireView().findViewById(R.id.zdReplyCcEditText)).setText("ann@example.com");
        // the typed address is offered at once; agents and contacts are asked for after the pause
        RecyclerView suggestions = fragment.requireView().findViewById(R.id.zdReplyMailAddressRecyclerView);
        await(() -> server.getRequests().stream().anyMatch(r -> r.startsWith("GET /contacts/search")));
        suggestions.measure(0, 0);
        suggestions.layout(0, 0, 1000, 1000);
        suggestions.findViewHolderForAdapterPosition(0).itemView.performClick();

        assertEquals("ann@example.com", fragment.viewModel.getCCRecipients().get(0).getMailId());
        ChipGroup cc = fragment.requireView().findViewById(R.id.zdReplyCcChipGroup);
        assertEquals(2, cc.getChildCount());
        assertEquals("", ((EditText) fragment.requireView().findViewById(R.id.zdReplyCcEditText)).getText().toString());
        // the chip's close icon takes the address out again
        ((com.google.android.material.chip.Chip) cc.getChildAt(0)).performCloseIconClick();
        assertTrue(fragment.viewModel.getCCRecipients().isEmpty());
        assertEquals(1, cc.getChildCount());
    }

    @Test
    public void anEditedDraftIsSavedAndSent() throws Exception {
        JsonObject draft = server.addThread(ticketId, "<div>Half written</div>", "out", "DRAFT");
        draft.addProperty("to", "cust@example.com");
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ReplyFragment fragment = ReplyFragment.Companion.newInstance("1", "1", ticketId, ZDReplyAction.EDIT_DRAFT, "Ann Agent");
        // as DeskReplyActivity opens a thread whose status is DRAFT
        fragment.setConfiguration(new ZDReplyConfig.ZDReplyConfigBuilder()
            .editThreadDetail(new Gson().fromJson(draft, ZDThreadDetail.class)).build());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "replyView").commitNow();
        await(() -> Boolean.TRUE.equals(fragment.viewModel.getReadinessLiveData().getValue()));

        fragment.setEditorContent("<div>and finished</div>");
        fragment.requireView().findViewById(R.id.zdReplySubmit).performClick();
        await(() -> host.sent != null);

        assertEquals(draft.get("id").getAsString(), host.sent.getId());
        JsonObject kept = server.getThreads().get(ticketId).get(0);
        assertEquals("SUCCESS", kept.get("status").getAsString());
        assertEquals("<div>Half written</div><div>and finished</div>", kept.get("content").getAsString());
        assertTrue(server.getRequests().contains("PATCH /tickets/" + ticketId + "/drafts/" + draft.get("id").getAsString()));
    }

    @Test
    public void replyingToAllOfAnIncomingThreadAddressesItsSenderOtherRecipientsAndSecondaryContacts() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ReplyFragment fragment = replyToAllWithASecondaryContact(host, "boss@example.com");

        fragment.requireView().findViewById(R.id.zdReplySubmit).performClick();
        await(() -> host.sent != null);

        JsonObject kept = server.getThreads().get(ticketId).get(1);
        assertEquals("cust@example.com", kept.get("to").getAsString());
        assertEquals("other@example.com,boss@example.com,sec@example.com", kept.get("cc").getAsString());
        assertEquals("support@example.com", kept.get("fromEmailAddress").getAsString());
    }

    @Test
    public void aQuotedNameWithACommaInCcStaysOneRecipient() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ReplyFragment fragment = replyToAllWithASecondaryContact(host, "\"Boss, The\" <boss@example.com>");

        fragment.requireView().findViewById(R.id.zdReplySubmit).performClick();
        await(() -> host.sent != null);

        assertEquals("other@example.com,boss@example.com,sec@example.com", server.getThreads().get(ticketId).get(1).get("cc").getAsString());
    }

    @Test
    public void aSecondaryContactTakenOutOfCcOnConfirmingLeavesTheReplyAndTheTicket() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ReplyFragment fragment = replyToAllWithASecondaryContact(host, null);
        ChipGroup cc = fragment.requireView().findViewById(R.id.zdReplyCcChipGroup);
        assertEquals("sec@example.com", fragment.viewModel.getCCRecipients().get(1).getMailId());

        // the secondary contact's chip stays until the dialog is confirmed
        ((com.google.android.material.chip.Chip) cc.getChildAt(1)).performCloseIconClick();
        assertEquals(2, fragment.viewModel.getCCRecipients().size());
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog())
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, fragment.viewModel.getCCRecipients().size());
        assertEquals(2, cc.getChildCount());

        fragment.requireView().findViewById(R.id.zdReplySubmit).performClick();
        // the reply updates the ticket's secondary contacts to those left
        await(() -> host.sent != null && server.getTickets().get(ticketId).get("secondaryContacts").getAsJsonArray().size() == 0);
        assertEquals("other@example.com", server.getThreads().get(ticketId).get(1).get("cc").getAsString());
    }

    /** Reply to all of an incoming thread to support@ and other@ (cc as given) on a ticket whose secondary contact is sec@. */
    private ReplyFragment replyToAllWithASecondaryContact(Host host, String cc) throws Exception {
        JsonObject incoming = server.addThread(ticketId, "<div>Still broken</div>", "in", "SUCCESS");
        incoming.addProperty("to", "support@example.com,other@example.com");
        if (cc != null) incoming.addProperty("cc", cc);
        // the secondary contact is the requester of another ticket
        server.addTicket("Toner order", "sec@example.com", "1");
        com.google.gson.JsonArray secondary = new com.google.gson.JsonArray();
        secondary.add("c-sec@example.com");
        server.getTickets().get(ticketId).add("secondaryContacts", secondary);
        server.setSecondaryContactsEnabled(true);
        ReplyFragment fragment = ReplyFragment.Companion.newInstance("1", "1", ticketId, ZDReplyAction.TICKET_REPLY_ALL, "Ann Agent");
        fragment.setConfiguration(new ZDReplyConfig.ZDReplyConfigBuilder()
            .lastThreadDetail(new Gson().fromJson(incoming, ZDThreadDetail.class)).build());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "replyView").commitNow();
        await(() -> Boolean.TRUE.equals(fragment.viewModel.getReadinessLiveData().getValue()));
        return fragment;
    }

    @Test
    public void anUnsentReplyIsKeptAsADraft() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ReplyFragment fragment = ReplyFragment.Companion.newInstance("1", "1", ticketId, ZDReplyAction.TICKET_REPLY, "Ann Agent");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "replyView").commitNow();
        await(() -> Boolean.TRUE.equals(fragment.viewModel.getReadinessLiveData().getValue()));
        assertFalse(fragment.hasUnsavedContent());

        fragment.setEditorContent("<div>Will check tomorrow</div>");
        // what DeskReplyActivity does on back with unsaved content
        assertTrue(fragment.hasUnsavedContent());
        fragment.saveDraft();
        await(() -> host.saved != null);

        assertNull(host.sent);
        assertFalse(fragment.hasUnsavedContent());
        JsonObject kept = server.getThreads().get(ticketId).get(0);
        assertEquals("DRAFT", kept.get("status").getAsString());
        assertEquals("cust@example.com", kept.get("to").getAsString());
        assertTrue(kept.get("content").getAsString().endsWith("<div>Will check tomorrow</div>"));
    }

    @Test
    public void aForwardGoesToTheTypedAddressWithTheThreadAndItsAttachment() throws Exception {
        JsonObject incoming = server.addThread(ticketId, "<div>Still broken</div>", "in", "SUCCESS");
        JsonObject photo = new JsonObject();
        photo.addProperty("id", "7001");
        photo.addProperty("name", "printer.png");
        photo.addProperty("size", "2048");
        com.google.gson.JsonArray attachments = new com.google.gson.JsonArray();
        attachments.add(photo);
        incoming.add("attachments", attachments);
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ReplyFragment fragment = ReplyFragment.Companion.newInstance("1", "1", ticketId, ZDReplyAction.TICKET_FORWARD, "Ann Agent");
        fragment.setConfiguration(new ZDReplyConfig.ZDReplyConfigBuilder()
            .lastThreadDetail(new Gson().fromJson(incoming, ZDThreadDetail.class)).build());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "replyView").commitNow();
        await(() -> Boolean.TRUE.equals(fragment.viewModel.getReadinessLiveData().getValue()));
        assertTrue(fragment.viewModel.getToRecipients().isEmpty());

        ((EditText) fragment.requireView().findViewById(R.id.zdReplyToEditText)).setText("boss@example.com");
        RecyclerView suggestions = fragment.requireView().findViewById(R.id.zdReplyMailAddressRecyclerView);
        suggestions.measure(0, 0);
        suggestions.layout(0, 0, 1000, 1000);
        suggestions.findViewHolderForAdapterPosition(0).itemView.performClick();
        fragment.requireView().findViewById(R.id.zdReplySubmit).performClick();
        await(() -> host.sent != null);

        JsonObject kept = server.getThreads().get(ticketId).get(1);
        assertEquals("boss@example.com", kept.get("to").getAsString());
        assertTrue(kept.get("isForward").getAsBoolean());
        String content = kept.get("content").getAsString();
        assertTrue(content, content.contains("cust@example.com") && content.contains("Printer is down") && content.contains("Still broken"));
        assertEquals("7001", kept.get("attachments").getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString());
    }

    @Test
    public void aReplyToATicketGoneFromTheServerReportsTheError() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ReplyFragment fragment = ReplyFragment.Companion.newInstance("1", "1", ticketId, ZDReplyAction.TICKET_REPLY, "Ann Agent");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "replyView").commitNow();
        await(() -> Boolean.TRUE.equals(fragment.viewModel.getReadinessLiveData().getValue()));
        server.getTickets().remove(ticketId);
        fragment.setEditorContent("Toner replaced");
        fragment.requireView().findViewById(R.id.zdReplySubmit).performClick();
        await(() -> host.error != null);

        assertNull(host.sent);
        assertEquals(404, host.error.getErrorCode());
        assertTrue(fragment.hasUnsavedContent());
    }
}
