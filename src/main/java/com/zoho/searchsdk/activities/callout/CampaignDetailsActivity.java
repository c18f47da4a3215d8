/*
 * Shows the details of a campaign search result. onCreate takes the CampaignsResultViewModel from
 * SearchResultsHolder, shows the loading state and asks SearchClient for the campaign callout. On
 * success, the callback appends one label/value row per non-empty field and reveals the scroll
 * view. On error, it switches to the message layout. The loading, content and message layouts are
 * shown one at a time by the state methods. The retry button re-enters the loading state and
 * fetches again with a fresh callback. Without a view model, no fetch is made.
 */
package com.zoho.searchsdk.activities.callout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zoho.search.android.client.model.callout.CampaignDetailCallout;
import com.zoho.searchsdk.analytics.ActionContext;
import com.zoho.searchsdk.cache.SearchResultsHolder;
import com.zoho.searchsdk.util.DateFormatter;
import com.zoho.searchsdk.util.SearchServiceUtils;
import com.zoho.searchsdk.util.StringUtils;
import com.zoho.searchsdk.view.ZOSTextView;
import com.zoho.searchsdk.view.ZOSToolbar;
import com.zoho.searchsdk.viewmodel.search.CampaignsResultViewModel;

import app.search.actions.ResultClickHandler;
import app.callout.ApiCallback;
import app.callout.CalloutError;
import app.callout.CalloutResultHolder;
import app.callout.CalloutUrl;
import client.SearchClient;
import services.ServiceNames;
import app.prefs.AnimResources;
import app.prefs.DrawableRes;
import app.prefs.MenuResources;
import app.prefs.SearchSdk;
import res.SheetGridMeta;
import app.prefs.StringRes;
import app.prefs.ViewIds;

public class CampaignDetailsActivity extends AppCompatActivity {
    // Toolbar for the activity
    ZOSToolbar toolbar;
    // Main scrollview
    ScrollView scrollView;
    // Button to view the preview URL
    Button previewButton;
    // Main view to hold the campaign details
    LinearLayout keyValueContainer;
    // Layout shown while the details are loading
    LinearLayout progressBarLayout;
    // Main view to hold the retry and message
    LinearLayout messageLayout;
    // Retry button
    ZOSTextView retryView;
    // Message view
    ZOSTextView message;
    // Loading image view
    ImageView loadingImage;
    // Image view shown in the message layout
    ImageView image;
    // Additional info shown in the message layout
    ZOSTextView messageInfo;
    // Campaign details
    CampaignDetailCallout callout;
    // Campaign result view model
    CampaignsResultViewModel campaignsViewModel;

    /**
     * Detail row from resource string.
     *
     * @param stringId       string resource id
     * @param detailsToShown content
     */
    private void addDetailRowFromResource(int stringId, String detailsToShown) {
        // This resolves the label from its string resource and leaves the filtering and inflation
        // to addDetailRow.
        addDetailRow(getString(stringId), detailsToShown);
    }

