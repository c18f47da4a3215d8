/*
 * Shows a file preview for the current search result in a WebView, or a fallback panel when the
 * result has no preview. onCreateView takes the current result from SearchResultsHolder. It then
 * either reuses a callout already stored in the inherited calloutViewModel or requests one through
 * fetchCallout; the success listener stores the new BoxCalloutViewModel there and calls
 * loadPreview. loadPreview fetches an auth token and loads the preview URL with that token as an
 * Authorization header. Token, page and API failures all end in showBoxError. The open, copy and
 * share actions go to the host CalloutActivity's options menu or to the fragment's own toolbar,
 * depending on the host.
 */
package com.zoho.searchsdk.fragments.callout;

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

import com.zoho.search.android.client.model.callout.AbstractCalloutResult;
import com.zoho.search.android.client.model.widgetdata.box.BoxAccount;
import com.zoho.searchsdk.activities.callout.CalloutActivity;
import com.zoho.searchsdk.analytics.ActionContext;
import com.zoho.searchsdk.cache.SearchResultsHolder;
import com.zoho.searchsdk.data.SearchDataQuery;
import com.zoho.searchsdk.util.LinkCopyFeedback;
import com.zoho.searchsdk.util.SearchServiceUtils;
import com.zoho.searchsdk.util.ViewModelFactory;
import com.zoho.searchsdk.view.ZOSToolbar;
import com.zoho.searchsdk.viewmodel.callout.BoxCalloutViewModel;
import com.zoho.searchsdk.viewmodel.search.BoxResultViewModel;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;

import app.prefs.AnimResources;
import app.prefs.DrawableRes;
import app.prefs.LayoutRes;
import app.prefs.MenuResources;
import app.prefs.SearchSdk;
import app.prefs.StringRes;
import app.prefs.ViewIds;

import app.search.actions.ResultClickHandler;
import analytics.provider.AnalyticsCallback;
import app.callout.ApiCallback;
import app.callout.CalloutError;
import app.callout.CalloutResultHolder;
import app.callout.CalloutUrl;
import services.ServiceNames;

import java.util.HashMap;
import java.util.Map;

/**
 * Callout fragment for Box connecter
 */

public class BoxCallOutFragment extends CalloutFragment {
    /**
     * Looked up from the result's connector id; its account id becomes the app id of the callout
     * request.
     */
    BoxAccount account;
    /**
     * Set only when the holder's current result is a BoxResultViewModel; title, file data and the
     * deep link are all read from it later.
     */
    BoxResultViewModel resultViewModel;
    /**
     * Made visible once a token arrives and hidden again when the page reports an error.
     */
    WebView webView;
    /**
     * Carries the title and menu only when the host is not a CalloutActivity.
     */
    ZOSToolbar headerToolbar;
    /**
     * Passed as the anchor view to ResultClickHandler.performAction for every open action.
     */
    LinearLayout pdfContainer;
    /**
     * Message panel shared by the no-preview fallback and showBoxError.
     */
    LinearLayout errorLayout;
    TextView errorInfo;
    TextView errorMessage;
    /**
     * Appears only in the no-preview fallback, where it acts as a link that opens the result in
     * its parent app.
     */
    TextView filterChangeText;
    ImageView errorImage;


