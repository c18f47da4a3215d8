/*
 * Fills a profile-style callout for a connector contact or department and hides actions that do
 * not apply to it. populateDetails takes its data from resultViewModel when that is set, otherwise
 * from the preview's callout view model, otherwise from the one held by SearchResultsHolder. It
 * writes the inherited display fields, builds ordered sections of label-to-value rows, then calls
 * refreshContent to redraw. Menu setup depends on the host: inside CalloutActivity it happens in
 * onCreateOptionsMenu, elsewhere in onViewCreated on the toolbar menu. Both paths hide
 * open_in_cliq and open_in_app after the parent's setup.
 */
package com.zoho.searchsdk.fragments.callout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zoho.searchsdk.activities.callout.CalloutActivity;
import com.zoho.searchsdk.cache.SearchResultsHolder;
import com.zoho.searchsdk.viewmodel.callout.ConnectorCalloutViewModel;
import com.zoho.searchsdk.viewmodel.search.ConnectorResultViewModel;

import app.prefs.DrawableRes;
import app.prefs.StringRes;
import app.prefs.ViewIds;

import java.util.LinkedHashMap;
import java.util.Map;

public class ConnectorContactCallOutFragment extends ProfileCallOutFragment {

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Runs only inside CalloutActivity; for any other host the toolbar menu is adjusted in
        // onViewCreated instead.
        if (getActivity() != null && getActivity() instanceof CalloutActivity) {

            if (menu != null) {
                // The menu is cleared first so the parent's setup starts from an empty menu.
                menu.clear();
            }
            super.onCreateOptionsMenu(menu, inflater);
            // findItem must find these ids after the parent's setup, or setVisible throws a
            // NullPointerException.
            menu.findItem(ViewIds.open_in_cliq).setVisible(false);
            menu.findItem(ViewIds.open_in_app).setVisible(false);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {

            super.onResume();
            // This runs after the parent's resume, so the start-chat button ends up hidden
            // whatever the parent set.
            startChatButton.setVisibility(View.GONE);

    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The parent's onViewCreated is called only inside this branch, so under CalloutActivity
        // it is skipped entirely.
        if (getActivity() != null && !(getActivity() instanceof CalloutActivity)) {
            if (toolbar.getMenu() != null) {
                toolbar.getMenu().clear();
            }
            super.onViewCreated(view, savedInstanceState);
            toolbar.getMenu().findItem(ViewIds.open_in_cliq).setVisible(false);
            toolbar.getMenu().findItem(ViewIds.open_in_app).setVisible(false);
        }
    }

    /**
     * Both branches fill the same fields and sections, once from a search result and once from a
     * callout view model, and differ only in the source type.
     */
    @Override
    void populateDetails() {
        if (resultViewModel != null) {
            // The cast assumes every result reaching this fragment is a ConnectorResultViewModel;
            // any other type throws ClassCastException.
            ConnectorResultViewModel resultViewModel1 = (ConnectorResultViewModel) resultViewModel;
            displayName = resultViewModel1.getTitle();
            department = displayName;
            phoneNumber = resultViewModel1.getContactPhoneNumber();
            emailAddress = resultViewModel1.getContactEmailID();
            // For a department, the department placeholder image is used and the department mail
            // replaces the contact email. For example, a department entry shows its department
            // mail both as the subtitle and in the email row.
            if(resultViewModel1.getConnectorType() == ConnectorResultViewModel.CONNECTOR_TYPE.DEPARTMENT) {
                placeholderResId = DrawableRes.searchsdk_department;
                emailAddress = resultViewModel1.getDeptMailID();
            }
            // Taken after the department override, so the designation line shows whichever address
            // was chosen above.
            designationText = emailAddress;
            teamText = resultViewModel1.getContactDepartment();
            viewMode = 10;

            // LinkedHashMap keeps insertion order, so contact info is shown before additional info
            // and the rows appear in the order they are put. A repeated label would overwrite the
            // earlier row.
            sections = new LinkedHashMap<>();
            Map<String, String> contactInfo = new LinkedHashMap<>();

            contactInfo.put(getString(StringRes.searchsdk_callout_people_email_id), emailAddress);
            contactInfo.put(getString(StringRes.searchsdk_callout_people_extension), resultViewModel1.getContactExtension());
            contactInfo.put(getString(StringRes.searchsdk_callout_phone_number), phoneNumber);

            contactInfo.put(getString(StringRes.searchsdk_callout_connecotor_tel_num), resultViewModel1.getTelephoneNum());
            contactInfo.put(getString(StringRes.searchsdk_callout_connecotor_location), resultViewModel1.getLocation());
            contactInfo.put(getString(StringRes.searchsdk_callout_connecotor_cliq_channnel), resultViewModel1.getDeptCliqChannelURL());
            contactInfo.put(getString(StringRes.searchsdk_callout_connecotor_support_email), resultViewModel1.getDeptSupportMail());
            contactInfo.put(getString(StringRes.searchsdk_callout_connecotor_support_extn), resultViewModel1.getDeptSupportExtn());
            sections.put(getString(StringRes.searchsdk_callout_profile_section_contact_info), contactInfo);

            Map<String, String> additionalinfo = new LinkedHashMap<>();
            additionalinfo.put(getString(StringRes.searchsdk_callout_connecotor_description), resultViewModel1.getSummary());
            sections.put(getString(StringRes.searchsdk_callout_profile_section_additional_info), additionalinfo);

        } else if (previewViewModel != null && previewViewModel.getCalloutViewModel() != null || SearchResultsHolder.getInstance().getCurrentCalloutViewModel() != null) {
            ConnectorCalloutViewModel calloutViewModel = null;
            if (previewViewModel != null) {
                calloutViewModel = (ConnectorCalloutViewModel) previewViewModel.getCalloutViewModel();
            }

            // Falls back to the holder when there is no preview or its callout view model is null.
            // The branch condition guarantees that one of the two is non-null here.
            if (calloutViewModel == null) {
                calloutViewModel = (ConnectorCalloutViewModel) SearchResultsHolder.getInstance().getCurrentCalloutViewModel();
            }

            displayName = calloutViewModel.getTitle();
            department = displayName;
            phoneNumber = calloutViewModel.getContactPhoneNumber();
            emailAddress = calloutViewModel.getContactEmailID();
            if(calloutViewModel.getConnectorType() == ConnectorResultViewModel.CONNECTOR_TYPE.DEPARTMENT) {
                placeholderResId = DrawableRes.searchsdk_department;
                emailAddress = calloutViewModel.getDeptMailID();
            }
            designationText = emailAddress;
            teamText = calloutViewModel.getContactDepartment();
            viewMode = 10;

            sections = new LinkedHashMap<>();
            Map<String, String> contactInfo = new LinkedHashMap<>();

            contactInfo.put(getString(StringRes.searchsdk_callout_people_email_id), emailAddress);
            contactInfo.put(getString(StringRes.searchsdk_callout_people_extension), calloutViewModel.getContactExtension());
            contactInfo.put(getString(StringRes.searchsdk_callout_phone_number), phoneNumber);
            contactInfo.put(getString(StringRes.searchsdk_callout_connecotor_tel_num), calloutViewModel.getTelephoneNum());
            contactInfo.put(getString(StringRes.searchsdk_callout_connecotor_location), calloutViewModel.getLocation());
            contactInfo.put(getString(StringRes.searchsdk_callout_connecotor_cliq_channnel), calloutViewModel.getDeptCliqChannelURL());
            contactInfo.put(getString(StringRes.searchsdk_callout_connecotor_support_email), calloutViewModel.getDeptSupportMail());
            contactInfo.put(getString(StringRes.searchsdk_callout_connecotor_support_extn), calloutViewModel.getDeptSupportExtn());
            sections.put(getString(StringRes.searchsdk_callout_profile_section_contact_info), contactInfo);

            Map<String, String> additionalinfo = new LinkedHashMap<>();
            additionalinfo.put(getString(StringRes.searchsdk_callout_connecotor_description), calloutViewModel.getSummary());
            sections.put(getString(StringRes.searchsdk_callout_profile_section_additional_info), additionalinfo);
        }

        // Called even when no source is available, in which case the fields keep their previous
        // values.
        refreshContent();
    }
}
