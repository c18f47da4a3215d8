/*
 * Callback for a ProjectModule being selected, or for that selection being cleared.
 */
package com.zoho.searchsdk.cache;

import com.zoho.search.android.client.model.widgetdata.project.ProjectModule;

public interface ProjectModuleListener {

    void onProjectModuleSelected(ProjectModule projectModule);
    void onClear();
}
