package com.zoho.searchsdk.activities.search;

import static com.zoho.searchsdk.activities.search.SearchSdkHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.ask.zia.search.R;
import com.zoho.searchsdk.activities.callout.CalloutActivity;
import com.zoho.searchsdk.activities.callout.DeskReplyActivity;

import app.mailreply.ReplyFragment;
import desk.DeskTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.deskserver.DeskServer;

/**
 * From the start: in the reply screen a support result's ticket opens (DeskReplyActivity), a snippet and then
 * a template are picked from their lists and go into the editor, filled in for the ticket; leaving the editor keeps the
 * reply as a draft.
 */
@RunWith(RobolectricTestRunner.class)
public class DeskSnippetTemplateTest {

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
        desk.addSnippet("thanks", "Thanks, we are on ${Cases.Subject}.");
        desk.addTemplate(desk.addTemplateFolder("General", "31").get("folderId").getAsString(),
                "Closing", "Closing", "Closing ${Cases.Request Id}");
    }

    @After
    public void tearDown() {
        DeskTestSupport.stop(desk);
    }

    /** The first row of the list of [listId] in the screen added under [tag], laid out, once it has rows. */
    private static View firstRow(DeskReplyActivity reply, String tag, int listId) throws InterruptedException {
        return await(() -> {
            Fragment screen = reply.getSupportFragmentManager().findFragmentByTag(tag);
            RecyclerView list = screen == null || screen.getView() == null ? null : screen.getView().findViewById(listId);
            if (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() == 0) return null;
            list.measure(0, 0);
            list.layout(0, 0, 480, 800);
            return list.getChildCount() == 0 ? null : list.getChildAt(0);
        });
    }

    @Test
    public void aSnippetAndATemplatePickedFromTheirListsGoIntoTheReply() throws Exception {
        CalloutActivity callout = SupportResultTest.openFirstResult(host);
        DeskReplyActivity reply = SupportResultTest.openReply(callout, SupportResultTest.openTicket(callout));
        ReplyFragment editor = (ReplyFragment) reply.getSupportFragmentManager().findFragmentByTag("replyView");
        await(() -> Boolean.TRUE.equals(editor.viewModel.getReadinessLiveData().getValue()) ? true : null);
        WebView page = editor.requireView().findViewById(R.id.zdReplyRichTextEditor);

        editor.requireView().findViewById(R.id.zdReplySnippet).performClick();
        firstRow(reply, "snippetview", R.id.rvSnippet).findViewById(R.id.snippetLayout).performClick();
        await(() -> reply.getSupportFragmentManager().findFragmentByTag("snippetview") == null ? true : null);
        assertEquals("javascript:setSnippetOrTemplate(\"Thanks, we are on Cannot open report.\")",
                shadowOf(page).getLastEvaluatedJavascript());

        editor.requireView().findViewById(R.id.zdReplyTemplate).performClick();
        // the folder's header row, then its template
        firstRow(reply, "templeteview", R.id.rvTemplate);
        RecyclerView templates = reply.getSupportFragmentManager().findFragmentByTag("templeteview").requireView().findViewById(R.id.rvTemplate);
        templates.getChildAt(1).findViewById(R.id.title).performClick();
        await(() -> reply.getSupportFragmentManager().findFragmentByTag("templeteview") == null ? true : null);
        assertEquals("javascript:setSnippetOrTemplate(\"Closing 101\")", shadowOf(page).getLastEvaluatedJavascript());

        // the reply stays open, unsent and not kept as a draft
        assertTrue(editor.isAdded());
        assertEquals(1, desk.getThreads().get("9001").size());
        assertNull(shadowOf(reply).getResultIntent());

        // leaving the editor itself keeps the reply as a draft, and the screen closes
        reply.onBackPressed();
        await(() -> desk.getThreads().get("9001").size() == 2 ? true : null);
        assertEquals("DRAFT", desk.getThreads().get("9001").get(1).get("status").getAsString());
        await(() -> reply.isFinishing() ? true : null);
    }
}
