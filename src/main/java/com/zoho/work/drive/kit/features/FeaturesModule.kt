package com.zoho.work.drive.kit.features

import android.content.Intent
import android.net.Uri

import app.meldalor.files.FileRepository

import com.zoho.work.drive.kit.core.CoreModule
import com.zoho.work.drive.kit.core.SharedPref
import com.zoho.work.drive.kit.core.constants.Roles
import com.zoho.work.drive.kit.core.data.db.MeldaLorDataBase
import com.zoho.work.drive.kit.core.utils.Logger
import com.zoho.work.drive.kit.features.activities.CopyMoveActivity
import com.zoho.work.drive.kit.features.activities.ExternalShareActivity
import com.zoho.work.drive.kit.features.constants.CopyMovePickerType
import com.zoho.work.drive.kit.features.constants.ExternalShareFileType
import com.zoho.work.drive.kit.features.constants.FilePickerType
import com.zoho.work.drive.kit.features.helper.FileHelper
import com.zoho.work.drive.kit.features.helper.ShareHelper
import com.zoho.work.drive.kit.features.helper.UserHelper
import com.zoho.work.drive.kit.features.interfaces.WDExternalShareListener
import com.zoho.work.drive.kit.features.interfaces.WDKitListener
import com.zoho.work.drive.kit.features.model.FileModel
import com.zoho.work.drive.kit.features.model.WDFilePickerShareObject
import com.zoho.work.drive.kit.features.module.file.FilesActivity
import com.zoho.work.drive.kit.features.module.share.ShareActivity
import com.zoho.work.drive.kit.features.module.share.initialload.ShareInitialLoadActivity

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Public entry point for kit features. Each call logs its arguments, then either builds an Intent
 * or delegates to a helper. Listeners and several settings are held globally.
 */
object FeaturesModule {
    private val sharedPref by lazy { SharedPref }
    var mFilesListener: WDKitListener? = null
        private set

    private fun log(msg: String, level: Int = 1) {
        val TAG = FeaturesModule::class.java.simpleName
        Logger.print(msg, TAG, level)
    }

    var mExternalShareListener: WDExternalShareListener? = null
        private set
    /**
     * Listeners are keyed by the exact url string. A second openExternalShare with the same url
     * replaces the earlier listener. This object only adds entries.
     */
    val externalShareListenerMap: HashMap<String,WDExternalShareListener> = HashMap()

    /**
     * <p> This api opens the desired file selector.</p>
     * <p> Returns the intent of the desired file selector and takes client side listener </p>.
     *
     * @param pickerType Type of WDPickerType needed.
     * @param emailIDList emails of users whom files are shared to.
     * @param isShowRecipientsLinks whether the user who opened the file selector needs to display shared links along with shared emails
     *                              is used to display links section.
     * @param enableAttachment flag needed to pick attachments that are not part of MeldaLor.
     * @param listener client listener for communicating back with client.
     * @return Returns the Intent of the desired file selector after applying the parameters.
     */
    @Suppress("UNUSED")fun openFilePicker(
        pickerType: FilePickerType= FilePickerType.ALL_FILES,
        emailIDList: ArrayList<String> = arrayListOf(),
        isShowRecipientsLinks: Boolean = true,
        enableAttachment : Boolean = false,
        isPreviewFile : Boolean = true,
        isToLoadSwitchedOrg: Boolean = true,
        maxAttachmentCount: Int = 1,
        listener: WDKitListener
    ): Intent {
        log("openFilePicker() called with: pickerType = $pickerType, emailIDList = $emailIDList, isShowRecipientsLinks = $isShowRecipientsLinks, enableAttachment = $enableAttachment, isPreviewFile = $isPreviewFile, isToLoadSwitchedOrg = $isToLoadSwitchedOrg, maxAttachmentCount = $maxAttachmentCount")
        // Each call replaces the previously stored listener.
        mFilesListener = listener

        // Clear stored data and reset isLoadSuccess flag if the load is not done or belongs to another user.
        if(!sharedPref.isInitialLoadSuccess || sharedPref.zuid.isEmpty() || CoreModule.authHelper.getZUid() != sharedPref.zuid){
            GlobalScope.launch {
                CoreModule.clearData()
            }
            sharedPref.isInitialLoadSuccess = false
        }

        /* If no users are stored, reset isLoadSuccess detail to start everything afresh.*/
        if(MeldaLorDataBase.getDatabase()?.userDao()?.getUsers().isNullOrEmpty()) {
            sharedPref.isInitialLoadSuccess = false
        }
        // This runs on every open, not only when the load state was reset.
        FileRepository.clearRemoteKeysTable()
        // The picker type and preview flag are stored globally, so the most recent call wins.
        sharedPref.fileType=pickerType.name
        sharedPref.setIsPreview(isPreviewFile)
        val intent: Intent
        // isPreviewFile is not passed to the intent. The screen reads it from shared preferences.
        intent =  FilesActivity.newIntent(
            pickerType,
            emailIDList,
            isShowRecipientsLinks,
            enableAttachment,
                isToLoadSwitchedOrg,
            maxAttachmentCount
        )
        return intent
    }

