/*
 * Callback contract for reporting an email attachment flag with its local and remote file, and
 * whether a download started.
 */
package com.zoho.work.drive.kit.core.interfaces

import com.zoho.teamdrive.sdk.model.Files

import java.io.File

interface IEmailAttachmentListener {

    fun onEmailAttachmentFlag(flag: Boolean, file: File?, baseFile: Files?)

    fun isFileDownloadInitiated(isInitiated: Boolean = true)
}
