package com.zoho.searchsdk.activities.search;

import static com.zoho.searchsdk.activities.search.SearchSdkHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.zoho.ask.zia.search.R;
import com.zoho.desk.provider.threads.ZDTicketConversationComment;
import com.zoho.desk.ticket.ticketdetail.ZDTicketDetailFragment;
import com.zoho.searchsdk.activities.callout.CalloutActivity;
import com.zoho.searchsdk.activities.callout.DeskReplyActivity;

import app.mention.ZDCommentFragment;
import desk.DeskTestSupport;

import java.lang.reflect.Method;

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
 * From the start: the comment button of a support result's ticket opens the comment editor
 * (DeskReplyActivity), the comment is posted and comes back as "conversation", and the editor closes.
 */
@RunWith(RobolectricTestRunner.class)
public class DeskCommentResultTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    private DeskServer desk;

    @BeforeClass
    public static void beforeTheAppStarts() {
        DeskTestSupport.answersOnMainThread();
    }

    @Before
    public void setUp() {
        desk = SupportResultTest.startDesk();
    }

    @After
    public void tearDown() {
        DeskTestSupport.stop(desk);
    }

    @Test
    public void aCommentOnASupportResultsTicketComesBackAsTheConversation() throws Exception {
        CalloutActivity callout = SupportResultTest.openFirstResult(host);
        ZDTicketDetailFragment ticket = SupportResultTest.openTicket(callout);
        ticket.requireView().findViewById(R.id.comment).performClick();
        Intent open = shadowOf(callout).getNextStartedActivity();
        assertEquals(DeskReplyActivity.class.getName(), open.getComponent().getClassName());
        DeskReplyActivity comment = Robolectric.buildActivity(DeskReplyActivity.class, open).setup().get();
        ZDCommentFragment editor = (ZDCommentFragment) comment.getSupportFragmentManager().findFragmentByTag("commentView");
        WebView page = editor.requireView().findViewById(R.id.comment_editor);
        Object bridge = shadowOf(page).getJavascriptInterface("ZDMobileInteractForZDRichTextEditor");

        // the agents offered after "@" close on back; the editor stays open
        Method atMention = bridge.getClass().getDeclaredMethod("atMention", String.class, boolean.class);
        atMention.setAccessible(true);
        atMention.invoke(bridge, "Da", true);
        View offered = editor.requireView().findViewById(R.id.at_mention_list);
        await(() -> offered.getVisibility() == View.VISIBLE ? true : null);
        comment.onBackPressed();
        assertEquals(View.GONE, offered.getVisibility());
        assertTrue(editor.isAdded());
        assertFalse(comment.isFinishing());

        // the editor's page hands its text over when the comment is sent, as its script does on a phone
        Method onSubmit = bridge.getClass().getDeclaredMethod("onSubmit", String.class);
        onSubmit.setAccessible(true);
        onSubmit.invoke(bridge, "Report regenerated");
        await(() -> shadowOf(comment).getResultIntent());

        assertEquals(Activity.RESULT_OK, shadowOf(comment).getResultCode());
        JsonObject kept = desk.getComments().get("9001").get(0);
        ZDTicketConversationComment conversation = shadowOf(comment).getResultIntent().getParcelableExtra("conversation");
        assertEquals(kept.get("id").getAsString(), conversation.getId());
        assertTrue(comment.isFinishing());
        // a posted comment leaves nothing to discard: no discard sheet is offered on the way out
        Dialog last = ShadowDialog.getLatestDialog();
        assertTrue(last == null || last.findViewById(R.id.zdCommentEditorDiscardDiscard) == null);
    }
}
