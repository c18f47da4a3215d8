/*
 * Shows a contact callout for desk results on top of ProfileCallOutFragment, filling its inherited
 * contact fields from a desk result or a stored desk callout model. Menu handling depends on the
 * host. Inside CalloutActivity, the options menu comes from the superclass with the two open-in
 * items hidden. Elsewhere, onViewCreated sets up the fragment's own toolbar, hides the same items
 * and handles the mail item by composing an email. populateDetails fills the name, department,
 * phone, email and detail map, then calls refreshContent.
 */
package com.zoho.searchsdk.fragments.callout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.zoho.searchsdk.activities.callout.CalloutActivity;
import com.zoho.searchsdk.cache.SearchResultsHolder;
import com.zoho.searchsdk.util.IntentHelper;
import com.zoho.searchsdk.viewmodel.callout.DeskCalloutViewModel;
import com.zoho.searchsdk.viewmodel.search.DeskResultViewModel;

import app.prefs.StringRes;
import app.prefs.ViewIds;

public class DeskContactCallOutFragment extends ProfileCallOutFragment {


    /**
     * The menu is built only inside CalloutActivity; elsewhere nothing is added here because the
     * fragment's toolbar carries the menu.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if(getActivity()!=null&&getActivity() instanceof CalloutActivity){
            super.onCreateOptionsMenu(menu,inflater);
            menu.findItem(ViewIds.open_in_cliq).setVisible(false);
            menu.findItem(ViewIds.open_in_app).setVisible(false);
        }
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The superclass onViewCreated is called only outside CalloutActivity, so its setup is
        // skipped when hosted there.
        if(getActivity()!=null&&!(getActivity() instanceof  CalloutActivity )){
            super.onViewCreated(view, savedInstanceState);
            toolbar.getMenu().findItem(ViewIds.open_in_cliq).setVisible(false);
            toolbar.getMenu().findItem(ViewIds.open_in_app).setVisible(false);

            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // Only the mail item is handled here; returning false lets any other item fall
                    // through to default handling. The attachment check covers clicks that arrive
                    // after detach.
                    if(item.getItemId()==ViewIds.mail){
                        if(getContext()==null||!isAdded()) {
                            return true;
                        }
                        IntentHelper.sendEmail(getContext(),emailAddress,displayName,null,null);
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    @Override
    void populateDetails() {
        if (this.resultViewModel != null) {
            DeskResultViewModel deskResultViewModel = (DeskResultViewModel) this.resultViewModel;
            displayName = deskResultViewModel.getTitle();
            department = displayName;
            phoneNumber = deskResultViewModel.getMobile();
            emailAddress = deskResultViewModel.getEmail();
            detailKeys.put(StringRes.searchsdk_callout_people_mobile_number, phoneNumber);
            detailKeys.put(StringRes.searchsdk_callout_people_email_id, emailAddress);
            detailKeys.put(StringRes.searchsdk_callout_phone_number, deskResultViewModel.getPhone());
        } else if(previewViewModel.getCalloutViewModel() != null || SearchResultsHolder.getInstance().getCurrentCalloutViewModel() != null) {
            DeskCalloutViewModel deskCalloutViewModel = (DeskCalloutViewModel)previewViewModel.getCalloutViewModel();
            if(deskCalloutViewModel == null) {
                deskCalloutViewModel = (DeskCalloutViewModel) SearchResultsHolder.getInstance().getCurrentCalloutViewModel();
            }
            displayName = deskCalloutViewModel.getTitle();
            department = displayName;
            phoneNumber = deskCalloutViewModel.getMobile();
            emailAddress = deskCalloutViewModel.getEmail();
            detailKeys.put(StringRes.searchsdk_callout_people_mobile_number, phoneNumber);
            detailKeys.put(StringRes.searchsdk_callout_people_email_id, emailAddress);
            detailKeys.put(StringRes.searchsdk_callout_phone_number, deskCalloutViewModel.getPhone());
        }

        refreshContent();
    }


}
