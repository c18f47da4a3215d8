package com.zoho.searchsdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** A web view inside a scrolling callout: it keeps its touches while it can scroll itself. */
public class ScrollableWebView extends WebView {
    public ScrollableWebView(Context context) {
        super(context);
    }

    public ScrollableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(android.view.MotionEvent event) {
        getParent().requestDisallowInterceptTouchEvent(canScrollVertically(1) || canScrollVertically(-1));
        return super.onTouchEvent(event);
    }
}
