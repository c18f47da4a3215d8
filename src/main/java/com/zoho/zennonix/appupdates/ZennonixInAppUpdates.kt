package com.zoho.zennonix.appupdates

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Build
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.zoho.apptics.DebugLogger
import com.zoho.zennonix.appupdates.ZennonixInAppUpdates.ZennonixInAppUpdateStats.*

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.coroutines.resume

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine

import org.json.JSONObject

/**
 * The `object` class that display the version alert dialog upon the positive response from Zennonix Api
 *
 */
object ZennonixInAppUpdates {

    /**
     *  Property is used to store update information provided by the Zennonix server.
     */
    var appUpdateModule: AppUpdateModule = AppUpdateModuleImpl

    /**
     *  If set to true, the update configured will be processed only if the installer package equals `com.android.vending`, or
     *  if it redirects to a custom store URL.
     */
    var disableIfNotInstalledFromPlayStore = false
    internal var callbackDispatcher: CoroutineDispatcher = Dispatchers.Main

    /**
     * Starts the in-app update module with the application; the app's start calls it (written from that caller).
     */
    @JvmStatic
    fun init(application: Application) = AppUpdateModuleImpl.initModule(application)

    /**
     * The callback invoked when the app store redirection fails while dealing with 'Redirect to Store' alert type
     */
    @JvmStatic
    var onStoreRedirectionFailure: () -> Unit = {}

    /**
     * The callback invoked when the flexible update is downloaded or is ready for installation while dealing with 'In App Update' alert
     */
    @JvmStatic
    var onFlexibleUpdateDownloaded: () -> Unit = { }

    /**
     * Property used to check for further requests or operations.
     */
    private var onCompleteListener: OnCompleteListener? = null

    /** Update id for which the download stat was already sent during a flexible update. */
    private var downloadStatSentForUpdateId: String? = null


    /**Tracks the state of the flexible update. It gives callback update for OnFlexible update downloaded**/
    val flexibleUpdateInstallListener = InstallStateUpdatedListener { state ->
        when (state.installStatus()) {
            InstallStatus.DOWNLOADED -> {
                onFlexibleUpdateDownloaded()
            }
            InstallStatus.DOWNLOADING -> {
                val data = appUpdateModule.updateDataCached ?: return@InstallStateUpdatedListener
                // This sends UPDATE_CLICKED once per update id, on the first DOWNLOADING state.
                if (downloadStatSentForUpdateId != data.updateId) {
                    downloadStatSentForUpdateId = data.updateId
                    sendStats(data.updateId,UPDATE_CLICKED)
                }
            }
            // A cancelled flexible download is recorded as an ignore. It sets "isUpdateIgnored",
            // which is later skipped only for options other than "2" and "3".
            InstallStatus.CANCELED -> {
                val data = appUpdateModule.updateDataCached ?: return@InstallStateUpdatedListener
                markUpdateIgnored()
                sendStats(data.updateId,IGNORE_CLICKED)
            }
            else -> {}
        }
    }

    /**
     *  If the user has chosen to ignore the current version and has not installed a newer version,
     *  the property returns true.
     */
    private val isUpdateIgnored: Boolean
        get() = appUpdateModule.sharedPreferences.getBoolean("isUpdateIgnored", false)



    /**
     * This method determines whether the current application version is eligible for an update based on certain options and alert types provided in the response.
     * If an update is available, it is checked to be utilized and the specified alert is subsequently generated.
     *
     * @param[onCompleteListener] callback is triggered upon the completion.
     */

