/*
 * A LinearLayout that holds two values for its callers, a touched flag and an arbitrary data
 * object, through plain getters and setters.
 */
package com.zoho.work.drive.kit.core.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public final class ChipRootView extends LinearLayout {

    /**
     * Never read by the layout itself. It changes only through setHasTouched.
     */
    private boolean isHasTouched;
    /**
     * Any object a caller attaches to this chip. It is kept and returned as is.
     */
    private Object dataForView;

    public final boolean isHasTouched() {
        return this.isHasTouched;
    }

    public final void setHasTouched(boolean isHasTouched) {
        this.isHasTouched = isHasTouched;
    }

    public final Object getDataForView() {
        return this.dataForView;
    }

    public final void setDataForView(Object dataForView) {
        this.dataForView = dataForView;
    }

    public ChipRootView(Context context) {
        super(context);
    }

    public ChipRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChipRootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
