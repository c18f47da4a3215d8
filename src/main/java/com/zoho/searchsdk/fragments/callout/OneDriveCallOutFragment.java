/*
 * Shows a callout pane for a OneDrive item. The item comes either from the current search result
 * or from a callout that was already fetched. onCreateView picks a view model, sets the title and
 * then either loads a preview or shows a "no preview" message with an optional open-in-app button.
 * When only a search result exists and no callout state is cached, the callout is requested
 * through the search API, and the success callback caches the built model and loads it.
 * Business-account previews render in the embedded web view; other previews go to PreviewLauncher.
 * One menu handler serves both the host CalloutActivity's action bar and the fragment's own
 * toolbar.
 */
package com.zoho.searchsdk.fragments.callout;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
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
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.zoho.search.android.client.model.widgetdata.OneDrive.OneDriveAccount;
import com.zoho.searchsdk.activities.callout.CalloutActivity;
import com.zoho.searchsdk.analytics.ActionContext;
import com.zoho.searchsdk.cache.SearchResultsHolder;
import com.zoho.searchsdk.data.SearchDataQuery;
import com.zoho.searchsdk.util.CalloutViewModelFactory;
import com.zoho.searchsdk.util.NetworkUtils;
import com.zoho.searchsdk.util.KeyboardUtils;
import com.zoho.searchsdk.util.DownloadUtils;
import com.zoho.searchsdk.util.FileCategory;
import com.zoho.searchsdk.view.ScrollableWebView;
import com.zoho.searchsdk.view.ZOSToolbar;
import com.zoho.searchsdk.viewmodel.callout.OneDriveCalloutViewModel;
import com.zoho.searchsdk.viewmodel.search.OneDriveResultViewModel;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;

import app.callout.ApiCallback;
import app.callout.CalloutError;
import app.callout.CalloutResultHolder;
import app.callout.CalloutUrl;

import app.preview.PreviewLauncher;
import com.zoho.ask.zia.search.R;

import logging.ErrorLogger;

import app.prefs.AnimResources;
import app.prefs.DrawableRes;
import app.prefs.ViewIds;
import app.prefs.LayoutRes;
import app.prefs.MenuResources;
import app.prefs.StringRes;
import app.prefs.SearchSdk;

import app.search.actions.ResultClickHandler;

