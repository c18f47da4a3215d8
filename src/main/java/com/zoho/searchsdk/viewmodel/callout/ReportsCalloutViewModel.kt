/*
 * Presents a reports callout result as display values for a callout screen. When a
 * ReportsResultViewModel was supplied, its fields are preferred, with the ReportsCallout as the
 * fallback. It builds a standalone deep link from the entity ID and offers only the
 * open-in-parent-app action.
 */
package com.zoho.searchsdk.viewmodel.callout

import android.net.Uri
import androidx.fragment.app.Fragment
import com.zoho.search.android.client.model.callout.AbstractCalloutResult
import com.zoho.search.android.client.model.callout.ReportsCallout
import com.zoho.search.android.client.model.search.results.ReportsResult
import com.zoho.searchsdk.util.DateFormatter
import com.zoho.searchsdk.viewmodel.search.ReportsResultViewModel
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel
import contactactions.CalloutAction
import contactactions.CalloutActions
import app.prefs.SearchSdk
import app.prefs.StringRes

class ReportsCalloutViewModel : CalloutViewModel {

    /**
     * Set only by the two-argument constructor. The cast there throws ClassCastException for any
     * other SearchResultViewModel subtype.
     */
    private var reportsResultViewModel : ReportsResultViewModel? = null
    /**
     * The same object handed to the superclass, viewed as a ReportsCallout. Each constructor's
     * cast throws ClassCastException for other callout types.
     */
    private val reportsCallout : ReportsCallout

    constructor(abstractCalloutResult: AbstractCalloutResult) : super (abstractCalloutResult) {
        this.reportsCallout = abstractCalloutResult as ReportsCallout
    }

    constructor(abstractCalloutResult: AbstractCalloutResult, resultViewModel: SearchResultViewModel) :
            super (abstractCalloutResult, resultViewModel) {
        this.reportsCallout = abstractCalloutResult as ReportsCallout
        this.reportsResultViewModel = resultViewModel as ReportsResultViewModel?
    }

    val viewType: ReportsResult.ReportsViewType?
        get() {
            if (reportsResultViewModel != null) {
                val viewType = reportsResultViewModel!!.viewType
                if (viewType != null) {
                    return viewType
                }
            }
            return reportsCallout.viewType
        }

    val viewName: String?
        get() {
            if (reportsResultViewModel != null) {
                val viewName = reportsResultViewModel!!.viewName
                if (viewName != null) {
                    return viewName
                }
            }
            return reportsCallout.viewName
        }

    /**
     * The title is the view name, looked up in the same order as viewName.
     */
    override val title: String? get() {
        if (reportsResultViewModel != null) {
            val viewName = reportsResultViewModel!!.viewName
            if (viewName != null) {
                return viewName
            }
        }
        return reportsCallout.viewName
    }

    /**
     * A non-null time from the result view model wins. Otherwise the callout's lastModifiedTime is
     * formatted with DateFormatter.formatSmartDate.
     */
    val time: String?
        get() {
            if (reportsResultViewModel != null) {
                val time = reportsResultViewModel!!.time
                if (time != null) {
                    return time
                }
            }
            return DateFormatter.formatSmartDate(reportsCallout.lastModifiedTime)
        }

    /**
     * With a result view model, its modifier name is used, and null comes back when it has none.
     * Without one, the callout's modifierZUID must be non-null. It is compared with the signed-in
     * ZUID from SearchSdk, and a match (other than -1) yields the localized owner-is-me label
     * instead of the stored name.
     */
    val modifierName: String?
        get() {
            if (reportsResultViewModel != null) {
                val modifierName = reportsResultViewModel!!.modifierName
                if (modifierName != null) {
                    return modifierName
                }
            } else {
                val currentUserZUID: Long = reportsCallout.modifierZUID!!
                return if (currentUserZUID != -1L && (SearchSdk.getZuid() != null && currentUserZUID == SearchSdk.getZuid()!!.toLong())) {
                    SearchSdk.getContext().getString(StringRes.searchsdk_search_results_chat_owner_me)
                } else {
                    reportsCallout.modifierName
                }
            }
            return null
        }

    /**
     * Resolves the fixed base host through SearchSdk.resolveUrl, then appends the data-sheet view
     * path with OBJID set to entityID and STANDALONE=true. The result view model is never
     * consulted here.
     */
    override val deepLinkingURI: Uri?
        get() {
            val baseUrl: String = SearchSdk.resolveUrl("https://analytics.zoho.com")
            return Uri.parse(
                """${baseUrl}/ZDBDataSheetView.cc?${"OBJID=" + entityID}&STANDALONE=true"""
            )
        }

    override val isDeepLinkingSupported: Boolean
        get() = true

    override val detailFragment: Fragment? get() {
        return null
    }

    override val emailID: String?
        get() {
            return null
        }

    override val mobileNumber: String?
        get() {
            return null
        }

    /**
     * Always contains a single entry, OPEN_IN_PARENT_APP.
     */
    override val actionList: List<CalloutAction?>? get() {
        val calloutActions: MutableList<CalloutAction?> = ArrayList()
        calloutActions.add(CalloutActions.OPEN_IN_PARENT_APP)
        return calloutActions
    }


}
