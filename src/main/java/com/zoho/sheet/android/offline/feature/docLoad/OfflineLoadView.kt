/*
 * Loads a spreadsheet for the offline reader screen and turns the outcome into either a ready grid
 * or an error dialog. Load and import requests go through the view model, and this class observes
 * the resulting LiveData tasks, hopping to the UI thread before touching views. A successful load
 * ends in onWorkbookLoaded, which waits for one layout pass before enabling the document and
 * loading sheet data. Failures go through parseErrorResponse or string error codes to choose a
 * dialog, and each dialog's clicks come back through a @Receiver method that retries, re-imports
 * with a password, or clears the workbook containers and finishes the task. The lateinit fields
 * must be assigned and initView run before any load method, because every path reads the activity,
 * views and context directly.
 */
package com.zoho.sheet.android.offline.feature.docLoad

import android.app.ActivityManager
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import binding.BR

import com.zoho.sheet.android.base.ZSBaseView
import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.data.workbook.WorkbookUtil
import com.zoho.sheet.android.di.OfflineViewScope
import com.zoho.sheet.android.iam.IAMOAuthController
import com.zoho.sheet.android.integration.SheetReaderMenu
import com.zoho.sheet.android.offline.OfflineReaderActivity
import com.zoho.sheet.android.offline.data.ZSheetOfflineContainer
import com.zoho.sheet.android.reader.feature.dialogevents.alerts.OfflineParsingAlertDialog
import com.zoho.sheet.android.offline.feature.sheetload.OfflineSheetLoadView
import com.zoho.sheet.android.offline.feature.toolbar.OfflineToolBarView
import com.zoho.sheet.android.offline.task.ImportRemoteDocTask
import com.zoho.sheet.android.offline.task.LoadRemoteWorkbookOfflineTask
import com.zoho.sheet.android.reader.GridUtils
import com.zoho.sheet.android.reader.data.UserDataContainer
import com.zoho.sheet.android.reader.data.ZSheetContainer
import com.zoho.sheet.android.reader.feature.dialogevents.alerts.DocStoppedWorkingDialogEvent
import com.zoho.sheet.android.reader.feature.dialogevents.alerts.WorkbookErrorDialogEvent
import com.zoho.sheet.android.reader.feature.dialogevents.confirmationdialog.DocLoadErrorMsgDialog
import com.zoho.sheet.android.reader.feature.dialogevents.confirmationdialog.UnSupportedUrlDialog
import com.zoho.sheet.android.reader.feature.dialogevents.confirmationdialog.WorkbookLoadErrorDialog
import com.zoho.sheet.android.reader.feature.docload.ReaderLoadView
import com.zoho.sheet.android.reader.feature.grid.GridViewManager
import com.zoho.sheet.android.reader.feature.grid.GridViewPresenter
import com.zoho.sheet.android.reader.feature.stateidentifier.DocumentEditingEnabled
import com.zoho.sheet.android.reader.feature.stateidentifier.DocumentState
import com.zoho.sheet.android.reader.service.web.docload.LoadRemoteWorkbookTask
import com.zoho.sheet.android.reader.task.base.AbstractBaseTask
import com.zoho.sheet.android.utils.JanalyticsEventUtil
import com.zoho.sheet.android.utils.PreferencesUtil
import com.zoho.sheet.android.utils.ReaderNetworkUtil
import com.zoho.sheet.android.utils.ZSLogger
import com.zoho.sheet.android.viewer.R
import com.zoho.sheet.android.zscomponents.dialog.ConfirmationDialog
import com.zoho.sheet.android.zscomponents.dialog.ImportSheetPasswordDialog
import com.zoho.sheet.android.zscomponents.dialog.TextInputDialog
import com.zoho.sheet.android.zscomponents.dialog.TextInputDialogBackPressEvent
import com.zoho.sheet.android.zscomponents.dialog.ZSAlertDialog
import com.zoho.sheet.android.zscomponents.eventbus.Receiver

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset
import java.sql.Timestamp

import org.json.JSONException
import org.json.JSONObject

/**
 * Scoped view controller for offline document loading; it keeps no load state of its own beyond
 * analytics and the fields below, and reads task status and the current workbook from the view
 * model on every callback.
 */
