/*
 * Shows a bottom sheet with call, message and add-or-edit-contact actions when the active cell
 * holds a phone number, and opens a map when it holds a zip code. A tile click sets
 * viewModel.showCallOptions to true, and onPropertyChanged reacts by running
 * showCallOptionsDialog, which inspects the active cell. For a phone cell it stores the number and
 * display value in the view model, then asks for READ_CONTACTS. updateView fills the labels,
 * starts a contact-name lookup and shows the dialog tagged "CALL_OPTIONS", and the lookup observer
 * later relabels the options with the contact name. Choosing an option launches an intent and sets
 * the flag back to false, which dismisses the dialog. activity and editMode must be assigned
 * before initView, and initView must run before the rest, because every view field is lateinit.
 */
package com.zoho.sheet.android.reader.feature.callmenu

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.provider.ContactsContract
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import androidx.lifecycle.LifecycleOwner

import binding.BR

import com.google.android.material.snackbar.Snackbar
import com.zoho.sheet.android.base.ZSBaseView
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.selection.SelectionProps
import com.zoho.sheet.android.data.workbook.sheet.data.CellContent
import com.zoho.sheet.android.di.ActivityScope
import com.zoho.sheet.android.reader.GridUtils
import com.zoho.sheet.android.reader.feature.dialogevents.bottomsheetdialog.CallDialogEvents
import com.zoho.sheet.android.reader.feature.stateidentifier.EditMode
import com.zoho.sheet.android.reader.task.call.LoadContactNameTask
import com.zoho.sheet.android.utils.JanalyticsEventUtil
import com.zoho.sheet.android.utils.PreferencesUtil
import com.zoho.sheet.android.utils.ZSLogger
import com.zoho.sheet.android.viewer.R
import com.zoho.sheet.android.zscomponents.ZSFactory
import com.zoho.sheet.android.zscomponents.bottomsheet.BottomSheetDialog
import com.zoho.sheet.android.zscomponents.eventbus.Receiver

import java.io.UnsupportedEncodingException
import java.net.URLDecoder

import org.json.JSONException
import org.json.JSONObject

