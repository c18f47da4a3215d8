/*
 * Frame layout that lets children draw outside its bounds and stores a horizontal and vertical
 * padding pair, set together through setPaddingValue.
 */
package com.zoho.shapes.view;

import android.content.Context;

public class CapsuleView extends SingleLayerFrameLayout {
    private float paddingX;
    private float paddingY;

    public CapsuleView(Context context) {
        super(context);
        this.setClipChildren(false);
    }

    public float getPaddingX() {
        return paddingX;
    }

    public float getPaddingY() {
        return paddingY;
    }

    public void setPaddingValue(float paddingX, float paddingY) {
        this.paddingX = paddingX;
        this.paddingY = paddingY;
    }
}
