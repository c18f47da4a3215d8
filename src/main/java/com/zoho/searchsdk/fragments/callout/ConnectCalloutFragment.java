/*
 * Shows a preview of a single feed or forum post: it obtains an auth token, loads the post through
 * the search API or reuses a view model that already exists, and renders the post's HTML body,
 * comments and attachments into WebViews and inflated rows. onCreateView picks one of two entry
 * paths. With a current search result it fetches through loadCallout. With a ready callout view
 * model it goes straight to setUI. authToken and scopeId are written in the token callback and
 * read afterwards by loadCallout, buildFileUrl and every ConnectWebClient. Those clients fetch
 * recognised image and file URLs with the token and send link taps to external apps.
 */
package com.zoho.searchsdk.fragments.callout;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.zoho.search.android.client.model.callout.ConnectAttachment;
import com.zoho.search.android.client.model.callout.ConnectComment;
import com.zoho.search.android.client.model.callout.ConnectForumCategory;
import com.zoho.search.android.client.model.search.metadata.ConnectMetaData;
import com.zoho.search.android.client.model.search.results.ConnectResult;
import com.zoho.searchsdk.activities.callout.CalloutActivity;
import com.zoho.searchsdk.analytics.ActionContext;
import com.zoho.searchsdk.cache.SearchResultsHolder;
import com.zoho.searchsdk.util.DownloadUtils;
import com.zoho.searchsdk.util.HtmlWrapper;
import com.zoho.searchsdk.util.LinkCopyFeedback;
import com.zoho.searchsdk.util.Logger2;
import com.zoho.searchsdk.util.UrlHelper;
import mailview.util.TrustedUrlChecker;
import com.zoho.searchsdk.util.ViewModelFactory;
import com.zoho.searchsdk.view.ScrollableWebView;
import com.zoho.searchsdk.view.ZOSImageView;
import com.zoho.searchsdk.view.ZOSTextView;
import com.zoho.searchsdk.viewmodel.callout.ConnectCalloutViewModel;
import com.zoho.searchsdk.viewmodel.search.ConnectResultViewModel;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;

import app.prefs.ColorRes;
import app.prefs.ViewIds;
import app.prefs.LayoutRes;
import app.prefs.MenuResources;
import app.prefs.SearchSdk;
import app.prefs.StringRes;

import app.search.actions.ResultClickHandler;
import app.preview.PreviewLauncher;
import analytics.provider.AnalyticsCallback;
import urls.AddressFormatter;
import services.ServiceNames;
import logging.ErrorLogger;
import images.ImageLoader;

import app.callout.ApiCallback;
import app.callout.CalloutError;
import app.callout.CalloutResultHolder;
import app.callout.CalloutUrl;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * Callout screen for ConnectResult items; layout fields such as contentWebView, commentsContainer
 * and toolbar come from CalloutFragment.
 */
public class ConnectCalloutFragment extends CalloutFragment {

    private static final String TAG = ConnectCalloutFragment.class.getSimpleName();
    /**
     * Set only when the holder's current search result is a ConnectResultViewModel; the fragment's
     * menus test it first to decide which model supplies the URL.
     */
    private ConnectResultViewModel resultViewModel;
    /**
     * The loaded post; separate from super.calloutViewModel, which is the parent's holder whose
     * getState/setState keep this object for reuse by loadCallout.
     */
    private ConnectCalloutViewModel calloutViewModel;
    /**
     * Source of the network id that becomes scopeId; null when the current result is not a
     * ConnectResultViewModel.
     */
    private ConnectMetaData metaData;

    private String contentHtml;
    /**
     * Null until fetchAuthToken calls onTrack, so WebView clients must be built after that
     * callback.
     */
    private String authToken;
    /**
     * Left unset when metaData is null; it goes into both the callout request and download URLs.
     */
    private String scopeId;
    /**
     * Cached so a repeated onCreateView returns the same view without running setup or token
     * fetches again.
     */
    private View rootView;
    private Context context = SearchSdk.getContext();

