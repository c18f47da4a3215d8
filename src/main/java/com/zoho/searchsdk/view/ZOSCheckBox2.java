package com.zoho.searchsdk.view;

import android.content.Context;
import android.util.AttributeSet;

/** The check box row of the filter sheets (FilterBottomSheetFragment adds them by hand). */
public class ZOSCheckBox2 extends ZOSCheckBox {
    public ZOSCheckBox2(Context context) {
        super(context);
    }

    public ZOSCheckBox2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