@ActivityScope
class CallView(owner: LifecycleOwner, private val viewModel: CallViewModel) :
    ZSBaseView<CallViewModel>(owner, viewModel) {

    lateinit var sheetLayout : ViewGroup
    lateinit var tileView : View
    lateinit var callLayoutImageView : ImageView
    lateinit var callOptionsLayout: View
    lateinit var tvCall : TextView
    lateinit var tvMessage : TextView
    lateinit var tvAddToContacts : TextView
    /**
     * When this is visible, showCallOptionsDialog hides the options layout instead of acting on
     * the cell.
     */
    lateinit var editMode : EditMode
    /**
     * Every view lookup, string, permission check and startActivity call goes through this
     * activity, so it must be set first.
     */
    lateinit var activity : AppCompatActivity
    lateinit var rid : StringBuffer
    private val tag = CallView::class.java.simpleName

    /**
     * Fades out the call icon and raises showCallOptions; the dialog itself is opened by
     * onPropertyChanged when it receives BR.showCallOptions, not here.
     */
    val callLocationTileClickListener = View.OnClickListener {
        callLayoutImageView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.zs_quick_fade_out))
        setCallOptionVisibility(true)
    }

    /**
     * One listener is shared by all three option rows; after handling the click it clears
     * showCallOptions, so the sheet closes whichever row was tapped.
     */
    private val callOptionsClickListener = View.OnClickListener { clickedView ->
        when(clickedView.id){

            R.id.option_call -> {
                performCallOperations(viewModel.phoneNumber,"call",null)
            }
            R.id.option_message -> {
                performCallOperations(viewModel.phoneNumber,"message",null)
            }
            R.id.option_add_to_contacts -> {
                // The row's label doubles as state. loadContactNameTaskObserver replaces it with
                // the edit-contact string once a matching contact is found, so any label other
                // than the add string means edit the contact stored in contactToEditUri.
                if(tvAddToContacts.text.toString() != activity.getString(R.string.call_option_add_to_contacts))
                    performCallOperations(viewModel.phoneNumber,"edit_contact", viewModel.contactToEditUri)
                else
                    performCallOperations(viewModel.phoneNumber,"add_to_contacts", null)
            }
        }
       // This runs for every click, including ids not matched above, so any click closes the
       // sheet.
       setCallOptionVisibility(false)
    }

    /**
     * Binds the tile and icon from the activity layout and inflates the option sheet once with no
     * parent, so the same view can later be handed to each new BottomSheetDialog as its content.
     */
    fun initView(){
        sheetLayout = activity.findViewById(R.id.sheetLayout)
        tileView = activity.findViewById(R.id.call_action_container)
        tileView.setOnClickListener(callLocationTileClickListener)
        callLayoutImageView = activity.findViewById(R.id.iv_call)

        callOptionsLayout = LayoutInflater.from(activity).inflate(R.layout.zs_call_option_layout,null,false)
        tvCall = callOptionsLayout.findViewById(R.id.tv_option_call)
        tvMessage = callOptionsLayout.findViewById(R.id.tv_option_message)
        tvAddToContacts = callOptionsLayout.findViewById(R.id.tv_option_add_to_contacts)

        callOptionsLayout.findViewById<View>(R.id.option_call).setOnClickListener(callOptionsClickListener)
        callOptionsLayout.findViewById<View>(R.id.option_message).setOnClickListener(callOptionsClickListener)
        callOptionsLayout.findViewById<View>(R.id.option_add_to_contacts).setOnClickListener(callOptionsClickListener)

        // On releases above P a single set of color resources is used; older releases choose
        // explicit dark or light colors from the app's own dark-theme preference.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            imgTint(activity, R.color.mild_tint, R.color.zs_text_color)
            bgColor(activity, R.color.toolbar_background_color_new, R.color.bottomsheet_background_new, R.color.editor_separator)
            txtColor(activity, R.color.faded_out_title, R.color.zs_text_color, R.color.secondary_text_color)
        } else {
            if (PreferencesUtil.getDarkThemeModeFlag(activity)) {
                imgTint(activity, R.color.mild_tint_dark, R.color.fab_material_white)
                bgColor(activity, R.color.toolbar_background_color_new_dark, R.color.doc_item_background_new_dark, R.color.editor_separator_dark)
                txtColor(activity, R.color.faded_out_title_dark, R.color.zs_white_color, R.color.secondary_text_color_dark)
            } else {
                imgTint(activity, R.color.mild_tint_light, R.color.black)
                bgColor(activity, R.color.fab_material_white, R.color.doc_item_background_new_light, R.color.editor_separator_light)
                txtColor(activity, R.color.faded_out_title_light, R.color.zs_black_text_color, R.color.secondary_text_color_light)
            }
        }

        // If the view model already says the options are showing, this replays the change so the
        // newly built views are brought into line with that state.
        if(viewModel.showCallOptions)
            onPropertyChanged(null, BR.showCallOptions)

    }

    /**
     * Decodes the cell's actual value as URL-encoded UTF-8 and removes single quotes; for example
     * "%2B1'555" becomes "+1555". If decoding throws UnsupportedEncodingException, the fixed error
     * text is returned and stored as the phone number.
     */
    fun getPhoneNumber(cellContent: CellContent?): String {
        return try {
            URLDecoder.decode(cellContent?.getActualValue() as String, "UTF-8").replace("'", "")
        } catch (e: UnsupportedEncodingException) {
            ZSLogger.LOGD(CallView::class.java.simpleName, e.message)
            "Error while decoding phone number"
        }
    }

    /**
     * Only events of type 3 that arrive while the options are showing are consumed: the sheet is
     * closed through the view model flag and the event is marked handled.
     */
    @Receiver
    fun onDialogBackPressEventReceived(event : CallDialogEvents){
        if(viewModel.showCallOptions && event.eventType == 3) {
            setCallOptionVisibility(false)
            event.backPressHandled = true
        }
    }

    /**
     * Only BR.showCallOptions is acted on: true inspects the active cell and may show the sheet,
     * while false dismisses it.
     */
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        ZSLogger.LOGD(CallView::class.java.simpleName, "Callview onPropertyChanged ${viewModel.showCallOptions}")
        if(propertyId == BR.showCallOptions) {
            if (viewModel.showCallOptions){
                showCallOptionsDialog()
            } else {
                dismissCallOptionsDialog()
            }
        }
    }

    /**
     * Handles only request code 0, and only when this view set isPermissionRequested. Clearing the
     * flag first means the same result is not processed twice.
     */
    override fun onRequestPermissionResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (viewModel.isPermissionRequested && requestCode == 0) {
            viewModel.isPermissionRequested = false
            // An empty result array counts as denied.
            val granted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED

            if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.READ_CONTACTS
                ) == PackageManager.PERMISSION_DENIED
            ) {
                // When a rationale can be shown, the denial is only logged. Otherwise the
                // first-time flag is cleared and a snackbar offers an enable action that opens
                // this app's details screen in system settings.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        activity,
                        Manifest.permission.READ_CONTACTS
                    )
                ) {
                    ZSLogger.LOGD("PhoneDialog", "permission denied")
                } else {
                    if (PreferencesUtil.isfirstTimeCheckPermission(activity, Manifest.permission.READ_CONTACTS)) {
                        PreferencesUtil.firstTimeCheckPermission(activity, Manifest.permission.READ_CONTACTS, false)
                    }
                    val snackbarLayout = activity.findViewById<View>(android.R.id.content)
                    val snack=ZSFactory.getSnackbar(snackbarLayout, activity.getString(R.string.call_needs_contacts_permission), R.string.enable_label, View.OnClickListener {
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        val uri = Uri.fromParts("package", activity.getPackageName(), null)
                        intent.data = uri
                        activity.startActivity(intent)
                    }, Snackbar.LENGTH_LONG
                    )
                    snack.show()
                }
            }
            // The view update is posted 100 ms later on the current thread's looper, and runs
            // whether the permission was granted or not.
            Handler().postDelayed({
                updateView(granted)
            },100)
        }
    }

    /**
     * Both branches label the rows with the cell's display value and reset the third row to
     * add-to-contacts. Only the granted branch starts the contact lookup and shows a new sheet, so
     * after a denial the labels change but no dialog appears.
     */
    private fun updateView(granted : Boolean){
        if (granted) {
            ZSLogger.LOGD(tag, "onPermissionResult granted")
            tvCall.text = "${activity.getString(R.string.call_option_call_label)} ${viewModel.displayValue}"
            tvMessage.text = "${activity.getString(R.string.msg)} ${viewModel.displayValue}"
            tvAddToContacts.text = activity.getString(R.string.call_option_add_to_contacts)
            viewModel.loadContactNameTaskObserver.observe(activity, loadContactNameTaskObserver)
            viewModel.phoneNumber?.let {
                viewModel.executeLoadContactName(it)
            }

            // The "CALL_OPTIONS" tag is what isCallOptionsDialogShown and dismissCallOptionsDialog
            // look up later.
            val callOptionsDialog = BottomSheetDialog()
            callOptionsDialog.shouldRetainInstance(false).setEventInstance(CallDialogEvents())
            callOptionsDialog.setContentView(callOptionsLayout)
            callOptionsDialog.show(activity.getSupportFragmentManager(), "CALL_OPTIONS")
        } else {
            ZSLogger.LOGD(tag, "onPermissionResult else")
            tvCall.text = "${activity.getString(R.string.call_option_call_label)} ${viewModel.displayValue}"
            tvMessage.text = "${activity.getString(R.string.msg)} ${viewModel.displayValue}"
            tvAddToContacts.text = activity.getString(R.string.call_option_add_to_contacts)
        }
    }

    /**
     * If the permission is already held, the sheet is shown at once through updateView(true).
     * Otherwise the request is flagged so that onRequestPermissionResult accepts the result for
     * code 0.
     */
    fun requestContactsPermission() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            viewModel.isPermissionRequested = true
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.READ_CONTACTS), 0)
        }else{
            updateView(true)
        }
    }

    /**
     * Colors the header title with titleColor and all three option labels with txtColor.
     */
    private fun txtColor(context: Context, titleColor: Int, txtColor: Int, subTextTitle : Int) {
        callOptionsLayout.findViewById<TextView>(R.id.tv_header).setTextColor(ContextCompat.getColor(context, titleColor))
        tvCall.setTextColor(ContextCompat.getColor(context, txtColor))
        tvMessage.setTextColor(ContextCompat.getColor(context, txtColor))
        tvAddToContacts.setTextColor(ContextCompat.getColor(context, txtColor))
    }

    /**
     * Sets the sheet root to bg and its header to headerBg.
     */
    private fun bgColor(context: Context, headerBg : Int, bg : Int, separator : Int){
        callOptionsLayout.findViewById<View>(R.id.call_option_layout_root_view).setBackgroundColor(ContextCompat.getColor(context, bg))
        callOptionsLayout.findViewById<View>(R.id.header).setBackgroundColor(ContextCompat.getColor(context, headerBg))
    }

    private fun imgTint(context: Context, mildTint : Int, darkTint : Int){
        val addToContactIcon = callOptionsLayout.findViewById<ImageView>(R.id.add_to_contacts_icon)
        val call_icon = callOptionsLayout.findViewById<ImageView>(R.id.call_icon)
        val message_icon = callOptionsLayout.findViewById<ImageView>(R.id.message_icon)

        // A ColorStateList with a single empty state set matches every state, so each icon gets
        // one flat tint; the call icon uses mildTint and the other two use darkTint.
        addToContactIcon.imageTintList = ColorStateList(arrayOf(IntArray(0)), intArrayOf(ContextCompat.getColor(context, darkTint)))
        call_icon.imageTintList = ColorStateList(arrayOf(IntArray(0)), intArrayOf(ContextCompat.getColor(context, mildTint)))
        message_icon.imageTintList = ColorStateList(arrayOf(IntArray(0)), intArrayOf(ContextCompat.getColor(context, darkTint)))
    }

    /**
     * Maps the action string to an intent. "call" opens the dialer with the number, "message"
     * opens an sms view, "add_to_contacts" inserts a raw contact with the number as a work mobile,
     * and "edit_contact" edits the given contact URI. An unknown action, or an edit with no URI,
     * leaves intent null and nothing happens; an intent no installed app resolves is dropped
     * silently.
     */
    private fun performCallOperations(phoneNumber: String?, action: String?, contactIDtoEdit: Uri?) {
        var intent: Intent? = null
        when (action) {
            "call" -> {
                intent = Intent(Intent.ACTION_DIAL,Uri.fromParts("tel", phoneNumber, null))
            }
            "message" -> intent = Intent(Intent.ACTION_VIEW,Uri.fromParts("sms", phoneNumber, null))
            "add_to_contacts" -> {
                intent = Intent(Intent.ACTION_INSERT)
                intent.type = ContactsContract.RawContacts.CONTENT_TYPE
                intent.putExtra(ContactsContract.Intents.Insert.PHONE, phoneNumber)
                intent.putExtra(ContactsContract.Intents.Insert.PHONE_TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE)
            }
            "edit_contact" -> {
                if(contactIDtoEdit != null) {
                    intent = Intent(Intent.ACTION_EDIT)
                    intent.setDataAndType(contactIDtoEdit, ContactsContract.Contacts.CONTENT_ITEM_TYPE)
                }
            }
        }

        if (intent != null) {
            if (intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(intent)
            }
        }
    }

    /**
     * True only when a fragment with the tag exists and is currently added to the manager.
     */
    fun isCallOptionsDialogShown(): Boolean {
        val prev = activity.getSupportFragmentManager().findFragmentByTag("CALL_OPTIONS")
        ZSLogger.LOGD("CallView", "isAdded : ${prev?.isAdded}")
        return prev != null && prev.isAdded
    }

    /**
     * dismissAllowingStateLoss lets the dismissal go through even after the activity has saved its
     * state.
     */
    private fun dismissCallOptionsDialog() {
        if (isCallOptionsDialogShown()) {
            val prev = activity.getSupportFragmentManager().findFragmentByTag("CALL_OPTIONS")
            if ((prev) != null && prev is BottomSheetDialog) {
                (prev).dismissAllowingStateLoss()
            }
        }
    }

    private fun setCallOptionVisibility(visibility: Boolean) {
       viewModel.showCallOptions = visibility
    }

    /**
     * Records an analytics event, then asks the view model to turn the display value into a map
     * URI. A null value or null URI shows the invalid-zipcode snackbar, and a URI that no app
     * resolves shows the no-apps snackbar.
     */
    fun showLocation(displayValue: String?) {
        JanalyticsEventUtil.addEvent("MAPS", "zsandroid_editoractions")
        val uri = if (displayValue != null) viewModel.loadMap(displayValue) else null
        viewModel.uri = uri
        if(viewModel.uri != null) {
            val intent = Intent(Intent.ACTION_VIEW, viewModel.uri)
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent)
            }else{
                ZSFactory.getSnackbar(sheetLayout, R.string.no_apps_available,
                    -1, null, Snackbar.LENGTH_LONG).show()
            }
        } else {
            ZSFactory.getSnackbar(sheetLayout, R.string.invalid_zipcode_msg, -1,
                null, Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * Acts only when the task status equals 1. A found contact name replaces the display value in
     * the call and message labels and switches the third row to edit-contact. The edit URI is
     * stored only when it is non-null, so a URI from an earlier lookup is kept otherwise.
     */
    private val loadContactNameTaskObserver = Observer<LoadContactNameTask> { loadContactNameTask ->
        if (loadContactNameTask != null && loadContactNameTask.getTaskStatus() == 1) {
            val contactId = loadContactNameTask.getResult().contactName
            if (contactId != null) {
                tvCall.text = activity.getString(R.string.call_option_call_label).plus(" " + contactId)
                tvMessage.text = activity.getString(R.string.msg).plus(" " + contactId)
                tvAddToContacts.text = activity.getString(R.string.call_option_edit_contact)
            }
            val editContactId = loadContactNameTask.getResult().contactToEditUri
            if (editContactId != null) {
                viewModel.contactToEditUri = editContactId
            }
        }
    }

    private fun showCallOptionsDialog() {
        // Uses the start cell of the active cell range. With no active sheet, active info or
        // range, nothing is shown.
        val activeSheet = viewModel.workbook.getActiveSheet()
        if (activeSheet != null) {
            val activeInfo = activeSheet.activeInfo
            var range: Range<SelectionProps>? = null
            var cellContent: CellContent? = null
            range = activeInfo?.getActiveCellRange()

            var pattern : String? = null
            if(activeInfo != null && range != null) {
                cellContent = activeSheet.getCellContent(range.getStartRow(), range.getStartCol())
                try {
                    // The cell pattern is parsed as JSON and the string under key "149" is taken
                    // when present; a pattern that fails to parse leaves pattern null.
                    pattern = if (cellContent?.getPattern() != null && JSONObject(cellContent.getPattern().toString()).has("149"))
                        JSONObject(cellContent.getPattern().toString()).getString("149") else null
                } catch (ex: JSONException) {
                    // an unparsable pattern counts as no pattern
                }
            }

            // A cell counts as a phone number if its type is PHONE_NUMBER or its pattern string
            // equals "PhoneNumber".
            val checkPattern = cellContent != null && (cellContent.getType() == CellContent.Type.PHONE_NUMBER || (pattern != null && pattern == "PhoneNumber"))
            GridUtils.getCellFormatType(activeSheet.getCellContent(activeSheet.activeInfo.getActiveRow(), activeSheet.activeInfo.getActiveCol()))
            // Edit mode wins over everything else: the layout is hidden and no permission request
            // or map launch happens.
            if(editMode.isVisible)
                callOptionsLayout.visibility = View.GONE
            else if (checkPattern) {
                JanalyticsEventUtil.addEvent("CALL_OPTIONS", "zsandroid_editoractions")
                callOptionsLayout.visibility = View.VISIBLE
                viewModel.phoneNumber = getPhoneNumber(cellContent)
                viewModel.displayValue = cellContent?.getDisplayValue()
                requestContactsPermission()
            } else if(cellContent != null && (cellContent.getType() == CellContent.Type.ZIPCODE || cellContent.getType() == CellContent.Type.ZIPCODE4)) {
                viewModel.displayValue = cellContent.getDisplayValue()
                showLocation(viewModel.displayValue)
            }
        }
    }
}