    @JvmOverloads
    fun checkAndShowVersionAlert(activity: AppCompatActivity, onCompleteListener: OnCompleteListener? = null) {
        // The listener is stored on the shared object and replaced on every call. Completion
        // events from an earlier check, such as activity results or dialog cancels, reach the most
        // recent listener.
        this.onCompleteListener = onCompleteListener
        val installerPackage = appUpdateModule.installerPackageName
        //Callback is received from the versionInfoObserver
        val versionInfoObserver = object : Observer<JSONObject?> {
            override fun onChanged(jsonObject: JSONObject?) {
                // The observer removes itself before doing any work, so each call handles exactly
                // one emission. A later emission does not show the alert again.
                appUpdateModule.appUpdateDataFromZennonixModule.removeObserver(this)
                var fetchedFromLocalCache = false
                // A network response is cached before use. If the response is null, the last
                // cached response is used instead, and fetchedFromLocalCache is set so that cached
                // data can only drive a force update.
                val data = if (jsonObject != null) {
                    storeUpdatedResponse(jsonObject)
                    jsonObject
                } else {
                    val cacheData = getAppUpdateResponseFromCache()
                    DebugLogger.debug("ZennonixAppUpdate - App update data is fetched from the local cache.")
                    cacheData?.let {
                        fetchedFromLocalCache = true
                        JSONObject(it)
                    }
                } ?: run {
                    //If both jsonobj and cacheData are null , shows appropriate error message
                    callCompletionCallback()
                    DebugLogger.debug("ZennonixAppUpdate - The app update alert data is currently unavailable.")
                    return
                }

                val cachedUpdateData = data.getUpdateAlertData()
                /* If the influenced option is 0, the function will cease to execute and return */
                if (cachedUpdateData.option == "0"){
                    DebugLogger.debug("ZennonixAppUpdate - \"Do Nothing\" option is configured.")
                    callCompletionCallback()
                    return
                }

                /*
                 * If the updates responded by the server are available and meet the specified conditions, then the relevant update alert
                 * will be shown. If no updates are available, but the alert type is non-supported and the option is "freeze," then
                 * the alert will be displayed.
                 */
                //To check the whether the new version is available or not
                if (data.optBoolean("hasupdate")) {
                    val cachedUpdateData = data.getUpdateAlertData()
                    /* The update info is cached in the appUpdateModule.updateDataCached.*/
                    appUpdateModule.updateDataCached = cachedUpdateData

                    // To check the app has installed or not from playstore
                    if (!notInstalledFromPlayStore(installerPackage, cachedUpdateData)) {
                        if (checkConditionsBasedOnOptionsAndAlertType(cachedUpdateData, activity,fetchedFromLocalCache)) {
                            resetIfAppUpdated(activity)

                            if (isUpdateIgnored(cachedUpdateData)) {
                                DebugLogger.debug("ZennonixAppUpdate - Previously, the app update was ignored.")
                                return
                            }

                            updateCurrentVersionInPref(cachedUpdateData)
                            DebugLogger.debug("ZennonixAppUpdate - Updated the preference in the current version of the app.")

                            //Checks the conditions based on recent clicks
                            if (checkReminder(cachedUpdateData)) {
                                DebugLogger.debug("ZennonixAppUpdate - Reminder for ${cachedUpdateData.reminderDays} days has not been completed yet.")
                                return
                            } else {


                                updateAlertTypeIfPlayCoreUpdateIsNotPossible(cachedUpdateData)

                                when {
                                    // A custom alert is shown for alertType 1, and also for a Play
                                    // force update (alertType 2 with option "3"). In the second
                                    // case it is shown only if Play reports an update that allows
                                    // the immediate type. Otherwise the completion callback runs.
                                    cachedUpdateData.alertType == 1 || (cachedUpdateData.alertType == 2 && cachedUpdateData.option == "3") -> {
                                        try {
                                            if (cachedUpdateData.alertType == 2 && cachedUpdateData.option == "3") {
                                                appUpdateModule.updateManager.appUpdateInfo.addOnCompleteListener { result ->
                                                    if (result.isSuccessful) {
                                                        // If the task succeeds with a null result, the
                                                        // listener returns without invoking the completion
                                                        // callback.
                                                        val data = (result.result as AppUpdateInfo?) ?: return@addOnCompleteListener
                                                        if (data.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && data.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                                                            presentVersionAlertFragment(activity, cachedUpdateData)
                                                        } else {
                                                            callCompletionCallback()
                                                        }
                                                    } else {
                                                        callCompletionCallback()
                                                    }
                                                }
                                            } else {
                                                presentVersionAlertFragment(activity, cachedUpdateData)
                                            }
                                        } catch (e: Exception) {
                                            DebugLogger.error("ZennonixAppUpdate: \n ${e.stackTraceToString()}")
                                            callCompletionCallback()
                                        }

                                    }
                                    else -> {
                                        // For alertType 2, option "1" runs the flexible flow and
                                        // option "2" runs the immediate flow. Any other option
                                        // does nothing. Every alertType other than 1 and 2,
                                        // including -1, uses the native dialog.
                                        if (cachedUpdateData.alertType == 2) {
                                            if (cachedUpdateData.option == "1") { //To start Flexible update
                                                launchFlexibleUpdateFlow(activity)
                                            } else if (cachedUpdateData.option == "2") {// To start Immediate update
                                                launchImmediateUpdateFlow(activity)
                                            }
                                        } else {
                                            presentVersionAlertDialog(activity, cachedUpdateData)
                                        }
                                    }
                                }
                            }
                        }else{
                            DebugLogger.debug("ZennonixAppUpdate - Verify conditions based on options and alert type.")
                        }
                    }else{
                        DebugLogger.debug("ZennonixAppUpdate - The app was not installed from the Play Store.")
                    }
                }else if(cachedUpdateData.option == "4" || cachedUpdateData.option == "5"){
                    appUpdateModule.updateDataCached = cachedUpdateData
                    checkForNonSupportedAlert(activity,cachedUpdateData)
                }else{
                    DebugLogger.debug("ZennonixAppUpdate - An update is not available for this app version.")
                    callCompletionCallback()
                }
            }
        }
        /*This function will retrieve the necessary details for a specific app update alert from the Zennonix server. */
        appUpdateModule.appUpdateDataFromZennonixModule.observe(activity,versionInfoObserver)
    }


    /**
     *  @param[updateData] data set by the Zennonix server.
     *  @param[fetchedFromLocalCache] whether the data was read from the local cache.
     *
     *  @return[Boolean] `true` if the alert may be shown, otherwise the completion callback is invoked and `false` is returned.
     */
    internal fun checkConditionsBasedOnOptionsAndAlertType(
        updateData: ZennonixAppUpdateAlertData, activity: Activity, fetchedFromLocalCache : Boolean = false
    ): Boolean {

        //1.Check the option is not non-supported and that cached data is only used for a force update
        //2.Check the playcore to be available in the device

        return if (!updateData.option.equals("4", true) && (!fetchedFromLocalCache || updateData.option == "3")
            && (updateData.alertType != 2 || appUpdateModule.isGoogleServicesAvailable(activity))
        ) {
            true
        } else {
            callCompletionCallback()
            false
        }
    }

    /**
     *  @param[appUpdateAlertData] stores the data fetched from the Zennonix modules.
     *
     *  @return[Boolean] If data option equals to `do nothing`, returns true and function will not execute further, otherwise
     *  displays the relevant alert.
     */
    internal fun checkForNonSupportedAlert(
        activity: AppCompatActivity, appUpdateAlertData: ZennonixAppUpdateAlertData
    ): Boolean {

        /*
         * If the influenced option is 0, the function will cease to execute and return
         * */
        return if (appUpdateAlertData.option == "0") {
            DebugLogger.debug("ZennonixAppUpdate - \"Do Nothing\" option is configured.")
            callCompletionCallback()
            true
        } else {
            presentNonSupportedUpdateDialog(activity, appUpdateAlertData)
            false
        }
    }

