/*
 * Maps two SDK file types, Files and FileInfo, onto the same FileModel. Every missing value
 * becomes an empty string, zero or false, so the resulting model holds no nulls.
 */
@file:JvmName("FileModelKt")

package com.zoho.work.drive.kit.features.model

import com.zoho.teamdrive.sdk.model.Files
import com.zoho.meldalor.webservice.data.model.FileInfo

/**
 * Reads fields straight from Files. isShareable is false when capabilities or canShare is absent.
 */
fun Files.toFileModel(): FileModel {
    return FileModel(
        resourceId = this.resourceId ?: "",
        name = this.name ?: "",
        extn = this.extn ?: "",
        createdBy = this.createdBy ?: "",
        modifiedBy = this.modifiedBy ?: "",
        modifiedTimeInMillis = this.modifiedTimeInMillisecond ?: 0,
        permalink = this.permalink ?: "",
        thumbnailUrl = this.thumbnailUrl ?: "",
        isFolder = this.isFolder ?: false,
        favorite = this.favorite ?: false,
        isShareable = this.capabilities?.canShare ?: false
    )
}

/**
 * resourceId is used as it is, with no default. Every other field comes from the nested
 * fileAttributes, so a FileInfo without attributes gives blanks, zero and false throughout.
 */
fun FileInfo.toFileModel(): FileModel {
    return FileModel(
        resourceId = this.resourceId,
        name = this.fileAttributes?.name ?: "",
        extn = this.fileAttributes?.extn ?:  "",
        createdBy = this.fileAttributes?.createdBy ?: "",
        modifiedBy = this.fileAttributes?.modifiedBy ?: "",
        modifiedTimeInMillis = this.fileAttributes?.modifiedTimeInMillisecond ?: 0,
        permalink = this.fileAttributes?.permalink ?: "",
        thumbnailUrl = this.fileAttributes?.thumbnailUrl ?: "",
        isFolder = this.fileAttributes?.isFolder ?: false,
        favorite = this.fileAttributes?.favorite ?: false,
        isShareable = this.fileAttributes?.capabilities?.canShare ?: false
    )
}
