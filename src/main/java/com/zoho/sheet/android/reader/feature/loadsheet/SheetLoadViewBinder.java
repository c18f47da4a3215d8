/*
 * Looks up the loading progress bar in the activity's layout and stores it in the given
 * SheetLoadView when the binder is constructed.
 */
package com.zoho.sheet.android.reader.feature.loadsheet;

import android.app.Activity;

import com.zoho.sheet.android.viewer.R;

public class SheetLoadViewBinder {

    public SheetLoadViewBinder(SheetLoadView spreadsheetLoadView, Activity activity) {
        bindViews(spreadsheetLoadView, activity);
    }

    void bindViews(SheetLoadView spreadsheetLoadView, Activity activity) {
        spreadsheetLoadView.spreadsheetLoadingProgressBar = activity.findViewById(R.id.editor_loading_progress_bar);
    }
}