    internal fun checkReminder(updateData: ZennonixAppUpdateAlertData): Boolean {
        val dateLastShown = appUpdateModule.sharedPreferences.getString("updateLastShownDate", "")
        try {
            // An empty "updateLastShownDate" means no reminder is pending. resetIfAppUpdated
            // writes empty after an app update.
            if (dateLastShown != null && dateLastShown.length > 0) {
                // Today's date is formatted and parsed back so that both values fall on midnight.
                // The difference is then a whole number of calendar days. For example, last shown
                // 2 days ago with reminderDays "3" gives 2 < 3, so the alert is suppressed. Option
                // "3" is never suppressed here.
                val simpleDateFormat: DateFormat = SimpleDateFormat("dd/MM/yyyy",Locale.US)
                val currentDate = simpleDateFormat.format(Date()).toString()
                val today = simpleDateFormat.parse(currentDate)
                val lastShownDay = simpleDateFormat.parse(dateLastShown)
                if (today != null && lastShownDay != null) {
                    val diff = today.time - lastShownDay.time
                    val days = (diff / (24 * 60 * 60 * 1000)).toInt()
                    if (days < updateData.reminderDays.toInt() && updateData.option != "3") {
                        callCompletionCallback()
                        return true
                    }
                }
            }
        } catch (e: Throwable) {
            DebugLogger.error("ZennonixAppUpdate:\n${e.stackTraceToString()}")
        }

        var count = appUpdateModule.sharedPreferences.getInt("remindMeLaterClicks", 0)
        // forceInDays counts "remind me later" clicks, not days. For example, with forceInDays 3
        // and three stored clicks, option "2" becomes "3", so this and later checks treat the
        // alert as a force update. A value of 0 turns the escalation off.
        if(updateData.option == "2" && updateData.forceInDays!=0){
            if(count>=updateData.forceInDays){
                DebugLogger.debug("ZennonixAppUpdate - Switch to a force update once the \"remind me\" clicks threshold is reached.")
                updateData.option = "3"
            }
        }
        return false
    }


    /**
     *  Boolean value is determined by the checking `isUpdateIgnored` property.
     *  @see  isUpdateIgnored
     *  @param[updateData] stores data from the Zennonix server.
     *  @return[Boolean]
     */
    internal fun isUpdateIgnored(updateData: ZennonixAppUpdateAlertData): Boolean {
        if (isUpdateIgnored) {
            val versionToUpdate = appUpdateModule.sharedPreferences.getString("versionToUpdate", "")
            if (versionToUpdate != null) {
                // A stored ignore applies only while the server still offers the same latest
                // version. Options "2" and "3" can never be ignored.
                if (versionToUpdate == updateData.currentVersion && updateData.option != "3" && updateData.option != "2") {
                    callCompletionCallback()
                    return true
                }
            }
        }
        return false
    }

    /**
     *  Method retrieves the saved updated app version from the `SharedPreferences` to check for identical versions.
     */
    private inline fun isAppVersionUpdated(context: Context): Boolean {
        val updatedVersion = appUpdateModule.sharedPreferences.getString("updateCheckedVersion", "")
        // This is true on the first run as well, because the empty default never equals the
        // version name. That lets resetIfAppUpdated record the version initially.
        return updatedVersion == null || updatedVersion != appUpdateModule.appVersionName
    }


    /**
     *  @param[activity] is passed on to the `startUpdateFlowForResult` of the `updateManager`.
     */
    internal fun launchFlexibleUpdateFlow(activity: Activity) {
        val task = appUpdateModule.updateManager.appUpdateInfo
        DebugLogger.debug("ZennonixAppUpdate - Enter into Flexible update flow.")
        task.addOnCompleteListener { result ->
            if (result.isSuccessful) {
                val data = (result.result as AppUpdateInfo?) ?: return@addOnCompleteListener

                if (data.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && data.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    if (activity.isFinishing || activity.isDestroyed) {
                        DebugLogger.debug("ZennonixAppUpdate - The activity has been finished or destroyed.")
                        callCompletionCallback()
                        return@addOnCompleteListener
                    }
                    try {
                        // The listener is registered before the flow starts, so DOWNLOADING,
                        // DOWNLOADED and CANCELED states are not missed. removeCallbacksOnStop
                        // unregisters it.
                        appUpdateModule.updateManager.registerListener(flexibleUpdateInstallListener)
                        appUpdateModule.updateManager.startUpdateFlowForResult(
                            data, AppUpdateType.FLEXIBLE, activity, 501
                        )
                        appUpdateModule.updateDataCached?.let {
                            sendStats(it.updateId, IMPRESSION)
                        }
                    } catch (e: IntentSender.SendIntentException) {
                        e.printStackTrace()
                        callCompletionCallback()
                        DebugLogger.error("ZennonixAppUpdate: \n ${e.stackTraceToString()}")
                    }
                } else if (data.installStatus() == InstallStatus.DOWNLOADED) {
                    appUpdateModule.updateManager.completeUpdate()
                    DebugLogger.debug("ZennonixAppUpdate - The installation status is set to \"downloaded\".")
                    //If the update is downloaded but not installed, complete the update.
                }else{
                    DebugLogger.debug("ZennonixAppUpdate - There are currently no updates available in the store.")
                    callCompletionCallback()
                }
            }else{
                DebugLogger.debug("ZennonixAppUpdate - The update information task has failed.")
                callCompletionCallback()
            }
        }
    }


