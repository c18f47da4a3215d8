/*
 * Shows an in-app preview of a Dropbox search result, taking the result currently held by
 * SearchResultsHolder. onCreateView binds the views, looks up the Dropbox account by the result's
 * portal ID, places the title and then calls loadPreview. If the result allows preview,
 * loadPreview either reuses a callout model already stored on the inherited calloutViewModel or
 * fetches one; the fetched model is stored and handed to PreviewLauncher. Otherwise it shows a "no
 * preview" message with an open-in-app button. Open in app, copy link and share are offered
 * through the activity options menu when hosted by CalloutActivity, or through the fragment's own
 * toolbar everywhere else.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.search.actions.ResultClickHandler;
import app.callout.ApiCallback;
import app.callout.CalloutError;
import app.callout.CalloutResultHolder;
import app.callout.CalloutUrl;
import app.prefs.DrawableRes;
import app.prefs.LayoutRes;
import app.prefs.MenuResources;
import app.prefs.StringRes;
import app.prefs.ViewIds;
import app.preview.PreviewLauncher;
import search.sdk.SearchSdk;
import services.ServiceNames;

import com.zoho.search.android.client.model.callout.AbstractCalloutResult;
import com.zoho.search.android.client.model.widgetdata.dropbox.DropBoxAccount;
import com.zoho.searchsdk.activities.callout.CalloutActivity;
import com.zoho.searchsdk.analytics.ActionContext;
import com.zoho.searchsdk.cache.SearchResultsHolder;
import com.zoho.searchsdk.data.SearchDataQuery;
import com.zoho.searchsdk.imageviewer.view.photoview.PhotoView;
import com.zoho.searchsdk.util.FileCategory;
import com.zoho.searchsdk.util.LinkCopyFeedback;
import com.zoho.searchsdk.util.SearchServiceUtils;
import com.zoho.searchsdk.util.ViewModelFactory;
import com.zoho.searchsdk.view.ZOSToolbar;
import com.zoho.searchsdk.viewmodel.callout.DropBoxCalloutViewModel;
import com.zoho.searchsdk.viewmodel.search.DropBoxResultViewModel;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;

public class DropBoxCallOutFragment extends CalloutFragment {

    RelativeLayout imageLayout;
    PhotoView photoView;
    ZOSToolbar toolbar2;
    LinearLayout pdfContainer,messageLayout2;
    TextView messageView,messageInfoView,filterChangeView;
    ImageView imageView;
    /**
     * Looked up from the result's portal ID in onCreateView; its app ID goes into the callout URL,
     * so it must be set before loadPreview runs.
     */
    DropBoxAccount account;
    /**
     * Assigned only when the current result is a DropBoxResultViewModel; every later step reads
     * the file name, extension, IDs and deep link from it.
     */
    DropBoxResultViewModel resultViewModel;

    /**
     * Builds the callback for the callout fetch: success turns the raw result into a Dropbox
     * callout model and previews it, failure shows the error panel.
     */
    private ApiCallback createResultListener() {
        return new ApiCallback() {
            @Override
            public void onSuccess(CalloutResultHolder holder) {
                AbstractCalloutResult dropboxResult = holder.getResult();
                // The cast relies on the factory returning a Dropbox callout model for this result
                // and its service name.
                DropBoxCalloutViewModel dropBoxCalloutViewModel = (DropBoxCalloutViewModel)ViewModelFactory.createCalloutViewModel(dropboxResult,resultViewModel,resultViewModel.getServiceName());
                // Storing the model as state lets a later loadPreview on the same calloutViewModel
                // skip the network call and preview it directly.
                calloutViewModel.setState(dropBoxCalloutViewModel);
                showPreview(dropBoxCalloutViewModel);
            }

            @Override
            public void onError(CalloutError calloutError) {
                showError();
            }
        };
    }
    /**
     * Must run before loadPreview or showError, since both write to these views; onCreateView
     * calls it right after inflating.
     */
    private void bindViews2(View rootView) {
        imageLayout = rootView.findViewById(ViewIds.image_layout);
        photoView = rootView.findViewById(ViewIds.photoview);
        // This toolbar is used only outside CalloutActivity; inside it, it is hidden and the
        // activity's action bar carries the title and menu.
        toolbar2 = rootView.findViewById(ViewIds.toolbar);
        pdfContainer = rootView.findViewById(ViewIds.pdf_container);
        messageLayout2 = rootView.findViewById(ViewIds.message_layout);
        messageView = rootView.findViewById(ViewIds.message);
        messageInfoView = rootView.findViewById(ViewIds.message_info);
        imageView = rootView.findViewById(ViewIds.image);
        filterChangeView = rootView.findViewById(ViewIds.filter_change);
    }

    /**
     * Hands the callout's preview URL to PreviewLauncher; the context and isAdded check keeps a
     * late network callback from launching once the fragment has left its activity.
     */
    private void showPreview(DropBoxCalloutViewModel dropBoxCalloutViewModel) {
        String previewLoadingUrl  = dropBoxCalloutViewModel.getPreviewURL();
        if(getContext()!=null&&isAdded()){
            PreviewLauncher previewLauncher;
            // Images keep their own extension, everything else is previewed as pdf
            if(FileCategory.getFileCategory(resultViewModel.getFileExtension().toLowerCase()).equals("image")){
                previewLauncher=new PreviewLauncher(getContext(),previewLoadingUrl,resultViewModel.getFileExtension().toLowerCase(),resultViewModel.getFileName(),resultViewModel.getEntityID(),false,false,false);
            }else{
                previewLauncher=new PreviewLauncher(getContext(),previewLoadingUrl,"pdf", resultViewModel.getFileName(), resultViewModel.getEntityID(),false,false,false);
            }
            previewLauncher.showPreview();
        }
    }

    /**
     * Chooses between three outcomes: cached preview, network fetch, or a message offering to open
     * the file in the Dropbox app.
     */
    private void loadPreview() {
        if(resultViewModel.getpreview()){
            // A null state means no callout has been fetched for this view model yet.
            if(calloutViewModel.getState()==null) {
                // The exchange URL carries the file's ID, extension and name, the connector
                // (portal) ID, and the account's app ID.
                CalloutUrl.ExchangeBuilder calloutUrlBuilder = new CalloutUrl.ExchangeBuilder(resultViewModel.getServiceName());
                calloutUrlBuilder.setPkid(resultViewModel.getEntityID());
                calloutUrlBuilder.setResExtn(resultViewModel.getFileExtension());
                calloutUrlBuilder.setFileName(resultViewModel.getFileName());
                calloutUrlBuilder.setConnectorId(resultViewModel.getPortalID());
                calloutUrlBuilder.setAppId(account.getAppID());
                calloutUrlBuilder.build();
                CalloutUrl dropBoxCallOutUrl = calloutUrlBuilder.build();
                // Asynchronous; the preview appears later through createResultListener, or
                // showError runs on failure.
                SearchSdk.getSearchApi().fetchCallout(dropBoxCallOutUrl,createResultListener());
            }else{
                showPreview((DropBoxCalloutViewModel)calloutViewModel.getState());
            }
        }else{
            // Preview not allowed for this result: show the message panel with a "preview not
            // supported" image and text, and no extra info line.
            messageLayout2.setVisibility(View.VISIBLE);
            imageView.setImageResource(DrawableRes.searchsdk_preview_not_supported);
            messageView.setText(StringRes.searchsdk_callout_meldalor_no_preview_available);
            messageInfoView.setVisibility(View.GONE);
            // The filter-change view is reused here as the open-in-app button.
            filterChangeView.setVisibility(View.VISIBLE);
            StringBuilder openInApp = new StringBuilder();
            if(getContext()!=null&&isAdded()){
                // Label is the localized open-in-app text, a space, then the display name
                // registered under "dropbox".
                openInApp.append(getContext().getString(StringRes.searchsdk_quick_actions_external_connectors_open_in_app)).append(" ").append(ServiceNames.DISPLAY_NAMES.get("dropbox"));
                filterChangeView.setText(openInApp);
                filterChangeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the result the same way the menu's open-in-app item does, with the
                        // Callout action context and the PDF container as the view passed in.
                        ResultClickHandler resultClickHandler = new ResultClickHandler(getContext(), resultViewModel, SearchResultsHolder.getInstance().getCurrentMetaDataObject(), ActionContext.Callout);
                        resultClickHandler.performAction(pdfContainer);
                    }
                });
            }
        }
    }

    /**
     * Checks connectivity at the moment of failure, so an offline device gets the no-network image
     * and texts and anything else gets the generic retry message.
     */
    public void showError() {
        messageLayout2.setVisibility(View.VISIBLE);
        if (!SearchServiceUtils.isNetworkConnected(getContext())) {
            messageView.setText(StringRes.searchsdk_error_no_network_connectivity);
            messageInfoView.setText(StringRes.searchsdk_error_info_please_check_your_connection_again);
            imageView.setImageResource(DrawableRes.searchsdk_no_network_connectivity);
        } else {
            imageView.setImageResource(DrawableRes.searchsdk_something_went_wrong);
            messageView.setText(StringRes.searchsdk_error_sorry_something_went_wrong);
            messageInfoView.setText(StringRes.searchsdk_error_info_please_try_again_or_refresh_the_page);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with attachToRoot false; the fragment returns the view itself.
        View view = inflater.inflate(LayoutRes.searchsdk_fragment_g_drive_call_out, container, false);
        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called when the host
        // activity owns the menu.
        setHasOptionsMenu(true);
        bindViews2(view);
        SearchResultViewModel searchResultViewModel = SearchResultsHolder.getInstance().getCurrentResultViewModel();
        if(searchResultViewModel instanceof DropBoxResultViewModel){
            resultViewModel = (DropBoxResultViewModel) searchResultViewModel;
        }
        // With no current result, nothing is bound or loaded and the empty layout is returned.
        if(searchResultViewModel!=null) {
            account = SearchDataQuery.getDropBoxAccount(resultViewModel.getPortalID());
            // Outside CalloutActivity the title goes on the fragment's own toolbar; inside it the
            // toolbar is hidden and the activity's action bar shows the title instead.
            if(getActivity()!=null&&!(getActivity() instanceof CalloutActivity)) {
                toolbar2.setTitle(resultViewModel.getTitle());
            }else{
                toolbar2.setVisibility(View.GONE);
                if (getActivity() != null && getActivity() instanceof CalloutActivity) {
                    ((CalloutActivity) getActivity()).getSupportActionBar().setTitle(resultViewModel.getTitle());//Setting title in Toolbar
                }
            }
            // Runs after the account lookup because the fetch path reads its app ID.
            loadPreview();
        }
        return view;
    }

    /**
     * Handles menu items only when hosted by CalloutActivity, matching onCreateOptionsMenu;
     * elsewhere the fragment toolbar's listener from onViewCreated handles them.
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
                // The clip carries the result's deep-link URI as plain text with an empty label.
                ClipData clip = ClipData.newPlainText("", String.valueOf(resultViewModel.getDeepLinkingURI()));
                clipboard.setPrimaryClip(clip);
                // Gives the user visible confirmation that the link was copied.
                LinkCopyFeedback.showLinkCopiedSnackbar(getView());
                return true;
            } else if (id == ViewIds.share) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, String.valueOf(resultViewModel.getDeepLinkingURI()));
                sendIntent.setType("text/plain");
                // The chooser lets the user pick any app that accepts plain-text ACTION_SEND; a
                // null title leaves it to the system default.
                Intent shareIntent = Intent.createChooser(sendIntent, null);
                startActivity(shareIntent);
                return true;
            }
            return super.onOptionsItemSelected(item);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sets up the fragment's own toolbar menu when not inside CalloutActivity, mirroring what
     * onCreateOptionsMenu does for the activity.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (getActivity() != null && !(getActivity() instanceof CalloutActivity)) {
            // inflateMenu appends items, so clearing first stops the items from being duplicated
            // if the view is created again.
            if(toolbar2.getMenu()!=null){
                toolbar2.getMenu().clear();
            }
            toolbar2.inflateMenu(MenuResources.searchsdk_callout_menu);
            // Same label as the no-preview button: open-in-app text followed by the Dropbox
            // display name.
            toolbar2.getMenu().findItem(ViewIds.open_in_app).setTitle(getString(StringRes.searchsdk_quick_actions_external_connectors_open_in_app)+ " " +ServiceNames.DISPLAY_NAMES.get("dropbox"));
            toolbar2.getMenu().findItem(ViewIds.copy).setVisible(true);
            toolbar2.getMenu().findItem(ViewIds.share).setVisible(true);
            // Performs the same three actions as onOptionsItemSelected, for the toolbar shown
            // outside CalloutActivity.
            toolbar2.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    int id = item.getItemId();
                    if (id == ViewIds.open_in_app) {
                        ResultClickHandler resultClickHandler = new ResultClickHandler(getContext(), resultViewModel, SearchResultsHolder.getInstance().getCurrentMetaDataObject(), ActionContext.Callout);
                        resultClickHandler.performAction(pdfContainer);
                        return true;
                    } else if (id == ViewIds.copy) {
                        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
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
                        startActivity(shareIntent);
                        return true;
                    } else {
                        // Unknown items are reported as unhandled.
                        return false;
                    }
                }
            });
        }
    }

    /**
     * Adds the callout menu to the activity's options menu only under CalloutActivity, with the
     * open-in-app title set and copy and share made visible.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (getActivity() != null && getActivity() instanceof CalloutActivity) {
            inflater.inflate(MenuResources.searchsdk_callout_menu, menu);
            menu.findItem(ViewIds.open_in_app).setTitle(getString(StringRes.searchsdk_quick_actions_external_connectors_open_in_app)+ " " +ServiceNames.DISPLAY_NAMES.get("dropbox"));
            menu.findItem(ViewIds.copy).setVisible(true);
            menu.findItem(ViewIds.share).setVisible(true);
            super.onCreateOptionsMenu(menu, inflater);
        }
    }
}
