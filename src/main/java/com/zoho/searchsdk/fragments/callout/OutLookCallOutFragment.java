/*
 * Shows a callout preview for one Outlook mail: a header with subject, sender, folder, time, first
 * recipient and an attachment icon, plus the mail body in a web view. onCreateView takes its data
 * from the current search result, or, failing that, from a stored callout view model. It fills the
 * header, then builds a CalloutUrl and calls fetchCallout. The callback turns the response into an
 * OutLookCalloutViewModel, publishes it and loads its preview URL into the web view. Menu actions
 * work from whichever of the two models is set; a CalloutActivity host shows them in its options
 * menu, any other host in the fragment's own toolbar.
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

import androidx.appcompat.widget.Toolbar;

import com.zoho.search.android.client.model.search.results.OutLookRecipients;
import com.zoho.search.android.client.model.widgetdata.outlook.OutLookAccount;
import com.zoho.searchsdk.activities.callout.CalloutActivity;
import com.zoho.searchsdk.analytics.ActionContext;
import com.zoho.searchsdk.cache.SearchResultsHolder;
import com.zoho.searchsdk.data.SearchDataQuery;
import com.zoho.searchsdk.maildetails.view.MailMessageDetailsView;
import com.zoho.searchsdk.util.CalloutViewModelFactory;
import com.zoho.searchsdk.util.KeyboardUtils;
import com.zoho.searchsdk.util.NetworkUtils;
import com.zoho.searchsdk.view.ZOSTextView;
import com.zoho.searchsdk.view.ZOSToolbar;
import com.zoho.searchsdk.viewmodel.callout.OutLookCalloutViewModel;
import com.zoho.searchsdk.viewmodel.search.OutLookResultViewModel;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;

import java.util.List;

import logging.ErrorLogger;
import app.callout.ApiCallback;
import app.callout.CalloutError;
import app.callout.CalloutResultHolder;
import app.callout.CalloutUrl;

import app.prefs.AnimResources;
import app.prefs.DrawableRes;
import app.prefs.ViewIds;
import app.prefs.LayoutRes;
import app.prefs.MenuResources;
import app.prefs.SearchSdk;
import app.prefs.StringRes;
import com.zoho.ask.zia.search.R;

import app.search.actions.ResultClickHandler;

/**
 * At most one of outLookResultViewModel and outLookCalloutViewModel is set when the view is built;
 * the result model wins when both sources exist, and later code branches on which one is non-null.
 */
public class OutLookCallOutFragment extends BaseCalloutFragment {
    private SearchResultViewModel resultViewModel;
    private OutLookResultViewModel outLookResultViewModel;
    private OutLookCalloutViewModel outLookCalloutViewModel;
    private ZOSToolbar toolbar;
    private MailMessageDetailsView mailDetailsView;
    private ZOSTextView titleView;
    private ZOSTextView senderView;
    private ZOSTextView timeView;
    private ZOSTextView toAddressView;
    private ZOSTextView folderView;
    private ImageView calloutImage;
    private ZOSTextView viewDetailsView;
    private ZOSTextView hideDetailsView;
    private LinearLayout moreDetailsLayout;
    private ImageView attachmentIcon;
    /**
     * Boxed, and unboxed in an if, so it must be assigned from isMailUnread before the title style
     * is chosen.
     */
    private Boolean mailUnread;
    private LinearLayout pdfContainer;
    private LinearLayout detailsLayout;
    private LinearLayout progressBarLayout;
    protected ImageView loadingImage;
    private LinearLayout messageLayout;
    private ZOSTextView retryView;
    private ImageView errorImage;
    private ZOSTextView messageView;
    private ZOSTextView messageInfoView;
    /**
     * Looked up by portal or account ID before any callout request, because its app ID is part of
     * that request.
     */
    private OutLookAccount account;
    /**
     * Cached so repeated onCreateView calls return the same view without inflating, binding or
     * fetching again.
     */
    private View inflatedView;
    private Boolean defaultFlag = false;
    /**
     * Static, so it is read from SearchSdk once, when the class is loaded, not per fragment.
     */
    private static Context appContext = SearchSdk.getContext();

