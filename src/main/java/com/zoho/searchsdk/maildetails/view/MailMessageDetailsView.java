/*
 * Shows one mail message in a web view. setMessageContent or its dark variant loads a light or
 * dark HTML shell page. When that page finishes loading, the client pushes the base URL, the
 * message body and an image show or hide call into the page script, reading the image option, ids
 * and sources that were set beforehand. A client created once the SDK supplies an auth token
 * fetches protected inline images with that token. A JavaScript bridge lets the page report
 * content and render completion, hand back HTML for printing and open the image viewer.
 */
package com.zoho.searchsdk.maildetails.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zoho.searchsdk.imageviewer.view.ImageViewer;

import app.sdk.AppSdk;
import app.sdk.StringIds;

import mail.AuthCallback;

import listener.ContentUpdateListener;
import listener.DetailsLoadedListener;

import mailview.util.MailViewHelper;
import mailview.util.TrustedUrlChecker;

import imagesdk.ImageLoader;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint({"NewApi", "SetJavaScriptEnabled"})
public class MailMessageDetailsView extends ZOSWebView {

    private Context context;
    private String processedContent;
    private String rawContent;
    private boolean digitsReceived = false;

    private ContentUpdateListener contentUpdateListener;
    private DetailsLoadedListener detailsLoadedListener;
    // onPageFinished uses this to choose the page's hideImage call for "both" and showImage for
    // "display", "remove" or "none"; any other value triggers neither.
    private String imageDisplayOption = "display";
    private String imageIds = "";
    // Flattened from a JSON array string by MailViewHelper; intercepted URLs found in this string
    // are left to the default loading instead of the token fetch.
    private String imageSrcs = "";
    private PrintContentListener printListener = null;
    // Connection timeout in milliseconds for image fetches; setup replaces it with a value from a
    // string resource.
    private int connectTimeout = 30_000;


    public MailMessageDetailsView(Context con, AttributeSet attrs) {
        super(con, attrs);
        setup(con);
    }

    public MailMessageDetailsView(Context con, AttributeSet attrs, int defStyle) {
        super(con, attrs, defStyle);
        setup(con);
    }

    // Opens a GET to the URL with the token in the Authorization header, plus every entry of the
    // SDK settings map as an extra header, and returns the body stream. It returns null when
    // opening fails with an IOException, which HttpURLConnection also throws for an HTTP error
    // status.
    private InputStream openAuthorizedStream(String placeId, String authToken) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(placeId).openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(this.connectTimeout);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.setRequestProperty("Content-Language", "en-US");
            connection.addRequestProperty("Authorization", "Zoho-oauthtoken " + authToken);
            Map<String, String> customHeader = AppSdk.getSettings();
            if (customHeader != null && !customHeader.isEmpty()) {
                for (Map.Entry<String, String> entry : customHeader.entrySet()) {
                    connection.addRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            return connection.getInputStream();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    // Web client bound to one auth token; setup installs it only from the token callback.
    public class MailWebViewClient extends WebViewClient {

        Context context;
        String authToken;

        public MailWebViewClient(Context context,String authToken) {
            this.context = context;
            this.authToken = authToken;
        }

        /**
         * Removes the first authtoken parameter up to and including its next ampersand. For
         * example, a?x=1&authtoken=t&y=2 becomes a?x=1&y=2, and a?x=1&authtoken=t, with no later
         * ampersand, becomes a?x=1&.
         */
        private String stripAuthToken(String placeId) {
            if (placeId.contains("authtoken")) {
                int auth = placeId.indexOf("authtoken");
                int end = placeId.indexOf("&", auth + 1);
                if (end == -1) {
                    return placeId.substring(0, auth);
                }

                return placeId.substring(0, auth) +
                        placeId.substring(end + 1);
            }
            return placeId;
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            try {
                // Only trusted URLs that carry one of the two image path markers and are not in
                // imageSrcs are fetched here with the token; all other requests, and any
                // exception, fall back to default handling.
                if (TrustedUrlChecker.isTrustedUrl(request.getUrl().toString())) {
                    if (request.getUrl().toString().contains("ImageDisplayForMobile") || request.getUrl().toString().contains("ImageSignatureForAPI")) {
                        if (imageSrcs == null || !imageSrcs.contains(request.getUrl().toString())) {
                            String placeId = stripAuthToken(request.getUrl().toString());
                            InputStream is = openAuthorizedStream(placeId, authToken);
                            WebResourceResponse resourceResponse = new WebResourceResponse("image/*", null, is);
                            return resourceResponse; //open the url stream
                        }
                    }
                }
            } catch (Exception e) {
                return super.shouldInterceptRequest(view, request);

            }
            return super.shouldInterceptRequest(view, request);
        }


        /**
         * Detaches and destroys this WebView after its renderer crashes or is killed; returning
         * true reports the loss as handled, so the app process is not terminated with it.
         */
        @Override
        public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
            // The render process has crashed or was killed.

            if (view != null) {
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                view.destroy();
            }
            return true;
        }


        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The base URL comes from a string resource and is quoted as a JavaScript string
            // literal before it is passed.
            runJavascript(buildJavascriptCall("setBaseURL", JSONObject.quote(context.getResources().getString(StringIds.md_mail_server_url))));

            if (rawContent != null) {
                // The rewritten text replaces rawContent itself before the body is sent to the
                // page.
                rawContent = MailViewHelper.rewriteImageUrls(rawContent, "");

            }
            // setContent receives the view's measured width in pixels, which is 0 if the view has
            // not been measured yet, and the quoted body.
            runJavascript(buildJavascriptCall("setContent", getMeasuredWidth(), JSONObject.quote(rawContent)));

            if ("both".equals(imageDisplayOption)) {
                runJavascript(buildJavascriptCall("hideImage", JSONObject.quote(imageIds)));
            } else if ("display".equals(imageDisplayOption) || "remove".equals(imageDisplayOption) || "none".equals(imageDisplayOption)) {
                runJavascript(buildJavascriptCall("showImage", JSONObject.quote(imageIds), JSONObject.quote(imageSrcs)));
            }

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link the page tries to open goes to MailViewHelper.openUrl, and returning true
            // keeps the WebView from navigating away from the message.
            MailViewHelper.openUrl(context, url);
            return true;

        }
    }

