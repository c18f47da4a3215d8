/*
 * Exposes the same launch and restriction API as SheetReader by forwarding every
 * SheetReaderHandler call to it, so SheetReader's state, including forceLaunchLib, applies here
 * too. It adds entry points that open local file paths, content URIs and URLs in the offline
 * activities. The path and URI openers build an explicit OfflineReaderActivity intent with a
 * freshly generated resource ID and the same caller extras SheetReader uses. They then start it
 * either normally or for a result. The supported-format queries hand back the shared constant
 * arrays.
 */
package com.zoho.sheet.android.integration

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.zoho.sheet.android.iam.IAMOAuthSDKListener
import com.zoho.sheet.android.offline.OfflineReaderActivity
import com.zoho.sheet.android.offline.feature.docimport.OfflineImportActivity
import com.zoho.sheet.android.reader.GridUtils

object SheetReaderOffline : SheetReaderHandler {

    /**
     * The delegate is the SheetReader object itself, so init and the restriction calls made
     * through either object act on the same state.
     */
    private val delegate = SheetReader

    override fun createNewDocument(activity: Activity, folderID: String?, zuID: String?) {
        delegate.createNewDocument(activity,folderID,zuID  )
    }

    override fun gotoPlayStoreListing(applicationContext: Context) {
        delegate.gotoPlayStoreListing(applicationContext)
    }

    override fun init(application: Application, iamListener: IAMOAuthSDKListener) {
        delegate.init(application,iamListener)
    }

    override fun openDocument(
        activity: Activity,
        resID: String,
        documentType: String,
        folderID: String?,
        zuID: String,
        authId: HashMap<String, String>?,
        launchSheetApp: Boolean,
        supportedOptions: List<SheetReaderMenu>
    ) {
        delegate.openDocument(activity,resID,documentType,folderID,zuID,authId,launchSheetApp,supportedOptions)
    }

    override fun openExternalShareLink(
        activity: Activity,
        resID: String,
        cookie: String,
        accessLevel: Int,
        downloadUrl: String?,
        userName: String,
        host: String,
        userId: String,
        linkId: String
    ) {
        delegate.openExternalShareLink(activity,resID,cookie,accessLevel,downloadUrl,userName,host,userId,linkId)
    }

    override fun setCopyRestriction(restrict: Boolean) {
        delegate.setCopyRestriction(restrict)
    }

    override fun setDownloadRestriction(restrict: Boolean) {
        delegate.setDownloadRestriction(restrict)
    }

    override fun setPrintRestriction(restrict: Boolean) {
        delegate.setPrintRestriction(restrict)
    }

    override fun setScreenShotRestriction(restrict: Boolean) {
        delegate.setScreenShotRestriction(restrict)
    }

    /**
     * Each call gets a new resource ID from GridUtils, so opening the same path twice yields two
     * different IDs. By default both share and copy are shown; passing an empty list adds neither
     * extra.
     */
    fun openFilePath(activity: Activity, path:String, startForResult : Boolean, supportedOptions : List<SheetReaderMenu> = listOf(SheetReaderMenu.SHARE,SheetReaderMenu.COPY)){
        val intent = Intent(activity,OfflineReaderActivity::class.java)
        intent.putExtra("DOCUMENT_TYPE", "NON_NATIVE")
        // This uses NEW_TASK with NEW_DOCUMENT but not MULTIPLE_TASK, unlike the intents built in
        // SheetReader.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        intent.putExtra("RESOURCE_ID", GridUtils.generateResourceId())
        intent.putExtra("FILE_PATH", path)
        intent.putExtra("SERVICE_TYPE", "ZOHO_ANDROID")
        intent.putExtra("KEY_CALLING_PACAKGE", activity.packageName)
        intent.setPackage("com.zoho.sheet.android")

        //handling of supported options
        if (supportedOptions.isNotEmpty()){
            intent.putExtra("SHOW_SHARE_OPTION",supportedOptions.contains(SheetReaderMenu.SHARE))
            intent.putExtra("SHOW_COPY_OPTION",supportedOptions.contains(SheetReaderMenu.COPY))
        }

        // A result launch sets the START_FOR_RESULT extra to true. The caller matches the returned
        // result by OfflineReaderActivity.START_FOR_RESULT_REQUEST_CODE.
        if (startForResult){
            intent.putExtra(OfflineSheetHandlerConstants.START_FOR_RESULT,true)
            activity.startActivityForResult(intent,OfflineReaderActivity.START_FOR_RESULT_REQUEST_CODE)
        }else{
            activity.startActivity(intent)
        }

    }

    /**
     * This matches openFilePath, except that the source travels as the URI's string form under
     * device_docs_uri instead of FILE_PATH.
     */
    fun openDeepLinkUri(activity: Activity, uri:Uri, startForResult : Boolean, supportedOptions : List<SheetReaderMenu> = listOf(SheetReaderMenu.SHARE,SheetReaderMenu.COPY)){

        val intent = Intent(activity,OfflineReaderActivity::class.java)
        intent.putExtra("DOCUMENT_TYPE", "NON_NATIVE")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        intent.putExtra("RESOURCE_ID", GridUtils.generateResourceId())
        intent.putExtra("device_docs_uri", uri.toString())
        intent.putExtra("SERVICE_TYPE", "ZOHO_ANDROID")
        intent.putExtra("KEY_CALLING_PACAKGE", activity.packageName)
        intent.setPackage("com.zoho.sheet.android")

        //handling of supported options
        if (supportedOptions.isNotEmpty()){
            intent.putExtra("SHOW_SHARE_OPTION",supportedOptions.contains(SheetReaderMenu.SHARE))
            intent.putExtra("SHOW_COPY_OPTION",supportedOptions.contains(SheetReaderMenu.COPY))
        }
        if (startForResult){
            intent.putExtra(OfflineSheetHandlerConstants.START_FOR_RESULT,true)
            activity.startActivityForResult(intent,OfflineReaderActivity.START_FOR_RESULT_REQUEST_CODE)
        }else{
            activity.startActivity(intent)
        }
    }

    /**
     * The URL itself is passed as RESOURCE_ID to OfflineImportActivity. No task flags, share or
     * copy options, or result request are set.
     */
    fun openUrl(activity:Activity, url:String){
        val intent = Intent(activity,OfflineImportActivity::class.java)
        intent.putExtra("RESOURCE_ID",url)
        intent.putExtra("SERVICE_TYPE", "ZOHO_ANDROID")
        intent.putExtra("KEY_CALLING_PACAKGE", activity.packageName)
        intent.setPackage("com.zoho.sheet.android")
        activity.startActivity(intent)
    }

    /**
     * Returns the ONLINE constant array itself rather than a copy. A caller that writes into it
     * changes it for every later caller and for OfflineSheetHandlerConstants.
     */
    fun supportedFileMimeTypes() : Array<String> {
        return OfflineSheetHandlerConstants.ONLINE_SUPPORTED_FILE_MIMI_TYPE
    }

    /**
     * Returns the ONLINE extension array itself, so writes by a caller are shared in the same way.
     */
    fun supportedFileExtension(): Array<String>{
        return OfflineSheetHandlerConstants.ONLINE_SUPPORTED_FILE_EXTENSION
    }
}
