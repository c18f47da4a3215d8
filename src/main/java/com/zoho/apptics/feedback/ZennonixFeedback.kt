package com.zoho.apptics.feedback

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.util.DisplayMetrics
import android.util.Patterns

import androidx.core.content.ContextCompat
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import com.zoho.apptics.DebugLogger
import com.zoho.zennonix.common.ZennonixSettings
import com.zoho.zennonix.common.ZennonixTrackingState
import com.zoho.zennonix.common.ZennonixUser
import com.zoho.apptics.core.ZennonixModule
import com.zoho.zennonix.core.feedback.FeedbackManager
import com.zoho.apptics.core.feedback.FeedbackSyncFailure
import com.zoho.apptics.core.feedback.FeedbackSyncStatus
import zennonix.lifecycle.ActivityLifeCycleListener
import com.zoho.apptics.core.getCurrentTime
import com.zoho.apptics.feedback.di.ZennonixFeedbackGraph
import com.zoho.apptics.feedback.ui.ZennonixFeedbackActivity
import com.zoho.apptics.feedback.ui.ZennonixImageAnnotationActivity

import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

import org.json.JSONArray
import org.json.JSONObject

/**
 * This object handles all mobile feedback operations, both manually and automatically.
 *
 * Feedback can be sent in two ways: Automatically with a shake event
 * and manually by the developer. The manual option includes choices for sending a feedback
 * and reporting a bug with in-app annotation.
 * You can enable or disable shake for feedback and anonymous user alerts using the [enableShakeForFeedback],
 * [disableShakeForFeedback], [enableAnonymousUserAlert] and [disableAnonymousUserAlert] methods.
 */
@SuppressLint("StaticFieldLeak")
object ZennonixFeedback : ZennonixModule() {

    /**
     * This single file name in the cache directory is shared by every screenshot taken here.
     */
    private const val SCREENSHOT_FILE_NAME = "ExampleZennonixReportBug.png"

    /**
     * Threshold value to detect shake event.
     * Refer [setShakeDetectionParams] to change default value.
     */
    internal var shakeThreshold: Float = 1.5f

    /**
     * Count value for no:of time shake events occurred to trigger in-app feedback.
     * Refer [setShakeDetectionParams] to change default value.
     */
    internal var shakeCount: Int = 3

    /**
     * Row id of the most recently stored feedback.
     */
    internal var feedbackRowId: Int = -1

    /**
     * Whether the shake functionalities are available.
     * Set to false through [turnOffShakeToFeedback].
     */
    @JvmStatic
    private var isPresentShakeToFeedback: Boolean = true

    /**
     * Unique key to get feedback row id from work data.
     */
    internal val FEEDBACK_ROW_ID = "feedbackRowId"

    /**
     * Holds the feedback notification icon
     * By default icon is [R.drawable.feedback_notification_icon]
     */
    internal var feedbackIcon =  R.drawable.feedback_notification_icon

    /**
     * Used to determine whether ShakeDialog is visible or not.
     */
    internal var isShakeDialogVisible: Boolean = false

    /**
     * Callback for the shake feedback flow.
     *
     * It receives the current [Activity] as a parameter.
     */
    @JvmStatic
    var onShakeCallback: ((Activity?) -> Unit)? = null

    /**
     * Callback for when an external app is opened during in-app feedback.
     *
     * It receives a Boolean (`isFilePickerIntent`).
     */
    @JvmStatic
    var onExternalAppOpened: ((isFilePickerIntent: Boolean?) -> Unit)? = null

    /**
     * Callback for when users select the "Don't show this again"
     * option from the shake feedback prompt.
     */
    @JvmStatic
    var shakeDialogDontShowAgainCallback: (() -> Unit)? = null

    /**
     * Whether the report bug flow overrides the secure window flag.
     * Disabled by default.
     */
    @JvmStatic
    var overrideSecureWindowFlagForReportBug: Boolean = false

    /**
     * Whether only valid email addresses are allowed for a Guest user. The default flag is disabled.
     */
    @JvmStatic
    var allowOnlyValidEmailAddresses = false


