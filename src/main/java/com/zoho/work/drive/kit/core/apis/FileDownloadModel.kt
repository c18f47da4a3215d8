/*
 * Downloads a remote file over HTTPS into local storage and reports progress and errors through
 * callbacks the caller supplies. A caller builds the model with a constructor or `update` and
 * attaches `Error` and `Callbacks` through the chaining setters. It then calls `download` or
 * `downloadWriter` from a coroutine; both switch to the IO dispatcher, open a cookie-based or
 * OAuth connection, and hand it to `downloadFile`. `downloadFile` copies the body in 5120-byte
 * chunks, either into a pending MediaStore Downloads entry (Android Q and later, with a Downloads
 * location) or into a plain file. Every failure path sends a final progress tick of -1, reports
 * "SimpleName:message" to the error callback and returns null.
 */
package com.zoho.work.drive.kit.core.apis

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap

import com.zoho.work.drive.kit.core.helper.ApiSdkHelper
import com.zoho.work.drive.kit.core.utils.closeResources
import com.zoho.work.drive.kit.core.utils.FileExtensionUtils
import com.zoho.work.drive.kit.core.utils.FilePathUtils
import com.zoho.work.drive.kit.core.utils.StorageUtil
import com.zoho.work.drive.kit.core.utils.StringUtil

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

import javax.net.ssl.HttpsURLConnection

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Per-download state lives in mutable fields, and `filenameChanges` rewrites `fileName` during a
 * transfer, so a second call on the same instance starts from the already-extended name.
 */
class FileDownloadModel {

    /**
     * A null `method` becomes GET. The filename passes through `FilePathUtils.getValidFileName`. A
     * null extension or cookie becomes an empty string, so the later `isNotEmpty` and
     * `isNullOrEmpty` checks alone choose the naming rule and the connection type.
     */
    constructor(
        source: String,
        filename: String?,
        fileStorageLocation: String?,
        fileType: String?,
        fileExtension: String?,
        method: String?,
        callbacks: Callbacks?,
        downloadServer: Boolean,
        externalShareCookie: String? = null,
        projectAuthId: String? = null,
        offlineDownload : Boolean,
    ) {
        // A null or empty location falls back to StorageUtil.getDownloadPath().
        this.fileStoreLocation =
            if (fileStorageLocation.isNullOrEmpty()) StorageUtil.getDownloadPath() else fileStorageLocation
        this.downloadURL = source
        this.requestMethod = method ?: "GET"
        this.fileName = FilePathUtils.getValidFileName(filename)
        this.callbacks = callbacks
        this.fileExtension = fileExtension ?: ""
        this.fileType = fileType
        isDownloadServer = downloadServer
        this.externalShareCookie = externalShareCookie ?: ""
        this.projectAuthId = projectAuthId
        this.isOfflineDownload = offlineDownload
        log(
            "source = $source, filename = $filename, fileStorageLocation = $fileStorageLocation, fileType = $fileType, fileExtension = $fileExtension," +
                    " method = $method, callbacks = $callbacks, downloadServer = $downloadServer, " +
                    "externalShareCookie = $externalShareCookie, projectAuthId = $projectAuthId, offlineDownload = $offlineDownload"
        )
    }

    /**
     * This constructor leaves `requestMethod` at GET, `fileType` and `callbacks` at null and
     * `isOfflineDownload` at false. Objects built this way therefore never run `filenameChanges`
     * and get progress only through `setResultCallback`.
     */
    constructor(
        source: String,
        filename: String?,
        fileStorageLocation: String?,
        fileExtension: String?,
        downloadServer: Boolean,
        externalShareCookie: String? = null,
        projectAuthId: String? = null,
        userEncryptID: String = "",
        userSecretID: String = ""
    ) {
        this.fileStoreLocation =
            if (fileStorageLocation.isNullOrEmpty()) StorageUtil.getDownloadPath() else fileStorageLocation
        this.downloadURL = source
        this.fileName = FilePathUtils.getValidFileName(filename)
        this.fileExtension = fileExtension ?: ""
        isDownloadServer = downloadServer
        this.externalShareCookie = externalShareCookie ?: ""
        this.projectAuthId = projectAuthId
        this.userEncryptID = userEncryptID
        this.userSecretID = userSecretID
        log(
            "source = $source, filename = $filename, fileStorageLocation = $fileStorageLocation, fileExtension = $fileExtension," +
                    " downloadServer = $downloadServer, externalShareCookie = $externalShareCookie, projectAuthId = $projectAuthId," +
                    " userEncryptID = $userEncryptID, userSecretID = $userSecretID"
        )
    }


