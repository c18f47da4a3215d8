/*
 * Shows a website search result or a website callout. For an article, the callout is fetched and
 * its HTML answer is loaded into the WebView. A video URL is either handed to another app or
 * played by a VideoFragment in the container. Any other page is loaded from the rendering domain
 * with "?zgs=1" and JavaScript enabled. onCreateView takes the current result view model from
 * SearchResultsHolder, and when that is not a WebsiteResultViewModel it falls back to a callout
 * view model from previewViewModel or the holder. Copy and share run through the options menu
 * inside CalloutActivity and through the toolbar menu elsewhere; they are visible only when a
 * result view model was found.
 */
package com.zoho.searchsdk.fragments.callout;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.zoho.search.android.client.model.callout.WebsiteKBCallout;
import com.zoho.search.android.client.model.search.metadata.WebsiteMetaData;
import com.zoho.searchsdk.activities.callout.CalloutActivity;
import com.zoho.searchsdk.cache.SearchResultsHolder;
import com.zoho.searchsdk.util.LinkCopyFeedback;
import com.zoho.searchsdk.util.NetworkUtils;
import com.zoho.searchsdk.util.StringUtils;
import com.zoho.searchsdk.util.ViewModelFactory;
import com.zoho.searchsdk.viewmodel.callout.WebsiteCalloutViewModel;
import com.zoho.searchsdk.viewmodel.search.WebsiteResultViewModel;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;

import app.prefs.DrawableRes;
import app.prefs.MenuResources;
import app.prefs.StringRes;
import app.prefs.ViewIds;

import contactactions.CalloutActions;

import app.callout.ApiCallback;
import app.callout.CalloutError;
import app.callout.CalloutResultHolder;
import app.callout.CalloutUrl;

import search.sdk.SearchSdk;

/**
 * Inherits the WebView, toolbar, progress and message widgets, previewViewModel and
 * calloutViewModel from SdkWebviewFragment; each display path below writes into them.
 */
public class WebsiteCallOutFragment extends SdkWebviewFragment {

    /**
     * Supplies the portal ID for the callout request and the rendering domain for the page URL on
     * the search-result path.
     */
    private WebsiteMetaData metaData;
    /**
     * Set only when the holder's current result is a WebsiteResultViewModel; copy and share
     * visibility depend on it.
     */
    private WebsiteResultViewModel resultViewModel;
    /**
     * Filled either from a fetched callout or from the fallback view models, and used by share
     * when resultViewModel is null.
     */
    private WebsiteCalloutViewModel websiteCalloutViewModel;

    /**
     * Loads the callout's answer HTML when it is non-empty; a null or empty answer shows the
     * centred "Preview not available" page.
     */
    private void loadPreview(WebsiteCalloutViewModel calloutViewModel) {
        if ((calloutViewModel).getAnswer() != null && !(calloutViewModel).getAnswer().isEmpty())
            webView.loadData((calloutViewModel).getAnswer(), "text/html", "UTF-8");
        else
            webView.loadData("<html>\n" +
                    "  <body style=\"height: 100%;\n" +
                    "  width: 100%;\">\n" +
                    "    <div style=\"align-items: center;\n" +
                    "  display: flex;\n" +
                    "  justify-content: center;\n" +
                    "  height: 100%;\n" +
                    "  width: 100%;\">\n" +
                    "      <div class=\"content\">\n" +
                    "       Preview not available\n" +
                    "      </div>\n" +
                    "    </div>\n" +
                    "  </body>\n" +
                    "</html>", "text/html", "UTF-8");
    }

