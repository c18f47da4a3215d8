package com.zoho.meldalor.webservice.data.model

/**
 * One row of a file list: the file, as stored in the file table.
 */
class FileData(var fileInfo: FileInfo) {
    val fileAttributes get() = fileInfo.fileAttributes
    var isSelected: Boolean?
        get() = fileInfo.isSelected
        set(value) {
            fileInfo.isSelected = value
        }
}
