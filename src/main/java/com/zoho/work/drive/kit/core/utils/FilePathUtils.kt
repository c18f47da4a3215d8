/*
 * Stateless helpers that derive a MIME type, extension, base name or filesystem-safe name from a
 * file name, treating a null name as empty.
 */
package com.zoho.work.drive.kit.core.utils

import android.webkit.MimeTypeMap

object FilePathUtils {

    fun getMimeTypeByExtn(extension: String): String {
        val mediaTypeMap = MimeTypeMap.getSingleton()
        return if (extension != "") {
            mediaTypeMap.getMimeTypeFromExtension(extension)
        } else {
            null
        } ?: "*/*"
    }

    fun getExtensionFromName(fileName: String?): String {
        return fileName?.substringAfterLast('.', "") ?: ""
    }

    fun getNameWithoutExtension(fileName: String?): String {
        // With no dot, substringBeforeLast returns the whole name, so "readme" stays "readme",
        // while "a.tar.gz" gives "a.tar".
        return fileName?.substringBeforeLast('.') ?: ""
    }

    fun getValidFileName(fileName: String?): String {
        var value = fileName ?: ""
        if (value.isNotEmpty()) {
            // Each of / ? : " * | \ < > becomes a space, so "a:b?" turns into "a b " and then,
            // after trimEnd, "a b".
            value = value.replace(Regex("[/?:\"*|/\\\\<>]"), " ")
        }
        return value.trimEnd()
    }
}
