/*
 * Carries the result of one file download, with its success flag and error texts, as a mutable
 * value that Java serialization can write.
 */
package com.zoho.work.drive.kit.features.model

import java.io.File
import java.io.Serializable

data class WDFilePickerDownloadObject(
    var name: String,
    var fileActionTypeInt: Int,
    var fileActionTypeString: String,
    var resourceID:String?,
    var filesObjectAsString: String?,
    var downloadFileObject: File?,
    var downloadFilePath:String?,
    var downloadErrorMessage:String?,
    var isAPISuccess: Boolean,
    var errorString:String?
): Serializable
