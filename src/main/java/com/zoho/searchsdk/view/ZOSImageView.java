package com.zoho.searchsdk.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The search SDK's image view: icons tinted with one colour. */
public class ZOSImageView extends AppCompatImageView {
    public ZOSImageView(Context context) {
        super(context);
    }

    public ZOSImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZOSImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setColor(int color) {
        setColorFilter(color);
    }
}
