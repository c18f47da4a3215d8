/*
 * Handles a file result during multi-selection by copying the selection flag of the tapped file
 * onto the result, then reporting the count, the list and the result to the fragment's listener.
 */
package com.zoho.work.drive.kit.features.module.files.filelist

import com.zoho.meldalor.webservice.data.model.FileInfo

class MultipleFileSelectedCallback(
    private val selectFile: FileInfo,
    private val fragment: FileListFragment,
    private val selectedFileCount: Int,
    private val selectedFiles: MutableList<FileInfo>
) : (FileInfo?) -> Unit {
    override fun invoke(result: FileInfo?) {
        // A null result does nothing; with no listener attached, the flag is still copied but
        // nothing is reported.
        if (result != null) {
            result.isSelected = selectFile.isSelected
            fragment.mFileListFragmentListener?.let { mFileListFragmentListener ->
                mFileListFragmentListener.onMultipleFileSelected(selectedFileCount, selectedFiles, result)
            }
        }
    }
}
