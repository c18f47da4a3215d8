package com.zoho.searchsdk.activities.search;

import static com.zoho.searchsdk.activities.search.SearchSdkHost.await;
import static com.zoho.searchsdk.activities.search.SearchSdkHost.hasText;

import static org.junit.Assert.assertNotEquals;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.zoho.ask.zia.search.R;
import com.zoho.searchsdk.fragments.callout.CalendarCallOutFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Result details: a calendar result opens CalendarCallOutFragment, which fetches the event's callout from the
 * search server stand-in (its description is only there); the user's reply (Yes) is sent to the server, and the
 * event opened again shows it from the server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text laid out in the fonts' own sizes, as drawn
public class CalendarResultTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    @Test
    public void anEventShowsItsCalloutAndTakesTheUsersReply() throws Exception {
        SearchActivity search = host.search("planning", "calendar");
        CalendarCallOutFragment event = SearchSdkHost.openCallout(search, CalendarCallOutFragment.class);
        await(() -> hasText(event.requireView(), "Go through the quarterly numbers") ? true : null);
        // the description row (location, description, host email) lies in the window under the toolbar
        SearchSdkHost.assertShownBelow(event.requireActivity().findViewById(R.id.toolbar), () -> ((ViewGroup) event.requireView().findViewById(R.id.detail_layout)).getChildAt(1));
        View accept = event.requireView().findViewById(R.id.accept);
        await(() -> accept.isShown() ? true : null);
        accept.performClick();
        await(() -> accept.isSelected() && event.requireView().findViewById(R.id.progress_bar_accept).getVisibility() == View.GONE ? true : null);
        // the chosen answer stands apart: its background has another colour than Maybe's
        assertNotEquals(ground(accept), ground(event.requireView().findViewById(R.id.maybe)));

        CalendarCallOutFragment again = SearchSdkHost.openCallout(search, CalendarCallOutFragment.class);
        await(() -> hasText(again.requireView(), "Go through the quarterly numbers") ? true : null);
        await(() -> again.requireView().findViewById(R.id.accept).isSelected() ? true : null);
    }

    /** The colour of [button]'s background (a shape). */
    private static int ground(View button) {
        return ((GradientDrawable) button.getBackground()).getColor().getDefaultColor();
    }
}
