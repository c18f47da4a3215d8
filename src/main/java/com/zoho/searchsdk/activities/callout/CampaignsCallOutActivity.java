/*
 * Shows a Campaigns callout for the current search result, choosing what to do by the view model's
 * module ID. For IDs "1" and "3" it only starts another activity and finishes. For "2" it fetches
 * a contact callout through SearchClient, and the callback copies the result into fields of
 * ProfileCalloutActivity before calling bindProfile. The same callback also handles a list callout
 * by filling the inherited details map. Errors hide the progress layout and show a snackbar that
 * depends on network state, and the parent's menu is kept with two of its items hidden.
 */
package com.zoho.searchsdk.activities.callout;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import app.callout.ApiCallback;
import app.callout.CalloutError;
import app.callout.CalloutResultHolder;
import app.callout.CalloutUrl;

import com.zoho.search.android.client.model.callout.AbstractCalloutResult;
import com.zoho.search.android.client.model.callout.CampaignContactCallout;
import com.zoho.search.android.client.model.callout.CampaignListCallout;
import com.zoho.searchsdk.util.SearchServiceUtils;
import com.zoho.searchsdk.util.SnackbarUtils;
import com.zoho.searchsdk.util.StringUtils;
import com.zoho.searchsdk.viewmodel.search.CampaignsResultViewModel;

import searchclient.SearchClient;
import searchsdk.R;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * <p>To load {@link CampaignContactCallout} or {@link CampaignListCallout}</p>
 */
