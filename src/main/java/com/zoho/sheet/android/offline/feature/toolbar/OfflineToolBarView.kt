/*
 * Adapts the shared toolbar for the offline reader: it binds the overflow trigger from the
 * activity layout, greys that trigger out when editing is disabled, and applies visibility values
 * from the view model to menu views. Choosing the edit item does one of two things. Offline, it
 * shows a short-lived no-network snackbar. Online, it relaunches the current document through an
 * OPEN_DEVICE_DOCUMENT intent that carries this activity's data and extras, then finishes this
 * activity. The edit click reaches onOverflowMenuItemClick through the popup listener that
 * createAppbarMenuView attaches.
 */
package com.zoho.sheet.android.offline.feature.toolbar

import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner

import com.google.android.material.snackbar.Snackbar
import com.zoho.sheet.android.di.OfflineViewScope
import com.zoho.sheet.android.reader.feature.toolbar.ToolbarView
import com.zoho.sheet.android.reader.feature.toolbar.ToolbarViewModel
import com.zoho.sheet.android.utils.JanalyticsEventUtil
import com.zoho.sheet.android.utils.ReaderNetworkUtil
import com.zoho.sheet.android.viewer.R
import com.zoho.sheet.android.zscomponents.ZSFactory

import java.util.HashMap

@OfflineViewScope
class OfflineToolBarView(private val activity: AppCompatActivity,
                         lifecycleOwner: LifecycleOwner,
                         val viewModel: ToolbarViewModel
) : ToolbarView(activity,lifecycleOwner,viewModel){

    /**
     * Created on the first offline edit attempt and reused after that, so repeated taps share one
     * snackbar instead of building new ones.
     */
    var networkConnectionLostSnackbar: Snackbar? = null
    init {
        // Looked up in the activity layout rather than in the appbar menu; refreshToolbar later
        // enables or dims this view.
        more = activity.findViewById<View>(R.id.more_options_touch)
    }

    override fun createAppbarMenuView(){
        super.createAppbarMenuView()
        // If the inflated menu has no edit item, no listener is attached here.
        appbarMenuView.findViewById<View>(R.id.option_edit)?.apply {
            setOnClickListener(appbarPopupItemClickListener)
        }
    }

    /**
     * Only the editing flag is read and the other arguments are ignored. A null flag counts as
     * enabled: null or true gives alpha 1.0 and a clickable view, while false gives alpha 0.26 and
     * disables it.
     */
    override fun refreshToolbar(isDocLoading: Boolean?, isNetworkConnected: Boolean?, isEditingEnabled: Boolean?, isCommentable: Boolean?, undoRedoRefresh: Boolean?, refreshToolbarView: Boolean?) {
         val isEditingEnabled = isEditingEnabled ?: true
         more.isEnabled = isEditingEnabled
         more.alpha = if (isEditingEnabled) 1F else 0.26F
    }

    override fun refreshAppbarMenuStatus() {
        // Tells the view model whether this activity was itself opened with the device-document
        // action. It gets back a map from view id to visibility value.
        toolbarViewModel.refreshMenuStatus(activity.intent.action == "com.zoho.sheet.android.OPEN_DEVICE_DOCUMENT").apply {
            entries.forEach {
               // the zia container lives in the activity layout, the other items in the appbar menu
               val view =  if(it.key == R.id.zia_container)
                    activity.findViewById<View>(it.key)
                else{
                   appbarMenuView.findViewById<View>(it.key)
               }
                // Ids with no matching view are skipped without error.
                view?.apply {
                    visibility = it.value
                }
            }
        }
    }

    /**
     * The base handler runs first for every item; only option_edit gets extra handling here.
     */
    override fun onOverflowMenuItemClick(itemTextId: Int) {
        super.onOverflowMenuItemClick(itemTextId)
        when (itemTextId) {
            R.id.option_edit -> {
                val actionMap = HashMap<String, String>()
                if (!ReaderNetworkUtil.isUserOnline(activity)) {
                    actionMap["action"] = "displaying network connection msg"
                    if (networkConnectionLostSnackbar == null) {
                        networkConnectionLostSnackbar = ZSFactory.getSnackbar(gridViewPresenter.sheetLayout, R.string.no_network_connection_label, Toast.LENGTH_SHORT, null, Snackbar.LENGTH_INDEFINITE)
                    }
                    val snackbar = networkConnectionLostSnackbar as Snackbar
                    // The isShown check stops a second tap from showing the snackbar again or
                    // posting another dismissal. The snackbar is indefinite, so only the task
                    // delayed by 2000 ms closes it.
                    if (!snackbar.isShown()) {
                        snackbar.show()
                        Handler().postDelayed({networkConnectionLostSnackbar!!.dismiss()}, 2000)
                    }
                } else {
                    actionMap["action"] = "starting import activity and destroying offline activity"
                    // Online, the same document goes to the device-document flow in a new task and
                    // document. The intent forwards the data URI, the name, the file path, the
                    // resource id and, when present, the device URI.
                    val openDeviceDocumentAction = Intent("com.zoho.sheet.android.OPEN_DEVICE_DOCUMENT")
                    openDeviceDocumentAction.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                    openDeviceDocumentAction.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                    openDeviceDocumentAction.putExtra("offlineDataUri", activity.intent.data)
                    openDeviceDocumentAction.putExtra("document_name", activity.intent.getStringExtra("document_name"))
                    openDeviceDocumentAction.putExtra("SERVICE_TYPE", "SERVICE_NON_NATIVE_DOCUMENT")
                    openDeviceDocumentAction.putExtra("DOCUMENT_TYPE", "NON_NATIVE")
                    openDeviceDocumentAction.putExtra("device_docs_path_uri", activity.intent.getStringExtra("FILE_PATH"))
                    if(activity.intent.getStringExtra("device_docs_uri")!=null)
                    openDeviceDocumentAction.putExtra("device_docs_uri", activity.intent.getStringExtra("device_docs_uri"))
                    openDeviceDocumentAction.putExtra("RESOURCE_ID",activity.intent.getStringExtra("RESOURCE_ID"))
                    activity.startActivity(openDeviceDocumentAction)
                    // Finishing right after startActivity means only the newly started instance
                    // stays open.
                    activity.finish()
                }
                // Logged in both branches, and the overflow menu is closed either way.
                JanalyticsEventUtil.addEvent("OFFLINE_APPBARMENU_EDIT", "zsandroid_offline")
                overflowMenu?.dismiss()
            }
        }
    }
    override fun onNetworkConnected() {

    }
}
