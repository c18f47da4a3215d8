/*
 * Holds the call-menu state for a bound view. It runs a contact-name lookup task and turns an
 * address text into a map URI. appContext is lateinit and must be set before
 * executeLoadContactName or loadMap, or Kotlin throws UninitializedPropertyAccessException. The
 * showCallOptions setter tells data binding to refresh views bound to it.
 */
package com.zoho.sheet.android.reader.feature.callmenu

import android.content.Context
import binding.BR
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import com.zoho.sheet.android.base.ZSBaseViewModel
import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.di.ViewModelScope
import com.zoho.sheet.android.reader.task.base.TaskObserver
import com.zoho.sheet.android.reader.task.call.LoadContactNameTask
import com.zoho.sheet.android.utils.ZSLogger
import java.io.IOException
import java.util.Locale

@ViewModelScope
class CallViewModel : ZSBaseViewModel() {

    lateinit var appContext: Context
    lateinit var workbook: Workbook
    var showCallOptions: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showCallOptions)
        }

    var uri: Uri? = null
    var contactToEditUri: Uri? = null
    var phoneNumber: String? = null
    var displayValue: String? = null
    var isPermissionRequested : Boolean = false

    private val tag = CallViewModel::class.java.simpleName

    val loadContactNameTaskObserver = TaskObserver(LoadContactNameTask())

    init {
        ZSLogger.LOGD(tag, "CallViewModel")
    }

    /**
     * Supplies the lookup task with appContext and the phone number. If the observer currently has
     * no task value, nothing is prepared or dispatched.
     */
    fun executeLoadContactName(phoneNumber: String) {
        val task = loadContactNameTaskObserver.value?.prepare(object : LoadContactNameTask.LoadContactNameTaskData() {
            override fun context(): Context {
                return appContext
            }

            override val phoneNumber: String get() {
                return phoneNumber
            }
        })
        task?.dispatch()
    }

    fun loadMap(displayValue: String): Uri? {
        // Cleared first, so a failed or empty lookup returns null rather than an earlier result.
        uri = null

        val coder = Geocoder(appContext, Locale.getDefault())
        val address: List<Address>?

        try {
            // Asks only for the best single match.
            address = coder.getFromLocationName(displayValue, 1)
            if (!address.isNullOrEmpty()) {
                val location = address[0]
                val lat = location.latitude
                val lng = location.longitude
                coder.getFromLocation(lat, lng, 1)
                // A match at 12.9, 77.6 for "Main St" gives "geo:0,0?q=12.9,77.6(Main St)": a geo
                // URI that searches those coordinates and shows the text as the label.
                uri = Uri.parse("geo:0,0?q=${lat},${lng}(${displayValue})")
            }
        } catch (ex: IOException) {
            ZSLogger.LOGD(CallView::class.java.simpleName, ex.message)
        }
        return uri

    }
}