    /**
     * Overridden method to inflate the layout
     *
     * @param inflater           Layout Inflater
     * @param container          ViewGroup Container
     * @param savedInstanceState Bundle containing previous saved State
     * @return View  of the added Fragment
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent setup inflates and binds the common callout layout, but its returned view is
        // not used; this fragment returns its own layout instead.
        super.onCreateView(inflater, container, savedInstanceState);
        final View view = inflater.inflate(LayoutRes.searchsdk_fragment_box_call_out, container, false);
        // Needed so onCreateOptionsMenu and onOptionsItemSelected are called when the fragment is
        // hosted in CalloutActivity.
        setHasOptionsMenu(true);

        // Views are bound first so that the title, preview, progress and error calls below have
        // targets.
        bindBoxViews(view);
        // If the current result is of another type, resultViewModel keeps its earlier value, and
        // the lines that follow still read from it.
        SearchResultViewModel tempResultViewModel = SearchResultsHolder.getInstance().getCurrentResultViewModel();
        if (tempResultViewModel instanceof BoxResultViewModel) {
            resultViewModel = (BoxResultViewModel) tempResultViewModel;
        }
        // The account is needed only when a callout has to be fetched, where its id becomes the
        // app id.
        account = SearchDataQuery.getBoxAccount(resultViewModel.getConnectorId());

        // Inside CalloutActivity the title goes to its action bar instead of the own toolbar.
        if ((getActivity() == null) || (getActivity() instanceof CalloutActivity)) {
            headerToolbar.setVisibility(View.GONE);
            if (getActivity() != null && (getActivity() instanceof CalloutActivity)) {
                ((CalloutActivity) getActivity()).getSupportActionBar().setTitle(resultViewModel.getTitle());
            }
        } else {
            // In any other host the fragment's own toolbar shows the result title; its menu is set
            // up in onViewCreated.
            headerToolbar.setTitle(resultViewModel.getTitle());
        }

        // No callout loaded yet: fetch it, else show the one already held
        if (calloutViewModel.getState() == null) {
            showPreviewOrFallback();
        }
        else {
            // Reusing the stored state skips the API request, but loadPreview still fetches a
            // fresh token before loading.
            loadPreview((BoxCalloutViewModel) calloutViewModel.getState());
        }

        return view;
    }

    /**
     * Created listener for box API call
     */
    private ApiCallback createLoadListener() {
        // Errors go to the error panel; results go to the shared state and then to the WebView.
        return new ApiCallback() {
            @Override
            public void onError(CalloutError error) {
                showBoxError();
            }

            @Override
            public void onSuccess(CalloutResultHolder calloutResultHolder) {
                AbstractCalloutResult abstactCalloutResult = calloutResultHolder.getResult();
                // Builds the view model from the raw result plus the current search result and its
                // service name; the cast expects the factory to return a BoxCalloutViewModel for
                // this result.
                BoxCalloutViewModel calloutViewModel = (BoxCalloutViewModel) ViewModelFactory.createCalloutViewModel(abstactCalloutResult, resultViewModel, resultViewModel.getServiceName());
                // The qualified this is required because the local variable shadows the field;
                // storing the model lets onCreateView show it again without another request.
                BoxCallOutFragment.this.calloutViewModel.setState(calloutViewModel);
                loadPreview(calloutViewModel);
            }
        };
    }

    /**
     * @param view inflated layout whose views are bound to the fields
     */
    private void bindBoxViews(View view) {
        webView = (WebView) view.findViewById(ViewIds.web_view);
        headerToolbar = view.findViewById(ViewIds.toolbar);
        pdfContainer = view.findViewById(ViewIds.pdf_container);
        errorLayout = view.findViewById(ViewIds.message_layout);
        errorImage = view.findViewById(ViewIds.image);
        errorMessage = view.findViewById(ViewIds.message);
        errorInfo = view.findViewById(ViewIds.message_info);
        filterChangeText = view.findViewById(ViewIds.filter_change);
        // progressBarLayout and loadingImage are inherited fields that the base bound in its own
        // layout; rebinding them here makes the loader refer to views of this layout.
        progressBarLayout = view.findViewById(ViewIds.progress_bar_layout);
        loadingImage = view.findViewById(ViewIds.loading_image);
    }

