/*
 * Helpers for the attachment picker that turn content, document and file URIs into local file
 * paths, copy picked, downloaded or existing files into an attachments folder under the app's
 * internal files directory, and build selected attachment objects from the results. Size checks
 * convert configured limits to bytes as BigDecimal before comparing, and failures surface as short
 * toasts. getAttachmentFromUri drives most of the flow: it tries getFilePath first and, on an
 * empty result, copies the content stream into internal storage with writeStream. It then rebuilds
 * the path with getInternalFilePath, which points into the same folder that writeStream,
 * saveResponseBody and copyFile write to.
 */
package app.attachment

import android.content.ClipData
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.TextUtils
import android.widget.Toast
import androidx.core.content.FileProvider
import app.resources2.StringResources as ErrorMessages
import app.storage.AttachmentStorage
import app.ui.helpers.AppUtils
import com.zoho.desk.attachment.utils.SIZE
import com.zoho.desk.provider.attachments.ZDAttachment
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import okhttp3.ResponseBody
import util.copyTo

/**
 * Applies three limits in order (single file size, running total including the new file, file
 * count) and toasts the first one that fails. Existing attachment sizes are summed unconverted, so
 * they are treated as bytes. Example: with singleFileSize 10 and sizeIn MB, a 12,000,000-byte file
 * exceeds 10,485,760 bytes and is rejected with the size message.
 */
fun canAddAttachment(context: Context, config: AttachmentConfig, size: Long, fileList: ArrayList<ZDAttachment>): Boolean {
    val attachmentsSize = totalSize(fileList)
    val newFileSize = convertSize(size, SIZE.BYTE)
    val errorMessage: Int

    if (newFileSize <= convertSize(config.singleFileSize, config.sizeIn)) {
        if (newFileSize.add(attachmentsSize) <= convertSize(config.totalFileSize, config.sizeIn)) {
            // Adding one file must keep the count at or under fileCount, so a list already holding
            // fileCount items fails here.
            if (!(fileList.size + 1 <= config.fileCount)) {
                errorMessage = ErrorMessages.zd_file_count_exceeded
            } else
                return true
        } else {
            errorMessage = ErrorMessages.zd_file_size_exceeded
        }
    } else {
        errorMessage = ErrorMessages.zd_file_size_exceeded
    }

    showToast(context, errorMessage)
    return false
}

/**
 * Scales by powers of 1024 and uses terabytes for any unit not matched above. For example, 5 in KB
 * gives 5120.
 */
fun convertSize(size: Long, sizeIn: SIZE): BigDecimal {
    return if (sizeIn == SIZE.BYTE) {
        BigDecimal(size)
    } else if (sizeIn == SIZE.KB) {
        BigDecimal(size.times(1024))
    } else if (sizeIn == SIZE.MB) {
        BigDecimal(size.times(1024 * 1024))
    } else if (sizeIn == SIZE.GB) {
        BigDecimal(size.times(1024 * 1024 * 1024))
    } else
        BigDecimal(size.times(1024L * 1024 * 1024 * 1024))
}

/**
 * Builds a name from the IMG- or VID- prefix, a timestamp to the second and .jpg or .mp4, so two
 * calls within one second produce the same name. The authority packageName + ".provider" must
 * match a FileProvider whose paths cover the pictures directory, otherwise getUriForFile throws.
 */
fun createMediaUri(context: Context, isVideo: Boolean = false): Uri {
    val timeStamp =
        SimpleDateFormat("yyyyMMdd_HHmmss", AppUtils.getDefaultLocale()).format(Date().time)
    val prefix = if (isVideo) "VID-" else "IMG-"
    val extension = if (isVideo) ".mp4" else ".jpg"
    val imageFileName = "$prefix$timeStamp$extension"

    return FileProvider.getUriForFile(
        context,
        (context.packageName + ".provider"),
        File(getPicturesDir(context) + imageFileName)
    )
}

