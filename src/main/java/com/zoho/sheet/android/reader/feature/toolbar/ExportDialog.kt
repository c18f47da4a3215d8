/*
 * Shows a dialog where the user picks one of four export formats (xlsx, pdf, csv, ods) by tapping
 * rows backed by radio buttons, and posts an ExportDialogEvent through UiChannel when the positive
 * button is pressed. onCreateDialog asks for storage permissions on pre-Q devices, inflates the
 * layout, routes row taps to onClick and builds the AlertDialog. onStart colors the buttons and
 * onResume resizes the dialog on wide screens. export() turns the radio state into a format
 * string, so it needs onCreateDialog to have run first.
 */
package com.zoho.sheet.android.reader.feature.toolbar

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.zoho.sheet.android.reader.base.UiChannel
import com.zoho.sheet.android.reader.feature.dialogevents.ExportDialogEvent
import com.zoho.sheet.android.utils.ZSLogger
import com.zoho.sheet.android.viewer.R

class ExportDialog : DialogFragment() , View.OnClickListener{

    /**
     * Created in onCreateDialog.
     */
    var builder: AlertDialog.Builder?= null
    /**
     * Set in onStart. It stays null until the dialog has been shown.
     */
    var positiveButton: Button?= null
    /**
     * The AlertDialog built in onCreateDialog. The negative button and onResume reach the dialog
     * through this field.
     */
    var dialog: AlertDialog?= null
    var positiveClick: DialogInterface.OnClickListener ?= null
    var negativeClick: DialogInterface.OnClickListener ?= null
    var layout: LinearLayout ?= null
    var excel: LinearLayout?= null
    var ods: LinearLayout?= null
    var csv: LinearLayout ?= null
    var pdf: LinearLayout ?= null
    var excelButton: RadioButton?= null
    var odsButton: RadioButton?= null
    var pdfButton: RadioButton?= null
    var csvButton: RadioButton?= null
    /**
     * If this is null, the positive button posts nothing.
     */
    var eventInstance: ExportDialogEvent?= null

    /**
     * Always returns true, so the check in onCreateDialog reduces to the SDK test.
     */
    fun shouldAskPermissions(): Boolean {
        return true
    }

