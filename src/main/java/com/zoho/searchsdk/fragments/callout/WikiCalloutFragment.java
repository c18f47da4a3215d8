/*
 * Shows one wiki page as a callout by filling the shared callout layout with a page title, the
 * author's name and thumbnail, a time, an optional workspace row and the article HTML. The data
 * comes from the current search result's view model when it is a WikiResultViewModel. Otherwise it
 * comes from a stored WikiCalloutViewModel, taken from the preview view model or from the results
 * holder, and is rendered without a network call. On the result path, content is fetched through
 * the search API unless calloutViewModel already holds a fetched state, and the success callback
 * stores what it fetched there. renderCallout themes the HTML for light or dark mode, and its web
 * view client sends each link tap to an external ACTION_VIEW intent.
 */
package com.zoho.searchsdk.fragments.callout;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zoho.search.android.client.model.callout.AbstractCalloutResult;
import com.zoho.searchsdk.cache.SearchResultsHolder;
import com.zoho.searchsdk.util.HtmlWrapper;
import com.zoho.searchsdk.util.Logger2;
import com.zoho.searchsdk.util.NetworkUtils;
import com.zoho.searchsdk.util.SnackbarUtils;
import com.zoho.searchsdk.util.UrlHelper;
import com.zoho.searchsdk.util.ViewModelFactory;
import com.zoho.searchsdk.util.WikiHtmlUtils;
import com.zoho.searchsdk.view.ScrollableWebView;
import com.zoho.searchsdk.view.ZOSTextView;
import com.zoho.searchsdk.viewmodel.callout.WikiCalloutViewModel;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;
import com.zoho.searchsdk.viewmodel.search.WikiResultViewModel;

import images.ImageLoader;

import app.callout.ApiCallback;
import app.callout.CalloutError;
import app.callout.CalloutResultHolder;
import app.callout.CalloutUrl;
import app.prefs.StringRes;
import logging.ErrorLogger;
import search.sdk.SearchSdk;

public class WikiCalloutFragment extends CalloutFragment {

    View rootView;
    private static final String LOG_TAG = WikiCalloutFragment.class.getSimpleName();
    /**
     * Holds the string returned by UrlHelper.getCalloutUrl(), set on each onCreateView.
     */
    String userId;

    /**
     * Non-null only when the holder's current result is a WikiResultViewModel, and that selects
     * the fetch-and-bind path.
     */
    WikiResultViewModel resultViewModel;
    /**
     * Used only on the path with no result view model; previewViewModel is tried first, then
     * SearchResultsHolder.
     */
    private WikiCalloutViewModel calloutViewModel14;
    // The common callout layout's views under the names this callout gives them (bound in onCreateView).
    private ZOSTextView titleView, createdByLabel, authorView, createdInLabel, workspaceView, timeView, secondaryInfoView, retryButton;
    private ImageView authorImageView;
    private ScrollableWebView webView;
    private LinearLayout loadingView, errorLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When detached, returns the previous rootView, which is null on first creation, so
        // nothing touches a missing context.
        if (getContext() == null || !isAdded())
            return rootView;
        // The superclass inflates the shared layout and sets titleText, title1Key and the rest, so
        // the aliases below must be assigned after this call.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        titleView = titleText;
        createdByLabel = title1Key;
        authorView = title1Text;
        createdInLabel = title2Key;
        workspaceView = title2Text;
        timeView = timeText;
        secondaryInfoView = statusText;
        authorImageView = calloutImage;
        webView = contentWebView;
        loadingView = progressBarLayout;
        errorLayout = messageLayout;
        retryButton = retryText;
        SearchResultViewModel resultViewModel = SearchResultsHolder.getInstance().getCurrentResultViewModel();
        if (resultViewModel instanceof WikiResultViewModel)
            this.resultViewModel = (WikiResultViewModel) resultViewModel;
        userId = UrlHelper.getCalloutUrl();

