package com.zoho.shapes.view;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A frame whose children are drawn into one layer, so that a view's alpha and a path cleared
 * from it apply to what all children drew together.
 */
public class SingleLayerFrameLayout extends FrameLayout {
    public SingleLayerFrameLayout(Context context) {
        super(context);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }
}