public class OneDriveCallOutFragment
        extends CalloutFragment
{
    /**
     * Resolved in onCreateView from the result's portal ID or the callout's account ID; its key
     * becomes the app ID of the callout request.
     */
    OneDriveAccount account;
    /**
     * Copied from getIsPreview of whichever model onCreateView chose; setupMenu shows the bookmark
     * item only while this is true.
     */
    private boolean preview = false;
    private ZOSToolbar toolbar;
    private ScrollableWebView webView;
    /**
     * Set only on the path without a search result, from the preview view model or the results
     * holder; menu actions fall back to it when no result model is set.
     */
    private OneDriveCalloutViewModel oneDriveCalloutViewModel;
    /**
     * Set when the holder's current result is a OneDrive result; menu actions prefer it over the
     * callout model.
     */
    private OneDriveResultViewModel oneDriveResultViewModel;
    private SearchResultViewModel resultViewModel;
    private LinearLayout pdfContainer;
    private LinearLayout messageLayout;
    private TextView message;
    private TextView messageInfo;
    private ImageView image;
    private TextView filterChange;

    /**
     * Used only when a search result exists and no callout state is cached yet. It starts an
     * asynchronous fetch for previewable files; otherwise it switches the pane to the "no preview"
     * message.
     */
    private void showPreviewOrFallback()
    {
        if (oneDriveResultViewModel.getIsPreview()) {
            CalloutUrl.TaskBuilder builder = new CalloutUrl.TaskBuilder(oneDriveResultViewModel.getServiceName());
            builder.setFileId(oneDriveResultViewModel.getResourceId());
            builder.setDriveId(oneDriveResultViewModel.getDriveId());
            builder.setMimeType(oneDriveResultViewModel.getMimeType());
            builder.setFileName(oneDriveResultViewModel.getFileName());
            builder.setConnectorId(oneDriveResultViewModel.getPortalID());
            builder.setAppId(account.getAccountKey());
            builder.build();

            // The request carries the file, drive, MIME type, name, connector and the account key,
            // all taken from the result model except the key.
            CalloutUrl request = builder.build();
            // Returns before the fetch completes; the listener from createPreviewListener either
            // loads the preview or shows the error message.
            search.sdk.SearchSdk.getSearchApi().fetchCallout(request, createPreviewListener());
        }
        else
        {
            // The generic info line is hidden, because the fallback shows only the image, the
            // headline and possibly the open-in-app button.
            messageLayout.setVisibility(View.VISIBLE);
            image.setImageResource(DrawableRes.searchsdk_preview_not_supported);
            message.setText(StringRes.searchsdk_callout_meldalor_no_preview_available);
            messageInfo.setVisibility(View.GONE);
            if (SearchSdk.isOpenInAppEnabled())
            {
                filterChange.setVisibility(View.VISIBLE);
                // getString needs the fragment attached to a context. When it is detached, the
                // button is made visible but keeps its layout text and has no click listener.
                if (getContext() != null && isAdded())
                {
                    String serviceName = getString(
                            R.string.searchsdk_onedrive_app_name
                    );

                    String buttonText = getContext().getString(
                            R.string.searchsdk_quick_actions_open_in_parent_app,
                            serviceName
                    );

                    filterChange.setText(buttonText);
                    filterChange.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view) {
                            // The click opens the file through the shared result click handler,
                            // passing the current metadata object and pdfContainer as the anchor
                            // view.
                            new ResultClickHandler(
                                    getContext(),
                                    oneDriveResultViewModel,
                                    SearchResultsHolder.getInstance().getCurrentMetaDataObject(),
                                    ActionContext.Callout)
                                    .performAction(pdfContainer);
                        }
                    });
                }
            }
            else
            {
                filterChange.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Any callout error, whatever its kind, ends in showNetworkError, which picks its message only
     * from current connectivity.
     */
    private ApiCallback createPreviewListener()
    {
        return new ApiCallback()
        {
            @Override
            public void onError(CalloutError error)
            {
                showNetworkError();
            }

            @Override
            public void onSuccess(CalloutResultHolder response)
            {
                // The factory output is cast to the OneDrive model. Storing it as state lets a
                // later onCreateView reuse it and skip a second fetch.
                OneDriveCalloutViewModel viewModel = (OneDriveCalloutViewModel) CalloutViewModelFactory.create(response.getResult(), oneDriveResultViewModel, oneDriveResultViewModel.getServiceName());
                calloutViewModel.setState(viewModel);

                loadPreview(viewModel);
            }
        };
    }

    /**
     * Returns true when the item was handled. It returns false for unknown IDs, for open-in-app
     * when neither model is set, and for copy when there is no context.
     */
    private boolean handleMenuItem(MenuItem item)
    {
        String text = null;
        int itemId = item.getItemId();

        // Every action prefers the search result model and uses the callout model only when no
        // result model is set.
        if (itemId == ViewIds.open_in_app)
        {
            if (oneDriveResultViewModel != null)
            {
                new ResultClickHandler(getContext(), oneDriveResultViewModel, SearchResultsHolder.getInstance().getCurrentMetaDataObject(), ActionContext.Callout).performAction(pdfContainer);
                return true;
            }
            else if (oneDriveCalloutViewModel != null)
            {
                new ResultClickHandler(getContext(), oneDriveCalloutViewModel, ActionContext.Callout).performAction(pdfContainer);
                return true;
            }
        }
        else if (itemId == ViewIds.copy)
        {
            if (getContext() != null)
            {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);

                if (oneDriveResultViewModel != null)
                {
                    // String.valueOf turns a null deep link into the text "null", so the clipboard
                    // is never given a null.
                    text = String.valueOf(oneDriveResultViewModel.getDeepLinkingURI());
                }
                else if (oneDriveCalloutViewModel != null)
                {
                    text = String.valueOf(oneDriveCalloutViewModel.getDeepLinkingURI());
                }

                // The clip label is empty; only the link text matters to the paste target.
                clipboard.setPrimaryClip(ClipData.newPlainText("", text));
                KeyboardUtils.hideKeyboard(getView());
                return true;
            }
        }
        else if (itemId == ViewIds.share)
        {
            // Unlike copy, sharing needs no context check here, and it sends a plain-text
            // ACTION_SEND through a chooser with no title.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            String shareText = null;
            if (oneDriveResultViewModel != null)
            {
                shareText = String.valueOf(oneDriveResultViewModel.getDeepLinkingURI());
            }
            else if (oneDriveCalloutViewModel != null)
            {
                shareText = String.valueOf(oneDriveCalloutViewModel.getDeepLinkingURI());
            }

            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            sendIntent.setType("text/plain");
            Intent shareIntent = Intent.createChooser(sendIntent, null);
            startActivity(shareIntent);
            return true;
        }
        else if (itemId == R.id.save_as_bookmark)
        {
            showSaveDialog();
            return true;
        }
        return false;
    }

    /**
     * Must run before any other method here, since they all read these views. progressBarLayout
     * and loadingImage are inherited fields shared with loadPreview's spinner.
     */
    private void bindOneDriveViews(View view)
    {
        webView = (ScrollableWebView) view.findViewById(ViewIds.web_view);
        toolbar = (ZOSToolbar) view.findViewById(ViewIds.toolbar);
        pdfContainer = (LinearLayout) view.findViewById(ViewIds.pdf_container);
        messageLayout = (LinearLayout) view.findViewById(ViewIds.message_layout);
        image = (ImageView) view.findViewById(ViewIds.image);
        message = (TextView) view.findViewById(ViewIds.message);
        messageInfo = (TextView) view.findViewById(ViewIds.message_info);
        filterChange = (TextView) view.findViewById(ViewIds.filter_change);
        progressBarLayout = (LinearLayout) view.findViewById(ViewIds.progress_bar_layout);
        loadingImage = (ImageView) view.findViewById(ViewIds.loading_image);
    }

    /**
     * Runs on either the action bar menu or the toolbar menu. The open-in-app title is formatted
     * with the OneDrive app name.
     */
    private void setupMenu(Menu menu)
    {
        menu.findItem(ViewIds.open_in_app).setTitle(getString(R.string.searchsdk_quick_actions_open_in_parent_app, getString(R.string.searchsdk_onedrive_app_name)));
        menu.findItem(ViewIds.copy).setVisible(true);
        menu.findItem(ViewIds.share).setVisible(SearchSdk.isShareEnabled());
        // The bookmark item needs the SDK flag, the inherited saveBookmark flag and a previewable
        // item all at once.
        menu.findItem(R.id.save_as_bookmark).setVisible(SearchSdk.isBookmarkEnabled() && saveBookmark && preview);
    }

    /**
     * Inside CalloutActivity the fragment's toolbar is hidden and the title goes to the activity's
     * action bar. With no activity at all, the toolbar is only hidden.
     */
    private void setToolbarTitle(String title)
    {
        if (getActivity() != null && !(getActivity() instanceof CalloutActivity))
        {
            toolbar.setTitle(title);
        }
        else
        {
            toolbar.setVisibility(View.GONE);
            if (getActivity() != null && getActivity() instanceof CalloutActivity)
            {
                ((CalloutActivity) getActivity()).getSupportActionBar().setTitle(title);
            }
        }
    }

    /**
     * Does nothing when the fragment is detached, because both branches need a context.
     */
    private void loadPreview(OneDriveCalloutViewModel calloutViewModel)
    {
        String url = calloutViewModel.getPreviewURL();

        if (getContext() != null && isAdded())
        {
            if (calloutViewModel.getIsBusinessAccount())
            {
                webView.setVisibility(View.VISIBLE);
                // JavaScript is enabled for the business preview page, while geolocation stays
                // off.
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setGeolocationEnabled(false);
                // A rotating spinner covers loading until onPageFinished hides it.
                progressBarLayout.setVisibility(View.VISIBLE);
                Animation anim = AnimationUtils.loadAnimation(getContext(), AnimResources.searchsdk_rotation);
                loadingImage.startAnimation(anim);
                webView.loadUrl(url);
                webView.setWebViewClient(new WebViewClient()
                {
                    @Override
                    public void onPageFinished(WebView view, String url)
                    {
                        super.onPageFinished(view, url);
                        progressBarLayout.setVisibility(View.GONE);
                        webView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request)
                    {
                        // Every navigation started inside the page is handed to an external app,
                        // and returning true keeps the web view on the preview. If no app can
                        // handle it, the exception is logged and nothing opens.
                        try
                        {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(request.getUrl());
                            startActivity(intent);
                        }
                        catch (ActivityNotFoundException e)
                        {
                            ErrorLogger.log(e);
                        }
                        return true;
                    }
                });
            }
            else
            {
                // The lowercased extension is mapped to a category. Only the category "image"
                // keeps the real extension as the preview type; every other category, documents
                // included, is previewed as "pdf".
                String fileType = FileCategory.getFileCategory(DownloadUtils.getFileExtension(calloutViewModel.getFileName()).toLowerCase());
                fileType = fileType.equals("image") ? DownloadUtils.getFileExtension(calloutViewModel.getFileName()).toLowerCase() : "pdf";
                new PreviewLauncher(getContext(), url, fileType, calloutViewModel.getFileName(), calloutViewModel.getEntityID(), false, false, false).showPreview();
            }
        }
    }

    /**
     * Chooses the message by connectivity at the time the error is shown. With no network it shows
     * the connectivity text and icon; otherwise it shows the generic failure text.
     */
    public void showNetworkError()
    {
        messageLayout.setVisibility(View.VISIBLE);
        if (!NetworkUtils.isNetworkAvailable(getContext()))
        {
            message.setText(StringRes.searchsdk_error_no_network_connectivity);
            messageInfo.setText(StringRes.searchsdk_error_info_please_check_your_connection_again);
            image.setImageResource(DrawableRes.searchsdk_no_network_connectivity);
        }
        else
        {
            image.setImageResource(DrawableRes.searchsdk_something_went_wrong);
            message.setText(StringRes.searchsdk_error_sorry_something_went_wrong);
            messageInfo.setText(StringRes.searchsdk_error_info_please_try_again_or_refresh_the_page);
        }
    }

    /**
     * Only CalloutActivity's action bar gets the menu here; in any other host, onViewCreated
     * builds the menu on the fragment's own toolbar.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater)
    {
        if (getActivity() != null && getActivity() instanceof CalloutActivity)
        {
            menuInflater.inflate(MenuResources.searchsdk_callout_menu, menu);
            setupMenu(menu);
            super.onCreateOptionsMenu(menu, menuInflater);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater,
                             ViewGroup viewGroup,
                             Bundle bundle)
    {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        // setHasOptionsMenu is what lets onCreateOptionsMenu and onOptionsItemSelected run when
        // the host is CalloutActivity.
        View view = layoutInflater.inflate(LayoutRes.searchsdk_fragment_box_call_out, viewGroup, false);
        setHasOptionsMenu(true);
        bindOneDriveViews(view);
        // A result found in the global holder takes priority over any callout view model.
        resultViewModel = SearchResultsHolder.getInstance().getCurrentResultViewModel();
        OneDriveCalloutViewModel model;
        if (resultViewModel != null)
        {
            if (resultViewModel instanceof OneDriveResultViewModel)
            {
                oneDriveResultViewModel = (OneDriveResultViewModel) resultViewModel;
            }

            account = SearchDataQuery.getOneDriveAccount(oneDriveResultViewModel.getPortalID());
            setToolbarTitle(oneDriveResultViewModel.getTitle());
            preview = oneDriveResultViewModel.getIsPreview();

            // Empty state means no callout was fetched for this result yet, so the fetch starts
            // and the view returns without a preview. Later the callback loads it into this same
            // view.
            if (calloutViewModel.getState() == null)
            {
                showPreviewOrFallback();
                return view;
            }
            else
            {
                model = (OneDriveCalloutViewModel) calloutViewModel.getState();
            }
        }
        else
        {
            // The error state is shown only when both the preview view model and the results
            // holder lack a callout model.
            if (previewViewModel.getCalloutViewModel() == null)
            {
                if (SearchResultsHolder.getInstance().getCurrentCalloutViewModel() == null)
                {
                    showErrorState();
                    return view;
                }
            }

            // The preview view model's callout wins; the holder's current callout is the fallback.
            oneDriveCalloutViewModel = (OneDriveCalloutViewModel) previewViewModel.getCalloutViewModel();
            if (oneDriveCalloutViewModel == null)
            {
                oneDriveCalloutViewModel = (OneDriveCalloutViewModel) SearchResultsHolder.getInstance().getCurrentCalloutViewModel();
            }
            account = SearchDataQuery.getOneDriveAccount(oneDriveCalloutViewModel.getAccountID());
            setToolbarTitle(oneDriveCalloutViewModel.getTitle());
            preview = oneDriveCalloutViewModel.getIsPreview();
            // The same "no preview" layout as showPreviewOrFallback, except the open-in-app click
            // acts on the callout model because no result model exists.
            if (!oneDriveCalloutViewModel.getIsPreview())
            {
                messageLayout.setVisibility(View.VISIBLE);
                image.setImageResource(DrawableRes.searchsdk_preview_not_supported);
                message.setText(StringRes.searchsdk_callout_meldalor_no_preview_available);
                messageInfo.setVisibility(View.GONE);
                if (SearchSdk.isOpenInAppEnabled())
                {
                    filterChange.setVisibility(View.VISIBLE);
                    if (getContext() != null && isAdded())
                    {
                        String serviceName = getString(
                                R.string.searchsdk_onedrive_app_name
                        );

                        String buttonText = getContext().getString(
                                R.string.searchsdk_quick_actions_open_in_parent_app,
                                serviceName
                        );

                        filterChange.setText(buttonText);
                        filterChange.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View view)
                            {
                                new ResultClickHandler(getContext(), oneDriveCalloutViewModel, ActionContext.Callout).performAction(pdfContainer);
                            }
                        });
                    }
                    // Both non-preview outcomes return without loading anything.
                    return view;
                }
                else
                {
                    filterChange.setVisibility(View.GONE);
                    return view;
                }
            }
            model = oneDriveCalloutViewModel;
        }
        // Reached with a cached callout state or with a previewable callout model; both render
        // through loadPreview.
        loadPreview(model);
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem)
    {
        // Outside CalloutActivity, toolbar clicks reach handleMenuItem through the listener set in
        // onViewCreated, so this falls through to the default.
        if (getActivity() != null && getActivity() instanceof CalloutActivity)
        {
            return handleMenuItem(menuItem);
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        // Runs after onCreateView has set preview, so setupMenu sees the final flag.
        if (getActivity() != null && !(getActivity() instanceof CalloutActivity))
        {
            if (toolbar.getMenu() != null)
            {
                // Clearing first keeps a repeated inflation from adding the callout menu items
                // twice.
                toolbar.getMenu().clear();
            }
            toolbar.inflateMenu(MenuResources.searchsdk_callout_menu);
            setupMenu(toolbar.getMenu());
            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener()
            {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem)
                {
                    return handleMenuItem(menuItem);
                }
            });
        }
    }
}
