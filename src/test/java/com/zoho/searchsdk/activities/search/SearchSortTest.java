package com.zoho.searchsdk.activities.search;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.ViewIds;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Sort: the results header's sort-by dialog (SinglePortalSearchResultFragment.showSortByDialog) sends the
 * criterion picked to the search server stand-in: by time the pages come newest first, by relevance the pages where
 * the query occurs most often first.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchSortTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    @Test
    public void relevancePutsTheBestMatchesFirst() throws Exception {
        SearchActivity search = host.search("ana", "wiki");
        RecyclerView rows = SearchSdkHost.await(() -> SearchSdkHost.shownRows(search, 3));
        assertEquals(List.of("Quarterly report process", "Onboarding checklist", "Travel policy"), titles(rows));

        View header = rows;
        while (header.findViewById(ViewIds.sort) == null) {
            header = (View) header.getParent();
        }
        header.findViewById(ViewIds.sort).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView criteria = dialog.getListView();
        criteria.performItemClick(criteria.getAdapter().getView(0, null, criteria), 0, 0);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        RecyclerView sorted = SearchSdkHost.await(() -> {
            RecyclerView shown = SearchSdkHost.shownRows(search, 3);
            return shown != null && titles(shown).get(0).equals("Travel policy") ? shown : null;
        });
        assertEquals(List.of("Travel policy", "Onboarding checklist", "Quarterly report process"), titles(sorted));
    }

    private static List<String> titles(RecyclerView rows) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 4000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            titles.add(((TextView) rows.findViewHolderForAdapterPosition(i).itemView.findViewById(ViewIds.title)).getText().toString());
        }
        return titles;
    }
}
