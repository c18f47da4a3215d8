/*
 * Fills the shared profile callout screen for contact results. loadData copies the name, mobile,
 * email, photo URL and zuid into the fields inherited from ProfileCalloutActivity. It adds mobile
 * and email rows keyed by string resource id, binds the profile and hides the progress layout. The
 * menu offers add-to-contacts, and offers Open in Cliq only when the zuid belongs to another user.
 */
package com.zoho.searchsdk.activities.callout;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import com.zoho.searchsdk.util.SearchUtils;
import com.zoho.searchsdk.viewmodel.search.ContactTypeResultViewModel;

import app.prefs.StringRes;
import app.prefs.ViewIds;

public class ContactCallOutActivity extends ProfileCalloutActivity {

    ContactTypeResultViewModel contactModel;

    @Override
    void loadData() {
        // The view model is kept in a field, and its zuid is kept too, so the menu can use it
        // later.
        contactModel = (ContactTypeResultViewModel) resultViewModel;
        phone = contactModel.getMobile();
        email = contactModel.getEmail();
        title = contactModel.getFullName();
        mailName = title;
        imageUrl = contactModel.getPhoto();
        zuid = contactModel.getZuid();
        details.put(StringRes.searchsdk_callout_people_mobile_number, phone);
        details.put(StringRes.searchsdk_callout_people_email_id, email);
        bindProfile();
        // The progress layout is hidden only after bindProfile has filled the views.
        progressBarLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Open in Cliq is shown only when SearchUtils.isOtherUser accepts the stored zuid. It
        // depends on loadData having set zuid before the menu is created.
        menu.findItem(ViewIds.open_in_cliq).setVisible(SearchUtils.isOtherUser(zuid));
        menu.findItem(ViewIds.open_in_app).setVisible(false);
        menu.findItem(ViewIds.add_to_contacts).setVisible(true);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
