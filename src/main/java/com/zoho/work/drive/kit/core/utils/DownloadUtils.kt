/*
 * Queues file downloads as background work and helps with related download tasks. The Activity
 * extensions downloadFile and downloadFiles can first ask for confirmation in an AlertDialog and
 * check connectivity, then call initDownloadWork. initDownloadWork picks a destination path and
 * file name from downloadType, packs every setting into workDataOf input data, builds a one-time
 * DownloadWorker request and passes it to initWorkForRequest under the file's resource id.
 * closeResources closes cursors, streams, readers and writers and only logs any failure, and
 * requiredDownloadUrl chooses an API number from the file extension to build a download URL.
 */
package com.zoho.work.drive.kit.core.utils

import android.app.Activity
import android.database.Cursor
import androidx.appcompat.app.AlertDialog
import androidx.work.workDataOf
import com.zoho.work.drive.kit.core.R
import com.zoho.work.drive.kit.core.apis.MeldaLorURL
import com.zoho.work.drive.kit.core.interfaces.IEmailAttachmentListener
import com.zoho.work.drive.kit.core.workers.DownloadWorker
import com.zoho.meldalor.webservice.data.model.FileInfo
import java.io.InputStream
import java.io.OutputStream
import java.io.Reader
import java.io.Writer

/**
 * closeResources - Closes the resource
 *               Cursor, InputStream, OutputStream, Reader, Writer supported
 *
 * @param closeable - Accepts the Generic Object
 * @return Unit
 */
fun closeResources(closeable: Any?) {
    // A null argument returns at once, and any type not matched below is ignored without error.
    closeable?:return
    try {
        when (closeable) {
            is Cursor -> closeable.close()
            is InputStream -> closeable.close()
            is Reader -> closeable.close()
            is OutputStream -> closeable.close()
            is Writer -> closeable.close()
            else -> {
                // not supported
            }
        }
    } catch (e: Exception) {
        // Close failures are logged and not rethrown, so this call does not throw from a caller's
        // cleanup block.
        Logger.print("-----Check DownloadUtils closeResources Exception:" + e.localizedMessage)
    }
}

// downloadType: 0 plain download, 1 refresh, 2 email attachment, 3 pdf preview
fun Activity.downloadFile(
        file: FileInfo,
        downloadUrl: String,
        serverApi: Boolean,
        downloadType: Int = 0,
        externalShareCookie: String = "",
        listener: IEmailAttachmentListener? = null,
        showAlert: Boolean = true,
        notification: Boolean = true,
        writer: Boolean = false,
        customName : String = "",
        authId: String?,
        userEncryptID : String = "",
        userSecretID : String = ""
) = if (showAlert) {
    (AlertDialog.Builder(this)
            .setMessage(if (downloadType == 2) R.string.wd_email_as_attachment else R.string.wd_file_download_alert_msg)
            .setNegativeButton(R.string.wd_cancel) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(R.string.wd_ok) { _, _ ->
                Logger.print("-----Check DownloadUtils File setPositiveListener onClick filename: " + file.fileAttributes?.name)
                // Connectivity is checked when OK is tapped, not when the dialog opens. When
                // offline, only the toast is shown: no work is started and the listener is not
                // called.
                if (NetworkUtil.isOnline()) {
                    initDownloadWork(
                            file = file,
                            downloadUrl = downloadUrl,
                            serverApi = serverApi,
                            downloadType = downloadType,
                            externalShareCookie = externalShareCookie,
                            notification = notification,
                            writer = writer,
                            customName = customName,
                            authId = authId,
                            userEncryptID = userEncryptID,
                            userSecretID = userSecretID
                    )
                    // The listener is reached only on the online path, right after the work call.
                    listener?.isFileDownloadInitiated()
                } else {
                    Toasty.show(R.string.wd_check_internet_connection)
                }
            }
            .create()).restrictScreenShot()?.show()
} else {
    // With showAlert false the work starts without any dialog, and the listener is never called on
    // this path. The only connectivity check is the one inside initDownloadWork.
    initDownloadWork(
            file = file,
            downloadUrl = downloadUrl,
            serverApi = serverApi,
            downloadType = downloadType,
            externalShareCookie = externalShareCookie,
            notification = notification,
            writer = writer,
            customName = customName,
            authId = authId,
            userEncryptID = userEncryptID,
            userSecretID = userSecretID
    )
}

/**
 * One dialog covers the whole list. An empty list still shows the dialog, and OK then does
 * nothing.
 */
fun Activity.downloadFiles(files: List<FileInfo> = emptyList(), serverApi: Boolean = true) =
    (AlertDialog.Builder(this)
            .setMessage(R.string.wd_download_multiple_file_alert_msg)
            .setNegativeButton(R.string.wd_cancel) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(R.string.wd_ok) { _, _ ->
                Logger.print("-----Check DownloadUtils Files setPositiveListener onClick files count: " + files.size)
                if (NetworkUtil.isOnline()) {
                    // Each file gets its own work request with the default settings: type 0,
                    // notification on and a null authId.
                    files.forEach { file ->
                        if ((file.type ?: "").compareTo("folder", true) != 0) {
                            // The folder test above ignores case, so "Folder" is skipped too,
                            // while a null type counts as not a folder. A file with no downloadUrl
                            // in its attributes is skipped without any message.
                            file.fileAttributes?.downloadUrl?.let {
                                initDownloadWork(file = file, downloadUrl = it, serverApi = serverApi, authId = null)
                            }
                        }
                    }
                } else {
                    Toasty.show(R.string.wd_check_internet_connection)
                }
            }
            .create()).restrictScreenShot()?.show()

