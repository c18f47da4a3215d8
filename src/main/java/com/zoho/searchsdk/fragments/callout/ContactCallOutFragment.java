/*
 * Shows a person's callout with mobile and email details and contact actions such as
 * add-to-contacts and share. populateDetails reads from a ContactTypeResultViewModel, from the
 * preview's callout view model, or from the callout held by SearchResultsHolder. It sets the
 * display fields and userZuid, records mobile and email in detailKeys, and refreshes. Menu code
 * reads userZuid to decide whether open_in_cliq and search are shown. It runs in
 * onCreateOptionsMenu and onPrepareOptionsMenu under CalloutActivity, and in onViewCreated on the
 * toolbar for any other host.
 */
package com.zoho.searchsdk.fragments.callout;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zoho.searchsdk.activities.callout.CalloutActivity;
import com.zoho.searchsdk.cache.SearchResultsHolder;
import com.zoho.searchsdk.util.SearchUtils;
import com.zoho.searchsdk.viewmodel.callout.ContactTypeCalloutViewModel;
import com.zoho.searchsdk.viewmodel.callout.ContactsCalloutViewModel;
import com.zoho.searchsdk.viewmodel.search.ContactTypeResultViewModel;

import app.prefs.ColorRes;
import app.prefs.StringRes;
import app.prefs.ViewIds;

public class ContactCallOutFragment extends ProfileCallOutFragment {

    /**
     * Set only when populateDetails receives a ContactTypeResultViewModel.
     */
    ContactTypeResultViewModel contactViewModel;
    private View rootView4;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView4 = super.onCreateView(inflater, container, savedInstanceState);
        return rootView4;
    }
	
	@Override
    public void onResume() {
        super.onResume();
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The parent's onViewCreated and the toolbar menu changes run only outside
        // CalloutActivity.
        if (getActivity() != null && !(getActivity() instanceof CalloutActivity)) {
            super.onViewCreated(view, savedInstanceState);
            toolbar.getMenu().findItem(ViewIds.open_in_cliq).setVisible(SearchUtils.isOtherUser(userZuid));
            toolbar.getMenu().findItem(ViewIds.open_in_app).setVisible(false);
            toolbar.getMenu().findItem(ViewIds.add_to_contacts).setVisible(true);
            toolbar.getMenu().findItem(ViewIds.share).setVisible(true);
            // Every menu item that has an icon gets the clickable-icon colour.
            for (int i = 0; i < toolbar.getMenu().size(); i++) {
                Drawable icon = toolbar.getMenu().getItem(i).getIcon();
                if (icon != null) {
                    // mutate gives this drawable its own state, so the colour filter does not
                    // change other users of the same icon resource.
                    icon.mutate();
                    icon.setColorFilter(getResources().getColor(ColorRes.searchsdk_clickable_icon_color), PorterDuff.Mode.SRC_ATOP);
                }
            }
            toolbar.getMenu().findItem(ViewIds.share).setTitle(StringRes.searchsdk_result_action_share_contact);
            // search is made visible only when userZuid is not "-1"; otherwise it keeps the
            // visibility the parent gave it.
            if (!userZuid.equals("-1")) {
                toolbar.getMenu().findItem(ViewIds.search).setVisible(true);
            }
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Icon tinting for the CalloutActivity menu. The toolbar path does its own tinting in
        // onViewCreated.
        if (getActivity() != null && getActivity() instanceof CalloutActivity) {
            for (int i = 0; i < menu.size(); i++) {
                Drawable icon = menu.getItem(i).getIcon();
                if (icon != null) {
                    icon.mutate();
                    if (getActivity() != null) {
                        icon.setColorFilter(getActivity().getResources().getColor(ColorRes.searchsdk_clickable_icon_color), PorterDuff.Mode.SRC_ATOP);
                    }
                }
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (getActivity() != null && getActivity() instanceof CalloutActivity) {
            super.onCreateOptionsMenu(menu, inflater);
            // Visibility mirrors the toolbar path in onViewCreated, with the same userZuid checks.
            menu.findItem(ViewIds.open_in_cliq).setVisible(SearchUtils.isOtherUser(userZuid));
            menu.findItem(ViewIds.open_in_app).setVisible(false);
            menu.findItem(ViewIds.add_to_contacts).setVisible(true);
            menu.findItem(ViewIds.share).setVisible(true);
            menu.findItem(ViewIds.share).setTitle(StringRes.searchsdk_result_action_share_contact);
            if (!userZuid.equals("-1")) {
                menu.findItem(ViewIds.search).setVisible(true);
            }
        }
    }

    @Override
    void populateDetails() {
        if (resultViewModel != null) {
            // A result of another type returns early, leaving detailKeys unchanged and skipping
            // refreshContent.
            if (!(resultViewModel instanceof ContactTypeResultViewModel)) {
                return;
            }
            contactViewModel = (ContactTypeResultViewModel) resultViewModel;
            phoneNumber = contactViewModel.getMobile();
            emailAddress = contactViewModel.getEmail();
            displayName = contactViewModel.getFullName();
            department = displayName;
            imageUrl = contactViewModel.getPhoto();
            userZuid = contactViewModel.getZuid();
        } else if ((previewViewModel != null && previewViewModel.getCalloutViewModel() != null) || SearchResultsHolder.getInstance().getCurrentCalloutViewModel() != null) {
            // The callout view model is cast to ContactsCalloutViewModel, so another callout type
            // throws ClassCastException.
            ContactTypeCalloutViewModel resultViewModel1 = previewViewModel != null ? (ContactsCalloutViewModel) previewViewModel.getCalloutViewModel() : null;

            // Falls back to the holder when there is no preview or it has no callout view model.
            // The branch condition guarantees that one source is non-null.
            if (resultViewModel1 == null) {
                resultViewModel1 = (ContactsCalloutViewModel) SearchResultsHolder.getInstance().getCurrentCalloutViewModel();
            }

            phoneNumber = resultViewModel1.getMobile();
            emailAddress = resultViewModel1.getEmail();
            displayName = resultViewModel1.getFullName();
            department = displayName;
            imageUrl = resultViewModel1.getPhoto();
            userZuid = resultViewModel1.getZuid();
        } else {
            // With no data source, nothing is recorded and no refresh happens.
            return;
        }

        // Entries are keyed by string resource id, with the value taken from the fields set above.
        detailKeys.put(StringRes.searchsdk_callout_people_mobile_number, phoneNumber);
        detailKeys.put(StringRes.searchsdk_callout_people_email_id, emailAddress);

        refreshContent();
    }
}