    /**
     * Receives the exception's simple class name and localized message joined by a colon, from
     * `oAuthToken`, `downloadFile`, `download` or `downloadWriter`.
     */
    fun interface Error {
        fun onError(message: String)
    }

    fun interface Callbacks {
        /**
         * `progress` runs 0..100 while bytes arrive, with `isFinal` false. It is 0 when the size
         * is unknown. `totalBytes` is the connection's `contentLength`, which is -1 when the
         * server sends no length. The last call has `isFinal` true, with `progress` -2 on success
         * or -1 on failure.
         */
        fun onProgressUpdate(downloadedBytes : Float,totalBytes : Float, progress: Int, isFinal: Boolean)
    }

    private var fileName = ""
    private var requestMethod = "GET"
    private var downloadURL = ""
    private var fileStoreLocation = ""
    private var fileExtension = ""
    private var userEncryptID = ""
    private var userSecretID = ""
    private var error: Error? = null
    private var callbacks: Callbacks? = null
    private var fileType: String? = null
    /**
     * Set only by `stopDownload()` and never cleared, so after one cancel every later transfer on
     * this instance also stops at its first chunk.
     */
    private var stopDownload: Boolean = false
    /**
     * Passed unchanged to the connection builders; `update` forces it to true.
     */
    private var isDownloadServer = false
    /**
     * A non-empty value selects the external-share connection instead of OAuth.
     */
    private var externalShareCookie: String? = null
    private var projectAuthId: String? = null
    private var isOfflineDownload = false

    /**
     * Returns null instead of throwing. An empty token is turned into an exception so that it
     * takes the same path as a failed fetch: a final -1 tick plus the error callback. Callers
     * return null at once on null.
     */
    private suspend fun oAuthToken(): String? {
        return withContext(Dispatchers.IO) {
            val oauthToken: String
            try {
                oauthToken = ApiSdkHelper.getOAuthToken()
                if (oauthToken.isEmpty()) {
                    throw NullPointerException("OAuth Token missing")
                }
            } catch (ex: Exception) {
                callbacks?.onProgressUpdate(0f,0f,-1,true)
                error?.onError(ex.javaClass.simpleName + ":" + ex.localizedMessage)
                return@withContext null
            }
            return@withContext oauthToken
        }
    }

    /**
     * Runs only for offline downloads with a non-empty extension. For sketch, key, numbers and
     * pages, an extension taken from Content-Disposition replaces `fileExtension` and is appended
     * even when the name already has one; "report" with a header yielding "zip" becomes
     * "report.zip". Any other extension is appended only when the name lacks one, e.g. "notes"
     * with "txt" becomes "notes.txt".
     */
    private fun filenameChanges(connection: HttpsURLConnection) {
        val lastExtension = FilePathUtils.getExtensionFromName(fileName)
        if (fileExtension.equals("sketch", true) ||
            fileExtension.equals("key", true) ||
            fileExtension.equals("numbers", true) ||
            fileExtension.equals("pages", true)
        ) {
            val contentDisposition = connection.getHeaderField("Content-Disposition")
            val extensionFromContentDisposition =
                StringUtil.getContentDispositionFileExtension(contentDisposition)
            log(
                "filenameChanges disposition: $contentDisposition, Extension: $extensionFromContentDisposition"
            )
            if (extensionFromContentDisposition.isNotEmpty()) {
                fileExtension = extensionFromContentDisposition
            }
            if (fileExtension.isNotEmpty()) {
                fileName = "$fileName.$fileExtension"
            }
        } else if (lastExtension.isEmpty()) {
            fileName = "$fileName.$fileExtension"
        }
    }

