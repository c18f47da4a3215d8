/*
 * Callbacks from a file-list adapter to its host for clicks on listed FileInfo entries, selection
 * changes and token requests.
 */
package com.zoho.work.drive.kit.features.module.files;

import com.zoho.meldalor.webservice.data.model.FileInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface FilesListAdapterListener {
    void onItemClick(FileInfo info, boolean fileNameState);
    void onSubFolderClick(FileInfo info);
    void onFileItemClick(FileInfo info);
    void onMoreButtonClick(FileInfo info);
    void onMultiSelectItemClick(FileInfo info);
    void onMultipleFileSelected(int size, List<FileInfo> filesList, FileInfo fileInfo, int type);
    /**
     * The token comes back through the Kotlin callback rather than as a return value, so it may
     * arrive later.
     */
    void getOAuthToken(Function1<? super String, Unit> callback);
}
