/*
 * Shows a campaign list's four counts (active contacts, unsubscribers, sent campaigns, bounces) in
 * a card, switching between a loading panel, the card and an error panel. onCreateView reads the
 * current result view model from SearchResultsHolder and titles either the fragment's toolbar or
 * the host CalloutActivity's action bar. For module ID "3" it binds a callout cached in the
 * inherited calloutViewModel, or fetches one through SearchSdk and handles the reply in
 * createCalloutListener. Without a result view model, it binds the holder's current callout view
 * model directly.
 */
package com.zoho.searchsdk.fragments.callout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.zoho.search.android.client.model.callout.AbstractCalloutResult;
import com.zoho.searchsdk.activities.callout.CalloutActivity;
import com.zoho.searchsdk.cache.SearchResultsHolder;
import com.zoho.searchsdk.util.SearchServiceUtils;
import com.zoho.searchsdk.util.ViewModelFactory;
import com.zoho.searchsdk.view.ZOSTextView;
import com.zoho.searchsdk.view.ZOSToolbar;
import com.zoho.searchsdk.viewmodel.callout.CampaignsCalloutViewModel;
import com.zoho.searchsdk.viewmodel.search.CampaignsResultViewModel;

import app.prefs.AnimResources;
import app.prefs.DrawableRes;
import app.prefs.LayoutRes;
import app.prefs.StringRes;
import app.prefs.ViewIds;

import app.callout.ApiCallback;
import app.callout.CalloutError;
import app.callout.CalloutResultHolder;
import app.callout.CalloutUrl;

import search.sdk.SearchSdk;

public class CampaignsListCallOutFragment extends BaseCalloutFragment {
    /**
     * Set by onCreateView before findViews runs, since every view lookup goes through it.
     */
    View rootView;
    CampaignsResultViewModel resultViewModel;
    ZOSToolbar toolbar;
    ZOSTextView contactValue;
    ZOSTextView unsubsValue;
    ZOSTextView campaignValue;
    ZOSTextView bounceValue;
    ImageView loadingImage;
    LinearLayout messageLayout;
    /**
     * Progress, message and card panels are toggled together so only one is visible after
     * showLoading, bindData or showError.
     */
    LinearLayout progressBarLayout;
    ImageView image;
    protected ZOSTextView message;
    protected ZOSTextView messageInfo;
    protected ZOSTextView retry;
    CardView cardView;

    /**
     * A successful result is stored in calloutViewModel before binding, so a recreated view can bind
     * from the cache without another request. Any failure goes to showError.
     */
    private ApiCallback createCalloutListener() {
        return new ApiCallback() {
            @Override
            public void onSuccess(CalloutResultHolder calloutResultHolder) {
                AbstractCalloutResult calloutResult = calloutResultHolder.getResult();
                CampaignsCalloutViewModel calloutViewModel = (CampaignsCalloutViewModel) ViewModelFactory.createCalloutViewModel(calloutResult, resultViewModel, resultViewModel.getServiceName());
                // Qualified with the outer instance because the local variable of the same name
                // shadows the inherited calloutViewModel field.
                CampaignsListCallOutFragment.this.calloutViewModel.setState(calloutViewModel);
                bindData(calloutViewModel);
            }

            @Override
            public void onError(CalloutError error) {
                showError();
            }
        };
    }

    /**
     * Must run after rootView is inflated, or every lookup fails.
     */
    private void findViews() {
        toolbar = rootView.findViewById(ViewIds.toolbar);
        contactValue = rootView.findViewById(ViewIds.contact_value);
        campaignValue = rootView.findViewById(ViewIds.campaign_value);
        unsubsValue = rootView.findViewById(ViewIds.unsubs_value);
        bounceValue = rootView.findViewById(ViewIds.bounce_value);
        loadingImage = rootView.findViewById(ViewIds.loading_image);
        messageLayout = rootView.findViewById(ViewIds.message_layout);
        image = rootView.findViewById(ViewIds.image);
        message = rootView.findViewById(ViewIds.message);
        messageInfo = rootView.findViewById(ViewIds.message_info);
        messageInfo = rootView.findViewById(ViewIds.message_info);
        retry = rootView.findViewById(ViewIds.retry);
        cardView = rootView.findViewById(ViewIds.card_view);
        progressBarLayout = rootView.findViewById(ViewIds.progress_bar_layout);
    }


    /**
     * Writes each count as text, then hides the progress and message panels and shows the card.
     */
    private void bindData(CampaignsCalloutViewModel calloutViewModel) {
        contactValue.setText(String.valueOf(calloutViewModel.getNoOfActiveContacts()));
        unsubsValue.setText(String.valueOf(calloutViewModel.getNoOfUnSubscribers()));
        campaignValue.setText(String.valueOf(calloutViewModel.getSentCountCampaigns()));
        bounceValue.setText(String.valueOf(calloutViewModel.getNoOfBounces()));

        progressBarLayout.setVisibility(View.GONE);
        messageLayout.setVisibility(View.GONE);
        cardView.setVisibility(View.VISIBLE);
    }

