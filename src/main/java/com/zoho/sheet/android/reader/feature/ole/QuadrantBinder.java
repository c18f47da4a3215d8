/*
 * Looks up the sheetLayout view in the activity's current layout and stores it on the given
 * quadrant.
 */
package com.zoho.sheet.android.reader.feature.ole;

import android.app.Activity;

import com.zoho.sheet.android.viewer.R;

public class QuadrantBinder {


    public QuadrantBinder(Quadrant quadrant, Activity activity) {
        bindViews(quadrant, activity);
    }


    void bindViews(Quadrant quadrant,Activity activity){
        quadrant.sheetLayout = activity.findViewById(R.id.sheetLayout);
    }
}