    /**
     *  @param[activity] is passed on to the `startUpdateFlowForResult` of the `updateManager`.
     */
    internal fun launchImmediateUpdateFlow(activity: Activity) {
        val task = appUpdateModule.updateManager.appUpdateInfo
        DebugLogger.debug("ZennonixAppUpdate - Enter into Immediate update flow.")
        task.addOnCompleteListener { result ->
            if (result.isSuccessful) {
                val data = (result.result as AppUpdateInfo?) ?: return@addOnCompleteListener
                // DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS is accepted so that an immediate update
                // which was interrupted is resumed rather than skipped.
                if ((data.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE || data.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) && data.isUpdateTypeAllowed( AppUpdateType.IMMEDIATE)) {
                    if (activity.isFinishing || activity.isDestroyed) {
                        callCompletionCallback()
                        DebugLogger.debug("ZennonixAppUpdate - The activity has been finished or destroyed.")
                        return@addOnCompleteListener

                    }
                    try {
                        appUpdateModule.updateManager.startUpdateFlowForResult(
                            data,
                            AppUpdateType.IMMEDIATE,
                            activity,
                            500
                        )
                        val appUpdateData = appUpdateModule.updateDataCached
                        appUpdateData?.let {
                            // No impression is recorded when the option is "3".
                            if(appUpdateData.option!="3") {
                                sendStats(it.updateId, IMPRESSION)
                            }
                        }
                    } catch (e: IntentSender.SendIntentException) {
                        e.printStackTrace()
                        DebugLogger.error("ZennonixAppUpdate: \n ${e.stackTraceToString()}")
                        callCompletionCallback()
                    }
                }else{
                    DebugLogger.debug("ZennonixAppUpdate - There are currently no updates available in the store.")
                    callCompletionCallback()
                }
            } else {
                DebugLogger.debug("ZennonixAppUpdate - The update information task has failed.")
                callCompletionCallback()
            }

        }

    }

    /**
     *  @param[installerPackage] retrieve the value whether an app has been downloaded from the Play Store or not.
     *  @param[updateData] its custom store URL allows the update even if the app is not installed from the Play Store.
     *
     *  @return [Boolean] `true` if is not installed from playstore (Condition set to `disableIfNotInstalledFromPlayStore = true`),
     *  otherwise `false`.
     */
    internal fun notInstalledFromPlayStore(installerPackage: String?, updateData: ZennonixAppUpdateAlertData): Boolean {
        // All three conditions must hold. A custom store URL lifts the Play Store restriction,
        // because openStore then uses that URL.
        if (disableIfNotInstalledFromPlayStore &&
            installerPackage != "com.android.vending" &&
            updateData.customStoreUrl.isEmpty()
        ) {
            callCompletionCallback() // Invoke the completion callback
            return true
        }
        return false
    }

    /**
     *  An `AlertDialog` will be presented to inform the user of an updated version while processing
     *  data feeded from the server under NONSUPPORTED Options(4 and 5).
     *
     *  @param[activity] to show the alert.
     *  @param[appUpdateAlertData] indicates whether the update options are set to Install later or Freeze.
     */

    private fun presentNonSupportedUpdateDialog(
        activity: Activity, appUpdateAlertData: ZennonixAppUpdateAlertData,
    ) {

        // Once the non-supported alert is cancelled, it stays suppressed. resetIfAppUpdated does
        // not clear this flag.
        if (appUpdateModule.sharedPreferences.getBoolean("nonSupportedUpdateAlertCancelled", false)) {
            DebugLogger.debug("ZennonixAppUpdate - Non supported alert were ignored.")
            callCompletionCallback()
            return
        }
        // The Material builder needs the Material library at runtime. If the class is missing, the
        // plain AppCompat builder is used.
        val alert: AlertDialog.Builder = try {
            MaterialAlertDialogBuilder(activity)
        } catch (e: NoClassDefFoundError) {
            AlertDialog.Builder(activity)
        }
        alert.setTitle(appUpdateAlertData.featureTitle)
            .setMessage(appUpdateAlertData.features).apply {
                if (appUpdateAlertData.option == "5") {
                    setPositiveButton(appUpdateAlertData.updateNowText) { _, _ ->
                        markNonSupportedAlertIgnored()
                        sendStats(appUpdateAlertData.updateId,NON_SUPPORTED_UPDATED_ALERT_IGNORED)
                        callCompletionCallback()
                    }
                } else {
                    setCancelable(false)
                }
            }

        val nonSupportedVersionAlert = alert.create()
        // Cancelling the dialog is recorded the same way as ignoring it: the flag is set, stats
        // are sent and the completion callback runs.
        nonSupportedVersionAlert.setOnCancelListener {
            markNonSupportedAlertIgnored()
            sendStats(appUpdateAlertData.updateId,NON_SUPPORTED_UPDATED_ALERT_IGNORED)
            callCompletionCallback()
        }
        nonSupportedVersionAlert.show()
        DebugLogger.debug("ZennonixAppUpdate - Displays a non-supported \"install later\" or \"freeze\" alert.")
    }

