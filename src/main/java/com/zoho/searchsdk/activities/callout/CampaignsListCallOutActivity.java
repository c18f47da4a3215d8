/*
 * Shows the four counts of a Campaigns list callout: active contacts, unsubscribes, campaigns sent
 * and bounces. onCreate sets the layout, binds the views, takes the current view model from
 * SearchResultsHolder and, for module ID "3" only, fetches the list callout by its list key. The
 * screen moves between three states by visibility: loading (progress layout), content (card view)
 * and error (message layout). showLoading, the success callback and showError set these states.
 * initViews must run after setContentView, because every other method uses the views it assigns.
 */
package com.zoho.searchsdk.activities.callout;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.callout.ApiCallback;
import app.callout.CalloutError;
import app.callout.CalloutResultHolder;
import app.callout.CalloutUrl;

import com.zoho.search.android.client.model.callout.CampaignListCallout;
import com.zoho.searchsdk.cache.SearchResultsHolder;
import com.zoho.searchsdk.util.SearchServiceUtils;
import com.zoho.searchsdk.view.ZOSTextView;
import com.zoho.searchsdk.view.ZOSToolbar;
import com.zoho.searchsdk.viewmodel.search.CampaignsResultViewModel;

import searchsdk.R;
import app.prefs.SearchSdk;

/**
 * Activity that shows the detail page for Campaign List callout
 *
 * @see CampaignListCallout
 */
public class CampaignsListCallOutActivity extends AppCompatActivity {

    /**
     * The toolbar becomes the support action bar in initViews, and onCreate puts the list name in
     * its title.
     */
    ZOSToolbar toolbar;
    /**
     * The four count text views are filled in onSuccess from the callout's counts.
     */
    ZOSTextView campaignValue;
    ZOSTextView contactValue;
    ZOSTextView unsubsValue;
    ZOSTextView bounceValue;

    /**
     * The message layout, image, message, info and retry views make up the error state and are
     * filled by showError.
     */
    LinearLayout messageLayout;
    ImageView image;
    protected ZOSTextView messageView;
    protected ZOSTextView messageInfoView;
    protected ZOSTextView retryView;
    CardView cardView;
    ImageView loadingImage;
    /**
     * Visible only in the loading state; onSuccess and showError hide it.
     */
    LinearLayout progressBarLayout;
    CampaignsResultViewModel viewModel;

    private void initViews() {

        // setSupportActionBar must come before the getSupportActionBar calls, which otherwise
        // return no action bar backed by this toolbar.
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        contactValue = findViewById(R.id.contact_value);
        campaignValue = findViewById(R.id.campaign_value);
        unsubsValue = findViewById(R.id.unsubs_value);
        bounceValue = findViewById(R.id.bounce_value);
        loadingImage = findViewById(R.id.loading_image);
        messageLayout = findViewById(R.id.message_layout);
        image = findViewById(R.id.image);
        messageView = findViewById(R.id.message);
        messageInfoView = findViewById(R.id.message_info);
        retryView = findViewById(R.id.retry);
        cardView = findViewById(R.id.card_view);
        progressBarLayout = findViewById(R.id.progress_bar_layout);

    }

    
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.searchsdk_campaign_list_callout_activity);
        // When screen capture is not allowed, FLAG_SECURE keeps the window out of screenshots and
        // off non-secure displays.
        if (!SearchSdk.isScreenCaptureAllowed()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        if (!SearchSdk.isScreenCaptureAllowed()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        initViews();
        // The cast assumes the current result view model is a CampaignsResultViewModel, and it
        // comes after initViews because the title goes on the toolbar's action bar.
        viewModel = (CampaignsResultViewModel) SearchResultsHolder.getInstance().getCurrentResultViewModel();
        getSupportActionBar().setTitle(viewModel.getListName());
        // The loading state is shown before the fetch; for any module ID other than "3" nothing is
        // fetched and loading stays on screen.
        showLoading();
        if (viewModel.getModuleID().equals("3")) {
            // The list callout is requested under the "Lists" module name with the view model's
            // list key.
            CalloutUrl url = new CalloutUrl.CampaignBuilder()
                    .setModuleName("Lists").setListKey(viewModel.getListKey()).build();
            search.sdk.SearchSdk.getSearchApi().fetchCallout(url, createCalloutCallback());
        }

    }

    private ApiCallback createCalloutCallback() {

        return new ApiCallback() {
            @Override
            public void onSuccess(CalloutResultHolder holder) {

                // A result of another type changes nothing, so the loading state stays in place.
                if (holder.getResult() instanceof CampaignListCallout) {
                    CampaignListCallout callout = (CampaignListCallout) holder.getResult();
                    contactValue.setText(String.valueOf(callout.getNoOfActiveContacts()));
                    unsubsValue.setText(String.valueOf(callout.getNoOfUnSubscribers()));
                    campaignValue.setText(String.valueOf(callout.getSentCountCampaigns()));
                    bounceValue.setText(String.valueOf(callout.getNoOfBounces()));
                    // Once the counts are set, progress and message are hidden and the card is
                    // shown, which gives the content state.
                    progressBarLayout.setVisibility(View.GONE);
                    messageLayout.setVisibility(View.GONE);
                    cardView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(CalloutError error) {

                showError();
            }
        };
    }

    /**
     * Switches to the error state. Offline gives the no-network text and image with retry hidden,
     * and otherwise the generic error text and image with retry visible.
     */
    public void showError() {
        progressBarLayout.setVisibility(View.GONE);
        cardView.setVisibility(View.GONE);
        messageLayout.setVisibility(View.VISIBLE);
        if (!SearchServiceUtils.isNetworkConnected(this)) {
            messageView.setText(R.string.searchsdk_error_no_network_connectivity);
            messageInfoView.setText(R.string.searchsdk_error_info_please_check_your_connection_again);
            messageInfoView.setText(R.string.searchsdk_error_info_please_check_your_connection_again);
            image.setImageResource(R.drawable.searchsdk_no_network_connectivity);
            retryView.setVisibility(View.GONE);
        } else {
            image.setImageResource(R.drawable.searchsdk_something_went_wrong);
            messageView.setText(R.string.searchsdk_error_sorry_something_went_wrong);
            messageInfoView.setText(R.string.searchsdk_error_info_please_try_again_or_refresh_the_page);
            retryView.setVisibility(View.VISIBLE);
        }
    }

    public void showLoading() {
        cardView.setVisibility(View.GONE);
        messageLayout.setVisibility(View.GONE);
        progressBarLayout.setVisibility(View.VISIBLE);
        // The rotation animation loaded from searchsdk_rotation runs on loadingImage while the
        // loading state is shown.
        Animation rotation = AnimationUtils.loadAnimation(CampaignsListCallOutActivity.this, R.anim.searchsdk_rotation);
        loadingImage.startAnimation(rotation);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
