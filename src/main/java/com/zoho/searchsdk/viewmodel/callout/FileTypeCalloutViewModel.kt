/*
 * Presents a file-type search callout by answering each file attribute from an attached
 * FileTypeResultViewModel when one was passed in, and from the FileTypeCallout model otherwise.
 * The constructor chosen decides which applies: the one-argument constructor leaves the result
 * view model null, so the attribute getters then read only the callout. Subclasses must supply the
 * action list and deep-link URI. The email, mobile number and detail fragment are fixed to null. A
 * helper maps icon type names to drawable resources.
 */
package com.zoho.searchsdk.viewmodel.callout

import android.net.Uri
import androidx.fragment.app.Fragment
import com.zoho.search.android.client.model.callout.AbstractCalloutResult
import com.zoho.search.android.client.model.callout.FileTypeCallout
import com.zoho.searchsdk.util.DateFormatter
import com.zoho.searchsdk.viewmodel.search.FileTypeResultViewModel
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel
import contactactions.CalloutAction
import app.prefs.DrawableRes as Drawables
import java.util.Locale

abstract class FileTypeCalloutViewModel : CalloutViewModel {

    private val fileTypeCallout: FileTypeCallout
    private var fileTypeResultViewModel: FileTypeResultViewModel? = null

    constructor(abstractCalloutResult: AbstractCalloutResult) : super(abstractCalloutResult) {
        // The cast throws ClassCastException unless the result is a FileTypeCallout. The field is
        // a val, so each constructor must assign it.
        this.fileTypeCallout = abstractCalloutResult as FileTypeCallout
    }

    constructor(abstractCalloutResult: AbstractCalloutResult, resultViewModel: SearchResultViewModel) : super(abstractCalloutResult, resultViewModel) {
        this.fileTypeCallout = abstractCalloutResult as FileTypeCallout
        // Both casts fail unless the arguments have the expected subtypes. Once this field is set,
        // its non-null values take precedence over the callout's in every fallback getter below.
        this.fileTypeResultViewModel = resultViewModel as FileTypeResultViewModel
    }

    abstract override val actionList: List<CalloutAction?>?

    override val isDeepLinkingSupported: Boolean get() {
        return true
    }

    val shared: Boolean
        get() = if (fileTypeResultViewModel != null) fileTypeResultViewModel!!.shared else fileTypeCallout.isShared

    val isDownloadable: Boolean
        get() = if (fileTypeResultViewModel != null) fileTypeResultViewModel!!.isDownloadable else fileTypeCallout.isDownloadable

    val isFolder: Boolean
        get() = if (fileTypeResultViewModel != null) fileTypeResultViewModel!!.isFolder else fileTypeCallout.isFolder

    val fileOwner: String?
        get() = if (fileTypeResultViewModel != null && fileTypeResultViewModel!!.fileOwner != null) fileTypeResultViewModel!!.fileOwner!! else fileTypeCallout.owner

    val resourceId: String?
        get() = if (fileTypeResultViewModel != null && fileTypeResultViewModel!!.resourceId != null) fileTypeResultViewModel!!.resourceId!! else fileTypeCallout.resourceid

    val fileID: String?
        get() = if (fileTypeResultViewModel != null && fileTypeResultViewModel!!.fileID != null) fileTypeResultViewModel!!.fileID!! else fileTypeCallout.fileID

    val libraryId: String?
        get() = if (fileTypeResultViewModel != null && fileTypeResultViewModel!!.libraryID != null) fileTypeResultViewModel!!.libraryID!! else fileTypeCallout.libraryID

    abstract override val deepLinkingURI: Uri?

    override val detailFragment: Fragment? get() {
        return null
    }

    override val emailID: String? get() {
        return null
    }

    override val mobileNumber: String? get() {
        return null
    }

    override val title: String? get() {
        return if (fileTypeResultViewModel != null && fileTypeResultViewModel!!.title != null) fileTypeResultViewModel!!.title!! else fileTypeCallout.title
    }

    val objectId: String?
        get() = if (fileTypeResultViewModel != null && fileTypeResultViewModel!!.objectId != null) fileTypeResultViewModel!!.objectId!! else fileTypeCallout.entityID

    fun gettime(): String? {
        return if (fileTypeResultViewModel != null && fileTypeResultViewModel!!.gettime() != null) fileTypeResultViewModel!!.gettime()!! else fileTypeCallout.time
    }

    val docService: String?
        get() = if (fileTypeResultViewModel != null && fileTypeResultViewModel!!.docService != null) fileTypeResultViewModel!!.docService!! else fileTypeCallout.service

