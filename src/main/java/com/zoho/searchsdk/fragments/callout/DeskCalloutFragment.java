/*
 * Shows a detail callout for a desk search result: header text fields, a message body view, and
 * panes for loading and errors. onCreateView inflates and binds the views, then picks one data
 * source. The first choice is the current DeskResultViewModel in SearchResultsHolder. Failing
 * that, it uses a DeskCalloutViewModel from the preview model or the holder; with neither, it
 * shows the error pane. For a result model, bindResultAndFetch either reuses the callout state
 * already cached or fetches it through the search API. The fetch callback switches panes, stores
 * the built model and binds it. bindModel fills the module-specific fields and renders the body in
 * a light or dark style.
 */
package com.zoho.searchsdk.fragments.callout;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;

import com.zoho.searchsdk.activities.callout.CalloutActivity;
import com.zoho.searchsdk.cache.SearchResultsHolder;
import com.zoho.searchsdk.maildetails.view.MailMessageDetailsView;
import com.zoho.searchsdk.util.Logger2;
import com.zoho.searchsdk.util.SearchServiceUtils;
import com.zoho.searchsdk.util.ViewModelFactory;
import com.zoho.searchsdk.view.ZOSTextView;
import com.zoho.searchsdk.view.ZOSToolbar;
import com.zoho.searchsdk.viewmodel.callout.DeskCalloutViewModel;
import com.zoho.searchsdk.viewmodel.search.DeskResultViewModel;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;

import app.prefs.AnimResources;
import app.prefs.DrawableRes;
import app.prefs.LayoutRes;
import app.prefs.StringRes;
import app.prefs.ViewIds;

import app.callout.ApiCallback;
import app.callout.CalloutError;
import app.callout.CalloutResultHolder;
import app.callout.CalloutUrl;


import logging.ErrorLogger;

public class DeskCalloutFragment extends BaseCalloutFragment {
    private static final String TAG = DeskCalloutFragment.class.getSimpleName();
    protected ImageView calloutImage;
    protected ImageView attachmentIcon;
    protected ImageView loadingImage;
    protected ImageView errorImage;
    protected LinearLayout commentsLayout;
    protected LinearLayout commentsContainer;
    protected LinearLayout attachLayout;
    protected LinearLayout attachContainer;
    protected LinearLayout messageLayout;
    protected LinearLayout progressLayout;
    protected ScrollView scrollView;
    private View rootView;
    /**
     * Set only when the holder's current result is a DeskResultViewModel; otherwise it stays null
     * and the stored-callout path is used. The fetch success callback also reads it for the
     * service name.
     */
    private DeskResultViewModel resultViewModel;
    private String content;
    protected MailMessageDetailsView messageView;

    protected ZOSTextView titleView;
    protected ZOSTextView timeView;
    protected ZOSTextView title1KeyView;
    protected ZOSTextView title1View;
    protected ZOSTextView title2View;
    protected ZOSTextView title2KeyView;
    protected ZOSTextView statusView;
    protected ZOSTextView messageText;
    protected ZOSTextView messageInfoView;
    protected ZOSTextView retryView;
    private ZOSToolbar toolbar;

    @Override
    public View onCreateView(LayoutInflater inflater,@Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        // When there is no context or the fragment is not added, nothing is inflated and the
        // previous rootView is returned, which is null on a first call.
        if (getContext() == null || !isAdded()) {
            return rootView;
        }
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(LayoutRes.searchsdk_desk_callout, container, false);
        bindViews(rootView);
        setHasOptionsMenu(true);

        SearchResultViewModel searchresultviewmodel = SearchResultsHolder.getInstance().getCurrentResultViewModel();
        // The instanceof check leaves resultViewModel null for other result types instead of
        // failing on a cast.
        if(searchresultviewmodel instanceof DeskResultViewModel ) {
            this.resultViewModel = (DeskResultViewModel) searchresultviewmodel;
        }

        if (this.resultViewModel != null) {
            bindResultAndFetch();
        } else if(((this.previewViewModel != null && this.previewViewModel.getCalloutViewModel() != null) || SearchResultsHolder.getInstance().getCurrentCalloutViewModel() != null)) {
            DeskCalloutViewModel deskCalloutViewModel = null;
            if(this.previewViewModel != null) {
                deskCalloutViewModel = (DeskCalloutViewModel) previewViewModel.getCalloutViewModel();
            }
            if(deskCalloutViewModel == null) {
                deskCalloutViewModel = (DeskCalloutViewModel) SearchResultsHolder.getInstance().getCurrentCalloutViewModel();
            }
            // The header mirrors bindResultAndFetch: only module ids "2" and "1" set key labels,
            // and any other id keeps the layout's defaults.
            timeView.setText(deskCalloutViewModel.getDetailedTime());
            statusView.setText(deskCalloutViewModel.getSubtitle2());
            titleView.setText(deskCalloutViewModel.getTitle());
            String moduleId = deskCalloutViewModel.getModule_id();
            if (moduleId.equals("2")) {
                title1KeyView.setText("created by ");
                title2KeyView.setText("in ");
                title2View.setText(deskCalloutViewModel.getSubtitle1());
            } else if (moduleId.equals("1")) {
                title2KeyView.setText(StringRes.searchsdk_callout_desk_assigned_to);
            }
            bindModel(deskCalloutViewModel);
        } else {
            // Neither a result model nor a stored callout model is available.
            showErrorState();
        }
        return rootView;
    }

