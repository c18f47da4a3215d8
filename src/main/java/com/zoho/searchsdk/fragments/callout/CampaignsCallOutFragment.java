/*
 * Shows a campaigns callout in the profile-style layout inherited from ProfileCallOutFragment,
 * choosing its behaviour from a module ID. onCreateView takes that ID from the search result (the
 * inherited resultViewModel cast to CampaignsResultViewModel). When there is no result, it takes
 * the ID from a callout view model held by previewViewModel or by the SearchResultsHolder
 * singleton, then passes it to showModule. For module "2", showModule reuses cached state, fetches
 * a callout through SearchSdk, or fills the fields directly, always ending in populateModel. For
 * modules "1" and "3" it replaces this fragment with CampaignsDetailsFragment or
 * CampaignsListCallOutFragment. populateModel writes the inherited display fields and then calls
 * refreshContent, so every field must be set before that call, and request failures surface as a
 * snackbar on rootView2.
 */
package com.zoho.searchsdk.fragments.callout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zoho.search.android.client.model.callout.AbstractCalloutResult;
import com.zoho.searchsdk.activities.callout.CalloutActivity;
import com.zoho.searchsdk.cache.SearchResultsHolder;
import com.zoho.searchsdk.util.SearchServiceUtils;
import com.zoho.searchsdk.util.SnackbarUtils;
import com.zoho.searchsdk.util.StringUtils;
import com.zoho.searchsdk.util.ViewModelFactory;
import com.zoho.searchsdk.viewmodel.callout.CampaignsCalloutViewModel;
import com.zoho.searchsdk.viewmodel.search.CampaignsResultViewModel;

import app.prefs.DrawableRes;
import app.prefs.StringRes;
import app.prefs.ViewIds;

import app.callout.ApiCallback;
import app.callout.CalloutError;
import app.callout.CalloutResultHolder;
import app.callout.CalloutUrl;