    /**
     * <p>This api helps to share file details to other users.</p>
     * <p>Returns the intent.</p>
     *
     * @param resourceId The id of the file that needs to be shared.
     * @param zUid ZUID of the user to whom the file details are associated.
     */
    fun openShare(resourceId: String, zUid: String = CoreModule.authHelper.getZUid(),orgResourceID:String?): Intent? {
        log("openShare() called with: resourceId = $resourceId, zUid = $zUid, orgResourceID = $orgResourceID")
        /* If no users are stored, reset isLoadSuccess detail to start everything afresh.*/
        if(MeldaLorDataBase.getDatabase()?.userDao()?.getUsers().isNullOrEmpty()) {
            sharedPref.isInitialLoadSuccess = false
        }

        val intent: Intent?
        val isInitialLoadDone = sharedPref.organizationID?.equals(orgResourceID,true) == true && sharedPref.isInitialLoadSuccess && sharedPref.zuid == zUid
        log("openShare: Is InitialLoad Done => $isInitialLoadDone")
        // The share screen opens directly only after a completed initial load for this user and
        // organization. Otherwise the initial load screen opens first.
        intent = Intent(CoreModule.applicationContext,if (isInitialLoadDone) ShareActivity::class.java else ShareInitialLoadActivity::class.java)
        intent.putExtra("files_resource_id", resourceId)
        // An empty zUid leaves the extra out instead of sending an empty string.
        if(zUid.isNotEmpty()) {
            intent.putExtra("user_zuid", zUid)
        }
        return intent
    }

    /**
     * <p>This api helps to move files to a specific folder under the My folders/team folder sections.</p>
     * <p>Returns the intent.</p>
     *
     * @param parentID The id of the folder where the file needs to be moved.
     * @param filePickerAction the action for which the picker is opening.
     */
    fun copyMove(parentID: String?, filePickerAction: CopyMovePickerType): Intent {
        log("copyMove() called with: parentID = $parentID, action = $filePickerAction")
        // Copy/move always opens on team folder files. A null parentID is sent as an empty folder
        // id.
        val type="teamFolderFiles"
        val intent: Intent
        val id = parentID ?: ""
        intent = CopyMoveActivity.newInstance(CoreModule.applicationContext, fileType = type, parentId = id, type = filePickerAction)
        return intent
    }

     /**
     * <p>This api helps to share file details to other users.</p>
     *
     * @param fileToBeShared List containing the pair of resource ids of files or folders to be shared and the role that needs to be associated with the shared entity.
     * @param emailIds List containing emailIds of the users to whom the entity needs to be shared.
     * @param message Message that needs to be associated with the mail notification.
     * @param sendNotificationMail boolean to determine whether mail notification needs to be sent regarding file share.
     * @param isExternal boolean to determine whether the file needs to be shared with external users.
     * @param callback lambda which consumes the callback object associated with the network call's result.
     */
    suspend fun share(
        fileToBeShared: List<Pair<String,Roles>>,
        emailIds: List<String>,
        message: String = "",
        sendNotificationMail: Boolean = false,
        isExternal: Boolean = false,
        callback: (List<WDFilePickerShareObject>, List<String>) -> Unit
    )
    {
        log("share() called with: filePermissions = $fileToBeShared, emailIds = $emailIds, message = $message, sendNotificationMail = $sendNotificationMail, allowSharingOutside = $isExternal")
        // isExternal is forwarded as allowSharingOutside. The callback receives whatever the
        // helper reports.
        ShareHelper.shareToMultipleUsersApi(
            fileRolePairs = fileToBeShared,
            emailIdList = emailIds,
            message = message,
            sendNotificationMail = sendNotificationMail,
            allowSharingOutside = isExternal,
            callback = callback
        )
    }

