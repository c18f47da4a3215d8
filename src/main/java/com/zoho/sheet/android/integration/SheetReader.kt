/*
 * Opens spreadsheet documents in one of two places: an external app found by a fixed package name,
 * or the bundled ReaderActivity. It also holds the one-time setup and the viewing restrictions for
 * the bundled reader. Each open method picks an implicit action intent when that app is installed
 * and an explicit ReaderActivity intent otherwise. It then fills a common set of extras and a
 * properties bundle before starting the activity. Because this is an object, the mutable
 * forceLaunchLib flag is shared process-wide. init stores the application context in several
 * shared singletons and loads the engine's asset files.
 */
package com.zoho.sheet.android.integration

import app.sheet.EngineProperties
import app.sheet.ServerConfig2
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.zoho.sheet.android.httpclient.OkHttpRequest
import com.zoho.sheet.android.iam.IAMOAuthController
import com.zoho.sheet.android.iam.IAMOAuthSDKListener
import com.zoho.sheet.android.reader.EditorConstants
import com.zoho.sheet.android.reader.ReaderActivity
import com.zoho.sheet.android.reader.data.SpreadsheetHolder
import com.zoho.sheet.android.reader.model.IconSetParser
import com.zoho.sheet.android.utils.ReaderRestrictionUtil
import com.zoho.sheet.android.zscomponents.panel.PanelManager

object SheetReader : SheetReaderHandler{

    /**
     * When true, openDocument throws away the intent it built and uses ReaderActivity, whatever
     * launchSheetApp says and whether or not the app is installed. openExternalShareLink never
     * reads this flag.
     */
    var forceLaunchLib = false

    /**
     * The app counts as installed only if the package manager returns a launch intent for that
     * package. A package with no launcher activity therefore reads as absent.
     */
    private fun isZohoSheetInstalled(applicationContext: Context) : Boolean{
        return applicationContext.packageManager.getLaunchIntentForPackage("com.zoho.sheet.android") != null
    }

    /**
     * Without the app, the user is sent to its store listing and no document is created. With it,
     * the folder and user IDs travel in the properties bundle of an implicit NEW_DOCUMENT action
     * that is restricted to that package.
     */
    override fun createNewDocument(activity: Activity, folderID: String?, zuID: String?) {
        val applicationContext: Context = activity.applicationContext

        if (!isZohoSheetInstalled(applicationContext))
            gotoPlayStoreListing(applicationContext)
        else {
            val spreadsheetPropBundle = Bundle()
            spreadsheetPropBundle.putString("FOLDER_ID", folderID)
            spreadsheetPropBundle.putString("Z_USERID", zuID)
            val intent = Intent("com.zoho.sheet.android.NEW_DOCUMENT")
            // NEW_DOCUMENT together with MULTIPLE_TASK opens the document in a task of its own,
            // even when a task for an identical intent already exists.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            intent.putExtra("SPREADSHEET_PROPERTIES_BUNDLE", spreadsheetPropBundle)
            intent.putExtra("SERVICE_TYPE", "ZOHO_ANDROID")
            intent.putExtra("KEY_CALLING_PACAKGE", activity.packageName)
            intent.setPackage("com.zoho.sheet.android")
            activity.startActivity(intent)
        }
    }