        // Picks one of three paths: a result view model fetches or reuses content, a stored
        // callout view model renders at once, and having neither shows the error state.
        if (this.resultViewModel != null) {
            bindResultData();
        } else if ((previewViewModel.getCalloutViewModel() != null) || SearchResultsHolder.getInstance().getCurrentCalloutViewModel() != null) {

            // The cast assumes the stored callout view model is a WikiCalloutViewModel; any other
            // type throws ClassCastException here.
            calloutViewModel14 = (WikiCalloutViewModel) previewViewModel.getCalloutViewModel();
            if(calloutViewModel14 == null){
                calloutViewModel14 = (WikiCalloutViewModel) SearchResultsHolder.getInstance().getCurrentCalloutViewModel();
            }
            String question = calloutViewModel14.getPage();
            String AuthorName = calloutViewModel14.getAuthorDisplayName();
            String Date = calloutViewModel14.getTime();


            createdByLabel.setText(StringRes.searchsdk_callout_desk_created_by);
            createdInLabel.setVisibility(View.GONE);
            workspaceView.setVisibility(View.GONE);
            titleView.setText(question);
            authorView.setText(AuthorName);
            timeView.setText(Date);
            secondaryInfoView.setVisibility(View.GONE);

            // Appending "" turns the author ZUID into the string that the thumbnail URL builder
            // takes.
            ImageLoader.load(UrlHelper.getThumbnailUrl(calloutViewModel14.getAuthorZUID() + ""), authorImageView, getContext());

            // Type "1" gets a fixed text in place of article content, and renderCallout is
            // skipped, so the workspace row stays hidden.
            if (calloutViewModel14.getType().equals("1")) {
                webView.loadData("Preview not available", "text/html", "UTF-8");
            } else {
                renderCallout(calloutViewModel14);
            }
        } else {
            showErrorState();
        }

