/*
 * Notifies the main file-list host of selection changes, refresh requests and whether the fab is
 * enabled.
 */
package com.zoho.work.drive.kit.features.module.files.filemain;

import com.zoho.meldalor.webservice.data.model.FileInfo;

import java.util.List;

public interface FileListMainFragmentListener {
    void onMultipleFileSelected(int MODE, List<FileInfo> total_selected_list);

    void onRefreshCalled();

    void enableFab(boolean isEnable);
}
