/*
 * Shows one campaign's details as label and value rows, with a preview button plus loading and
 * error states. onCreateView builds the view once and reads the current result view model from
 * SearchResultsHolder. With a result, it reuses the inherited calloutViewModel's cached state or
 * fetches the campaign through SearchSdk; without one, it shows the holder's current callout view
 * model. showDetails adds rows through addDetailRow and addKeyValueRow, which drop blank values,
 * then reveals the scroll view. Depending on whether the host is CalloutActivity, either the
 * options menu or the fragment's own toolbar offers an open-in-app action that runs
 * ResultClickHandler.
 */
package com.zoho.searchsdk.fragments.callout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.zoho.search.android.client.model.callout.AbstractCalloutResult;
import com.zoho.searchsdk.activities.callout.CalloutActivity;
import com.zoho.searchsdk.activities.callout.URLActivity;
import com.zoho.searchsdk.analytics.ActionContext;
import com.zoho.searchsdk.cache.SearchResultsHolder;
import com.zoho.searchsdk.util.DateFormatter;
import com.zoho.searchsdk.util.SearchServiceUtils;
import com.zoho.searchsdk.util.StringUtils;
import com.zoho.searchsdk.util.ViewModelFactory;
import com.zoho.searchsdk.view.ZOSTextView;
import com.zoho.searchsdk.view.ZOSToolbar;
import com.zoho.searchsdk.viewmodel.callout.CampaignsCalloutViewModel;
import com.zoho.searchsdk.viewmodel.search.CampaignsResultViewModel;

import app.prefs.AnimResources;
import app.prefs.DrawableRes;
import app.prefs.LayoutRes;
import app.prefs.MenuResources;
import app.prefs.StringRes;
import app.prefs.ViewIds;

import app.callout.ApiCallback;
import app.callout.CalloutError;
import app.callout.CalloutResultHolder;
import app.callout.CalloutUrl;

import app.search.actions.ResultClickHandler;

import search.sdk.SearchSdk;

import services.ServiceNames;

public class CampaignsDetailsFragment extends BaseCalloutFragment {


    /**
     * Inflated once and then kept; onCreateView returns it unchanged on later calls, so the fetch
     * and the row building happen only on the first view creation of this instance.
     */
    View rootView;
    ZOSToolbar toolbar;
    /**
     * Campaign result read from SearchResultsHolder. When it is null, onCreateView,
     * onOptionsItemSelected and onViewCreated switch to their calloutViewModel6 branches.
     */
    CampaignsResultViewModel resultViewModel;
    /**
     * Set from the fetch callback, from the inherited calloutViewModel's cached state, or from
     * SearchResultsHolder when there is no result.
     */
    CampaignsCalloutViewModel calloutViewModel6;
    /**
     * Rows added by addKeyValueRow are appended here in call order.
     */
    LinearLayout keyValueContainer;
    Button previewButton;
    ScrollView scrollView;
    ImageView loadingImage,messageImage;
    ZOSTextView messageText, messageInfoText, retryText;
    /**
     * showDetails, showLoading and showErrorState each make exactly one of scrollView,
     * progressBarLayout and messageLayout visible and hide the other two.
     */
    LinearLayout progressBarLayout,messageLayout;

