/*
 * Presents a Creator app callout as a view model: the cast CreatorCallout supplies the app, owner,
 * link, scope and time values, and the deep link is built from the owner and link names. It offers
 * no phone, email or detail screen, and its only action opens the parent app.
 */
package com.zoho.searchsdk.viewmodel.callout

import android.net.Uri
import androidx.fragment.app.Fragment
import com.zoho.search.android.client.model.callout.AbstractCalloutResult
import com.zoho.search.android.client.model.callout.CreatorCallout
import com.zoho.searchsdk.util.DateFormatter
import contactactions.CalloutAction
import contactactions.CalloutActions

internal class CreatorCalloutViewModel : CalloutViewModel {
    private lateinit var creatorCallout: CreatorCallout

    /**
     * Throws ClassCastException when the result is not a CreatorCallout.
     */
    constructor(abstractCalloutResult: AbstractCalloutResult) : super(abstractCalloutResult) {
        creatorCallout = abstractCalloutResult as CreatorCallout;
    }

    fun getScopeName(): String? {
        return creatorCallout.scopeName
    }

    override val mobileNumber: String? get() {
        return null
    }

    override val emailID: String? get() {
        return null
    }

    fun getAppName(): String? {
        return creatorCallout.appName
    }

    /**
     * Returns the same value as getAppName.
     */
    override val title: String? get() {
        return creatorCallout.appName
    }

    override val deepLinkingURI: Uri get() {
        val path = "/${getOwnerName()}"
        val link = "/"+getLinkName()
        return Uri.parse("zohocreator://creator.zoho.com$path$link")
    }

    fun getOwnerName(): String {
        return creatorCallout.ownerName
    }

    fun getLinkName(): String {
        return creatorCallout.linkName
    }

    override val detailFragment: Fragment? get() {
        return null
    }

    override val actionList: MutableList<CalloutAction> get() {
        val list = ArrayList<CalloutAction>()
        list.add(CalloutActions.OPEN_IN_PARENT_APP)
        return  list
    }

    override val isDeepLinkingSupported: Boolean get() {
        return true
    }

    fun getCategory(): Int {
        return creatorCallout.category
    }

    fun getZuid(): Long {
        return creatorCallout.zuid
    }

    fun  getAppId():String?{
        return creatorCallout.entityID
    }


    /**
     * Formats the callout's raw time through DateFormatter.formatSmartDate on each call.
     */
    fun getTime():String{
        return DateFormatter.formatSmartDate(creatorCallout.time);
    }
}
