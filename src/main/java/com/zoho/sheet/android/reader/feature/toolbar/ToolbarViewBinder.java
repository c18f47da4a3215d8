/*
 * Looks up the toolbar widgets by id in the activity's current layout and writes each one into the
 * given ToolbarView's fields; the activity's content view must already be set, or the lookups
 * return null.
 */
package com.zoho.sheet.android.reader.feature.toolbar;

import android.app.Activity;
import android.widget.TextView;

import com.zoho.sheet.android.viewer.R;

public class ToolbarViewBinder {

    public ToolbarViewBinder(ToolbarView toolbarView, Activity activity) {
        bindViews(toolbarView, activity);
    }

    void bindViews(ToolbarView toolbarView, Activity activity) {
        toolbarView.toolbarLayout = activity.findViewById(R.id.toolbar_layout);
        toolbarView.more = activity.findViewById(R.id.more_options_touch);
        toolbarView.toolbar = activity.findViewById(R.id.editor_toolbar);
        toolbarView.appbar = activity.findViewById(R.id.editor_app_bar_layout);
        // The cast fails at runtime if this id names a widget that is not a TextView.
        toolbarView.spreadsheetTitle = (TextView) activity.findViewById(R.id.sheetTitleName);
        toolbarView.saveProgressBar = activity.findViewById(R.id.saving_action_progress_bar);
    }
}
