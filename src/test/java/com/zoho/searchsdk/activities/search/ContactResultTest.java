package com.zoho.searchsdk.activities.search;

import static com.zoho.searchsdk.activities.search.SearchSdkHost.await;
import static com.zoho.searchsdk.activities.search.SearchSdkHost.hasText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.ask.zia.search.R;
import com.zoho.searchsdk.fragments.callout.ContactCallOutFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.calendar.SearchActionDialog;

/**
 * Result details: a personal contact found in the search server stand-in opens ContactCallOutFragment in
 * CalloutActivity with the contact's name and mobile number; its quick actions (long press) each show their label, and its details action shares the contact.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactResultTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    @Test
    public void aContactOpensItsCalloutAndOffersLabelledQuickActions() throws Exception {
        SearchActivity search = host.search("Silva", "personalContacts");
        ContactCallOutFragment contact = SearchSdkHost.openCallout(search, ContactCallOutFragment.class);
        await(() -> hasText(contact.requireView(), "Maria Silva") ? true : null);
        await(() -> hasText(contact.requireView(), "+351200000") ? true : null);

        SearchSdkHost.resultRows(search).findViewHolderForAdapterPosition(0).itemView.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        SearchActionDialog actions = null;
        for (Fragment fragment : search.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SearchActionDialog) actions = (SearchActionDialog) fragment;
        }
        assertNotNull("the quick actions open", actions);
        RecyclerView list = actions.getDialog().findViewById(R.id.action_recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        // call, mail, search (another user), add to contacts, chat, share contact (ContactsResultViewModel.getActionList)
        assertTrue(list.getChildCount() >= 5);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = list.getChildAt(i).findViewById(R.id.action_text);
            assertFalse("action row " + i + " is labelled", label.getText().toString().isEmpty());
        }
        assertTrue(SearchSdkHost.hasText(list, "Add to contacts"));

        // the last row (ContactsResultViewModel's details action) shares the contact as a vCard
        TextView last = list.getChildAt(list.getChildCount() - 1).findViewById(R.id.action_text);
        assertEquals("Share contact", last.getText().toString());
        list.getChildAt(list.getChildCount() - 1).performClick();
        Intent shared = shadowOf(search).getNextStartedActivity();
        while (shared != null && !Intent.ACTION_SEND.equals(shared.getAction())) shared = shadowOf(search).getNextStartedActivity();
        assertNotNull("the contact is shared", shared);
        assertEquals("text/x-vcard", shared.getType());
    }
}
