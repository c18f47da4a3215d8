/*
 * Shows the detail callout for a connector search result and picks how to present it from the
 * connector type. onCreateView reads the current result view model, or a stored callout view model
 * when there is none, from the shared SearchResultsHolder and passes its fields to displayCallout.
 * displayCallout then does one of four things: renders fetched wiki HTML in the web view, swaps in
 * a contact fragment, downloads and caches a file for a PdfFragment, or offers to open the URL in
 * a browser. A fetched wiki callout is stored in calloutViewModel state, so a later displayCallout
 * reuses it instead of fetching again. Copy and share go through the options menu when hosted in
 * CalloutActivity and through the fragment's own toolbar otherwise, and both are hidden when the
 * chosen URL is empty.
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
import android.webkit.WebSettings;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.callout.ApiCallback;
import app.callout.CalloutError;
import app.callout.CalloutResultHolder;
import app.callout.CalloutUrl;
import app.network2.AuthError;
import app.network2.AuthFetcher;
import app.network2.BytesCallback;

import com.zoho.search.android.client.model.search.metadata.ConnectorMetaData;
import com.zoho.searchsdk.activities.callout.CalloutActivity;
import com.zoho.searchsdk.activities.callout.ConnectorCallOutActivity;
import com.zoho.searchsdk.cache.SearchResultsHolder;
import com.zoho.searchsdk.util.DimensionUtils;
import com.zoho.searchsdk.util.HtmlWrapper;
import com.zoho.searchsdk.util.LinkCopyFeedback;
import com.zoho.searchsdk.util.SearchServiceUtils;
import com.zoho.searchsdk.util.StringUtils;
import com.zoho.searchsdk.util.ThemeUtils;
import com.zoho.searchsdk.util.UrlHelper;
import com.zoho.searchsdk.util.ViewModelFactory;
import com.zoho.searchsdk.util.WikiHtmlUtils;
import com.zoho.searchsdk.viewmodel.callout.ConnectorCalloutViewModel;
import com.zoho.searchsdk.viewmodel.search.ConnectorResultViewModel;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;

import logging.ErrorLogger;
import app.prefs.DrawableRes;
import app.prefs.MenuResources;
import app.prefs.StringRes;
import app.prefs.ViewIds;
import search.sdk.SearchSdk;

/**Connector callout fragment for displaying details of Connector type result.
 */
public class ConnectorCallOutFragment extends SdkWebviewFragment {
    /**
     * Tag built from the simple name of the connector callout activity class, not from this
     * fragment's class.
     */
    private static final String TAG2 = ConnectorCallOutActivity.class.getSimpleName();
    /**
     * Resolved once, when the class is initialised, by the reflective lookup in
     * loadFileProviderAuthority.
     */
    public static final String FILE_PROVIDER_AUTHORITY = loadFileProviderAuthority();

    /**
     * Connector callout view model that this fragment works from. It is set from saved state in
     * the wiki branch, or from the preview or holder in onCreateView when no result view model
     * exists. Copy and share fall back to its URL when resultViewModel is null.
     */
    private ConnectorCalloutViewModel calloutViewModel8;
    /**
     * Read from SearchResultsHolder in onCreateView. When it is non-null it wins over
     * calloutViewModel8 for the displayed fields, the URL and the menu visibility checks.
     */
    private ConnectorResultViewModel resultViewModel;
    private ConnectorMetaData metaData;
    /**
     * View returned by onCreateView. It stays null if onCreateView runs while the fragment has no
     * context or is not added.
     */
    private View rootView3;