    /**
     * The rotation is never cancelled here; it only stops being visible when bindData or showError
     * hides the progress panel.
     */
    public void showLoading(){
        cardView.setVisibility(View.GONE);
        messageLayout.setVisibility(View.GONE);
        progressBarLayout.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getContext(), AnimResources.searchsdk_rotation);
        loadingImage.startAnimation(animation);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutRes.searchsdk_campaign_list_callout_activity, container, false);
        // Called after this fragment inflates its own layout; the super return value is ignored
        // and rootView is what gets returned.
        super.onCreateView(inflater, container, savedInstanceState);
        findViews();
        // Cast assumes the holder's current result view model is a campaigns one; null falls
        // through to the holder's callout view model branch.
        resultViewModel = (CampaignsResultViewModel) SearchResultsHolder.getInstance().getCurrentResultViewModel();
        // Loading is shown first, so if no branch below binds data (for example, a module ID other
        // than "3"), the progress panel stays visible.
        showLoading();
        if (resultViewModel != null) {
                // Outside CalloutActivity the fragment's own toolbar is titled; otherwise it is
                // hidden and the activity's action bar gets the list name. A null activity also
                // takes the hiding branch.
                if (getActivity() != null && !(getActivity() instanceof CalloutActivity)) {
                    toolbar.setTitle(resultViewModel.getListName());
                } else {
                    toolbar.setVisibility(View.GONE);
                    if (getActivity() != null && isAdded() && getActivity() instanceof CalloutActivity) {
                        ((CalloutActivity)getActivity()).getSupportActionBar().setTitle(resultViewModel.getListName());
                    }
                }

            if (resultViewModel.getModuleID().equals("3")) {
                // No cached callout yet, so request it
                if (this.calloutViewModel.getState() == null) {
                    // Request for the "Lists" module, keyed by the current result's list key.
                    CalloutUrl calloutUrl = new CalloutUrl
                            .CampaignBuilder()
                            .setModuleName("Lists")
                            .setListKey(resultViewModel.getListKey())
                            .build();
                    // The reply arrives asynchronously in createCalloutListener, which either
                    // binds and caches the result or shows the error panel.
                    SearchSdk.getSearchApi().fetchCallout(calloutUrl, createCalloutListener());
                } else {
                    // A state cached by an earlier fetch is bound immediately, with no new
                    // request.
                    CampaignsCalloutViewModel calloutViewModel = (CampaignsCalloutViewModel) this.calloutViewModel.getState();
                    bindData(calloutViewModel);
                }
            }
        } else if (SearchResultsHolder.getInstance().getCurrentCalloutViewModel()!=null){
            // Cast assumes the holder's current callout view model is a campaigns one; it is bound
            // as is, without a network call.
            CampaignsCalloutViewModel calloutViewModel = (CampaignsCalloutViewModel) SearchResultsHolder.getInstance().getCurrentCalloutViewModel();
            if (getActivity() != null && !(getActivity() instanceof CalloutActivity)) {
                toolbar.setTitle(calloutViewModel.getListName());
            } else {
                toolbar.setVisibility(View.GONE);
                if (getActivity() != null && isAdded() && getActivity() instanceof CalloutActivity) {
                    ((CalloutActivity)getActivity()).getSupportActionBar().setTitle(calloutViewModel.getListName());
                }
            }

            if (calloutViewModel.getModuleID().equals("3")) {
                bindData(calloutViewModel);
            }

        }
        return rootView;
    }

    /**
     * Chooses between a no-connectivity message without retry and a generic error with retry,
     * using SearchServiceUtils.isNetworkConnected. If the fragment is detached, only the panels
     * switch and the message texts and image keep their previous values.
     */
    public void showError() {
        progressBarLayout.setVisibility(View.GONE);
        cardView.setVisibility(View.GONE);
        messageLayout.setVisibility(View.VISIBLE);
        if (getActivity() != null && isAdded()) {
            if (!SearchServiceUtils.isNetworkConnected(getActivity())) {
                message.setText(StringRes.searchsdk_error_no_network_connectivity);
                messageInfo.setText(StringRes.searchsdk_error_info_please_check_your_connection_again);
                image.setImageResource(DrawableRes.searchsdk_no_network_connectivity);
                retry.setVisibility(View.GONE);
            } else {
                image.setImageResource(DrawableRes.searchsdk_something_went_wrong);
                message.setText(StringRes.searchsdk_error_sorry_something_went_wrong);
                messageInfo.setText(StringRes.searchsdk_error_info_please_try_again_or_refresh_the_page);
                retry.setVisibility(View.VISIBLE);
            }
        }
    }
}
