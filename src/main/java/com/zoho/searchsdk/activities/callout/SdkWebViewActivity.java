/*
 * Provides a base screen that shows web content with a spinning loader until the page is fully
 * loaded. onCreate applies the secure and status-bar window settings, binds the views and installs
 * two clients. The chrome client swaps the loader for the web view at 100% progress. The web
 * client injects a bundled stylesheet after each page finishes and sends most link taps to outside
 * apps. Subclasses load the actual URL after calling super.onCreate, and can use
 * setActionBarTitle, showErrorMessage and showNoPreview.
 */
package com.zoho.searchsdk.activities.callout;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.zoho.searchsdk.util.Logger2;
import com.zoho.searchsdk.view.ScrollableWebView;
import com.zoho.searchsdk.view.ZOSTextView;
import com.zoho.searchsdk.view.ZOSToolbar;

import app.prefs.AnimResources;
import app.prefs.ColorRes;
import app.prefs.LayoutRes;
import app.prefs.SearchSdk;
import app.prefs.StringRes;
import app.prefs.ViewIds;

import logging.ErrorLogger;

import java.io.InputStream;

public class SdkWebViewActivity extends AppCompatActivity {

    ScrollableWebView webView;
    ImageView loadingImage;
    ZOSToolbar toolbar;
    LinearLayout progressBarLayout;
    ZOSTextView errorMessage;
    private final static String TAG = SdkWebViewActivity.class.getSimpleName();

    final String defaultHtml =
            "<html>\n" +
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
                    "</html>";

    /**
     * Reads the help-page-style.css asset into a buffer sized by available() and Base64-encodes
     * it. It then runs a javascript: URL that decodes the text with atob and appends it as a style
     * element in the head. NO_WRAP keeps the encoded text on one line, so it fits inside a single
     * quoted JavaScript string.
     */
    protected void injectStyle(WebView webView) {

        InputStream inputStream = null;
        try {
            inputStream = SearchSdk.getContext().getAssets().open("help-page-style.css");

            // Read the input stream into a byte[]
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();

            // Encode the byte[] into a base64 String
            String encoded = Base64.encodeToString(buffer, Base64.NO_WRAP);
            // Load JavaScript that injects the CSS into the DOM
            webView.loadUrl("javascript:(function() {" +
                    "var parent = document.getElementsByTagName('head').item(0);" +
                    "var style = document.createElement('style');" +
                    "style.type = 'text/css';" +
                    // The browser Base64-decodes the CSS
                    "style.innerHTML = window.atob('" + encoded + "');" +
                    "parent.appendChild(style)" +
                    "})()");
        } catch (Exception e) {
            // Any failure is logged and the page is left without the extra style; the exception
            // does not propagate.
            ErrorLogger.log(e);
            Logger2.logError(TAG, "Failed to inject CSS while loading Connect callout", e);
        }
    }

    protected void setActionBarTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    /**
     * Hides both the page and the loader so only the message remains. A null error keeps whatever
     * text the layout already holds.
     */
    protected void showErrorMessage(String error) {
        webView.setVisibility(View.GONE);
        progressBarLayout.setVisibility(View.GONE);
        errorMessage.setVisibility(View.VISIBLE);

        if (error != null)
            errorMessage.setText(error);
    }

    protected void showNoPreview() {
        showErrorMessage(getString(StringRes.searchsdk_error_no_preview_available));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.searchsdk_web_view);
        if (!SearchSdk.isScreenCaptureAllowed())
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getResources().getColor(ColorRes.searchsdk_colorPrimary));
        if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        toolbar = findViewById(ViewIds.toolbar);
        progressBarLayout = findViewById(ViewIds.progress_bar_layout);
        progressBarLayout.setVisibility(View.VISIBLE);
        loadingImage = findViewById(ViewIds.loading_image);
        webView = findViewById(ViewIds.web_view);
        errorMessage = findViewById(ViewIds.error_message);

        Animation rotation = AnimationUtils.loadAnimation(this, AnimResources.searchsdk_rotation);
        loadingImage.startAnimation(rotation);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Only full progress reveals the page. Partial progress leaves the loader showing,
                // and a load that never reaches 100 keeps the loader on screen.
                if (newProgress == 100) {
                    progressBarLayout.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                }
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs for every finished page, including in-page navigations, so each page gets
                // the style again.
                injectStyle(view);
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // URLs ending in "?zgs=1" stay inside this web view; every other URL is handed to
                // an ACTION_VIEW intent for an outside app.
                if (String.valueOf(request.getUrl()).endsWith("?zgs=1"))
                    return false;
                try {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.valueOf(request.getUrl())));
                    startActivity(browserIntent);
                    return true;
                } catch (ActivityNotFoundException e) {
                    Logger2.logInfo(TAG, "shouldOverrideUrlLoading - " + e);
                    // When no app can open the link, the default WebViewClient handling applies,
                    // which loads it in this web view.
                    return super.shouldOverrideUrlLoading(view, request);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
