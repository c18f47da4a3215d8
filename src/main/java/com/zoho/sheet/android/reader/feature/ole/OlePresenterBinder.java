/*
 * Looks up the grid view layout and sheet layout in an Activity and stores them in an
 * OlePresenter's fields, once, at construction.
 */
package com.zoho.sheet.android.reader.feature.ole;

import android.app.Activity;

import com.zoho.sheet.android.viewer.R;

public class OlePresenterBinder {
    public OlePresenterBinder(OlePresenter instance, Activity activity) {
        bindViews(instance, activity);
    }

    void bindViews(OlePresenter instance, Activity activity){
        instance.gridViewLayout = activity.findViewById(R.id.gridview_layout);
        instance.sheetLayout = activity.findViewById(R.id.sheetLayout);
    }
}
