package com.zoho.searchsdk.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

/** The search SDK's toolbar. */
public class ZOSToolbar extends Toolbar {
    public ZOSToolbar(Context context) {
        super(context);
    }

    public ZOSToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZOSToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