    /**
     *  If this boolean value is true, the anonymous user can submit their feedback with mail ID field else it will be hidden.
     *  By default, This value is true.
     */
    @JvmStatic
    var isAnonymousOptionNeeded = true

    @JvmStatic
    var isChooseAccountEnabled = true

    /**
     * Sets the threshold value and count value for detecting shake event.
     */
    @JvmStatic
    @JvmOverloads
    fun setShakeDetectionParams(shakeThreshold: Float = 1.5f, shakeCount: Int = 3) {
        // The values are stored as given, with no range check, so zero or negative values pass
        // through unchanged.
        ZennonixFeedback.shakeCount = shakeCount
        ZennonixFeedback.shakeThreshold = shakeThreshold
    }

    /**
     * Starts the feedback module with the application; the app's start calls it (the member of the other copy of
     * this class, com.zoho.zennonix.feedback, that the callers use).
     */
    fun setUp(application: Application) {
        initModule(application)
    }

    /**
     * Opens the feedback interface for user feedback or reporting a bug.
     */
    fun openFeedback(activity: Activity) = openFeedback(activity, source = "0")

    /**
     * Send the feedback with user message, optional log files and diagnostics files.
     *
     * @param type - Report type either FEEDBACK or BUG.
     * @param feedbackMessage - User message.
     * @param includeLogs - attach log files to send with feedback if true or else false.
     * @param includeDiagnostics - attach diagnostic files to send with feedback if true and else false.
     * @param guestMailId  - Specify Guest user mail address.
     * @param forceToAnonymous - Specify whether you want to send feedback in anonymous mode or not.
     * @param attachmentsUri - List of Uri for attachment files to send with feedback.
     */
    @JvmOverloads
    fun sendFeedback(
        type: Type,
        feedbackMessage: String,
        includeLogs: Boolean,
        includeDiagnostics: Boolean,
        guestMailId: String? = null,
        forceToAnonymous: Boolean = false,
        attachmentsUri: ArrayList<Uri>? = null
    ) {
        // An invalid guest address drops the feedback silently, with nothing stored or queued. A
        // null address skips the check and sends under the user or anonymously.
        if (guestMailId != null && !Patterns.EMAIL_ADDRESS.matcher(guestMailId).matches()) {
            DebugLogger.debug("ZennonixFeedback - Invalid email patterns.")
            return
        }
        CoroutineScope(Dispatchers.Default).launch {
            val files = ArrayList<String>()
            attachmentsUri?.let {
                for (uri in it) files.add(uri.toString())
            }
            // This is empty when there is no current activity or the class has no canonical name.
            val screenName = this@ZennonixFeedback.currentActivity?.javaClass?.canonicalName ?: ""
            // The guest address takes priority over the signed-in user, and forced anonymous mode
            // comes next. Otherwise the user id is attached only in one of the three WITH_PII
            // tracking states, and it is null when there is no current user.
            val userId = withContext(Dispatchers.IO) {
                when {
                    guestMailId != null -> null
                    forceToAnonymous -> {
                        DebugLogger.debug("ZennonixFeedback - Forced anonymous mode was enabled, causing the user ID to become null.")
                        null
                    }

                    else -> {
                        ZennonixUser.getCurrentUser()?.let { currentUser ->
                            when (ZennonixSettings.getTrackingStatus()) {
                                ZennonixTrackingState.ONLY_CRASH_TRACKING_WITH_PII,
                                ZennonixTrackingState.USAGE_AND_CRASH_TRACKING_WITH_PII,
                                ZennonixTrackingState.ONLY_USAGE_TRACKING_WITH_PII -> currentUser
                                else -> {
                                    DebugLogger.debug("ZennonixFeedback - Tracking state is Anonymous.")
                                    null
                                }
                            }
                        }

                    }
                }
            }
            // The public API always uses source "2" and disables the foreground-service fallback,
            // so a failed enqueue here leaves the feedback stored but not scheduled.
            formatAndEnqueue(
                feedbackMessage = feedbackMessage,
                userId = userId,
                guestMam = guestMailId,
                orientation = getOrientation().value.toString(),
                screenName = screenName,
                type = if (type == Type.FEEDBACK) "1" else "0",
                source = "2",
                includeLogs = includeLogs,
                includeDiagnostics = includeDiagnostics,
                attachmentsUri = files,
                isForegroundServiceEnable = false,
            )
        }
    }