    /**
     * <p>This api returns the list of recently edited and opened files using MeldaLor KIT.<p/>
     *
     * @param callback lambda which consumes the list of recent files.
     */
    fun getRecentFiles(callback : (List<FileModel>) -> Unit){
        log("getRecentFiles() called")
        return FileHelper.recentFiles(callback)
    }

    /**
     * <p>This api downloads the file associated with the corresponding resourceId</p>
     * <p>Returns a Result based on the success or failure of the API until which the download work is enqueued.</p>
     *
     * @param resourceId The resourceId of the file or folder whose download needs to be enqueued.
     */
    suspend fun downloadFile(resourceId: String) : Result<Unit> {
        log("downloadFile() called with: resourceId = $resourceId")
        return FileHelper.download(resourceId)
    }
    /**
     * <p> This api opens the external share screen for the given url.</p>
     * <p> Returns the intent of the external share screen, or null if the url cannot be parsed.</p>
     *
     * @param url required for adding sharee.
     * @param fileType type of the shared file.
     * @param isDownloadAllowed whether download should be allowed or not..
     * @param listener client listener for communicating back with client.
     * @return Returns the intent of the external share screen after applying the parameters.
     */
    @Suppress("UNUSED")
    fun openExternalShare(
        url: String,
        fileType : ExternalShareFileType = ExternalShareFileType.MELDALOR,
        isDownloadAllowed:Boolean = false,
        listener: WDExternalShareListener? = null
    ): Intent? {
        log("openExternalShare() called with: url = $url, fileType = $fileType, allowDownload = $isDownloadAllowed, $listener")
        // Any parse failure returns null instead of an intent, and no listener or setting is
        // stored.
        val uri = try {
            Uri.parse(url) ?: throw NullPointerException()
        }catch (e:Exception){
            return null
        }
        // A null listener leaves any listener already registered for this url in place.
        if(listener!=null) {
            externalShareListenerMap[url] = listener
        }
        // The download setting is stored globally rather than in the intent, so the latest call
        // applies to every external share screen.
        sharedPref.downloadAllowed=isDownloadAllowed
        val intent: Intent= Intent(CoreModule.applicationContext,ExternalShareActivity::class.java)
        intent.apply {
            data = uri
            // The file type is sent by enum name, so renaming an ExternalShareFileType constant
            // changes this extra's value.
            putExtra("docs_file_type", fileType.name)
        }
        return intent
     }

    /**
     * <p>This api returns the re-usable public or private permalink of the file corresponding to the received resource ID.</p>
     * <p>Returns the permalink of the file/folder</p>
     *
     * @param resourceId the resourceId of the file or folder whose permalink needs to te returned.
     */
    suspend fun getPermalink(resourceId: String): String? {
        log("getPermalink() called with: resourceId = $resourceId")
        return FileHelper.getPermalink(resourceId)
    }

     /**
     * <p>This api determines whether the logged in user is an internal user or a guest user and returns a pair containing the user role and a boolean to expose verification of logged in user.</p>
     *
     * @returns a pair wherein the first value of this pair denotes the user role i.e admin, member, internal_users based on which one can determine whether the current user is an internal user or guest user and the second value denotes whether its a verified meldalor user.
     */
    suspend fun isMeldaLorUser() : Pair<String,Boolean> {
        log("isMeldaLorUser() called")
        return UserHelper.isMeldaLorUser()
    }
}