    /**
     * Detail row with key and value to be shown.
     *
     * @param keyToShow title
     * @param detailsToShown content
     */
    private void addDetailRow(String keyToShow, String detailsToShown) {
        // A value that is empty after trimming, or is the literal text "null", produces no row.
        // For example, " null " becomes "null" and "  " becomes "", so both are skipped and absent
        // fields leave no gap.
        detailsToShown = detailsToShown.trim();
        if (!detailsToShown.isEmpty() && !detailsToShown.equals("null")) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The row is inflated without a parent and then appended to keyValueContainer. Rows
            // therefore appear in the order onSuccess adds them.
            View detailsView = inflater.inflate(SheetGridMeta.searchsdk_people_callout_details_view, null);
            TextView keyView = detailsView.findViewById(ViewIds.title_key);
            TextView valueView = detailsView.findViewById(ViewIds.value);
            keyView.setText(keyToShow);
            valueView.setText(detailsToShown);
            // Linkify.ALL makes web URLs, email addresses and phone numbers in the value tappable.
            Linkify.addLinks(valueView, Linkify.ALL);
            keyValueContainer.addView(detailsView);
        }
    }

    /**
     * Callback to be invoked while callout retrieval
     *
     * @return the callback
     */
    private ApiCallback createCalloutCallback() {
        return new ApiCallback() {
            @Override
            public void onError(CalloutError error) {
                // The error object is not inspected, and the screen shown depends only on network
                // connectivity.
                showErrorState();
            }

            @Override
            public void onSuccess(CalloutResultHolder calloutResultHolder) {
                // The result is cast to CampaignDetailCallout and kept in the callout field.
                callout = (CampaignDetailCallout) calloutResultHolder.getResult();
                // A non-blank single subject is shown alone. Otherwise the A and B subjects are
                // shown as two rows, each dropped by addDetailRow if empty.
                if (StringUtils.isNotBlank(callout.getEmailSubject())) {
                    addDetailRowFromResource(StringRes.searchsdk_callout_campaigns_subject, callout.getEmailSubject());
                } else {
                    addDetailRowFromResource(StringRes.searchsdk_callout_campaigns_subject_a, callout.getEmailSubjectA());
                    addDetailRowFromResource(StringRes.searchsdk_callout_campaigns_subject_b, callout.getEmailSubjectB());
                }
                // Status and created time come from the search result view model. The other values
                // come from the fetched callout.
                addDetailRowFromResource(StringRes.searchsdk_callout_campaigns_status, campaignsViewModel.getStatus());
                addDetailRowFromResource(StringRes.searchsdk_callout_campaigns_sender_name, callout.getSenderName());
                addDetailRowFromResource(StringRes.searchsdk_callout_campaigns_sender_address, callout.getFromAddress());
                addDetailRowFromResource(StringRes.searchsdk_callout_campaigns_reply_to, callout.getReplyAddress());
                addDetailRowFromResource(StringRes.searchsdk_callout_campaigns_created_time, campaignsViewModel.getFullDate());
                // formatTimestamp returns "" for a blank timestamp, which addDetailRow then skips.
                addDetailRowFromResource(StringRes.searchsdk_callout_campaigns_modified_time, formatTimestamp(callout.getModifiedTime()));
                // The preview button is shown only for a non-blank preview URL. Otherwise it stays
                // gone, as set in onCreate.
                if (StringUtils.isNotBlank(campaignsViewModel.getPreviewURL())) {
                    previewButton.setVisibility(View.VISIBLE);
                    previewButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(CampaignDetailsActivity.this, URLActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("title", campaignsViewModel.getTitle());
                            bundle.putString("uri", "https://" + campaignsViewModel.getPreviewURL());
                            bundle.putBoolean("is_authorization_needed", false);
                            // The title, URI and authorization flag travel together in a nested
                            // Bundle under the single extra "bundle".
                            intent.putExtra("bundle", bundle);
                            startActivity(intent);
                        }
                    });
                } else {
                    previewButton.setVisibility(View.GONE);
                }
                // The content becomes visible only after all rows are added, and the loading and
                // message layouts are hidden.
                scrollView.setVisibility(View.VISIBLE);
                progressBarLayout.setVisibility(View.GONE);
                messageLayout.setVisibility(View.GONE);
            }
        };
    }

    /**
     * Util method to check whether string is valid
     *
     * @param inputString input string
     *
     * @return flag to indicate whether string is valid
     */
    private boolean isNotBlank(final String inputString) {
        // A null string or one with only whitespace counts as blank.
        return inputString != null && !inputString.trim().isEmpty();
    }

    /**
     * Method to format the epoch timestamp
     *
     * @param epochTimestamp epoch timestamp
     *
     * @return format
     */
    public String formatTimestamp(String epochTimestamp) {
        // The string is parsed as epoch milliseconds and formatted as a full date and time. A
        // blank input yields "".
        return isNotBlank(epochTimestamp) ? DateFormatter.formatFullDateTimeFromMillis(Long.parseLong(epochTimestamp)) : "";
    }

    /**
     * Method to show error layout in screen when callout retrieval is failed
     */
    public void showErrorState() {
        // The content and loading layouts are hidden so that only the message layout shows.
        progressBarLayout.setVisibility(View.GONE);
        scrollView.setVisibility(View.GONE);
        messageLayout.setVisibility(View.VISIBLE);
        // Without a network connection, the screen shows the no-connectivity message and hides
        // retry. Any other error shows a generic message with retry visible.
        if (!SearchServiceUtils.isNetworkConnected(this)) {
            message.setText(StringRes.searchsdk_error_no_network_connectivity);
            messageInfo.setText(StringRes.searchsdk_error_info_please_check_your_connection_again);
            image.setImageResource(DrawableRes.searchsdk_no_network_connectivity);
            retryView.setVisibility(View.GONE);
        } else {
            image.setImageResource(DrawableRes.searchsdk_something_went_wrong);
            message.setText(StringRes.searchsdk_error_sorry_something_went_wrong);
            messageInfo.setText(StringRes.searchsdk_error_info_please_try_again_or_refresh_the_page);
            retryView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * To show loading screen
     */
    public void showLoadingState() {
        scrollView.setVisibility(View.GONE);
        messageLayout.setVisibility(View.GONE);
        progressBarLayout.setVisibility(View.VISIBLE);
        // The rotation animation is loaded and started on each call, so a retry restarts the
        // spinner.
        Animation rotationAnim = AnimationUtils.loadAnimation(this, AnimResources.searchsdk_rotation);
        loadingImage.startAnimation(rotationAnim);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(SheetGridMeta.searchsdk_activity_campaign_details);
        if (!SearchSdk.isScreenCaptureAllowed()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        // The holder's current result is cast to the campaigns type. A null result passes the cast
        // and is handled below.
        campaignsViewModel = (CampaignsResultViewModel) SearchResultsHolder.getInstance().getCurrentResultViewModel();
        keyValueContainer = findViewById(ViewIds.key_value_container);
        previewButton = findViewById(ViewIds.preview_button);
        // The button stays hidden until a successful callout with a preview URL reveals it.
        previewButton.setVisibility(View.GONE);
        toolbar = findViewById(ViewIds.toolbar);
        loadingImage = findViewById(ViewIds.loading_image);
        messageLayout = findViewById(ViewIds.message_layout);
        image = findViewById(ViewIds.image);
        message = findViewById(ViewIds.message);
        messageInfo = findViewById(ViewIds.message_info);
        retryView = findViewById(ViewIds.retry);
        scrollView = findViewById(ViewIds.scroll_view);
        progressBarLayout = findViewById(ViewIds.progress_bar_layout);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // With no view model, the title, loading state, retry listener and fetch are all skipped.
        if (campaignsViewModel != null) {
            getSupportActionBar().setTitle(campaignsViewModel.getTitle());
            showLoadingState();
            // The callout URL uses service "Campaigns", module id "1", and the entity id and
            // campaign type of the result. It is built once and reused by every retry.
            final CalloutUrl campaignUrl = new CalloutUrl.CampaignBuilder().setService("Campaigns").setEntityId(campaignsViewModel.getEntityID()).setCampaignType(campaignsViewModel.getCampaignType()).setModuleId("1").build();
            // The retry listener is attached before the first fetch, so it is ready if that fetch
            // fails.
            retryView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showLoadingState();
                    SearchClient.getInstance().fetchCallout(campaignUrl, createCalloutCallback());
                }
            });
            SearchClient.getInstance().fetchCallout(campaignUrl, createCalloutCallback());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuResources.searchsdk_callout_menu, menu);
        // The open-in-app title is the localized "open parent app" text plus the display name
        // registered for "campaigns".
        menu.findItem(ViewIds.open_in_app).setTitle(getString(StringRes.searchsdk_quick_actions_open_parent_app) + " " + (String) ServiceNames.DISPLAY_NAMES.get("campaigns"));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ViewIds.open_in_app) {
            // The action runs through ResultClickHandler with the holder's current metadata object
            // and the scroll view.
            new ResultClickHandler(this, campaignsViewModel, SearchResultsHolder.getInstance().getCurrentMetaDataObject(), ActionContext.Callout).performAction(scrollView);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves like back, closing this screen and returning to the caller.
        onBackPressed();
        return true;
    }
}
