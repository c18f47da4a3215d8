/*
 * Presents a website knowledge-base callout. The constructors cast the generic callout to
 * WebsiteKBCallout and, when one is given, the result view model to WebsiteResultViewModel,
 * throwing ClassCastException for any other type. Most getters prefer the result view model's
 * value and fall back to the callout when there is no view model or it returns null. browserUrl
 * supplies the link for both the copy and the share actions. Deep linking, the detail fragment,
 * the email and the mobile number are always empty.
 */
package com.zoho.searchsdk.viewmodel.callout

import android.net.Uri
import androidx.fragment.app.Fragment
import com.zoho.search.android.client.model.callout.AbstractCalloutResult
import com.zoho.search.android.client.model.callout.WebsiteKBCallout
import com.zoho.search.android.client.model.search.metadata.WebsiteMetaData
import com.zoho.searchsdk.util.StringUtils
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel
import com.zoho.searchsdk.viewmodel.search.WebsiteResultViewModel
import contactactions.CalloutAction
import contactactions.CalloutActions

/**
 * @suppress
 *
 */
class WebsiteCalloutViewModel : CalloutViewModel {
    private var websiteKBCallout: WebsiteKBCallout

    ///Result View Model
    private var websiteResultViewModel: WebsiteResultViewModel? = null

    ///Needed to initialize super class
    constructor(abstractCalloutResult: AbstractCalloutResult) : super(abstractCalloutResult) {
        websiteKBCallout = abstractCalloutResult as WebsiteKBCallout
    }

    ///For initialize Web result view model
    constructor(abstractCalloutResult: AbstractCalloutResult, resultViewModel: SearchResultViewModel) : super(abstractCalloutResult, resultViewModel) {
        websiteKBCallout = abstractCalloutResult as WebsiteKBCallout
        websiteResultViewModel = resultViewModel as WebsiteResultViewModel
    }

    override val deepLinkingURI: Uri?
        get() = null

    override val isDeepLinkingSupported: Boolean
        get() = false

    override val title: String?
        get() {
            var title: String? = null
            if (websiteResultViewModel != null)
                title = websiteResultViewModel?.title
            if (title == null) title = websiteKBCallout.title
            return title
        }

    override val emailID: String?
        get() = null

    override val detailFragment: Fragment?
        get() = null

    override val mobileNumber: String?
        get() = null

    /**
     * Returns a non-null path because it falls back to the callout's path; the last branch of
     * browserUrl appends this value.
     */
    val path: String
        get() {
            var path: String? = null
            if (websiteResultViewModel != null)
                path = websiteResultViewModel?.path
            return path ?: websiteKBCallout.path
        }


    fun getOpeningURL(): String? {
        return websiteKBCallout.openingURL
    }

    fun getRenderingDomain(): String? {
        return websiteKBCallout.renderingDomain
    }

    fun getAnswer(): String? {
        return websiteKBCallout.answer
    }

    fun getResultServiceName(): String? {
        var resultServiceName: String? = null
        if (websiteResultViewModel != null)
            resultServiceName = websiteResultViewModel?.resultServiceName
        if (resultServiceName == null) {
            resultServiceName = websiteKBCallout.resultServiceName
        }
        return resultServiceName
    }

    val articleID: String?
        get() {
            var articleId: String? = null
            if (websiteResultViewModel != null)
                articleId = websiteResultViewModel?.articleID
            if (articleId == null) articleId = websiteKBCallout.articleID
            return articleId
        }

    /**
     * Both actions take browserUrl, which is computed again on each call. A !! throws
     * NullPointerException if a factory returns null.
     */
    override val actionList: List<CalloutAction>
        get() {
            val actionList: MutableList<CalloutAction> = ArrayList()
            actionList.add(CalloutActions.getCopyUrlObject(browserUrl)!!)
            actionList.add(CalloutActions.getShareTextActionObject(browserUrl)!!)
            return actionList
        }

    val summary: String?
        get() {
            var summaryText: String? = null
            if (websiteResultViewModel != null)
                summaryText = websiteResultViewModel?.summary
            if (summaryText == null) summaryText = websiteKBCallout.summary
            return summaryText
        }

    /**
     * browserUrl does not call this method: it checks only the callout's videoURL, so a video URL
     * that comes from the result view model alone never takes part in that choice.
     */
    fun getVideoURL(): String? {
        var videoUrl: String? = null
        if (websiteResultViewModel != null)
            videoUrl = websiteResultViewModel?.videoURL
        if (videoUrl == null) videoUrl = websiteKBCallout.videoURL
        return videoUrl
    }

    val browserUrl: String?
        get() {
            if (websiteResultViewModel != null) {
                return websiteResultViewModel?.browserUrl
            }
            if (StringUtils.isNotEmpty(websiteKBCallout.videoURL)) {
                return websiteKBCallout.videoURL
            }
            val metaData: WebsiteMetaData = websiteKBCallout.websiteMetaData
            return "https://" + metaData.openingDomain + path
        }

}
