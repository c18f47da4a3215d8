/*
 * File helpers for sending a file through an email chooser, splitting a name into base and
 * extension, and making a name usable as a path on newer Android versions.
 */
package com.zoho.work.drive.kit.core.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build

import androidx.core.content.FileProvider

import com.zoho.work.drive.kit.core.R

import java.io.File

private const val VALID_FAT_FILE_NAME_REGEX = "[/?:\"*|/\\\\<>]"

fun File.emailAsAttachment(activity: Activity) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        // From API N the file is shared as a content URI through the FileProvider authority; older
        // versions pass a plain file URI.
        putExtra(
            Intent.EXTRA_STREAM,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                FileProvider.getUriForFile(activity, "com.zoho.work.drive.kit.fileprovider", this@emailAsAttachment)
            else
                Uri.fromFile(this@emailAsAttachment)
        )
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
    activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.wd_email_as_attachment_send_via)))
}

fun File.print(jobName: Int = 2505, activity: Activity) {
}

fun getExtensionFromFileName(fileName: String?): String {
    return fileName?.substringAfterLast('.', "") ?: ""
}

fun getFileNameWithOutExtension(fileName: String?): String {
    // A name without a dot comes back whole; otherwise everything before the last dot is kept, so
    // ".hidden" gives an empty string.
    return if (fileName?.contains(".") == true) {
        fileName.substringBeforeLast('.', "")
    } else {
        fileName ?: ""
    }
}

fun getValidFilePathName(fileName: String?): String {
    var value = fileName ?: ""
    // Characters are replaced only above API Q, and the trim and single trailing-dot removal run
    // on every version: "a:b." becomes "a b" above Q but "a:b" below it.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
        value = value.replace(Regex(VALID_FAT_FILE_NAME_REGEX), " ")
    }
    return value.trim().removeSuffix(".")
}