    /**
     * Runs only inside CalloutActivity, where the activity's options menu carries the actions.
     * open_in_app is always hidden, and copy and share are shown exactly when resultViewModel is
     * set.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        if (getActivity() != null && getActivity() instanceof CalloutActivity) {
            menuInflater.inflate(MenuResources.searchsdk_callout_menu, menu);
            MenuItem openInApp = menu.findItem(ViewIds.open_in_app);
            openInApp.setVisible(false);

            MenuItem copyMenuItem, shareMenuItem;
            boolean visible;
            if (resultViewModel != null) {

                copyMenuItem = menu.findItem(ViewIds.copy);
                visible = true;

            } else {
                copyMenuItem = menu.findItem(ViewIds.copy);
                visible = false;
            }
            copyMenuItem.setVisible(visible);
            shareMenuItem = menu.findItem(ViewIds.share);
            shareMenuItem.setVisible(visible);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The superclass creates the view and the inherited widgets that everything below uses.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        // The type of the holder's current result view model picks between the search-result path
        // and the callout fallback path.
        SearchResultViewModel viewModel = SearchResultsHolder.getInstance().getCurrentResultViewModel();
        if (viewModel instanceof WebsiteResultViewModel) {
            resultViewModel = (WebsiteResultViewModel) viewModel;
            // This assumes the holder's current metadata is WebsiteMetaData whenever the view
            // model is a WebsiteResultViewModel. The article branch below shows the placeholder
            // when it is null.
            metaData = (WebsiteMetaData) SearchResultsHolder.getInstance().getCurrentMetaDataObject();
            setToolbarTitle(resultViewModel.getTitle());

            String articleId = resultViewModel.getArticleID();
            // A non-empty article ID means the content comes from a callout request rather than
            // from loading a page.
            if (articleId != null && !articleId.isEmpty()) {

                if (metaData == null) {
                    webView.loadData(previewNotAvailableHtml, "text/html", "UTF-8");
                    return rootView;
                }

                // The callout URL combines the article ID with the portal ID from the metadata.
                CalloutUrl calloutUrl = new CalloutUrl.WebsiteBuilder()
                        .setAId(articleId)
                        .setPortalIdWeb(metaData.getPortalID())
                        .build();

                if (resultViewModel != null) {
                    SearchSdk.getSearchApi().fetchCallout(calloutUrl, new ApiCallback() {
                        @Override
                        public void onSuccess(CalloutResultHolder calloutResultHolder) {

                            // Any other result type leaves the WebView without new content.
                            if (calloutResultHolder.getResult() instanceof WebsiteKBCallout) {

                                // The result becomes a callout view model that is kept in the
                                // field, so that share can fall back to it.
                                websiteCalloutViewModel = (WebsiteCalloutViewModel) ViewModelFactory.createCalloutViewModel(calloutResultHolder.getResult(), resultViewModel, resultViewModel.getServiceName());
                                calloutViewModel.setState(websiteCalloutViewModel);
                                loadPreview(websiteCalloutViewModel);
                            }
                        }

                        @Override
                        public void onError(CalloutError error) {
                            // A failed callout request shows the same centred placeholder page as
                            // an empty answer.
                            webView.loadData("<html>\n" +
                                    "  <body style=\"height: 100%;\n" +
                                    "  width: 100%;\">\n" +
                                    "    <div style=\"align-items: center;\n" +
                                    "  display: flex;\n" +
                                    "  justify-content: center;\n" +
                                    "  height: 100%;\n" +
                                    "  width: 100%;\">\n" +
                                    "      <div class=\"content\">\n" +
                                    "       Preview not available\n" +
                                    "      </div>\n" +
                                    "    </div>\n" +
                                    "  </body>\n" +
                                    "</html>", "text/html", "UTF-8");
                        }
                    });
                }
            } else {
                // Without an article ID, a video URL takes priority over loading the page.
                if (StringUtils.isNotEmpty(resultViewModel.getVideoURL())) {
                    Fragment videoFragment;
                    // Inside CalloutActivity the URL goes to another app, and the activity then
                    // finishes, so the callout closes.
                    if (getActivity() != null && getActivity() instanceof CalloutActivity) {
                        Uri uri = Uri.parse(resultViewModel.getVideoURL());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);

                        if (getActivity() != null && isAdded())
                            getActivity().finish();
                    } else {

                        // Outside CalloutActivity, the container passed to onCreateView is shown
                        // and the WebView is hidden before the VideoFragment takes over
                        // ViewIds.container.
                        container.setVisibility(View.VISIBLE);
                        webView.setVisibility(View.GONE);
                        videoFragment = new VideoFragment();
                        Bundle bundle = new Bundle();
                        // VideoFragment receives the video URL under the key "url".
                        bundle.putString("url", String.valueOf(resultViewModel.getVideoURL()));
                        videoFragment.setArguments(bundle);

                        // commitAllowingStateLoss commits even after the activity has saved its
                        // state; it does not throw, and the transaction may be lost on restore.
                        if (getActivity() != null && isAdded())
                            getActivity().getSupportFragmentManager().beginTransaction().replace(ViewIds.container, videoFragment).commitAllowingStateLoss();

                    }
                } else {
                    // Without metadata there is no rendering domain to build a URL from, so the
                    // placeholder is shown.
                    if (metaData == null)
                        webView.loadData("<html>\n" +
                                "  <body style=\"height: 100%;\n" +
                                "  width: 100%;\">\n" +
                                "    <div style=\"align-items: center;\n" +
                                "  display: flex;\n" +
                                "  justify-content: center;\n" +
                                "  height: 100%;\n" +
                                "  width: 100%;\">\n" +
                                "      <div class=\"content\">\n" +
                                "       Preview not available\n" +
                                "      </div>\n" +
                                "    </div>\n" +
                                "  </body>\n" +
                                "</html>", "text/html", "UTF-8");
                    else {
                        webView.loadUrl("https://" + metaData.getRenderingDomain() + resultViewModel.getPath() + "?zgs=1");
                        webView.getSettings().setJavaScriptEnabled(true);

                        webView.setWebViewClient(new WebViewClient() {
                            // onPageFinished also fires after a failed load, so this flag keeps
                            // the error layout visible: an error sets it, then onPageFinished only
                            // hides the progress bar.
                            private boolean loadFailed = false;

                            @Override
                            public void onPageFinished(WebView view, String url) {
                                progressBarLayout.setVisibility(View.GONE);
                                if (!loadFailed) {
                                    webView.setVisibility(View.VISIBLE);
                                    messageLayout.setVisibility(View.GONE);
                                }

                                super.onPageFinished(view, url);
                            }

                            @Override
                            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                                loadFailed = true;
                                webView.setVisibility(View.GONE);
                                progressBarLayout.setVisibility(View.GONE);
                                messageLayout.setVisibility(View.VISIBLE);

                                // The layouts are already switched, but the texts and image need a
                                // context, so a detached fragment stops here.
                                if (getContext() == null || !isAdded()) {
                                    return;
                                }

                                // Without a network connection the message explains this and retry
                                // stays hidden; any other error shows a generic message with retry
                                // visible.
                                if (!NetworkUtils.isNetworkConnected(getContext())) {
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
                        });

                    }
                }


            }
        } else {
            // Fallback path: the callout view model from previewViewModel is preferred, then the
            // holder's; if both are null nothing is loaded and the bare view is returned.
            if (previewViewModel.getCalloutViewModel() != null || SearchResultsHolder.getInstance().getCurrentCalloutViewModel() != null) {
                websiteCalloutViewModel = (WebsiteCalloutViewModel) previewViewModel.getCalloutViewModel();
                if (websiteCalloutViewModel == null)
                    websiteCalloutViewModel = (WebsiteCalloutViewModel) SearchResultsHolder.getInstance().getCurrentCalloutViewModel();
                setToolbarTitle(websiteCalloutViewModel.getTitle());

                // An article here already carries its answer, so the preview loads directly
                // without a request.
                if (!websiteCalloutViewModel.getArticleID().isEmpty()) {
                    calloutViewModel.setState(websiteCalloutViewModel);
                    loadPreview(websiteCalloutViewModel);
                } else {
                    // Same video handling as on the search-result path, using the callout's video
                    // URL.
                    if (StringUtils.isNotEmpty(websiteCalloutViewModel.getVideoURL())) {
                        Fragment videoFragment;
                        if (getActivity() != null && getActivity() instanceof CalloutActivity) {
                            Uri uri = Uri.parse(websiteCalloutViewModel.getVideoURL());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);

                            if (getActivity() != null && isAdded())
                                getActivity().finish();
                        } else {

                            container.setVisibility(View.VISIBLE);
                            webView.setVisibility(View.GONE);
                            videoFragment = new VideoFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("url", String.valueOf(websiteCalloutViewModel.getVideoURL()));
                            videoFragment.setArguments(bundle);

                            if (getActivity() != null && isAdded())
                                getActivity().getSupportFragmentManager().beginTransaction().replace(ViewIds.container, videoFragment).commitAllowingStateLoss();
                        }
                    } else {
                        // With an empty path nothing is loaded into the WebView.
                        if (StringUtils.isNotEmpty(websiteCalloutViewModel.getPath())) {

                            // Here the rendering domain comes from the callout view model instead
                            // of the metadata, and the same "?zgs=1" suffix is added.
                            webView.loadUrl("https://" + websiteCalloutViewModel.getRenderingDomain() + websiteCalloutViewModel.getPath() + "?zgs=1");
                            webView.getSettings().setJavaScriptEnabled(true);

                            // Same load and error handling as the client on the search-result
                            // path.
                            webView.setWebViewClient(new WebViewClient() {
                                private boolean loadFailed = false;

                                @Override
                                public void onPageFinished(WebView view, String url) {
                                    progressBarLayout.setVisibility(View.GONE);
                                    if (!loadFailed) {
                                        webView.setVisibility(View.VISIBLE);
                                        messageLayout.setVisibility(View.GONE);
                                    }

                                    super.onPageFinished(view, url);
                                }

                                @Override
                                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                                    loadFailed = true;
                                    webView.setVisibility(View.GONE);
                                    progressBarLayout.setVisibility(View.GONE);
                                    messageLayout.setVisibility(View.VISIBLE);


                                    if (getContext() == null || !isAdded()) {
                                        return;
                                    }

                                    if (!NetworkUtils.isNetworkConnected(getContext())) {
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
                            });
                        }
                    }


                }
            }

        }
        return rootView;

    }

    /**
     * Handles copy and share only inside CalloutActivity; elsewhere the toolbar listener set in
     * onViewCreated handles them.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (getActivity() != null && getActivity() instanceof CalloutActivity) {
            int id = menuItem.getItemId();
            if (id == ViewIds.copy) {
                ClipData clip = null;
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);

                if (resultViewModel != null || websiteCalloutViewModel != null)
                    clip = ClipData.newPlainText("", resultViewModel.getBrowserUrl());

                clipboard.setPrimaryClip(clip);
                // Confirms the copy with a snackbar on this fragment's view.
                LinkCopyFeedback.showLinkCopiedSnackbar(getView());
                return true;
            } else if (id == ViewIds.share) {
                // Share prefers the result view model's browser URL and falls back to the callout
                // view model's.
                if (resultViewModel != null)
                    CalloutActions.shareUrl(getContext(), resultViewModel.getBrowserUrl());
                else if (websiteCalloutViewModel != null)
                    CalloutActions.shareUrl(getContext(), websiteCalloutViewModel.getBrowserUrl());
                return true;
            }
            // Menu items other than copy and share go to the default handling.
            return super.onOptionsItemSelected(menuItem);
        } else
            return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Outside CalloutActivity the menu lives on the inherited toolbar, with the same visibility
     * rules as onCreateOptionsMenu.
     */
    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        if (getActivity() != null && !(getActivity() instanceof CalloutActivity)) {
            if (toolbar.getMenu() != null) {
                // Clearing first keeps a second view creation from adding the menu items twice.
                toolbar.getMenu().clear();
            }
            toolbar.inflateMenu(MenuResources.searchsdk_callout_menu);
            MenuItem openInApp = toolbar.getMenu().findItem(ViewIds.open_in_app);
            openInApp.setVisible(false);

            MenuItem copyMenuItem, shareMenuItem;
            boolean visible;
            if (resultViewModel != null) {

                copyMenuItem = toolbar.getMenu().findItem(ViewIds.copy);
                visible = true;

            } else {
                copyMenuItem = toolbar.getMenu().findItem(ViewIds.copy);
                visible = false;
            }
            copyMenuItem.setVisible(visible);
            shareMenuItem = toolbar.getMenu().findItem(ViewIds.share);
            shareMenuItem.setVisible(visible);

            // Mirrors onOptionsItemSelected; it returns false for other items so they are not
            // consumed.
            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    int id = item.getItemId();
                    if (id == ViewIds.copy) {
                        ClipData clip = null;
                        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);

                        if (resultViewModel != null || websiteCalloutViewModel != null)
                            clip = ClipData.newPlainText("", resultViewModel.getBrowserUrl());

                        clipboard.setPrimaryClip(clip);
                        LinkCopyFeedback.showLinkCopiedSnackbar(getView());
                        return true;
                    } else if (id == ViewIds.share) {
                        if (resultViewModel != null)
                            CalloutActions.shareUrl(getContext(), resultViewModel.getBrowserUrl());
                        else if (websiteCalloutViewModel != null)
                            CalloutActions.shareUrl(getContext(), websiteCalloutViewModel.getBrowserUrl());
                        return true;
                    }
                    return false;
                }
            });
        }
    }
}
