/*
 * Presents a wiki callout. The constructors cast the generic callout to WikiCallout and, when one
 * is given, the result view model to WikiResultViewModel, throwing ClassCastException for any
 * other type. Most getters look up the view model first and fall back to the callout when there is
 * no view model or its value is null. time and detailedTime take the same raw time string, parse
 * it to a Long and format it in two different ways. The page name serves as the title, no actions
 * are offered, and deep linking, the detail fragment, the email and the mobile number are always
 * empty.
 */
package com.zoho.searchsdk.viewmodel.callout

import android.net.Uri
import androidx.fragment.app.Fragment
import com.zoho.search.android.client.model.callout.AbstractCalloutResult
import com.zoho.search.android.client.model.callout.WikiCallout
import com.zoho.searchsdk.util.DateFormatter
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel
import com.zoho.searchsdk.viewmodel.search.WikiResultViewModel
import contactactions.CalloutAction

/**
 * @suppress
 */
class WikiCalloutViewModel : CalloutViewModel {
    private var wikiCallout: WikiCallout

    ///result view model
    private var wikiResultViewModel: WikiResultViewModel? = null

    ///needed for initialize superClass
    constructor(abstractCalloutResult: AbstractCalloutResult) : super(abstractCalloutResult) {
        wikiCallout = abstractCalloutResult as WikiCallout
    }

    ///For initialize WikiCalloutView Model
    constructor(abstractCalloutResult: AbstractCalloutResult, resultViewModel: SearchResultViewModel) : super(abstractCalloutResult, resultViewModel) {
        wikiCallout = abstractCalloutResult as WikiCallout
        wikiResultViewModel = resultViewModel as WikiResultViewModel
    }

    override val deepLinkingURI: Uri?
        get() = null

    override val emailID: String?
        get() = null
    override val mobileNumber: String?
        get() = null

    val author: String?
        get() {
            var author: String? = null
            if (wikiResultViewModel != null)
                author = wikiResultViewModel?.author
            if (author == null) author = wikiCallout.author
            return author
        }

    /**
     * Breaks the fallback pattern: when a result view model is present, its authorZUID is returned
     * even if it is null. The callout is read only when there is no view model.
     */
    val authorZUID: Long?
        get() {
            var authorZUID: Long? = null
            if (wikiResultViewModel != null)
                authorZUID = wikiResultViewModel?.authorZUID
            else authorZUID = wikiCallout.authorZUID
            return authorZUID
        }

    override val isDeepLinkingSupported: Boolean
        get() = false

    /**
     * Gets the raw time from the view model or, failing that, from the callout, then parses it
     * with toLong. This throws NullPointerException if both sources are null and
     * NumberFormatException if the string is not a whole number.
     */
    val time: String?
        get() {
            var time: String? = null
            if (wikiResultViewModel != null)
                time = wikiResultViewModel?.time
            if (time == null) time = wikiCallout.time

            return DateFormatter.formatSmartDate(time!!.toLong())
        }

    /**
     * Uses the same source and has the same failure cases as time, but passes the value to
     * formatDateFromMillis, so the string is read as epoch milliseconds.
     */
    val detailedTime: String?
        get() {
            var time: String? = null
            if (wikiResultViewModel != null)
                time = wikiResultViewModel?.time
            if (time == null) time = wikiCallout.time
            return DateFormatter.formatDateFromMillis(time!!.toLong())
        }

    val authorDisplayName: String?
        get() {
            var authorDisplayName: String? = null
            if (wikiResultViewModel != null)
                authorDisplayName = wikiResultViewModel?.authorDisplayName
            if (authorDisplayName == null) authorDisplayName = wikiCallout.authorDisplayName
            return authorDisplayName
        }

    val type: String?
        get() {
            var type: String? = null
            if (wikiResultViewModel != null)
                type = wikiResultViewModel?.type
            if (type == null) type = wikiCallout.type
            return type
        }

    val wiki_category_id: String?
        get() {
            var wiki_category_id: String? = null
            if (wikiResultViewModel != null)
                wiki_category_id = wikiResultViewModel?.wiki_category_id
            if (wiki_category_id == null) wiki_category_id = wikiCallout.wiki_category_id
            return wiki_category_id
        }

    val wiki_id: String?
        get() {
            var wiki_id: String? = null
            if (wikiResultViewModel != null)
                wiki_id = wikiResultViewModel?.wiki_id
            if (wiki_id == null) wiki_id = wikiCallout.wiki_id
            return wiki_id
        }

    /**
     * Read only from the callout; the result view model is never consulted, even when one is
     * present.
     */
    val workSpaceName: String?
        get() = wikiCallout.workSpaceName

    val page: String?
        get() {
            var page: String? = null
            if (wikiResultViewModel != null)
                page = wikiResultViewModel?.page
            if (page == null) page = wikiCallout.page
            return page
        }

    /**
     * Repeats the page lookup, so the title is always the same string that page returns.
     */
    override val title: String?
        get() {
            var page: String? = null
            if (wikiResultViewModel != null)
                page = wikiResultViewModel?.page
            if (page == null) page = wikiCallout.page
            return page
        }

    /**
     * Returns a new empty list on each read, so a wiki callout offers no actions.
     */
    override val actionList: List<CalloutAction>
        get() = ArrayList()

    val page_id: String?
        get() {
            var page_id: String? = null
            if (wikiResultViewModel != null)
                page_id = wikiResultViewModel?.page_id
            if (page_id == null) page_id = wikiCallout.page_id
            return page_id
        }

    /**
     * Like workSpaceName, this reads only the callout, whether or not a result view model exists.
     */
    val content: String?
        get() = wikiCallout.content

    override val detailFragment: Fragment?
        get() = null
}
