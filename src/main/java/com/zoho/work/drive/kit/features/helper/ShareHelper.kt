/*
 * Shares files with email recipients through a remote permission store and reports one result
 * object per file to a caller-supplied callback. shareToMultipleUsersApi resolves each file ID on
 * the IO dispatcher and builds one personal Permission per recipient address. It passes that list
 * to shareFilePermissionList, which fetches an OAuth token, creates the permissions on an RxJava
 * IO thread and builds a success or failure result on the main thread. Every outcome goes through
 * onLinkAPISuccess, which collects results in the object's single shared list. It releases them to
 * the callback only when the last-file flag is true, so a batch is bounded by that flag rather
 * than by the call that started it.
 */
package com.zoho.work.drive.kit.features.helper

import app.meldalor.files.FileRepository
import com.zoho.teamdrive.sdk.exception.SDKException
import com.zoho.teamdrive.sdk.model.Permission
import com.zoho.work.drive.kit.core.CoreModule
import com.zoho.work.drive.kit.core.apis.GetSDKConnector
import com.zoho.work.drive.kit.core.constants.Roles
import com.zoho.work.drive.kit.core.helper.ApiSdkHelper
import com.zoho.work.drive.kit.core.utils.DocsUserRoles
import com.zoho.work.drive.kit.core.utils.Logger
import com.zoho.work.drive.kit.core.utils.Toasty
import com.zoho.work.drive.kit.core.utils.ZWDSDKObjectConversionUtil
import com.zoho.work.drive.kit.core.utils.toFiles
import com.zoho.work.drive.kit.features.R
import com.zoho.work.drive.kit.features.model.WDFilePickerShareObject
import com.zoho.meldalor.webservice.data.model.FileInfo
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ShareHelper {

    /**
     * Collects one result per shared file until the last one; a copy is handed to the callback
     * and the list is then cleared for the next call.
     */
    private val wdFilePickerShareObjects = mutableListOf<WDFilePickerShareObject>()

    /**
     * The flag decides when a batch ends. For three files reported with false, false and true, the
     * callback fires once with three entries, and the first two calls only append.
     */
    internal fun onLinkAPISuccess(
        pickerShareObject: WDFilePickerShareObject,
        isLastPermissionAPI: Boolean,
        recipientsEmailIds: List<String>,
        callback: (List<WDFilePickerShareObject>, List<String>) -> Unit
    ) {
        Logger.print(
            "onLinkAPISuccess() called with: pickerShareObject = $pickerShareObject, " +
                    "isLastPermissionAPI = $isLastPermissionAPI, " +
                    "recipientsEmailIds = ${recipientsEmailIds.size}"
        )
        wdFilePickerShareObjects.add(pickerShareObject)
        if (isLastPermissionAPI) {
            callback(wdFilePickerShareObjects.toList(), recipientsEmailIds)
            wdFilePickerShareObjects.clear()
        }
    }

    /**
     * Requires a non-empty permission list and the flag computed by the caller for whether this
     * file is the last one to report.
     */
    internal fun shareFilePermissionList(
        fileInfo: FileInfo,
        permissionList: List<Permission>,
        isLastPermissionAPI: Boolean,
        recipientsEmailIds: List<String>,
        callback: (List<WDFilePickerShareObject>, List<String>) -> Unit
    ) {

        Logger.print(
            "shareFilePermissionList() called with: fileInfo = ${fileInfo.fileAttributes?.name}, permissionList = ${permissionList.size}, " +
                    "isLastPermissionAPI = $isLastPermissionAPI, recipientsEmailIds = ${recipientsEmailIds.size}"
        )

        // An empty list shows a toast and returns without reaching onLinkAPISuccess, so nothing is
        // appended and no flush happens here even when this was flagged as the last file.
        if (permissionList.isEmpty()) {
            Toasty.show(R.string.wd_iam_went_wrong)
            return
        }

        // The token is requested for this file's resourceId. Success builds a connector from the
        // token and the returned map, and failure reports the error string as a failed result.
        ApiSdkHelper.getOAuthToken(
            resourceId = fileInfo.resourceId,
            onSuccess = { oAuthToken, hashMap ->
                val meldaLorConnector = GetSDKConnector().getMeldaLorConnector(oAuthToken, hashMap)

                Single.just(permissionList)
                    .flatMap { objects ->
                        @Suppress("UNCHECKED_CAST")
                        val list = (meldaLorConnector.permissionStore?.createAll(objects)?.response as List<Permission?>?)
                            ?.filterNotNull()
                        // A null store or a null response leaves list null, and requireNotNull
                        // then throws inside flatMap. Rx routes that to onError, which produces a
                        // failure result instead of crashing.
                        Single.just(requireNotNull(list))
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : SingleObserver<List<Permission>> {
                        // The Disposable is not kept, so this request cannot be cancelled from
                        // here.
                        override fun onSubscribe(d: Disposable) {}

                        override fun onError(eThrowable: Throwable) {
                            Logger.print("shareFilePermissionList onError() called with: eThrowable = $eThrowable")
                            // A failed result carries the file's name, id and metadata but no
                            // permissions JSON or permalink, and isSuccess is false.
                            val fileObject = WDFilePickerShareObject(
                                fileInfo.fileAttributes?.name ?: "",
                                6701,
                                ZWDSDKObjectConversionUtil.getShareSelectedType(CoreModule.applicationContext, 6701),
                                fileInfo.resourceId,
                                fileMetaData = fileInfo.toFiles()?.let { ZWDSDKObjectConversionUtil.getFilesObjectAsJSON(it) },
                                permissionsListMetaData = null,
                                permaLinkText = null,
                                errorMessage = eThrowable.let {
                                    // An SDKException contributes its title. Any other throwable
                                    // uses localizedMessage, which may be null.
                                    if (it is SDKException) it.title
                                    else it.localizedMessage
                                },
                                isSuccess = false
                            )
                            // Failures also go through onLinkAPISuccess, so the last-file flag is
                            // still honoured and earlier results are delivered.
                            onLinkAPISuccess(fileObject,
                                isLastPermissionAPI, recipientsEmailIds, callback
                            )
                        }


                        // This parameter shadows the outer permissionList. It holds the
                        // permissions the store returned, with nulls already filtered out.
                        override fun onSuccess(permissionList: List<Permission>) {
                            Logger.print("shareFilePermissionList onSuccess Count:" + permissionList.size + ":" + fileInfo.fileAttributes?.name, this.javaClass.simpleName)
                            // After the named fileMetaData argument, the remaining positional
                            // arguments are the permissions as a JSON array, the permalink,
                            // success true and no error message.
                            val fileObject = WDFilePickerShareObject(
                                fileInfo.fileAttributes?.name ?: "",
                                6701,
                                ZWDSDKObjectConversionUtil.getShareSelectedType(CoreModule.applicationContext, 6701),
                                fileInfo.resourceId,
                                fileMetaData = fileInfo.toFiles()?.let {
                                    ZWDSDKObjectConversionUtil.getFilesObjectAsJSON(it)
                                },
                                ZWDSDKObjectConversionUtil.getPermissionListAsJSONArray(permissionList),
                                fileInfo.fileAttributes?.permalink,
                                true,
                                null
                            )

                            onLinkAPISuccess(fileObject,
                                isLastPermissionAPI, recipientsEmailIds, callback
                            )
                        }
                    })
            }, onFailure = {
                Logger.print("shareFilePermissionList failure() called with: error = $it")
                val fileObject = WDFilePickerShareObject(
                    fileInfo.fileAttributes?.name ?: "",
                    6701,
                    ZWDSDKObjectConversionUtil.getShareSelectedType(CoreModule.applicationContext, 6701),
                    fileInfo.resourceId,
                    fileMetaData = fileInfo.toFiles()?.let {
                        ZWDSDKObjectConversionUtil.getFilesObjectAsJSON(
                            it
                        )
                    },
                    permissionsListMetaData = null,
                    permaLinkText = null,
                    errorMessage = it,
                    isSuccess = false
                )

                onLinkAPISuccess(fileObject,
                    isLastPermissionAPI, recipientsEmailIds, callback
                )
            })
    }

    /**
     * Shares each file in [fileRolePairs] with every address in [emailIdList] using the paired role.
     * The collected results are passed to [callback] when the last file's permissions are handled.
     *
     * @param fileRolePairs file ID and selected role pairs
     * */
    suspend fun shareToMultipleUsersApi(
        fileRolePairs: List<Pair<String, Roles>>,
        emailIdList: List<String>,
        message: String = "",
        sendNotificationMail:Boolean = false,
        allowSharingOutside: Boolean = false,
        callback: (List<WDFilePickerShareObject>, List<String>) -> Unit
    ) {
        Logger.print("shareToMultipleUsersApi() called with: fileIDList = ${fileRolePairs.size}, emailIDList = ${emailIdList.size}", ShareHelper::class.java.simpleName)
        // With no files or no addresses, the callback runs at once with an empty result list and
        // the given addresses, and no request is made.
        if (fileRolePairs.isEmpty() or emailIdList.isEmpty()) {
            callback(emptyList(),emailIdList)
            return
        }
        // totalFileCount drops once for each file that cannot be resolved, and fileIterateCount
        // counts resolved files. The last flag is true when the two are equal. For example, with
        // three pairs where the second fails, the counts are 1 of 3 (false), then the total
        // becomes 2, then 2 of 2 (true).
        var totalFileCount = fileRolePairs.size
        var fileIterateCount = 0
        // withContext suspends until each block finishes, so the pairs are processed one at a time
        // in order and the counters are never updated concurrently.
        for (i in fileRolePairs) {
            // Each pair is handled in its own block passed to withContext, so the counters are updated
            // from those blocks.
            withContext(Dispatchers.IO) {
                runCatching {
                    // Looks in the repository by resource ID first and then falls back to
                    // getFile2. If both yield null, the thrown exception sends this pair to
                    // onFailure.
                    FileRepository.getFileByResourceId(i.first) ?: FileRepository.getFile2("", i.first).file ?: throw NullPointerException("File Not Found")
                }.onFailure {
                    Logger.print("shareToMultipleUsersApi onError:" + it.localizedMessage, ShareHelper::class.java.simpleName, 3)
                    totalFileCount--
                }.onSuccess {
                    // A failure to store the file is swallowed, so sharing continues.
                    runCatching { FileRepository.insertFile(it) }
                    ++fileIterateCount
                    Logger.print("shareToMultipleUsersApi File Success ${fileIterateCount} => ${it.fileAttributes?.name}" , ShareHelper::class.java.simpleName)
                    // Builds one permission per address, all with the role paired with this file.
                    val permissionList = mutableListOf<Permission>()
                    for (email in emailIdList) {
                        val permission = Permission()
                        permission.resourceId = it.resourceId
                        permission.emailId = email
                        permission.sharedType = "personal"
                        permission.sendNotificationMail = sendNotificationMail
                        permission.allowSharingOutside = allowSharingOutside
                        // The message is set only when non-empty, so the default empty string
                        // leaves the Permission's own value in place.
                        if (message.isNotEmpty())
                            permission.message = message
                        // Converts the Roles value to the team drive role and takes its id.
                        permission.roleId = DocsUserRoles.toTeamDriveRole(i.second).roleId
                        permissionList.add(permission)
                        Logger.print("shareToMultipleUsersApi onSuccess Email ID:" + permissionList.size + ":" + email, this.javaClass.simpleName)
                    }
                    // The flag is computed from the counters as they stand now. The Rx work runs
                    // asynchronously, so this function can return before the callback fires on the
                    // main thread.
                    shareFilePermissionList(
                        it, permissionList,
                        totalFileCount == fileIterateCount, emailIdList, callback
                    )
                }
            }
        }
    }
}