    /**
     * Each matched branch ends in a return, so one presentation is chosen per call, and unmatched
     * types reach showNoPreviewError. wikiTitle, spaceKey and pageId are used only for WIKI.
     * croId, croAccountId, croDocId and croTitle are used only for PDF and IMAGES, and url only
     * for the browser types.
     */
    private void displayCallout(String title, String wikiTitle, String spaceKey, String pageId, String croId, String croAccountId, String croDocId, String croTitle, String url, ConnectorResultViewModel.CONNECTOR_TYPE connectorType) {
        setToolbarTitle(title);
        if (connectorType == ConnectorResultViewModel.CONNECTOR_TYPE.WIKI) {
            // The callout request is keyed by the document id, the wiki category id and the wiki
            // id.
            CalloutUrl calloutUrl = new CalloutUrl.ConnectorBuilder()
                    .setDocIdDoc(wikiTitle).setWikiCatIdDoc(spaceKey).setWikiIdDoc(pageId).build();
            // With no saved state, the fetch runs asynchronously and createApiCallback stores and
            // renders the result. With saved state, the cached view model is rendered directly and
            // no network call is made.
            if (this.calloutViewModel.getState() == null) {
                SearchSdk.getSearchApi().fetchCallout(calloutUrl,createApiCallback());
                return;
            }
            calloutViewModel8 = (ConnectorCalloutViewModel) this.calloutViewModel.getState();
            loadWebContent(calloutViewModel8);
            return;
        }
        // Contacts and departments open in a separate fragment built without arguments, so the
        // view model reaches it only through SearchResultsHolder. Inside CalloutActivity it
        // replaces the container with commit; elsewhere it replaces the detail pane with
        // commitAllowingStateLoss.
        if (connectorType == ConnectorResultViewModel.CONNECTOR_TYPE.CONTACTS || connectorType == ConnectorResultViewModel.CONNECTOR_TYPE.DEPARTMENT) {
            this.progressBarLayout.setVisibility(View.GONE);
            this.container.setVisibility(View.VISIBLE);
            SearchResultsHolder.getInstance().setCurrentCalloutViewModel(calloutViewModel8);
            // Checked before the transaction because getSupportFragmentManager needs an attached
            // activity.
            if (getActivity() == null || !isAdded()) return;
            if (getActivity() instanceof CalloutActivity) {
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(ViewIds.container, new ConnectorContactCallOutFragment()).commit();
            }else{
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(ViewIds.detail_pane, new ConnectorContactCallOutFragment()).commitAllowingStateLoss();
            }
            return;
        }
        if (connectorType == ConnectorResultViewModel.CONNECTOR_TYPE.PDF || connectorType == ConnectorResultViewModel.CONNECTOR_TYPE.IMAGES) {
            if (getActivity() == null || !isAdded()) return;
            // Looks for a cached copy at cacheDir/connector/<croId>/<title>. Example: croId "42"
            // and title "a.pdf" give cacheDir/connector/42/a.pdf.
            File file = new File(getActivity().getCacheDir() + "/connector/" + croId + "/" + title);
            // On a cache miss the method returns right after starting the download, so the
            // progress layout stays visible until the callback saves the file or shows the error
            // state.
            if (!file.exists()) {
                AuthFetcher authFetcher = new AuthFetcher();
                // The download URL is built from the object id, the connector id and croDocId.
                // croDocId is the portal identifier on the result path and the account id on the
                // fallback path.
                String downloadUrl = UrlHelper.getFileDownloadUrl(croId, croAccountId, croDocId);
                authFetcher.fetchBytes(downloadUrl, "pdf", new BytesCallback() {
                    @Override
                    public void onSuccess(byte[] responseBytes) {
                        // The file is saved under croTitle, the entity id, and not under the title
                        // used for the cache lookup.
                        saveDownloadedFile(responseBytes, croTitle);
                    }
                    @Override
                    public void onError(AuthError error) {
                        ErrorLogger.log(error.toString());
                        showErrorState();
                    }
                });
                return;
            }
            // On a cache hit the File itself goes into the arguments as a Serializable, together
            // with its name, so PdfFragment can open it without downloading again.
            Bundle bundle = new Bundle();
            Fragment fragment = new PdfFragment();
            bundle.putSerializable("file",file);
            bundle.putString("fileName", file.getName());
            fragment.setArguments(bundle);
            this.progressBarLayout.setVisibility(View.GONE);
            this.container.setVisibility(View.VISIBLE);
            // Checked again before setTitle and the fragment transaction, which both need the
            // activity.
            if (getActivity() == null || !isAdded()) return;
            getActivity().setTitle(title);
            getActivity().getSupportFragmentManager().beginTransaction().replace(ViewIds.container, fragment).commitAllowingStateLoss();
            return;
        }
        // These types have no in-app preview. Outside CalloutActivity the message layout says no
        // preview is available and the retry button is reused as an open-in-browser button. Inside
        // CalloutActivity the URL opens at once and the activity is finished.
        if (connectorType == ConnectorResultViewModel.CONNECTOR_TYPE.TOOLS || connectorType == ConnectorResultViewModel.CONNECTOR_TYPE.CREATOR_APPS || connectorType == ConnectorResultViewModel.CONNECTOR_TYPE.ZASK) {
            if (getActivity() == null || !isAdded()) return;
            if (!(getActivity() instanceof CalloutActivity)) {
                this.progressBarLayout.setVisibility(View.GONE);
                this.messageLayout.setVisibility(View.VISIBLE);
                this.container.setVisibility(View.GONE);
                this.image.setImageResource(DrawableRes.searchsdk_preview_not_supported);
                this.message.setText(StringRes.searchsdk_callout_meldalor_no_preview_available);
                this.messageInfo.setVisibility(View.GONE);
                this.retry.setVisibility(View.VISIBLE);
                filterChange.setVisibility(View.GONE);
                // getContext is needed for the string lookup below; when it is null the no-preview
                // layout stays without the browser button wired.
                if (getContext() == null || !isAdded()) return;
                final String text = getContext().getResources().getString(StringRes.searchsdk_callout_open_in_browser);
                retry.setText(text);
                retry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // String.valueOf turns a null url into the text "null", so Uri.parse
                        // receives a string and not null.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.valueOf(url)));
                        startActivity(intent);
                    }
                });
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(String.valueOf(url)));
                startActivity(intent);
                getActivity().finish();
            }
            return;
        }
        showNoPreviewError();
    }

    /**
     * The wiki fetch callback builds the view model through ViewModelFactory from the raw result,
     * resultViewModel and its service name. It saves the view model as calloutViewModel state
     * before rendering, so the next displayCallout takes the cached branch.
     */
    private ApiCallback createApiCallback() {
        return new ApiCallback() {
            @Override
            public void onSuccess(CalloutResultHolder holder) {
                ConnectorCalloutViewModel connectorCalloutViewModel =
                        (ConnectorCalloutViewModel) ViewModelFactory.createCalloutViewModel(
                                holder.getResult(), resultViewModel,resultViewModel.getServiceName());
                calloutViewModel.setState(connectorCalloutViewModel);
                loadWebContent(connectorCalloutViewModel);
            }

            @Override
            public void onError(CalloutError error) {
                // Every fetch failure goes to the same error state, which chooses its message by
                // connectivity.
                showErrorState();
            }
        };
    }

    /**
     * Saves the downloaded file in the connector cache directory and shows it in a {@link PdfFragment}.
     * Called for the PDF and image connector types.
     *
     * @param body     bytes of the downloaded file.
     * @param fileName name of the cached file.
     */
    private void saveDownloadedFile(byte[] body,String fileName) {
        File file;
        BufferedOutputStream os = null;
        try {
            if (getActivity() == null || !isAdded()) return;
            // mkdir creates only the single connector folder, inside the app cache directory.
            File connectorDirectory = new File(getActivity().getCacheDir().toString(), "connector");
            if (!connectorDirectory.exists()) {
                connectorDirectory.mkdir();
            }
            file = new File(connectorDirectory, fileName);
            // A canonical-path check rejects names such as "../x" that resolve outside the
            // connector folder. The thrown IOException lands in the catch below and shows the file
            // error message.
            if (!isInsideDirectory(connectorDirectory, file)) {
                throw new IOException("File name resolves outside the connector directory");
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            // FileOutputStream opens without append, so an existing file of the same name is
            // overwritten.
            os = new BufferedOutputStream(new FileOutputStream(file));

            os.write(body);
            os.flush();
            os.close();

            Bundle bundle = new Bundle();
            Fragment fragment = new PdfFragment();
            bundle.putSerializable("file", file);
            bundle.putString("fileName", file.getName());
            fragment.setArguments(bundle);
            // The progress layout is hidden only after the bytes are written; a failed write
            // leaves the screen to showErrorMessage instead.
            this.progressBarLayout.setVisibility(View.GONE);
            this.container.setVisibility(View.VISIBLE);
            if (getActivity() == null || !isAdded()) return;
            getActivity().getSupportFragmentManager().beginTransaction().replace(ViewIds.container, fragment).commitAllowingStateLoss();
        } catch (FileNotFoundException e) {
            showErrorMessage(getString(StringRes.searchsdk_download_error_file_error));
        } catch (IOException e) {
            showErrorMessage(getString(StringRes.searchsdk_download_error_file_error));
        } finally {
            // Closes the stream when an exception skipped the close call above.
            try {
                if (os != null) {
                    os.close();
                }
            } catch (IOException e) {
                showErrorMessage(getString(StringRes.searchsdk_download_error_file_error));
            }
        }
    }

    /**
     * Compares canonical paths, so ".." parts and symlinks are resolved first. The trailing
     * separator stops a sibling folder from matching. Example: the directory /c/connector gives
     * the prefix "/c/connector/", so "/c/connectorX/a" fails and "/c/connector/a.pdf" passes. The
     * directory itself also fails.
     */
    private static boolean isInsideDirectory(File directory, File file) throws IOException {
        String directoryPath = directory.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(directoryPath);
    }

    /**
     * Loads a class by name and reads its static FILE_PROVIDER_AUTHORITY field with
     * field.get(null). If the class or field is missing or cannot be accessed, a fixed default
     * authority is returned instead.
     */
    private static String loadFileProviderAuthority() {
        try {
            ClassLoader classLoader = ConnectorCallOutActivity.class.getClassLoader();
            Class<?> searchSDKAuthorityClass = classLoader.loadClass("com.zoho.searchsdk.data.SearchSDKAuthority");
            Field field = searchSDKAuthorityClass.getDeclaredField("FILE_PROVIDER_AUTHORITY");
            Object object = field.get(null);
            return object.toString();
        } catch (ClassNotFoundException | NoSuchFieldException | IllegalArgumentException | IllegalAccessException e) {
            return "com.zoho.searchsdk";
        }
    }

    /**
     * Renders a wiki callout by building a full HTML page from the content and prefixing relative
     * image URLs. The page is loaded with a null base URL, so it has no base against which
     * relative links could resolve.
     */
    private void loadWebContent(ConnectorCalloutViewModel viewModel) {
        String text = viewModel.getContent();
        viewModel.getWorkSpaceName();

        this.progressBarLayout.setVisibility(View.GONE);
        this.webView.setVisibility(View.VISIBLE);
        final String wikiHtmlPage = WikiHtmlUtils.prefixRelativeImageUrls(WikiHtmlUtils.buildWikiHtmlPage(text));
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        WebSettings webSettings = webView.getSettings();
        webSettings.setLoadsImagesAutomatically(true);
        // Single-column layout with pinch zoom enabled but the on-screen zoom buttons hidden.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        String finalHtml = wikiHtmlPage;
        // In dark theme the web view gets a fixed background colour and the dark wrapper;
        // otherwise the light wrapper is used and the background is left as it is.
        if (ThemeUtils.isDarkTheme(getActivity())) {
            webView.setBackgroundColor(0xFF323232);
            finalHtml = HtmlWrapper.wrapHtmlDark(wikiHtmlPage);
        } else {
            finalHtml = HtmlWrapper.wrapHtml(wikiHtmlPage);
        }

        // Adds 4 dp of padding on the left edge only.
        webView.setPadding(DimensionUtils.dpToPx(4), 0, 0, 0);
        webView.loadDataWithBaseURL(null, finalHtml, "text/html", "UTF-8", null);
    }

    /**
     * Hides retry, so the user cannot retry from this state. The message and image depend on
     * connectivity when the failure happens: the generic error when connected, the no-network
     * error otherwise.
     */
    private void showErrorState() {
        progressBarLayout.setVisibility(View.GONE);
        webView.setVisibility(View.GONE);
        messageLayout.setVisibility(View.VISIBLE);
        retry.setVisibility(View.GONE);
        if (SearchServiceUtils.isNetworkConnected(getContext())){
            message.setText(StringRes.searchsdk_error_sorry_something_went_wrong);
            messageInfo.setText(StringRes.searchsdk_error_info_please_try_again_or_refresh_the_page);
            image.setImageResource(DrawableRes.searchsdk_something_went_wrong);
        } else {
            message.setText(StringRes.searchsdk_error_no_network_connectivity);
            messageInfo.setText(StringRes.searchsdk_error_info_please_check_your_connection_again);
            image.setImageResource(DrawableRes.searchsdk_no_network_connectivity);
        }
    }


    /**
     * Builds the options menu only inside CalloutActivity; otherwise onViewCreated sets up the
     * fragment toolbar instead, and super is not called. open_in_app is always hidden.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (getActivity() != null && getActivity() instanceof CalloutActivity) {
            inflater.inflate(MenuResources.searchsdk_callout_menu, menu);
            MenuItem menuItem = menu.findItem(ViewIds.open_in_app);
            menuItem.setVisible(false);
            // hide copy and share when there is no URL to use
            if ((resultViewModel != null && !StringUtils.isNotEmpty(resultViewModel.getUrl())) || (resultViewModel == null && calloutViewModel8 != null && !StringUtils.isNotEmpty(calloutViewModel8.getUrl()))) {
                MenuItem copyItem = menu.findItem(ViewIds.copy);
                MenuItem shareItem = menu.findItem(ViewIds.share);
                copyItem.setVisible(false);
                shareItem.setVisible(false);
            }
            super.onCreateOptionsMenu(menu, inflater);
        }
    }

    /**
     * The main method that calls the displayCallout method for showing the user the relevant content.
     *
     * @param inflater           LayoutInflater.
     * @param container          ViewGroup.
     * @param savedInstanceState Bundle.
     * @return View.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // If there is no context or the fragment is not added, the current rootView3 is returned
        // unchanged and no callout is set up.
        if (getContext() == null || !isAdded()) return rootView3;
        this.rootView3 = super.onCreateView(inflater, container, savedInstanceState);
        // Both casts assume the holder currently holds connector objects. metaData is used only
        // for the portal identifier below.
        this.resultViewModel = (ConnectorResultViewModel) SearchResultsHolder.getInstance().getCurrentResultViewModel();
        metaData = (ConnectorMetaData) SearchResultsHolder.getInstance().getCurrentMetaDataObject();

        if (this.resultViewModel != null){
            String title = this.resultViewModel.getTitle();
            String wikiTitle=this.resultViewModel.getDocId();
            String spaceKey=this.resultViewModel.getWikiCatId();
            String pageId=this.resultViewModel.getWikiId();
            String croId=this.resultViewModel.getObjectId();
            String croAccountId=this.resultViewModel.getConnetorId();
            String croDocId = metaData.getPortalIdentifier();
            String croTitle=this.resultViewModel.getEntityID();
            String url = this.resultViewModel.getUrl();
            ConnectorResultViewModel.CONNECTOR_TYPE connectorType = this.resultViewModel.getConnectorType();
            displayCallout(title,wikiTitle,spaceKey,pageId,croId,croAccountId,croDocId,croTitle,url,connectorType);
        } else {
            // Fallback order: the preview view model's callout model first, then the one in
            // SearchResultsHolder.
            if (previewViewModel.getCalloutViewModel() != null || SearchResultsHolder.getInstance().getCurrentCalloutViewModel() != null) {
                calloutViewModel8 = (ConnectorCalloutViewModel) previewViewModel.getCalloutViewModel();
                if (calloutViewModel8 == null){
                    // otherwise fall back to the callout view model kept in SearchResultsHolder
                    calloutViewModel8 = (ConnectorCalloutViewModel) SearchResultsHolder.getInstance().getCurrentCalloutViewModel();
                }

                String title = this.calloutViewModel8.getTitle();
                String wikiTitle=this.calloutViewModel8.getDocId();
                String spaceKey=this.calloutViewModel8.getWikiCatId();
                String pageId=this.calloutViewModel8.getWikiId();
                String croId=this.calloutViewModel8.getObjectId();
                String croAccountId=this.calloutViewModel8.getConnetorId();
                String croDocId = this.calloutViewModel8.getAccountID();
                String croTitle=this.calloutViewModel8.getEntityID();
                String url = this.calloutViewModel8.getUrl();
                ConnectorResultViewModel.CONNECTOR_TYPE connectorType = this.calloutViewModel8.getConnectorType();
                displayCallout(title,wikiTitle,spaceKey,pageId,croId,croAccountId,croDocId,croTitle,url,connectorType);
            } else {
                // With no result and no callout model there is nothing to show, so a fixed message
                // is displayed.
                showErrorMessage("Something went wrong");
            }
        }
        return rootView3;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (getActivity() != null && getActivity() instanceof CalloutActivity) {
            if (item.getItemId() == ViewIds.copy) {

                // Copy uses resultViewModel's URL and falls back to calloutViewModel8. With
                // neither, it returns true without touching the clipboard or showing the snackbar.
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip =null;
                if(this.resultViewModel != null){
                    clip =  ClipData.newPlainText("", resultViewModel.getUrl());
                }else if(calloutViewModel8 != null){
                    clip =  ClipData.newPlainText("", calloutViewModel8.getUrl());
                }
                if (clip == null) return true;
                clipboard.setPrimaryClip(clip);
                LinkCopyFeedback.showLinkCopiedSnackbar(getView());

                return true;
            } else if (item.getItemId() == ViewIds.share) {
                // Share builds a plain-text ACTION_SEND. With neither view model, EXTRA_TEXT is
                // left out, but the chooser is still shown.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                if(this.resultViewModel != null){
                    sendIntent.putExtra(Intent.EXTRA_TEXT, resultViewModel.getUrl());
                }else if(calloutViewModel8!= null){
                    sendIntent.putExtra(Intent.EXTRA_TEXT, calloutViewModel8.getUrl());
                }
                sendIntent.setType("text/plain");
                // A null chooser title leaves the title to the system default.
                Intent shareIntent = Intent.createChooser(sendIntent, null);
                startActivity(shareIntent);
                return true;
            } else {
                // Items other than copy and share, and every item outside CalloutActivity, go to
                // the superclass.
                return super.onOptionsItemSelected(item);
            }
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs only outside CalloutActivity, where onCreateOptionsMenu does nothing, so the
        // fragment's own toolbar carries the menu instead.
        if (getActivity() == null || (getActivity() instanceof CalloutActivity)) return;
        // The menu is cleared before inflating so a second call does not add the items twice.
        if (toolbar.getMenu() != null){
            toolbar.getMenu().clear();
        }
        toolbar.inflateMenu(MenuResources.searchsdk_callout_menu);
        toolbar.getMenu().findItem(ViewIds.open_in_app).setVisible(false);
        // Copy and share are made visible first, so the URL check below alone decides whether they
        // stay shown.
        toolbar.getMenu().findItem(ViewIds.copy).setVisible(true);
        toolbar.getMenu().findItem(ViewIds.share).setVisible(true);
        // hide copy and share when there is no URL to use
        if ((resultViewModel != null && !StringUtils.isNotEmpty(resultViewModel.getUrl())) || (resultViewModel == null && calloutViewModel8 != null && !StringUtils.isNotEmpty(calloutViewModel8.getUrl()))) {
            MenuItem copyItem = toolbar.getMenu().findItem(ViewIds.copy);
            MenuItem shareItem = toolbar.getMenu().findItem(ViewIds.share);
            copyItem.setVisible(false);
            shareItem.setVisible(false);
        }
        // Mirrors onOptionsItemSelected for the toolbar: copy and share take the URL from
        // resultViewModel, else calloutViewModel8. Unhandled items return false.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == ViewIds.copy) {

                    ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip =null;
                    if(resultViewModel != null){
                        clip =  ClipData.newPlainText("", resultViewModel.getUrl());
                    }else if(calloutViewModel8 != null){
                        clip =  ClipData.newPlainText("", calloutViewModel8.getUrl());
                    }
                    clipboard.setPrimaryClip(clip);
                    LinkCopyFeedback.showLinkCopiedSnackbar(getView());

                    return true;
                } else if (item.getItemId() == ViewIds.share) {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    if(resultViewModel != null){
                        sendIntent.putExtra(Intent.EXTRA_TEXT, resultViewModel.getUrl());
                    }else if(calloutViewModel8 != null){
                        sendIntent.putExtra(Intent.EXTRA_TEXT, calloutViewModel8.getUrl());
                    }
                    sendIntent.setType("text/plain");
                    Intent shareIntent = Intent.createChooser(sendIntent, null);
                    startActivity(shareIntent);
                    return true;
                } else {
                    return false;
                }
            }
        });
    }
}
