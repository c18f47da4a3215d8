/*
 * Fills the shared profile callout screen for Desk contact results. loadData copies the title,
 * mobile and email into the fields inherited from ProfileCalloutActivity. It adds mobile, email
 * and phone rows keyed by string resource id, then binds the profile. The Cliq, open-in-app and
 * chat actions are hidden for these results.
 */
package com.zoho.searchsdk.activities.callout;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import com.zoho.searchsdk.viewmodel.search.DeskResultViewModel;

import app.prefs.StringRes;
import app.prefs.ViewIds;

public class DeskContactCallOutActivity extends ProfileCalloutActivity {

    @Override
    void loadData() {
        DeskResultViewModel deskResultViewModel = (DeskResultViewModel) resultViewModel;
        title = deskResultViewModel.getTitle();
        mailName = title;
        phone = deskResultViewModel.getMobile();
        email = deskResultViewModel.getEmail();
        // mailName was just copied from title, so this tests for a null title. When it is null,
        // only title falls back to the module name and mailName stays null.
        if (mailName == null) {
            title = deskResultViewModel.getModule_name();
        }
        // Rows are keyed by string resource id, and the phone number is read straight from the
        // view model.
        details.put(StringRes.searchsdk_callout_people_mobile_number, phone);
        details.put(StringRes.searchsdk_callout_people_email_id, email);
        details.put(StringRes.searchsdk_callout_phone_number, deskResultViewModel.getPhone());
        bindProfile();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        menu.findItem(ViewIds.open_in_cliq).setVisible(false);
        menu.findItem(ViewIds.open_in_app).setVisible(false);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after the superclass on every resume, so the chat button stays hidden.
        chatButton.setVisibility(View.GONE);
    }
}
