package com.zoho.searchsdk.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The search SDK's view pager (the tabs of the Books contact callout). */
public class ZOSViewPager extends ViewPager {
    public ZOSViewPager(Context context) {
        super(context);
    }

    public ZOSViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
