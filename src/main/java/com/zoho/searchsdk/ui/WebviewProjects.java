/*
 * WebView whose text zoom follows a percentage read from MailViewHelper. Both constructors apply
 * it once when the view is created.
 */
package com.zoho.searchsdk.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import mailview.util.MailViewHelper;

public class WebviewProjects extends WebView {
    public WebviewProjects(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTextZoom(context);
    }

    public WebviewProjects(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTextZoom(context);
    }

    /**
     * WebSettings.setTextZoom treats 100 as unscaled text, so e.g. 130 enlarges text by 30%.
     */
    private void applyTextZoom(Context context) {
        int zoomPercent = MailViewHelper.getFontScalePercent(context);
        this.getSettings().setTextZoom(zoomPercent);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        heightMeasureSpec = Math.min(50, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
