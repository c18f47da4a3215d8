/*
 * Manages the app's local file storage: it resolves a storage root, builds fixed subfolders for
 * recordings, sketches, scans, uploads, captures and per-resource previews, and creates, looks up,
 * copies and deletes files in them. The root is resolved afresh by every helper that needs it, so
 * it reflects the current Android version and volume state at each call. writeURIStreamToFile
 * copies a content URI into the upload folder under a caller or provider name and refuses names
 * that resolve outside that folder. getLocalFile(FileInfo) finds a stored copy by resource id and
 * modified time. Most directory-creation failures are logged, not thrown.
 */
package com.zoho.work.drive.kit.core.utils

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.os.storage.StorageManager
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.format.DateFormat
import com.zoho.work.drive.kit.core.CoreModule
import com.zoho.meldalor.webservice.data.model.FileInfo
import java.io.BufferedInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Date
import java.util.UUID

internal object StorageUtil {
    /**
     * Resolved on first use, so CoreModule.applicationContext must be available before any helper
     * that touches storage runs.
     */
    private val context: Context by lazy {
        CoreModule.applicationContext
    }
    /**
     * Evaluated once when the object is initialised; the service's string form names the legacy
     * root folder and the download subfolder.
     */
    private val LOCATION_DOCS_ROOT = CoreModule.service.toString()
    private const val LOCATION_RECORDING = "Recordings"
    private const val LOCATION_WORK_DRIVE_FILES = "MeldaLor Files"
    private const val LOCATION_SCRIBBLE_DOCUMENT = "Scribble Document"
    private const val LOCATION_SCAN_DOCUMENT = "Scan Document"
    private const val LOCATION_UPLOAD = "Uploads"

