package com.zoho.searchsdk.activities.search;

import static com.zoho.searchsdk.activities.search.SearchSdkHost.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.ask.zia.search.R;
import com.zoho.searchsdk.view.filter.SingleSelectFilterFragment;
import com.zoho.zohonotebooksdkapp.NotecardActivity;
import com.zoho.zohonotebooksdkapp.NotecardListActivity;

import app.notebook.NotebookApiTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import stubs.notebookserver.NotebookServer;

/**
 * From the start: a notebook result (module "1", searched in notebooks) opens NotecardListActivity
 * (ResultOpener), which lists the notebook's cards from the notebook stand-in; a card opens NotecardActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class NotebookResultTest {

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
    public void aNotebookResultListsItsCards() throws Exception {
        SearchActivity search = host.search("travel", "notebook");
        SearchSdkHost.resultRows(search);
        // the filter sheet: search in notebooks
        search.showFilterDialog();
        DialogFragment sheet = await(() -> (DialogFragment) search.getSupportFragmentManager().findFragmentByTag("filter dialog"));
        Dialog dialog = sheet.getDialog();
        dialog.findViewById(R.id.selected_filter_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView choices = ((SingleSelectFilterFragment) sheet.getChildFragmentManager().findFragmentById(R.id.parent))
                .requireView().findViewById(R.id.list);
        choices.measure(0, 0);
        choices.layout(0, 0, 480, 800);
        for (int i = 0; i < choices.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = choices.findViewHolderForAdapterPosition(i);
            TextView name = row.itemView.findViewById(R.id.name);
            if (name.getText().toString().equals("Notebooks")) {
                name.performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.apply_button).performClick();
        // the tabs are refreshed through the pager, which builds its pages as the frames come: let the clock run
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            RecyclerView shown = SearchSdkHost.shownRows(search, 1);
            if (shown == null) return null;
            shown.measure(0, 0);
            shown.layout(0, 0, 480, 4000);
            // the notebook's row (a card's row names its notebook too)
            View first = shown.getChildAt(0);
            return SearchSdkHost.hasText(first, "Travel") && !SearchSdkHost.hasText(first, "Trip plans") ? true : null;
        });

        SearchSdkHost.resultRows(search).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(search).getNextStartedActivity();
        assertEquals(NotecardListActivity.class.getName(), open.getComponent().getClassName());
        NotecardListActivity cards = Robolectric.buildActivity(NotecardListActivity.class, open).setup().get();
        RecyclerView list = cards.findViewById(R.id.notecardRecyclerView);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1 ? true : null);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        assertEquals("Trip plans", ((TextView) list.getChildAt(0).findViewById(R.id.notecardTitle)).getText().toString());

        list.getChildAt(0).performClick();
        Intent card = shadowOf(cards).getNextStartedActivity();
        assertEquals(NotecardActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("702", card.getStringExtra("notecardId"));
        assertEquals("701", card.getStringExtra("notebookId"));
    }
}
