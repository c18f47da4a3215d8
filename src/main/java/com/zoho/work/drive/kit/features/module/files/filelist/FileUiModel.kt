/*
 * A file-list row is either an entry wrapping one FileData or a separator carrying a title.
 */
package com.zoho.work.drive.kit.features.module.files.filelist

import com.zoho.meldalor.webservice.data.model.FileData

sealed class FileUiModel {
    data class FileItem(val file: FileData) : FileUiModel()
    data class SeparatorItem(val title: String) : FileUiModel()
}