    /**
     * @param calloutViewModel present views are updated based on the viewModel
     */
    private void loadPreview(BoxCalloutViewModel calloutViewModel) {
        // Captured as final for the anonymous callback below that loads it.
        final String previewUrl = calloutViewModel.getPreviewURL();

        // The page is loaded only after fetchAuthToken answers: onDismiss shows the error panel,
        // and onTrack receives the token and its expiry.
        SearchSdk.fetchAuthToken(new AnalyticsCallback() {
            @Override
            public void onDismiss() {
                showBoxError();
            }

            @Override
            public void onTrack(String oAuthToken, Long expiresIn) {
                webView.setVisibility(View.VISIBLE);
                Map<String, String> headerMap = new HashMap<String, String>();
                // The header value is a fixed scheme prefix, a space, and the token; loadUrl
                // attaches this header map only to this request.
                headerMap.put("Authorization", "Zoho-oauthtoken " + oAuthToken);
                webView.loadUrl(previewUrl, headerMap);

                webView.getSettings().setJavaScriptEnabled(true);

                // The loader spins from here until onPageFinished hides it.
                progressBarLayout.setVisibility(View.VISIBLE);
                Animation rotateAnimation = AnimationUtils.loadAnimation(getContext(), AnimResources.searchsdk_rotation);
                loadingImage.startAnimation(rotateAnimation);

                // Each token callback installs a new client, which replaces the WebView's earlier
                // one.
                webView.setWebViewClient(new WebViewClient() {
                    // Set by onReceivedError so that the later onPageFinished does not show the
                    // page again; it is never reset, so one failure keeps the page hidden for this
                    // client.
                    private boolean loadFailed = false;

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // onPageFinished also runs after a failed load, so the flag decides
                        // visibility, while the loader is hidden in both cases.
                        if (!loadFailed) {
                            webView.setVisibility(View.VISIBLE);
                        }
                        progressBarLayout.setVisibility(View.GONE);
                        super.onPageFinished(view, url);
                    }

                    @Override
                    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                        loadFailed = true;
                        webView.setVisibility(View.GONE);
                        showBoxError();
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        // Returning false lets the WebView itself follow links inside the preview
                        // rather than handing them to another app.
                        return false;
                    }
                });
            }
        });

    }

    /**
     * Either the callout is shown or shows a fallback from the connector.
     */
    private void showPreviewOrFallback() {
        // getIsPreview decides between fetching a callout and showing the no-preview panel.
        if (resultViewModel.getIsPreview()) {
            // The request is built from the result's service name, file id, extension and
            // connector id, plus the account id as app id, so account must have been found for the
            // connector id.
            CalloutUrl.DocumentBuilder urlBuilder = new CalloutUrl.DocumentBuilder(resultViewModel.getServiceName());
            urlBuilder.setFileId(resultViewModel.getFileID());
            urlBuilder.setResExtn(resultViewModel.getFileExtension());
            urlBuilder.setConnectorId(resultViewModel.getConnectorId());
            urlBuilder.setAppId(account.getAccountId());
            urlBuilder.build();
            // The listener either stores and shows the callout or shows the error panel.
            search.sdk.SearchSdk.getSearchApi().fetchCallout(urlBuilder.build(), createLoadListener());
        } else {
            // No request is made in this branch, so the loader stays hidden and the WebView is
            // never loaded.
            errorLayout.setVisibility(View.VISIBLE);
            errorImage.setImageResource(DrawableRes.searchsdk_preview_not_supported);
            errorMessage.setText(StringRes.searchsdk_callout_meldalor_no_preview_available);
            errorInfo.setVisibility(View.GONE);
            filterChangeText.setVisibility(View.VISIBLE);
            // getString and the click handler need an attached context; when the fragment is
            // detached, the link text and click action stay unset.
            if ((getContext() != null) && isAdded()) {
                // The label is the open-in-parent-app string, a space, and the display name mapped
                // to the box key.
                String openMessage = getContext().getString(StringRes.searchsdk_quick_actions_open_parent_app) + " " + ServiceNames.DISPLAY_NAMES.get("box");
                filterChangeText.setText(openMessage);

                filterChangeText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the result through ResultClickHandler with the current metadata
                        // object, tagged as a Callout action and anchored on pdfContainer.
                        new ResultClickHandler(getContext(), resultViewModel, SearchResultsHolder.getInstance().getCurrentMetaDataObject(), ActionContext.Callout).performAction(pdfContainer);
                    }
                });
            }
        }
    }

    /**
     * If preview failed to load
     */
    public void showBoxError() {
        // Only the message panel changes here; progress and WebView visibility are left to the
        // callers, and connectivity at call time picks the text pair.
        errorLayout.setVisibility(View.VISIBLE);
        if (!SearchServiceUtils.isNetworkConnected(getContext())) {
            errorMessage.setText(StringRes.searchsdk_error_no_network_connectivity);
            errorInfo.setText(StringRes.searchsdk_error_info_please_check_your_connection_again);
            errorImage.setImageResource(DrawableRes.searchsdk_no_network_connectivity);
        } else {
            errorImage.setImageResource(DrawableRes.searchsdk_something_went_wrong);
            errorMessage.setText(StringRes.searchsdk_error_sorry_something_went_wrong);
            errorInfo.setText(StringRes.searchsdk_error_info_please_try_again_or_refresh_the_page);
        }
    }

    /**
     * Overridden Method to inflate the menu
     *
     * @param menu     Menu to be inflated
     * @param inflater Menu Inflater
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // A detached fragment gets no menu. Outside CalloutActivity nothing is added here either,
        // because onViewCreated puts the same items on the fragment's own toolbar.
        if (getActivity() == null) {
            return;
        }
        if (getActivity() instanceof CalloutActivity) {
            inflater.inflate(MenuResources.searchsdk_callout_menu, menu);
            MenuItem openItem = menu.findItem(ViewIds.open_in_app);
            // The title is the open-in-app string, a space, and the display name for box.
            openItem.setTitle(getString(StringRes.searchsdk_quick_actions_external_connectors_open_in_app) + " " + ServiceNames.DISPLAY_NAMES.get("box"));
            // Copy and share are switched on here; both act on the result's deep link.
            menu.findItem(ViewIds.copy).setVisible(true);
            menu.findItem(ViewIds.share).setVisible(true);
            super.onCreateOptionsMenu(menu, inflater);

        }
    }

    /**
     * Overridden Method to add click actions
     *
     * @view View to be used
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The fragment owns its menu only when the host is not a CalloutActivity; in that case
        // onCreateOptionsMenu adds nothing.
        if ((getActivity() == null) || (getActivity() instanceof CalloutActivity)) {
            return;
        }
        // Clearing first leaves the inflated resource as the only content of the toolbar menu.
        if (headerToolbar.getMenu() != null) {
            headerToolbar.getMenu().clear();
        }
        headerToolbar.inflateMenu(MenuResources.searchsdk_callout_menu);
        MenuItem openItem = headerToolbar.getMenu().findItem(ViewIds.open_in_app);
        openItem.setTitle(getString(StringRes.searchsdk_quick_actions_external_connectors_open_in_app) + " " + ServiceNames.DISPLAY_NAMES.get("box"));
        headerToolbar.getMenu().findItem(ViewIds.copy).setVisible(true);
        headerToolbar.getMenu().findItem(ViewIds.share).setVisible(true);
        // Handles the same three actions as onOptionsItemSelected, so a change to one set of
        // actions must be repeated in the other.
        headerToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int itemId = item.getItemId();
                if (itemId == ViewIds.open_in_app) {
                    new ResultClickHandler(getContext(), resultViewModel, SearchResultsHolder.getInstance().getCurrentMetaDataObject(), ActionContext.Callout).performAction(pdfContainer);

                    return true;
                } else if (itemId == ViewIds.copy) {
                    // When detached, copy does nothing but still reports the click as handled.
                    if (getContext() != null) {
                        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                        // String.valueOf turns a null deep link into the text null rather than
                        // throwing.
                        String url = String.valueOf(resultViewModel.getDeepLinkingURI());
                        ClipData clip = ClipData.newPlainText("", url);
                        clipboard.setPrimaryClip(clip);
                        // The snackbar is anchored on the fragment's root view.
                        LinkCopyFeedback.showLinkCopiedSnackbar(getView());
                    }
                    return true;
                } else if (itemId == ViewIds.share) {
                    Intent sendIntent = new Intent();
                    String link = String.valueOf(resultViewModel.getDeepLinkingURI());
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, link);
                    sendIntent.setType("text/plain");
                    // createChooser with a null title shows the system share sheet for the
                    // plain-text link.
                    Intent shareIntent = Intent.createChooser(sendIntent, null);
                    startActivity(shareIntent);
                    return true;
                } else {
                    // Unknown items are left unhandled so that other listeners can take them.
                    return false;
                }
            }
        });
    }

    /**
     * Overridden Method to change behaviour of menu actions
     *
     * @param item Menu Item to be clicked
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Outside CalloutActivity the toolbar listener from onViewCreated handles these actions,
        // so the call passes straight to the base.
        if ((getActivity() == null) || !(getActivity() instanceof CalloutActivity)) {
            return super.onOptionsItemSelected(item);
        }

        int itemId = item.getItemId();
        if (itemId == ViewIds.open_in_app) {
            new ResultClickHandler(getContext(), resultViewModel, SearchResultsHolder.getInstance().getCurrentMetaDataObject(), ActionContext.Callout).performAction(pdfContainer);

            return true;
        } else if (itemId == ViewIds.copy) {
            // Copies the deep link to the clipboard as plain text, then confirms with a snackbar
            // on the root view.
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            String url = String.valueOf(resultViewModel.getDeepLinkingURI());
            ClipData clip = ClipData.newPlainText("", url);
            clipboard.setPrimaryClip(clip);
            LinkCopyFeedback.showLinkCopiedSnackbar(getView());
            return true;
        } else if (itemId == ViewIds.share) {
            // Sends the deep link as plain text through the system chooser.
            Intent sendIntent = new Intent();
            String link = String.valueOf(resultViewModel.getDeepLinkingURI());
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, link);
            sendIntent.setType("text/plain");
            Intent shareIntent = Intent.createChooser(sendIntent, null);
            startActivity(shareIntent);
            return true;
        } else {
            // Items other than open, copy and share fall through to the base handling.
            return super.onOptionsItemSelected(item);
        }
    }

}
