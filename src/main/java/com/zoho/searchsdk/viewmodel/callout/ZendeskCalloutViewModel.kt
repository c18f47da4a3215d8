/*
 * Wraps a ZendeskCallout as the display model for a search callout, optionally backed by a
 * ZendeskResultViewModel. When the two-argument constructor supplies that view model, most getters
 * read from it first and fall back to the callout data only when it yields null. With the
 * one-argument constructor, they read from the callout alone. The module type decides the
 * formatting: tickets show a "#id subject" title and the requester as subtitle, while users show
 * their name and email. The action list is built from module type, email validity and SearchSdk
 * flags, using deepLinkingURI for its copy and share entries.
 */
package com.zoho.searchsdk.viewmodel.callout

import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan

import androidx.fragment.app.Fragment

import com.zoho.search.android.client.model.callout.AbstractCalloutResult
import com.zoho.search.android.client.model.callout.UserInteraction
import com.zoho.search.android.client.model.callout.ZendeskCallout
import com.zoho.search.android.client.model.search.results.ZendeskResult
import com.zoho.searchsdk.util.StringUtils
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel
import com.zoho.searchsdk.viewmodel.search.ZendeskResultViewModel

import app.prefs.SearchSdk

import contactactions.CalloutAction
import contactactions.CalloutActions

class ZendeskCalloutViewModel : BaseSearchResultViewModel {
    override val emailID: String?
        get() = zendeskCallout.email
    override val isDeepLinkingSupported: Boolean
        get() = true
    /**
     * Assigned in both constructors by casting the incoming result, so passing any other
     * AbstractCalloutResult subtype throws ClassCastException at construction.
     */
    private val zendeskCallout: ZendeskCallout
    private var isSubTitlePhone = false
    /**
     * Stays null with the one-argument constructor; whether it is set decides if the getters below
     * delegate to it or read zendeskCallout.
     */
    private var zendeskResultViewModel: ZendeskResultViewModel? = null
    override val detailFragment: Fragment?
        get() = null
    override val deepLinkingURI: Uri?
        get() = zendeskResultViewModel?.deepLinkingURI ?: Uri.parse(zendeskCallout.url)

    override val title: String?
        get() = if (zendeskResultViewModel != null) zendeskResultViewModel?.title else zendeskTitle.toString()

    override val mobileNumber: String?
        get() = null
    val userInteractions: List<UserInteraction>?
        get() = zendeskCallout.getUserInteractions()
    val photo: String?
        get() = zendeskResultViewModel?.photo ?: zendeskCallout.getPhoto()
    val active: Boolean?
        get() = zendeskResultViewModel?.active ?: zendeskCallout.getActive()
    val updatedTime: String?
        get() = zendeskResultViewModel?.updatedTime ?: zendeskCallout.getUpdatedTime()
    val zendeskTitle: SpannableStringBuilder
        get() {
            val builder = SpannableStringBuilder()
            if (zendeskCallout.getZendeskModuleType() == ZendeskResult.ZendeskModuleType.TICKET) {
                builder.append("#" + zendeskCallout.getId() + " " + zendeskCallout.getSubject())
                val id = zendeskCallout.getId()
                if (id != null) {
                    // The +1 covers the leading '#': for id "123" and subject "Login" the text is
                    // "#123 Login" and the span 0..4 bolds "#123". With a null id no bold span is
                    // applied.
                    val spanEnd: Int = id.length + 1
                    builder.setSpan(StyleSpan(Typeface.BOLD), 0, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            } else if (zendeskCallout.getZendeskModuleType() == ZendeskResult.ZendeskModuleType.USER) {
                // Module types other than TICKET and USER leave the builder empty.
                builder.append(zendeskCallout.getName())
            }
            return builder
        }
    val priority: String?
        get() = zendeskResultViewModel?.priority ?: zendeskCallout.getPriority()
    val status: String?
        get() = zendeskResultViewModel?.status ?: zendeskCallout.getStatus()
    val subTitle: String?
        get() {
            // A present view model's subtitle is returned even when null, with no fallback to the
            // callout fields.
            if (zendeskResultViewModel != null) return zendeskResultViewModel?.subTitle
            if (zendeskCallout.getZendeskModuleType() == ZendeskResult.ZendeskModuleType.TICKET) {
                return zendeskCallout.getRequesterName()
            } else if (zendeskCallout.getZendeskModuleType() == ZendeskResult.ZendeskModuleType.USER) {
                return zendeskCallout.getEmail()
            }
            return null
        }
    val module: ZendeskResult.ZendeskModuleType?
        get() = zendeskResultViewModel?.module ?: zendeskCallout.getZendeskModuleType()

    val requesterName: String?
        get() = zendeskResultViewModel?.requesterName ?: zendeskCallout.getRequesterName()
    val organizationName: String?
        get() = zendeskResultViewModel?.organizationName ?: zendeskCallout.getOrganizationName()
    val assigneeName: String?
        get() = zendeskResultViewModel?.assigneeName ?: zendeskCallout.getAssigneeName()
    val customStatus: String?
        get() = zendeskResultViewModel?.customStatus ?: zendeskCallout.getCustomStatus()
    val role: String?
        get() = zendeskResultViewModel?.role ?: zendeskCallout.getRole()

    var previewURL: String?
        get() = zendeskCallout.getPreviewURL()
        set(previewURL) {
            // Writes through to the wrapped callout object rather than storing a copy in this view
            // model.
            zendeskCallout.setPreviewURL(previewURL)
        }

    constructor(abstractCalloutResult: AbstractCalloutResult) : super(abstractCalloutResult) {
        zendeskCallout = abstractCalloutResult as ZendeskCallout
    }

    constructor(
        abstractCalloutResult: AbstractCalloutResult,
        resultViewModel: SearchResultViewModel
    ) : super(abstractCalloutResult, resultViewModel) {
        zendeskCallout = abstractCalloutResult as ZendeskCallout
        // Also casts the view model, so a non-Zendesk SearchResultViewModel throws here.
        zendeskResultViewModel = resultViewModel as ZendeskResultViewModel
    }

    override val actionList: List<CalloutAction>
        get() {
            val actionList: MutableList<CalloutAction> = ArrayList()
            // When the view model exists, its list is returned as is and the freshly created list
            // is discarded.
            if (zendeskResultViewModel != null) return zendeskResultViewModel!!.actionList
            actionList.add(CalloutActions.OPEN_IN_BROWSER)
            if (zendeskCallout.getZendeskModuleType() === ZendeskResult.ZendeskModuleType.USER && StringUtils.isValidEmail(zendeskCallout.getEmail())) {
                actionList.add(CalloutActions.SEND_MAIL)
            }
            // Because the early return above covers the view model case, deepLinkingURI here
            // always comes from parsing the callout's url.
            if (SearchSdk.isCopyUrlEnabled()) {
                actionList.add(
                    CalloutActions.getCopyUrlObject(
                        deepLinkingURI.toString()
                    )
                )
            }
            if (SearchSdk.isShareEnabled()) {
                actionList.add(
                    CalloutActions.getShareTextActionObject(
                        deepLinkingURI.toString()
                    )
                )
            }
            // Resulting order: open in browser, then mail (users with a valid email only), then
            // copy URL and share if enabled.
            return actionList
        }
}