    /**
     * Fills the header from the search result model, then starts the callout fetch. Preconditions:
     * bindViews has run and account has been looked up, as onCreateView does just before calling
     * this.
     */
    private void bindSearchResult() {
        String subject = outLookResultViewModel.getSubject();
        mailUnread = outLookResultViewModel.isMailUnread();
        // An empty subject gets a gray placeholder title, and the recipient line is only filled
        // when a subject exists; only the first recipient is shown.
        if (!subject.isEmpty()) {
            titleView.setText(subject);
            if (!outLookResultViewModel.getOutLookRecipients().isEmpty()) {
                toAddressView.setText(outLookResultViewModel.getOutLookRecipients().get(0).getAddress());
            }
        } else {
            titleView.setTextColor(Color.GRAY);
            titleView.setText(StringRes.searchsdk_search_results_mail_no_subject);
        }
        // Unread mail gets a bold title, read mail a normal one, so a reused view never keeps the
        // wrong style.
        if(mailUnread){
            titleView.setBoldStyle(getContext());
        }else{
            titleView.setNormalStyle(getContext());
        }
        senderView.setText(outLookResultViewModel.getSender_name());
        folderView.setText(outLookResultViewModel.getFolder_name());
        timeView.setText(outLookResultViewModel.getTime());
        if (outLookResultViewModel.hasAttachments()) {
            attachmentIcon.setVisibility(View.VISIBLE);
        } else {
            attachmentIcon.setVisibility(View.GONE);
        }

        // On this path the connector ID is the result's portal ID; the callout-model path in
        // onCreateView uses the account ID instead.
        CalloutUrl calloutRequest = new CalloutUrl.ContactBuilder("o365mail")
                .setConnectorId(outLookResultViewModel.getPortalID())
                .setAppId(account.getAppID())
                .setMsgId2(outLookResultViewModel.getMsgId())
                .build();

        // The fetch runs asynchronously; the header is already visible while the body loads, and
        // the outcome arrives through createLoadListener.
        search.sdk.SearchSdk.getSearchApi().fetchCallout(calloutRequest,createLoadListener());
    }

    /**
     * Handles the callout response. Any error switches to the error layout; on success the model
     * is prepared and loadPreview shows the body.
     */
    private ApiCallback createLoadListener() {
        return new ApiCallback() {
            @Override
            public void onError(CalloutError e) {

                showError();
            }

            @Override
            public void onSuccess(CalloutResultHolder response) {

                // With a search result, a new callout model is built from the response merged with
                // the result model. Without one, the existing callout model is kept and only its
                // preview URL is replaced from the parsed response, so the header data already
                // shown stays as is.
                if (outLookResultViewModel != null) {
                    outLookCalloutViewModel = (OutLookCalloutViewModel) CalloutViewModelFactory.createFromResult(response.getResult(), outLookResultViewModel, outLookResultViewModel.getServiceName());
                } else {
                    // Safe only because this branch is reached from the callout-model path of
                    // onCreateView, which has already assigned outLookCalloutViewModel.
                    OutLookCalloutViewModel parsedViewModel = (OutLookCalloutViewModel) CalloutViewModelFactory.create(response.getResult(), outLookCalloutViewModel.getServiceName());
                    outLookCalloutViewModel.setPreviewURL(parsedViewModel.getPreviewURL());
                }
                // Publishing the model to calloutViewModel happens before the page load starts.
                calloutViewModel.setState(outLookCalloutViewModel);
                loadPreview(outLookCalloutViewModel);
            }
        };
    }

