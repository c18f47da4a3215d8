package desk;

import static desk.TicketDetailViewModelTest.await;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.FragmentActivity;
import app.colorpicker.ColorPickerDialogFragment;
import app.mention.ZDCommentFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zoho.desk.commenteditor.utils.ZDCommentConfig;
import com.zoho.ask.zia.search.R;
import com.zoho.desk.provider.attachments.ZDAttachment;
import com.zoho.desk.provider.exceptions.ZDBaseException;
import com.zoho.desk.provider.threads.ZDTicketConversationComment;
import comment.CommentResult;
import java.lang.reflect.Method;
import java.util.ArrayList;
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

/** Commenting on a ticket: the comment editor (ZDCommentFragment) in a host as DeskReplyActivity holds it, against the stand-in desk server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, instrumentedPackages = {"retrofit2"})
public class CommentFragmentTest {
    /** The host: lets every comment go and keeps the one the server made. */
    public static class Host extends FragmentActivity implements ZDCommentFragment.Companion.ZDCommentInterface {
        CommentResult asked;
        ZDTicketConversationComment added;
        @Override protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }
        @Override public void onCommentSend(CommentResult result, Function0<Unit> doProceed) { asked = result; doProceed.invoke(); }
        @Override public void onCommentSubmitted(ZDTicketConversationComment comment) { added = comment; }
        @Override public void onDismiss() { }
        @Override public void showAttachmentView(ArrayList<ZDAttachment> attachmentList) { }
        @Override public void onError(ZDBaseException exception) { }
        @Override public void onDiscardRequested(CommentResult result) { }
    }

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
    public void aPrivateCommentIsAddedToTheTicket() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ZDCommentFragment fragment = ZDCommentFragment.Companion.newInstance("1", "1", ticketId);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "commentView").commitNow();

        // the editor's page hands its text over when the comment is sent, as its script does on a phone
        WebView editor = fragment.requireView().findViewById(R.id.comment_editor);
        Object bridge = shadowOf(editor).getJavascriptInterface("ZDMobileInteractForZDRichTextEditor");
        Method onSubmit = bridge.getClass().getDeclaredMethod("onSubmit", String.class);
        onSubmit.setAccessible(true);
        onSubmit.invoke(bridge, "Toner replaced&nbsp;");
        await(() -> host.added != null);

        assertEquals("Toner replaced", host.asked.getContent());
        assertTrue(host.asked.isPrivate());
        JsonObject kept = server.getComments().get(ticketId).get(0);
        assertEquals(host.added.getId(), kept.get("id").getAsString());
        assertFalse(kept.get("isPublic").getAsBoolean());
    }

    @Test
    public void anEditedCommentIsSavedInPlace() throws Exception {
        JsonObject existing = server.addComment(ticketId, "Toner ordered", true);
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ZDCommentFragment fragment = ZDCommentFragment.Companion.newInstance("1", "1", ticketId);
        // as DeskReplyActivity opens a comment for editing
        fragment.updateConfig(new ZDCommentConfig.Builder()
            .setComment(new Gson().fromJson(existing, ZDTicketConversationComment.class)).build());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "commentView").commitNow();

        WebView editor = fragment.requireView().findViewById(R.id.comment_editor);
        Object bridge = shadowOf(editor).getJavascriptInterface("ZDMobileInteractForZDRichTextEditor");
        Method onSubmit = bridge.getClass().getDeclaredMethod("onSubmit", String.class);
        onSubmit.setAccessible(true);
        onSubmit.invoke(bridge, "Toner replaced");
        await(() -> host.added != null);

        assertEquals(1, server.getComments().get(ticketId).size());
        assertEquals("Toner replaced", server.getComments().get(ticketId).get(0).get("content").getAsString());
        assertEquals(existing.get("id").getAsString(), host.added.getId());
    }

    @Test
    public void aCommentGoesOutWithTheFilesPickedForIt() throws Exception {
        JsonObject log = new JsonObject();
        log.addProperty("id", "7001");
        log.addProperty("name", "printer.log");
        log.addProperty("size", "2048");
        server.getUploads().put("7001", log);
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ZDCommentFragment fragment = ZDCommentFragment.Companion.newInstance("1", "1", ticketId);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "commentView").commitNow();
        // as DeskReplyActivity hands the comment editor what the attachment screen uploaded
        ArrayList<ZDAttachment> picked = new ArrayList<>();
        picked.add(new Gson().fromJson(log, ZDAttachment.class));
        fragment.setAttachments(picked);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", ((android.widget.TextView) fragment.requireView().findViewById(R.id.attachment_count)).getText().toString());

        WebView editor = fragment.requireView().findViewById(R.id.comment_editor);
        call(shadowOf(editor).getJavascriptInterface("ZDMobileInteractForZDRichTextEditor"), "onSubmit", new Class<?>[] {String.class}, "Log attached");
        await(() -> host.added != null);

        JsonObject kept = server.getComments().get(ticketId).get(0);
        assertEquals("7001", kept.get("attachments").getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString());
        assertEquals("printer.log", host.added.getAttachments().get(0).getName());
    }

    @Test
    public void anAgentPickedAfterTheAtSignIsMentionedInTheComment() throws Exception {
        String zuid = server.addAgent("Bob", "Stone", "bob@example.com").get("zuid").getAsString();
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ZDCommentFragment fragment = ZDCommentFragment.Companion.newInstance("1", "1", ticketId);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "commentView").commitNow();
        WebView editor = fragment.requireView().findViewById(R.id.comment_editor);
        Object bridge = shadowOf(editor).getJavascriptInterface("ZDMobileInteractForZDRichTextEditor");

        // the page reports the word typed after "@"; the agents whose name has it are offered
        call(bridge, "atMention", new Class<?>[] {String.class, boolean.class}, "Bo", true);
        RecyclerView offered = fragment.requireView().findViewById(R.id.at_mention_list);
        await(() -> offered.getVisibility() == View.VISIBLE && offered.getAdapter().getItemCount() == 1);
        offered.measure(0, 0); offered.layout(0, 0, 1080, 1000);
        offered.getChildAt(0).findViewById(R.id.agent).performClick();
        assertEquals(View.GONE, offered.getVisibility());

        // the page puts the picked agent in as a <desk> element and hands its HTML over with the marker in its place
        String html = "Please check <desk class=\"deskMobile\" type-attr=\"agent\" id-attr=\"" + zuid
            + "\" name-attr=\"Bob Stone\" contenteditable=\"false\">Bob Stone</desk>&nbsp;";
        Object text = call(bridge, "parseAtMentions", new Class<?>[] {String.class}, html);
        call(bridge, "onSubmit", new Class<?>[] {String.class}, text);
        await(() -> host.added != null);

        assertEquals(1, host.asked.getMentions().size());
        assertEquals(zuid, host.asked.getMentions().get(0).get("id"));
        assertEquals("Please check zsu[@user:" + zuid + "]zsu",
            server.getComments().get(ticketId).get(0).get("content").getAsString());
    }

    @Test
    public void aColourPickedForTheTextGoesToTheEditor() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ZDCommentFragment fragment = ZDCommentFragment.Companion.newInstance("1", "1", ticketId);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "commentView").commitNow();
        WebView editor = fragment.requireView().findViewById(R.id.comment_editor);
        shadowOf(editor).getWebViewClient().onPageFinished(editor, "file:///android_asset/zd_rich_text_editor.html");

        // the colour button asks the page for the text's colour; the page answers through the bridge
        fragment.requireView().findViewById(R.id.zd_color).performClick();
        assertEquals("javascript:getCurrentTextColor()", shadowOf(editor).getLastEvaluatedJavascript());
        call(shadowOf(editor).getJavascriptInterface("ZDMobileInteractForZDRichTextEditor"), "setCurrentTextColor",
            new Class<?>[] {String.class}, "rgb(0, 128, 0)");
        shadowOf(Looper.getMainLooper()).idle();

        // the picker opens on that colour (green); dragging to the panel's top right corner takes the full green
        ColorPickerDialogFragment picker = (ColorPickerDialogFragment) host.getSupportFragmentManager().findFragmentByTag("Color Picker");
        View panel = picker.requireView().findViewById(R.id.customColorPicker);
        panel.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        panel.layout(0, 0, 1000, 400);
        panel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500, 100, 0));
        panel.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 1200, -50, 0));
        panel.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 1200, -50, 0));
        picker.requireView().findViewById(R.id.ok).performClick();
        assertEquals("javascript:applyColor(0, 255, 0)", shadowOf(editor).getLastEvaluatedJavascript());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(host.getSupportFragmentManager().findFragmentByTag("Color Picker"));
    }

    private static Object call(Object bridge, String name, Class<?>[] types, Object... args) throws Exception {
        Method method = bridge.getClass().getDeclaredMethod(name, types);
        method.setAccessible(true);
        return method.invoke(bridge, args);
    }
}
