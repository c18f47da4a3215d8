/*
 * Shows an Evernote note inside the search UI: a header filled from the search result, and the
 * note body loaded in a WebView from a preview URL fetched as a callout. onCreateView inflates the
 * layout only once, binds views, fills title, author, notebook and date, shows a spinning loader
 * and calls fetchDetails with the connector, account app and note IDs. On success the callout
 * model is stored on the inherited calloutViewModel and its URL is loaded; on failure a message
 * with a retry button appears, and retry shows the loader and fetches again. Links tapped inside
 * the note are sent to external apps. Open in app, copy link and share come from the activity menu
 * under CalloutActivity, or from the fragment's toolbar elsewhere.
 */
package com.zoho.searchsdk.fragments.callout;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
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

import androidx.appcompat.widget.Toolbar;

import app.search.actions.ResultClickHandler;
import app.callout.ApiCallback;
import app.callout.CalloutError;
import app.callout.CalloutResultHolder;
import app.callout.CalloutUrl;
import logging.ErrorLogger;
import app.prefs.AnimResources;
import app.prefs.LayoutRes;
import app.prefs.MenuResources;
import app.prefs.StringRes;
import app.prefs.ViewIds;
import search.sdk.SearchSdk;
import services.ServiceNames;

import com.zoho.search.android.client.model.callout.AbstractCalloutResult;
import com.zoho.search.android.client.model.widgetdata.Evernote.EverNoteAccount;
import com.zoho.searchsdk.activities.callout.CalloutActivity;
import com.zoho.searchsdk.analytics.ActionContext;
import com.zoho.searchsdk.cache.SearchResultsHolder;
import com.zoho.searchsdk.data.SearchDataQuery;
import com.zoho.searchsdk.util.LinkCopyFeedback;
import com.zoho.searchsdk.util.ViewModelFactory;
import com.zoho.searchsdk.view.ZOSTextView;
import com.zoho.searchsdk.view.ZOSToolbar;
import com.zoho.searchsdk.viewmodel.callout.EverNoteCalloutViewModel;
import com.zoho.searchsdk.viewmodel.search.EverNoteResultViewModel;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;

public class EverNoteCallOutFragment extends BaseCalloutFragment {

    private LinearLayout pdfContainer,progressLayout;
    /**
     * Kept across onCreateView calls so the layout is inflated and the note fetched only once per
     * fragment instance.
     */
    private View rootView;
    private ZOSToolbar toolbar;
    private WebView webView;
    /**
     * Read once from the prefs SearchSdk when the class is first initialized, not per fragment.
     */
    private static Context appContext = app.prefs.SearchSdk.getContext();
    private EverNoteResultViewModel resultViewModel;
    private EverNoteAccount account;
    private ScrollView scrollView;
    private ZOSTextView titleView,senderView,timeView,folderView,toAddressView,retryView,messageView,messageInfoView,
    textImageView,toKeyView;
    private LinearLayout messageLayout;
    /**
     * Spun with the rotation animation while the callout or the page is loading; cleared on fetch
     * failure.
     */
    protected ImageView loadingImage;

    /**
     * Needs resultViewModel and account already set; called from onCreateView and again from the
     * retry button.
     */
    private void fetchDetails() {
        CalloutUrl calloutUrl = new CalloutUrl.GenericBuilder("evernote")
                .setConnectorId(resultViewModel.getPortalID())
                .setAppId(account.getAppID())
                .setNoteId(resultViewModel.getid())
                .build();
        SearchSdk.getSearchApi().fetchCallout(calloutUrl,createResultListener());
    }

