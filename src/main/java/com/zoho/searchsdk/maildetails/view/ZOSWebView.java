/*
 * Provides a WebView base that applies the user's font scale as text zoom and builds and runs page
 * script calls. It also keeps parent views from intercepting touches during over-scroll and
 * multi-touch gestures.
 */
package com.zoho.searchsdk.maildetails.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.core.view.MotionEventCompat;

import mailview.util.MailViewHelper;

public class ZOSWebView extends WebView {


    public ZOSWebView(Context con, AttributeSet attrs) {
        super(con, attrs);
        configureWebView(con);
    }

    public ZOSWebView(Context con, AttributeSet attrs, int defStyle) {
        super(con, attrs, defStyle);
        configureWebView(con);
    }

    private void configureWebView(Context context) {
        this.getSettings().setTextZoom(MailViewHelper.getFontScalePercent(context));
        MailViewHelper.warmUp();
    }

    /**
     * Uses args[0] as the function name and joins the rest as comma-separated arguments through
     * toString, without quoting. For example, ("f", 3, "\"a\"") gives javascript:f(3,"a"). At
     * least one argument is required.
     */
    public String buildJavascriptCall(Object... args) {

        StringBuilder builder = new StringBuilder();
        builder.append("javascript:");
        builder.append(args[0]);
        builder.append("(");
        String sep = "";
        for (int i = 1; i < args.length; i++) {
            builder.append(sep);
            builder.append(args[i]);
            sep = ",";
        }
        builder.append(")");

        return builder.toString();
    }

    public void runJavascript(String javascript) {
        evaluateJavascript(javascript, null);
    }

    @Override
    public void evaluateJavascript(String script, ValueCallback<String> callback) {
        try {
            // If this throws IllegalStateException, the javascript: prefix lets loadUrl run the
            // same script instead, and the callback is dropped.
            super.evaluateJavascript(script, callback);
        } catch (IllegalStateException e) {
            e.printStackTrace();
            // Fall back to running the script through loadUrl.
            loadUrl(script);
        }
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);

        // Each over-scroll asks parent views to stop intercepting the current touch stream.
        requestDisallowInterceptTouchEvent(true);
    }

    @Override
        public boolean onTouchEvent(MotionEvent event) {
            // If pointer id 0 is absent from the event, the intercept state is left unchanged;
            // otherwise two or more pointers block parents from intercepting, and a single pointer
            // allows it again.
            if (MotionEventCompat.findPointerIndex(event, 0) == -1) {
                return super.onTouchEvent(event);
            }

            // Keep multi-touch gestures from being intercepted by parent views.
            requestDisallowInterceptTouchEvent(event.getPointerCount() >= 2);

            return super.onTouchEvent(event);
        }

}
