/*
 * Opens a spreadsheet in the reader activity and handles every outcome of that load. loadWorkbook
 * copies intent extras (external-link bundle, cookie, authID) into viewModel.workbook, shows the
 * progress bar and starts a forced-update check. Only a successful check reaches
 * onForcedUpdateCheckResult, which stores static-file and sheet-name flags and then starts the
 * real workbook load. Results come back through LiveData observers: loadWorkbookTaskObserver for
 * native documents, and remoteWorkbookTaskObserver for NON_NATIVE ones started by
 * loadRemoteWorkbook. They either call onWorkbookLoaded or route to the error dialogs, whose
 * clicks return through the @Receiver methods to finish the task or reset taskStatus to 0 and
 * reload.
 */
package com.zoho.sheet.android.reader.feature.docload

import android.app.ActivityManager
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import binding.BR

import com.zoho.sheet.android.base.ZSBaseView
import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.data.workbook.WorkbookUtil
import com.zoho.sheet.android.di.ReaderViewScope
import com.zoho.sheet.android.iam.IAMOAuthController
import com.zoho.sheet.android.integration.SheetReaderMenu
import com.zoho.sheet.android.reader.EditorConstants
import com.zoho.sheet.android.reader.GridUtils
import com.zoho.sheet.android.reader.ReaderActivity
import com.zoho.sheet.android.reader.base.UiChannel
import com.zoho.sheet.android.reader.data.UserDataContainer
import com.zoho.sheet.android.reader.data.ZSheetContainer
import com.zoho.sheet.android.reader.feature.collaboration.CollaborationHandler
import com.zoho.sheet.android.reader.feature.dialogevents.alerts.DocStoppedWorkingDialogEvent
import com.zoho.sheet.android.reader.feature.dialogevents.alerts.OfflineParsingAlertDialog
import com.zoho.sheet.android.reader.feature.dialogevents.alerts.WorkbookErrorDialogEvent
import com.zoho.sheet.android.reader.feature.dialogevents.confirmationdialog.DocLoadErrorMsgDialog
import com.zoho.sheet.android.reader.feature.dialogevents.confirmationdialog.WorkbookLoadErrorDialog
import com.zoho.sheet.android.reader.feature.grid.GridLayoutCallbackView
import com.zoho.sheet.android.reader.feature.grid.GridViewManager
import com.zoho.sheet.android.reader.feature.grid.GridViewPresenter
import com.zoho.sheet.android.reader.feature.installzs.InstallBannerView
import com.zoho.sheet.android.reader.feature.loadsheet.SheetLoadView
import com.zoho.sheet.android.reader.feature.selection.SelectionView
import com.zoho.sheet.android.reader.feature.sheetlist.SheetListView
import com.zoho.sheet.android.reader.feature.stateidentifier.DocumentEditingEnabled
import com.zoho.sheet.android.reader.feature.stateidentifier.DocumentState
import com.zoho.sheet.android.reader.feature.toolbar.ToolbarView
import com.zoho.sheet.android.reader.service.web.docload.LoadRemoteWorkbookTask
import com.zoho.sheet.android.reader.service.web.docload.LoadWorkbookTask
import com.zoho.sheet.android.reader.task.base.AbstractBaseTask
import com.zoho.sheet.android.reader.task.newurl.ForcedUpdateCheckTask
import com.zoho.sheet.android.utils.JanalyticsEventUtil
import com.zoho.sheet.android.utils.PreferencesUtil
import com.zoho.sheet.android.utils.ReaderNetworkUtil
import com.zoho.sheet.android.utils.ZSLogger
import com.zoho.sheet.android.viewer.R
import com.zoho.sheet.android.zscomponents.dialog.ConfirmationDialog
import com.zoho.sheet.android.zscomponents.dialog.ZSAlertDialog
import com.zoho.sheet.android.zscomponents.eventbus.Receiver

import java.io.FileOutputStream
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.net.URLEncoder
import java.nio.charset.Charset
import java.sql.Timestamp
import java.util.HashMap

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

