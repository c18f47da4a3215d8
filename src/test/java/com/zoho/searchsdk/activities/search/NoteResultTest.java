package com.zoho.searchsdk.activities.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.zoho.zohonotebooksdkapp.NotecardActivity;

import app.notebook.NotebookApiTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.notebookserver.NotebookServer;

/**
 * Issue 12, from the start: a note card result (module "2") opens NotecardActivity (ResultOpener), which loads the
 * card from the notebook stand-in (the app's string searchsdk_notebook_server_url points at it). The search server
 * stand-in serves the result (card 702 in notebook 701).
 */
@RunWith(RobolectricTestRunner.class)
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

        Robolectric.buildActivity(NotecardActivity.class, open).setup();
        SearchSdkHost.await(() -> notebook.getRequests().contains("GET /api/v1/notebooks/701/notecards/702") ? true : null);
    }
}
