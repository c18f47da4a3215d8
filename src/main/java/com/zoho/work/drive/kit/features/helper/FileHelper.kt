/*
 * Resolves a file record by resource id, trying the local repository first and falling back to
 * getFile2. It then either queues a download or returns the file's permalink, running on the IO
 * dispatcher and logging any failure. A separate callback-based path gets an OAuth token, looks up
 * the current user, then fetches that user's recent files and reports them as FileModel values,
 * sending an empty list on any failure.
 */
package com.zoho.work.drive.kit.features.helper

import com.zoho.work.drive.kit.core.apis.GetSDKConnector
import com.zoho.work.drive.kit.core.helper.ApiSdkHelper
import com.zoho.work.drive.kit.core.utils.Logger
import com.zoho.work.drive.kit.core.utils.initDownloadWork
import com.zoho.work.drive.kit.core.utils.isWriterFile
import com.zoho.work.drive.kit.features.model.FileModel
import com.zoho.work.drive.kit.features.model.toFileModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.meldalor.files.FileRepository

object FileHelper {

    private fun log(message: String, throwable: Throwable? = null) = Logger.print(message, throwable, javaClass.simpleName)

   /**
    * Failures are returned inside the Result rather than thrown; a missing record or an empty
    * download URL becomes a NullPointerException there.
    */
   suspend fun download(fileId: String) : Result<Unit> = withContext(Dispatchers.IO) {
       runCatching {
           // Local copy first, then fetch from the server
           val fileInfo = FileRepository.getFileByResourceId(fileId) ?: FileRepository.getFile2("", fileId).file ?: throw NullPointerException("File Not Found")
           val downloadUrl = fileInfo.fileAttributes?.downloadUrl
           // isNullOrEmpty rejects both null and an empty string, so the `?: ""` fallback passed
           // to initDownloadWork below is never taken.
           if (downloadUrl.isNullOrEmpty()) throw NullPointerException("Download URL is Null")
           initDownloadWork(
               fileInfo,
               fileInfo.fileAttributes?.downloadUrl ?: "",
               serverApi = true,
               writer = fileInfo.isWriterFile(),
               authId = null
           )
       }.onSuccess {
           log("download initiated")

       }.onFailure {
           log("download onError", it)

       }
   }

    /**
     * Returns null when the lookup fails; otherwise it returns the record's permalink, which may
     * itself be null.
     */
    suspend fun getPermalink(fileId: String): String? = withContext(Dispatchers.IO) {
        runCatching {
            // Local copy first, then fetch from the server
            var fileInfo = FileRepository.getFileByResourceId(fileId) ?: FileRepository.getFile2("", fileId).file ?: throw NullPointerException("File Not Found")
            return@runCatching fileInfo

        }.onSuccess {
            log("getPermalink onSuccess File Name:${it.fileAttributes?.name}")
            // Any failure from insertFile is caught and dropped, so the permalink is still
            // returned when storing the record fails.
            it.runCatching {
                FileRepository.insertFile(this)
            }
        }.onFailure {
            log("getPermalink onError", it)
        }.getOrNull()?.fileAttributes?.permalink
    }





    fun recentFiles(callback: (List<FileModel>) -> Unit) {
        // Each failure branch sends an empty list and then the next getOrNull returns early, so
        // the callback runs once per call.
        ApiSdkHelper.getOAuthToken(resourceId = "recent_files", onSuccess = { pToken, iamHashMap ->

            val connector = GetSDKConnector().getMeldaLorConnector(pToken, iamHashMap)

            val teamdriveWrapper = kotlin.runCatching {
                connector.userStore?.find<com.zoho.teamdrive.sdk.model.User>("me")?.response  ?: throw NullPointerException("Connector is Null")
            }.onSuccess {
                log("recentFiles() got user is ${it.id}")
            }.onFailure {
                log("recentFiles() user throws ", it)
                callback.invoke(emptyList())
            }

            val user = teamdriveWrapper.getOrNull() ?: return@getOAuthToken


            val recentFilesWrapper = kotlin.runCatching {
                // Null entries are dropped, and a null store or response is raised as an exception
                // so the failure branch reports an empty list.
                connector.getUserStore(user.id ?: throw NullPointerException("User ID is Null"))?.findAll<List<com.zoho.teamdrive.sdk.model.Files?>>("recentfiles")?.response?.filterNotNull()
                    ?: throw NullPointerException("Connector is Null")
            }.onSuccess {
                log("recentFiles() got Files count ${it.count()}")
            }.onFailure {
                log("recentFiles() files throws ", it)
                callback.invoke(emptyList())
            }

            val files = recentFilesWrapper.getOrNull() ?: return@getOAuthToken

            callback.invoke(files.map { it.toFileModel() })

        }, onFailure = {
            log("recentFiles failed reason is $it")
            callback.invoke(emptyList())
        })


    }
}
