/*
 * Looks up the grid layout view in the activity by its resource id and stores it on the given
 * GridLayoutCallbackView. The binding happens inside the constructor.
 */
package com.zoho.sheet.android.reader.feature.grid;

import android.app.Activity;

import com.zoho.sheet.android.viewer.R;

public class GridLayoutCallbackViewBinder {

    public GridLayoutCallbackViewBinder(GridLayoutCallbackView gridLayoutCallbackView, Activity activity) {
        bindViews(gridLayoutCallbackView, activity);
    }

    void bindViews(GridLayoutCallbackView gridLayoutCallbackView, Activity activity) {
        // findViewById returns null when the current layout has no view with this id, and that
        // null is stored as is.
        gridLayoutCallbackView.gridViewLayout = activity.findViewById(R.id.gridview_layout);
    }
}
