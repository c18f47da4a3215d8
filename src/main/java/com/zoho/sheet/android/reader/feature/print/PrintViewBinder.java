/*
 * Stores the activity's sheetLayout view as the print view's rootView; findViewById yields null if
 * that id is absent.
 */
package com.zoho.sheet.android.reader.feature.print;

import android.app.Activity;

import com.zoho.sheet.android.viewer.R;

public class PrintViewBinder {


    public PrintViewBinder(PrintView printView, Activity activity){

            bindViews(printView,activity);

    }

    void bindViews(PrintView printView , Activity activity){
        printView.rootView = activity.findViewById(R.id.sheetLayout);
    }
}
