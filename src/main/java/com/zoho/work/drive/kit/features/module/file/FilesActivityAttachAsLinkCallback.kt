package com.zoho.work.drive.kit.features.module.file

import io.reactivex.android.schedulers.AndroidSchedulers
import com.zoho.teamdrive.sdk.model.Files
import com.zoho.teamdrive.sdk.model.Permission
import com.zoho.work.drive.kit.core.apis.GetSDKConnector
import io.reactivex.Single
import java.util.HashMap
import io.reactivex.schedulers.Schedulers

/**
 * Runs once the OAuth token and IAM headers are available. It creates the share permission and
 * passes the response to AttachAsLinkObserver with the same file, link type and
 * remaining count.
 */
internal class FilesActivityAttachAsLinkCallback(private val permissionObject: Permission,
                                                 private val fileObject: Files,
                                                 private val activity: FilesActivity,
                                                 private val shareLinkType: Int,
                                                 private val shareLinkTypeString: String,
                                                 private val remainingItem: Int):Function2<String, HashMap<String,String>, Unit> {

    override fun invoke(oAuthToken: String, iamHashMap: HashMap<String, String>) {
        val meldaLorConnector = GetSDKConnector().getMeldaLorConnector(oAuthToken, iamHashMap)
        // The create call sits inside flatMap, so it runs only on subscription and on the IO
        // scheduler. The result is delivered on the main thread.
        Single.just(permissionObject).flatMap {
            Single.just(meldaLorConnector.permissionStore.create(permissionObject).response)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(FilesActivityAttachLinkObserver(fileObject,activity,shareLinkType,shareLinkTypeString,remainingItem,permissionObject))
    }
}