    /**
     * This method is used internally for handling multiple entry points from application
     *
     */
    @Deprecated(message = "For internal use only.")
    fun openFeedback(activity: Activity, source: String) {
        // The extras are all Strings, with type "1". The previous screen uses localClassName,
        // while sendFeedback records the canonical name.
        activity.startActivity(Intent(activity, ZennonixFeedbackActivity::class.java).apply {
            putExtra("previousScreenName", ZennonixFeedback.currentActivity?.localClassName ?: "")
            putExtra("orientation", getOrientation().value.toString())
            putExtra("source", source)
            putExtra("type", "1")
        })
    }

    /**
     * Queues one upload per stored row, identified by its row id under FEEDBACK_ROW_ID. The upload
     * waits for a connected network and retries with exponential backoff starting at 30 minutes
     * (30, 60, 120 and so on).
     */
    private fun addWork(feedbackRowId: Int, isForegroundServiceEnable: Boolean) {
        val data: Data = Data.Builder().putInt(FEEDBACK_ROW_ID,feedbackRowId).build()
        val constraints: Constraints =
            Constraints.Builder().setRequiresBatteryNotLow(true).setRequiredNetworkType(NetworkType.CONNECTED).build()
        val work = OneTimeWorkRequest.Builder(SendFeedbackWorker::class.java)
                    .setInputData(data)
                    .setConstraints(constraints)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.MINUTES)
                    .build()

