package com.zoho.searchsdk.activities.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zoho.ask.zia.search.R;
import com.zoho.searchsdk.activities.callout.CalloutActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Result details: a result opens CalloutActivity with its service's callout. */
@RunWith(RobolectricTestRunner.class)
public class ResultCalloutTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    @Test
    public void resultOpensItsCallout() throws Exception {
        SearchActivity search = host.search("quarterly", "mails");
        RecyclerView rows = SearchSdkHost.resultRows(search);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(search).getNextStartedActivity();
        assertEquals(CalloutActivity.class.getName(), open.getComponent().getClassName());
        CalloutActivity callout = Robolectric.buildActivity(CalloutActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(callout.getSupportFragmentManager().getFragments().size() > 0);
        SearchSdkHost.assertShownBelow(callout.findViewById(R.id.toolbar), () -> callout.findViewById(R.id.title));
        // The loaded callout shows no loading spinner (nothing shows or hides the callout's progress_bar)
        View mail = (View) callout.findViewById(R.id.title).getParent();
        assertEquals(View.GONE, mail.findViewById(R.id.progress_bar).getVisibility());
    }
}
