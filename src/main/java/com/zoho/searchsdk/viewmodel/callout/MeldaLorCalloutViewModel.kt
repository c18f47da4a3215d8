/*
 * Exposes a file callout result to the UI by casting the generic callout to MeldaLorCallout and,
 * when one is given, the result view model to MeldaLorResultViewModel. documentId and creatorZuid
 * prefer the result view model's value and fall back to the callout when there is no view model or
 * it returns null, while the other file properties read straight through to the callout.
 * deepLinkingURI is built from the inherited entityID, and actionList reuses that link for its
 * copy-URL action, so both always point at the same entity.
 */
package com.zoho.searchsdk.viewmodel.callout

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.prefs.SearchSdk
import com.zoho.search.android.client.model.callout.AbstractCalloutResult
import com.zoho.search.android.client.model.callout.MeldaLorCallout
import com.zoho.search.android.client.model.callout.MeldaLorFileInfo
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel
import com.zoho.searchsdk.viewmodel.search.MeldaLorResultViewModel
import contactactions.CalloutAction
import contactactions.CalloutActions

/**
 * @suppress
 *
 */
class MeldaLorCalloutViewModel : FileTypeCalloutViewModel {

    private var meldaLorCallout: MeldaLorCallout
    private var meldaLorResultViewModel: MeldaLorResultViewModel? = null

    /**
     * Throws ClassCastException unless the callout is a MeldaLorCallout; meldaLorResultViewModel
     * stays null here, so every fallback getter reads the callout.
     */
    constructor(abstractCalloutResult: AbstractCalloutResult) : super(abstractCalloutResult) {
        this.meldaLorCallout = abstractCalloutResult as MeldaLorCallout
    }

    constructor(abstractCalloutResult: AbstractCalloutResult, resultViewModel: SearchResultViewModel) : super(abstractCalloutResult, resultViewModel) {
        this.meldaLorCallout = abstractCalloutResult as MeldaLorCallout
        // The result view model must be a MeldaLorResultViewModel, or construction throws
        // ClassCastException.
        this.meldaLorResultViewModel = resultViewModel as MeldaLorResultViewModel
    }

    /**
     * The document id comes from the result view model's entityID, not from a separate field; for
     * example, when a view model is present but its entityID is null, the callout's documentId is
     * returned.
     */
    val documentId: String?
        get() {
            var entityID: String? = null
            if (meldaLorResultViewModel != null)
                entityID = meldaLorResultViewModel?.entityID
            if (entityID == null) entityID = meldaLorCallout.documentId
            return entityID
        }

    val creatorZuid: String?
        get() {
            var creatorZUID: String? = null
            if (meldaLorResultViewModel != null)
                creatorZUID = meldaLorResultViewModel?.creatorZUID
            if (creatorZUID == null) creatorZUID = meldaLorCallout.creatorZUID
            return creatorZUID
        }


    val canLabel: Boolean
        get() = meldaLorCallout.isCanLabel

    val canDownload: Boolean
        get() {
            return meldaLorCallout.isCanDownload
        }

    val previewDataURL: String?
        get() {
            return meldaLorCallout.previewDataURL
        }

    val previewWebURL: String?
        get() {
            return meldaLorCallout.previewWebURL
        }

    val previewStatus: Int
        get() {
            return meldaLorCallout.previewStatus
        }

    val videoStreamURL: String?
        get() {
            return meldaLorCallout.videoStreamURL
        }

    /**
     * Unlike canDownload and canRename, this can be null, so callers must handle an unknown state
     * as well as true and false.
     */
    val canShare: Boolean?
        get() {
            return meldaLorCallout.canShare
        }

    val canRename: Boolean
        get() {
            return meldaLorCallout.isCanRename
        }

    val documentName: String?
        get() {
            return meldaLorCallout.documentName
        }

    val fileInfo: MeldaLorFileInfo?
        get() {
            return meldaLorCallout.meldaLorFileInfo
        }

    val nameLiveData: MutableLiveData<String>
        get() {
            return meldaLorCallout.getFileNameData()
        }

    /**
     * Joins the resolved base URL, a "/folder/" or "/file/" segment chosen by the inherited
     * isFolder, and entityID; for example, a file whose entityID is 42 yields the base followed by
     * "/file/42".
     */
    override val deepLinkingURI: Uri
        get() {
            val uri = StringBuilder().append(SearchSdk.resolveUrl("https://meldalor.zoho.com"))
                    .append(if (isFolder) "/folder/" else "/file/").append(entityID).toString()
            return Uri.parse(uri)
        }

    override val detailFragment: Fragment?
        get() = null


    /**
     * Builds a new four-item list on every read, in a fixed order: open in parent app, copy the
     * deep link, the generic action, and file info. Each !! throws NullPointerException if its
     * factory returns null.
     */
    override val actionList: List<CalloutAction>
        get() {
            val actionList = ArrayList<CalloutAction>()
            actionList.add(CalloutActions.OPEN_IN_PARENT_APP)
            actionList.add((CalloutActions.getCopyUrlObject(deepLinkingURI.toString())!!))
            actionList.add(CalloutActions.getActionObject()!!)
            actionList.add(CalloutActions.getFileInfoObject()!!)
            return actionList
        }

    fun setFav(isFav: Boolean) {
        // Needs a file info. When meldaLorFileInfo is null, the safe call gives null and !!
        // throws NullPointerException.
        meldaLorCallout.meldaLorFileInfo?.setFav(isFav)!!
    }

    /**
     * Writes the same name to both the file name and the title, so the two stay equal after a
     * rename.
     */
    fun updateNameLiveData(name: String) {
        meldaLorCallout.setFileName(name)
        meldaLorCallout.setTitle(name)
    }

    fun getSelectedLabelList(): ArrayList<String> {
        return meldaLorCallout.selectedLabelList
    }
}