        try {
            WorkManager.getInstance(context).enqueue(work)
            DebugLogger.debug("ZennonixFeedback - Enqueue the WorkManager.")
        } catch (e: IllegalStateException) {
            DebugLogger.error("ZennonixFeedback:\n${e.stackTraceToString()}")
            if (isForegroundServiceEnable) {
                val foregroundIntent = Intent(context, SendFeedbackForegroundService::class.java)
                ContextCompat.startForegroundService(context, foregroundIntent)
                DebugLogger.debug("ZennonixFeedback - Feedback foreground service started.")
            }
        }
    }

    /**
     * Returns the current instance of the FeedbackManager.
     *
     * @return the current instance of the FeedbackManager
     */
    fun feedbackManager(): FeedbackManager = feedbackManager

    /**
     * Checks if shake-to-feedback is enabled.
     *
     * Returns `false` if shake-to-feedback has been turned off with [turnOffShakeToFeedback].
     */
    fun isShakeForFeedbackEnabled() = if (isPresentShakeToFeedback) {
        // turnOffShakeToFeedback overrides the stored preference, so this returns false even when
        // the preference says enabled.
        isShakeForFeedbackEnabled
    } else {
        false
    }

    /**
     * Internal:
     * format the feedback with logs, diagnostic files, and attachment files and enqueue the task
     */
    internal fun formatAndEnqueue(
        feedbackMessage: String,
        userId: String? = null,
        guestMam: String? = null,
        orientation: String,
        screenName: String,
        type: String,
        source: String,
        includeLogs: Boolean,
        includeDiagnostics: Boolean,
        attachmentsUri: ArrayList<String> = arrayListOf(),
        isForegroundServiceEnable: Boolean = true
    ) {
        var diagnosticsData: StringBuilder? = null
        var logData: StringBuilder? = null

        if (includeDiagnostics) {
            DebugLogger.debug("ZennonixFeedback - Include Diagnostics was enabled.")
            diagnosticsData = StringBuilder()
            for (data in ZennonixLogs.getDiagnosticsList()) {
                diagnosticsData.append(data.log)
                // Header entries get a "------" marker before the newline; other entries are
                // written as they are.
                if (data.isHeader) {
                    diagnosticsData.append("------")
                }
                diagnosticsData.append("\n")
            }
        }

        if (includeLogs) {
            DebugLogger.debug("ZennonixFeedback - Include Logs was enabled.")
            logData = java.lang.StringBuilder()
            for (data in ZennonixLogs.getLogsList()) {
                logData.append(data.log).append("\n")
            }
        }

        // Counts attached log blobs, not lines: 0 to 2. With logs and diagnostics both requested
        // it is 2, even if both lists are empty, since an empty builder still counts.
        val logCount =
            (if (logData != null) 1 else 0) + (if (diagnosticsData != null) 1 else 0)

        val feedInfo = JSONObject().apply {
            put("report", feedbackMessage)
            put("networkstatus", getNetworkStatus())
            // networkbandwidth is always 0 and tag is always empty in this payload.
            put("networkbandwidth", 0)
            put("orientation", orientation)
            put("battery", getBatteryLevel())
            put("edge", getEdgeStatus())
            put("ram", getTotalRAM())
            put("screenname", screenName)
            put("sessionstarttime", sessionStartTime)
            // attachmentcount is the number of URIs passed, not the number of readable files.
            put("attachmentcount", attachmentsUri.size)
            put("logfilecount", logCount)
            put("tag", "")
            put("type", type)
            put("source", source)
            put("happendat", getCurrentTime())
        }

        // The row is written before the work is enqueued, because the worker locates its data by
        // the returned row id. feedbackRowId is overwritten on every call, so it only ever holds
        // the latest row.
        CoroutineScope(Dispatchers.IO).launch {
            val rowId = feedbackManager.addFeedback(
                feedInfo = feedInfo.toString(),
                userId = userId,
                guestMam = guestMam,
                logs = logData,
                diagnostics = diagnosticsData,
                attachments = attachmentsUri
            ).toInt()
            feedbackRowId = rowId
            DebugLogger.debug("ZennonixFeedback - Feedback Row ID: $rowId")
            addWork(rowId,isForegroundServiceEnable)
        }
    }

    /**
     * In the payload FEEDBACK becomes "1" and BUG becomes "0".
     */
    enum class Type {
        FEEDBACK, BUG
    }

    override fun onInit() {
        // No implementation required
    }

    override val moduleName: Modules get() = Modules.IN_APP_FEEDBACK

    override val moduleFragmentLifeCycle: Nothing? get() = null

    override val moduleActivityLifeCycle: ActivityLifeCycleListener? get() =
        if (isPresentShakeToFeedback) {
            ZennonixFeedbackGraph.feedbackLifeCycle
        } else {
            null
        }

    override val moduleAppLifeCycle: Nothing? get() = null

    /**
     * Retrieves an array of pending feedback entries that have not yet been sent to the server.
     *
     * Blocks the calling thread until the pending feedback entries are loaded.
     *
     * @return JSONArray of pending feedback objects
     */
    fun getPendingFeedbacks(): JSONArray = runBlocking {
        feedbackManager.getPendingFeedbacks()
    }

    /**
     * Disables the anonymous user alert in the Feedback APIs.
     */
    fun disableAnonymousUserAlert() {
        setAnonymousAlertEnabled(false)
    }

    /**
     * Disables the shake action to prompt a user to provide feedback.
     *
     * After calling this method, the shake listener is unregistered.
     */
    fun disableShakeForFeedback() {
       // After turnOffShakeToFeedback this does nothing: the preference is not written and the
       // listener is left as it is. The same holds for enableShakeForFeedback.
       if (isPresentShakeToFeedback) {
            setShakeForFeedbackEnabled(false)
            ZennonixFeedbackGraph.shakeFeedbackManager.unregisterListener()
        }
    }

    /**
     * Enable the anonymous user alert in the Feedback APIs.
     */
    fun enableAnonymousUserAlert() {
        setAnonymousAlertEnabled(true)
    }

    /**
     * Enables shake feedback functionality and registers the shake listener.
     */
    fun enableShakeForFeedback() {
        if (isPresentShakeToFeedback) {
            setShakeForFeedbackEnabled(true)
            ZennonixFeedbackGraph.shakeFeedbackManager.registerListener()
        }
    }

    internal fun setAnonymousAlertEnabled(value: Boolean) {
        getFeedbackPref().edit().putBoolean("anonymousAlertPopup", value).apply()
        DebugLogger.debug("ZennonixFeedback - Updated isAnonymousAlertEnabled: ${isAnonymousAlertEnabled()}")
    }

    /**
     * Returns whether the anonymous user alert is enabled in the Feedback APIs.
     */
    fun isAnonymousUserAlertEnabled(): Boolean {
        return isAnonymousAlertEnabled()
    }

    internal fun isAnonymousAlertEnabled(): Boolean {
        // The anonymous alert is shown by default until it is explicitly disabled.
        return getFeedbackPref().getBoolean("anonymousAlertPopup", true)
    }

    internal fun setShakeForFeedbackEnabled(value: Boolean) {
        getFeedbackPref().edit().putBoolean("dontShowShakePopUp", value).apply()
        // apply() writes to disk asynchronously but updates the in-memory value at once, so this
        // read already shows the new value.
        DebugLogger.debug("ZennonixFeedback - Updated isShakeForFeedbackEnabled: $isShakeForFeedbackEnabled")
    }

    /**
     * Stored true means shake is enabled, whatever the key name suggests. It defaults to true when
     * never written.
     */
    internal val isShakeForFeedbackEnabled: Boolean
        get() = getFeedbackPref().getBoolean("dontShowShakePopUp", true)

    /**
     * Opens the Zennonix Image Annotation Activity for reporting a bug.
     *
     * @param imageUri The Uri of the screenshot to annotate.
     */
    internal fun openBugReporter(activity: Activity, imageUri: Uri, fileName: String) {
        val intent = Intent(activity, ZennonixImageAnnotationActivity::class.java)
        intent.data = imageUri
        // source, type and attachmentPosition are Int extras; the annotation screen reads source
        // and type as Strings, so the feedback screen takes its defaults for them ("1" and "0").
        intent.putExtra("attachmentPosition",-1)
        intent.putExtra("fileName",fileName)
        intent.putExtra("previousScreenName",ZennonixFeedback.currentActivity?.localClassName?:"")
        intent.putExtra("orientation",getOrientation().value.toString())
        intent.putExtra("source",1)
        intent.putExtra("type",0)
        activity.startActivity(intent)
        DebugLogger.debug("ZennonixFeedback - Open Bug Reporter.")
    }

    /**
     * Initiates the process of reporting a bug by automatically taking a screenshot of the
     * current activity and launching the built-in image editing experience.
     */
    fun reportBug(activity: Activity) {
        // Without a screenshot the annotation screen is not opened, and the caller gets no signal
        // beyond the debug log.
        val file = takeScreenshot(activity)
        if (file != null) {
            val uri = Uri.fromFile(file)
            openBugReporter(activity,uri, SCREENSHOT_FILE_NAME)
        } else {
            DebugLogger.debug("ZennonixFeedback - Screenshot file not found.")
            return
        }
    }

    /**
     * Send the feedback instantly to Zennonix server with user message, optional log files and diagnostics files.
     * This method will not retry to send the feedback if there was an error.
     *
     * @param type               Type of the feedback.
     * @param feedbackMessage    User message.
     * @param includeLogs        attach log files to send with feedback if true or else false
     * @param includeDiagnostics attach diagnostic files to send with feedback if true and else false
     * @param guestMailId        Guest user mail address
     * @param forceToAnonymous   Specify whether you want to send feedback in anonymous mode or not.
     * @param attachmentsUri     List of Uri for attachment files to send with feedback.
     * @return [FeedbackSyncStatus]
     */
    suspend fun sendFeedbackInstantlyWithoutRetries(
        type: Type,
        feedbackMessage: String,
        includeLogs: Boolean,
        includeDiagnostics: Boolean,
        guestMailId: String? = null,
        forceToAnonymous: Boolean = false,
        attachmentsUri: ArrayList<Uri>? = null
    ): FeedbackSyncStatus {
        // An invalid guest address returns a FeedbackSyncFailure at once, with nothing sent.
        var isEMailValid = false
        guestMailId?.let {
            isEMailValid = Patterns.EMAIL_ADDRESS.matcher(it).matches()
            if (!isEMailValid) {
                DebugLogger.debug("ZennonixFeedback - Invalid email patterns.")
                return FeedbackSyncFailure()
            }
        }
        val attachmentsList = ArrayList<String>().apply {
            attachmentsUri?.forEach {
                add(it.toString())
            }
        }
        val screenName = currentActivity?.javaClass?.canonicalName ?: ""
        val userId = withContext(Dispatchers.IO) {
            when {
                guestMailId != null -> null
                forceToAnonymous -> {
                    DebugLogger.debug("ZennonixFeedback - Forced anonymous mode was enabled, causing the user ID to become null.")
                    null
                }
                else -> {
                    ZennonixUser.getCurrentUser()?.let { currentUser ->
                        when (ZennonixSettings.getTrackingStatus()) {
                            ZennonixTrackingState.ONLY_CRASH_TRACKING_WITH_PII,
                            ZennonixTrackingState.USAGE_AND_CRASH_TRACKING_WITH_PII,
                            ZennonixTrackingState.ONLY_USAGE_TRACKING_WITH_PII -> currentUser
                            else -> {
                                DebugLogger.debug("ZennonixFeedback - Tracking state is Anonymous.")
                                null
                            }
                        }
                    }
                }
            }
        }

        var diagnosticsData: StringBuilder? = null
        var logData: StringBuilder? = null

        if (includeDiagnostics) {
            diagnosticsData = StringBuilder()
            for (data in ZennonixLogs.getDiagnosticsList()) {
                diagnosticsData.append(data.log)
                if (data.isHeader) {
                    diagnosticsData.append("------")
                }
                diagnosticsData.append("\n")
            }
        }

        if (includeLogs) {
            logData = java.lang.StringBuilder()
            for (data in ZennonixLogs.getLogsList()) {
                logData.append(data.log).append("\n")
            }
        }

        val logCount = (if (logData != null) 1 else 0) + (if (diagnosticsData != null) 1 else 0)
        val feedInfo = JSONObject().apply {
            put("report", feedbackMessage)
            put("networkstatus", getNetworkStatus())
            put("networkbandwidth", 0)
            // getOrientation().value is put as it is here, while the queued path passes it as a string.
            put("orientation", getOrientation().value)
            put("battery", getBatteryLevel())
            put("edge", getEdgeStatus())
            put("ram", getTotalRAM())
            put("screenname", screenName)
            put("sessionstarttime", sessionStartTime)
            put("attachmentcount", attachmentsList.size)
            put("logfilecount", logCount)
            put("tag", "")
            put("type", if (type == Type.FEEDBACK) "1" else "0")
            put("source", "2")
            put("happendat", getCurrentTime())
        }

        // The result comes straight from the server call, and no work is scheduled, so a failure
        // is never retried.
        return feedbackManager.sendFeedbackInstantlyWithoutRetry(
            feedInfo = feedInfo.toString(),
            userId = userId,
            guestMam = guestMailId,
            logs = logData,
            diagnostics = diagnosticsData,
            attachments = attachmentsList
        )
    }

    /**
     * sets the feedback notification icon
     */
    fun setFeedbackNotificationIcon(icon: Int) {
        // The resource id is stored without any check that it exists.
        feedbackIcon = icon
    }

    val activity: Activity?
        get() = currentActivity


    /**
     * The bitmap is sized to the display metrics and filled by drawing the decor root view. Any
     * failure is logged and gives null.
     */
    internal fun takeScreenshot(activity: Activity): File? {
        return runCatching {
            val displayMetrics: DisplayMetrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            val width = displayMetrics.widthPixels
            val height = displayMetrics.heightPixels
            val bitmap =
                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { bitmap ->
                    val canvas = Canvas(bitmap)
                    activity.window.decorView.rootView.draw(canvas)
                }
            // Each screenshot overwrites the same cache file, so an earlier one not yet used is
            // replaced.
            val screenshotFile: File = File(context.cacheDir, SCREENSHOT_FILE_NAME)
            val fileOutputStream = FileOutputStream(screenshotFile)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
            fileOutputStream.flush()
            fileOutputStream.close()
            return screenshotFile
        }.onFailure {
            DebugLogger.error("ZennonixFeedback: \n${it.stackTraceToString()}")
        }.getOrNull()
    }

    internal fun getFeedbackPref(): SharedPreferences {
        // All feedback settings, both the shake flag and the anonymous alert, live in this one
        // preference file.
        return getPreference("feedback_settings")
    }

    fun turnOffShakeToFeedback(){
        isPresentShakeToFeedback = false
    }
}