    /**
     * Clears the container before rebuilding, so calling this again replaces rows instead of
     * appending duplicates.
     */
    private void addComments(List<ConnectComment> comments) {
        commentsLayout.setVisibility(View.VISIBLE);
        commentsContainer.removeAllViews();
        for (int i = 0; i < comments.size(); i++) {
            ConnectComment comment = comments.get(i);
            String name = comment.getAuthorName();
            String time = comment.getTime();
            // Inflated with a null parent; the row is attached later through addView.
            View commentView = LayoutInflater.from(getContext()).inflate(LayoutRes.searchsdk_comments, null);
            ZOSTextView nameText = commentView.findViewById(ViewIds.title);
            nameText.setText(name);
            ZOSTextView dateText = commentView.findViewById(ViewIds.time);
            dateText.setText(time);
            ImageView image = commentView.findViewById(ViewIds.image);
            if (getContext() != null) {
                // The zuid is concatenated with an empty string to turn it into the String the
                // thumbnail helper takes.
                ImageLoader.loadImage(UrlHelper.getThumbnailUrl(comment.getAuthorZuid() + ""), image, getContext());
            }

            ScrollableWebView contentWebView;
            contentWebView = commentView.findViewById(ViewIds.content);
            contentWebView.setVerticalScrollBarEnabled(false);
            contentWebView.setHorizontalScrollBarEnabled(false);
            // Each comment WebView gets its own client holding the current token, so inline images
            // in the comment are fetched with authorization.
            contentWebView.setWebViewClient(new ConnectWebClient(getContext(), authToken));
            contentWebView.setBackgroundColor(getResources().getColor(ColorRes.searchsdk_callout_background_color));
            String contentHtml = comment.getContent();
            String contentBaseUrl = SearchSdk.resolveUrl(SearchSdk.getContext().getResources().getString(StringRes.searchsdk_connect_server_url));
            // Rewrites relative file sources to absolute ones on the server base, e.g.
            // src="/connect/viewFile.do?id=5" becomes src="<base>/pulse/viewFileApi.do?id=5", a
            // path ConnectWebClient recognises and intercepts.
            contentHtml = contentHtml.replaceAll("src=\"/connect/viewFile.do", "src=\"" + contentBaseUrl + "/pulse/viewFileApi.do");
            String darkContentHtml;
            // Outside night mode the default wrapper and the callout background color are used; in
            // night mode the background is replaced by a fixed dark color and the dark wrapper is
            // used.
            if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES) {
                darkContentHtml = HtmlWrapper.wrapHtmlQuoted(contentHtml);
            } else {
                contentWebView.setBackgroundColor(0xFF323232);
                darkContentHtml = HtmlWrapper.wrapHtmlQuotedDark(contentHtml);
            }
            // The trailing slash makes any remaining relative URLs in the comment resolve under
            // the server base.
            contentWebView.loadDataWithBaseURL(contentBaseUrl + "/", darkContentHtml, "text/html", "UTF-8", null);
            commentsContainer.addView(commentView);
        }
    }
    /**
     * Requires resultViewModel and is called from the token callback after scopeId is set. A saved
     * state in the parent holder is reused without a network call; otherwise the post is fetched.
     */
    private void loadCallout() {
        showLoadingState();

        CalloutUrl calloutUrl = new CalloutUrl.ConnectBuilder()
                .setStreamId(resultViewModel.getEntityID())
                .setNetworkId(scopeId)
                .setConnectType(getPostType())
                .build();

        // The parent holder is empty on first load; after setState in onSuccess it holds the
        // model, so a later call renders at once.
        if (super.calloutViewModel.getState() == null) {
            search.sdk.SearchSdk.getSearchApi().fetchCallout(calloutUrl, createLoadCallback());
        } else {
            calloutViewModel = (ConnectCalloutViewModel) super.calloutViewModel.getState();
            setUI();
        }

        // Retry reuses the same request URL and a fresh callback, hiding the error message while
        // loading.
        retryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoadingState();
                messageLayout.setVisibility(View.GONE);
                search.sdk.SearchSdk.getSearchApi().fetchCallout(calloutUrl, createLoadCallback());

            }
        });

    }

    private Uri buildFileUrl(String fileId) {
        final String host = DownloadUtils.extractDomain(calloutViewModel.getUrl());
        String scope_id = "&scopeID=" + scopeId;
        return Uri.parse("https://" + host + "/pulse/nativeapi/downloadFile?fileId=" + fileId + scope_id + "&size=original");
    }

    /**
     * Each fetch gets a new callback. Results that arrive after the activity is gone are dropped.
     */
    private ApiCallback createLoadCallback() {
        return new ApiCallback() {
            @Override
            public void onError(CalloutError error) {
                if (getActivity() != null && isAdded())
                    showErrorState();
            }

            @Override
            public void onSuccess(CalloutResultHolder resultHolder) {
                if (getActivity() != null) {
                    // Builds the typed view model from the raw result and the originating search
                    // result, then saves it in the parent holder so loadCallout can skip the fetch
                    // next time.
                    calloutViewModel = (ConnectCalloutViewModel) ViewModelFactory.createCalloutViewModel(resultHolder.getResult(), resultViewModel, resultViewModel.getServiceName());
                    ConnectCalloutFragment.super.calloutViewModel.setState(calloutViewModel);
                    setUI();
                }
            }
        };
    }

    /**
     * Only the FORUMS post type maps to "FORUMS"; every other type is requested as "FEEDS".
     */
    private String getPostType() {
        if (resultViewModel.getConnectType() == ConnectResult.PostType.FORUMS) {
            return "FORUMS";
        } else {
            return "FEEDS";
        }
    }

    /**
     * Opens the link with the token sent as an Authorization header and returns the response body
     * stream; on IOException it logs and returns null.
     */
    private InputStream openFileStream(String link, String authToken) {
        try {
            URL url = new URL(link);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestProperty("Authorization", "Zoho-oauthtoken " + authToken);
            return conn.getInputStream();
        } catch (IOException e) {
            ErrorLogger.logWithMessage(e, "Failed to open url connection");
            Logger2.error(TAG, "Failed to open url connection", e);
        }
        return null;
    }

    /**
     * Like addComments, clears the container first so repeated calls do not duplicate attachment
     * rows.
     */
    private void showAttachments(List<ConnectAttachment> attachments) {
        attachLayout.setVisibility(View.VISIBLE);
        attachContainer.removeAllViews();
        for (int i = 0; i < attachments.size(); i++) {
            ConnectAttachment attach = attachments.get(i);

            String fileName = attach.getFileName();
            // The extension is lowercased before it picks the file-type icon and is passed to the
            // preview launcher.
            String fileExtension = DownloadUtils.getFileExtension(fileName).toLowerCase();
            String fileSize = attach.getFileSize();
            View attachView = LayoutInflater.from(getContext()).inflate(LayoutRes.searchsdk_attachment, null);
            ZOSTextView nameText = attachView.findViewById(ViewIds.title);
            nameText.setText(fileName);
            ZOSTextView sizeText = attachView.findViewById(ViewIds.size);
            sizeText.setText(fileSize);
            ImageView image = attachView.findViewById(ViewIds.image);
            image.setImageResource(DownloadUtils.getFileTypeStringRes(fileExtension));

            ZOSImageView downloadButton = attachView.findViewById(ViewIds.download);
            downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The download uses the download URL built from the attachment id; any
                        // failure is logged and the tap has no other effect.
                        DownloadUtils.downloadFile(buildFileUrl(attach.getId() + ""), fileName);
                    } catch (Exception e) {
                        ErrorLogger.logException(e);
                    }
                }
            });
            attachView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the row previews the same download URL in place, keyed by a value
                    // built from the post's entity id and the attachment id.
                    String url = buildFileUrl(attach.getId() + "").toString();
                   new PreviewLauncher(getActivity(), url, fileExtension, fileName, calloutViewModel.getEntityID() + attach.getId(),
                           true, false, true).showPreview();
                }
            });

            attachContainer.addView(attachView);
        }
    }

    /**
     * Renders calloutViewModel into the body WebView, then fills comments, the "posted in" line
     * and attachments. It is skipped when the fragment has no activity.
     */
    private void setUI() {
        if (getActivity() != null) {
            progressBarLayout.setVisibility(View.GONE);
            contentWebView.setVisibility(View.VISIBLE);
            messageLayout.setVisibility(View.GONE);
            contentHtml = calloutViewModel.getContent();
            // This replacement has no leading slash, so it also rewrites paths inside absolute
            // URLs, not only relative ones, pointing them at the intercepted viewFileApi.do path.
            contentHtml = contentHtml.replaceAll("connect/viewFile.do", "pulse/viewFileApi.do");
            contentWebView.setVerticalScrollBarEnabled(false);
            contentWebView.setHorizontalScrollBarEnabled(false);
            WebSettings settings = contentWebView.getSettings();
            settings.setLoadsImagesAutomatically(true);
            // Single-column layout plus zoom support with hidden on-screen controls, so the body
            // can be pinch-zoomed without extra buttons.
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
            settings.setSupportZoom(true);
            settings.setBuiltInZoomControls(true);
            settings.setDisplayZoomControls(false);
            // A new client with the current token so images in the body are fetched through
            // shouldInterceptRequest.
            contentWebView.setWebViewClient(new ConnectWebClient(getContext(), authToken));
            String contentBaseUrl = UrlHelper.getConnectServerUrl() + "/";
            if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES)
                contentHtml = HtmlWrapper.wrapHtmlQuoted(contentHtml);
            else {
                // Night mode uses a darker body background than the comments' dark color, together
                // with the dark HTML wrapper.
                contentWebView.setBackgroundColor(0xFF0F0F0F);
                contentHtml = HtmlWrapper.wrapHtmlQuotedDark(contentHtml);
            }
            contentWebView.loadDataWithBaseURL(contentBaseUrl, contentHtml, "text/html", "UTF-8", null);
            // The comments section is shown only for a non-empty list; otherwise it stays as the
            // layout left it.
            if (calloutViewModel.getComments() != null && calloutViewModel.getComments().size() > 0) {
                addComments(calloutViewModel.getComments());
            }
            // The "posted in" value prefers pname. Otherwise category names are joined, e.g.
            // ["Design","QA"] gives "Design, QA". With neither, both the label and the value are
            // hidden.
            if (calloutViewModel.getPname() != null && !calloutViewModel.getPname().isEmpty())
                title2Text.setText(calloutViewModel.getPname());
            else if (calloutViewModel.getCategories() != null && calloutViewModel.getCategories().size() > 0) {
                List<ConnectForumCategory> categoryList = calloutViewModel.getCategories();
                StringBuilder categories = new StringBuilder();
                for (int i = 0; i < categoryList.size(); i++) {
                    ConnectForumCategory category = categoryList.get(i);
                    if (i > 0)
                        categories.append(", ");
                    categories.append(category.getName());
                }
                // A list of categories with empty names joins to an empty string, which hides the
                // row instead of showing a blank value.
                if (!categories.toString().isEmpty()) {
                    title2Text.setText(AddressFormatter.format(categories.toString()));
                } else {
                    title2Text.setVisibility(View.GONE);
                    title2Key.setVisibility(View.GONE);
                }
            } else {
                title2Text.setVisibility(View.GONE);
                title2Key.setVisibility(View.GONE);
            }
            if (calloutViewModel.getAttachments() != null && calloutViewModel.getAttachments().size() > 0) {
                showAttachments(calloutViewModel.getAttachments());
            }
        }
    }

    /**
     * Only used when the host is CalloutActivity; in any other host onViewCreated puts the same
     * menu into the fragment's own toolbar instead.
     */
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        if(getActivity() != null && getActivity() instanceof CalloutActivity) {
            inflater.inflate(MenuResources.searchsdk_callout_menu, menu);
            final MenuItem downloadItem = menu.findItem(ViewIds.open_in_app);
            // The open-in-app title is the localized prefix followed by the display name
            // registered under "connect".
            String openInMenuText = getString(StringRes.searchsdk_quick_actions_open_parent_app) +" "+ServiceNames.displayNames.get("connect");
            downloadItem.setTitle(openInMenuText);
            menu.findItem(ViewIds.copy).setVisible(true);
            menu.findItem(ViewIds.share).setVisible(true);
            super.onCreateOptionsMenu(menu, inflater);
        }
    }


    /**
     * The first call builds the view. Later calls return the cached rootView unchanged, and if the
     * context is missing before the first build, null is returned.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        if (rootView == null && getContext() != null && isAdded()) {
            rootView = super.onCreateView(inflater, container, savedInstanceState);
            statusText.setVisibility(View.GONE);
            // The current search result is used only if it has the right type; otherwise the
            // prebuilt callout view model path below is tried.
            SearchResultViewModel searchResultViewModel = SearchResultsHolder.getInstance().getCurrentResultViewModel();
            if (searchResultViewModel instanceof ConnectResultViewModel) {
                resultViewModel = (ConnectResultViewModel) searchResultViewModel;
                metaData = (ConnectMetaData) SearchResultsHolder.getInstance().getCurrentMetaDataObject();
            }

            attachmentIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The header attachment icon jumps the scroll view to the top of the
                    // attachments section.
                    scrollView.scrollTo(0, attachLayout.getTop());
                }
            });

            // Search-result path: once the token arrives, scopeId is taken from metadata before
            // loadCallout, because the request URL needs it.
            if (resultViewModel != null)
                SearchSdk.fetchAuthToken(new AnalyticsCallback() {
                    @Override
                    public void onDismiss() {
                        // Dismissing the token request shows the error state instead of content.
                        showErrorState();
                    }

                    @Override
                    public void onTrack(String authToken, Long searchedTime) {
                        ConnectCalloutFragment.this.authToken = authToken;
                        if (metaData != null)
                            scopeId = String.valueOf(metaData.getNetworkId());
                        timeText.setText(resultViewModel.getTime());
                        titleText.setTextOrEmptyTitle(resultViewModel.getTitle());
                        // A zuid of -1 means no author, so no avatar is loaded.
                        if (resultViewModel.getZuid() != -1 && getContext() != null) {
                            String profileUrl = UrlHelper.getThumbnailUrl(String.valueOf(resultViewModel.getZuid()));
                            ImageLoader.loadImage(profileUrl, calloutImage, getContext());
                        }
                        title1Key.setText(StringRes.searchsdk_callout_connect_posted_by);
                        title2Key.setText(StringRes.searchsdk_callout_connect_posted_in);
                        title1Text.setText(resultViewModel.getAuthor());
                        // Here attachment visibility follows the search result's flag, while the
                        // other path checks whether the attachment list is non-null.
                        attachmentIcon.setVisibility(resultViewModel.getHasAttachment() ? View.VISIBLE : View.GONE);
                        loadCallout();
                    }
                });
            else if (previewViewModel.getCalloutViewModel() != null || SearchResultsHolder.getInstance().getCurrentCalloutViewModel() != null) {
                SearchSdk.fetchAuthToken(new AnalyticsCallback() {
                    @Override
                    public void onDismiss() {
                        showErrorState();
                    }

                    @Override
                    public void onTrack(String authToken, Long searchedTime) {
                        ConnectCalloutFragment.this.authToken = authToken;
                        calloutViewModel = (ConnectCalloutViewModel) previewViewModel.getCalloutViewModel();
                        if (calloutViewModel == null)
                            calloutViewModel = (ConnectCalloutViewModel) SearchResultsHolder.getInstance().getCurrentCalloutViewModel();
                        timeText.setText(calloutViewModel.getTime());
                        titleText.setTextOrEmptyTitle(calloutViewModel.getTitle());
                        if (calloutViewModel.getZuid() != -1 && getContext() != null) {
                            String profileUrl = UrlHelper.getThumbnailUrl(String.valueOf(calloutViewModel.getZuid()));
                            ImageLoader.loadImage(profileUrl, calloutImage, getContext());
                        }
                        title1Key.setText(StringRes.searchsdk_callout_connect_posted_by);
                        title2Key.setText(StringRes.searchsdk_callout_connect_posted_in);
                        title1Text.setText(calloutViewModel.getAuthor());
                        attachmentIcon.setVisibility(calloutViewModel.getAttachments() != null ? View.VISIBLE : View.GONE);
                        setUI();

                    }
                });
            }

        }
        return rootView;
    }

    /**
     * Active only inside CalloutActivity. Each action prefers resultViewModel and falls back to
     * calloutViewModel.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if(getActivity() != null && getActivity() instanceof CalloutActivity) {
        int id = item.getItemId();
        if (id == ViewIds.open_in_app) {
            ResultClickHandler resultClickHandler;
            if (resultViewModel != null) {
                resultClickHandler = new ResultClickHandler(getContext(), resultViewModel,
                        SearchResultsHolder.getInstance().getCurrentMetaDataObject(), ActionContext.Callout);
            } else {
                // With neither model the tap is still consumed (true) but nothing happens.
                if (calloutViewModel == null) {
                    return true;
                }
                resultClickHandler = new ResultClickHandler(getContext(), calloutViewModel, ActionContext.Callout);
            }
            // The body WebView is handed to the click handler as the view the action is performed
            // from.
            resultClickHandler.performAction(contentWebView);
            return true;
        } else if (id == ViewIds.copy) {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = null;
            if (resultViewModel != null) {
                // Copies the post URL as plain text with an empty label, then confirms with a
                // snackbar.
                clip = ClipData.newPlainText("", resultViewModel.getUrl());
            } else if (calloutViewModel != null) {
                clip = ClipData.newPlainText("", calloutViewModel.getUrl());
            }
            clipboard.setPrimaryClip(clip);
            LinkCopyFeedback.showLinkCopiedSnackbar(getView());
            return true;
        } else if (id == ViewIds.share) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            if (resultViewModel != null) {
                shareIntent.putExtra(Intent.EXTRA_TEXT, resultViewModel.getUrl());
            } else if (calloutViewModel != null) {
                shareIntent.putExtra(Intent.EXTRA_TEXT, calloutViewModel.getUrl());
            }
            shareIntent.setType("text/plain");
            // The chooser has no title; the URL travels as EXTRA_TEXT with type text/plain.
            startActivity(Intent.createChooser(shareIntent, null));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
        else
            return super.onOptionsItemSelected(item);
    }

    /**
     * For hosts other than CalloutActivity, the menu goes into the fragment's toolbar; clearing it
     * first keeps a second call from adding duplicate items.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (getActivity() != null && !(getActivity() instanceof CalloutActivity)) {
            if (toolbar.getMenu() != null)
                toolbar.getMenu().clear();
            toolbar.inflateMenu(MenuResources.searchsdk_callout_menu);
            final MenuItem downloadItem = toolbar.getMenu().findItem(ViewIds.open_in_app);
            String openInMenuText = getString(StringRes.searchsdk_quick_actions_open_parent_app) + " " + ServiceNames.displayNames.get("connect");
            downloadItem.setTitle(openInMenuText);
            toolbar.getMenu().findItem(ViewIds.copy).setVisible(true);
            toolbar.getMenu().findItem(ViewIds.share).setVisible(true);
            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    int id = item.getItemId();
                    // In this toolbar, open-in-app acts only when resultViewModel exists;
                    // otherwise it falls through and returns false.
                    if (id == ViewIds.open_in_app) {
                        ResultClickHandler resultClickHandler;
                        if (resultViewModel != null) {
                            resultClickHandler = new ResultClickHandler(getContext(), resultViewModel,
                                    SearchResultsHolder.getInstance().getCurrentMetaDataObject(), ActionContext.Callout);
                            resultClickHandler.performAction(contentWebView);
                            return true;
                        }
                    } else if (id == ViewIds.copy) {
                        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                        // Prefers the search result's URL, then the callout's; when neither exists
                        // nothing is copied and no snackbar is shown.
                        ClipData clip = resultViewModel != null ? ClipData.newPlainText("", resultViewModel.getUrl())
                                : calloutViewModel != null ? ClipData.newPlainText("", calloutViewModel.getUrl()) : null;
                        if (clip != null) {
                            clipboard.setPrimaryClip(clip);
                            LinkCopyFeedback.showLinkCopiedSnackbar(getView());
                        }
                        return true;
                    } else if (id == ViewIds.share) {
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        // Only the search result's URL is added here; without it the chooser opens
                        // with no text.
                        if (resultViewModel != null) {
                            shareIntent.putExtra(Intent.EXTRA_TEXT, resultViewModel.getUrl());
                        }
                        shareIntent.setType("text/plain");
                        Intent share = Intent.createChooser(shareIntent, null);
                        startActivity(share);
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    /**
     * WebView client for the body and comment views; it keeps the token passed in when it was
     * created.
     */
    class ConnectWebClient extends WebViewClient {

        String authToken;
        Context context;

        ConnectWebClient(Context context, String authToken) {
            this.context = context;
            this.authToken = authToken;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            try {
                String link = request.getUrl().toString();
                if (TrustedUrlChecker.isTrustedUrl(link)) {
                    if (link.contains("/previewFile") || link.contains("/viewFileApi.do") || link.contains("/blogImageApi.do") ||
                            link.contains("/ImageApi.do") || link.contains("nativeapi/userImage") || link.contains("/pulse/nativeapi/viewImage")) {
                        InputStream stream = openFileStream(link, authToken);
                        return new WebResourceResponse("image/*", null, stream);
                    }
                }
            } catch (Exception e) {
                ErrorLogger.logException(e);
            }
            return super.shouldInterceptRequest(view, request);
        }


        /**
         * Every navigation is sent to an ACTION_VIEW intent, and true is returned even when no app
         * can handle it, so the WebView itself never navigates away from the loaded HTML.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.valueOf(request.getUrl())));
                startActivity(intent);
            }
            catch (ActivityNotFoundException e) {
                Logger2.error(TAG, "shouldOverrideUrlLoading", e);
                ErrorLogger.logException(e);
            }
            return true;
        }
    }


}