    private ApiCallback createResultListener() {
        return new ApiCallback() {
            @Override
            public void onSuccess(CalloutResultHolder holder) {
                AbstractCalloutResult everNoteResult = holder.getResult();
                EverNoteCalloutViewModel everNoteCalloutViewModel = (EverNoteCalloutViewModel)ViewModelFactory.createCalloutViewModel(everNoteResult,resultViewModel,resultViewModel.getServiceName());
                // Keeps the fetched callout model as the shared callout state before the preview
                // starts loading.
                calloutViewModel.setState(everNoteCalloutViewModel);
                showPreview(everNoteCalloutViewModel);
            }

            @Override
            public void onError(CalloutError calloutError) {
                // Failure path: stop the spinner, hide progress and show the message panel with a
                // retry button.
                loadingImage.clearAnimation();
                progressLayout.setVisibility(View.GONE);
                messageLayout.setVisibility(View.VISIBLE);
                retryView.setVisibility(View.VISIBLE);
                retryView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retry restores the loading state before fetching again, so the message
                        // panel is hidden while the new request runs.
                        showLoading();
                        fetchDetails();
                    }
                });

            }
        };
    }

    /**
     * Loads the note's preview URL into the WebView and shows the progress layout until the page
     * finishes.
     */
    private void showPreview(EverNoteCalloutViewModel everNoteCalloutViewModel) {
        String previewURL = everNoteCalloutViewModel.getPreviewURL();
            webView.setVisibility(View.VISIBLE);
            webView.loadUrl(previewURL);
            webView.getSettings().setJavaScriptEnabled(true);

            progressLayout.setVisibility(View.VISIBLE);
            // The animation needs a context; skipped if the fragment is no longer attached when
            // the callback arrives.
            if(getContext()!=null&&isAdded()){
                Animation rotation = AnimationUtils.loadAnimation(getContext(), AnimResources.searchsdk_rotation);
                loadingImage.startAnimation(rotation);
            }

            // Installed per preview; it decides WebView visibility from load errors and routes
            // link taps out of the WebView.
            webView.setWebViewClient(new WebViewClient() {
                // Per-client flag: once an error arrives, the WebView stays hidden even when the
                // page finishes.
                private boolean loadFailed = false;

                @Override
                public void onPageFinished(WebView view, String url) {
                    // WebView calls onPageFinished after a failed load too, so the flag prevents
                    // re-showing a failed page while progress is still cleared in both cases.
                    if (!loadFailed) {
                        webView.setVisibility(View.VISIBLE);
                    }
                    progressLayout.setVisibility(View.GONE);
                    super.onPageFinished(view, url);
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    loadFailed = true;
                    webView.setVisibility(View.GONE);
                }

                // Links inside the note open outside the preview
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    // Opens the tapped URL with ACTION_VIEW; returning true stops the WebView from
                    // navigating itself, so the note page stays in place.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(request.getUrl());
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No app can handle the URL: the error is logged and the tap does nothing.
                        ErrorLogger.log(e);
                    }
                    return true;
                }
            });
    }


    /**
     * Hides the fragment toolbar when CalloutActivity hosts it, because the activity's action bar
     * carries the menu there.
     */
    public void bindViews(View findViewById) {
        toolbar = findViewById.findViewById(ViewIds.toolbar);
        if (getActivity() != null && getActivity() instanceof CalloutActivity) {
            toolbar.setVisibility(View.GONE);
        }
        // The content view is the WebView that shows the note body.
        webView = findViewById.findViewById(ViewIds.content);
        toAddressView = findViewById.findViewById(ViewIds.to_address);
        titleView = findViewById.findViewById(ViewIds.title);
        senderView = findViewById.findViewById(ViewIds.sender);
        timeView  = findViewById.findViewById(ViewIds.time);
        folderView = findViewById.findViewById(ViewIds.folderName);
        progressLayout = findViewById.findViewById(ViewIds.progress_bar_layout);
        loadingImage = findViewById.findViewById(ViewIds.loading_image);
        scrollView = findViewById.findViewById(ViewIds.scroll_view);
        messageLayout  = findViewById.findViewById(ViewIds.message_layout);
        retryView = findViewById.findViewById(ViewIds.retry);
        messageView = findViewById.findViewById(ViewIds.message);
        messageInfoView = findViewById.findViewById(ViewIds.message_info);
        textImageView = findViewById.findViewById(ViewIds.text_image);
        toKeyView = findViewById.findViewById(ViewIds.to_key);
        pdfContainer = findViewById.findViewById(ViewIds.pdf_container);
    }

    /**
     * Loading state: hides the "to" row and message panel, shows progress and spins the loader
     * when attached.
     */
    public void showLoading() {
        toKeyView.setVisibility(View.GONE);
        toAddressView.setVisibility(View.GONE);
        messageLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.VISIBLE);
        if(getContext()!=null&&isAdded()){
            Animation rotation = AnimationUtils.loadAnimation(getContext(), AnimResources.searchsdk_rotation);
            loadingImage.startAnimation(rotation);
        }
    }

    /**
     * Returns the cached rootView on later calls; the first call, when attached, builds the header
     * and starts the fetch.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null&&getContext()!=null&&isAdded()) {
            rootView = inflater.inflate(LayoutRes.searchsdk_callout, container, false);
            setHasOptionsMenu(true);
            SearchResultViewModel searchResultViewModel = SearchResultsHolder.getInstance().getCurrentResultViewModel();
            if(searchResultViewModel instanceof EverNoteResultViewModel){
                resultViewModel  = (EverNoteResultViewModel) searchResultViewModel;
            }
            // The account is looked up by portal ID because fetchDetails needs its app ID.
            account = SearchDataQuery.getEvernoteAccount(resultViewModel.getPortalID());
            bindViews(rootView);
            String subject = resultViewModel.getName();
            // An empty name shows the gray "no subject" placeholder instead of a blank title.
            if(!subject.isEmpty()) {
            titleView.setText(subject);
            }else{
            titleView.setTextColor(Color.GRAY);
            titleView.setText(StringRes.searchsdk_search_results_mail_no_subject);
            }
            senderView.setText(resultViewModel.getAuthor());
            folderView.setText(resultViewModel.getNBName());
            timeView.setText(resultViewModel.getCreatedDate());
            // The loader stays up until the fetch fails or the page finishes loading.
            showLoading();
            setHasOptionsMenu(true);
            if(resultViewModel!=null){
                fetchDetails();
            }
        }
        return rootView;
    }

    /**
     * Acts only under CalloutActivity, matching onCreateOptionsMenu; elsewhere the toolbar
     * listener set in onViewCreated handles taps.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (getActivity() != null && getActivity() instanceof CalloutActivity) {
            int id = item.getItemId();
            if (id == ViewIds.open_in_app) {
                ResultClickHandler resultClickHandler = new ResultClickHandler(getContext(), resultViewModel, SearchResultsHolder.getInstance().getCurrentMetaDataObject(), ActionContext.Callout);
                resultClickHandler.performAction(pdfContainer);
                return true;
            } else if (id == ViewIds.copy) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip holds the note's deep-link URI as plain text with an empty label.
                ClipData clip = ClipData.newPlainText("", String.valueOf(resultViewModel.getDeepLinkingURI()));
                clipboard.setPrimaryClip(clip);
                LinkCopyFeedback.showLinkCopiedSnackbar(getView());
                return true;
            } else if (id == ViewIds.share) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, String.valueOf(resultViewModel.getDeepLinkingURI()));
                sendIntent.setType("text/plain");
                Intent shareIntent = Intent.createChooser(sendIntent, null);
                // Shows the system chooser for any app that accepts a plain-text ACTION_SEND.
                startActivity(shareIntent);
                return true;
            }
            return super.onOptionsItemSelected(item);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the fragment toolbar's menu when not inside CalloutActivity; clearing first keeps
     * repeated inflation from duplicating items.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (getActivity() != null && !(getActivity() instanceof CalloutActivity)) {
            if(toolbar.getMenu()!=null){
                toolbar.getMenu().clear();
            }
            toolbar.inflateMenu(MenuResources.searchsdk_callout_menu);
            // Label is the open-in-app text, a space, and the display name registered under
            // "evernote".
            toolbar.getMenu().findItem(ViewIds.open_in_app).setTitle(getString(StringRes.searchsdk_quick_actions_external_connectors_open_in_app)+ " " +ServiceNames.DISPLAY_NAMES.get("evernote"));
            toolbar.getMenu().findItem(ViewIds.copy).setVisible(true);
            toolbar.getMenu().findItem(ViewIds.share).setVisible(true);
            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    int id = item.getItemId();
                    if (id == ViewIds.open_in_app) {
                        ResultClickHandler resultClickHandler = new ResultClickHandler(getContext(), resultViewModel, SearchResultsHolder.getInstance().getCurrentMetaDataObject(), ActionContext.Callout);
                        resultClickHandler.performAction(pdfContainer);
                        return true;
                    } else if (id == ViewIds.copy) {
                        // Copying needs the clipboard service from a context; without one the tap
                        // is still consumed but nothing is copied.
                        if(getContext()!=null){
                            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("", String.valueOf(resultViewModel.getDeepLinkingURI()));
                            clipboard.setPrimaryClip(clip);
                            LinkCopyFeedback.showLinkCopiedSnackbar(getView());
                        }
                        return true;
                    } else if (id == ViewIds.share) {
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, String.valueOf(resultViewModel.getDeepLinkingURI()));
                        sendIntent.setType("text/plain");
                        Intent shareIntent = Intent.createChooser(sendIntent, null);
                        startActivity(shareIntent);
                        return true;
                    } else {
                        // Unknown items are left unhandled.
                        return false;
                    }
                }
            });
        }
    }

    /**
     * Fills the activity options menu only under CalloutActivity, titling open-in-app for Evernote
     * and making copy and share visible.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (getActivity() != null && getActivity() instanceof CalloutActivity) {
            inflater.inflate(MenuResources.searchsdk_callout_menu, menu);
            menu.findItem(ViewIds.open_in_app).setTitle(getString(StringRes.searchsdk_quick_actions_external_connectors_open_in_app)+ " " +ServiceNames.DISPLAY_NAMES.get("evernote"));
            menu.findItem(ViewIds.copy).setVisible(true);
            menu.findItem(ViewIds.share).setVisible(true);
            super.onCreateOptionsMenu(menu, inflater);
        }
    }
}