/**
 * Reads the DATA column of the first row. It returns null when there is no row or when the query
 * or read throws, and the finally block closes the cursor on every path.
 */
private fun queryDataColumn(
    context: Context,
    uri: Uri?,
    selection: String?,
    selectionArgs: Array<String>?
): String? {
    var cursor: Cursor? = null
    val column = MediaStore.Images.Media.DATA
    val projection = arrayOf(column)
    return try {
        cursor = context.contentResolver.query(uri, projection, selection, selectionArgs, null)
        if (cursor != null && cursor!!.moveToFirst()) {
            cursor!!.getString(cursor!!.getColumnIndexOrThrow(column))
        } else null
    } catch (exception: Exception) {
        null
    } finally {
        if (cursor != null) {
            cursor!!.close()
        }
    }
}

/**
 * Uses the app-specific external pictures directory, creating it if needed. The trailing slash
 * lets callers append a bare file name.
 */
fun getPicturesDir(context: Context): String {
    val mediaStorageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    if (!mediaStorageDir.exists())
        mediaStorageDir.mkdirs()
    return mediaStorageDir.absolutePath + "/"
}

/**
 * Returns an empty string when the URI cannot be mapped to a path; getAttachmentFromUri treats
 * that as the signal to copy the content instead.
 */
fun getFilePath(context: Context, uri: Uri): String {
    var selection: String? = null
    var selectionArgs: Array<String>? = null
    if (DocumentsContract.isDocumentUri(context, uri)) {
        if (isExternalStorageDocument(uri)) {
            val docId = DocumentsContract.getDocumentId(uri)
            // A document id such as "primary:Download/a.pdf" splits into the volume "primary" and
            // the relative path "Download/a.pdf". Volumes other than primary fall through to the
            // empty result.
            val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val type = split[0]
            if ("primary".equals(type, ignoreCase = true)) {
                return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
            }
        } else if (isDownloadsDocument(uri)) {
            val id: String = DocumentsContract.getDocumentId(uri)
            if (!TextUtils.isEmpty(id)) {
                // A "raw:" id already carries an absolute path after the prefix.
                if (id.startsWith("raw:")) {
                    return id.replaceFirst("raw:", "")
                }
                try {
                    // An "msf:123" id and a plain "123" id both become .../public_downloads/123. A
                    // non-numeric id throws NumberFormatException, which is caught, and the method
                    // returns the empty string.
                    val contentUri = if (id.startsWith("msf:")) {
                        ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"),
                            id.split(":")[1].toLong()
                        )
                    } else {
                        ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"),
                            id.toLong()
                        )
                    }
                    val path = queryDataColumn(context, contentUri, null, null)
                    if (path != null) {
                        return path
                    }
                } catch (e: NumberFormatException) {
                    // id is not numeric
                }
                return ""
            }
        } else if (isMediaDocument(uri)) {
            // An id such as "image:42" selects the images table and queries the row with _id 42.
            // Types other than image, video and audio leave contentUri null.
            val docId = DocumentsContract.getDocumentId(uri)
            val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val type = split[0]
            var contentUri: Uri? = null
            if ("image" == type) {
                contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            } else if ("video" == type) {
                contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            } else if ("audio" == type) {
                contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            }
            selection = "_id=?"
            selectionArgs = arrayOf(split[1])
            val path = queryDataColumn(context, contentUri, selection, selectionArgs)
            if (path != null) {
                return path
            }
        }
    } else {
        // Non-document content URIs are queried directly for the DATA column.
        if ("content".equals(uri.scheme, ignoreCase = true)) {
            return queryDataColumn(
                context,
                uri,
                null,
                null
            ) ?: ""
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            return uri.path
        }
    }
    return ""
}

private fun isDownloadsDocument(uri: Uri): Boolean {
    return "com.android.providers.downloads.documents" == uri.authority
}

private fun isExternalStorageDocument(uri: Uri): Boolean {
    return "com.android.externalstorage.documents" == uri.authority
}