import search.sdk.SearchSdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class CampaignsCallOutFragment extends ProfileCallOutFragment {

    /**
     * Search result cast from the inherited resultViewModel in onCreateView; null when the callout
     * was opened without a result, which makes showModule and onCreateView fall back to
     * calloutViewModel5.
     */
    CampaignsResultViewModel campaignResult;
    /**
     * Callout view model taken from previewViewModel, with SearchResultsHolder as the fallback; it
     * is only assigned when campaignResult is null.
     */
    CampaignsCalloutViewModel calloutViewModel5;
    /**
     * View built by the superclass's onCreateView; it anchors the error snackbars and is what
     * onCreateView returns, staying null if the fragment had no context or was not added.
     */
    View rootView2;

    @Override
    void populateDetails() {
        // Left empty: the details are filled in by populateModel once the callout data is available.
    }

    /**
     * Dispatches on the module ID, and an ID matching no case does nothing. When the inherited
     * calloutViewModel already holds state from an earlier fetch, only module "2" is handled and
     * it is rendered from that state without a new request. Otherwise module "2" fetches or
     * populates, while "1" and "3" navigate to another fragment.
     */
    private void showModule(String moduleID) {

        CampaignsCalloutViewModel calloutViewModel;
        if(this.calloutViewModel.getState() == null) {
            switch (moduleID) {
                case "2": {

                    if (campaignResult != null) {
                        // Phone and email are copied from the search result first, so they are set
                        // before the callout request returns.
                        phoneNumber = campaignResult.getMobileNumber();
                        emailAddress = campaignResult.getEmail();

                        // The contact is looked up by the result's email under the Contacts
                        // module; the answer arrives in the callback from createCalloutListener.
                        CalloutUrl calloutUrl = new CalloutUrl.CampaignBuilder().setModuleName("Contacts")
                                .setEmail(campaignResult.getEmail()).build();
                        SearchSdk.getSearchApi().fetchCallout(calloutUrl,createCalloutListener());
                    } else {
                        // Without a search result there is nothing to request, so the stored
                        // callout view model is rendered directly.
                        calloutViewModel = calloutViewModel5;
                        populateModel(calloutViewModel);
                    }
                    break;
                }
                case "1": {
                    if (getActivity() != null && isAdded()) {
                        if (campaignResult == null) {
                            // The holder is reset to carry only this callout view model, so that
                            // the replacement fragment finds it when it falls back to the holder's
                            // current callout view model.
                            SearchResultsHolder.getInstance().clearCurrentViewModels();
                            SearchResultsHolder.getInstance().setCurrentCalloutViewModel(calloutViewModel5);

                        }
                        // Inside CalloutActivity the new fragment fills callout_container with a
                        // normal commit. In other hosts it replaces detail_pane with
                        // commitAllowingStateLoss, which does not throw if the host's state has
                        // already been saved.
                        if (getActivity() instanceof CalloutActivity) {
                            getActivity().getSupportFragmentManager().beginTransaction().replace(ViewIds.callout_container, new CampaignsDetailsFragment()).commit();
                        } else {
                            getActivity().getSupportFragmentManager().beginTransaction().replace(ViewIds.detail_pane, new CampaignsDetailsFragment()).commitAllowingStateLoss();
                        }

                    }
                    break;

                }
                // Same steps as the previous case, but the replacement is the list callout
                // fragment.
                case "3": {
                    if (getActivity() != null && isAdded()) {
                        if (campaignResult == null) {
                            SearchResultsHolder.getInstance().clearCurrentViewModels();
                            SearchResultsHolder.getInstance().setCurrentCalloutViewModel(calloutViewModel5);
                        }
                        if (getActivity() instanceof CalloutActivity) {
                            getActivity().getSupportFragmentManager().beginTransaction().replace(ViewIds.callout_container, new CampaignsListCallOutFragment()).commit();
                        } else {
                            getActivity().getSupportFragmentManager().beginTransaction().replace(ViewIds.detail_pane, new CampaignsListCallOutFragment()).commitAllowingStateLoss();
                        }

                    }
                    break;
                }
            }
        }
        else {
            // With cached state present, only module "2" is rendered; "1" and "3" do nothing on
            // this path.
            switch (moduleID) {
                case "2": {
                    calloutViewModel = (CampaignsCalloutViewModel) this.calloutViewModel.getState();
                    populateModel(calloutViewModel);
                    break;
                }
            }
        }
    }

    /**
     * Builds the callback for the contact request. On success the raw result is turned into a
     * CampaignsCalloutViewModel by ViewModelFactory. It is then stored as the state of the
     * inherited calloutViewModel, so a later showModule call takes the cached branch, and finally
     * rendered. On error the snackbar from showErrorState is shown instead.
     */
    private ApiCallback createCalloutListener(){
        return new ApiCallback() {
            @Override
            public void onError(CalloutError error) {
                showErrorState();
            }

            @Override
            public void onSuccess(CalloutResultHolder result) {
                AbstractCalloutResult callout=result.getResult();
                CampaignsCalloutViewModel calloutViewModel= (CampaignsCalloutViewModel) ViewModelFactory.createCalloutViewModel(callout,resultViewModel,resultViewModel.getServiceName());
                CampaignsCallOutFragment.this.calloutViewModel.setState(calloutViewModel);
                populateModel(calloutViewModel);

            }
        };
    }

    /**
     * Copies a callout view model into the inherited display fields and calls refreshContent at
     * the end for every module ID. Module "2" fills the contact fields and four sections. Module
     * "3" fills the list name, owner, placeholder image and four counts. Any other ID leaves the
     * fields unchanged before the refresh.
     */
    private void populateModel(CampaignsCalloutViewModel campaignsCalloutViewModel1) {
        if (campaignsCalloutViewModel1.getModuleID().equals("2")) {
            phoneNumber = campaignsCalloutViewModel1.getMobile();
            emailAddress = campaignsCalloutViewModel1.getEmail();
            if (StringUtils.hasText(campaignsCalloutViewModel1.getName())) {
                displayName = campaignsCalloutViewModel1.getName();
                department = displayName;
            } else if (StringUtils.hasText(campaignsCalloutViewModel1.getEmail())) {
                // Without a name, the text before the last "@" of the email becomes the display
                // name; for example "x@y" gives "x".
                displayName = campaignsCalloutViewModel1.getEmail().substring(0, campaignsCalloutViewModel1.getEmail().lastIndexOf("@"));
                department = displayName;
            }
            if (StringUtils.hasContent(campaignsCalloutViewModel1.getEmail())) {
                designationText = campaignsCalloutViewModel1.getEmail();
            }

            viewMode = 10;
            // Maps each section title to its ordered label-to-value rows; LinkedHashMap keeps
            // insertion order, so sections and rows appear exactly in the order they are put
            // below.
            sections = new LinkedHashMap<>();
            String mCompanyInfo, mPhone, mMobile, mAddress, mCity, mState, mCountry, mZipCode, mSecondaryEmail, mTwitterHandle, mFacebookHandle, mLinkedInHandle, mJobTitle, mCompanyName, mWebsite, mCampaignScore, mNotes;
            // Labels come from string resources, which need an attached context; when the fragment
            // is detached, sections stays empty and refreshContent still runs.
            if(getContext()!=null && isAdded()){
                mCompanyInfo =getString(StringRes.searchsdk_callout_profile_section_company_info);
                mPhone = getString(StringRes.searchsdk_callout_campaigns_phone);
                mMobile = getString(StringRes.searchsdk_callout_campaigns_mobile);
                mAddress = getString(StringRes.searchsdk_callout_campaigns_address);
                mCity = getString(StringRes.searchsdk_callout_campaigns_city);
                mState = getString(StringRes.searchsdk_callout_campaigns_state);
                mCountry = getString(StringRes.searchsdk_callout_campaigns_country);
                mZipCode = getString(StringRes.searchsdk_callout_campaigns_zipcode);
                mSecondaryEmail = getString(StringRes.searchsdk_callout_campaigns_secondary_email);
                mJobTitle = getString(StringRes.searchsdk_callout_campaigns_job_title);
                mCompanyName = getString(StringRes.searchsdk_callout_campaigns_comapany_name);
                mWebsite = getString(StringRes.searchsdk_callout_campaigns_website);
                mCampaignScore = getString(StringRes.searchsdk_callout_campaigns_campaign_score);
                mNotes = getString(StringRes.searchsdk_callout_campaigns_notes);
                mTwitterHandle = getString(StringRes.searchsdk_callout_campaigns_twitter_handle);
                mFacebookHandle = getString(StringRes.searchsdk_callout_campaigns_fb_handle);
                mLinkedInHandle = getString(StringRes.searchsdk_callout_campaigns_linkedin_handle);

                LinkedHashMap<String,String> CompanyInfoDetailsMap = new LinkedHashMap<>();
                CompanyInfoDetailsMap.put(mCompanyName, campaignsCalloutViewModel1.getCompanyName());
                CompanyInfoDetailsMap.put(mJobTitle, campaignsCalloutViewModel1.getJobTitle());
                sections.put(mCompanyInfo, CompanyInfoDetailsMap);

                LinkedHashMap<String,String> ContactDetailsMap = new LinkedHashMap<>();
                ContactDetailsMap.put(mSecondaryEmail, campaignsCalloutViewModel1.getSecondaryEmail());
                ContactDetailsMap.put(mPhone, campaignsCalloutViewModel1.getPhone());
                ContactDetailsMap.put(mMobile, campaignsCalloutViewModel1.getMobile());
                ContactDetailsMap.put(mAddress, campaignsCalloutViewModel1.getAddress());
                ContactDetailsMap.put(mCity, campaignsCalloutViewModel1.getCity());
                ContactDetailsMap.put(mState, campaignsCalloutViewModel1.getState());
                ContactDetailsMap.put(mCountry, campaignsCalloutViewModel1.getCountry());
                ContactDetailsMap.put(mZipCode, campaignsCalloutViewModel1.getZipCode());
                // The contact section's title is resolved inline rather than through a local
                // variable; the order of the puts below decides the row order.
                sections.put(getString(StringRes.searchsdk_callout_profile_section_contact_info), ContactDetailsMap);

                LinkedHashMap<String,String> SocialMediaDetailsMap = new LinkedHashMap<>();
                SocialMediaDetailsMap.put(mWebsite, campaignsCalloutViewModel1.getWebsite());
                SocialMediaDetailsMap.put(mTwitterHandle, campaignsCalloutViewModel1.getTwitterHandle());
                SocialMediaDetailsMap.put(mFacebookHandle, campaignsCalloutViewModel1.getFbHandle());
                SocialMediaDetailsMap.put(mLinkedInHandle, campaignsCalloutViewModel1.getLinkedInHandle());
                sections.put(getString(StringRes.searchsdk_callout_profile_section_social_media_info), SocialMediaDetailsMap);

                Map<String, String> AdditionalDetailsMap = new LinkedHashMap<>();
                AdditionalDetailsMap.put(mCampaignScore, campaignsCalloutViewModel1.getCampaignScore());
                AdditionalDetailsMap.put(mNotes, campaignsCalloutViewModel1.getNote());
                sections.put(getString(StringRes.searchsdk_callout_profile_section_additional_info), AdditionalDetailsMap);

            }

        }else if (campaignsCalloutViewModel1.getModuleID().equals("3")){
            // The list name fills both title fields and the list owner becomes the secondary line.
            department= displayName= campaignsCalloutViewModel1.getListName();
            designationText = campaignsCalloutViewModel1.getListOwner();
            placeholderResId = DrawableRes.searchsdk_campaigns_list;
            // Counts are converted with String.valueOf. detailKeys is keyed by string resource ID,
            // whereas sections is keyed by resolved label text.
            detailKeys.put(StringRes.searchsdk_callout_campaigns_contacts, String.valueOf(campaignsCalloutViewModel1.getNoOfActiveContacts()));
            detailKeys.put(StringRes.searchsdk_callout_campaigns_unsubscribes, String.valueOf(campaignsCalloutViewModel1.getNoOfUnSubscribers()));
            detailKeys.put(StringRes.searchsdk_callout_campaigns_campaigns, String.valueOf(campaignsCalloutViewModel1.getSentCountCampaigns()));
            detailKeys.put(StringRes.searchsdk_callout_campaigns_bounces, String.valueOf(campaignsCalloutViewModel1.getNoOfBounces()));

        }
        refreshContent();
    }

    /**
     * The progress layout is hidden before the isAdded check, so it disappears even when the
     * fragment is detached. The network check and getString need an attached fragment, so the
     * snackbar is skipped otherwise.
     */
    private void showErrorState(){
        progressLayout.setVisibility(View.GONE);
        if (!isAdded()) {
            return;
        }
        // With no network a dedicated snackbar is shown; with a connection the failure is reported
        // as a failed request.
        if (!SearchServiceUtils.isNetworkConnected(getActivity())) {
            SearchServiceUtils.showNoNetworkSnackbar(rootView2);
        } else {
            SnackbarUtils.showDismissableMessageWithDuration(rootView2, getString(StringRes.searchsdk_error_request_failed), 0);
        }
    }
    /**
     * The inherited menu is built only when hosted in CalloutActivity, and then two of its items
     * are hidden. In other hosts no options menu is added here, and onViewCreated hides the same
     * items on the toolbar instead.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if(getActivity()!=null && getActivity() instanceof CalloutActivity) {
            super.onCreateOptionsMenu(menu, inflater);
            menu.findItem(ViewIds.open_in_cliq).setVisible(false);
            menu.findItem(ViewIds.open_in_app).setVisible(false);
        }
    }
    /**
     * The view is built whenever the fragment is attached, including after recreation with saved
     * state.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(getContext()!=null &&  isAdded()) {
            rootView2 = super.onCreateView(inflater, container, savedInstanceState);
            setHasOptionsMenu(true);

            // The cast assumes any non-null inherited result is a campaigns result.
            campaignResult = (CampaignsResultViewModel) resultViewModel;
            if (campaignResult != null) {
                String mModuleId = campaignResult.getModuleID();
                showModule(mModuleId);
            } else {
                // Without a search result, the callout view model is looked up first in
                // previewViewModel and then in SearchResultsHolder; if neither has one, only the
                // error snackbar is shown.
                if (previewViewModel.getCalloutViewModel() == null) {
                    if(SearchResultsHolder.getInstance().getCurrentCalloutViewModel() == null){
                        showErrorState();
                    }
                    else {
                        // previewViewModel holds nothing on this path, so this yields null and the
                        // holder's view model is the one used.
                        calloutViewModel5 = (CampaignsCalloutViewModel) previewViewModel.getCalloutViewModel();
                        if(calloutViewModel5==null)
                            calloutViewModel5= (CampaignsCalloutViewModel) SearchResultsHolder.getInstance().getCurrentCalloutViewModel();

                        String mModuleId = calloutViewModel5.getModuleID();
                        showModule(mModuleId);
                    }
                } else {
                    calloutViewModel5 = (CampaignsCalloutViewModel) previewViewModel.getCalloutViewModel();
                    if(calloutViewModel5 == null)
                        calloutViewModel5 = (CampaignsCalloutViewModel) SearchResultsHolder.getInstance().getCurrentCalloutViewModel();
                    String mModuleId = calloutViewModel5.getModuleID();
                    showModule(mModuleId);
                }
            }
        }
        return rootView2;
    }

    @Override
    public void onViewCreated(View view,  Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Outside CalloutActivity the two items are hidden on the inherited toolbar's menu,
        // matching what onCreateOptionsMenu does inside CalloutActivity.
        if(getActivity()!=null && !(getActivity() instanceof CalloutActivity)) {
            toolbar.getMenu().findItem(ViewIds.open_in_cliq).setVisible(false);
            toolbar.getMenu().findItem(ViewIds.open_in_app).setVisible(false);
        }
    }
}