    override fun gotoPlayStoreListing(applicationContext: Context) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setPackage("com.android.vending")
        // Assigning flags replaces any earlier ones. NEW_TASK is required here because the
        // activity is started from an application context rather than an activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // The host app's package name is carried in the referrer query parameter.
        intent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.zoho.sheet.android&referrer=" + applicationContext.packageName)
        applicationContext.startActivity(intent)

    }

    /**
     * Only the application context is stored, never the activity that called. If an asset file is
     * missing, opening it throws and init stops partway, after the earlier singletons are already
     * set.
     */
    override fun init(application: Application, iamListener: IAMOAuthSDKListener) {
        PanelManager(application)
        SpreadsheetHolder.getInstance().setApplicationContext(application.applicationContext)
        OkHttpRequest.setContext(application.applicationContext)
        IAMOAuthController.getInstance().setIAMSDKListener(iamListener);
        IconSetParser(application.applicationContext).parseJson()
        // The offline reader's engine reads its settings and the document manifest from the app's
        // assets (it has no server installation to read them from).
        // (settings first: ServerConfig2 reads them when it loads)
        EngineProperties.loadProperties(application.assets.open("engineproperties.conf"))
        ServerConfig2.setContext(application.applicationContext)
        ServerConfig2.setInputStream(application.assets.open("manifest.xml"))
    }

    override fun openDocument(
        activity: Activity,
        resID: String,
        documentType: String,
        folderID: String?,
        zuID: String,
        authID: HashMap<String, String>?,
        launchSheetApp: Boolean,
        supportedOptions: List<SheetReaderMenu>
    ) {
        var intent : Intent
        // The external app is used only when the caller asks for it and it is installed. If
        // launchSheetApp is true but the app is absent, the bundled reader opens instead.
        if (launchSheetApp && isZohoSheetInstalled(activity.applicationContext)){
            intent = Intent()
            intent.action = "com.zoho.sheet.android.OPEN_DOCUMENT"
        }else{
            intent = Intent(activity, ReaderActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            intent.action = "com.zoho.sheet.android.OPEN_DOCUMENT"

            //handling of supported options
            if (supportedOptions.isNotEmpty()){
                intent.putExtra("SHOW_SHARE_OPTION",supportedOptions.contains(SheetReaderMenu.SHARE))
                intent.putExtra("SHOW_COPY_OPTION",supportedOptions.contains(SheetReaderMenu.COPY))
            }
        }

        // This replaces the intent built above, so the share and copy extras from the else branch
        // are not carried over.
        if (forceLaunchLib){
            intent = Intent(activity, ReaderActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            intent.action = "com.zoho.sheet.android.OPEN_DOCUMENT"
        }

        // Resource ID and document type are sent twice: inside the properties bundle and as
        // top-level extras. A null folderID is stored as null.
        val spreadsheetPropBundle = Bundle()
        spreadsheetPropBundle.putString("RESOURCE_ID", resID)
        spreadsheetPropBundle.putString("DOCUMENT_TYPE", documentType)
        spreadsheetPropBundle.putString("FOLDER_ID", folderID)
        spreadsheetPropBundle.putString("Z_USERID", zuID)
        intent.putExtra("DOCUMENT_TYPE",documentType)
        intent.putExtra("RESOURCE_ID", resID)
        intent.putExtra("SPREADSHEET_PROPERTIES_BUNDLE", spreadsheetPropBundle)
        intent.putExtra("SERVICE_TYPE", "ZOHO_ANDROID")
        intent.putExtra("KEY_CALLING_PACAKGE", activity.packageName)
        intent.setPackage("com.zoho.sheet.android")
        // The auth map is attached only when the caller supplies one.
        authID?.let {
            intent.putExtra("authID",authID)
        }
        activity.startActivity(intent)
    }

    /**
     * Unlike openDocument, this always prefers the installed app and checks neither launchSheetApp
     * nor forceLaunchLib. The document type is fixed to NATIVE, and the service type marks the
     * launch as an external link.
     */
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
        val applicationContext: Context = activity.applicationContext
        var intent : Intent
        if (isZohoSheetInstalled(applicationContext)){
            intent = Intent()
            intent.action = "com.zoho.sheet.android.OPEN_DOCUMENT"
        }else{
            intent = Intent(activity,ReaderActivity::class.java)
            intent.action = "com.zoho.sheet.android.OPEN_DOCUMENT"
        }
        intent.putExtra("RESOURCE_ID",resID)
        intent.putExtra("SERVICE_TYPE", EditorConstants.MELDALOR_EXTERNAL_LINK)
        intent.putExtra("KEY_CALLING_PACAKGE", activity.packageName)
        intent.setPackage("com.zoho.sheet.android")
        intent.putExtra("DOCUMENT_TYPE", "NATIVE")
        intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)

        // The cookie, host, access level, download URL and user details go into one bundle under
        // the EditorConstants keys. The link ID is a separate top-level extra. downloadUrl may be
        // null.
        val bundle = Bundle()
        //Adding Extra Param to Intent
        bundle.putString(EditorConstants.MELDALOR_EXTERNAL_LINK_COOKIE,cookie)
        bundle.putString(EditorConstants.MELDALOR_EXTERNAL_LINK_HOST,host)
        bundle.putInt(EditorConstants.MELDALOR_EXTERNAL_LINK_ACCESS,accessLevel)
        bundle.putString(EditorConstants.MELDALOR_EXTERNAL_LINK_DOWNLOAD_URL,downloadUrl)
        bundle.putString(EditorConstants.MELDALOR_EXTERNAL_LINK_USERNAME, userName)
        bundle.putString(EditorConstants.MELDALOR_EXTERNAL_LINK_USER_ID, userId)
        intent.putExtra(EditorConstants.MELDALOR_EXTERNAL_LINK_BUNDLE,bundle)
        intent.putExtra(EditorConstants.MELDALOR_EXTERNAL_LINK_LINKID,linkId)
        activity.startActivity(intent)
    }

    /**
     * Each restriction setter writes a shared value in ReaderRestrictionUtil. Nothing here resets
     * it, so the last value set holds until the next call.
     */
    override fun setCopyRestriction(restrict: Boolean) {
        ReaderRestrictionUtil.copyRestricted.value = restrict
    }

    override fun setDownloadRestriction(restrict: Boolean) {
        ReaderRestrictionUtil.downloadRestricted.value = restrict
    }

    override fun setPrintRestriction(restrict: Boolean) {
        ReaderRestrictionUtil.printRestricted.value = restrict
    }

    override fun setScreenShotRestriction(restrict: Boolean) {
        ReaderRestrictionUtil.screenCaptureRestricted.value = restrict
    }
}