        return rootView;
    }

    class WikiWebClient extends WebViewClient {
        Context context;

        public WikiWebClient(Context context) {
            this.context = context;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            try {
                // Every navigation from the article becomes an external ACTION_VIEW intent, so the
                // web view itself never leaves the article.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.valueOf(request.getUrl())));
                startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                ErrorLogger.log(ex);
                Logger2.logError(LOG_TAG, "shouldOverrideUrlLoading", ex);
            }
            // Returns true even when no activity could handle the link, so the web view stays on
            // the article in both cases.
            return true;
        }
    }

    private void bindResultData() {

        String title = resultViewModel.getPage();
        String sinceTime = resultViewModel.getTime();
        String author = resultViewModel.getAuthorDisplayName();


        createdByLabel.setText(StringRes.searchsdk_callout_desk_created_by);

        createdInLabel.setVisibility(View.GONE);
        workspaceView.setVisibility(View.GONE);

        titleView.setText(title);
        authorView.setText(author);
        timeView.setText(sinceTime);

        secondaryInfoView.setVisibility(View.GONE);

        ImageLoader.load(UrlHelper.getThumbnailUrl(resultViewModel.getAuthorZUID() + ""), authorImageView, getContext());
        if (resultViewModel.getType().equals("1")) {
            webView.loadData("Preview not available", "text/html", "UTF-8");
        } else {
            // The loading view stays up until renderCallout or the error callback hides it.
            showLoadingState();
            CalloutUrl calloutUrl = new CalloutUrl.WikiBuilder()
                    .setWikiId(resultViewModel.getWiki_id())
                    .setDocId(resultViewModel.getPage_id())
                    .setWikiCatId(resultViewModel.getWiki_category_id())
                    .setWikiType(resultViewModel.getType())
                    .build();

            // calloutViewModel keeps a fetched callout as state, so a recreated view renders it
            // again without a second request.
            if (calloutViewModel.getState() == null) {
                SearchSdk.getSearchApi().fetchCallout(calloutUrl, createLoadCallback());
            } else {
                renderCallout((WikiCalloutViewModel) calloutViewModel.getState());
            }

            // The listener captures this calloutUrl, so a retry repeats the same request with a
            // fresh callback.
            retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLoadingState();
                    errorLayout.setVisibility(View.GONE);
                    SearchSdk.getSearchApi().fetchCallout(calloutUrl, createLoadCallback());
                }
            });

        }
    }

    private ApiCallback createLoadCallback() {
        return new ApiCallback() {
            @Override
            public void onError(CalloutError exception) {
                // Responses that arrive after the fragment is detached are dropped before any view
                // is touched.
                if (getActivity() == null || !isAdded())
                    return;

                loadingView.setVisibility(View.GONE);
                webView.setVisibility(View.GONE);
                errorLayout.setVisibility(View.VISIBLE);

                // Offline, the error layout stays visible and a no-network snackbar is shown.
                // Online, the error layout is hidden again and a request-failed snackbar with
                // duration 0 appears instead.
                if (!NetworkUtils.isNetworkConnected(getContext())) {
                    NetworkUtils.showNoNetworkSnackbar(titleView);
                } else {
                    errorLayout.setVisibility(View.GONE);
                    SnackbarUtils.showDismissableMessageWithDuration(webView, getString(StringRes.searchsdk_error_request_failed), 0);
                }
            }

            @Override
            public void onSuccess(CalloutResultHolder holder) {
                AbstractCalloutResult result = holder.getResult();
                // resultViewModel is non-null here because this callback is only created from
                // bindResultData.
                WikiCalloutViewModel wikiCalloutViewModel = (WikiCalloutViewModel) ViewModelFactory.createCalloutViewModel(result, resultViewModel, resultViewModel.getServiceName());
                // Storing the view model as state is what lets bindResultData skip the fetch next
                // time.
                calloutViewModel.setState(wikiCalloutViewModel);
                renderCallout(wikiCalloutViewModel);
            }
        };
    }

    private void renderCallout(WikiCalloutViewModel wikiCalloutViewModel) {
        // No isAdded check in onSuccess, so this guard is the one that stops rendering after
        // detach.
        if (getActivity() == null)
            return;
        String articleHTML = wikiCalloutViewModel.getContent();
        String workSpaceName = wikiCalloutViewModel.getWorkSpaceName();


        // The workspace row is shown only for a non-empty name; otherwise it stays hidden as both
        // binders left it.
        if (workSpaceName != null && !workSpaceName.isEmpty()) {

            createdInLabel.setText(StringRes.searchsdk_callout_wiki_created_in);
            workspaceView.setText(workSpaceName);
            createdInLabel.setVisibility(View.VISIBLE);
            workspaceView.setVisibility(View.VISIBLE);
        }
        loadingView.setVisibility(View.GONE);

        this.webView.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);

        // Order matters: the full page is built first, relative image URLs are prefixed next, and
        // the theme wrapper is applied last.
        articleHTML = WikiHtmlUtils.buildWikiHtmlPage(articleHTML);

        articleHTML = WikiHtmlUtils.prefixRelativeImageUrls(articleHTML);

        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        WebSettings webSettings = webView.getSettings();
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        webView.setWebViewClient(new WikiWebClient(getContext()));

        // Apply dark mode styling if system is in dark mode
        boolean isDarkMode = (getResources().getConfiguration().uiMode
                & android.content.res.Configuration.UI_MODE_NIGHT_MASK)
                == android.content.res.Configuration.UI_MODE_NIGHT_YES;

        // In dark mode the web view background is set to an opaque dark colour before loading, and
        // the dark wrapper is used.
        String wrappedHtml;
        if (!isDarkMode) {
            wrappedHtml = HtmlWrapper.wrapHtml(articleHTML);
        } else {
            webView.setBackgroundColor(0xFF0F0F0F);
            wrappedHtml = HtmlWrapper.wrapHtmlDark(articleHTML);
        }

        // Loading replaces whatever the web view showed, including the fixed preview text.
        webView.loadDataWithBaseURL(null, wrappedHtml, "text/html", "UTF-8", null);
    }



}