@OfflineViewScope
class OfflineLoadView(
    owner: LifecycleOwner,
    private val viewModel: OfflineLoadViewModel
) : ZSBaseView<OfflineLoadViewModel>(owner, viewModel) {

    lateinit var sheetLoadView: OfflineSheetLoadView
    lateinit var activity: OfflineReaderActivity
    lateinit var context: Context
    lateinit var rootCoordinatorView: View
    lateinit var toolbarView: OfflineToolBarView
    lateinit var gridViewManager: GridViewManager
    /**
     * Resource id of the current document, held as a buffer and read through toString() wherever
     * it is needed for analytics, grid actions or a reload.
     */
    lateinit var rid: StringBuffer
    lateinit var spreadsheetTitle: TextView
    lateinit var documentState: DocumentState
    lateinit var documentEditingEnabled: DocumentEditingEnabled
    lateinit var gridViewPresenter: GridViewPresenter
    lateinit var spreadsheetLoadingProgressBar: View
    /**
     * Taken from the ORIGIN_URL intent extra in initView; null when the extra is absent.
     */
    var referrer: String? = null
    /**
     * Shared by every analytics call in this class, so entries added by earlier handlers stay in
     * the map and are sent again with later events.
     */
    var analyticsMap = HashMap<String, String>()
    /**
     * Restores saved state after rotation in onPropertyChanged and refreshes views and editing
     * status once a workbook is loaded.
     */
    lateinit var offlineDocumentStateHandler: OfflineDocumentStateHandler

    /**
     * Receives the main load task both for documents loaded through the engine (offline workbook)
     * and for those fetched from the server, and picks a handler from the workbook's offline flag,
     * the task status and the service result code.
     */
    private var remoteWorkbookTaskObserver: Observer<LoadRemoteWorkbookOfflineTask> =
        Observer<LoadRemoteWorkbookOfflineTask> { task: LoadRemoteWorkbookOfflineTask ->
            activity.runOnUiThread(Runnable {

                // Server-side load: only a status of 1 is handled here, and any other status is
                // ignored by this observer.
                if (!task.taskData.workbook().isOffline) {
                    if (task.taskStatus == 1) {
                        // Any non-200 result is an error; a message body is preferred only when no
                        // error code was supplied, for example onError "" with a JSON message goes
                        // to handleError, while onError "999" goes to onWorkbookLoadError.
                        if (task.result.serviceResultCode != 200) {
                            val onError = task.result.onError
                            if (TextUtils.isEmpty(onError) && !TextUtils.isEmpty(task.result.onErrorMsgReceived)) {
                                handleError(task.result.onErrorMsgReceived)
                            } else {
                                val rid = rid.toString()
                                // Requires the task data and its document type to be present; a
                                // null on either throws here, on the UI thread.
                                onWorkbookLoadError(rid, task.result.taskData!!.documentType()!!, onError, task)
                            }
                        } else if (task.result.serviceResultCode == 200) {
                            // A 200 result can still carry an error raised after parsing, which
                            // must be shown instead of opening the workbook.
                            if (!TextUtils.isEmpty(task.result.afterParsingError)) {
                                handleError(task.result.afterParsingError)
                            } else {
                                onWorkbookLoaded(viewModel.workbook)
                            }
                        }
                    }
                } else {
                    // Engine load: status 2 opens the workbook, status 1 inspects the result code,
                    // and other statuses are ignored.
                    when (task.taskStatus) {
                        2 -> {
                            ZSLogger.LOGD("LoadRemoteWorkbookTask", "engine remoteWorkbookTaskObserve started eprkbook loaded  ")
                            onWorkbookLoaded(viewModel.workbook)
                        }
                        1 -> {
                            val resultCode: Int = task.result.serviceResultCode
                            ZSLogger.LOGD("LoadRemoteWorkbookTask", "engine remoteWorkbookTaskObserve completed : $resultCode  ")
                            when (resultCode) {
                                -1 -> {
                                    ZSLogger.LOGD(
                                        "LoadRemoteWorkbookTask",
                                        "error on engine remoteWorkbookTaskObserver ? online : " + ReaderNetworkUtil.isOnline + "  " + task.taskData.filePath()
                                    )
                                    if (ReaderNetworkUtil.isOnline && viewModel.workbook.isOffline) {
                                        val taskData: LoadRemoteWorkbookTask.RemoteWorkbookTaskData = task.taskData
                                        // The workbook is cleared before the import so that the
                                        // server load starts from an empty model rather than the
                                        // engine's partial one.
                                        viewModel.workbook.reset()

                                        // Builds the file name from name and extension, e.g.
                                        // "report" and "xlsx" give "report.xlsx", and derives the
                                        // import type from that name; no password is sent on this
                                        // first attempt.
                                        importRemoteWorkbook(
                                            taskData.filePath()!!,
                                            taskData.fileName() + "." + taskData.extension(),
                                            GridUtils.extensionValidation(taskData.fileName() + "." + taskData.extension()),
                                            null
                                        )
                                    } else {
                                        showParsingExceptionAlert()
                                    }
                                }
                                // A 200 result from the engine only asks the grid to redraw; it
                                // does not go through onWorkbookLoaded.
                                200 -> gridViewManager.updateGridView(
                                    false,
                                    false
                                )
                            }
                        }
                    }
                }
            })
        }

    /**
     * Must run before any load method, since it assigns the views, the application context and the
     * referrer that later handlers read. It also resets the document state value to 0 before a new
     * load.
     */
    fun initView() {
        rootCoordinatorView = activity.findViewById<View>(R.id.activity_main)
        spreadsheetTitle = activity.findViewById<TextView>(R.id.sheetTitleName)
        spreadsheetLoadingProgressBar = activity.findViewById<View>(R.id.editor_loading_progress_bar)
        context = activity.applicationContext
        referrer = activity.intent.getStringExtra("ORIGIN_URL")
        activity.setTaskDescription(ActivityManager.TaskDescription(activity.getString(R.string.app_name)))
        documentState.stateValue = 0
        // Menu entries are appended, not replaced, so both extras together give [SHARE, COPY];
        // plus returns a new list, so the view model always receives a fresh instance.
        if (activity.intent.getBooleanExtra("SHOW_SHARE_OPTION", false)) {
            if (viewModel.contextMenuViewModel.supportedMenus == null) {
                viewModel.contextMenuViewModel.supportedMenus = mutableListOf(SheetReaderMenu.SHARE)
            } else {
                viewModel.contextMenuViewModel.supportedMenus = viewModel.contextMenuViewModel.supportedMenus?.plus(SheetReaderMenu.SHARE)
            }
        }
        if (activity.intent.getBooleanExtra("SHOW_COPY_OPTION", false)) {
            if (viewModel.contextMenuViewModel.supportedMenus == null) {
                viewModel.contextMenuViewModel.supportedMenus = mutableListOf(SheetReaderMenu.COPY)
            } else {
                viewModel.contextMenuViewModel.supportedMenus = viewModel.contextMenuViewModel.supportedMenus?.plus(SheetReaderMenu.COPY)
            }
        }
    }

    /**
     * Starts the main load for a document that is not native to the app. The progress bar is shown
     * and the more-options button is disabled only when the task has not yet run (status 0).
     */
    fun loadRemoteWorkbook(docId: String, fileName: String?, filePath: String?, extn: String?) {
        ZSLogger.LOGD(OfflineLoadView::class.java.simpleName, "loadOfflinrRemoteWorkbook  $docId")
        ZSLogger.LOGD("OfflineLoadView NEWIMPORT", "docId :- $docId")
        if (viewModel.remoteWorkbookOfflineTask.taskStatus == 0) {
            spreadsheetLoadingProgressBar
                .visibility = View.VISIBLE
            activity
                .findViewById<View>(R.id.more_options_touch)
                .isEnabled = false
        }
        // After a rotation, a task that already completed (status 1) is not started again; the
        // loaded workbook from the view model is simply reattached to the new views.
        if (activity.isOrientationChange &&
            viewModel.remoteWorkbookOfflineTask.taskStatus == 1
        ) {
            onWorkbookLoaded(viewModel.workbook)
            return
        }
        activity.intent.putExtra("DOCUMENT_TYPE", "NON_NATIVE")

        // Observing with the activity ties the observer to its lifecycle, and LiveData delivers
        // the task's current value straight away, which is what lets a result that arrived before
        // this call still be handled.
        viewModel.remoteWorkbookOfflineTaskObserver.observe(activity, remoteWorkbookTaskObserver)

        viewModel.loadRemoteWorkbook(
            "NON_NATIVE",
            docId,
            fileName,
            filePath,
            extn,
            activity.intent.getStringExtra("device_docs_uri")
        )
    }

    /**
     * Reports a load error to analytics and shows a message dialog only when parseErrorResponse
     * resolves a string resource. A null or unparsable response, or one without an error or
     * warning type, yields 0 and shows nothing.
     */
    fun handleError(response: String?) {
        analyticsMap.put("handleError ", "rid = $rid  ErrorMessage: $response")
        JanalyticsEventUtil.stopTimedEvent(
            "DOCUMENT_LOAD_STATUS",
            "zsandroid_doclisting",
            analyticsMap
        )
        JanalyticsEventUtil.addEvent(
            "DOCUMENT_LOAD_ERROR",
            "zsandroid_doclisting",
            analyticsMap
        )
        // The second element of the pair, the error info, is not used on this path.
        val resourceCode = parseErrorResponse(response)
        val errorMessage: Int = resourceCode.first
        activity.runOnUiThread(Runnable {
            if (errorMessage != 0) {
                val requestDialog = ReaderLoadView.getDocLoadErrorMsgDialog(errorMessage)
                requestDialog.show(activity.supportFragmentManager, "OFFLINE_REQUEST_ACCESS_DIALOG")
            }
        })
    }

    /**
     * Handles the close button of the import error dialog built by getImportErrorDialog. The
     * dialog is dismissed for any button, but the workbook and offline containers are cleared and
     * the task is finished only for button 1.
     */
    @Receiver
    fun onImportErrorDialogClickEvent(importDocErrorDialog: UnSupportedUrlDialog) {
        importDocErrorDialog.dialog.dismiss()
        if (importDocErrorDialog.clickedButton == 1) {
            activity.runOnUiThread {
                ZSheetContainer.removeWorkbook(viewModel.workbook.resourceId)
                ZSheetOfflineContainer.removeOfflineContainer()
                activity.finishAndRemoveTask()
            }
        }
    }

    /**
     * Loads a document by resource id. A forced-update check runs first, and the workbook load
     * starts only once that check returns 200 with a body; if the check fails, the progress bar
     * stays visible and no load starts.
     */
    fun loadWorkbook(rid: String, documentTitle: String?, documentType: String?) {
        spreadsheetLoadingProgressBar.visibility = View.VISIBLE
        toolbarView.refreshToolbar(true, null, null, null, true, true)
        viewModel.forceupdateTaskObserver.observe(activity, Observer { task ->
            if (task != null && task.taskStatus == 1) {
                if (task.taskResult.serviceResultCode == 200) {
                    val response = task.taskResult.response
                    if (response != null) {
                        onForcedUpdateCheckResult(response, documentType, rid, documentTitle)
                        // The workbook is marked as not offline so that the main observer takes
                        // its server-side branch for this load.
                        viewModel.workbook.isOffline = false
                        viewModel.remoteWorkbookOfflineTaskObserver.observe(activity, remoteWorkbookTaskObserver)
                        viewModel.loadRemoteWorkbook("NON_NATIVE", rid, documentTitle, null, null, null)
                    }
                }
            }
        })
        viewModel.checkForForcedUpdate()
    }

    /**
     * Imports a local file through the server, then opens the imported document online. The result
     * observer is used once: it marks the task handled (status 2) and removes itself, so a second
     * import call registers a fresh observer.
     */
    fun importRemoteWorkbook(filePath: String, fileName: String, type: String?, password: String?) {
        viewModel.importRemoteDocTaskOberver.observe(activity, object : Observer<ImportRemoteDocTask> {
            override fun onChanged(task: ImportRemoteDocTask?) {
                if (task != null && task.taskStatus == 1 && task.result != null) {
                    activity.runOnUiThread {
                        if (task.result.resultCode == 200) {
                            // A 200 result without a document id means the file needs a password;
                            // the prompt reports whether the password already sent was wrong.
                            if (task.result.docId == null) { // password Issue
                                askForPassword(
                                    filePath, task.getResource().fileName(), task
                                        .getResource().type(), task.result.isWrongPassword
                                )
                            } else {
                                // With a document id, the forced-update check must finish before
                                // the imported document is opened, passing the full path built
                                // from folder and file name.
                                viewModel.forceupdateTaskObserver.observe(activity, Observer { forcedUpdateTask ->
                                    if (forcedUpdateTask != null && forcedUpdateTask.taskStatus == 1 &&
                                        forcedUpdateTask.taskResult.serviceResultCode == 200
                                    ) {
                                        val response = forcedUpdateTask.taskResult.response
                                        if (response != null) {
                                            onForcedUpdateCheckResult(response, null, task.result.docId!!, fileName)
                                            loadRemoteWorkbookOnline(
                                                task.result.docId!!, fileName,
                                                filePath + File.separator + fileName
                                            )
                                        }
                                    }
                                })
                                viewModel.checkForForcedUpdate()
                            }
                        } else if (task.result.errorInt != null) {
                            val importErrorDialog = getImportErrorDialog(task.result.errorInt!!)
                            importErrorDialog.show(activity.supportFragmentManager, "IMPORT_REMOTE_DOC_ERROR")
                        }
                    }
                    // Setting status 2 keeps the same task object from passing the status-1 check
                    // if it is delivered again before the observer is removed.
                    task.taskStatus = 2
                    viewModel.importRemoteDocTaskOberver.removeObserver(this)
                }
            }
        })

        // An explicit device URI from the intent takes priority; otherwise a file URI is built
        // from the path. If neither yields a URI, no import request is made.
        var deviceDocsUri: String? = null
        if (activity.intent.getStringExtra("device_docs_uri") == null) {
            try {
                deviceDocsUri = Uri.fromFile(File(filePath + File.separator + fileName))
                    .toString()
            } catch (e: java.lang.Exception) {
            }
        } else {
            deviceDocsUri = activity.intent.getStringExtra("device_docs_uri")
        }
        deviceDocsUri?.let {
            // Without a type, the file is sent as an OOXML spreadsheet (xlsx) MIME type.
            viewModel.importRemoteDoc(
                it, fileName,
                type ?: "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", password
            )
        }
    }

    /**
     * Opens a document on the server after an import, using a one-shot observer that handles only
     * status 1 with a result, then marks it 2 and removes itself.
     */
    fun loadRemoteWorkbookOnline(docId: String, fileName: String?, filePath: String?) {
        // The status is reset before observing because LiveData replays the current value to a new
        // observer, and a stale completed task would otherwise be taken as this load's result.
        viewModel.remoteWorkbookOfflineTaskObserver.value?.taskStatus = 0
        viewModel.remoteWorkbookOfflineTaskObserver.observe(activity, object : Observer<LoadRemoteWorkbookTask> {
            override fun onChanged(task: LoadRemoteWorkbookTask?) {
                if (task != null && task.taskStatus == 1 && task.result != null) {
                    val serviceResultCode = task.result.serviceResultCode
                    // A -1 result shows a message only when one was received; any other non-200
                    // code, other than 200 itself, ends the observer without showing anything.
                    if (serviceResultCode != -1) {
                        if (serviceResultCode == 200) {
                            if (!TextUtils.isEmpty(task.result.afterParsingError)) {
                                handleError(task.result.afterParsingError)
                            } else {
                                activity.runOnUiThread {
                                    onWorkbookLoaded(viewModel.workbook)
                                }
                            }
                        }
                    } else {
                        task.result.onError
                        val onErrorMsgReceived = task.result.onErrorMsgReceived
                        if (!TextUtils.isEmpty(onErrorMsgReceived)) {
                            handleError(onErrorMsgReceived)
                        }
                    }
                    task.taskStatus = 2
                    viewModel.remoteWorkbookOfflineTaskObserver.removeObserver(this)
                }
            }
        })
        // Marks the workbook as server-loaded and resets the status again just before the request,
        // so the main observer registered elsewhere also sees a fresh task.
        viewModel.workbook.isOffline = false
        viewModel.remoteWorkbookOfflineTaskObserver.value?.taskStatus = 0
        viewModel.loadRemoteWorkbook(
            "NON_NATIVE",
            docId,
            fileName,
            filePath,
            null,
            activity.intent.getStringExtra("device_docs_uri")
        )
    }

    /**
     * Decides access denial from the error that was recorded after parsing on the main load task;
     * button 1 logs that flag, clears the containers and finishes the task.
     */
    @Receiver
    fun onDocLoadErrorDialogClickEvent(docLoadErrorMsgDialog: DocLoadErrorMsgDialog) {
        val errorResponse = viewModel.remoteWorkbookOfflineTask.result.afterParsingError
        val errorCode = parseErrorResponse(errorResponse)
        val accessDenied = errorCode.first == R.string.ErrorMsg_Access_Denial
        if (docLoadErrorMsgDialog.clickedButton == 1) {
            analyticsMap["accessDenied "] = "value = $accessDenied"
            JanalyticsEventUtil.addEvent(
                "PERMISSION_DENIAL",
                "zsandroid_doclisting",
                analyticsMap
            )
            activity.runOnUiThread {
                ZSheetContainer.removeWorkbook(viewModel.workbook.resourceId)
                ZSheetOfflineContainer.removeOfflineContainer()
                activity.finishAndRemoveTask()
            }
        }
    }

    fun setScreenTitle(text: String?) {
        spreadsheetTitle.text = text
    }

    /**
     * Cancels the pending document task before the base teardown, so no result is delivered to
     * views that are being destroyed.
     */
    override fun onDestroy() {
        viewModel.cancelOpenDocTask()
        super.onDestroy()
    }

    /**
     * Acts only on a change of the docLoadState property while the activity is recreating after a
     * rotation; other properties and normal loads are ignored here.
     */
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        if (propertyId == BR.docLoadState &&
            activity.isOrientationChange
        ) {

            // The progress bar is hidden only when onWorkbookLoaded's layout callback has already
            // set onDocLoadingFinished.
            if (viewModel.onDocLoadingFinished && spreadsheetLoadingProgressBar.visibility == View
                    .VISIBLE
            ) {
                spreadsheetLoadingProgressBar.visibility = View.GONE
            }
            val bundle: Bundle? = activity.savedInstanceState
            if (bundle != null) {

                // Saved state is restored only when the activity was recreated with a bundle.
                offlineDocumentStateHandler.restoreState(bundle)
            }

        }
    }

    /**
     * Shows the standard load-error confirmation dialog, unless saveStateCalled is true, because
     * the fragment manager does not allow a dialog fragment to be committed after state is saved.
     * The destroyed and finishing checks keep the dialog from showing on an activity that is going
     * away.
     */
    fun displayWorkbookLoadErrorDialog(saveStateCalled: Boolean, rid: String?, documentType: String) {
        if (!saveStateCalled) {
            try {
                activity.runOnUiThread {
                    if (!activity.isDestroyed() && !activity.isFinishing()) {
                        val loadErrorDialog: ConfirmationDialog = ReaderLoadView.getWorkbookLoadErrorDialog()
                        loadErrorDialog.isCancelable = false
                        loadErrorDialog.show(activity.supportFragmentManager, "DOC_LOAD_ERROR")
                    }
                }
            } catch (e: Exception) {
                ZSLogger.LOGD(
                    OfflineLoadView::class.java.simpleName,
                    "displayWorkbookLoadErrorDialog " + e.message
                )
            }
        }
    }

    /**
     * Variant that builds a custom non-cancelable dialog with Close and Retry. The
     * WorkbookErrorDialogEvent carries the document type, so onClickWorkbookLoadError knows
     * whether a retry is possible, and the inline close view is wired to the same event.
     */
    fun displayWorkbookLoadErrorDialog(
        saveStateCalled: Boolean,
        rid: String?,
        documentType: String,
        sheetLayout: ViewGroup?
    ) {
        if (!saveStateCalled) {
            try {
                activity.runOnUiThread(Runnable {
                    if (activity.isDestroyed() || activity.isFinishing()) {
                        return@Runnable
                    }
                    val inflater = LayoutInflater.from(activity)
                    val contentView = inflater.inflate(R.layout.zs_workbook_load_error_dialog, null)
                    val loadErrorDialog = ZSAlertDialog()
                    loadErrorDialog.setContentView(contentView)
                    loadErrorDialog.isCancelable = false
                    loadErrorDialog.setNegativeActionLabel(R.string.close)
                    loadErrorDialog.setPositiveActionLabel(R.string.retry_label)
                    val event = WorkbookErrorDialogEvent(documentType)
                    loadErrorDialog.eventInstance = event
                    val closeButton: View = contentView.findViewById(R.id.close_error_dialog)
                    ReaderLoadView.setWorkbookErrorDialogClickListener(closeButton, event, activity.getTaskId())
                    loadErrorDialog.show(activity, "workbook_load_error_dialog")
                    // Button colours are set after show, once the dialog's buttons exist.
                    loadErrorDialog.negativeButtonColor = Color.GRAY
                    loadErrorDialog.positiveButtonColor = ContextCompat.getColor(activity.baseContext, R.color.zs_green)
                })
            } catch (e: Exception) {
                ZSLogger.LOGD(OfflineLoadView::class.java.simpleName, "displayWorkbookLoadErrorDialog " + e.message)
            }
        }
    }

    /**
     * Finishes a successful load: it records analytics, then prepares the chart file, the action
     * queue and the title, and defers enabling the document until the next layout pass. A workbook
     * with no active sheet is only reported to analytics, and no dialog is shown.
     */
    fun onWorkbookLoaded(workbook: Workbook) {
        val rid = rid.toString()
        analyticsMap.put("onWorkbookLoaded ", rid)
        ZSLogger.LOGD("ReaderLoadView: LoadListenerImpl", "onWorkbookLoaded " + workbook.activeSheet)
        JanalyticsEventUtil.stopTimedEvent(
            "DOCUMENT_LOAD_STATUS",
            "zsandroid_doclisting", analyticsMap
        )
        if (workbook.activeSheet != null) {
            readfileFromAsset()

            ZSLogger.LOGD("ReaderLoadView", "performOncompleteOperation $rid")
            // Aligns the grid action queue with the workbook's last executed action id so that
            // already applied actions are not replayed.
            UserDataContainer.getGridActions(this.rid.toString()).responseQueue
                ?.setLastExecutedActionId(workbook.executedActionId)

            spreadsheetTitle.rootView.requestFocus()
            setScreenTitle(GridUtils.getDecodedString(workbook.workbookName))
            rootCoordinatorView.requestLayout()

            // The listener removes itself first so that it runs exactly once, after the views have
            // been laid out with the new title.
            rootCoordinatorView.viewTreeObserver
                .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        ZSLogger.LOGD("LoadRemoteWorkbookTask ", "onGlobalLayout ")
                        rootCoordinatorView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                        offlineDocumentStateHandler.updateViews()
                        workbook.setEnableEdit(true)
                        // The state is set to 7 with editing off, and then overridden to 2 for a
                        // remote document opened while signed out, after which the editing status
                        // is recomputed.
                        documentState.stateValue = 7
                        documentEditingEnabled.isDocEditEnabled = false
                        if (!IAMOAuthController.getInstance()
                                .isUserSignedIn() && workbook.isRemote
                        ) { // User is signed out and opens remote doc.
                            workbook.isCollabJoined = true
                            documentState.stateValue = 2
                            offlineDocumentStateHandler.updateDocumentEditingStatus()
                        }
                        sheetLoadView.loadSheetData()
                        // Read by onPropertyChanged after a rotation to decide whether the
                        // progress bar should be hidden.
                        viewModel.onDocLoadingFinished = true
                    }
                })
        } else {
            analyticsMap["onWorkbookLoadError "] = "RID = $rid  TIMESTAMP= ${Timestamp(System.currentTimeMillis())}"
            JanalyticsEventUtil.addEvent(
                "DOCUMENT_LOAD_ERROR", "zsandroid_doclisting",
                analyticsMap
            )
            JanalyticsEventUtil.addEvent(
                "ACTIVE_SHEET_NULL",
                "zsandroid_error", analyticsMap
            )
        }
    }

    /**
     * Maps a server JSON error to a string resource id and optional extra info. Example:
     * {"mt":"ERROR","mk":"ErrorMsg_Access_Denial#12"} keeps the text before '#', finds the string
     * resource of that name, and returns its id. An unknown key falls back to the generic
     * processing error.
     */
    private fun parseErrorResponse(response: String?): Pair<Int, JSONObject?> {
        var errorMessage = 0
        var errorInfo: JSONObject? = null
        // A null response fails at the non-null assertion and, like malformed JSON, is caught
        // below; values set before the failure are still returned.
        try {
            val responseJson = JSONObject(response!!)
            //check if any error exists
            if (responseJson.has("mt")) {
                if (responseJson.getString("mt")
                        .equals("ERROR", ignoreCase = true) ||
                    responseJson.getString("mt").equals(
                        "WARNING", ignoreCase = true
                    )
                ) {

                    // fetch the error key and show proper error message
                    var errorKey = ""
                    if (responseJson.has("mk")) {
                        errorKey = responseJson.getString("mk")
                    }

                    if (errorKey.contains("#")) {
                        errorKey = errorKey.substring(0, errorKey.indexOf("#"))
                    }
                    val resourceId = activity.resources.getIdentifier(
                        errorKey, "string",
                        activity.packageName
                    )
                    errorMessage =
                        if (resourceId == 0) R.string.ErrorMsg_Spreadsheet_ErrorWhileProcessingRequest else resourceId
                }
            }
            // When IS_OWNER is present, errorInfo is replaced by a new object that holds only that
            // flag, even if an errorInfo field was read just before.
            if (responseJson.has("errorInfo")) {
                errorInfo = responseJson.getJSONObject("errorInfo")
            }
            if (responseJson.has("IS_OWNER")) {
                errorInfo = JSONObject()
                // A trashed-resource error becomes the shared-resource message when the user is
                // not the owner.
                if (errorMessage == R.string.ErrorMsg_Resource_Trashed &&
                    !responseJson.getBoolean(
                        "IS_OWNER"
                    )
                ) {
                    errorMessage = R.string.ErrorMsg_Shared_Resource_Trashed
                }
                errorInfo.put("IS_OWNER", responseJson.getBoolean("IS_OWNER"))
            }
        } catch (e: Exception) {
            val data: HashMap<String, String> = java.util.HashMap()
            data["handleError onException "] = "rid = $rid  ErrorMessage: $response"
            JanalyticsEventUtil.addEvent(
                "DOCUMENT_LOAD_ERROR", "zsandroid_doclisting",
                data
            )
        }
        return Pair(errorMessage, errorInfo)
    }

    /**
     * Builds the non-cancelable import failure dialog with a single Close button; its clicks
     * return through onImportErrorDialogClickEvent.
     */
    fun getImportErrorDialog(msg: Int): ConfirmationDialog {
        val importErrorDialog = ConfirmationDialog()
        importErrorDialog.setMessage(msg)
        importErrorDialog.setTitle(R.string.editor_load_failure_title)
        importErrorDialog.setPositiveActionLabel(R.string.close).isCancelable = false
        importErrorDialog.setOnClickEventInstance(UnSupportedUrlDialog())
        return importErrorDialog
    }

    /**
     * Copies the bundled chart HTML asset into the app-private file Chart.html, replacing any
     * earlier copy. IO failures are only logged, so loading continues without the file.
     */
    private fun readfileFromAsset() {
        var outputStream: FileOutputStream? = null
        var inputStream: InputStream? = null
        try {
            val `is`: InputStream = activity.getAssets().open("Chart/ChartView.html")
            inputStream = `is`
            val size: Int = `is`.available()
            val buffer = ByteArray(size)
            `is`.read(buffer)
            val charset: Charset = Charset.forName("UTF-8")
            val responseString = String(buffer, charset)
            outputStream = activity.openFileOutput("Chart.html", Context.MODE_PRIVATE)
            val bytes: ByteArray = responseString.toByteArray()
            outputStream.write(bytes)
        } catch (e: IOException) {
            ZSLogger.LOGD("LoadListenerImpl", "readfileFromAsset $e")
        } finally {
            try {
                inputStream?.close()
            } catch (e2: IOException) {
                ZSLogger.LOGD("LoadListenerImpl", "readfileFromAsset $e2")
            }
            try {
                // If opening the output failed, the stream is still null here and the assertion's
                // exception is absorbed by the broad catch.
                outputStream!!.close()
            } catch (e1: java.lang.Exception) {
                ZSLogger.LOGD("LoadListenerImpl", "readfileFromAsset $e1")
            }
        }
    }

    /**
     * Applies the server's static-file info from the forced-update response. A new chart script is
     * downloaded when no version is stored, or when the server names a different version together
     * with a compression path. For example, stored "a" and server "b" with a path store "b" and
     * download it.
     */
    private fun onForcedUpdateCheckResult(
        response: String,
        documentType: String?,
        docId: String?,
        documentTitle: String?
    ) {
        try {
            val responseJson = JSONObject(response)
            ZSLogger.LOGD("ReaderLoadView", "onComplete " + response)
            if (responseJson.has("jsFileInfo")) {
                val jsonObject = responseJson.getString("jsFileInfo")
                // jsFileInfo arrives as a string holding JSON, so it is parsed separately; a
                // failure here does not stop the special-character flag from being applied.
                try {
                    val jsonObjectFilder = JSONObject(jsonObject)
                    val jsBuildVersion = if (jsonObjectFilder.has("jsBuildVersion")) jsonObjectFilder.getString(
                        "jsBuildVersion"
                    ) else null
                    var compressionPath: String? = null
                    if (jsonObjectFilder.has("jsCompressionPath")) {
                        compressionPath = jsonObjectFilder.getString("jsCompressionPath")
                    }
                    val stringVersion = PreferencesUtil.getStaticFilesVersion(activity.getApplicationContext())

                    if (stringVersion == null ||
                        (jsBuildVersion != null && stringVersion != jsBuildVersion && compressionPath != null)
                    ) {
                        PreferencesUtil.setStaticFilesVersion(activity.getApplicationContext(), jsBuildVersion)
                        downloadChartJS(compressionPath)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                // Update flag for sheet with special characters
                if (responseJson.has("isSheetNameWithSpecialCharactersReleased")) {
                    val isReleased =
                        responseJson.getBoolean("isSheetNameWithSpecialCharactersReleased")
                    PreferencesUtil.setSheetNameWithSpecialCharactersReleased(
                        activity.getApplicationContext(),
                        isReleased
                    )
                    WorkbookUtil.setSheetNameWithSpecialCharactersReleased(isReleased)
                }

            }
        } catch (e: java.lang.Exception) {
            ZSLogger.LOGD("ReaderLoadView", "onForcedUpdateCheckResult $e")
        }
    }

    /**
     * Non-cancelable alert for a file the engine could not parse; its Close button goes to
     * onClickOfflineParsingExceptionAlertDialog, which ends the task. It needs the context
     * assigned in initView.
     */
    private fun showParsingExceptionAlert() {
        val signInErrorDialog = ZSAlertDialog().setTitle(R.string.error)
            .setMessage(R.string.document_corrupted_or_parsing_exception).setPositiveActionLabel(R.string.close)
            .setOnClickEventInstance(OfflineParsingAlertDialog())
        signInErrorDialog.positiveButtonColor = ContextCompat.getColor(context, R.color.zs_green)
        signInErrorDialog.isCancelable = false
        signInErrorDialog.show(activity, "OfflineParsingAlertDialog")
    }

    /**
     * Prompts for the password of a protected file. The ImportSheetPasswordDialog handler carries
     * the path, name and type so that setPasswordDialog can repeat the import with the entered
     * text.
     */
    fun askForPassword(filePath: String, fileName: String, type: String, isWrongPassword: Boolean) {
        val passwordInputDialog = TextInputDialog()
        passwordInputDialog.retainInstance = true
        passwordInputDialog.setTitle(
            this.activity.getResources()
                .getString(com.zoho.sheet.android.offline.R.string.password_protected_title)
        )
        passwordInputDialog.setText("")
        passwordInputDialog.setHint(
            this.activity.getResources().getString(com.zoho.sheet.android.offline.R.string.enter_password_hint)
        )
        passwordInputDialog.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
        passwordInputDialog.setPasswordTransformation()
        passwordInputDialog.marginTop =
            this.activity.getResources().getDimension(com.zoho.sheet.android.offline.R.dimen.zs_dp_20)
        // A previous wrong attempt shows the error hint; otherwise any earlier error text is
        // cleared.
        if (isWrongPassword){
            passwordInputDialog.setError(
                activity.getString(com.zoho.sheet.android.offline.R.string.wrong_password_hint)
            )
        }else{
            passwordInputDialog.setError(
                ""
            )
        }
        // OK is disabled while the field is empty, so an empty password is never sent.
        passwordInputDialog.disablePositiveActionOnEmptyInput(true)
        passwordInputDialog.setCancelable(false)
        passwordInputDialog.setPositiveActionLabel(
            this.activity.getResources().getString(com.zoho.sheet.android.offline.R.string.ok)
        )
        val button = passwordInputDialog.positiveButton
        if (button != null) {
            button.setTextColor(ContextCompat.getColor(this.activity, R.color.colorPrimary))
        }
        passwordInputDialog.setNegativeActionLabel(
            this.activity.getResources().getString(com.zoho.sheet.android.offline.R.string.cancel)
        )

        val clickHandler = ImportSheetPasswordDialog()
        clickHandler.fileName = fileName
        clickHandler.type = type
        clickHandler.filePath = filePath
        passwordInputDialog.setButtonClickEventInstance(clickHandler)
        // The dialog is added through a fragment transaction rather than show, with a tag that
        // identifies the offline password prompt.
        activity.getSupportFragmentManager()
            .beginTransaction()
            .add(passwordInputDialog, "OfflinePasswordDialog").commit()
    }

    /**
     * Button 1 retries the import with the typed password, button 0 abandons the document, and any
     * other value does nothing. The non-null assertions rely on askForPassword having filled in
     * the handler.
     */
    @Receiver
    fun setPasswordDialog(dialog: ImportSheetPasswordDialog) {
        if(dialog.clickedButton==1){
            val filePath = dialog.filePath!!
            val fileName = dialog.fileName!!
            val type = dialog.type!!

            importRemoteWorkbook(filePath,fileName,type,dialog.textInputDialog.getText())

        }else{
            if(dialog.clickedButton==0){
                dialog.textInputDialog.dismiss()
                activity.finishAndRemoveTask()
            }
        }
    }

    /**
     * Pressing back in the password dialog is treated like cancel: the dialog closes and the task
     * is finished.
     */
    @Receiver
    fun dialogBackPressEvent(event: TextInputDialogBackPressEvent) {
        event.dialogInterface.dismiss()
        activity.finishAndRemoveTask()
    }

    /**
     * Downloads the compressed chart script and writes it to the app-private file
     * chart_compressed.js, replacing any earlier copy. A null path does nothing, which covers the
     * first-run case where no path was supplied.
     */
    private fun downloadChartJS(compressionPath: String?) {
        if (compressionPath != null) {

            viewModel.chartJSDownloadTaskObserver.observe(activity, Observer { chartJSDownloadTask ->
                if (chartJSDownloadTask != null && chartJSDownloadTask.taskStatus == 1 && chartJSDownloadTask.taskResult.serviceResultCode == 200) {
                    val response = chartJSDownloadTask.taskResult.response
                    if (response != null) {
                        var outputStream: FileOutputStream? = null
                        ZSLogger.LOGD("filePath response", "CHARTJS $response")
                        try {
                            outputStream = activity.openFileOutput("chart_compressed.js", Context.MODE_PRIVATE)
                            val bytes = response.toByteArray()
                            outputStream!!.write(bytes)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        } finally {
                            try {
                                outputStream!!.close()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            })
            viewModel.downloadChartJS(compressionPath)
        }
    }

    /**
     * Records the failure and picks a dialog from the error code: "301" means public access was
     * removed, "999" offers a reload of the same task, and "9991" shows the custom error dialog.
     * Any other code, including null, shows the generic dialog, while "401" only records
     * analytics.
     */
    fun onWorkbookLoadError(rid: String, documentType: String, errorCode: String?, task: AbstractBaseTask<*>) {
        analyticsMap.put("onWorkbookLoadError ", "rid = $rid  errorcode= $errorCode")
        JanalyticsEventUtil.stopTimedEvent(
            "DOCUMENT_LOAD_STATUS",
            "zsandroid_doclisting", analyticsMap
        )
        JanalyticsEventUtil.addEvent(
            "DOCUMENT_LOAD_ERROR", "zsandroid_doclisting",
            analyticsMap
        )
        if ("301".equals(errorCode, ignoreCase = true)) {
            if (activity.isDestroyed() || activity.isFinishing()) {
                return
            }
            val alertDialog = ZSAlertDialog().setTitle(R.string.error)
                .setMessage(R.string.publish_removed_301_msg)
            alertDialog.isCancelable = false

            alertDialog.setOnClickEventInstance(OfflineParsingAlertDialog())
            alertDialog.positiveButtonColor = ContextCompat.getColor(context, R.color.zs_green)
            alertDialog.setPositiveActionLabel(R.string.ok).show(activity, "displayPublicAccessRemovedMessage")
        } else if ("999".equals(errorCode, ignoreCase = true)) {
            if (activity.isDestroyed() || activity.isFinishing()) {
                return
            }
            val stoppedWorkingDialog = ZSAlertDialog().setTitle(R.string.error)
                .setMessage(R.string.reload_document_on_999_msg).setPositiveActionLabel(R.string.reload)
                .setOnClickEventInstance(DocStoppedWorkingDialogEvent(task))
                .setNegativeActionLabel(R.string.close)
            stoppedWorkingDialog.isCancelable = false
            stoppedWorkingDialog.negativeButtonColor = Color.GRAY
            stoppedWorkingDialog.positiveButtonColor = ContextCompat.getColor(context, R.color.zs_green)
            stoppedWorkingDialog.show(activity, "spreadsheetStoppedWorking")
        } else if ("9991".equals(errorCode, ignoreCase = true)) {
            displayWorkbookLoadErrorDialog(false, rid, documentType, gridViewPresenter.sheetLayout)
        } else if ("999" != errorCode && "401" != errorCode) {
            // The custom dialog is used when the grid has a sheet layout, and the plain
            // confirmation dialog is used otherwise.
            if (gridViewPresenter.sheetLayout != null) {
                displayWorkbookLoadErrorDialog(false, rid, documentType, gridViewPresenter.sheetLayout)
            } else {
                displayWorkbookLoadErrorDialog(false, rid, documentType)
            }
        }
    }

    /**
     * Reload (1) retries the same task that failed; Close (0) finishes the task; other buttons are
     * ignored and the dialog stays open.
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
     * Retry is possible only for NON_NATIVE documents: the task status is reset to 0 and the load
     * restarts from the stored rid. Any button other than 1 clears the containers and finishes the
     * task.
     */
    @Receiver
    fun onWorkbookLoadErrorDialogClickEvent(workbookLoadErrorDialog: WorkbookLoadErrorDialog) {
        workbookLoadErrorDialog.dialog.dismiss()
        val docType: String? = viewModel.loadWorkbookTask.taskResult.taskData?.documentType()
        if (workbookLoadErrorDialog.clickedButton == 1) {
            if (docType == "NON_NATIVE") {
                viewModel.remoteWorkbookTask.taskStatus = 0
                val rid: String = rid.toString()
                loadRemoteWorkbook(rid, null, null, null)
            }
        } else {
            activity.runOnUiThread {
                ZSheetContainer.removeWorkbook(viewModel.workbook.resourceId)
                ZSheetOfflineContainer.removeOfflineContainer()
                activity.finishAndRemoveTask()
            }
        }
    }

    /**
     * Close (0), or an event that asks to return to the listing, clears the containers and
     * finishes; Retry (1) restarts the load only for NON_NATIVE documents.
     */
    @Receiver
    fun onClickWorkbookLoadError(event: WorkbookErrorDialogEvent) {
        ZSLogger.LOGD("DocLoadView", "onClickWorkbookLoadError called " + event.documentType)

        if (event.clickedButton == 0 || event.goBackToDoclisting) {
            event.dialog.dismiss()
            activity.runOnUiThread {
                /**
                 * If document loading failed and error dialog appears - go back to document listing
                 * by finishing the activity
                 */
                ZSheetContainer.removeWorkbook(viewModel.workbook.resourceId)
                ZSheetOfflineContainer.removeOfflineContainer()
                activity.finishAndRemoveTask()
            }
        } else {
            if (event.clickedButton == 1) {
                event.dialog.dismiss()
                if (event.documentType == "NON_NATIVE") {
                    viewModel.remoteWorkbookTask.setTaskStatus(0)
                    val rid: String = rid.toString()
                    loadRemoteWorkbook(rid, null, null, null)
                }
            }
        }
    }

    /**
     * Shared by the parsing alert and the "301" alert; buttons 1 and 2 clear both containers
     * before finishing, so no stale workbook stays cached.
     */
    @Receiver
    fun onClickOfflineParsingExceptionAlertDialog(event: OfflineParsingAlertDialog) {
        activity.runOnUiThread {
            if (event.clickedButton == 2 || event.clickedButton == 1) {
                ZSheetContainer.removeWorkbook(viewModel.workbook.resourceId)
                ZSheetOfflineContainer.removeOfflineContainer()
                event.dialog.dismiss()
                activity.finishAndRemoveTask()
            }
        }
    }

}