    val type: String?
        get() = if (fileTypeResultViewModel != null && fileTypeResultViewModel!!.type != null) fileTypeResultViewModel!!.type!! else fileTypeCallout.type

    val lastModifiedTime: String?
        get() {
            // The value starts as an empty string, so with no view model and an empty callout time
            // the getter returns "" rather than null.
            var time: String? = ""
            if (fileTypeResultViewModel != null) {
                // Unlike the other getters, a null from the view model is returned as it is, with
                // no fallback to the callout's time.
                time = fileTypeResultViewModel!!.lastModifiedTime
            } else if (!fileTypeCallout.time.isEmpty()) {
                // The callout time is parsed with toLong, so non-numeric text throws
                // NumberFormatException before DateFormatter.formatSmartDate is reached.
                time = DateFormatter.formatSmartDate(fileTypeCallout.time.toLong())
            }
            return time
        }

    val connectorId: String?
        get() = if (fileTypeResultViewModel != null && fileTypeResultViewModel!!.portalID != null) fileTypeResultViewModel!!.portalID!! else fileTypeCallout.portalID

    val driveId: String?
        get() = if (fileTypeResultViewModel != null && fileTypeResultViewModel!!.driveId != null) fileTypeResultViewModel!!.driveId!! else fileTypeCallout.driveId

    val creatorZUID: String
        get() {
            var id: String? = null
            if (fileTypeResultViewModel != null) {
                id = fileTypeResultViewModel!!.creatorZUID
            }
            // The elvis operator gives the same precedence as the other getters: the view model's
            // value wins unless it is null or no view model exists.
            return id ?: fileTypeCallout.creatorZUID
        }

    val libraryID: String?
        get() = if (fileTypeResultViewModel != null && fileTypeResultViewModel!!.libraryID != null) fileTypeResultViewModel!!.libraryID!! else fileTypeCallout.libraryID

    val fileExtension: String?
        get() = if (fileTypeResultViewModel != null && fileTypeResultViewModel!!.fileExtension != null) fileTypeResultViewModel!!.fileExtension!! else fileTypeCallout.fileExtension

    val fileType: String?
        get() = if (fileTypeResultViewModel != null && fileTypeResultViewModel!!.fileType != null) fileTypeResultViewModel!!.fileType!! else fileTypeCallout.fileType

    val fileTypeForIcon: String?
        get() = if (fileTypeResultViewModel != null && fileTypeResultViewModel!!.fileTypeForIcon != null) fileTypeResultViewModel!!.fileTypeForIcon!! else fileTypeCallout.fileTypeForIcon

    fun getImageDrawable(iconType: String): Int {
        // The name is lowercased with the default locale, so matching ignores case. For example,
        // "PDF" yields the pdf drawable. Any unmatched name, including an empty string, falls to
        // the unknown icon. Note that "zslides" and "show" map to the presentation icon, while
        // "presentation" and "power" map to the powerpoint icon.
        when (iconType.lowercase(Locale.getDefault())) {
            "writer", "docs", "zwriter", "word" -> return Drawables.searchsdk_docs_word
            "spreadsheet", "xl", "sheet", "zsheet" -> return Drawables.searchsdk_docs_excel
            "zslides", "show" -> return Drawables.searchsdk_docs_presentation
            "presentation", "power" -> return Drawables.searchsdk_docs_powerpoint
            "pdf" -> return Drawables.searchsdk_docs_pdf
            "txt", "text" -> return Drawables.searchsdk_docs_text
            "html" -> return Drawables.searchsdk_docs_code
            "audio", "music" -> return Drawables.searchsdk_docs_music
            "video" -> return Drawables.searchsdk_docs_video
            "image", "img" -> return Drawables.searchsdk_docs_image
            "zip" -> return Drawables.searchsdk_docs_zip
            "folder", "explorer" -> return Drawables.searchsdk_docs_folder
            else -> return Drawables.searchsdk_docs_unknown
        }
    }

    fun getpath(): String? {
        // The path uses the same precedence: it comes from the view model's getpath when that is
        // non-null, otherwise from the callout's path.
        return if (fileTypeResultViewModel != null && fileTypeResultViewModel!!.getpath() != null) fileTypeResultViewModel!!.getpath()!! else fileTypeCallout.path
    }

    val teamID: String?
        get() = if (fileTypeResultViewModel != null && fileTypeResultViewModel!!.teamID != null) fileTypeResultViewModel!!.teamID!! else fileTypeCallout.teamID

    val mimeType: String?
        get() = if (fileTypeResultViewModel != null && fileTypeResultViewModel!!.mimeType != null) fileTypeResultViewModel!!.mimeType!! else fileTypeCallout.mimeType

}