    /**
     *  `ZennonixNativeAlertFragment` presents an alert with distinct options for users and
     *  sends the impression statistics to Zennonix.
     *
     *  @param[updateData] describes the alert configurated (`remindmelater`, `recommended`, `force`).
     */
    internal fun presentVersionAlertDialog(
        activity: AppCompatActivity, updateData: ZennonixAppUpdateAlertData
    ) {
        val shownTag = "appupdatealertnative"
        val alertFragment = activity.supportFragmentManager.findFragmentByTag(shownTag)

        // If a fragment with this tag is already attached, the method returns, so neither a
        // duplicate alert nor a second impression is produced.
        if (alertFragment != null) {
            DebugLogger.debug("ZennonixAppUpdate - The SupportFragmentManager is null.")
            return
        }
        val appupdateFrag = ZennonixNativeAlertFragment()
        val bundle = Bundle()
        bundle.putParcelable("updateData", updateData)
        appupdateFrag.arguments = bundle
        appupdateFrag.show(activity.supportFragmentManager, shownTag)
        sendStats(updateData.updateId,IMPRESSION)

    }

    internal fun presentVersionAlertFragment(
        activity: AppCompatActivity, updateData: ZennonixAppUpdateAlertData
    ) {
        val shownTag = "appupdatealert"
        val alertFragment = activity.supportFragmentManager.findFragmentByTag(shownTag)

        if (alertFragment != null) {
            DebugLogger.debug("ZennonixAppUpdate - The SupportFragmentManager is null.")
            return
        }
        val appupdateFrag = ZennonixAppUpdateAlertFragment()
        // Options "2" and "3" cannot be dismissed with back or an outside tap.
        if (updateData.option == "3" || updateData.option == "2" )
            appupdateFrag.isCancelable = false

        val bundle = Bundle()
        bundle.putParcelable("updateData", updateData)
        appupdateFrag.arguments = bundle
        activity.supportFragmentManager.beginTransaction().addToBackStack("appUpdateAlert").add(appupdateFrag, shownTag).commit()
        sendStats(updateData.updateId,IMPRESSION)
    }
    /**
     *  If the app is updated, update information in `SharedPreferences` will be reset.
     */
    internal fun resetIfAppUpdated(activity: Activity) {
        if (isAppVersionUpdated(activity)) {
            // Only the ignore flag and the reminder date are reset. "remindMeLaterClicks" and
            // "nonSupportedUpdateAlertCancelled" keep their values across app updates.
            appUpdateModule.sharedPreferences
                    .edit()
                    .putBoolean("isUpdateIgnored", false)
                    .putString("updateLastShownDate", "")
                    .putString("updateCheckedVersion", appUpdateModule.appVersionName)
                    .apply()
            DebugLogger.debug("ZennonixAppUpdate - If the app version has been updated, reset preferences accordingly.")
        }
    }

    /** Store the JSON response obtained from the server
    *@param [response] is the response from the server
     */
    internal fun storeUpdatedResponse(response: JSONObject) {
        appUpdateModule.sharedPreferences
            .edit()
            .putString("lastNetworkResponse", response.toString())
            .putString("cachedFromAPIVersion", "V2")
            .apply()
    }


    internal fun updateAlertTypeIfPlayCoreUpdateIsNotPossible(updateData: ZennonixAppUpdateAlertData) {

        if (updateData.alertType == 2) {
            // Play in-app updates are not used below API level 21, so the custom alert is shown
            // there instead.
            if (appUpdateModule.currentVersion() < Build.VERSION_CODES.LOLLIPOP) {
                updateData.alertType = 1
                DebugLogger.debug("ZennonixAppUpdate - Modified the alert type to Zennonix custom if the app is running on a pre-Lollipop device.")
            }
        }
    }

    /**
     *  @param[updateData] stores update related info.
     *  This method store the updated version in `SharedPreferences`, which can help verify if an update has been completed by the user.
     *  If an update has been finished, the update version has to be obtained from `SharedPreferences`.
     */
    internal fun updateCurrentVersionInPref(updateData: ZennonixAppUpdateAlertData) {
        appUpdateModule.sharedPreferences.edit()
                .putString("versionToUpdate", updateData.currentVersion).apply()
    }

    /**
     * `OnCompleteListener` refers an interface that utilizes the callback.
     */
    interface OnCompleteListener {
        /**
         *  After the completion of some asynchronous operation or specified task inside `checkAndShowVersionAlert`,
         *  the callback will be triggered.
         */
        fun onComplete()
    }

    /**
     * This `enum` holds statistics data that need to transmitted to the Zennonix server.
     */
    enum class ZennonixInAppUpdateStats(val value: String) {
        IMPRESSION("impression"), UPDATE_CLICKED("download"), IGNORE_CLICKED("ignore"), REMIND_LATER_CLICKED(
            "later"
        ),
        /**
         * This has the same value as IGNORE_CLICKED, so the two are sent as the same stat.
         */
        NON_SUPPORTED_UPDATED_ALERT_IGNORED("ignore")

    }


    /**
     *  It invokes the `onCompleteListener.onComplete()` only if the listener specified by the user is not null.
     */
    internal fun callCompletionCallback() {
        // The listener is not cleared after it runs, so a single check can invoke it more than
        // once. For example, a dialog cancel can be followed by an activity result.
        onCompleteListener?.onComplete()
        if(onCompleteListener!=null){
            DebugLogger.debug("ZennonixAppUpdate - The completion callback has been invoked.")
        }
    }

