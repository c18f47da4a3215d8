/*
 * A flat record of one file or folder, filled by the mapping functions from the two SDK file
 * types.
 */
package com.zoho.work.drive.kit.features.model

data class FileModel(
    val resourceId: String,
    val name: String,
    val extn: String,
    val createdBy: String,
    val modifiedBy: String,
    val modifiedTimeInMillis: Long,
    val permalink: String,
    val thumbnailUrl: String,
    val isFolder: Boolean,
    val favorite: Boolean,
    val isShareable: Boolean,
)
