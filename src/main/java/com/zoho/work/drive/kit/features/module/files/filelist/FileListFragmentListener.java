/*
 * Callbacks from a file-list fragment to its host for item and preview clicks, refresh, selection
 * and menu changes, and fab state.
 */
package com.zoho.work.drive.kit.features.module.files.filelist;

import com.zoho.meldalor.webservice.data.model.FileInfo;

import java.util.List;

public interface FileListFragmentListener {
    void onItemClick(FileInfo fileInfo);
    void onPreviewFileClick(FileInfo file);
    void onRefreshCalled();

    void onMultipleFileSelected(int MODE, List<FileInfo> total_selected_list, FileInfo fileInfo);

    void onMenuChanged();

    void enableOrDisableFab(boolean enable);
}