    /**
     * Returns the written `File`, or null after any caught exception. The `finally` block closes
     * the streams and disconnects in every outcome, so the connection cannot be reused after this
     * call.
     */
    private fun downloadFile(connection: HttpsURLConnection, context: Context): File? {
        val contentResolver = context.applicationContext.contentResolver
        // The check is a substring test on the path: a location such as ".../Download/work"
        // counts, so on Q and later the output goes through MediaStore rather than a direct file.
        val modernMode = fileStoreLocation.contains(Environment.DIRECTORY_DOWNLOADS)
        var fileSize = 0
        var downloadedSize = 0
        var progress: Int
        val contentValues = ContentValues()
        val inputStream: InputStream?
        var bufferedInputStream: BufferedInputStream? = null
        var stream: OutputStream? = null
        var bufferedOutputStream: BufferedOutputStream? = null
        var file: File? = null
        var uri: Uri? = null
        try {
            val responseCode = connection.responseCode
            fileSize = connection.contentLength
            log("downloadFile responseCode: $responseCode")
            log("downloadFile fileSize: $fileSize")
            // Checked before the body is read, so a lack of space fails without creating any
            // output entry or file.
            if (!StorageUtil.isSpaceAvailableIn(context, fileStoreLocation, fileSize)) {
                log(
                    "downloadFile: fileSize = $fileSize, targetDirectory = $fileStoreLocation"
                )
                throw Exception("Target directory has no sufficient space")
            }
            inputStream = connection.inputStream
            bufferedInputStream = BufferedInputStream(inputStream, 5120)

            // Renaming needs the response headers and must happen before `filePath` and the
            // MediaStore display name are built, so both carry the final extension.
            if (isOfflineDownload){
                if (fileExtension.isNotEmpty()) {
                    filenameChanges(connection)
                }
            }

            val filePath = "$fileStoreLocation${File.separator}$fileName"
            log("downloadFile filePath: $filePath")
            // The entry is inserted under a temporary hidden name with IS_PENDING 1, so a partial
            // file is not exposed under its real name; the rename happens only after the copy
            // completes.
            if (modernMode && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val timeStamp = System.currentTimeMillis()
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, ".temp_$timeStamp")
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, 1)
                contentValues.put(MediaStore.MediaColumns.DATE_ADDED, timeStamp)
                contentValues.put(MediaStore.MediaColumns.DATE_MODIFIED, timeStamp)
                if (fileExtension.isNotEmpty()) {
                    val mimeType = MimeTypeMap.getSingleton()
                        .getMimeTypeFromExtension(fileExtension)
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                }
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, StorageUtil.getDownloadLocation())
                uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
            }
            log("downloadFile URI: $uri")
            // The plain-file branch also covers a null result from `insert`, not only older
            // Android versions and non-Downloads locations.
            if (uri != null && uri.path != null) {
                stream = contentResolver.openOutputStream(uri)
            } else {
                val fileGroupLocation = File(fileStoreLocation)
                if (!fileGroupLocation.exists() && !fileGroupLocation.mkdirs()) throw IOException("Not able to create target directory: " + fileGroupLocation.absolutePath)
                file = File(filePath)
                // A failed delete is ignored; an empty target file is created in any case
                try {
                    if (file.exists()) file.delete()
                } catch (ignored: Exception) {
                } finally {
                    if (!file.exists()) file.createNewFile()
                }
                stream = FileOutputStream(filePath)
            }
            bufferedOutputStream = BufferedOutputStream(stream, 5120)
            val data = ByteArray(5120)
            var count: Int
            // `read` returns -1 only at end of stream, and `count` bytes are written exactly as
            // read.
            while (bufferedInputStream.read(data).also { count = it } != -1) {
                bufferedOutputStream.write(data, 0, count)
                downloadedSize += count
                // With an unknown size progress stays 0. For
                // example, 2560 of 10240 bytes gives 25. The product is Long arithmetic, so it
                // does not wrap for large files.
                progress = if (fileSize > 0) (downloadedSize.toLong() * 100 / fileSize).toInt() else 0
                // Cancellation is checked after each chunk is written. The thrown exception
                // reaches the catch block, which discards the partial output and sends the -1
                // tick.
                if (stopDownload) {
                    connection.disconnect()
                    throw Exception("User Cancelled")
                }
                callbacks?.onProgressUpdate(downloadedSize.toFloat(), fileSize.toFloat(), progress, false)
            }
            // This success tick is sent before `flush` and the MediaStore rename, so if either of
            // those throws, the listener gets a -1 tick after this one.
            callbacks?.onProgressUpdate(downloadedSize.toFloat(), fileSize.toFloat(), -2, true)
            bufferedOutputStream.flush()
            // Publishing clears the values, sets IS_PENDING 0 and swaps the temporary name for
            // `fileName`; the returned `File` is then resolved from the URI through `StorageUtil`.
            if (modernMode && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && uri?.path != null)) {
                contentValues.clear()
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                contentResolver.update(uri, contentValues, null, null)
                file = StorageUtil.getLocalFile(contentResolver, uri)
            }
        } catch (ex: Exception) {
            log("downloadFile " + ex.javaClass.simpleName + ":" + ex.localizedMessage, 3)
            // Cleanup follows the same branch as the write: a MediaStore entry goes to trash,
            // otherwise the plain file (possibly still null) is erased.
            if (modernMode && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && uri?.path != null)) StorageUtil.moveToTrash(contentResolver, uri)
            else StorageUtil.erase(file)
            file = null
            callbacks?.onProgressUpdate(0f, 0f, -1, true)
            error?.onError(ex.javaClass.simpleName + ":" + ex.localizedMessage)
        } finally {
            log("downloadFile finally ---", 1)
            closeResources(bufferedInputStream)
            closeResources(bufferedOutputStream)
            closeResources(stream)
            connection.disconnect()
        }
        log("downloadFile targetFilePath: " + file?.absolutePath)
        return file
    }

    /**
     * Set this before `download`: errors are reported only while a transfer runs.
     */
    fun setErrorCallback(error: Error): FileDownloadModel {
        this.error = error
        return this
    }

    /**
     * Overrides any `Callbacks` passed to the first constructor and returns this for chaining.
     */
    fun setResultCallback(callbacks: Callbacks): FileDownloadModel {
        this.callbacks = callbacks
        return this
    }

    /**
     * Takes effect at the next chunk boundary in `downloadFile`; it does not interrupt a blocked
     * read.
     */
    fun stopDownload() {
        stopDownload = true
    }

    /**
     * Unlike the constructors, this stores `filename` as given, without `getValidFileName`. All
     * other fields keep their values, including a set stop flag and any extension already
     * appended.
     */
    fun update(
        source: String, filename: String, fileStorageLocation: String?, fileExtension: String
    ) {
        this.fileStoreLocation =
            if (fileStorageLocation.isNullOrEmpty()) StorageUtil.getDownloadPath() else fileStorageLocation
        this.downloadURL = source
        this.fileName = filename
        this.fileExtension = fileExtension
        isDownloadServer = true
    }

    // Logging is a no-op.
    private fun log(msg: String, level: Int = 1) {
    }

    /**
     * The MIME type comes from `fileType` and `fileExtension`. A non-empty cookie selects the
     * external-share connection; otherwise an OAuth token is fetched first.
     */
    suspend fun download(context: Context): File? {
        return withContext(Dispatchers.IO) {
            var fileObject: File? = null
            return@withContext try {
                val mimeType: String =
                    FileExtensionUtils.getFileMIMEType(fileType, fileExtension)
                if (!externalShareCookie.isNullOrEmpty()) {
                    val connection = MeldaLorAPIs.getConnectionForExternalShare(
                        downloadURL, requestMethod, externalShareCookie, mimeType, isDownloadServer
                    )
                    fileObject = downloadFile(connection, context)
                } else {
                    // Returns without opening a connection; `oAuthToken` has already reported the
                    // failure.
                    val oAuthToken = oAuthToken() ?: return@withContext null
                    val connection = MeldaLorAPIs.getOAuthConnection(
                        downloadURL, requestMethod, oAuthToken, mimeType, isDownloadServer
                    )
                    fileObject = downloadFile(connection, context)
                }
                fileObject
            } catch (ex: Exception) {
                callbacks?.onProgressUpdate(0f,0f,-1,true)
                error?.onError(ex.javaClass.simpleName + ":" + ex.localizedMessage)
                log("download Exception: " + ex.localizedMessage, 3)
                null
            }
        }
    }

    /**
     * Same flow as `download`, except that the cookie path always requests "application/pdf". The
     * OAuth path uses `getWriterConnection` with fixed false and null arguments and without the
     * MIME type or `isDownloadServer`.
     */
    suspend fun downloadWriter(context: Context): File? {
        return withContext(Dispatchers.IO) {
            var fileObject: File? = null
            return@withContext try {
                if (!externalShareCookie.isNullOrEmpty()) {
                    val connection = MeldaLorAPIs.getConnectionForExternalShare(
                        downloadURL,
                        requestMethod,
                        externalShareCookie,
                        "application/pdf",
                        isDownloadServer
                    )
                    fileObject = downloadFile(connection, context)
                } else {
                    val oAuthToken = oAuthToken() ?: return@withContext null
                    val connection = MeldaLorAPIs.getWriterConnection(
                        downloadURL, requestMethod, oAuthToken, false, null
                    )
                    fileObject = downloadFile(connection, context)
                }
                fileObject
            } catch (ex: Exception) {
                callbacks?.onProgressUpdate(0f,0f,-1,true)
                error?.onError(ex.javaClass.simpleName + ":" + ex.localizedMessage)
                log("downloadWriter Exception: " + ex.localizedMessage, 3)
                null
            }
        }
    }

}
