/*
 * Copies one view reference from an activity into a SelectionView as soon as the binder is
 * constructed.
 */
package com.zoho.sheet.android.reader.feature.selection;

import android.app.Activity;

import com.zoho.grid.android.zgridview.GridViewLayout;
import com.zoho.sheet.android.viewer.R;

public class SelectionViewBinder {
    public SelectionViewBinder(SelectionView target, Activity sourceView) {
        this.bindViews(target, sourceView);
    }

    void bindViews(SelectionView target, Activity sourceView) {
        // This is null if the id is absent or no layout is set yet, and a found view of another
        // type throws ClassCastException.
        target.gridViewLayout = (GridViewLayout)sourceView.findViewById(R.id.gridview_layout);
    }
}