@ReaderViewScope
open class ReaderLoadView (
    val readerActivity: ReaderActivity,
    owner: LifecycleOwner,
    private val viewModel: ReaderLoadViewModel
) : ZSBaseView<ReaderLoadViewModel>(
    owner,
    viewModel
) {
    @Inject
    lateinit var gridViewPresenter: GridViewPresenter
    @Inject
    lateinit var gridViewManager: GridViewManager
    @Inject
    lateinit var readerDocumentStateHandler : ReaderDocumentStateHandler
    @Inject
    lateinit var documentState : DocumentState
    @Inject
    lateinit var documentEditingEnabled : DocumentEditingEnabled

    @Inject
    lateinit var activity: AppCompatActivity
    @Inject
    lateinit var sheetListView: SheetListView
    @Inject
    lateinit var sheetLoadView: SheetLoadView
    @Inject
    lateinit var selectionView: SelectionView
    @Inject
    lateinit var toolbarView: ToolbarView
    @Inject
    lateinit var collaborationHandler: CollaborationHandler
    @Inject
    lateinit var gridLayoutCallbackView: GridLayoutCallbackView

    /**
     * These four are assigned only in initView. Any load, error or title method that runs before
     * initView throws UninitializedPropertyAccessException.
     */
    lateinit var spreadsheetTitle: TextView
    lateinit var spreadsheetLoadingProgressBar: View
    lateinit var rootCoordinatorView: View
    lateinit var context: Context

    /**
     * rid is read through toString() in three ways: in analytics text, as the document id when a
     * NON_NATIVE load is retried, and as the grid-actions key when the workbook has no remoteZuid.
     */
    @Inject
    lateinit var rid: StringBuffer
    /**
     * Each call site writes its own key, so calling a method again replaces its earlier entry.
     * Entries written by other methods stay in the map and are sent with later events.
     */
    var analyticsMap = HashMap<String,String>()
    /**
     * referrer is read from the ORIGIN_URL extra in initView and is passed unchanged to
     * viewModel.loadWorkbook once the forced-update check succeeds.
     */
    var referrer: String?= null
    /**
     * Set by loadWorkbook and read later by onForcedUpdateCheckResult, because the real load only
     * starts after the forced-update check returns.
     */
    var documentType: String? = null

    @Inject
    lateinit var installBannerView: InstallBannerView

    override fun init() {
        super.init()
    }

    /**
     * Only status 1 with HTTP 200 and a non-null body is passed on. Anything else leaves the load
     * unstarted. The observer detaches on status 1, so the load starts once even when the task had
     * finished before the activity started (it is then delivered on start and again when posted).
     */
    private val forcedUpdateCheckTaskObserver: Observer<ForcedUpdateCheckTask> = Observer<ForcedUpdateCheckTask> {
        if(it != null){
            if(it.taskStatus == 1){
                viewModel.forceupdateTaskObserver.removeObserver(forcedUpdateCheckTaskObserver)
                if (it.taskResult.serviceResultCode == HttpURLConnection.HTTP_OK) {
                    val response = it.taskResult.response
                    if (response != null) onForcedUpdateCheckResult(response)
                }
            }
        }
    }

    /**
     * Call this before loadWorkbook or loadRemoteWorkbook. For example, with both
     * SHOW_SHARE_OPTION and SHOW_COPY_OPTION true and supportedMenus null, the list becomes
     * [SHARE, COPY]. plus does not check for duplicates, so a second call appends the same menus
     * again.
     */
    fun initView() {
        spreadsheetTitle = activity.findViewById<View>(R.id.sheetTitleName) as TextView
        spreadsheetLoadingProgressBar = activity.findViewById(R.id.editor_loading_progress_bar)
        rootCoordinatorView = activity.findViewById(R.id.activity_main)
        context = activity.applicationContext
        referrer = activity.intent.getStringExtra("ORIGIN_URL")
        // Sets the label shown for this task in the recent-apps list to the app name.
        activity.setTaskDescription(ActivityManager.TaskDescription(activity.getString(R.string.app_name)))
        // The document state is reset to 0 before loading. onWorkbookLoaded later moves it to 7
        // once the first layout after the load completes.
        documentState.stateValue = 0
        if (activity.intent.getBooleanExtra("SHOW_SHARE_OPTION", false)) {
            if (viewModel.contextMenuViewModel.supportedMenus == null)
                viewModel.contextMenuViewModel.supportedMenus = mutableListOf(SheetReaderMenu.SHARE)
            else
                viewModel.contextMenuViewModel.supportedMenus = viewModel.contextMenuViewModel.supportedMenus?.plus(SheetReaderMenu.SHARE)
        }
        if (activity.intent.getBooleanExtra("SHOW_COPY_OPTION", false)) {
            if (viewModel.contextMenuViewModel.supportedMenus == null)
                viewModel.contextMenuViewModel.supportedMenus = mutableListOf(SheetReaderMenu.COPY)
            else
                viewModel.contextMenuViewModel.supportedMenus = viewModel.contextMenuViewModel.supportedMenus?.plus(SheetReaderMenu.COPY)
        }
    }

    /**
     * Errors in this method are only logged. Whatever the JSON contains, control always reaches
     * the workbook load at the end, so a malformed check response still opens the document.
     */
    private fun onForcedUpdateCheckResult(response: String) {
        try {
            val result = JSONObject(response)
            ZSLogger.LOGD("ReaderLoadView", "onComplete $response")

            // The jsFileInfo value is itself a JSON string, so it is read with getString and
            // parsed a second time. A bad inner string is caught separately and does not stop the
            // sheet-name flag from being read.
            if (result.has("jsFileInfo")) {
                val jsFileInfoObj = result.getString("jsFileInfo")
                try {
                    val jsObj = JSONObject(jsFileInfoObj)
                    var jsBuildVersion: String? = null
                    var jsCompressionPath: String? = null
                    if (jsObj.has("jsBuildVersion")) jsBuildVersion = jsObj.getString("jsBuildVersion")
                    if (jsObj.has("jsCompressionPath")) jsCompressionPath = jsObj.getString("jsCompressionPath")

                    val jsVersionInPref = PreferencesUtil.getStaticFilesVersion(activity.applicationContext)
                    // A download starts when no version is stored yet, or when a new version and a
                    // path both arrive and the version differs. For example, stored "A" and
                    // received "B" with a path stores "B" and downloads. With nothing stored, the
                    // received version is stored even if it is null, and downloadChartJS returns
                    // early when the path is null.
                    if (jsVersionInPref == null || (jsBuildVersion != null && jsVersionInPref != jsBuildVersion && jsCompressionPath != null)) {
                        // The version is saved before the download result arrives. A later check
                        // with the same version skips the download, whatever that download's
                        // outcome was.
                        PreferencesUtil.setStaticFilesVersion(activity.applicationContext, jsBuildVersion)
                        downloadChartJS(jsCompressionPath)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }

            // The flag is written to preferences and to WorkbookUtil, so both the stored setting
            // and the in-memory setting match the server's answer.
            if(result.has("isSheetNameWithSpecialCharactersReleased")){
                val isSheetNameSpecialCharsEnabled = result.getBoolean("isSheetNameWithSpecialCharactersReleased")
                PreferencesUtil.setSheetNameWithSpecialCharactersReleased(
                    activity.applicationContext,
                    isSheetNameSpecialCharsEnabled
                )
                WorkbookUtil.setSheetNameWithSpecialCharactersReleased(isSheetNameSpecialCharsEnabled)
            }
        } catch (e: Exception) {
            ZSLogger.LOGD("ReaderLoadView", "onForcedUpdateCheckResult $e")
        }
        // The observer is registered before loadWorkbook is called so the result posted by the
        // view model reaches loadWorkbookTaskObserver.
        viewModel.loadWorkbookTaskObserver.observe(activity, loadWorkbookTaskObserver)
        viewModel.loadWorkbook(documentType,referrer)
    }

    /**
     * Only runs when a path is given. A status-1, HTTP 200 response with a non-null body is
     * written as text to the app-private file chart_compressed.js. The observer is attached before
     * the download is triggered.
     */
    private fun downloadChartJS(engineURL: String?) {
        if (null != engineURL) {
            viewModel.chartJSDownloadTaskObserver.observe(activity) {
                if (it != null) {
                    if (it.taskStatus == 1) {
                        if (it.taskResult.serviceResultCode == HttpURLConnection.HTTP_OK) {
                            val response = it.taskResult.response
                            if (response != null) {
                                var fos: FileOutputStream? = null
                                ZSLogger.LOGD("filePath response", "CHARTJS $response")
                                try {
                                    // MODE_PRIVATE replaces any earlier copy of the file rather
                                    // than appending to it.
                                    fos = activity.openFileOutput("chart_compressed.js", Context.MODE_PRIVATE)
                                    fos.write(response.toByteArray())
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                } finally {
                                    try {
                                        fos!!.close()
                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    }
                }
            }
            viewModel.downloadChartJS(engineURL)
        }
    }

    /**
     * Acts only on status 1. A code of 200 with no parsing error counts as loaded. A code of 200
     * with a parsing error, or -1 with a non-empty onError, goes to handleError. Any other code,
     * or -1 without an error code, returns with no dialog.
     */
    private var loadWorkbookTaskObserver = Observer<LoadWorkbookTask> {
        if (it.taskStatus == 1) {
            var errorMsgKey: String? = ""
            when (it.result.serviceResultCode) {
                200 -> {
                    ZSLogger.LOGD(
                        "ReaderLoadView",
                        "onChanged AbstractBaseService.ServiceResult.SUCCESS loading workbook "+it.result.afterParsingError+" "+it.result
                    )
                    if (TextUtils.isEmpty(it.result.afterParsingError)){
                        onWorkbookLoaded(viewModel.workbook)
                        return@Observer
                    }else{
                        // A parsing error reported alongside a 200 result is treated like a server
                        // error message and parsed as JSON by handleError.
                        errorMsgKey = viewModel.loadWorkbookTask.result.afterParsingError
                    }
                }
                -1 -> {
                    val errorCode = it.result.onError
                    val msg = it.result.onErrorMsgReceived
                    errorMsgKey = it.result.onErrorResponseReceived
                    // A -1 result that has no error code ends here silently, and the progress
                    // state is left as it is.
                    if (TextUtils.isEmpty(errorCode))
                        return@Observer
                }
                else -> return@Observer
            }
            handleError(errorMsgKey)
        }
    }

    /**
     * Open so a subclass can replace how native loads start. The same method is called again from
     * the retry handlers after they reset loadWorkbookTask.taskStatus to 0.
     */
    open fun loadWorkbook(documentType: String?) {
        val meldaLorBundle = activity.intent.getBundleExtra(EditorConstants.MELDALOR_EXTERNAL_LINK_BUNDLE)
        if (meldaLorBundle != null) {
            viewModel.workbook.remoteZuid = meldaLorBundle.getString(EditorConstants.MELDALOR_EXTERNAL_LINK_USER_ID)
            viewModel.workbook.isExternalShare = true
        }
        var cookie: String? = null
        if (meldaLorBundle != null) cookie = meldaLorBundle.getString(EditorConstants.MELDALOR_EXTERNAL_LINK_COOKIE)
        // A cookie in the external-link bundle is used first. If there is no bundle, or the bundle
        // has no cookie, the plain intent extra of the same key is used. The workbook cookie is
        // only overwritten when one of them is non-null.
        if (meldaLorBundle == null || cookie == null) cookie = activity.intent.getStringExtra(EditorConstants.MELDALOR_EXTERNAL_LINK_COOKIE)
        if (cookie != null) viewModel.workbook.cookie = cookie
        val obj = activity.intent.getSerializableExtra("authID")
        // The authID extra must be a HashMap holding the value under the key "authID". A non-empty
        // value is URL-encoded as UTF-8, so "a b" becomes "a+b". If encoding throws, the raw
        // string is kept.
        if (obj != null && obj is HashMap<*, *>) {
            var authID = obj["authID"] as String?
            if (authID is String && authID.isNotEmpty()) {
                val encodedAuthID = try {
                    URLEncoder.encode(authID, "UTF-8")
                } catch (ex: UnsupportedEncodingException) {
                    authID // url encoding failed, so use the original string
                }
                authID = encodedAuthID
            }
            if (authID != null) viewModel.workbook.oAuthId = authID
        }
        this.documentType = documentType
        spreadsheetLoadingProgressBar.visibility = View.VISIBLE
        toolbarView.refreshToolbar(true, null, null, null, true, true)
        // The forced-update observer is attached before the check is triggered. The observer
        // removes itself on status 1, and only then does the document load begin.
        viewModel.forceupdateTaskObserver.observe(activity, forcedUpdateCheckTaskObserver)
        viewModel.checkForForcedUpdate()
    }

    /**
     * Behaves differently for online and offline results. Online, only status 1 counts: 200 with
     * no parsing error means loaded, and -1 routes to onWorkbookLoadError when an error code
     * exists, else to handleError when a message exists. Offline, status 2 means loaded, while
     * status 1 only refreshes the grid or reports a failure.
     */
    var remoteWorkbookTaskObserver = Observer<LoadRemoteWorkbookTask> {
        if (!it.result.isOffline) {
            if (it.taskStatus != 1) {
                return@Observer
            }
            when (it.result.serviceResultCode) {
                200 -> {
                    if (!TextUtils.isEmpty(it.result.afterParsingError)) {
                        handleError(it.result.afterParsingError)
                        return@Observer
                    }
                    onWorkbookLoaded(viewModel.workbook)
                }
                -1 -> {
                    val errorCode = it.result.onError
                    val msg = it.result.onErrorMsgReceived
                    if (!TextUtils.isEmpty(errorCode)) {
                        // The task data and its document type are force-unwrapped here, so a -1
                        // result with an error code but no taskData throws.
                        onWorkbookLoadError(
                            rid.toString(),
                            it.result.taskData!!.documentType()!!, errorCode, it
                        )
                        return@Observer
                    } else if (!TextUtils.isEmpty(msg)) {
                        handleError(msg)
                        return@Observer
                    }
                }
            }
        } else {
            // For offline results onWorkbookLoaded runs on status 2. A later status 1 with code
            // 200 only redraws the grid; it does not repeat the load steps.
            when (it.taskStatus) {
                2 -> {
                    onWorkbookLoaded(viewModel.workbook)
                    return@Observer
                }
                1 -> when (it.result.serviceResultCode) {
                    200 -> {
                        gridViewManager.updateGridView(false,  false)
                    }
                    -1 -> {
                        // The parsing alert is shown only when the device has no network. When
                        // online, the workbook's offline flag is cleared instead and no dialog
                        // appears.
                        if (!ReaderNetworkUtil.isOnline) {
                            showParsingExceptionAlert()
                        } else if (viewModel.workbook.isOffline) {
                            viewModel.workbook.isOffline = false
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The dialog cannot be cancelled. Its click arrives at
     * onClickOfflineParsingExceptionAlertDialog, which removes the cached workbook and finishes
     * the task.
     */
    private fun showParsingExceptionAlert() {
        val offlineParsingExceptionDialog = ZSAlertDialog()
            .setTitle(R.string.error)
            .setMessage(R.string.document_corrupted_or_parsing_exception)
            .setPositiveActionLabel(
                R.string.close
            ).setOnClickEventInstance(OfflineParsingAlertDialog())
        offlineParsingExceptionDialog.positiveButtonColor = ContextCompat.getColor(context, R.color.zs_green)
        offlineParsingExceptionDialog.isCancelable = false
        offlineParsingExceptionDialog.show(activity, "OfflineParsingAlertDialog")
    }

    /**
     * The loading UI is changed only when taskStatus is 0, either on first use or after a retry
     * resets it. This shows the progress bar, disables the overflow touch area and dims its icon
     * to 0.26 alpha. The DOCUMENT_TYPE extra is set to NON_NATIVE, which also makes doPexConnect
     * skip its connection.
     */
    fun loadRemoteWorkbook(docId: String, fileName : String?, filePath : String? , extn : String?) {
        ZSLogger.LOGD("DocLoadView", "loadRemoteWorkbook  $docId")
        ZSLogger.LOGD("NEWIMPORT", "docId :- $docId")
        if (viewModel.remoteWorkbookTask.taskStatus == 0) {
            activity.findViewById<View>(R.id.editor_loading_progress_bar).visibility = View.VISIBLE
            val mOverflow = activity.findViewById<View>(R.id.more_options_touch)
            mOverflow.isEnabled = false
            val overFlowImage = mOverflow.findViewById<View>(R.id.more_editor_options)
            overFlowImage.alpha = 0.26f
        }
        activity.intent.putExtra(
            "DOCUMENT_TYPE", "NON_NATIVE")
        // On a retry the same observer is registered again with the same owner, and LiveData
        // ignores that repeat registration.
        viewModel.remoteWorkbookTaskObserver.observe(activity,remoteWorkbookTaskObserver)
        viewModel.loadRemoteWorkbook(
            "NON_NATIVE", docId, fileName, filePath,extn,
            activity.intent.getStringExtra("device_docs_uri"))
    }

    /**
     * Sends the raw response to analytics, then shows only the string resource id from the parsed
     * pair. An id of 0 shows nothing.
     */
    fun handleError(response: String?) {
        analyticsMap["handleError "] = "rid = $rid  ErrorMessage: $response"
        JanalyticsEventUtil.stopTimedEvent("DOCUMENT_LOAD_STATUS", "zsandroid_doclisting", analyticsMap)
        JanalyticsEventUtil.addEvent("DOCUMENT_LOAD_ERROR", "zsandroid_doclisting", analyticsMap)
        val errorResult = parseErrorResponse(response)
        displayErrorMessageDialog(errorResult.first)
    }

    /**
     * Returns a string resource id and optional error info. For example, mt "ERROR" with mk
     * "ErrorMsg_Access_Denial#x" trims to the text before '#' and looks it up as a string resource
     * name. An unknown name falls back to the generic processing error. Null or non-JSON input, or
     * a missing or other mt, leaves the id at 0.
     */
    private fun parseErrorResponse(errorMsg: String?): Pair<Int, JSONObject?> {
        var errorMsgKey:Int = 0
        var errorInfo: JSONObject? = null
        try {
            val errorResponse = JSONObject(errorMsg)
            if (errorResponse.has("mt") && (errorResponse.getString("mt").equals("ERROR", ignoreCase = true) || errorResponse.getString("mt").equals("WARNING", ignoreCase = true))) {
                var errorTag = if(errorResponse.has("mk")) errorResponse.getString("mk") else ""
                if (errorTag.contains("#")) errorTag= errorTag.substring(0,errorTag.indexOf("#"))
                errorMsgKey = activity.resources.getIdentifier(errorTag, "string", activity.packageName)
                if(errorMsgKey == 0) errorMsgKey = R.string.ErrorMsg_Spreadsheet_ErrorWhileProcessingRequest
            }
            // If IS_OWNER is also present, the errorInfo read here is replaced below by an object
            // holding only that flag.
            if (errorResponse.has("errorInfo")) errorInfo = errorResponse.getJSONObject("errorInfo")

            val isOwnerKey = "IS_OWNER"
            if (errorResponse.has(isOwnerKey)) {
                val customErrorMessage = JSONObject()
                errorInfo = customErrorMessage
                // A trashed-resource error seen by someone who is not the owner is switched to the
                // shared-resource wording.
                if (errorMsgKey == R.string.ErrorMsg_Resource_Trashed && !errorResponse.getBoolean(isOwnerKey)) {
                    errorMsgKey = R.string.ErrorMsg_Shared_Resource_Trashed
                }
                customErrorMessage.put(isOwnerKey, errorResponse.getBoolean(isOwnerKey))
            }

        }catch (e : Exception){
            // Parse failures are reported to analytics under a separate map, so analyticsMap is
            // not changed by them.
            val exceptionMap = HashMap<String, String>()
            exceptionMap["handleError onException "] = "rid = $rid  ErrorMessage: $errorMsg"
            JanalyticsEventUtil.addEvent("DOCUMENT_LOAD_ERROR", "zsandroid_doclisting", exceptionMap)
        }
        return Pair(errorMsgKey, errorInfo)
    }

    /**
     * Handles clicks on the dialog from spreadsheetStoppedWorking. clickedButton 1 dismisses the
     * dialog and retries the task carried in the event; 0 dismisses it and removes the whole task.
     * Other values do nothing.
     */
    @Receiver
    fun onClickDocStoppedWorkingDialog(event: DocStoppedWorkingDialogEvent) {
        if (event.clickedButton == 1) {
            event.dialog.dismiss()
            event.task.retry()
        } else if (event.clickedButton == 0) {
            event.dialog.dismiss()
            activity.finishAndRemoveTask()
        }
    }

    /**
     * Also receives clicks from displayPublicAccessRemovedMessage, which uses the same event
     * class. For buttons 1 or 2, the cached workbook is removed before the task finishes. It is
     * keyed by the external-share link id when that share info exists, and by resourceId
     * otherwise.
     */
    @Receiver
    fun onClickOfflineParsingExceptionAlertDialog(event: OfflineParsingAlertDialog) {
        activity.runOnUiThread {
            if (event.clickedButton == 2 || event.clickedButton == 1) {
                ZSheetContainer.removeWorkbook(
                    if (viewModel.workbook.isExternalShare
                        && UserDataContainer.getInstance().getExternalShareInfo(viewModel.workbook.remoteZuid) != null)
                        UserDataContainer.getInstance().getExternalShareInfo(viewModel.workbook.remoteZuid).linkid
                    else
                        viewModel.workbook.resourceId
                )
                event.dialog.dismiss()
                activity.finishAndRemoveTask()
            }
        }
    }

    /**
     * Maps error codes to dialogs. "301" shows the public-access-removed alert and "999" offers a
     * reload, both skipped if the activity is ending. "9991" shows the layout dialog. "401" shows
     * nothing beyond analytics. Any other code, including null, shows the layout dialog, or the
     * plain confirmation dialog when sheetLayout is null.
     */
    fun onWorkbookLoadError(rid: String, documentType: String, errorCode: String?, task: AbstractBaseTask<*>) {
        analyticsMap["onWorkbookLoadError "] = "rid = $rid  errorcode= $errorCode"
        JanalyticsEventUtil.stopTimedEvent("DOCUMENT_LOAD_STATUS", "zsandroid_doclisting", analyticsMap)
        JanalyticsEventUtil.addEvent("DOCUMENT_LOAD_ERROR", "zsandroid_doclisting", analyticsMap)
        if ("301".equals(errorCode, ignoreCase = true)) {
            if (activity.isDestroyed || activity.isFinishing)
                return
            displayPublicAccessRemovedMessage()
        } else if ("999".equals(errorCode, ignoreCase = true)) {
            if (activity.isDestroyed || activity.isFinishing)
                return
            spreadsheetStoppedWorking(task)
        } else if ("9991".equals(errorCode, ignoreCase = true)) {
            displayWorkbookLoadErrorDialog(false, rid, documentType, gridViewPresenter.sheetLayout)
        } else if ("999" != errorCode && "401" != errorCode) {
            if (gridViewPresenter != null && gridViewPresenter.sheetLayout != null)
                displayWorkbookLoadErrorDialog(false, rid, documentType, gridViewPresenter.sheetLayout)
            else
                displayWorkbookLoadErrorDialog(false, rid, documentType)
        }
    }

    /**
     * The event holds the failed task, so a reload click can call retry on that same task.
     * setCancelable(false) forces the user to choose reload or close.
     */
    fun spreadsheetStoppedWorking(task: AbstractBaseTask<*>) {
        val spreadsheetStoppedWorkingDialog = ZSAlertDialog()
            .setTitle(R.string.error)
            .setMessage(R.string.reload_document_on_999_msg)
            .setPositiveActionLabel(R.string.reload)
            .setOnClickEventInstance(DocStoppedWorkingDialogEvent(task))
            .setNegativeActionLabel(R.string.close)
        spreadsheetStoppedWorkingDialog.isCancelable = false
        spreadsheetStoppedWorkingDialog.negativeButtonColor = Color.GRAY
        spreadsheetStoppedWorkingDialog.positiveButtonColor =
            ContextCompat.getColor(context, R.color.zs_green)
        spreadsheetStoppedWorkingDialog.show(activity, "spreadsheetStoppedWorking")
    }

    /**
     * Shows the companion ConfirmationDialog. Its clicks return through
     * onWorkbookLoadErrorDialogClickEvent. When saveStateCalled is true nothing is shown. The
     * activity state is checked inside the UI-thread block because it may change before the block
     * runs.
     */
    fun displayWorkbookLoadErrorDialog(saveStateCalled: Boolean, rid: String?, documentType: String) {
        ZSLogger.LOGD("DocLoadView", "displayWorkbookLoadErrorDialog ")
        if (saveStateCalled) {
            return
        }

        try {
            activity.runOnUiThread {
                if (activity.isDestroyed || activity.isFinishing) {
                    return@runOnUiThread
                }
                val workbookLoadErrorDialog = getWorkbookLoadErrorDialog()
                workbookLoadErrorDialog.isCancelable = false
                workbookLoadErrorDialog.show(activity.supportFragmentManager, "DOC_LOAD_ERROR")
            }
        } catch (e: Exception) {
            ZSLogger.LOGD(javaClass.simpleName, "displayWorkbookLoadErrorDialog " + e.message)
        }
    }

    /**
     * Shows the custom error layout. The dialog's event carries documentType so a retry picks the
     * right loader. A separate close view posts the same event with goBackToDoclisting set, which
     * leads back to onClickWorkbookLoadError.
     */
    fun displayWorkbookLoadErrorDialog(saveStateCalled: Boolean, rid: String?, documentType: String, sheetLayout: ViewGroup?) {
        ZSLogger.LOGD("DocLoadView", "displayWorkbookLoadErrorDialog ")
        if (saveStateCalled) {
            return
        }

        try {
            activity.runOnUiThread {
                if (activity.isDestroyed || activity.isFinishing) {
                    return@runOnUiThread
                }
                val rootView = LayoutInflater.from(activity).inflate(R.layout.zs_workbook_load_error_dialog, null)
                val workbookErrorDialog = ZSAlertDialog()
                workbookErrorDialog.setContentView(rootView)
                workbookErrorDialog.isCancelable = false
                workbookErrorDialog.setNegativeActionLabel(R.string.close)
                workbookErrorDialog.setPositiveActionLabel(R.string.retry_label)
                val event = WorkbookErrorDialogEvent(documentType)
                workbookErrorDialog.eventInstance = event
                setWorkbookErrorDialogClickListener(
                    rootView.findViewById<View>(R.id.close_error_dialog),
                    event,
                    activity.taskId
                )
                workbookErrorDialog.show(activity, "workbook_load_error_dialog")
                workbookErrorDialog.negativeButtonColor = Color.GRAY
                workbookErrorDialog.positiveButtonColor =
                    ContextCompat.getColor(activity.baseContext, R.color.zs_green)
            }
        } catch (e: Exception) {
            ZSLogger.LOGD(javaClass.simpleName, "displayWorkbookLoadErrorDialog " + e.message)
        }
    }

    /**
     * clickedButton 0 finishes the task. clickedButton 1 resets the matching task's status to 0,
     * so the loading UI is set up again, and reloads. A NON_NATIVE retry reuses rid as the
     * document id and passes null for the file details. Otherwise the close-view flag finishes the
     * task.
     */
    @Receiver
    fun onClickWorkbookLoadError(event: WorkbookErrorDialogEvent) {
        ZSLogger.LOGD("DocLoadView", "onClickWorkbookLoadError called " + event.documentType)
        if (event.clickedButton == 0) {
            event.dialog.dismiss()
            activity.finishAndRemoveTask()
        } else if (event.clickedButton == 1) {
            event.dialog.dismiss()
            if (event.documentType == "NON_NATIVE") {
                viewModel.remoteWorkbookTask.taskStatus = 0
                loadRemoteWorkbook(rid.toString(),null,null,null)
            } else {
                viewModel.loadWorkbookTask.taskStatus = 0
                loadWorkbook(event.documentType)
            }
        } else if (event.goBackToDoclisting) {
            ZSLogger.LOGD("DocLoadView", "onClickWorkbookLoadError event.goBackToDoclisting called " + event.goBackToDoclisting)
            event.dialog.dismiss()
            activity.finishAndRemoveTask()
        }
    }

    /**
     * The document type comes from loadWorkbookTask's task data, so retry follows the native path
     * unless that data says NON_NATIVE. Button 1 retries and every other button finishes the task.
     * The dialog is dismissed in both cases.
     */
    @Receiver
    fun onWorkbookLoadErrorDialogClickEvent(workbookLoadErrorDialog: WorkbookLoadErrorDialog) {
        ZSLogger.LOGD("DocLoadView", "onWorkbookLoadErrorDialogClickEvent called ")
        workbookLoadErrorDialog.dialog.dismiss()
        val documentType = viewModel.loadWorkbookTask.taskResult.taskData?.documentType()
        ZSLogger.LOGD("DocLoadView", "onWorkbookLoadErrorDialogClickEvent documentType=$documentType")
        if (workbookLoadErrorDialog.clickedButton == 1) {
            if (documentType == "NON_NATIVE") {
                viewModel.remoteWorkbookTask.taskStatus = 0
                loadRemoteWorkbook(rid.toString(),null,null,null)
            } else {
                viewModel.loadWorkbookTask.taskStatus = 0
                loadWorkbook(documentType)
            }
        } else {
            activity.finishAndRemoveTask()
        }
    }

    /**
     * Copies the Chart/ChartView.html asset into the app-private file Chart.html. The buffer size
     * comes from available() and is filled by one read call, then decoded as UTF-8.
     */
    private fun readfileFromAsset(){
            var file: FileOutputStream? = null
            try {
                val htmlString = activity.assets.open("Chart/ChartView.html").use { inputStream ->
                    val size = inputStream.available()
                    val buffer = ByteArray(size)
                    inputStream.read(buffer)
                    String(buffer, Charset.forName("UTF-8"))
                }
                file = activity.openFileOutput("Chart.html",Context.MODE_PRIVATE)
                file?.write(htmlString.toByteArray())
            } catch (e: IOException) {
                ZSLogger.LOGD("LoadListenerImpl", "readfileFromAsset $e")
            } finally {
                try {
                    file!!.close()
                } catch (e: Exception) {
                    ZSLogger.LOGD("LoadListenerImpl", "readfileFromAsset $e")
                }
            }
    }

    /**
     * When the workbook has no active sheet, only timing and error analytics are recorded and no
     * view is updated. Otherwise the chart page is copied, the response queue is set to the
     * workbook's last executed action id and the title is set. The remaining setup waits for the
     * next global layout of the root view.
     */
    fun onWorkbookLoaded(workbook: Workbook) {
        analyticsMap["onWorkbookLoaded "] = rid.toString()
        ZSLogger.LOGD("ReaderLoadView: LoadListenerImpl", "onWorkbookLoaded " + workbook.activeSheet)
        JanalyticsEventUtil.stopTimedEvent("DOCUMENT_LOAD_STATUS", "zsandroid_doclisting", analyticsMap)

        if (workbook.activeSheet != null) {
            readfileFromAsset()
            ZSLogger.LOGD("ReaderLoadView", "performOncompleteOperation $rid")
            var id = workbook.remoteZuid
            // The grid actions for an external share are keyed by the remote user id; other
            // workbooks fall back to rid.
            if (id == null) id = rid.toString()
            val responseQueue = UserDataContainer.getGridActions(id).responseQueue
            // The response queue is force-unwrapped, so grid actions without a queue for this id
            // throw here.
            responseQueue!!.setLastExecutedActionId(workbook.executedActionId)
            spreadsheetTitle.rootView.requestFocus()
            setScreenTitle(GridUtils.getDecodedString(workbook.workbookName))
            ZSLogger.LOGD("ReaderLoadView", "onWorkbookLoaded spreadsheetTitle " + spreadsheetTitle.text)
            rootCoordinatorView.requestLayout()
            // The listener removes itself first, so view updates, sheet loading and joining
            // collaboration happen once per load even though global layout fires repeatedly.
            rootCoordinatorView.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        rootCoordinatorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        ZSLogger.LOGD("DocLoadView: EditorImpl", "onGlobalLayout ")
                        readerDocumentStateHandler.updateViews()
                        ZSLogger.LOGD("ReaderLoadView", "onGlobalLayout called ")
                        workbook.setEnableEdit(true)
                        // State 7 marks the document as loaded, while document editing is kept off
                        // even though the workbook's edit flag is set.
                        documentState.stateValue = 7
                        documentEditingEnabled.isDocEditEnabled = false
                        // For a remote workbook opened without a signed-in user, the workbook is
                        // marked as already joined before joinCollaboration runs.
                        if (!IAMOAuthController.getInstance().isUserSignedIn() && workbook.isRemote) {
                            workbook.isCollabJoined = true
                        }
                        sheetLoadView.loadSheetData()
                        collaborationHandler.joinCollaboration()
                        viewModel.onDocLoadingFinished = true

                        // The banner is shown only when the package manager has no launch intent
                        // for the package named in isZohoSheetInstalled.
                        if(!isZohoSheetInstalled(activity.applicationContext))
                            installBannerView.showBannerWithDelay()
                    }
                })
        }else{
            analyticsMap["onWorkbookLoadError "] = "RID = $rid  TIMESTAMP= " + Timestamp(System.currentTimeMillis())
            JanalyticsEventUtil.addEvent("DOCUMENT_LOAD_ERROR", "zsandroid_doclisting", analyticsMap)
            JanalyticsEventUtil.addEvent("ACTIVE_SHEET_NULL", "zsandroid_error", analyticsMap)
        }
    }

    /**
     * Returns false when the package is missing or has no launcher activity, since either way
     * getLaunchIntentForPackage returns null.
     */
    private fun isZohoSheetInstalled(applicationContext: Context): Boolean {
        val installedApp = applicationContext.packageManager
            .getLaunchIntentForPackage("com.zoho.sheet.android")
        return installedApp != null
    }

    fun setScreenTitle(text: String?) {
        spreadsheetTitle.text = text
    }

    /**
     * Acts only on orientation changes that the activity reports as real. The progress bar is
     * hidden if loading already finished, and saved state is restored when the activity kept a
     * saved bundle.
     */
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        if (propertyId == BR.orientation) {
            if (readerActivity.isOrientationChanged()) {
                if (viewModel.onDocLoadingFinished && spreadsheetLoadingProgressBar.visibility == View.VISIBLE) spreadsheetLoadingProgressBar.visibility = View.GONE
                val savedInstanceState = readerActivity.savedInstanceState
                if (savedInstanceState != null) {
                    readerDocumentStateHandler.restoreState(savedInstanceState)
                }
            }
        }
    }

    /**
     * The connection is skipped for NON_NATIVE documents and for the open-device-document action.
     * Otherwise the domain is fetched for the external-link user id when the bundle has one,
     * passing false as the second argument. With no such id it uses the workbook's remoteZuid and
     * passes true.
     */
    fun doPexConnect() {
        val documentType = activity.getIntent().getStringExtra("DOCUMENT_TYPE")
        val isPex =
            (documentType != null && activity.getIntent().getStringExtra(
                "DOCUMENT_TYPE"
            ) == "NON_NATIVE")
                    || "com.zoho.sheet.android.OPEN_DEVICE_DOCUMENT" == activity.getIntent().getAction()
        if (!isPex) {
            val meldaLorBundle = activity.getIntent()
                .getBundleExtra(EditorConstants.MELDALOR_EXTERNAL_LINK_BUNDLE)
            var userId: String? = null
            if (meldaLorBundle != null) userId = meldaLorBundle.getString(
                EditorConstants.MELDALOR_EXTERNAL_LINK_USER_ID
            )
            viewModel.getWMSDomain(
                userId ?: viewModel.workbook.remoteZuid, userId == null, null
            )
        }
    }

    companion object {
        /**
         * An access-denial message gets the permission-denied title; any other message gets the
         * generic error title. The dialog has only a cancel action, and its clicks return through
         * onDocLoadErrorDialogClickEvent.
         */
        fun getDocLoadErrorMsgDialog(message: Int): ConfirmationDialog {
            val errorMsg = message
            val mIsAccessDenial = errorMsg == R.string.ErrorMsg_Access_Denial
            val confirmationDialog = ConfirmationDialog()
                .setMessage(message)
                .setTitle(if (mIsAccessDenial) R.string.permission_denied else R.string.error)
            confirmationDialog.setPositiveActionLabel(R.string.cancel_label)
            confirmationDialog.setOnClickEventInstance(DocLoadErrorMsgDialog())
            confirmationDialog.isCancelable = false
            return confirmationDialog
        }

        /**
         * Offers retry and go-back actions. Clicks are delivered as WorkbookLoadErrorDialog events
         * to onWorkbookLoadErrorDialogClickEvent.
         */
        fun getWorkbookLoadErrorDialog(): ConfirmationDialog {
            val dialog = ConfirmationDialog()
                .setMessage(R.string.editor_load_failure_msg)
                .setTitle(R.string.editor_load_failure_title)
                .setPositiveActionLabel(R.string.retry_label)
                .setNegativeActionLabel(R.string.editor_load_failure_dialog_go_back_action)
            dialog.setOnClickEventInstance(WorkbookLoadErrorDialog())
            dialog.isCancelable = false
            return dialog
        }

        /**
         * Sets goBackToDoclisting and posts the event for the given task id.
         * onClickWorkbookLoadError acts on this flag only when clickedButton is neither 0 nor 1.
         */
        fun setWorkbookErrorDialogClickListener(view: View, event: WorkbookErrorDialogEvent, taskId: Int) {
            view.setOnClickListener {
                event.goBackToDoclisting = true
                UiChannel.postEvent(event, taskId)
            }
        }
    }

    /**
     * Reuses the OfflineParsingAlertDialog event, so tapping OK removes the cached workbook and
     * finishes the task through onClickOfflineParsingExceptionAlertDialog.
     */
    fun displayPublicAccessRemovedMessage() {
        val confirmationDialog = ZSAlertDialog()
            .setTitle(R.string.error)
            .setMessage(R.string.publish_removed_301_msg)
        confirmationDialog.isCancelable = false
        confirmationDialog.setOnClickEventInstance(OfflineParsingAlertDialog())
        confirmationDialog.positiveButtonColor = ContextCompat.getColor(context, R.color.zs_green)
        confirmationDialog.setPositiveActionLabel(R.string.ok)
        confirmationDialog.show(activity, "displayPublicAccessRemovedMessage")
    }

    /**
     * A message id of 0, which parseErrorResponse returns when it finds no known error, shows no
     * dialog at all.
     */
    fun displayErrorMessageDialog(message: Int) {
        ZSLogger.LOGD("ReaderLoadView", "displayErrorMessageDialog ")
        activity.runOnUiThread {
            if (message != 0) {
                val dialog = getDocLoadErrorMsgDialog(message)
                dialog.show(
                    activity.supportFragmentManager,
                    "REQUEST_ACCESS_DIALOG"
                )
            }
        }
    }

    /**
     * The error is parsed again from loadWorkbookTask's error response rather than from the
     * message that opened the dialog. clickedButton 1 records whether access was denied and
     * finishes the task. Other values do nothing here.
     */
    @Receiver
    fun onDocLoadErrorDialogClickEvent(docLoadErrorMsgDialog: DocLoadErrorMsgDialog) {
        val parsedResult = parseErrorResponse(viewModel.loadWorkbookTask.taskResult.onErrorResponseReceived)
        val errorKey = parsedResult.first
        val accessDenied = (errorKey == R.string.ErrorMsg_Access_Denial)
        if (docLoadErrorMsgDialog.clickedButton == 1) {
            analyticsMap["accessDenied "] = "value = $accessDenied"
            JanalyticsEventUtil.addEvent("PERMISSION_DENIAL", "zsandroid_doclisting", analyticsMap)
            activity.runOnUiThread { activity.finishAndRemoveTask() }
        }
    }
}
