/*
 * Callbacks that hand file-picker results to the host: a single selected file, or lists of share
 * and download objects.
 */
package com.zoho.work.drive.kit.features.interfaces;

import com.zoho.work.drive.kit.features.model.FileModel;
import com.zoho.work.drive.kit.features.model.WDFilePickerDownloadObject;
import com.zoho.work.drive.kit.features.model.WDFilePickerShareObject;

import java.util.List;

public interface WDKitListener {
    void onSelectedFile(FileModel fileModel);

    /**
     * Successes and failures arrive together in one call, with failures given as strings in
     * failedList.
     */
    void onWDFilePickerFileShareList(List<WDFilePickerShareObject> meldaLorResponseFileShareModels, List<String> failedList);

    void onWDFilePickerDownloadList(List<WDFilePickerDownloadObject> downloadObjects, List<String> failedList);

}
