/*
 * Fills the inherited profile callout with a person's details and adds person-specific menu
 * actions. loadData copies basic fields from the search result's view model, then either requests
 * the full callout when online or builds contact and additional sections from the view model when
 * offline, binding the profile in every branch once its data is ready. Independently it requests
 * the person's availability and marks the status view in or out. The menu hides one item for the
 * signed-in user and opens the person's profile page only when the people app is installed and
 * compatible, otherwise offering install or update through a snackbar.
 */
package com.zoho.searchsdk.activities.callout;

import app.search.ResponseListener;
import search.SearchApiException;
import app.search.SearchRequest;
import app.search.WidgetDataResponse;
import services.ServiceNames;
import callbacks.ActionClickListener;
import app.callout.ApiCallback;
import app.callout.CalloutError;
import app.callout.CalloutResultHolder;
import app.callout.CalloutUrl;
import app.prefs.ColorRes;
import app.prefs.StringRes;
import app.prefs.ViewIds;
import search.sdk.SearchSdk;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.zoho.search.android.client.model.callout.PeopleCallout;
import com.zoho.searchsdk.util.AppInfoManager;
import com.zoho.searchsdk.util.SearchServiceUtils;
import com.zoho.searchsdk.util.SearchUtils;
import com.zoho.searchsdk.util.SnackbarUtils;
import com.zoho.searchsdk.viewmodel.search.ContactTypeResultViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

public class PeopleCallOutActivity extends ProfileCalloutActivity {

    /**
     * resultViewModel cast to the contact type in loadData; every later read of contact fields
     * goes through this reference.
     */
    ContactTypeResultViewModel contactViewModel;
    /**
     * The same map object is stored in sections, so clearing or refilling it changes that section
     * in place.
     */
    Map<String, String> contactInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Sets the inherited fields that bindProfile reads; the detail layout stays hidden while a
     * network fetch is pending.
     */
    @Override
    void loadData() {
        contactViewModel = (ContactTypeResultViewModel) resultViewModel;
        phone = contactViewModel.getMobile();
        email = contactViewModel.getEmail();
        title = contactViewModel.getFullName();
        mailName = contactViewModel.getFullName();
        imageUrl = contactViewModel.getPhoto();
        zuid = contactViewModel.getZuid();
        designation = contactViewModel.getDesignation();
        team = contactViewModel.getDeptNme();
        displayMode = 10;
        // Linked maps keep insertion order, so sections and their rows stay in the order they are
        // put.
        sections = new LinkedHashMap<>();
        contactInfo = new LinkedHashMap<>();
        detailLayout.setVisibility(View.GONE);
        // Online, only the callout request starts here; both maps stay empty until its callback
        // fills them.
        if (SearchServiceUtils.isNetworkConnected(this)) {
            CalloutUrl calloutApiUrlBuilder = new CalloutUrl.PeopleBuilder()
                    .setId(contactViewModel.getPkId())
                    .build();
            SearchSdk.getSearchApi().fetchCallout(calloutApiUrlBuilder, createCalloutListener());
        } else {
            // Offline, the view model's fields are split into a contact section and an additional
            // section and bound at once.
            detailLayout.setVisibility(View.VISIBLE);
            contactInfo.put(getString(StringRes.searchsdk_callout_people_email_id), email);
            contactInfo.put(getString(StringRes.searchsdk_callout_people_mobile_number), phone);
            contactInfo.put(getString(StringRes.searchsdk_callout_people_extension), contactViewModel.getExtn());
            sections.put(getString(StringRes.searchsdk_callout_profile_section_contact_info), contactInfo);
            Map<String, String> additionalInfo = new LinkedHashMap<>();
            additionalInfo.put(getString(StringRes.searchsdk_callout_people_employee_id), contactViewModel.getEmpID());
            additionalInfo.put(getString(StringRes.searchsdk_callout_people_seat_location), contactViewModel.getLocation());
            additionalInfo.put(getString(StringRes.searchsdk_callout_people_reporting_to), contactViewModel.getReportingPersonName());
            additionalInfo.put(getString(StringRes.searchsdk_callout_people_department_email), contactViewModel.getDepartmentEmail());
            sections.put(getString(StringRes.searchsdk_callout_profile_section_additional_info), additionalInfo);
            bindProfile();

        }
        // Runs whether or not the callout fetch started; the zuid is the value passed to
        // setEmailId.
        SearchRequest searchRequest = new SearchRequest.PeopleRequestBuilder()
                .setEmailId(contactViewModel.getZuid())
                .setAction("fetchUserAvailability")
                .build();
        // On success the status view's background is cast to GradientDrawable and given a 3-pixel
        // stroke in the in or out colour; errors are ignored, leaving the status view as it was.
        SearchSdk.getDataProvider().fetchData(searchRequest, new ResponseListener() {
            @Override
            public void onSuccess(WidgetDataResponse widgetDataResponse) {
                GradientDrawable drawable = (GradientDrawable) statusView.getBackground();
                statusView.setVisibility(View.VISIBLE);
                if (widgetDataResponse.getSearchResponse().isAvailable()) {
                    statusView.setText(StringRes.searchsdk_callout_people_status_in);
                    drawable.setStroke(3, ContextCompat.getColor(PeopleCallOutActivity.this, ColorRes.searchsdk_people_in_border));
                } else {
                    statusView.setText(StringRes.searchsdk_callout_people_status_out);
                    drawable.setStroke(3, ContextCompat.getColor(PeopleCallOutActivity.this, ColorRes.searchsdk_people_out_border));
                }
            }

            @Override
            public void onError(SearchApiException e) {

            }
        });
    }