    /**
     * Only content-scheme URIs are queried; any other scheme, an empty cursor or a missing
     * DISPLAY_NAME column gives null.
     */
    private fun displayNameFromContentUri(contentUri: Uri): String? {
        var displayName: String? = null
        when (contentUri.scheme) {
            ContentResolver.SCHEME_CONTENT -> {
                context.contentResolver.query(contentUri, null, null, null, null)?.use { cursor ->
                    val nameIndex = if (cursor.moveToFirst()) cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME) else -1
                    displayName = if (nameIndex > -1) {
                        cursor.getString(nameIndex)
                    } else {
                        null
                    }
                }
                log("displayNameFromContentUri() returns $displayName")
            }
        }
        return displayName
    }

    /**
     * If creation fails the error is only logged and the returned directory may not exist.
     */
    private fun getAudioRecordingsDirectory(): File {
        val audioRecordingsDirectory = File(getMeldaLorStoragePath(), LOCATION_RECORDING)
        try {
            if (!audioRecordingsDirectory.exists()) {
                if (!audioRecordingsDirectory.mkdirs()) {
                    throw IOException("not able to create target directory: " + audioRecordingsDirectory.absolutePath)
                }
            }
        } catch (e: Exception) {
            log("audioRecordingsDirectory Exception:$e", 3)
        }
        return audioRecordingsDirectory
    }

    /**
     * A zero-length file counts as absent, so an empty placeholder left by create is never
     * returned as a stored copy.
     */
    private fun isAvailable(file: File) = file.exists() && file.length() > 0 && !file.isDirectory

    /**
     * Canonical paths resolve ".." and links; the trailing separator stops a sibling such as
     * Uploads2 matching base Uploads and excludes the base directory itself. Example: the name
     * "../x" resolves to root/x and fails.
     */
    private fun isWithin(baseDir: File, file: File): Boolean =
        file.canonicalPath.startsWith(baseDir.canonicalPath + File.separator)


    private fun getSketchPath(): String {
        val dir = File(getMeldaLorStoragePath(), LOCATION_SCRIBBLE_DOCUMENT)
        try {
            if (!dir.exists()) {
                if (!dir.mkdirs()) {
                    throw IOException("not able to create target directory: " + dir.absolutePath)
                }
            }
        } catch (e: Exception) {
            log("getSketchPath Exception:$e", 3)
        }
        return dir.absolutePath
    }

    /**
     * On Q and later the first entry of getExternalFilesDirs is used, or filesDir when the array
     * is empty; if that first entry is null (volume unavailable) control falls through to the
     * legacy folder under external storage.
     */
    private fun getMeldaLorStoragePath(): File {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val list = context.getExternalFilesDirs(Environment.DIRECTORY_DOCUMENTS)
            val appDirectory: File? = if (list.isNullOrEmpty()) {
                context.filesDir
            } else {
                list.firstOrNull()
            }
            appDirectory?.let {
                log("meldaLorStoragePath:" + it.absolutePath)
                return it
            }
        }
        val sdCardDirectory = Environment.getExternalStorageDirectory()
        val dir = File(sdCardDirectory.absolutePath + File.separator + LOCATION_DOCS_ROOT)
        if (!dir.exists()) {
            // The mkdirs result is ignored here, so the returned directory may not exist.
            dir.mkdirs()
        }
        log("meldaLorStoragePath sdCard:" + sdCardDirectory.absolutePath)
        log("meldaLorStoragePath dir:" + dir.absolutePath)
        return dir
    }

    /**
     * Level 1 is the default; error paths in this object pass 3.
     */
    private fun log(msg: String, logLevel: Int = 1) {
        Logger.print(msg, this::class.java.simpleName, logLevel)
    }

    /**
     * Erasing first makes the result a fresh empty file or directory. mkdir does not create
     * parents, so the parent must already exist. Yields null for a null file and false on any
     * exception.
     */
    fun create(file: File?, isDirectory: Boolean = false) = try {
        erase(file)
        if (isDirectory) file?.mkdir() else file?.createNewFile()
    } catch (e: Exception) {
        false
    }

    /**
     * deleteRecursively removes the cache directory itself along with its contents.
     */
    fun deleteAppCache() = context.cacheDir?.deleteRecursively() ?: false

    /**
     * Only direct children of the upload folder are checked; a directory whose listing is null is
     * treated as empty and erased.
     */
    fun deleteEmptyUploadFolders() {
        getUploadDirectory().listFiles()?.asSequence()?.filter { it.isDirectory && it.listFiles().isNullOrEmpty() }
            ?.forEach { erase(it) }
    }

    /**
     * Never throws and ignores null. The delete in finally is a second attempt that still runs
     * when deleteRecursively threw.
     */
    fun erase(file: File?) {
        try {
            file?.deleteRecursively()
        } catch (e: Exception) {
            log("erase Exception:$e", 3)
        } finally {
            try {
                file?.delete()
            } catch (e: Exception) {
                log("erase Exception:$e", 3)
            }
        }
    }

    /**
     * Removes the whole storage root with all its subfolders; the return inside also exits
     * eraseAll when the root does not exist.
     */
    fun eraseAll() {
        getMeldaLorStoragePath()
            .also { file ->
                if (!file.exists()) return
                log("deleteTeamDriveFolders() called with: file = ${file.absolutePath}")
            }.let(::erase)
    }

    fun eraseBy(resourceId: String?) {
        // The guard matters: an empty id would make the path the LOCATION_WORK_DRIVE_FILES folder
        // itself and erase every resource.
        if (resourceId.isNullOrEmpty()) return
        // Deletes every version folder stored for the resource.
        getMeldaLorStoragePath().also { it ->
            File(
                it,
                LOCATION_WORK_DRIVE_FILES + File.separator + resourceId,
            ).also(::erase)
        }
    }

    /**
     * Relative to the storage volume, e.g. Download/<service>; no directory is created.
     */
    fun getDownloadLocation(): String =
        Environment.DIRECTORY_DOWNLOADS + File.separator + LOCATION_DOCS_ROOT

    /**
     * Absolute public Downloads path plus the service folder, created if missing; creation failure
     * is only logged.
     */
    fun getDownloadPath(): String =
        (Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath + File.separator + LOCATION_DOCS_ROOT).also { downloadPath ->
            File(downloadPath).let { path ->
                try {
                    if (!path.exists()) {
                        if (!path.mkdirs()) {
                            throw IOException("not able to create target directory: " + path.absolutePath)
                        }
                    }
                } catch (e: Exception) {
                    log("getDownloadPath Exception:$e", 3)
                }
            }
            log("getDownloadPath:$downloadPath")
        }

    /**
     * The name has one-second resolution with a 12-hour hour, so two calls in the same second get
     * the same name and create erases the earlier file.
     */
    fun getFileForCaptured(): File {
        return File(
            getMeldaLorStoragePath(),
            "Captured" + File.separator + "Captured_" + (DateFormat.format("dd_MM_hh_mm_ss", Date()) as String) + ".jpg"
        ).also {
            // Creates the Captured parent, which create's mkdir-free path needs.
            it.parentFile?.mkdirs()
            create(it)
        }
    }

    /**
     * The whole path, including the last segment, is created as a directory. Example: resource
     * "abc", version 5, subPath "img" gives <root>/MeldaLor Files/abc/5/img. A null version maps
     * to 0.
     */
    fun getFileForPreview(resourceID: String, version: Long?, subPath: String? = ""): File {
        return File(
            getMeldaLorStoragePath(),
            StringBuilder().apply {
                append(LOCATION_WORK_DRIVE_FILES + File.separator + resourceID)
                append(File.separator + (version ?: 0L))
                if (!subPath.isNullOrEmpty()) {
                    append(File.separator + subPath)
                }
            }.toString()
        ).apply {
            // On failure the returned File may not exist; callers must check before writing into
            // it.
            try {
                if (!exists()) {
                    if (!mkdirs()) {
                        throw IOException("not able to create target directory: " + absolutePath)
                    }
                }
            } catch (e: Exception) {
                log("getFilePreviewPath Exception:$e", 1)
            }
        }
    }

    /**
     * Recordings are stored as an empty, pre-created file named to the second, like captures.
     */
    fun getFileForRecording(): File {
        val audioRecordingsDirectory = getAudioRecordingsDirectory()
        val fileName = "Recording_" + (DateFormat.format("dd_MM_hh_mm_ss", Date()) as String) + ".mp3"
        val audioFile = File(audioRecordingsDirectory, fileName)
        create(audioFile)
        return audioFile
    }

    /**
     * Sketches go under the Scribble Document folder with a timestamped name; the empty file is
     * created before returning.
     */
    fun getFileForSketch(): File {
        val sketchPath = getSketchPath()
        val fileName = "Scribble_" + (DateFormat.format("dd_MM_hh_mm_ss", Date()) as String) + ".jpg"
        val sketchFile = File(sketchPath, fileName)
        create(sketchFile)
        return sketchFile
    }

    /**
     * Reads the legacy DATA column. Any exception, including an empty cursor or a null path
     * reaching !!, falls back to the download directory, so the result may be a folder rather than
     * the file.
     */
    fun getLocalFile(resolver: ContentResolver, contentUri: Uri): File {
        var realPath: String? = null
        try {
            resolver.query(contentUri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.let { cursor ->
                realPath = cursor.use {
                    it.moveToFirst()
                    val path = if (it.isNull(0)) null else it.getString(0)
                    it.close()
                    path
                }!!
            }
        } catch (e: Exception) {
            // an unresolvable path falls back to the download path
        }
        return File(realPath ?: getDownloadPath())
    }

    /**
     * Lookup order: the name with the purpose's extension, then for purpose 1 a converted
     * extension, then the download folder only when offline. Files live under <root>/MeldaLor
     * Files/<resourceId>/<modifiedTime>, where a missing time becomes 0.
     */
    fun getLocalFile(fileInfo: FileInfo, purpose: Int = 1): File? {
        // Null is returned when attributes or the name are missing.
        val fileAttr = fileInfo.fileAttributes ?: return null
        if (fileAttr.name == null) return null
        val resourceId = fileInfo.resourceId
        // Example: resource "abc", modified time 42 gives <root>/MeldaLor Files/abc/42.
        val filePath =
            getMeldaLorStoragePath().absolutePath + File.separator + LOCATION_WORK_DRIVE_FILES + File.separator + resourceId + File.separator + (fileAttr.modifiedTimeInMillisecond
                ?: 0L)
        var fileName = FilePathUtils.getValidFileName(fileAttr.name)
        val baseNameWithOutExtension = FilePathUtils.getNameWithoutExtension(fileName)
        var fileExtension: String
        // printable office documents are stored as pdf for purpose 3
        if (purpose == 3 && fileInfo.isPrintable() && (fileInfo.isWriterFile() || fileInfo.isSheetFile() || fileInfo.isShowFile())
        ) {
            fileExtension = "pdf"
        } else {
            fileExtension = FilePathUtils.getExtensionFromName(fileName)
        }
        var name = baseNameWithOutExtension
        if (fileExtension.isNotEmpty()) {
            name += ".$fileExtension"
        }
        val localFile = File(filePath, name)
        // First lookup: the sanitised base name with the purpose's extension.
        if (isAvailable(localFile)) return localFile
        // for purpose 1 the file may have been stored in a converted format
        if (purpose == 1) {
            // Example for purpose 1: "mail.eml" is looked up as "mail.pdf". For other purposes the
            // extension is unchanged, so the second lookup usually repeats the first.
            fileExtension = when {
                fileInfo.isZohoWriterFile() -> "pdf"
                fileInfo.isZohoSheetFile() -> "xlsx"
                fileInfo.isZohoShowFile() -> "pptx"
                else -> {
                    when (fileExtension) {
                        "eml", "msg", "tif", "tiff" -> "pdf"
                        else -> FilePathUtils.getExtensionFromName(fileName)
                    }
                }
            }
        }
        // With no extension fileName stays the sanitised name, which is then tried as is.
        if (fileExtension.isNotEmpty()) {
            fileName = baseNameWithOutExtension + "." + fileExtension
        }
        val fileInLocal = File(filePath, fileName)
        if (isAvailable(fileInLocal)) return fileInLocal
        // The public download folder is consulted only while offline.
        if (!NetworkUtil.isOnline()) {
            val fileInDownloadDir = File(getDownloadPath(), fileName)
            if (isAvailable(fileInDownloadDir)) return fileInDownloadDir
        }
        return null
    }

    /**
     * Only IOException is caught here, so other exceptions from exists or mkdirs reach the caller.
     */
    fun getScanDocumentDirectory(): File {
        val scanDocumentDirectory = File(getMeldaLorStoragePath(), LOCATION_SCAN_DOCUMENT)
        try {
            if (!scanDocumentDirectory.exists()) {
                if (!scanDocumentDirectory.mkdirs()) {
                    throw IOException("not able to create target directory: " + scanDocumentDirectory.absolutePath)
                }
            }
        } catch (e: IOException) {
            log("scanDocumentDirectory Exception:$e", 3)
        }
        return scanDocumentDirectory
    }


    /**
     * Target of writeURIStreamToFile and deleteEmptyUploadFolders; returned even if creation
     * failed.
     */
    fun getUploadDirectory(): File {
        val uploadDirectory = File(getMeldaLorStoragePath(), LOCATION_UPLOAD)
        try {
            if (!uploadDirectory.exists()) {
                if (!uploadDirectory.mkdirs()) {
                    throw IOException("not able to create target directory: " + uploadDirectory.absolutePath)
                }
            }
        } catch (e: Exception) {
            log("uploadDirectory Exception:$e", 3)
        }
        return uploadDirectory
    }

    /**
     * minSpace is compared in bytes with a strict greater-than. getUuidForPath throws IOException
     * for a path not on a known volume.
     */
    @Throws(IOException::class)
    fun isSpaceAvailableIn(
        context: Context,
        filePath: String,
        minSpace: Int
    ): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val manager = context.getSystemService(StorageManager::class.java)
            val uuid: UUID = manager.getUuidForPath(File(filePath))
            // Allocatable bytes can include cache the system is able to free, so it may exceed the
            // free space.
            return manager.getAllocatableBytes(uuid) > minSpace
        } else {
            val bytesAvailable = StatFs(filePath).let {
                (it.blockSizeLong * it.availableBlocksLong).toFloat()
            }
            return bytesAvailable > minSpace
        }
    }

    /**
     * On R and later the item is first marked trashed; on every version it is renamed to a
     * dot-prefixed timestamp name before the row is deleted. Failures are only logged.
     */
    fun moveToTrash(resolver: ContentResolver, uri: Uri) {
        try {
            val values = ContentValues().apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    put(MediaStore.MediaColumns.IS_TRASHED, 1)
                }
                put(MediaStore.MediaColumns.DISPLAY_NAME, ".trash_${System.currentTimeMillis()}")
            }
            resolver.update(uri, values, null, null)
            val deleteCount = resolver.delete(uri, null, null)
            // A count of 0 means the provider removed nothing; nothing is reported to the caller.
            log("File ${if (deleteCount > 0) "deleted" else "not deleted"}")
        } catch (e: Exception) {
            log("deleteLocalFile Exception:$e", 3)
        }
    }

    fun writeURIStreamToFile(
        contentUri: Uri?,
        fileName: String? = null
    ): File? {
        if (contentUri == null) return null
        // Name precedence: the caller's name, then the provider's display name; with neither,
        // nothing is written.
        val name = fileName ?: displayNameFromContentUri(contentUri) ?: return null
        val inputStream: InputStream = try {
            // A null resolver or stream gives null; only FileNotFoundException is caught around
            // opening.
            context.contentResolver?.openInputStream(contentUri) ?: return null
        } catch (e: FileNotFoundException) {
            log("writeURIStreamToFile openInputStream Exception: $e", 3)
            return null
        }
        inputStream.let { stream ->
            try {
                val uploadDirectory = getUploadDirectory()
                val file = File(uploadDirectory, name)
                // Rejects names such as "../x" or absolute paths that would land outside the
                // upload folder.
                if (!isWithin(uploadDirectory, file)) {
                    log("writeURIStreamToFile invalid file name: $name", 3)
                    return null
                }
                file.apply {
                    // An existing file or directory with the same name is replaced.
                    if (exists()) erase(this)
                }
                (stream as? BufferedInputStream ?: BufferedInputStream(stream)).use { bufferedStream ->
                    FileOutputStream(file).use { outputStream ->
                        bufferedStream.copyTo(outputStream)
                    }
                }
                // The file is returned only after both streams are closed and the copy completed.
                return file
            } catch (e: Exception) {
                log("writeURIStreamToFile copyTo Exception: $e", 3)
                return null
            } finally {
                // Runs on every exit from the block, including the early return for a rejected
                // name.
                closeResources(stream)
            }
        }
    }
}