    /**
     * True when val is non-null and contains a non-whitespace character; used by
     * formatModifiedTime.
     */
    private boolean hasText(String val){
        return val!=null && !val.trim().isEmpty();
    }
    /**
     * Rows are added only while attached, because getString needs a context; the preview button
     * setup and the visibility switch run either way.
     */
    private void showDetails(CampaignsCalloutViewModel campaignsCalloutViewModel){

        if(isAdded()) {
            // A single subject row is shown when present; otherwise the subject A and subject B
            // rows are added, and each disappears if blank.
            if (StringUtils.hasContent(campaignsCalloutViewModel.getEmailSubject())) {
                addDetailRow(StringRes.searchsdk_callout_campaigns_subject, campaignsCalloutViewModel.getEmailSubject());
            } else {
                addDetailRow(StringRes.searchsdk_callout_campaigns_subject_a, campaignsCalloutViewModel.getEmailSubjectA());
                addDetailRow(StringRes.searchsdk_callout_campaigns_subject_b, campaignsCalloutViewModel.getEmailSubjectB());
            }
            addDetailRow(StringRes.searchsdk_callout_campaigns_status, campaignsCalloutViewModel.getStatus());
            addDetailRow(StringRes.searchsdk_callout_campaigns_sender_name, campaignsCalloutViewModel.getSenderName());
            addDetailRow(StringRes.searchsdk_callout_campaigns_sender_address, campaignsCalloutViewModel.getFromAddress());
            addDetailRow(StringRes.searchsdk_callout_campaigns_reply_to, campaignsCalloutViewModel.getReplyAddress());
            addDetailRow(StringRes.searchsdk_callout_campaigns_created_time, campaignsCalloutViewModel.getFullDate());
            // The modified time is converted from a millisecond string to display text, and a
            // blank value gives "", which addKeyValueRow skips.
            addDetailRow(StringRes.searchsdk_callout_campaigns_modified_time, formatModifiedTime(campaignsCalloutViewModel.getModifiedTime()));
        }
        if(StringUtils.hasContent(campaignsCalloutViewModel.getPreviewURL())) {
            previewButton.setVisibility(View.VISIBLE);
            previewButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", campaignsCalloutViewModel.getTitle());
                    bundle.putString("uri", "https://" + campaignsCalloutViewModel.getPreviewURL());
                    bundle.putBoolean("is_authorization_needed", false);

                    Intent intent = new Intent(getActivity(), URLActivity.class);
                    intent.putExtra("bundle", bundle);
                    startActivity(intent);
                }
            });
        }
        else {
            previewButton.setVisibility(View.GONE);
        }
        scrollView.setVisibility(View.VISIBLE);
        progressBarLayout.setVisibility(View.GONE);
        messageLayout.setVisibility(View.GONE);
    }

    private void addDetailRow(int key, String value) {
        addKeyValueRow(getString(key), value);
    }
    /**
     * Skips values that are empty after trimming or equal to the text "null", so missing fields
     * leave no row. Otherwise it inflates a row, sets the label and the trimmed value, and appends
     * it to keyValueContainer. Linkify.ALL makes web addresses, email addresses, phone numbers and
     * map addresses in the value tappable.
     */
    private void addKeyValueRow(String key, String value) {
        if ((value.trim().isEmpty()) || value.trim().equals("null")) {
            return;
        }

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the row gets keyValueContainer's default layout
        // parameters when addView appends it.
        View detailInfoView = inflater.inflate(LayoutRes.searchsdk_people_callout_details_view, null);
        TextView titleTextView = (TextView) detailInfoView
                .findViewById(ViewIds.title_key);
        TextView valueText = (TextView) detailInfoView.findViewById(ViewIds.value);
        titleTextView.setText(key);
        valueText.setText(value.trim());
        Linkify.addLinks(valueText,Linkify.ALL);

        keyValueContainer.addView(detailInfoView);
    }
    /**
     * On success the result is converted by ViewModelFactory and saved as the inherited
     * calloutViewModel's state, so later visits skip the request, and then rendered by
     * showDetails. On error the message layout from showErrorState is shown.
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
                calloutViewModel6= (CampaignsCalloutViewModel) ViewModelFactory.createCalloutViewModel(callout,resultViewModel,resultViewModel.getServiceName());
                calloutViewModel.setState(calloutViewModel6);
                showDetails(calloutViewModel6);
            }
        };
    }

    /**
     * Without network it shows the no-connectivity image and texts and hides the retry text; with
     * a connection it shows the generic failure texts with the retry text visible.
     */
    public void showErrorState() {
        progressBarLayout.setVisibility(View.GONE);
        scrollView.setVisibility(View.GONE);
        messageLayout.setVisibility(View.VISIBLE);
        if (!SearchServiceUtils.isNetworkConnected(getActivity())) {
            messageText.setText(StringRes.searchsdk_error_no_network_connectivity);
            messageInfoText.setText(StringRes.searchsdk_error_info_please_check_your_connection_again);
            messageImage.setImageResource(DrawableRes.searchsdk_no_network_connectivity);
            retryText.setVisibility(View.GONE);
        } else {
            messageImage.setImageResource(DrawableRes.searchsdk_something_went_wrong);
            messageText.setText(StringRes.searchsdk_error_sorry_something_went_wrong);
            messageInfoText.setText(StringRes.searchsdk_error_info_please_try_again_or_refresh_the_page);
            retryText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows only the progress layout and starts the rotation animation on its image while the
     * campaign request is pending.
     */
    public void showLoading() {
        scrollView.setVisibility(View.GONE);
        messageLayout.setVisibility(View.GONE);
        progressBarLayout.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getContext(), AnimResources.searchsdk_rotation);
        loadingImage.startAnimation(animation);
    }

    /**
     * Only inside CalloutActivity is the options menu inflated. The open-in-app title is the
     * localized prefix, a space, and the entry for "campaigns" in ServiceNames.serviceIds.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        if(getActivity()!=null && getActivity() instanceof CalloutActivity) {
            menuInflater.inflate(MenuResources.searchsdk_callout_menu, menu);
            MenuItem openInApp = menu.findItem(ViewIds.open_in_app);
            String title = getString(StringRes.searchsdk_quick_actions_open_parent_app)+" "+ ServiceNames.serviceIds.get("campaigns");
            openInApp.setTitle(title);
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(rootView==null) {
            super.onCreateView(inflater, container, savedInstanceState);
            rootView = inflater.inflate(LayoutRes.searchsdk_activity_campaign_details, container, false);
            // The cast assumes that any non-null current result in the holder is a campaigns
            // result.
            resultViewModel = (CampaignsResultViewModel) SearchResultsHolder.getInstance().getCurrentResultViewModel();
            setHasOptionsMenu(true);
            keyValueContainer = (LinearLayout) rootView.findViewById(ViewIds.key_value_container);
            previewButton = (Button) rootView.findViewById(ViewIds.preview_button);
            previewButton.setVisibility(View.GONE);
            toolbar = (ZOSToolbar) rootView.findViewById(ViewIds.toolbar);
            // Inside CalloutActivity the activity's action bar carries the title, so the
            // fragment's own toolbar is hidden.
            if (getActivity()!=null && getActivity() instanceof CalloutActivity)
                toolbar.setVisibility(View.GONE);
            loadingImage = (ImageView) rootView.findViewById(ViewIds.loading_image);
            messageLayout = (LinearLayout) rootView.findViewById(ViewIds.message_layout);
            messageImage = (ImageView) rootView.findViewById(ViewIds.image);
            messageText = (ZOSTextView) rootView.findViewById(ViewIds.message);
            messageInfoText = (ZOSTextView) rootView.findViewById(ViewIds.message_info);
            retryText = (ZOSTextView) rootView.findViewById(ViewIds.retry);
            scrollView = (ScrollView) rootView.findViewById(ViewIds.scroll_view);
            progressBarLayout = (LinearLayout) rootView.findViewById(ViewIds.progress_bar_layout);
            if (resultViewModel != null) {
                if (getActivity()!=null && !(getActivity() instanceof CalloutActivity)) {
                    toolbar.setTitle(resultViewModel.getTitle());
                } else {
                    toolbar.setVisibility(View.GONE);
                    if (getActivity()!=null && isAdded() && getActivity() instanceof CalloutActivity) {
                        ((CalloutActivity) getActivity()).getSupportActionBar().setTitle(resultViewModel.getTitle());
                    }
                }

                // A callout already cached in the inherited calloutViewModel is shown directly.
                // Otherwise the campaign is requested under the Campaigns module by entity ID,
                // campaign type and version "1", with the loading layout shown until the callback
                // replaces it.
                if (calloutViewModel.getState() == null) {
                    showLoading();
                    CalloutUrl calloutUrl = (new CalloutUrl.CampaignBuilder())
                            .setModuleName("Campaigns")
                            .setCampaignKey(resultViewModel.getEntityID())
                            .setCampaignType(resultViewModel.getCampaignType())
                            .setVersion("1")
                            .build();
                    SearchSdk.getSearchApi().fetchCallout(calloutUrl, createCalloutListener());
                } else {
                    calloutViewModel6 = (CampaignsCalloutViewModel) calloutViewModel.getState();
                    showDetails(calloutViewModel6);
                }
            } else {
                // Without a result only the holder's current callout view model can be shown; if
                // that is null too, the view stays as inflated, with no rows and the preview
                // button hidden.
                if (SearchResultsHolder.getInstance().getCurrentCalloutViewModel() != null) {
                    calloutViewModel6 = (CampaignsCalloutViewModel) SearchResultsHolder.getInstance().getCurrentCalloutViewModel();
                    if (getActivity() != null && !(getActivity() instanceof CalloutActivity)) {
                        toolbar.setTitle(calloutViewModel6.getTitle());
                    } else {
                        toolbar.setVisibility(View.GONE);
                        if(getActivity()!=null && isAdded() && getActivity() instanceof CalloutActivity) {
                            ((CalloutActivity) getActivity()).getSupportActionBar().setTitle(calloutViewModel6.getTitle());
                        }
                    }
                    showDetails(calloutViewModel6);
                }
            }
        }

        return rootView;
    }
    /**
     * Handles open-in-app only inside CalloutActivity. With a result, ResultClickHandler receives
     * the result and the holder's current metadata; with only calloutViewModel6, it receives that
     * model. In both cases scrollView is the view passed to performAction, and every other item or
     * host goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(getActivity() != null && getActivity() instanceof CalloutActivity) {
            int itemId = item.getItemId();
            if(resultViewModel!=null) {
                if (itemId == ViewIds.open_in_app) {

                    ResultClickHandler resultClickHandler = new ResultClickHandler(getContext(), resultViewModel, SearchResultsHolder.getInstance().getCurrentMetaDataObject(),ActionContext.Callout);
                    resultClickHandler.performAction(scrollView);
                    return true;
                } else {
                    return super.onOptionsItemSelected(item);
                }
            }
            else if(calloutViewModel6!=null){
                if (itemId == ViewIds.open_in_app) {

                    ResultClickHandler resultClickHandler = new ResultClickHandler(getContext(), calloutViewModel6,ActionContext.Callout);
                    resultClickHandler.performAction(scrollView);
                    return true;
                } else {
                    return super.onOptionsItemSelected(item);
                }
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Outside CalloutActivity the fragment's own toolbar carries the menu, so it is cleared first
     * to avoid duplicate items on a repeated call. It is then inflated with the same title rule as
     * onCreateOptionsMenu, and a click listener mirrors onOptionsItemSelected, returning false for
     * any other item.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if(getActivity()!=null && !(getActivity() instanceof CalloutActivity)) {
            if (toolbar.getMenu() != null)
                toolbar.getMenu().clear();
            if (resultViewModel != null) {
                toolbar.inflateMenu(MenuResources.searchsdk_callout_menu);
                MenuItem openInApp = toolbar.getMenu().findItem(ViewIds.open_in_app);
                String title = getString(StringRes.searchsdk_quick_actions_open_parent_app)+" "+ ServiceNames.serviceIds.get("campaigns");

                openInApp.setTitle(title);
                toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        if (item.getItemId() == ViewIds.open_in_app) {

                            ResultClickHandler resultClickHandler = new ResultClickHandler(getContext(), resultViewModel, SearchResultsHolder.getInstance().getCurrentMetaDataObject(),ActionContext.Callout);
                            resultClickHandler.performAction(scrollView);

                            return true;
                        } else {
                            return false;
                        }
                    }
                });
            } else if(calloutViewModel6!=null) {
                toolbar.inflateMenu(MenuResources.searchsdk_callout_menu);
                MenuItem openInApp = toolbar.getMenu().findItem(ViewIds.open_in_app);
                String title = getString(StringRes.searchsdk_quick_actions_open_parent_app)+" "+ ServiceNames.serviceIds.get("campaigns");
                openInApp.setTitle(title);
                toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        if (item.getItemId() == ViewIds.open_in_app) {

                            ResultClickHandler resultClickHandler = new ResultClickHandler(getContext(), calloutViewModel6,ActionContext.Callout);
                            resultClickHandler.performAction(scrollView);

                            return true;
                        } else {
                            return false;
                        }
                    }
                });
            }

        }
    }
    /**
     * Returns "" for null or blank input; otherwise it parses the string as milliseconds and
     * formats it as a full date and time, and a non-numeric string makes Long.parseLong throw
     * NumberFormatException.
     */
    public String formatModifiedTime(String modifiedTime) {
        if (hasText(modifiedTime)) {
            return DateFormatter.formatFullDateTimeFromMillis(Long.parseLong(modifiedTime));
        } else {
            return "";
        }
    }

}
