package com.zoho.searchsdk.viewmodel.callout

import android.net.Uri
import androidx.fragment.app.Fragment
import com.zoho.search.android.client.model.callout.AbstractCalloutResult
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel
import contactactions.CalloutAction

/**
 * @suppress
 */
abstract class CalloutViewModel {

    /**
     * Set only by the two-argument constructor. When present, its values take precedence over the
     * callout result's values in the getters below.
     */
    private var abstractCalloutResult: AbstractCalloutResult
    private var resultViewModel: SearchResultViewModel? = null

    /**
     * Initialize the callout view model
     * @param abstractCalloutResult callout result backing this view model
     */
    constructor(abstractCalloutResult: AbstractCalloutResult) {
        this.abstractCalloutResult = abstractCalloutResult
    }

    /**
     * Initialize the callout view model
     * @param abstractCalloutResult callout result backing this view model
     * @param resultViewModel result view model to get assigned
     */
    constructor(abstractCalloutResult: AbstractCalloutResult, resultViewModel: SearchResultViewModel) {
        this.abstractCalloutResult = abstractCalloutResult
        this.resultViewModel = resultViewModel
    }

    /**
     * Uses the result view model's value first. Falls back to the callout result when that model
     * is absent or returns null.
     */
    val entityID: String
        get() {
            var entityID: String? = null
            if (resultViewModel != null)
                entityID = resultViewModel?.entityID
            return entityID ?: abstractCalloutResult.entityID
        }

    /**
     * Reads portalID, with the same precedence as entityID.
     */
    val accountID: String
        get() {
            var portalID: String? = null
            if (resultViewModel != null)
                portalID = resultViewModel?.portalID
            return portalID ?: abstractCalloutResult.portalID
        }

    val serviceName: String
        get() {
            var serviceName: String? = null
            if (resultViewModel != null)
                serviceName = resultViewModel?.serviceName
            return serviceName ?: abstractCalloutResult.serviceName
        }

    abstract val emailID: String?

    abstract val actionList: List<CalloutAction?>?

    abstract val title: String?

    abstract val deepLinkingURI: Uri?

    abstract val isDeepLinkingSupported: Boolean

    abstract val detailFragment: Fragment?

    abstract val mobileNumber: String?

    /**
     * Checks whether string has not empty values using length as well
     * @param str String to be checked
     * @return true: String is neither null nor blank, else false
     */
    protected fun isNotEmpty(str: String?): Boolean {
        // Trimming drops every leading and trailing char at or below space, control chars
        // included, so "\t \n" gives false.
        return if (str == null) false
        else str.trim { it <= ' ' }.length > 0
    }

}
