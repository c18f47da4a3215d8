package com.zoho.searchsdk.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/** The search SDK's switch. */
public class ZOSSwitch extends SwitchCompat {
    public ZOSSwitch(Context context) {
        super(context);
    }

    public ZOSSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
