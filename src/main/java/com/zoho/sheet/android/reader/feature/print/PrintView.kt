/*
 * Lets a user print the open workbook: the toolbar's print option checks storage permission, shows
 * a download dialog and asks the view model to fetch the workbook as a PDF from an export URL.
 * Progress comes back through printTaskObserver, which watches the view model's task observer. On
 * a successful, uncancelled result it closes the dialog and hands the saved file, under the app's
 * PrintFiles directory, to the system PrintManager through SheetPrintAdapter. activity,
 * toolbarView, rootView and resourceId are lateinit and must be set before init runs, because
 * initViews uses activity and toolbarView at once. The dialog's close button detaches the observer
 * and cancels the task.
 */
package com.zoho.sheet.android.reader.feature.print

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintJobId
import android.print.PrintManager
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.google.android.material.snackbar.Snackbar
import com.zoho.sheet.android.annotation.binders.BindView
import com.zoho.sheet.android.base.ZSBaseView
import com.zoho.sheet.android.di.ActivityScope
import com.zoho.sheet.android.httpclient.Util
import com.zoho.sheet.android.reader.GridUtils
import com.zoho.sheet.android.reader.data.UserDataContainer
import com.zoho.sheet.android.reader.feature.toolbar.ToolbarView
import com.zoho.sheet.android.reader.task.print.PrintFileTask
import com.zoho.sheet.android.utils.JanalyticsEventUtil
import com.zoho.sheet.android.utils.PreferencesUtil
import com.zoho.sheet.android.utils.ReaderNetworkUtil
import com.zoho.sheet.android.utils.ZSLogger
import com.zoho.sheet.android.viewer.R
import com.zoho.sheet.android.zscomponents.ZSFactory

import java.io.File

@ActivityScope
class PrintView(owner : LifecycleOwner, val viewModel : PrintViewModel) : ZSBaseView<PrintViewModel>(owner, viewModel) {

    /**
     * Anchors the permission snackbar and supplies the context for the permission check and the
     * settings intent.
     */
    @BindView(resId = R.id.sheetLayout)
    lateinit var rootView : View
    lateinit var activity : AppCompatActivity
    /**
     * Tag under which the download dialog is shown in the activity's fragment manager.
     */
    private val DOWNLOAD_FRAGMENT = "Task_Fragment"
    private lateinit var printManager : PrintManager
    private lateinit var fragmentManager : FragmentManager
    /**
     * Created once in initViews and reused for every print, so its content view is replaced on
     * each launch.
     */
    private var downloadFragment : DownloadDialogFragment? = null
    /**
     * Kept so that a later successful permission check can dismiss a snackbar that is still on
     * screen.
     */
    var requestPermission: Snackbar? = null
    lateinit var toolbarView : ToolbarView
    /**
     * Set after each print call to the id of the last job in the print manager's list.
     */
    private var printJobId : PrintJobId? = null
    /**
     * Read only when the export URL is built, and turned into a string at that moment.
     */
    lateinit var resourceId : StringBuffer

    override fun init() {
        initViews()
    }

