package com.zoho.searchsdk.activities.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.zoho.ask.zia.search.R;
import com.zoho.zohonotebooksdkapp.NotecardActivity;
import com.zoho.zohonotebooksdkapp.NotecardActivityTest;

import app.notebook.NotebookApiTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

import java.util.List;

import stubs.notebookserver.NotebookServer;

/**
 * From the start: a note card result (module "2") opens NotecardActivity (ResultOpener), which loads the
 * card from the notebook stand-in (the app's string searchsdk_notebook_server_url points at it). The search server
 * stand-in serves the result (card 702 in notebook 701).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NotecardActivityTest.ScriptLog.class)
public class NoteResultTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    private NotebookServer notebook;

    @Before
    public void setUp() {
        notebook = new NotebookServer(8767).start();
        NotebookApiTest.Companion.trust(notebook);
        notebook.addNotebook("Travel", false, null, "701");
        notebook.addNotecard("701", "Trip plans", "note/mixed", "#AECBFA", "<ZNote><ZMeta><ZTitle>Trip plans</ZTitle></ZMeta>"
                + "<ZContent><![CDATA[<content><div>Book the train</div></content>]]></ZContent></ZNote>", "702");
    }

    @After
    public void tearDown() {
        notebook.stop();
    }

    @Test
    public void aNoteResultOpensItsCard() throws Exception {
        SearchActivity search = host.search("trip", "notebook");
        RecyclerView rows = SearchSdkHost.resultRows(search);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(search).getNextStartedActivity();
        assertEquals(NotecardActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("702", open.getStringExtra("notecardId"));
        assertEquals("701", open.getStringExtra("notebookId"));

        NotecardActivity card = Robolectric.buildActivity(NotecardActivity.class, open).setup().get();
        // the editor's page is loaded (it does not run here); the card's content is handed to it
        WebView page = card.findViewById(R.id.editor);
        shadowOf(page).getWebViewClient().onPageCommitVisible(page, "file:///android_asset/editor.html");
        List<String> scripts = ((NotecardActivityTest.ScriptLog) Shadow.extract(page)).getScripts();
        SearchSdkHost.await(() -> scripts.stream().anyMatch(s -> s.contains("setEditorContents") && s.contains("train")) ? true : null);
        assertTrue(notebook.getRequests().contains("GET /api/v1/notebooks/701/notecards/702"));
    }
}
