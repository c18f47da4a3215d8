package com.zoho.searchsdk.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** The search SDK's text field. */
public class ZOSEditText extends AppCompatEditText {
    public ZOSEditText(Context context) {
        super(context);
    }

    public ZOSEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
