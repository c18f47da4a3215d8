package com.zoho.searchsdk.activities.search;

import static com.zoho.searchsdk.activities.search.SearchSdkHost.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.ask.zia.search.R;
import com.zoho.searchsdk.activities.callout.CalloutActivity;
import com.zoho.searchsdk.fragments.callout.DeskCalloutFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * From the start: a "support" result of module "2" (a solution article) opens the search SDK's
 * DeskCalloutFragment, which fetches the article's callout from the search server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportArticleResultTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    @Test
    public void anArticleResultOpensTheDeskCallout() throws Exception {
        SearchActivity search = host.search("password", "support");
        RecyclerView rows = SearchSdkHost.resultRows(search);
        ViewGroup articles = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.list);
        articles.getChildAt(0).performClick();
        Intent open = shadowOf(search).getNextStartedActivity();
        CalloutActivity callout = Robolectric.buildActivity(CalloutActivity.class, open).setup().get();

        DeskCalloutFragment article = (DeskCalloutFragment) await(() -> {
            for (Fragment f : callout.getSupportFragmentManager().getFragments()) {
                if (f instanceof DeskCalloutFragment) return f;
            }
            return null;
        });
        View root = article.requireView();
        assertEquals("Resetting a forgotten password", ((TextView) root.findViewById(R.id.title)).getText().toString());
        // the modifier comes with the fetched callout
        await(() -> "Desk Agent".equals(((TextView) root.findViewById(R.id.title1)).getText().toString()) ? true : null);
        assertEquals("Sign-in help", ((TextView) root.findViewById(R.id.title2)).getText().toString());
        // the title first, the modifier on its key's line ("created by Desk Agent"; they stood under the status, the key below its value)
        SearchSdkHost.assertShownBelow(root.findViewById(R.id.title), () -> root.findViewById(R.id.status));
        assertEquals(root.findViewById(R.id.title1key).getTop(), root.findViewById(R.id.title1).getTop());
    }
}