    /**
     * Shared by the options menu and the toolbar listener. It returns true when it handled the
     * item and false otherwise, so an unhandled item, or open-in-app with neither model set, falls
     * through.
     */
    private boolean handleMenuItem(MenuItem item) {

        int id = item.getItemId();
        if (id == ViewIds.open_in_app) {
            if (outLookResultViewModel != null) {
                // The result-model form also passes the current result metadata from
                // SearchResultsHolder; the callout-model form below has no metadata to pass.
                new ResultClickHandler(getContext(), outLookResultViewModel, SearchResultsHolder.getInstance().getCurrentMetaDataObject(), ActionContext.Callout).performAction(pdfContainer);
                return true;
            } else if (outLookCalloutViewModel != null) {
                new ResultClickHandler(getContext(), outLookCalloutViewModel, ActionContext.Callout).performAction(pdfContainer);
                return true;
            }
        } else if (id == ViewIds.copy) {
            // Copy needs a context for the clipboard service; without one the method falls to
            // return false.
            if (getContext() != null) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                String copy_link = null;
                if (outLookResultViewModel != null) {
                    // String.valueOf turns the deep-link URI into text; a null URI becomes the
                    // four characters null.
                    copy_link = String.valueOf(outLookResultViewModel.getDeepLinkingURI());
                } else if (outLookCalloutViewModel != null) {
                    copy_link = String.valueOf(outLookCalloutViewModel.getDeepLinkingURI());
                }
                ClipData clip = ClipData.newPlainText("", copy_link);
                clipboard.setPrimaryClip(clip);
                // Hides the soft keyboard once the link is on the clipboard.
                KeyboardUtils.hideKeyboard(getView());
                return true;
            }
        } else if (id == ViewIds.share) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            String share_link = null;
            if (outLookResultViewModel != null) {
                share_link = String.valueOf(outLookResultViewModel.getDeepLinkingURI());
            } else if (outLookCalloutViewModel != null) {
                share_link = String.valueOf(outLookCalloutViewModel.getDeepLinkingURI());
            }
            intent.putExtra(Intent.EXTRA_TEXT, share_link);
            intent.setType("text/plain");
            // A chooser with no title lets the user pick the share target each time instead of a
            // default app.
            Intent shareIntent = Intent.createChooser(intent, null);
            startActivity(shareIntent);
            return true;
        } else if (id == R.id.save_as_bookmark) {
            showSaveDialog();
            return true;
        }
        return false;
    }

    /**
     * Called for both the options menu and the toolbar menu, so both show the same items. The
     * open-in-app title is formatted with the Outlook app name. Share and bookmark visibility come
     * from SDK flags, and bookmark also needs saveBookmark.
     */
    private void setupMenu(Menu menu) {
        menu.findItem(ViewIds.open_in_app).setTitle(getString(R.string.searchsdk_quick_actions_open_in_parent_app, getString(R.string.searchsdk_outlook_app_name)));
        menu.findItem(ViewIds.copy).setVisible(true);
        menu.findItem(ViewIds.share).setVisible(SearchSdk.isShareEnabled());
        menu.findItem(R.id.save_as_bookmark).setVisible(SearchSdk.isBookmarkEnabled() && saveBookmark);
    }

    /**
     * Shows the web view, starts loading the preview URL and shows the spinner until the page
     * finishes or fails.
     */
    private void loadPreview(OutLookCalloutViewModel viewModel) {
        String previewURL = viewModel.getPreviewURL();
        mailDetailsView.setVisibility(View.VISIBLE);
        mailDetailsView.loadUrl(previewURL);
        mailDetailsView.getSettings().setJavaScriptEnabled(true); // enable javascript
        mailDetailsView.getSettings().setGeolocationEnabled(false);
        progressBarLayout.setVisibility(View.VISIBLE);
        // The rotation animation is loaded only while the fragment is attached, because it needs a
        // context.
        if(getContext()!=null && isAdded()) {
            Animation animRotation = AnimationUtils.loadAnimation(getContext(), AnimResources.searchsdk_rotation);
            loadingImage.startAnimation(animRotation);
        }
        mailDetailsView.setWebViewClient(new WebViewClient() {
            // Kept per client, so each loadPreview call starts with a fresh flag.
            private boolean loadFailed = false;

            @Override
            public void onPageFinished(WebView view, String url) {
                // onPageFinished also fires after a failed load; the flag stops it from re-showing
                // the web view that showError just hid. The spinner is hidden in both cases.
                if (!loadFailed) {
                    mailDetailsView.setVisibility(View.VISIBLE);
                }
                progressBarLayout.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Set before showError so the later onPageFinished sees the failure.
                loadFailed = true;
                showError();
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Links inside the preview open in an external app
                try {
                    Intent viewIntent = new Intent(Intent.ACTION_VIEW);
                    viewIntent.setData(request.getUrl());
                    startActivity(viewIntent);
                } catch (ActivityNotFoundException ex) {
                    // No app can open the link; it is only logged and the preview stays as it is.
                    ErrorLogger.log(ex);
                }
                return true;
            }
        });
    }

    /**
     * Looks up every header, body, progress and message view, and must run before any method that
     * touches them. In a CalloutActivity the fragment's toolbar is hidden because that activity's
     * options menu carries the actions instead.
     */
    public void bindViews(View view) {
        toolbar = view.findViewById(ViewIds.toolbar);
        if (getActivity() != null && (getActivity() instanceof CalloutActivity)) {
            toolbar.setVisibility(View.GONE);
        }
        mailDetailsView = view.findViewById(ViewIds.content);
        toAddressView = view.findViewById(ViewIds.to_address);
        titleView = view.findViewById(ViewIds.title);
        senderView = view.findViewById(ViewIds.sender);
        timeView = view.findViewById(ViewIds.time);
        folderView = view.findViewById(ViewIds.folderName);
        progressBarLayout = view.findViewById(ViewIds.progress_bar_layout);
        loadingImage = view.findViewById(ViewIds.loading_image);
        calloutImage = view.findViewById(ViewIds.callout_image);
        viewDetailsView = view.findViewById(ViewIds.view_details);
        hideDetailsView = view.findViewById(ViewIds.hide_details);
        moreDetailsLayout = view.findViewById(ViewIds.more_details_layout);
        attachmentIcon = view.findViewById(ViewIds.attachemnt_icon);
        messageLayout = view.findViewById(ViewIds.message_layout);
        retryView = view.findViewById(ViewIds.retry);
        errorImage = view.findViewById(ViewIds.image);
        messageView = view.findViewById(ViewIds.message);
        messageInfoView = view.findViewById(ViewIds.message_info);
        detailsLayout = view.findViewById(ViewIds.details);
        pdfContainer = view.findViewById(ViewIds.pdf_container);
    }

    /**
     * Replaces the spinner and the web view with the message layout. The text and image are set
     * only while the fragment is attached. With no network the retry link is hidden; any other
     * failure shows it.
     */
    public void showError() {
        progressBarLayout.setVisibility(View.GONE);
        mailDetailsView.setVisibility(View.GONE);
        messageLayout.setVisibility(View.VISIBLE);
        if(getContext()!=null && isAdded()) {
            if (!NetworkUtils.isNetworkAvailable(getContext())) {
                messageView.setText(StringRes.searchsdk_error_no_network_connectivity);
                messageInfoView.setText(StringRes.searchsdk_error_info_please_check_your_connection_again);
                errorImage.setImageResource(DrawableRes.searchsdk_no_network_connectivity);
                retryView.setVisibility(View.GONE);
            } else {
                errorImage.setImageResource(DrawableRes.searchsdk_something_went_wrong);
                messageView.setText(StringRes.searchsdk_error_sorry_something_went_wrong);
                messageInfoView.setText(StringRes.searchsdk_error_info_please_try_again_or_refresh_the_page);
                retryView.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * Hides a message left from an earlier error and starts the spinner; the rotation needs an
     * attached context.
     */
    public void showLoading() {
        messageLayout.setVisibility(View.GONE);
        progressBarLayout.setVisibility(View.VISIBLE);
        if(getContext()!=null && isAdded()) {
            Animation animRotation = AnimationUtils.loadAnimation(getContext(), AnimResources.searchsdk_rotation);
            loadingImage.startAnimation(animRotation);
        }
    }

    /**
     * Only a CalloutActivity host gets the options menu; other hosts get the same menu in the
     * toolbar through onViewCreated.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (getActivity() != null && (getActivity() instanceof CalloutActivity)) {
            inflater.inflate(MenuResources.searchsdk_callout_menu, menu);
            setupMenu(menu);
            super.onCreateOptionsMenu(menu, inflater);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view is inflated and filled only the first time and only while attached; otherwise
        // the cached view, or null, is returned.
        if (inflatedView == null && getContext() != null && isAdded()) {
            inflatedView = inflater.inflate(LayoutRes.searchsdk_callout, container, false);
            setHasOptionsMenu(true);
            // resultViewModel keeps the current result whatever its type; the Outlook cast below
            // is applied only when the type matches.
            SearchResultViewModel tempResultViewModel = SearchResultsHolder.getInstance().getCurrentResultViewModel();
            resultViewModel = tempResultViewModel;
            if (tempResultViewModel instanceof OutLookResultViewModel) {
                outLookResultViewModel = (OutLookResultViewModel) tempResultViewModel;
            }
            // Views are bound before showLoading and before any header binding, since both write
            // to them.
            bindViews(inflatedView);
            showLoading();
            setHasOptionsMenu(true);
            if (outLookResultViewModel != null) {
                account = SearchDataQuery.getOutlookAccount(outLookResultViewModel.getPortalID());
                bindSearchResult();
            } else if (previewViewModel.getCalloutViewModel() == null && SearchResultsHolder.getInstance().getCurrentCalloutViewModel() == null) {
                showError();
            } else {
                // The preview view model is preferred; the holder's current callout model is the
                // fallback. Both are cast to the Outlook type.
                outLookCalloutViewModel = (OutLookCalloutViewModel) previewViewModel.getCalloutViewModel();
                if(outLookCalloutViewModel==null) {
                    outLookCalloutViewModel = (OutLookCalloutViewModel) SearchResultsHolder.getInstance().getCurrentCalloutViewModel();
                }
                // Same header binding as bindSearchResult, but read from the callout model and
                // keyed by its account ID.
                account = SearchDataQuery.getOutlookAccount(outLookCalloutViewModel.getAccountID());
                String subject = outLookCalloutViewModel.getSubject();
                mailUnread = outLookCalloutViewModel.isMailUnread();
                if (!subject.isEmpty()) {
                    titleView.setText(subject);
                    List<OutLookRecipients> toRecipentsList = outLookCalloutViewModel.getOutLookRecipients();
                    if (!toRecipentsList.isEmpty()) {
                        toAddressView.setText(toRecipentsList.get(0).getAddress());
                    }
                } else {
                    titleView.setTextColor(Color.GRAY);
                    titleView.setText(StringRes.searchsdk_search_results_mail_no_subject);
                }
                if (mailUnread) {
                    titleView.setBoldStyle(getContext());
                } else {
                    titleView.setNormalStyle(getContext());
                }
                senderView.setText(outLookCalloutViewModel.getSender_name());
                folderView.setText(outLookCalloutViewModel.getFolder_name());
                timeView.setText(outLookCalloutViewModel.getTime());
                if (outLookCalloutViewModel.hasAttachments()) {
                    attachmentIcon.setVisibility(View.VISIBLE);
                } else {
                    attachmentIcon.setVisibility(View.GONE);
                }
                CalloutUrl calloutRequest = new CalloutUrl.ContactBuilder("o365mail")
                        .setConnectorId(outLookCalloutViewModel.getAccountID())
                        .setAppId(account.getAppID())
                        .setMsgId2(outLookCalloutViewModel.getMsgId())
                        .build();

                // Completes asynchronously through the same listener; onSuccess then keeps this
                // model and only updates its preview URL.
                search.sdk.SearchSdk.getSearchApi().fetchCallout(calloutRequest,createLoadListener());
            }
        }
        return inflatedView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // In a CalloutActivity every item goes to handleMenuItem, and its result is returned even
        // when false; other hosts use the default handling.
        if (getActivity() != null && (getActivity() instanceof CalloutActivity)) {
            return handleMenuItem(item);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Hosts other than CalloutActivity use the fragment's toolbar. Toolbar.inflateMenu adds to
        // any items already there, so the menu is cleared first to avoid duplicates when the view
        // is created again.
        if (getActivity() != null && !(getActivity() instanceof CalloutActivity)) {
            if(toolbar.getMenu()!=null) {
                toolbar.getMenu().clear();
            }
            toolbar.inflateMenu(MenuResources.searchsdk_callout_menu);
            setupMenu(toolbar.getMenu());
            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    return handleMenuItem(item);
                }
            });
        }
    }
}
