/*
 * Adapts a callout result cast to EverNoteCallOut for display, optionally paired with an
 * EverNoteResultViewModel. Most fields take the view model's value first and fall back to the
 * callout's value when it is absent or null. Deep linking is always reported as supported. The
 * action list is always built here from deepLinkingURI, so the same URI feeds opening, copying and
 * sharing.
 */
package com.zoho.searchsdk.viewmodel.callout

import android.net.Uri

import com.zoho.search.android.client.model.callout.AbstractCalloutResult
import com.zoho.search.android.client.model.callout.EverNoteCallOut
import com.zoho.searchsdk.viewmodel.search.EverNoteResultViewModel
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel

import contactactions.CalloutAction
import contactactions.CalloutActions

class EverNoteCalloutViewModel : FileTypeCalloutViewModel {

    private lateinit var everNoteCallout : EverNoteCallOut
    private var everNoteResultViewModel : EverNoteResultViewModel? = null

    constructor(abstractCalloutResult: AbstractCalloutResult) : super(abstractCalloutResult) {
        everNoteCallout = abstractCalloutResult as EverNoteCallOut
    }

    constructor(abstractCalloutResult: AbstractCalloutResult,resultViewModel: SearchResultViewModel) : super(abstractCalloutResult, resultViewModel) {
        everNoteCallout = abstractCalloutResult as EverNoteCallOut
        everNoteResultViewModel = resultViewModel as EverNoteResultViewModel
    }

    val author : String? get() = everNoteResultViewModel?.author ?: everNoteCallout.author

    val createdDate : String? get() = everNoteResultViewModel?.createdDate ?: everNoteCallout.createdDate

    /**
     * The view model's URI is preferred, and the callout's URL string is parsed only as the
     * fallback.
     */
    override val deepLinkingURI: Uri
        get() {
            return everNoteResultViewModel?.deepLinkingURI ?: Uri.parse(everNoteCallout.deepLinkingUrl)
        }

    /**
     * This is the raw callout string, which can differ from deepLinkingURI when a view model
     * supplies its own URI.
     */
    val deepLinkingUrl: String?
        get() = everNoteCallout.deepLinkingUrl

    /**
     * The view model side of this fallback is its lastLastModifiedDate property.
     */
    val lastmodifiedDate : String? get() = everNoteResultViewModel?.lastLastModifiedDate ?: everNoteCallout.lastmodifiedDate

    /**
     * Unlike the other callouts, this never copies the view model's action list. Because the copy
     * and share actions stringify deepLinkingURI, they carry the view model's URI whenever one is
     * present.
     */
    override val actionList: MutableList<CalloutAction>
        get() {
            var actionList = mutableListOf<CalloutAction>()
            actionList.add(CalloutActions.OPEN_IN_PARENT_APP)
            actionList.add(CalloutActions.getCopyUrlObject(deepLinkingURI.toString()))
            actionList.add(CalloutActions.getShareTextActionObject(deepLinkingURI.toString()))
            return actionList
        }

    override val isDeepLinkingSupported: Boolean
        get() {
            return true
        }

    val name : String? get() = everNoteResultViewModel?.name ?: everNoteCallout.name

    val nbId : String? get() = everNoteResultViewModel?.nbId ?: everNoteCallout.nbId

    val nbName : String? get() = everNoteResultViewModel?.nbName ?: everNoteCallout.nbName

    val previewURL: String?
        get() {
            return everNoteCallout.previewURL
        }


    val status: String?
        get() {
            return everNoteCallout.status
        }

    /**
     * The title comes only from the callout's nbName and ignores both the view model and the name
     * field.
     */
    override val title: String?
        get() = everNoteCallout.nbName
}
