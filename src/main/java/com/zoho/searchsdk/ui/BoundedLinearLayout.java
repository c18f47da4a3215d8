/*
 * Caps the width this layout measures with and passes the capped width to a linked MyFlexBoxLayout
 * as its maximum. applyBounds stores the limit and the mode, then requests a new layout; onMeasure
 * shrinks the incoming width spec, keeping its mode, before the normal LinearLayout measure runs.
 */
package com.zoho.searchsdk.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.zoho.searchsdk.util.DimensionUtils;

public final class BoundedLinearLayout extends LinearLayout {

    private int maxWidth;
    private boolean bounded;
    private MyFlexBoxLayout flexLayout;

    public BoundedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void applyBounds(int maxWidth, boolean bounded, MyFlexBoxLayout flexLayout) {
        this.bounded = bounded;
        this.flexLayout = flexLayout;

        int cappedMax = DimensionUtils.dpToPx(290);

        // When unbounded, a limit of 0 or of at least 290dp becomes 290dp; e.g. 400px at density 1
        // becomes 290px. When bounded, the given value is kept as is, even 0.
        this.maxWidth = (!bounded && (maxWidth >= cappedMax || maxWidth == 0))
                ? cappedMax
                : maxWidth;

        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int specSize = MeasureSpec.getSize(widthMeasureSpec);

        if (bounded && specSize > maxWidth) {
            int mode = MeasureSpec.getMode(widthMeasureSpec);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, mode);
        } else if (!bounded && 1 <= maxWidth && maxWidth < specSize) {
            int mode = MeasureSpec.getMode(widthMeasureSpec);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, mode);
        }

        if (flexLayout != null) {
            flexLayout.setMaxWidth(MeasureSpec.getSize(widthMeasureSpec));
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
