/*
 * Copies the view with id gridview_layout from an activity into a GridViewManager's gridViewLayout
 * field during construction, so the activity's content view must already be set.
 */
package com.zoho.sheet.android.reader.feature.grid;

import android.app.Activity;

import com.zoho.sheet.android.viewer.R;

public class GridViewManagerBinder {

    public GridViewManagerBinder(GridViewManager gridViewManager, Activity activity) {
        bindViews(gridViewManager, activity);
    }

    void bindViews(GridViewManager gridViewManager, Activity activity) {
        gridViewManager.gridViewLayout = activity.findViewById(R.id.gridview_layout);
    }
}