    public static class MailWebChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // Returning false lets the WebView apply its default console message handling.
            return false;
        }
    }


    @SuppressLint({"NewApi", "SetJavaScriptEnabled"})
    private void setup(final Context context) {
        this.context = context;
        // When the SDK reports it is not enabled, long presses are consumed and long click is
        // turned off, so a long press produces no default action.
        if (!AppSdk.isEnabled()) {
            setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
            setLongClickable(false);
        }

        setWebChromeClient(new MailWebChromeClient());
        // Until this callback supplies a token, the view keeps WebView's default client, so
        // earlier loads get no image interception, link handling or content push; a dismiss leaves
        // it that way.
        AppSdk.track(new AuthCallback() {
            @Override
            public void onDismiss() {

            }

            @Override
            public void onTrack(String authToken) {
                setWebViewClient(new MailWebViewClient(context,authToken));
            }
        });

        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);

        WebSettings settings = this.getSettings();

        settings.setLoadsImagesAutomatically(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        // Initial scale 1, together with wide viewport and overview mode, lets the WebView zoom
        // out until the page width fits the view.
        setInitialScale(1);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // JavaScript must be on for the page functions called in onPageFinished and for the bridge
        // added next.
        settings.setJavaScriptEnabled(true);
        addJsBridge();
        // The resource must hold a plain integer of milliseconds, or parseInt throws out of the
        // constructor.
        this.connectTimeout = Integer.parseInt(context.getResources().getString(StringIds.md_webresourse_req_timeout));

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posted so that the 650 ms fade-in starts after attachment completes; fill-after keeps
        // the view fully opaque once the animation ends.
        post(new Runnable() {
            public void run() {
                AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                alphaAnimation.setDuration(650);
                alphaAnimation.setFillAfter(true);
                startAnimation(alphaAnimation);
            }
        });
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        // Vertical clamping is always reported as false; the call lands in ZOSWebView, which also
        // stops parent views from intercepting touches.
        super.onOverScrolled(scrollX, scrollY, clampedX, false);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Resets the vertical offset to 0 on every scroll change, so only the horizontal position
        // is kept.
        scrollTo(l, 0);
        requestLayout();
    }

    @SuppressLint("AddJavascriptInterface")
    public void addJsBridge() {

        // Methods below are callable from page script as AndroidJSInterface. They run on the
        // WebView's bridge thread rather than the UI thread, so the listeners they notify get
        // their callbacks there.
        addJavascriptInterface(new Object() {

            @JavascriptInterface
            @SuppressWarnings("unused")
            public void setMoreHeight() {

            }

            @JavascriptInterface
            @SuppressWarnings("unused")
            public void showImage(String base64) {
                byte[] decodedString = Base64.decode(base64, Base64.DEFAULT);
                BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

            }

            @JavascriptInterface
            @SuppressWarnings("unused")
            public void contentSet() {

                if (contentUpdateListener != null) {
                    contentUpdateListener.onContentSet();
                }
            }

            @JavascriptInterface
            @SuppressWarnings("unused")
            public void finishedRendering() {

                if (detailsLoadedListener != null) {
                    detailsLoadedListener.onDetailsLoaded();
                }
            }

            @JavascriptInterface
            @SuppressWarnings("unused")
            public void sendToAndroid(String height, boolean imagesExpected) {

                if (TextUtils.isDigitsOnly(height)) {
                    Float.parseFloat(height);
                    if (!digitsReceived) {

                        digitsReceived = true;
                    }
                }
            }


            @JavascriptInterface
            @SuppressWarnings("unused")
            public void getHTML(String html) {
                if (printListener != null) {
                    printListener.onHtmlReceived(html);
                }
            }


            //image viewer click event
            @JavascriptInterface
            @SuppressWarnings("unused")
            public void showToast(String images, String currentUrl) {
                // Opens the image viewer with the page's images string and the tapped URL as
                // extras, after pointing the image loader at ImageViewerAuthImpl for headers and
                // tokens.
                Intent intent = new Intent(context, ImageViewer.class);
                JSONArray jsonArray = new JSONArray();
                try {
                    JSONObject imageModel = new JSONObject();
                    imageModel.put("fileId", currentUrl);
                    imageModel.put("contentType", "image/jpg");
                    jsonArray.put(imageModel);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ImageLoader.getInstance(context).setAuthProviderClassName("com.zoho.searchsdk.maildetails.auth.ImageViewerAuthImpl");
                intent.putExtra("images",images);
                intent.putExtra("url",currentUrl);
                context.startActivity(intent);

            }
        }, "AndroidJSInterface");
    }


    public void setContentUpdateListener(ContentUpdateListener contentUpdateListener) {
        this.contentUpdateListener = contentUpdateListener;
    }

    public void setDetailsLoadedListener(DetailsLoadedListener detailsLoadedListener) {
        this.detailsLoadedListener = detailsLoadedListener;
    }

    // The image option, ids and sources are read only in onPageFinished, so they must be set
    // before the message page finishes loading.
    public void setImageDisplayOption(String imageDisplayOption) {
        this.imageDisplayOption = imageDisplayOption;
    }

    public void setImageIdArr(String imageIdArr) {
        this.imageIds = MailViewHelper.flattenJsonArray(imageIdArr);
    }

    public void setImageSrcArr(String imageSrcArr) {
        this.imageSrcs = MailViewHelper.flattenJsonArray(imageSrcArr);
    }

    // The body is not part of the loaded HTML; it is kept in rawContent, even when null, and
    // onPageFinished pushes it once the light shell page with the named font has loaded.
    public void setMessageContent(String content) {
        if (content != null) {
            processedContent = MailViewHelper.rewriteImageUrls(content, "");
        }

        this.rawContent = content;
        loadDataWithBaseURL(null, MailViewHelper.buildLightHtml("Roboto-Regular.ttf"), "text/html", "UTF-8", null);
    }

    // Same flow as setMessageContent, but it loads the dark shell page.
    public void setMessageContentForDark(String content) {

        if (content != null) {
            processedContent = MailViewHelper.rewriteImageUrls(content, "");
        }
        this.rawContent = content;
        loadDataWithBaseURL(null, MailViewHelper.buildDarkHtml("Roboto-Regular.ttf"), "text/html", "UTF-8", null);
    }

    public void setPrintListerner(PrintContentListener printlistener) {
        this.printListener = printlistener;
    }

    public interface PrintContentListener {
        void onHtmlReceived(String html);
    }


}
