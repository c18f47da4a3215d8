/*
 * Shows a preview for the connector search result currently stored in SearchResultsHolder,
 * choosing what to do from the result's connector type. Wiki results are fetched through the
 * search API and rendered as HTML in the inherited web view. Contact and department results are
 * handed on to ConnectorContactCallOutActivity. PDF and image results are downloaded with
 * AuthFetcher into the app cache and shown in a PdfFragment. Tool, creator app and ZASK results
 * open their URL in another app. onCreate reads the view model and metadata from the holder before
 * it branches, so both must be set there before this activity starts.
 */
package com.zoho.searchsdk.activities.callout;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zoho.search.android.client.model.callout.ConnectorCallOut;
import com.zoho.search.android.client.model.search.metadata.ConnectorMetaData;
import com.zoho.searchsdk.cache.SearchResultsHolder;
import com.zoho.searchsdk.fragments.callout.PdfFragment;
import com.zoho.searchsdk.util.DimensionUtils;
import com.zoho.searchsdk.util.HtmlWrapper;
import com.zoho.searchsdk.util.SearchServiceUtils;
import com.zoho.searchsdk.util.SnackbarUtils;
import com.zoho.searchsdk.util.ThemeUtils;
import com.zoho.searchsdk.util.UrlHelper;
import com.zoho.searchsdk.util.WikiHtmlUtils;
import com.zoho.searchsdk.viewmodel.search.ConnectorResultViewModel;

import app.prefs.StringRes;
import app.prefs.ViewIds;

import app.callout.ApiCallback;
import app.callout.CalloutError;
import app.callout.CalloutResultHolder;
import app.callout.CalloutUrl;

import app.network2.AuthError;
import app.network2.AuthFetcher;
import app.network2.BytesCallback;

import search.sdk.SearchSdk;

import logging.ErrorLogger;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;

public class ConnectorCallOutActivity extends SdkWebViewActivity {

    /**
     * Resolved once, when the class is initialised, by the reflective lookup below.
     */
    public static final String fileProviderAuthority = getFileProviderAuthority();

    /**
     * Both fields are filled from SearchResultsHolder in onCreate and are read later by the
     * download callback.
     */
    private ConnectorResultViewModel resultViewModel;
    private ConnectorMetaData metaData;