    fun askPermissions() : Boolean{
        val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.INTERNET)
        // requestPermissions returns before the user answers, so the checks below show the state
        // from before the prompt. Request code 200 tags this request in the fragment's permission
        // result callback.
        requestPermissions(permissions, 200)
        var permissionCheck = true
        // Any one of the three not being granted makes the result false.
        if (ContextCompat.checkSelfPermission(requireContext(), permissions[0]) != PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(requireContext(), permissions[1]) != PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(context!!, permissions[2]) != PackageManager.PERMISSION_GRANTED) {
                permissionCheck = false
        }
        return permissionCheck
    }

    private fun isSdkVersionBelowQ(): Boolean {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
    }

    /**
     * Returns true when export can go ahead without asking. Below Q that needs all three
     * permissions; from Q on it needs only INTERNET. As a side effect, it may request the storage
     * permissions once.
     */
    fun checkForPermissionGranted(): Boolean{
        var doNotAsk : Boolean = (isSdkVersionBelowQ() && ContextCompat.checkSelfPermission(requireContext(),Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(requireContext(),Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(requireContext(),Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED)
        // From Q on, storage permissions are not considered, so the value computed above is
        // replaced.
        if (!isSdkVersionBelowQ()){
            doNotAsk= (ContextCompat.checkSelfPermission(requireContext(),Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED)
        }
        // Only reached below Q, and only when both storage permissions are denied.
        if (isSdkVersionBelowQ() && ContextCompat.checkSelfPermission(requireContext(),Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED
            && ContextCompat.checkSelfPermission(requireContext(),Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED){
            // When the rationale is due for both permissions, the user has denied them before, and
            // this path only logs.
            if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(),Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(),Manifest.permission.READ_EXTERNAL_STORAGE)) {
                ZSLogger.LOGD("ExportDialog", "permission denied")
            } else {
                // The stored flags default to true. They are cleared before asking, so later calls
                // skip this request. askPermissions' return value is ignored and does not change
                // doNotAsk.
                if (isfirstTimeCheckPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    && isfirstTimeCheckPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    firstTimeCheckPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE, false)
                    firstTimeCheckPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE, false)
                    askPermissions()
                }
            }
        }
        return doNotAsk
    }

    /**
     * Buttons are checked in the order excel, pdf, csv. If none of these is checked, the result is
     * "ods". For example, pdf checked gives "pdf". The !! throws if the buttons have not been
     * bound yet.
     */
    fun export(): String{
        ZSLogger.LOGD("DIALOG","called export")
        var format = ""
        if (excelButton?.isChecked!!){
            ZSLogger.LOGD("DIALOG","excel")
            format = "xlsx"
        } else if (pdfButton?.isChecked!!){
            ZSLogger.LOGD("DIALOG","pdf")
            format = "pdf"
        } else if (csvButton?.isChecked!!){
            ZSLogger.LOGD("DIALOG","csv")
            format = "csv"
        } else {
            ZSLogger.LOGD("DIALOG","ods")
            format = "ods"
        }
        return format
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Keeps the fragment across configuration changes. onDestroyView reads this flag.
        this.retainInstance = true
        if (shouldAskPermissions()) {
            // Permissions are requested here only below Q. The dialog is built whether or not they
            // are granted.
            if (isSdkVersionBelowQ()){
                askPermissions()
            }
        }

        builder = AlertDialog.Builder(activity, R.style.AlertDialogCustom)
        val inflater: LayoutInflater = LayoutInflater.from(activity)
        // No parent is passed because the AlertDialog supplies the container through setView.
        val view = inflater.inflate(R.layout.zs_export_dialog_layout, null, false)
        layout = view.findViewById<View>(R.id.linearLayout) as LinearLayout
        excel = view.findViewById<View>(R.id.export_excel_layout) as LinearLayout
        pdf = view.findViewById<View>(R.id.export_pdf_layout) as LinearLayout
        csv = view.findViewById<View>(R.id.export_csv_layout) as LinearLayout
        ods = view.findViewById<View>(R.id.export_ods_layout) as LinearLayout
        excelButton = view.findViewById<View>(R.id.excelButton) as RadioButton
        pdfButton = view.findViewById<View>(R.id.pdfButton) as RadioButton
        csvButton = view.findViewById<View>(R.id.csvButton) as RadioButton
        odsButton = view.findViewById<View>(R.id.odsButton) as RadioButton

        // The rows, not the radio buttons, get the listeners, so a tap anywhere on a row selects
        // it.
        excel!!.setOnClickListener(this)
        pdf!!.setOnClickListener(this)
        csv!!.setOnClickListener(this)
        ods!!.setOnClickListener(this)

        builder!!.setView(view)

        val positiveButtonText = getString(R.string.export_dialog_positive_label)
        val negativeButtonTextLocal = getString(R.string.export_dialog_negative_label)

        builder!!.setPositiveButton(positiveButtonText) { dialog, which ->
            eventInstance?.let {
                it.clickedButton = 1
                UiChannel.postEvent(eventInstance!!, activity!!.taskId)
            }
        }

        builder!!.setNegativeButton(negativeButtonTextLocal) { dialog, which ->
            this@ExportDialog.dialog!!.dismiss()
        }

        dialog = builder!!.create()
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        return dialog!!
    }

    /**
     * Makes the tapped row's button the only checked one of the four. Ids other than the four rows
     * change nothing.
     */
    override fun onClick(view: View) {
        val idValue: Int = view.id
        when (idValue) {

            R.id.export_excel_layout -> {
                excelButton!!.isChecked = true
                pdfButton!!.isChecked = false
                csvButton!!.isChecked = false
                odsButton!!.isChecked = false
            }

            R.id.export_pdf_layout -> {
                excelButton!!.isChecked = false
                pdfButton!!.isChecked = true
                csvButton!!.isChecked = false
                odsButton!!.isChecked = false
            }

            R.id.export_csv_layout -> {
                excelButton!!.isChecked = false
                pdfButton!!.isChecked = false
                csvButton!!.isChecked = true
                odsButton!!.isChecked = false
            }

            R.id.export_ods_layout -> {
                excelButton!!.isChecked = false
                pdfButton!!.isChecked = false
                csvButton!!.isChecked = false
                odsButton!!.isChecked = true
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // The cast holds because onCreateDialog returns an AlertDialog. getButton returns the
        // buttons only once the dialog is shown, which is why this runs after super.onStart().
        val dialog: AlertDialog = super.getDialog() as AlertDialog
        val negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        negativeButton.setTextColor(ContextCompat.getColor(activity!!,R.color.text_input_dialog_negative_button_text_color))
        positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE) as Button?
        if (positiveButton!= null) {
            positiveButton?.setTextColor(ContextCompat.getColor(
                activity!!.applicationContext,
                R.color.zs_green
            ))
        }
    }

    override fun onResume() {

        // A fixed width and height are applied only when the smallest_width_600dp resource is
        // true. Other screens keep the default layout.
        val alertDialog: AlertDialog? = dialog
        alertDialog?.let {
            if (it.window != null) {
                if (requireContext().resources.getBoolean(R.bool.smallest_width_600dp)) {
                    it.window!!.setLayout(
                        requireContext().resources.getDimension(R.dimen.export_dialog_width).toInt(),
                        requireContext().resources.getDimension(R.dimen.export_dialog_height).toInt()
                    )
                }
            }
        }
        super.onResume()
    }

    override fun onDestroyView() {
        // On a retained fragment, the dismiss listener is cleared. Otherwise, destroying the view
        // during a configuration change would report a dismissal and remove the fragment.
        if (super.getDialog() != null && retainInstance) {
            super.getDialog()!!.setOnDismissListener(null)
        }
        super.onDestroyView()
    }

    companion object {

        /**
         * Stores the flag in the "shared_pref" file, keyed by the permission name.
         */
        fun firstTimeCheckPermission(context: Context?, permission: String, isFirstTime: Boolean) {
            val settings: SharedPreferences = context!!.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
            settings.edit().putBoolean(permission, isFirstTime).apply()
        }

        fun isfirstTimeCheckPermission(context: Context?, permission: String) : Boolean{
            val settings: SharedPreferences = context!!.getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
            // Returns true for a permission that was never stored, so the first check passes.
            return settings.getBoolean(permission, true)
        }
    }
}
