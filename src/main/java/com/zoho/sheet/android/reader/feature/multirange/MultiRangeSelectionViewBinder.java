/*
 * Looks up the grid layout in the given activity by resource id and stores it in the view's
 * gridViewLayout field, once, during construction.
 */
package com.zoho.sheet.android.reader.feature.multirange;

import android.app.Activity;

import com.zoho.grid.android.zgridview.GridViewLayout;
import com.zoho.sheet.android.viewer.R;

public class MultiRangeSelectionViewBinder {

    public MultiRangeSelectionViewBinder(MultiRangeSelectionView view, Activity activity){
        bindViews(view, activity);
    }

    void bindViews(MultiRangeSelectionView view, Activity activity){
        view.gridViewLayout = (GridViewLayout) activity.findViewById(R.id.gridview_layout);
    }
}