    /**
     * A new callback is built for each fetch; both the first load and every retry call this.
     */
    private ApiCallback createCalloutListener() {
        return new ApiCallback() {
            @Override
            public void onError(CalloutError calloutError) {
                // Returns once detached, because the connectivity check below needs getContext,
                // which is null then.
                if(getActivity() == null || !isAdded()) {
                    return;
                }
                progressLayout.setVisibility(View.GONE);
                messageView.setVisibility(View.GONE);
                messageLayout.setVisibility(View.VISIBLE);
                // Picks the no-network or server-unreachable message. Unlike showErrorState, it
                // leaves retryView visibility untouched and does not set messageInfoView in the
                // second branch, so those keep their earlier values.
                if (!SearchServiceUtils.isNetworkConnected(getContext())) {
                    errorImage.setImageResource(DrawableRes.searchsdk_no_network_connectivity);
                    messageText.setText((StringRes.searchsdk_error_no_network_connectivity));
                    messageInfoView.setText((StringRes.searchsdk_error_info_please_check_your_connection_again));
                } else {
                    errorImage.setImageResource(DrawableRes.searchsdk_something_went_wrong);
                    messageText.setText((StringRes.searchsdk_error_server_not_reachable));
                }
            }

            @Override
            public void onSuccess(CalloutResultHolder calloutResultHolder) {
                if(getActivity() == null) {
                    return;
                }
                progressLayout.setVisibility(View.GONE);
                messageView.setVisibility(View.VISIBLE);
                messageLayout.setVisibility(View.GONE);
                if (getActivity() != null) {
                    // Turns the raw fetch result into a DeskCalloutViewModel through the factory,
                    // passing the result model and its service name.
                    DeskCalloutViewModel chatcalloutviewmodel = (DeskCalloutViewModel) ViewModelFactory.createCalloutViewModel(calloutResultHolder.getResult(), DeskCalloutFragment.this.resultViewModel, DeskCalloutFragment.this.resultViewModel.getServiceName());
                    // Caching the built model in calloutViewModel's state makes a later
                    // bindResultAndFetch bind it directly instead of fetching again.
                    DeskCalloutFragment.this.calloutViewModel.setState(chatcalloutviewmodel);
                    bindModel(chatcalloutviewmodel);
                }
            }
        };
    }