    /**
     * On error the detail layout is shown and bound with the basic fields and the still-empty
     * sections from loadData.
     */
    private ApiCallback createCalloutListener() {
        return new ApiCallback() {
            @Override
            public void onError(CalloutError calloutError) {
                detailLayout.setVisibility(View.VISIBLE);
                bindProfile();
            }

            @Override
            public void onSuccess(CalloutResultHolder calloutResultHolder) {
                // All seven rows, including those the offline path puts in the additional section,
                // go into one section keyed by an empty string; profileId and designation are
                // taken from the callout before binding.
                progressBarLayout.setVisibility(View.GONE);
                PeopleCallout peopleCallout = (PeopleCallout) calloutResultHolder.getResult();
                contactInfo.clear();
                sections.clear();
                profileId = peopleCallout.getProfileId();
                contactInfo.put(getString(StringRes.searchsdk_callout_people_email_id), peopleCallout.getEmailId());
                contactInfo.put(getString(StringRes.searchsdk_callout_people_mobile_number), peopleCallout.getMobileNumber());
                contactInfo.put(getString(StringRes.searchsdk_callout_people_extension), peopleCallout.getExtension());
                contactInfo.put(getString(StringRes.searchsdk_callout_people_employee_id), peopleCallout.getEmployeeId());
                contactInfo.put(getString(StringRes.searchsdk_callout_people_seat_location), peopleCallout.getSeatLocation());
                contactInfo.put(getString(StringRes.searchsdk_callout_people_department_email), peopleCallout.getDepartmentEmail());
                contactInfo.put(getString(StringRes.searchsdk_callout_people_reporting_to), peopleCallout.getReportingTo());
                sections.put("", contactInfo);
                designation = peopleCallout.getDesignation();
                detailLayout.setVisibility(View.VISIBLE);
                bindProfile();
            }

        };
    }

    /**
     * Hides open_in_cliq when the callout shows the signed-in user, always shows add_to_contacts,
     * and returns true so the menu is displayed.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        if (SearchUtils.isCurrentUser(zuid)) {
            menu.findItem(ViewIds.open_in_cliq).setVisible(false);
        }
        menu.findItem(ViewIds.add_to_contacts).setVisible(true);
        return true;
    }

    /**
     * Only open_in_app is handled here, and other items go to the parent. An installed, compatible
     * app opens the profile page for the pkId with ACTION_VIEW in a new task; otherwise a snackbar
     * in staticLayout names the service, says it needs updating or installing, and offers an
     * ActionClickListener action for it.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ViewIds.open_in_app) {
            String serviceName = "people";
            RelativeLayout viewParent = staticLayout;
            String message = "", actionMessage = "";
            ActionClickListener actionClickListener = null;
            if (AppInfoManager.getInstance(this).isAppInstalled(serviceName)) {
                if (AppInfoManager.getInstance(this).isAppInstalledAndCompatible(serviceName)) {
                    String id = contactViewModel.getPkId();
                    String url = "https://people.zoho.com/zp#selfservice/user/profile-id:" + id;
                    Intent mIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("" + url));
                    mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(mIntent);
                    return  true;

                } else {
                    message = ServiceNames.serviceNameMap.get(serviceName) + " " + getString(StringRes.searchsdk_update_message);
                    actionMessage = getString(StringRes.searchsdk_update_now_action);
                    actionClickListener = new ActionClickListener(this, serviceName);
                }

            } else {
                message = ServiceNames.serviceNameMap.get(serviceName) + " " + getString(StringRes.searchsdk_app_not_installed_message);
                actionMessage = getString(StringRes.searchsdk_quick_actions_download_app);
                actionClickListener = new ActionClickListener(this, serviceName);

            }
            SnackbarUtils.showActionMessageWithDuration(viewParent, message, actionMessage, actionClickListener, 0);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