private fun isMediaDocument(uri: Uri): Boolean {
    return "com.android.providers.media.documents" == uri.authority
}

/**
 * Produces the same naming and provider URI as createMediaUri but has no default for isVideo.
 */
fun createMediaFileUri(context: Context, isVideo: Boolean): Uri {
    val timeStamp =
        SimpleDateFormat("yyyyMMdd_HHmmss", AppUtils.getDefaultLocale()).format(Date().time)
    val prefix = if (isVideo) "VID-" else "IMG-"
    val extension = if (isVideo) ".mp4" else ".jpg"
    val imageFileName = "$prefix$timeStamp$extension"

    val file = File(getPicturesDir(context) + imageFileName)
    return FileProvider.getUriForFile(context, context.packageName + ".provider", file)
}

/**
 * Sums sizes through Double into BigDecimal, starting from zero, so an empty list yields 0.
 */
private fun totalSize(fileList: ArrayList<ZDAttachment>): BigDecimal {
    var totalSize: BigDecimal = BigDecimal(0.0)
    for (file in fileList)
        totalSize = totalSize.add(BigDecimal(file.size.toDouble()))
    return totalSize
}

/**
 * Gives filesDir/<attachments dir>/fileName, the same location that writeStream, saveResponseBody
 * and copyFile write to.
 */
fun getInternalFilePath(context: Context, fileName: String): String {
    return "${context.filesDir}${File.separator}${AttachmentStorage.directoryName()}${File.separator}$fileName"
}

fun getAttachmentsFromClip(clipData: ClipData?, context: Context): ArrayList<com.zoho.desk.attachment.utils.ZDAttachment> {
    val attachments = ArrayList<com.zoho.desk.attachment.utils.ZDAttachment>()
    if (clipData != null) {
        // When itemCount is 0 the range 0..-1 is empty, so no items are read.
        for (itemCount in 0..clipData.itemCount.minus(1)) {
            val attachment =
                getAttachmentFromUri(clipData.getItemAt(itemCount).uri, context)
            // Items that cannot be resolved are skipped rather than failing the whole clip.
            attachment?.let { attachments.add(it) }
        }
    }
    return attachments
}

fun getAttachmentFromUri(
    uri: Uri?,
    context: Context
): com.zoho.desk.attachment.utils.ZDAttachment? {
    if (uri != null) {
        var path = ""
        var attachmentName = ""
        var attachmentSize: Long = 0
        // File URIs are used as they are. Everything else goes through getFilePath, with a stream
        // copy as the fallback.
        if (uri.getScheme() == "file") {
            path = uri.path
        } else {
            path = getFilePath(context, uri)
            if (path.isEmpty()) {
                val returnCursor = context.getContentResolver().query(uri, arrayOf(
                    OpenableColumns.DISPLAY_NAME,
                    OpenableColumns.SIZE,
                    MediaStore.Images.ImageColumns.DATA
                ), null, null, null)
                if (returnCursor == null || !returnCursor.moveToFirst()) {
                    returnCursor?.close()
                    return null
                }
                val nameIndex = returnCursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                // The display name is reduced to its last segment before it is used, so the copy
                // lands directly in the attachments folder and the path built below names the same
                // file.
                val name = baseFileName(returnCursor.getString(nameIndex))
                returnCursor.close()
                try {
                    // A FileNotFoundException leaves path empty, and the existence check below
                    // then returns null.
                    val attachment = context.getContentResolver().openInputStream(uri)
                    if (attachment != null) {
                        writeStream(context.filesDir, name, attachment)
                        path = getInternalFilePath(context, name)
                    }
                } catch (e: FileNotFoundException) {
                }
            }
        }
        try {
            val file = File(path)
            // An attachment is built only when the resolved file exists. It takes its name and
            // length from the file on disk and starts selected.
            if (file.exists()) {
                val fileSize = file.length()
                attachmentSize = fileSize
                attachmentName = file.name
                val attachment = com.zoho.desk.attachment.utils.ZDAttachment()
                attachment.attachmentUrl = path
                attachment.name = attachmentName
                attachment.size = attachmentSize
                attachment.isSelected = true
                return attachment
            }
        } catch (e: java.lang.Exception) {
        }
    }
    return null
}