    /**
     * Acts only when taskStatus is 1 and requestCode is 200. A successful result is printed only
     * while the dialog is still added, so if the dialog was closed first, the file is not printed.
     */
    private val printTaskObserver = Observer<PrintFileTask> { printFileTask ->
        if(printFileTask.taskStatus == 1 ){
            ZSLogger.LOGD(
                PrintView::class.simpleName,
                "printTaskObserver : " + printFileTask.result.requestCode + " ; " + printFileTask.result.isTaskCancelled + " ; " + printFileTask.result.isSuccessFull
            )
            if( printFileTask.result.requestCode == 200 ) {
                if( printFileTask.result.isTaskCancelled ){
                    downloadFragment?.dismiss()
                }
                else if( printFileTask.result.isSuccessFull){
                    if( downloadFragment?.isAdded == true ) {
                        downloadFragment?.dismiss()
                        JanalyticsEventUtil.addEvent("PRINT_EXPORTED_PDF_SAVED", "zsandroid_print")
                        // Null page ranges and attributes are passed on to the print adapter and
                        // the print call.
                        proceedToPrintDocument( null, null )
                    }
                }
            }
        }
    }

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
    }

    /**
     * Writes to a private preferences file keyed by permission name; isfirstTimeCheckPermission
     * reads the same file and returns true when the key is absent.
     */
    private fun firstTimeCheckPermission( permission: String, isFirstTime : Boolean){
        activity.getSharedPreferences("shared_pref_read_storage", Context.MODE_PRIVATE).edit().putBoolean(permission, isFirstTime).apply()
    }

    /**
     * Code 11 matches the request made in requestReadWriteStoragePermission. The grant results are
     * not inspected: printFileFromPath runs again and either goes on to the download or shows the
     * snackbar again.
     */
    override fun onRequestPermissionResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        ZSLogger.LOGD(PrintView::class.simpleName,"code : "+requestCode)
        if(requestCode == 11){
            printFileFromPath()
        }
    }

    /**
     * Uses the same decoded workbook name that the view model hands to PrintFileTask, so for a
     * workbook named Budget the path ends in PrintFiles/Budget.
     */
    private fun getInternalStorageDirOfFile(fileName : String): String {
        return getInternalStoragePrintDir() + File.separator + fileName  // "/data/data/{package}/files/PrintFiles/downloadFileName"
    }

    private fun getInternalStoragePrintDir() : String {
        val internalStorageDir = File(activity.filesDir.absolutePath + File.separator + "PrintFiles")
        // Creates the directory on first use; mkdir makes only PrintFiles itself, whose parent is
        // the app's files directory.
        if(!internalStorageDir.exists()){
            internalStorageDir.mkdir()
        }
        return internalStorageDir.absolutePath
    }

    private fun isfirstTimeCheckPermission(permission : String) : Boolean {
        return activity.getSharedPreferences("shared_pref_read_storage", Context.MODE_PRIVATE).getBoolean(permission, true)
    }

    fun initViews() {
        ZSLogger.LOGD(PrintView::class.simpleName, "init download fragment ")
        // Starts the whole permission-then-download flow and then closes the overflow menu that
        // holds the option.
        toolbarView.appbarMenuView.findViewById<View>(R.id.option_print).setOnClickListener {
            ZSLogger.LOGD("PrintDocument", "option clicked")
            JanalyticsEventUtil.addEvent("PRINT_OPTION_CLICK", "zsandroid_print")
            printFileFromPath()
            toolbarView.overflowMenu?.dismiss()
        }
        fragmentManager = activity.supportFragmentManager
        printManager = activity.getSystemService(Context.PRINT_SERVICE) as PrintManager
        // One dialog instance, shared by every later print request.
        downloadFragment = com.zoho.sheet.android.reader.feature.print.DownloadDialogFragment()
    }

    private fun isReadWriteStoragePermissionGranted(): Boolean {
        // From Android Q on, this returns true without checking either permission. Below Q, both
        // must be granted.
        return if( isSdkVersionBelowQ() ) (
                ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
                )
        else !isSdkVersionBelowQ()
    }

    private fun isSdkVersionBelowQ() : Boolean {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
    }

    private fun requestReadWriteStoragePermission(){
        // Request code 11 routes the answer back to onRequestPermissionResult.
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            11
        )
    }

    fun printFileFromPath(){
        if( isReadWriteStoragePermissionGranted() ) {
            requestPermission?.let {
                if (it.isShown) it.dismiss()
            }
            launchDownloadFragment( )
        }
        else{
            // Without permission, a long snackbar with an enable action is shown instead of the
            // download dialog.
            requestPermission = ZSFactory.getSnackbar(
                rootView,
                activity.getString(R.string.share_export_needs_storage_permission),
                R.string.enable_label,
                View.OnClickListener {
                    // If READ is already granted, tapping the action does nothing.
                    if(ContextCompat.checkSelfPermission(
                            rootView.context,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_DENIED
                    ) {
                        // A true rationale means the user denied the permission before but can
                        // still be prompted, so the request is made again.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(
                                activity,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            )
                        ) {
                            requestReadWriteStoragePermission()
                            ZSLogger.LOGD("DirectoryHelper", "permission denied")
                        } else {
                            // The first time, the flag is cleared and the permission is asked for;
                            // after that no prompt is possible, so this app's settings page opens.
                            if (!isfirstTimeCheckPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                    data = Uri.fromParts("package", rootView.context.packageName, null)
                                    rootView.context.startActivity(this)
                                }
                            } else {
                                // Clearing the flag before asking means the next tap without a
                                // rationale opens the settings page instead.
                                firstTimeCheckPermission(Manifest.permission.READ_EXTERNAL_STORAGE, false)
                                requestReadWriteStoragePermission()
                            }
                        }
                    }
                },
                Snackbar.LENGTH_LONG
            )
            requestPermission?.show()
        }
    }

    /**
     * Sizes the dialog to 280 by 164 dp and inflates a fresh content view each time. The observer
     * is attached before the task is dispatched, so the task's result reaches printTaskObserver.
     */
    private fun launchDownloadFragment(){
        ZSLogger.LOGD( PrintView::class.simpleName,
            "download fragment : " + downloadFragment + " activity : " + activity + " rid : " + resourceId
        )
        downloadFragment?.dialogHeight = Util.dptopx(activity, 164).toInt()
        downloadFragment?.dialogWidth = Util.dptopx(activity, 280).toInt()
        downloadFragment?.contentView = LayoutInflater.from(activity).inflate(R.layout.zs_print_document_layout, null) as ViewGroup
        // Colours are set in code only on API 28 and below; on later versions the inflated
        // layout's own colours stand.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P ) {
            setFragmentColor()
        }
        downloadFragment?.contentView?.findViewById<FrameLayout>(R.id.printer_close)?.setOnClickListener {
            downloadFragment?.dismiss()
            // The observer is removed before cancelling, so the cancelled result never reaches
            // printTaskObserver; the dialog is already dismissed here.
            viewModel.printFileTaskTaskObserver.removeObserver(printTaskObserver)
            viewModel.cancelPrintTask()
        }
        downloadFragment?.show(fragmentManager,DOWNLOAD_FRAGMENT)
        viewModel.printFileTaskTaskObserver.observe(activity, printTaskObserver)
        val extShareCookie :String?
        val shareHostDomain : String?
        if(viewModel.workbook.isExternalShare){
            val externalShareInfo = UserDataContainer.getInstance().getExternalShareInfo(viewModel.workbook.remoteZuid)
            shareHostDomain = externalShareInfo.host
            extShareCookie = viewModel.workbook.cookie
            viewModel.printFileAction(ReaderNetworkUtil.getMExportUrl(activity,
                resourceId.toString(), "pdf", shareHostDomain, viewModel.workbook.cookie, viewModel.workbook.activeSheet?.name, viewModel.workbook.remoteZuid).toString(), extShareCookie)
        }
        else {
            viewModel.printFileAction(ReaderNetworkUtil.getExportUrl(activity,
                    resourceId.toString(), "pdf").toString(), null)
        }
    }

    private fun setFragmentColor(){
        // The dark theme flag gives a dark background with white icon and text; otherwise a white
        // background with black icon and text.
        if( PreferencesUtil.getDarkThemeModeFlag(activity) ){
            downloadFragment?.contentView?.setBackgroundColor(ContextCompat.getColor(activity, R.color.popup_bg_dark))
            downloadFragment?.contentView?.findViewById<ImageView>(R.id.printer_close_icon)?.setColorFilter(ContextCompat.getColor(activity, R.color.fab_material_white))
            downloadFragment?.contentView?.findViewById<TextView>(R.id.print_dialog)?.let {
                it.setTextColor(ContextCompat.getColor(activity, R.color.fab_material_white))
            }
        }
        else{
            downloadFragment?.contentView?.setBackgroundColor(ContextCompat.getColor(activity, R.color.fab_material_white))
            downloadFragment?.contentView?.findViewById<ImageView>(R.id.printer_close_icon)?.setColorFilter(ContextCompat.getColor(activity, R.color.black))
            downloadFragment?.contentView?.findViewById<TextView>(R.id.print_dialog)?.let {
                it.setTextColor(ContextCompat.getColor(activity, R.color.black))
            }
        }
    }

    /**
     * The job is named after the app name plus " Document", and SheetPrintAdapter gets the file
     * path, page ranges and workbook name. Any exception from the print call or the job lookup is
     * only logged, so the user gets no message when printing fails.
     */
    private fun printDocument(
        pathName: String,
        pageRng: Array<android.print.PageRange>?,
        printAttributes: PrintAttributes?
    ) {
        val jobName = activity.resources.getString(R.string.app_name) + " Document"
        try {
            val builder = PrintAttributes.Builder()
            printManager.print( jobName,
                SheetPrintAdapter(activity, pathName, pageRng, viewModel.workbook.workbookName),
                if( printAttributes == null ) PrintAttributes.Builder().build() else builder.build())
            // Takes the last entry in the print manager's job list as the job just started.
            printJobId = printManager.printJobs.last().id
            ZSLogger.LOGD("DocPrinter", "print jobs after: " + printManager.printJobs.size)
        } catch (exception: Exception) {
            ZSLogger.LOGD("DocumentPrint", "print exp : " + exception )
        }
    }

    private fun proceedToPrintDocument(pageRng: Array<PageRange>?, printAttributes: PrintAttributes?) {
        // If the decoded name is null, nothing is printed.
        val downloadFileName = GridUtils.getDecodedString(viewModel.workbook.workbookName)
        downloadFileName?.let {
            printDocument(getInternalStorageDirOfFile(downloadFileName), pageRng, printAttributes)
        }
    }
}
