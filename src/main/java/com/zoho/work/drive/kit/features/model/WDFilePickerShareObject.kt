package com.zoho.work.drive.kit.features.model

import java.io.Serializable

/**
 * Action type is kept as both Int and String, unchecked against each other; added fields must also
 * be Serializable.
 */
data class WDFilePickerShareObject(var name: String,
                                   var fileActionTypeInt: Int,
                                   var fileActionTypeString: String,
                                   var resourceID: String?,
                                   var filesObjectString: String?,
                                   var filePermissionString: String?,
                                   var filePermissionLink: String?,
                                   var isAPISuccess: Boolean,
                                   var errorString: String?) : Serializable