fun initDownloadWork(
        file: FileInfo,
        downloadUrl: String,
        serverApi: Boolean,
        downloadType: Int = 0,
        externalShareCookie: String = "",
        notification: Boolean = true,
        writer: Boolean = false,
        customName : String = "",
        authId: String?,
        userEncryptID : String = "",
        userSecretID : String = ""
) {
    // The URL is kept in a var because PDF preview (type 3) replaces it below.
    var fileDownloadUrl = downloadUrl
    // This check repeats the callers' check, so direct calls are covered as well.
    if (NetworkUtil.isOnline().not()) {
        Toasty.show(R.string.wd_check_internet_connection)
        return
    }
    // Refresh (type 1) calls StorageUtil.eraseBy for this resource before it takes the same
    // preview path that types 2 and 3 use.
    if (downloadType == 1) {
        StorageUtil.eraseBy(resourceId = file.resourceId)
    }
    // Types 1, 2 and 3 get a per-resource preview file keyed by resource id and modified time. Any
    // other value, including 0, uses the shared download path.
    val downloadPath = when (downloadType) {
        1, 2, 3 -> {
            StorageUtil.getFileForPreview(
                    resourceID = file.resourceId,
                    version = file.fileAttributes?.modifiedTimeInMillisecond
            ).absolutePath
        }
        else -> {
            StorageUtil.getDownloadPath()
        }
    }
    // The name is customName when it is non-empty, otherwise the file's own name, otherwise an
    // empty string. For a type-3 writer, sheet or show file the extension is swapped:
    // "Report.docx" becomes the name without its extension plus ".pdf", which gives "Report.pdf".
    val docsFileName = customName.ifEmpty { file.fileAttributes?.name ?: "" }.run {
        if (downloadType == 3 && (file.isWriterFile() || file.isSheetFile() || file.isZohoShowFile())) {
            FilePathUtils.getNameWithoutExtension(this) + ".pdf"
        } else this
    }
    // The URL is swapped for every type-3 file, but the name change above applies only to writer,
    // sheet and show files.
    if (downloadType == 3) {
        fileDownloadUrl = MeldaLorURL.pdfDownloadUrlOf(file, downloadUrl)
    }

    // The keys are plain strings, so whatever reads this input data must use exactly the same
    // spelling and value types.
    val downloadParams = workDataOf(
        Pair("DownloadType", downloadType),
        Pair("download_path", downloadPath ?: ""),
        Pair("download_server_api", serverApi),
        Pair("docs_file_id", file.resourceId),
        Pair("docs_file_name", docsFileName),
        Pair("docs_file_extension", file.fileAttributes?.extn),
        Pair("resource_type", file.fileAttributes?.resourceType ?: 0),
        Pair("external_share_cookie", externalShareCookie),
        Pair("file_download_url", fileDownloadUrl),
        Pair("writer", writer),
        Pair("NOTIFICATION", notification),
        Pair("x-auth-id", authId),
        Pair("User_Encrypt_ID", userEncryptID),
        Pair("User_Secret_ID", userSecretID)
    )

    // The tag depends on notification: resource id "abc" gives tag "abc_download" when
    // notification is on and plain "abc" when it is off.
    val workRequest = DownloadWorker::class.java.oneTimeWorkRequest(tag = if (notification)file.resourceId + "_download" else file.resourceId, inputData = downloadParams)
    Logger.print("-----Check DownloadUtils initDownloadWork DownloadWorker workId: ${workRequest.id}, tag: ${file.resourceId} ,inputData: $downloadParams}")
    // The request is handed over together with the resource id, and nothing is returned to the
    // caller.
    initWorkForRequest(file.resourceId, workRequest)
}

/**
 * Only the presence of customUrl matters, not its value. The result comes from
 * MeldaLorURL.getRequiredURL with the chosen API number, the resource id, 0 and serverApi.
 */
fun FileInfo.requiredDownloadUrl(serverApi: Boolean = false, customUrl: String? = null): String {
    val fileAttributes = this.fileAttributes
    val api: Int
    val hasCustomUrl = customUrl.isNullOrEmpty().not()
    // The mapping works like this: "txt" gives 504, and every other extension, null included,
    // gives 508 when a custom URL is present and 3009 when it is not. For example, "apk" with no
    // custom URL gives 3009.
    when (fileAttributes?.extn) {
        "aar", "apk", "jar", "zip" -> {
            api = if (hasCustomUrl) {
                508
            } else 3009
        }
        "txt" -> api = 504
        else -> {
            api = if (hasCustomUrl) {
                508
            } else 3009
        }
    }
    Logger.print("-----Check DownloadUtils getDownloadAPI :" + fileAttributes?.name + ":" + fileAttributes?.extn + fileAttributes?.downloadUrl)
    return MeldaLorURL.getRequiredURL(api, resourceId, 0, serverApi)
}