fun formatFileSize(size: Long): String? {
    // Zero and negative sizes give "0". Otherwise the unit index is floor(log base 1024 of size):
    // 1536 gives index 1 and 1536/1024, printed as "1.5 kB", while 1023 stays at index 0 as "1,023
    // B".
    if (size <= 0) return "0"
    val units =
        arrayOf("B", "kB", "MB", "GB", "TB")
    val digitGroups = (Math.log10(size.toDouble()) / Math.log10(1024.0)).toInt()
    return DecimalFormat("#,##0.#").format(size / Math.pow(1024.0, digitGroups.toDouble())) + " " + units[digitGroups]
}

fun saveResponseBody(context: Context, attachmentName: String, body: ResponseBody): String {
    body.contentType()
    val mainDirectory = File(context.filesDir, AttachmentStorage.directoryName())
    if (!mainDirectory.exists()) {
        mainDirectory.mkdir()
    }

    // An existing file with this name is reused as it is and not downloaded again.
    val outputFile = File(mainDirectory.absolutePath, baseFileName(attachmentName))
    if (!outputFile.exists()) {
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
        try {
            outputFile.createNewFile()
            inputStream = body.byteStream()
            outputStream = FileOutputStream(outputFile)

            outputStream.copyTo(inputStream)
        } catch (e: Exception) {
            e.printStackTrace()
            outputFile.delete()
        } finally {
            // close the streams
            try {
                inputStream?.close()
            } catch (e: IOException) {
            }

            try {
                outputStream?.close()
            } catch (e: IOException) {
            }
        }
    }
    // The path is returned even when the copy failed; the incomplete file is removed so a later
    // call downloads it again.
    return outputFile.absolutePath
}

fun showToast(context: Context, stringId: Int) {
    Toast.makeText(context, context.getString(stringId), Toast.LENGTH_SHORT).show()
}

/**
 * Copies fromFile into the attachments folder under the base name of attachmentName, replacing the
 * contents of any existing file with that name. Errors are printed and then swallowed, and both
 * streams are closed afterwards.
 */
fun copyFile(context: Context, attachmentName: String, fromFile: File) {
    val mainDirectory = File(context.filesDir, AttachmentStorage.directoryName())
    if (!mainDirectory.exists()) {
        mainDirectory.mkdir()
    }

    val outputFile = File(mainDirectory.absolutePath, baseFileName(attachmentName))
    var inputStream: InputStream? = null
    var outputStream: OutputStream? = null
    try {
        outputFile.createNewFile()
        inputStream = FileInputStream(fromFile)
        outputStream = FileOutputStream(outputFile)

        outputStream.copyTo(inputStream)
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        // close the streams
        try {
            inputStream?.close()
        } catch (e: IOException) {
        }

        try {
            outputStream?.close()
        } catch (e: IOException) {
        }
    }
}

/**
 * Keeps only the last path segment, so "docs/report.pdf" becomes "report.pdf".
 */
private fun baseFileName(name: String): String {
    return File(name).name
}

/**
 * Takes ownership of body and closes it whether or not the copy succeeds. On failure it deletes
 * the partly written output file.
 */
fun writeStream(filesDir: File, fileName: String, body: InputStream) {
    val mainDirectory = File(filesDir, AttachmentStorage.directoryName())
    if (!mainDirectory.exists()) {
        mainDirectory.mkdir()
    }

    val outputFile = File(mainDirectory, baseFileName(fileName))

    var outputStream: OutputStream? = null
    try {
        outputFile.createNewFile()
        outputStream = FileOutputStream(outputFile)
        outputStream.copyTo(body)
    } catch (e: Exception) {
        e.printStackTrace()
        outputFile.delete()
    } finally {
        try {
            body.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        try {
            outputStream?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
