/*
 * Looks up the grid layout view in the activity and stores it in the CellImageView's
 * gridViewLayout field as soon as the binder is constructed.
 */
package com.zoho.sheet.android.reader.feature.imageincell;

import android.app.Activity;

import com.zoho.sheet.android.viewer.R;

public class CellImageViewBinder {

    public CellImageViewBinder(CellImageView cellImageView, Activity activity) {
        bindViews(cellImageView, activity);
    }

    void bindViews(CellImageView cellImageView, Activity activity) {
        cellImageView.gridViewLayout = activity.findViewById(R.id.gridview_layout);
    }
}
