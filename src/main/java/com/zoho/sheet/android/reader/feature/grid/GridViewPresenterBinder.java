/*
 * Copies three views, sheetLayout, gridview_layout and the loading progress bar, from an activity
 * into a GridViewPresenter's fields during construction, so the activity's content view must
 * already be set. gridview_layout is the same id GridViewManagerBinder binds.
 */
package com.zoho.sheet.android.reader.feature.grid;

import android.app.Activity;

import com.zoho.sheet.android.viewer.R;

public class GridViewPresenterBinder {

    public GridViewPresenterBinder(GridViewPresenter gridViewPresenter, Activity activity) {
        bindViews(gridViewPresenter, activity);
    }

    void bindViews(GridViewPresenter gridViewPresenter, Activity activity) {
        gridViewPresenter.sheetLayout = activity.findViewById((R.id.sheetLayout));
        gridViewPresenter.gridViewLayout = activity.findViewById(R.id.gridview_layout);
        gridViewPresenter.spreadsheetLoadingProgressBar = activity.findViewById(R.id.editor_loading_progress_bar);
    }
}
