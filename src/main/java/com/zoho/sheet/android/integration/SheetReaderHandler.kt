package com.zoho.sheet.android.integration

import android.app.Activity
import android.app.Application
import android.content.Context
import com.zoho.sheet.android.iam.IAMOAuthSDKListener

/** Written from SheetReader.kt, the one class that implements it (its override members). */
interface SheetReaderHandler {
    fun createNewDocument(activity: Activity, folderID: String?, zuID: String?)
    fun gotoPlayStoreListing(applicationContext: Context)
    fun init(application: Application, iamListener: IAMOAuthSDKListener)
    fun openDocument(activity: Activity, resID: String, documentType: String, folderID: String?, zuID: String, authID: HashMap<String, String>?, launchSheetApp: Boolean, supportedOptions: List<SheetReaderMenu>)
    fun openExternalShareLink(activity: Activity, resID: String, cookie: String, accessLevel: Int, downloadUrl: String?, userName: String, host: String, userId: String, linkId: String)
    fun setCopyRestriction(restrict: Boolean)
    fun setDownloadRestriction(restrict: Boolean)
    fun setPrintRestriction(restrict: Boolean)
    fun setScreenShotRestriction(restrict: Boolean)
}