public class CampaignsCallOutActivity extends ProfileCalloutActivity {

    
    /**
     * Typed view of the inherited resultViewModel, set in onCreate after super runs; the callback
     * reads the name, email and list fields from it.
     */
    CampaignsResultViewModel viewModel;
    /**
     * Holds the last contact callout received by the callback.
     */
    CampaignContactCallout contactCallout;
    /**
     * Holds the last list callout received by the callback.
     */
    CampaignListCallout listCallout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first because the next line reads resultViewModel, which this
        // class never assigns itself.
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the current result view model is of another type.
        viewModel = (CampaignsResultViewModel) resultViewModel;
        Intent intent = null;
        // A module ID matching no case leaves the screen with nothing fetched or started, and a
        // null ID throws NullPointerException in the String switch.
        switch (viewModel.getModuleID()) {
            case "1":
                // Module "1" starts CampaignDetailsActivity with a bare intent, and finish()
                // removes this activity from the back stack so back does not return to it.
                intent = new Intent(this, CampaignDetailsActivity.class);
                startActivity(intent);
                finish();
                break;
            case "2":
                // Module "2" requests the contact callout under the "Contacts" app ID, passing the
                // view model's email as the module ID; the result comes back through
                // createResultCallback.
                SearchClient.getInstance()
                        .fetchCallout(
                                new CalloutUrl.CampaignBuilder()
                                        .appId("Contacts")
                                        .moduleId(viewModel.getEmail()).build(),
                                createResultCallback());
                break;
            case "3":
                // Module "3" starts CampaignsListCallOutActivity, which reads the view model from
                // SearchResultsHolder and fetches the list counts itself.
                intent = new Intent(this, CampaignsListCallOutActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }

    /**
     * Nothing is set up here; the parent's hook is left empty for campaign callouts.
     */
    @Override
    void setupActions() {

    }

    /**
     * Builds the callback for the fetch made in onCreate; both branches of onResult write only
     * into fields inherited from the profile activity.
     */
    private ApiCallback createResultCallback() {


        return new ApiCallback() {
            @Override
            public void onResult(CalloutResultHolder holder) {

                AbstractCalloutResult result = holder.getResult();
                if (result instanceof CampaignContactCallout) {

                    contactCallout = (CampaignContactCallout) holder.getResult();
                    // phone takes the mobile number rather than the primary phone, which is listed
                    // on its own row in the contact section.
                    phone = contactCallout.getMobile();
                    email = contactCallout.getEmail();

                    // Title and mail name come from the view model's name; when it is empty they
                    // fall back to the part of the view model's email before the last "@".
                    if (StringUtils.isNotEmpty(viewModel.getName())) {
                        mailName = title = viewModel.getName();
                    } else {
                        String email = viewModel.getEmail();
                        mailName = title = email.substring(0, email.lastIndexOf("@"));
                    }
                    // The designation line shows the callout's email only if it passes
                    // isValidEmail; otherwise designation keeps whatever value it held before.
                    if (StringUtils.isValidEmail(contactCallout.getEmail())){
                        designation = contactCallout.getEmail();
                    }
                    displayMode = 10;
                    // A fresh LinkedHashMap replaces any earlier sections and keeps sections and
                    // rows in insertion order: company, contact, social media, then additional
                    // info.
                    sections = new LinkedHashMap<>();
                    Map<String, String> companyInfo = new LinkedHashMap<>();
                    // Values are put without checks, so each label gets an entry even when its
                    // value is null or empty.
                    companyInfo.put(getString(R.string.searchsdk_callout_campaigns_comapany_name), contactCallout.getCompanyName());
                    companyInfo.put(getString(R.string.searchsdk_callout_campaigns_job_title), contactCallout.getJobTitle());
                    sections.put(getString(R.string.searchsdk_callout_profile_section_company_info), companyInfo);

                    Map<String, String> contactInfo = new LinkedHashMap<>();
                    contactInfo.put(getString(R.string.searchsdk_callout_campaigns_secondary_email), contactCallout.getSecondaryEmail());
                    contactInfo.put(getString(R.string.searchsdk_callout_campaigns_phone), contactCallout.getPhone());
                    contactInfo.put(getString(R.string.searchsdk_callout_campaigns_mobile), contactCallout.getMobile());
                    contactInfo.put(getString(R.string.searchsdk_callout_campaigns_address), contactCallout.getAddress());
                    contactInfo.put(getString(R.string.searchsdk_callout_campaigns_city), contactCallout.getCity());
                    contactInfo.put(getString(R.string.searchsdk_callout_campaigns_state), contactCallout.getState());
                    contactInfo.put(getString(R.string.searchsdk_callout_campaigns_country), contactCallout.getCountry());
                    contactInfo.put(getString(R.string.searchsdk_callout_campaigns_zipcode), contactCallout.getZipCode());
                    sections.put(getString(R.string.searchsdk_callout_profile_section_contact_info), contactInfo);

                    Map<String, String> socialInfo = new LinkedHashMap<>();
                    socialInfo.put(getString(R.string.searchsdk_callout_campaigns_website), contactCallout.getWebsite());
                    socialInfo.put(getString(R.string.searchsdk_callout_campaigns_twitter_handle), contactCallout.getTwitterHandle());
                    socialInfo.put(getString(R.string.searchsdk_callout_campaigns_fb_handle), contactCallout.getFbHandle());
                    socialInfo.put(getString(R.string.searchsdk_callout_campaigns_linkedin_handle), contactCallout.getLinkedInHandle());
                    sections.put(getString(R.string.searchsdk_callout_profile_section_social_media_info), socialInfo);

                    Map<String, String> additionalInfo = new LinkedHashMap<>();
                    additionalInfo.put(getString(R.string.searchsdk_callout_campaigns_campaign_score), contactCallout.getCampaignScore());
                    additionalInfo.put(getString(R.string.searchsdk_callout_campaigns_notes), contactCallout.getNote());
                    sections.put(getString(R.string.searchsdk_callout_profile_section_additional_info), additionalInfo);
                } else if (result instanceof CampaignListCallout) {

                    // In the list branch, title and designation come from the view model, and only
                    // the four counts come from the callout.
                    listCallout = (CampaignListCallout) holder.getResult();
                    mailName = title = viewModel.getListName();
                    designation = viewModel.getListOwner();
                    placeholderImage = R.drawable.searchsdk_campaigns_list;
                    // details is keyed by string resource ID rather than by text, and each count
                    // is turned into a String with String.valueOf.
                    details.put(R.string.searchsdk_callout_campaigns_contacts, String.valueOf(listCallout.getNoOfActiveContacts()));
                    details.put(R.string.searchsdk_callout_campaigns_unsubscribes, String.valueOf(listCallout.getNoOfUnSubscribers()));
                    details.put(R.string.searchsdk_callout_campaigns_campaigns, String.valueOf(listCallout.getSentCountCampaigns()));
                    details.put(R.string.searchsdk_callout_campaigns_bounces, String.valueOf(listCallout.getNoOfBounces()));


                }
                // Runs after either branch, and also when the result matches neither type, in
                // which case the inherited fields keep their earlier values.
                bindProfile();
            }

            @Override
            public void onError(CalloutError error) {

                // The progress layout is hidden in both cases, so loading stops showing whichever
                // message follows.
                progressBarLayout.setVisibility(View.GONE);
                // Network state is checked when the error arrives: offline gives the no-network
                // snackbar, and otherwise a request-failed message appears on detailLayout.
                if (!SearchServiceUtils.isNetworkConnected(CampaignsCallOutActivity.this)) {
                    SearchServiceUtils.showNoNetworkSnackbar(detailLayout);
                } else {
                    SnackbarUtils.showDismissableMessageWithDuration(detailLayout, getString(R.string.searchsdk_error_request_failed), 0);
                }
            }
        };
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // super runs first and its return value is ignored; the two items are then looked up in
        // the menu as super left it and hidden, and returning true keeps the menu shown.
        super.onCreateOptionsMenu(menu);
        menu.findItem(R.id.open_in_cliq).setVisible(false);
        menu.findItem(R.id.open_in_app).setVisible(false);
        return true;
    }
}