    /**
     *  A suspending function to check for the availability of a force update using the `appUpdateInfo`.
     *
     *  @return [AppUpdateInfo] returns the AppUpdateInfo if an immediate update is available, otherwise returns null.
     */
    internal suspend fun checkForForceUpdateAvailability(): AppUpdateInfo? {
        // Every path resumes exactly once. If creating the task throws, the result is null. If the
        // task never completes, the call stays suspended until the coroutine is cancelled.
        return suspendCancellableCoroutine { continuation ->
            try {
                appUpdateModule.updateManager.appUpdateInfo
                    .addOnCompleteListener { result ->
                        if (result.isSuccessful) {
                            result.result?.let {
                                if(it.updateAvailability()==UpdateAvailability.UPDATE_AVAILABLE && it.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)){
                                    continuation.resume(result.result)
                                    return@addOnCompleteListener
                                }
                            }
                            continuation.resume(null)
                        } else
                            continuation.resume(null)
                    }
            } catch (exception: Exception) {
                continuation.resume(null)
            }
        }
    }

    /**
     *  This method offers a comprehensive overview of the eligibility for updates,
     *  potential alerts, and the viability of using them.
     *  @return [ZennonixAppUpdateAlertData] returns the data exists for the particular alert and also if the update is available.
     */
    @Throws(InterruptedException::class)
    fun checkForUpdate(): ZennonixAppUpdateAlertData? {
        // runBlocking blocks the calling thread until the data is read.
        return runBlocking {
            appUpdateModule.getAppUpdateModuleConfigData()
        }

    }

    /**
     *  This method fetches the update data from the network and delivers the appropriate data regarding the availability of updates.
     * @return [ZennonixAppUpdateAlertData] returns the information of the particular alert if update is available.
    */
    @Throws(InterruptedException::class)
    fun coldCheckForUpdate(): ZennonixAppUpdateAlertData? {
        return runBlocking {
            val response = appUpdateModule.getUpdateDataFromNetwork()
            // Only data with hasupdate true is returned, so non-supported options "4" and "5" give
            // null here.
            if (response != null && response.optBoolean("hasupdate")) {
                return@runBlocking response.getUpdateAlertData()
            } else {
                DebugLogger.debug("ZennonixAppUpdate - The app update alert data is currently unavailable.")
                return@runBlocking null
            }
        }
    }

    /**
     *  @param[updateData] Convert `updateData` properties into a map.
     *  @return a map containing the `updateData` properties.
     */
    internal fun convertNonSupportAlertData(updateData: ZennonixAppUpdateAlertData): Map<String, Any?> {
        DebugLogger.debug("ZennonixAppUpdate - Convert non-supported alert data for Flutter.")
        DebugLogger.debug("ZennonixAppUpdate - ZennonixAppUpdateAlertData: $updateData")

        return mapOf(
            "title" to updateData.featureTitle,
            "description" to updateData.features,
            "continueBtTxt" to updateData.updateNowText,
            "alertType" to (if (updateData.option == "4") 2 else if (updateData.option == "5") 1 else 0),
            "updateId" to updateData.updateId,
            "category" to 2
        )
    }


    /**
     *  @param[updateData] Convert `updateData` properties into a map.
     *  @return a map containing the `updateData` properties.
     */
    internal fun convertUpdateDataToJson(updateData: ZennonixAppUpdateAlertData): Map<String, Any?> {
        DebugLogger.debug("ZennonixAppUpdate - ZennonixAppUpdateAlertData: $updateData")

        return mapOf(
            "updateid" to updateData.updateId,
            "currentversion" to updateData.currentVersion,
            "featureTitle" to updateData.featureTitle,
            "features" to updateData.features,
            "remindMeLaterText" to updateData.remindMeLaterText,
            "updateNowText" to updateData.updateNowText,
            "neverAgainText" to updateData.neverAgainText,
            "option" to updateData.option,
            "reminderDays" to updateData.reminderDays,
            "forceInDays" to updateData.forceInDays,
            "alertType" to updateData.alertType,
            "customStoreUrl" to updateData.customStoreUrl,
            "category" to 1
        )
    }


    /**
     *  @param[requestCode] indicates the request code that is sent at the time of launching the update flow,
     *  @param[resultCode] And another called resultCode, indicates the result of the update flow (`Activity.RESULT_OK` when the flow ends successfully
      *  or `Activity.RESULT_CANCELED` when the flexible flow is cancelled by the user, or `RESULT_IN_APP_UPDATE_FAILED` when the flow
      *  failed due to any reason).
     */
    fun doOnActivityResult(requestCode: Int, resultCode: Int) {
        DebugLogger.debug("ZennonixAppUpdate - Do on ActivityResult:-> requestCode: ${requestCode}  and resultCode: $resultCode")
        when (requestCode) {
            501 -> {
                //Info of flexible update
                if (resultCode == Activity.RESULT_OK) {
                    DebugLogger.debug("ZennonixAppUpdate - Activity.RESULT_OK is equal to request code.")
                    //The flow has finished.
                    callCompletionCallback()

                } else if (resultCode == Activity.RESULT_CANCELED) {
                    DebugLogger.debug("ZennonixAppUpdate - Activity.RESULT_CANCELED is equal to request code.")
                    // A cancelled flexible flow counts as "remind me later". If no update data is
                    // cached, the method returns without a callback.
                    val data = appUpdateModule.updateDataCached ?: return
                    //Cancels the flow
                    updateRemindLaterStatus()
                    sendStats(data.updateId,REMIND_LATER_CLICKED)
                    callCompletionCallback()
                }
            }

            500 -> {
                //Info of Immediate update
                val data = appUpdateModule.updateDataCached?: return
                // A cancelled immediate flow counts as a reminder only for option "2". For option
                // "3", a cancel changes nothing and invokes no callback.
                if(resultCode== Activity.RESULT_CANCELED && data.option=="2"){//Reminder is configured and update is cancelled
                    updateRemindLaterStatus()
                    sendStats(data.updateId,REMIND_LATER_CLICKED)
                    callCompletionCallback()
                }
            }
        }

    }


    /**
     *  This method converts the received JSON object from the API response into a data class that encapsulates all the essential information
     *
     *  @receiver the stored response from the Zennonix server.
     *  @return ZennonixAppUpdateAlertData with all the related update info and configuration.
     */

    internal fun JSONObject.getUpdateAlertData(): ZennonixAppUpdateAlertData {

        val popupInfoObject = optJSONObject("popupinfo")
        val updateDetailsObject = optJSONObject("updatedetails")
        // getString throws JSONException when "updateid", "latestversion" or "option" is missing.
        // Missing popup fields become empty strings.
        val updateId = getString("updateid")
        val currentVersion = getString("latestversion")

        val title = popupInfoObject?.optString("title") ?:""
        val features = popupInfoObject?.optString("description") ?:""
        val remindMeLater = popupInfoObject?.optString("remindmelater")?:""
        // When "updatenow" is blank, "installlater" is used as the button text. That text is used
        // by the non-supported alert.
        val updateNow = if (popupInfoObject?.optString("updatenow")?.isNotBlank() == true) popupInfoObject?.optString(
                "updatenow") ?: "" else if(popupInfoObject?.optString(
                "installlater")?.isNotBlank() == true) popupInfoObject?.optString(
                "installlater") ?: "" else ""
        val neverAgain = popupInfoObject?.optString("ignore")?:""
        val option = getString("option")
        // The defaults "0" and 0 mean no reminder delay and no force escalation.
        val reminderDays = updateDetailsObject?.optString("reminder") ?: "0"
        val forceInDays = updateDetailsObject?.optInt("toforce") ?: 0
        // alertType is -1 unless option is "1", "2" or "3" and "updatedetails" is present.
        val alertType =if ((option == "1" || option == "2" || option == "3") && updateDetailsObject != null) updateDetailsObject.optInt("popuptype") else -1
        val customStoreUrl = updateDetailsObject?.optString("storeurl") ?: ""

        return ZennonixAppUpdateAlertData(
            updateId,
            currentVersion,
            title,
            features,
            remindMeLater,
            updateNow,
            neverAgain,
            option,
            reminderDays,
            forceInDays,
            alertType,
            customStoreUrl
        )
    }

    fun installFlexibleUpdate(){
        appUpdateModule.updateManager.completeUpdate()
    }

    internal fun markNonSupportedAlertIgnored() {
        appUpdateModule.sharedPreferences.edit()
            .putBoolean("nonSupportedUpdateAlertCancelled", true).apply()
    }

    /**
     *  Marks the preference regarding a version that the user has chosen to disregard.
     */
    internal fun markUpdateIgnored() {
        DebugLogger.debug("ZennonixAppUpdate - The update marked is being ignored.")
        appUpdateModule.sharedPreferences.edit()
                .putBoolean("isUpdateIgnored", true).apply()
    }

    /**
     *  When some update is available, this method assists in recording whether the user has chosen to ignore the particular update
     */
    fun onClickIgnore() {
        // When no update data is cached, these click handlers do nothing and send no stats.
        if (appUpdateModule.updateDataCached != null) {
            markUpdateIgnored()
            sendStats(appUpdateModule.updateDataCached!!.updateId,IGNORE_CLICKED)
        }
    }

    fun onClickNonSupportAlert(){
        if (appUpdateModule.updateDataCached != null) {
            markNonSupportedAlertIgnored()
            sendStats(appUpdateModule.updateDataCached!!.updateId,NON_SUPPORTED_UPDATED_ALERT_IGNORED)
        }
    }

    /**
     *  If the user selects "remind me later," update the corresponding status in the ``SharedPreferences``
     */
    fun onClickReminder() {
        if (appUpdateModule.updateDataCached != null) {
            updateRemindLaterStatus()
            sendStats(appUpdateModule.updateDataCached!!.updateId,REMIND_LATER_CLICKED)
        }

    }

    /**
     *  If the user selects `update now`, a request is triggered to open the respective store (Play Store or custom URL) for the app.
     *
     *  @param[activity] is required to trigger the store.
     */
    fun onClickUpdate(activity: Activity) {
        if (appUpdateModule.updateDataCached != null) {
            openStore(activity, appUpdateModule.updateDataCached!!)
            sendStats(appUpdateModule.updateDataCached!!.updateId,UPDATE_CLICKED)
        }
    }

    /**
     * This will be called when particular alert gets viewed by the user.
     */
    fun onSendImpressionStatus(updateId: String){
        sendStats(updateId,IMPRESSION)
    }
    /**
     *  Method facilitates the redirection of users to the designated store, which can be configured either via Google Play Store or a custom store URL.
     *
     *  @param[activity] opens the particular activity.
     */
    internal fun openStore(activity: Activity, updateData: ZennonixAppUpdateAlertData) {

        try {
            // A custom URL is opened without the task flags and without the market fallback. If it
            // fails, onStoreRedirectionFailure runs.
            if (updateData.customStoreUrl.length > 0) {
                val intentToCustom = Intent(Intent.ACTION_VIEW, Uri.parse(updateData.customStoreUrl))
                activity.startActivity(intentToCustom)
                DebugLogger.debug("ZennonixAppUpdate - Open using a custom store URL. ${updateData.customStoreUrl}")
            } else {

                val store = appUpdateModule.installerPackageName
                val pkg = activity.packageName
                // The store URI is picked from the installer package. An unknown installer gets a
                // generic market URI.
                val uri = when (store) {
                    "com.sec.android.app.samsungapps", "com.sec.knox.containeragent" -> "samsungapps://ProductDetail/$pkg"
                    "com.amazon.venezia" -> "amzn://apps/android?p=$pkg"
                    "com.android.vending" -> "https://play.google.com/store/apps/details?id=$pkg"
                    else -> "market://details?id=$pkg"
                }
                DebugLogger.debug("ZennonixAppUpdate - Market URI: $uri")
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }
                    activity.startActivity(intent)
                } catch (ex: ActivityNotFoundException) {
                    DebugLogger.error("ZennonixAppUpdate: \n ${ex.stackTraceToString()}")
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)
                        )
                    )
                    DebugLogger.debug("ZennonixAppUpdate - Backup Intent started.")

                }
            }
        } catch (exception: Exception) {
            DebugLogger.error("ZennonixAppUpdate: \n ${exception.stackTraceToString()}")
            onStoreRedirectionFailure()
            DebugLogger.debug("The callback invoked on store redirection has failed.")
        }
    }

    /**
     * Invoke this method from the onStop() of the activity in order to remove the listener attached with the updateManager which is introduced for Flexible Updates
     */
    fun removeCallbacksOnStop(){
        appUpdateModule.updateManager.unregisterListener(flexibleUpdateInstallListener)
    }
    fun sendStats(updateId:String,stats: ZennonixInAppUpdateStats){
        appUpdateModule.sendStats(updateId, stats)
        DebugLogger.debug("ZennonixAppUpdate - Send statistics: ${stats.value}")
    }

    /**
     *  The update `remindMeLaterClicks` and `updateLastShownDate` in `SharedPreferences`.
     */
    internal fun updateRemindLaterStatus() {
        val format: DateFormat = SimpleDateFormat("dd/MM/yyyy",Locale.US)
        val currentDate = format.format(Date()).toString()
        var count = appUpdateModule.sharedPreferences.getInt("remindMeLaterClicks", 0)
        appUpdateModule.sharedPreferences.edit()
            .putString("updateLastShownDate", currentDate)
            .putInt("remindMeLaterClicks", ++count).apply()


    }

    internal fun getAppUpdateResponseFromCache(): String? {
        val cachedApiVersion = appUpdateModule.sharedPreferences.getString(
            "cachedFromAPIVersion", null
        )
        return if (cachedApiVersion == "V2") {
            appUpdateModule.sharedPreferences.getString("lastNetworkResponse", null)
        } else {
            null
        }
    }


    @JvmStatic
    suspend fun getUpdateDataIfAllConditionsSatisfied(activity: Activity): Map<String,Any?>? {
        // This follows the same order as checkAndShowVersionAlert, but returns a map instead of
        // showing UI. The flexible and immediate flows are launched here and return null.
        val data = appUpdateModule.getAppUpdateModuleConfigJSON()
        if (data != null) {
            val cachedUpdateData = data.getUpdateAlertData()
            /* If the influenced option is 0, the function will cease to execute and return */
            if (cachedUpdateData.option == "0") return null

            /*
                 * If the updates responded by the server are available and meet the specified conditions, return the update alert data,
                 * if not does nothing.
                 * */
            //To check the whether the new version is available or not
            if (data.optBoolean("hasupdate")) {
                /* The update info is cached in the appUpdateModule.updateDataCached.*/
                appUpdateModule.updateDataCached = cachedUpdateData

                // To check the app has installed or not from PlayStore
                if (!notInstalledFromPlayStore(appUpdateModule.installerPackageName, cachedUpdateData)) {
                    if (checkConditionsBasedOnOptionsAndAlertType(cachedUpdateData, activity)) {
                        resetIfAppUpdated(activity)

                        if (isUpdateIgnored(cachedUpdateData)) {
                            DebugLogger.debug("ZennonixAppUpdate - Previously, the app update was ignored.")
                            return null
                        }

                        updateCurrentVersionInPref(cachedUpdateData)
                        DebugLogger.debug("ZennonixAppUpdate - Updated the preference in the current version of the app.")

                        //Checks the conditions based on recent clicks
                        if (checkReminder(cachedUpdateData)) {
                            DebugLogger.debug("ZennonixAppUpdate - Reminder for ${cachedUpdateData.reminderDays} days has not been completed yet.")
                            return null
                        } else {
                            updateAlertTypeIfPlayCoreUpdateIsNotPossible(cachedUpdateData)

                            when {
                                cachedUpdateData.alertType == 1 || cachedUpdateData.alertType == 0-> {
                                    return convertUpdateDataToJson(cachedUpdateData)
                                }

                                (cachedUpdateData.alertType == 2 && cachedUpdateData.option == "3") -> {
                                    // A Play force update is returned only when Play reports that
                                    // an immediate update is possible. Otherwise the method falls
                                    // through and returns null.
                                    val info = checkForForceUpdateAvailability()
                                    if (info != null) {
                                        return convertUpdateDataToJson(cachedUpdateData)
                                    }
                                }

                                else -> {
                                    if (cachedUpdateData.alertType == 2) {
                                        if (cachedUpdateData.option == "1") { //To start Flexible update
                                            launchFlexibleUpdateFlow(activity)
                                        } else if (cachedUpdateData.option == "2") {// To start Immediate update
                                            launchImmediateUpdateFlow(activity)
                                        }
                                    } else {
                                        return null
                                    }
                                }
                            }
                        }
                    } else {
                        DebugLogger.debug("ZennonixAppUpdate - Verify conditions based on options and alert type.")
                    }
                }
            }else if(cachedUpdateData.option == "4" || cachedUpdateData.option == "5" || cachedUpdateData.option == "0"){
                appUpdateModule.updateDataCached = cachedUpdateData
                return convertNonSupportAlertData(cachedUpdateData)
            }
        }
        return null
    }

}