    /**
     * Builds the callback for the wiki callout request. On success the returned content goes
     * through two steps: it is turned into a full page, and the result is then wrapped for the
     * current theme before it is loaded into the web view. On error the web view stays hidden and
     * a snackbar explains the failure.
     */
    private ApiCallback createWikiCallback() {
        return new ApiCallback() {
            @Override
            public void onSuccess(CalloutResultHolder resultHolder) {
                // The cast assumes a connector callout request always yields a ConnectorCallOut
                // result.
                ConnectorCallOut connectorCallOut = (ConnectorCallOut) resultHolder.getResult();
                String wikiContent = connectorCallOut.getContent();
                String workspaceName = connectorCallOut.getWorkSpaceName();
                // The loading layout is swapped for the web view before the content is loaded.
                progressBarLayout.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);

                String fullWikiPage = WikiHtmlUtils.buildWikiHtmlPage(wikiContent);
                // This runs on the complete page built on the line above, so image URLs inside the
                // wrapper markup are covered too.
                fullWikiPage = WikiHtmlUtils.prefixRelativeImageUrls(fullWikiPage);
                webView.setVerticalScrollBarEnabled(false);
                webView.setHorizontalScrollBarEnabled(false);
                WebSettings webSettings = webView.getSettings();
                webSettings.setLoadsImagesAutomatically(true);
                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
                webSettings.setSupportZoom(true);
                webSettings.setBuiltInZoomControls(true);
                // Built-in zoom is on but the on-screen zoom buttons are off, which leaves pinch
                // zoom as the only control.
                webSettings.setDisplayZoomControls(false);

                String htmlData;
                // In a dark theme the web view's own background is set as well as the dark HTML
                // wrapper, so areas the page does not paint match the page.
                if(ThemeUtils.isDarkTheme(ConnectorCallOutActivity.this)) {
                    webView.setBackgroundColor(0xFF323232);
                    htmlData = HtmlWrapper.wrapHtmlDark(fullWikiPage);
                } else {
                    htmlData = HtmlWrapper.wrapHtml(fullWikiPage);
                }
                // Adds a 4dp left inset, converted to pixels for the current screen density.
                webView.setPadding(DimensionUtils.dpToPx(4) , 0, 0, 0);
                // The base URL is null, so relative references in the markup have no page address
                // to resolve against.
                webView.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
            }

            @Override
            public void onError(CalloutError error) {
                // Both the spinner and the web view are hidden, so only the snackbar tells the
                // user what happened.
                progressBarLayout.setVisibility(View.GONE);
                webView.setVisibility(View.GONE);
                // Without a connection the generic no-network snackbar is shown. Otherwise a
                // request-failed message is shown with a duration argument of 0.
                if (!SearchServiceUtils.isNetworkConnected(ConnectorCallOutActivity.this))
                    SearchServiceUtils.showNoNetworkSnackbar(webView);
                else
                    SnackbarUtils.showDismissableMessageWithDuration(webView, getString(StringRes.searchsdk_error_request_failed), 0);
            }
        };
    }

    // Reads the authority from SearchSDKAuthority when that class is present, else keeps the default.
    private static String getFileProviderAuthority() {
        String authority = "com.zoho.searchsdk";
        try {
            Class<?> sdkClass = ConnectorCallOutActivity.class.getClassLoader().loadClass("com.zoho.searchsdk.data.SearchSDKAuthority");
            Field authorityField = sdkClass.getDeclaredField("FILE_PROVIDER_AUTHORITY");
            // get(null) reads the field as a static field. Any of the caught lookup failures
            // leaves the default authority in place.
            authority = authorityField.get(null).toString();
        } catch (ClassNotFoundException | NoSuchFieldException | IllegalArgumentException | IllegalAccessException e) {
        }
        return authority;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The superclass must run first, because the branches below use views and helpers it sets
        // up.
        super.onCreate(savedInstanceState);

        // The casts require the holder to contain connector objects. Any other type throws
        // ClassCastException here.
        resultViewModel = (ConnectorResultViewModel) SearchResultsHolder.getInstance().getCurrentResultViewModel();
        metaData = (ConnectorMetaData) SearchResultsHolder.getInstance().getCurrentMetaDataObject();

        setActionBarTitle(resultViewModel.getTitle());

        ConnectorResultViewModel.CONNECTOR_TYPE connectorType = resultViewModel.getConnectorType();

        // A wiki preview is identified by three ids: document, wiki category and wiki. The page is
        // rendered when the callback fires.
        if (connectorType == ConnectorResultViewModel.CONNECTOR_TYPE.WIKI) {
            CalloutUrl url = new CalloutUrl.ConnectorBuilder()
                    .setDocIdDoc(resultViewModel.getDocId())
                    .setWikiCatIdDoc(resultViewModel.getWikiCatId())
                    .setWikiIdDoc(resultViewModel.getWikiId())
                    .build();
            SearchSdk.getSearchApi().fetchCallout(url, createWikiCallback());
        } else if (connectorType == ConnectorResultViewModel.CONNECTOR_TYPE.CONTACTS || connectorType == ConnectorResultViewModel.CONNECTOR_TYPE.DEPARTMENT) {
            // No extras are put on the intent. This activity finishes so that Back does not return
            // to an empty preview screen.
            Intent intent = new Intent(this, ConnectorContactCallOutActivity.class);
            startActivity(intent);
            finish();
        } else if (connectorType == ConnectorResultViewModel.CONNECTOR_TYPE.PDF || connectorType == ConnectorResultViewModel.CONNECTOR_TYPE.IMAGES) {
            // Location in the cache checked for an already-downloaded copy, built from the object
            // id and the title.
            File file = new File(getCacheDir() + "/" + "connector" + "/" + resultViewModel.getObjectId() + "/" + resultViewModel.getTitle());
            if(file.exists()){
            }else{
                AuthFetcher authFetcher = new AuthFetcher();

                // The preview URL is built from the object id, the connector id and the portal
                // identifier in the metadata.
                authFetcher.fetchPdf(UrlHelper.getPdfPreviewUrl(resultViewModel.getObjectId(), resultViewModel.getConnetorId(),metaData.getPortalIdentifier()), new BytesCallback() {
                    @Override
                    public void onSuccess(byte[] bytes) {
                        try {
                            // Creates the connector folder under the cache directory on first use.
                            // The result of mkdir is not checked, so a failure shows up later as
                            // an IOException.
                            File cacheFolder = new File(getCacheDir().toString(),"connector");

                            if(!cacheFolder.exists()) {
                                cacheFolder.mkdir();
                            }
                            // The downloaded file is named after the entity id.
                            File pdf = new File(cacheFolder,resultViewModel.getEntityID());
                            if(!pdf.exists()) {
                                pdf.createNewFile();
                            }

                            // Opening a FileOutputStream truncates the file, so a rerun replaces
                            // the old content. Try-with-resources closes the stream even if the
                            // write fails.
                            try (BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(pdf))) {
                                bufferedOutputStream.write(bytes);
                                bufferedOutputStream.flush();
                            }

                            Bundle bundle = new Bundle();
                            PdfFragment pdfFragment = new PdfFragment();
                            // File implements Serializable, so it can travel in the fragment's
                            // arguments together with its plain name.
                            bundle.putSerializable("file", pdf);
                            bundle.putString("fileName", pdf.getName());
                            pdfFragment.setArguments(bundle);
                            FragmentManager fragmentManager = getSupportFragmentManager();
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            // replace() drops any fragment already in the container, so a second
                            // successful download shows a single viewer.
                            transaction.replace(ViewIds.pdf_container, pdfFragment).commit();

                        } catch (IOException e) {
                            // Covers failures from createNewFile and from writing the bytes.
                            showErrorMessage(getString(StringRes.searchsdk_download_error_file_error));
                        }
                    }

                    @Override
                    public void onError(AuthError error) {
                        // The error is always logged, and then the message shown depends on
                        // whether the device has a connection.
                        ErrorLogger.logError(error.toString());
                        if(!SearchServiceUtils.isNetworkConnected(ConnectorCallOutActivity.this)) {
                            showErrorMessage(getString(StringRes.searchsdk_error_no_network_connectivity));
                        } else {
                            showErrorMessage(getString(StringRes.searchsdk_error_sorry_something_went_wrong));
                        }
                    }
                });
            }
        } else if (connectorType == ConnectorResultViewModel.CONNECTOR_TYPE.TOOLS || connectorType == ConnectorResultViewModel.CONNECTOR_TYPE.CREATOR_APPS || connectorType == ConnectorResultViewModel.CONNECTOR_TYPE.ZASK) {
            // String.valueOf turns a null URL into the text "null" instead of throwing.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.valueOf(resultViewModel.getUrl())));
            startActivity(intent);
            finish();
        } else {
            // Any connector type not matched above ends here.
            showNoPreview();
        }
    }
}
