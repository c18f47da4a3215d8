/*
 * Holds process-wide SDK state: the Application, the chosen service, the OAuth helper, restriction
 * flags, the debug flag and UI hooks. init must run first, because it stores the Application that
 * applicationContext, SharedPref and setOAuthHelper depend on, and it then starts the web service
 * SDK and toasts. clearData later wipes preferences, the API connector, the database and the file
 * and sync repositories on the IO dispatcher.
 */
package com.zoho.work.drive.kit.core

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.view.View
import app.meldalor.files.FileRepository
import files.SyncRepository
import com.zoho.work.drive.kit.core.apis.GetSDKConnector
import com.zoho.work.drive.kit.core.data.db.DbHandler
import com.zoho.work.drive.kit.core.helper.ApiSdkHelper
import com.zoho.work.drive.kit.core.helper.OauthHelper
import com.zoho.work.drive.kit.core.helper.ZohoService
import com.zoho.work.drive.kit.core.utils.Logger
import com.zoho.work.drive.kit.core.utils.Toasty
import com.zoho.meldalor.webservice.MeldaLorSdk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The object keeps an Application and a View in static fields, which is what this lint suppression
 * covers.
 */
@SuppressLint("StaticFieldLeak")
object CoreModule {

    private var appInstance: Application? = null
    /**
     * Throws until init has stored the Application, so every path that reaches it fails fast
     * before init.
     */
    val application get() = appInstance ?: throw NullPointerException("Please init CoreModule")
    /**
     * Resolved on first read; if that read happens before init, the exception propagates and the
     * lazy value stays unset, so a later read after init still succeeds.
     */
    val applicationContext: Context by lazy {
        application.applicationContext ?: throw NullPointerException("Please init CoreModule")
    }

    /**
     * Only setOAuthHelper and resetOAuthHelper change this, and resetOAuthHelper restores this
     * EMPTY starting value.
     */
    var authHelper: OauthHelper = OauthHelper.EMPTY
        private set

    var service: ZohoService = ZohoService.MELDALOR_KIT
        private set

    /**
     * The four restriction flags start as true and change only together through
     * updateRestrictionSettings.
     */
    var screenshotCaptureEnabled: Boolean = true
        private set

    var cutCopyPasteEnabled: Boolean = true
        private set

    var sharingEnabled: Boolean = true
        private set

    var downloadingEnabled: Boolean = true
        private set

    /**
     * Built once on first read as one comma-joined scope list, with no comma after the last entry.
     */
    val scopes by lazy {
        buildString {
            append("ZohoFiles.files.ALL,")
            append("MeldaLor.license.ALL,")
            append("MeldaLor.organization.all,")
            append("MeldaLor.team.ALL,")
            append("MeldaLor.members.ALL,")
            append("MeldaLor.teamfolders.ALL,")
            append("MeldaLor.teamfolders.sharing.ALL,")
            append("MeldaLor.groups.ALL,")
            append("MeldaLor.files.ALL,")
            append("MeldaLor.links.ALL,")
            append("MeldaLor.comments.ALL,")
            append("MeldaLor.collection.ALL,")
            append("MeldaLor.datatemplates.ALL,")
            append("MeldaLor.labels.ALL,")
            append("MeldaLor.workspace.All,")
            append("ZohoWriter.documentEditor.ALL,")
            append("ZohoSheet.clientAPI.read,")
            append("zohoshow.showdocslist.READ,")
            append("zohocontacts.contactapi.READ")
        }
    }

    /**
     * The field is written first, so this.isDebug passes the new value to MeldaLorSdk on every
     * assignment.
     */
    var isDebug: Boolean = false
        set(isDebug) {
            field = isDebug
            MeldaLorSdk.setDebug(this.isDebug)
        }

    var loaderView: View? = null

    /**
     * Stays 0 until a caller sets it; Android never assigns 0 as a resource ID.
     */
    var themeRes: Int = 0

    /**
     * The steps run in order on the IO dispatcher; an exception in any step skips all later steps,
     * and it is logged rather than rethrown.
     */
    suspend fun clearData() {
        Logger.print("clearData() called", this::class.java.simpleName)
        withContext(Dispatchers.IO) {
            try {
                SharedPref.clear()
                GetSDKConnector().removeTeamDriveAPIConnector()
                DbHandler.clearAllValues()
                FileRepository.clearRemoteKeysTable()
                FileRepository.clearFileTable()
                SyncRepository.clearAll()
            } catch (e: Exception) {
                // The failure is logged after switching to the main dispatcher.
                withContext(Dispatchers.Main) {
                    Logger.print(
                        "clearData() throws",
                        e,
                        javaClass.simpleName
                    )
                }
            }
        }
    }

    fun init(
        application: Application,
        service: ZohoService
    ) {
        // The Application must be stored before SharedPref is touched, because SharedPref's
        // preferences file is opened through applicationContext.
        appInstance = application
        this.service = service
        // touching SharedPref loads the preferences eagerly
        SharedPref
        val zohoServiceName = service.name
        // The SDK receives the enum constant's name, not the constant itself.
        MeldaLorSdk.init2(application, zohoServiceName)
        MeldaLorSdk.setAuthHelper(ApiSdkHelper)
        Toasty.invoke(application)
    }

    fun resetOAuthHelper() {
        this.authHelper = OauthHelper.EMPTY
    }

    fun setOAuthHelper(
        oauthHelper: OauthHelper
    ) {
        // fails early if init() has not been called
        applicationContext
        this.authHelper = oauthHelper
        // the web service client takes its base URL from this helper's transformUrl
        MeldaLorSdk.setAuthHelper(ApiSdkHelper)
    }

    /**
     * Every parameter defaults to true, so an omitted argument lifts that restriction rather than
     * keeping its current value; a call with no arguments enables everything.
     */
    fun updateRestrictionSettings(
        screenshotCaptureEnabled: Boolean = true,
        cutCopyPasteEnabled: Boolean = true,
        sharingEnabled: Boolean = true,
        downloadingEnabled: Boolean = true
    ) {
        this.screenshotCaptureEnabled = screenshotCaptureEnabled
        this.cutCopyPasteEnabled = cutCopyPasteEnabled
        this.sharingEnabled = sharingEnabled
        this.downloadingEnabled = downloadingEnabled
    }
}
