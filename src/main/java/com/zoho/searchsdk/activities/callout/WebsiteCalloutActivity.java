/*
 * Shows a preview of the website search result currently held by SearchResultsHolder inside the
 * inherited web view. onCreate reads the held view model and metadata, then takes one of two
 * paths. With no article id, it hands a video URL to another app, loads the page from the
 * rendering domain, or shows a static "Preview not available" page. With an article id, it fetches
 * a callout through the search API and renders the HTML it returns. The options menu offers copy
 * and share of the result's browser URL.
 */
package com.zoho.searchsdk.activities.callout;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import contactactions.CalloutActions;
import com.zoho.search.android.client.model.callout.WebsiteKBCallout;
import com.zoho.search.android.client.model.search.metadata.WebsiteMetaData;
import com.zoho.searchsdk.cache.SearchResultsHolder;
import com.zoho.searchsdk.util.LinkCopyFeedback;
import com.zoho.searchsdk.util.StringUtils;
import com.zoho.searchsdk.viewmodel.search.WebsiteResultViewModel;
import app.prefs.MenuResources;
import app.prefs.ViewIds;
import app.callout.ApiCallback;
import app.callout.CalloutError;
import app.callout.CalloutResultHolder;
import app.callout.CalloutUrl;
import search.sdk.SearchSdk;

public class WebsiteCalloutActivity extends com.zoho.searchsdk.activities.callout.SdkWebViewActivity {

    /**
     * Taken from the shared results holder in onCreate. It must be a WebsiteResultViewModel or the
     * cast throws. The menu code checks it for null to decide whether copy and share appear.
     */
    private WebsiteResultViewModel resultViewModel;

    /**
     * Metadata of the current result. It may be null, and in the no-article branch null selects
     * the placeholder page.
     */
    private WebsiteMetaData metaData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both reads come from the process-wide holder, so the activity shows whatever result was
        // current when it started; nothing is read from the intent.
        resultViewModel = (WebsiteResultViewModel) SearchResultsHolder.getInstance().getCurrentResultViewModel();
        metaData = (WebsiteMetaData) SearchResultsHolder.getInstance().getCurrentMetaDataObject();
        setActionBarTitle(resultViewModel.getTitle());
        String articleId = resultViewModel.getArticleID();

        // A null or empty article id means there is no knowledge-base article to fetch, so the
        // preview is built locally.
        if (articleId == null || articleId.isEmpty()) {
            // Video results are not rendered here. The URL goes out in an ACTION_VIEW intent and
            // this activity finishes at once, so it never shows its own page.
            if (StringUtils.isNotEmpty(resultViewModel.getVideoURL())) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(resultViewModel.getVideoURL())));
                finish();
            } else if (metaData != null) {
                // The page URL is https plus the rendering domain, with the result path appended
                // directly after it and a zgs=1 query parameter added.
                webView.loadUrl("https://" + metaData.getRenderingDomain() + resultViewModel.getPath() + "?zgs=1");
            } else {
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
        } else {
            // Article results are fetched as callouts keyed by the article id and the portal id
            // from the metadata.
            CalloutUrl calloutUrl = new CalloutUrl.WebsiteBuilder()
                    .setAId(articleId)
                    .setPortalIdWeb(metaData.getPortalID())
                    .build();

            SearchSdk.getSearchApi().fetchCallout(calloutUrl, new ApiCallback() {
                @Override
                public void onError(final CalloutError error) {
                    // A fetch error shows the same static placeholder page as the no-metadata
                    // case.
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


                @Override
                public void onSuccess(final CalloutResultHolder resultHolder) {
                    // Only a WebsiteKBCallout result is rendered; any other result type leaves the
                    // web view as it was.
                    if (resultHolder.getResult() instanceof WebsiteKBCallout) {
                        WebsiteKBCallout websiteKBCallout = (WebsiteKBCallout) resultHolder.getResult();

                        if (websiteKBCallout.getHtmlContent() != null) {
                            // Server HTML is loaded with a null base URL, so relative links inside
                            // it resolve against about:blank rather than a site origin.
                            webView.loadDataWithBaseURL(null, websiteKBCallout.getHtmlContent(), "text/html", "UTF-8", null);
                        } else {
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
                    }
                }
            });
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Open-in-app is always hidden on this screen, while copy and share appear only when a
        // result view model was found.
        getMenuInflater().inflate(MenuResources.searchsdk_callout_menu, menu);
        MenuItem openInApp = menu.findItem(ViewIds.open_in_app);
        openInApp.setVisible(false);

        MenuItem copy = menu.findItem(ViewIds.copy);
        boolean isVisible = resultViewModel != null;
        copy.setVisible(isVisible);
        menu.findItem(ViewIds.share).setVisible(isVisible);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int itemId = item.getItemId();

        if (itemId == ViewIds.copy && resultViewModel != null) {
            ClipboardManager myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // The browser URL is copied as plain text under an empty clip label, then a snackbar
            // anchored on the web view confirms the copy.
            ClipData myClip = ClipData.newPlainText("", resultViewModel.getBrowserUrl());
            myClipboard.setPrimaryClip(myClip);
            LinkCopyFeedback.showLinkCopiedSnackbar(webView);
            return true;
        } else if (itemId == ViewIds.share) {
            // Share hands the same browser URL to the shared callout actions helper.
            CalloutActions.share(this, resultViewModel.getBrowserUrl());
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