    /**
     * Stores the body in content, then fills the value fields by module. For "1", title1 gets
     * subtitle1 and title2 gets the owner. For "2", title1 gets the modified-by value, while
     * title2 was already filled from subtitle1 by the caller.
     */
    private void bindModel(DeskCalloutViewModel deskCalloutViewModel) {
        content = deskCalloutViewModel.getContent();
        if(deskCalloutViewModel.getModule_id().equals("1")) {
            title1View.setText(deskCalloutViewModel.getSubtitle1());
            title2View.setText(deskCalloutViewModel.getOwner());
        } else if (deskCalloutViewModel.getModule_id().equals("2")) {
            title1View.setText(deskCalloutViewModel.getModifiedBy());
        }
        // Masks uiMode with UI_MODE_NIGHT_MASK, so any value other than NIGHT_YES, including
        // undefined, takes the light rendering.
        if(((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES))
        {
            messageView.setMessageContent(content);
        }else{
            // Sets a fixed opaque background colour before loading the dark-styled content.
            messageView.setBackgroundColor(0xFF0F0F0F);
            messageView.setMessageContentForDark(content);
        }
        messageView.setImageDisplayOption("display");
    }

    /**
     * Fills the header from the result model, then either binds the cached callout model or starts
     * a fetch, and wires the retry button.
     */
    private void bindResultAndFetch() {
        timeView.setText(resultViewModel.getDetailedTime());
        statusView.setText(resultViewModel.getSubtitle2());
        titleView.setText(resultViewModel.getTitle());
        String moduleId = resultViewModel.getModule_id();
        if (moduleId.equals("2")) {
            title1KeyView.setText("created by ");
            title2KeyView.setText("in ");
            title2View.setText(resultViewModel.getSubtitle1());
        } else if (moduleId.equals("1")) {
            title2KeyView.setText(StringRes.searchsdk_callout_desk_assigned_to);
        }

        // Stays null when the cached state is reused, and the retry handler captures that same
        // value.
        CalloutUrl calloutUrl = null;
        // A fetch runs only when no callout model has been stored yet, for example on the first
        // view creation.
        if (this.calloutViewModel.getState() == null) {
            showLoading();
             // The request is addressed by the org id (converted to a string), the entity id and
             // the module id of the result.
             calloutUrl = new CalloutUrl.SupportBuilder().
                    setPortalId(String.valueOf(resultViewModel.getOrgID())).
                    setId(resultViewModel.getEntityID()).
                    setModule(resultViewModel.getModule_id()).
                    build();
            search.sdk.SearchSdk.getSearchApi().fetchCallout(calloutUrl, createCalloutListener());
        } else {
            bindModel((DeskCalloutViewModel) this.calloutViewModel.getState());
        }

        // An effectively final copy, so the anonymous click listener can capture it.
        CalloutUrl retryUrl = calloutUrl;
        retryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry hides the error pane, shows the spinner and fetches the same URL again
                // with a new callback.
                messageLayout.setVisibility(View.GONE);
                showLoading();
                search.sdk.SearchSdk.getSearchApi().fetchCallout(retryUrl, createCalloutListener());
            }
        });
    }

    /**
     * Looks up every view field; it must run before any other method here touches those fields,
     * since they start out null. The toolbar is hidden when the host is a CalloutActivity.
     */
    protected void bindViews(View view){
        this.toolbar = view.findViewById(ViewIds.toolbar);
        if(getActivity()!=null&&getActivity() instanceof CalloutActivity){
            toolbar.setVisibility(View.GONE);
        }
        this.messageView = view.findViewById(ViewIds.content);
        this.calloutImage = view.findViewById(ViewIds.callout_image);
        this.titleView = view.findViewById(ViewIds.title);
        this.title1View = view.findViewById(ViewIds.title1);
        this.title1KeyView = view.findViewById(ViewIds.title1key);
        this.title2KeyView = view.findViewById(ViewIds.title2key);
        this.title2View = view.findViewById(ViewIds.title2);
        this.statusView = view.findViewById(ViewIds.status);
        this.timeView = (ZOSTextView) view.findViewById(ViewIds.time);
        this.progressLayout = view.findViewById(ViewIds.progress_bar_layout);
        this.loadingImage = (ImageView) view.findViewById(ViewIds.loading_image);
        this.commentsLayout = view.findViewById(ViewIds.comments_layout);
        this.commentsContainer = view.findViewById(ViewIds.comments_container);

        this.attachLayout = view.findViewById(ViewIds.attach_layout);
        this.attachContainer = view.findViewById(ViewIds.attach_container);
        this.attachmentIcon = (ImageView) view.findViewById(ViewIds.attachemnt_icon);
        this.scrollView = view.findViewById(ViewIds.scroll_view);

        this.messageLayout = (LinearLayout) view.findViewById(ViewIds.message_layout);
        this.errorImage = (ImageView) view.findViewById(ViewIds.image);
        this.messageText = (ZOSTextView) view.findViewById(ViewIds.message);
        this.messageInfoView = (ZOSTextView) view.findViewById(ViewIds.message_info);
        this.retryView = (ZOSTextView) view.findViewById(ViewIds.retry);
    }

    /**
     * When offline, it shows the connectivity message and hides retry. Otherwise it shows a
     * generic error with retry visible.
     */
    public void showErrorState() {
        this.progressLayout.setVisibility(View.GONE);
        messageView.setVisibility(View.GONE);
        messageLayout.setVisibility(View.VISIBLE);
        if (!SearchServiceUtils.isNetworkConnected(getContext())) {
            this.messageText.setText((StringRes.searchsdk_error_no_network_connectivity));
            this.messageInfoView.setText((StringRes.searchsdk_error_info_please_check_your_connection_again));
            this.errorImage.setImageResource(DrawableRes.searchsdk_no_network_connectivity);
            this.retryView.setVisibility(View.GONE);
        } else {
            this.errorImage.setImageResource(DrawableRes.searchsdk_something_went_wrong);
            this.messageText.setText(StringRes.searchsdk_error_sorry_something_went_wrong);
            this.messageInfoView.setText(StringRes.searchsdk_error_info_please_try_again_or_refresh_the_page);
            this.retryView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the body and error pane, shows the progress pane and starts a rotation animation that
     * is loaded anew on each call.
     */
    public void showLoading() {
        messageView.setVisibility(View.GONE);
        messageLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.VISIBLE);
        final Animation anim_in = AnimationUtils.loadAnimation(getContext(), AnimResources.searchsdk_rotation);
        loadingImage.startAnimation(anim_in);

    }
    /**
     * Sends every link the page tries to load to an ACTION_VIEW intent, started through the
     * fragment held in the fragment field.
     */
    class DeskWebClient extends WebViewClient {
        DeskCalloutFragment fragment;

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);


        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.valueOf(request.getUrl())));


                fragment.startActivity(intent);
            } catch (ActivityNotFoundException anfe) {
                ErrorLogger.log(anfe);
                Logger2.error(TAG, "shouldOverrideUrlLoading - ", anfe);
            }
            return true;
        }
    }

}
