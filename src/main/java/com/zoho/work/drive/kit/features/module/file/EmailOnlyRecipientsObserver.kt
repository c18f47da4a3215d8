/*
 * Reports the result of an RxJava Single that yields a file's shared permissions back to
 * FilesActivity. Success and both kinds of failure all go through activity.onLinkAPISuccess with
 * the same file name, code 6701, link type string, resource ID and file JSON. The calls differ
 * only in the permission array, the permalink, a success flag and an error message. remainingItem
 * and isCallListener are forwarded unchanged every time, and onSubscribe keeps no Disposable.
 */
package com.zoho.work.drive.kit.features.module.file

import com.zoho.teamdrive.sdk.exception.SDKException
import com.zoho.teamdrive.sdk.model.Files
import com.zoho.teamdrive.sdk.model.Permission
import com.zoho.work.drive.kit.core.utils.Logger
import com.zoho.work.drive.kit.core.utils.Toasty
import com.zoho.work.drive.kit.core.utils.ZWDSDKObjectConversionUtil

import io.reactivex.SingleObserver

import io.reactivex.disposables.Disposable

/**
 * Used to manage EmailOnlyRecipients API result operations
 * @see io.reactivex.SingleObserver
 */
class EmailOnlyRecipientsObserver (private val activity:FilesActivity,
                                   private val filesObject:Files,
                                   private val shareLinkTypeString:String,
                                   private val remainingItem:Int,
                                   private val isCallListener:Boolean) : SingleObserver<List<Permission>> {

    override fun onSubscribe(d: Disposable) { }

    /**
     * Used to handle the onSuccess result of the EmailOnlyRecipients API
     * @param fileSharedPermissionList contains the shared permissions of the file.
     */
    override fun onSuccess(fileSharedPermissionList: List<Permission>) {
        Logger.print("-----Check FilesActivity onAttachAsLinkSelected EMAIL_RECIPIENTS onSuccess:"+fileSharedPermissionList.size,javaClass.simpleName,1)
        // The permission list is converted to a JSON array and passed with the permalink, flag
        // true and a null error message; an empty list still takes this success path.
        activity.onLinkAPISuccess(filesObject.name,6701,shareLinkTypeString,filesObject.resourceId,
            ZWDSDKObjectConversionUtil.getFilesObjectAsJSON(filesObject),
            ZWDSDKObjectConversionUtil.getPermissionListAsJSONArray(fileSharedPermissionList),
            filesObject.permalink, true,null, remainingItem,isCallListener)
    }

    /**
     * Used to handle the onError result of the EmailOnlyRecipients API
     */
    override fun onError(e: Throwable) {
        // An SDKException supplies its title as both the error text and a toast, while any other
        // throwable passes localizedMessage, which may be null, and shows no toast.
        if (e is SDKException) {
            Logger.print("-----Check FilesActivity onAttachAsLinkSelected EMAIL_RECIPIENTS onError 1:"+e.title,javaClass.simpleName,1)
            activity.onLinkAPISuccess(filesObject.name,6701,shareLinkTypeString,filesObject.resourceId,
                ZWDSDKObjectConversionUtil.getFilesObjectAsJSON(filesObject),
                null, null,false,e.title,remainingItem,isCallListener)
            Toasty.show(e.title)
        } else {
            Logger.print("-----Check FilesActivity onAttachAsLinkSelected EMAIL_RECIPIENTS onError 2:"+e.localizedMessage,javaClass.simpleName,1)
            activity.onLinkAPISuccess(filesObject.name,6701,shareLinkTypeString,filesObject.resourceId,
                ZWDSDKObjectConversionUtil.getFilesObjectAsJSON(filesObject),
                null, null,false,e.localizedMessage,remainingItem,isCallListener)
        }
        // The loader is hidden only on this error path, after either branch; onSuccess never calls
        // hideSimpleLoader here.
        activity.hideSimpleLoader(4)
    }
}
