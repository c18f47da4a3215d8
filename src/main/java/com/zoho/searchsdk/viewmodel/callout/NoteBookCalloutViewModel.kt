/*
 * Presents one notebook or note search result for a callout view by wrapping a NoteBookCallout
 * and, from the two-argument constructor, a NoteBookResultViewModel. Values come from the callout,
 * with SearchSdk supplying the logged-in user and localized strings. Display text is derived with
 * fallbacks. The title falls back to lock text, the description name or an untitled string. The
 * second row falls back to the creator name, and note types map to string resource ids. Deep links
 * and cover image URLs are assembled from the callout's ids.
 */
package com.zoho.searchsdk.viewmodel.callout

import android.net.Uri
import androidx.fragment.app.Fragment
import app.prefs.SearchSdk
import app.prefs.StringRes
import com.zoho.search.android.client.model.callout.AbstractCalloutResult
import com.zoho.search.android.client.model.callout.NoteBookCallout
import com.zoho.searchsdk.util.DateFormatter
import com.zoho.searchsdk.util.StringUtils
import com.zoho.searchsdk.util.UrlHelper
import com.zoho.searchsdk.viewmodel.search.NoteBookResultViewModel
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel
import contactactions.CalloutAction
import contactactions.CalloutActions

internal class NoteBookCalloutViewModel : CalloutViewModel {

    private val noteBookCallout: NoteBookCallout
    private val noteBookCalloutViewModel: NoteBookResultViewModel?

    constructor(abstractCalloutResult: AbstractCalloutResult) : super(abstractCalloutResult) {
        // The cast throws ClassCastException unless the result is a NoteBookCallout.
        noteBookCallout = abstractCalloutResult as NoteBookCallout
        noteBookCalloutViewModel = null
    }

    constructor(abstractCalloutResult: AbstractCalloutResult, resultViewModel: SearchResultViewModel) : super(abstractCalloutResult, resultViewModel) {
        noteBookCallout = abstractCalloutResult as NoteBookCallout
        noteBookCalloutViewModel = resultViewModel as NoteBookResultViewModel
    }


    fun getNotesID(): String? {
        return noteBookCallout.notesID
    }

    fun getNotesCount(): Int {
        return noteBookCallout.notecardsCount
    }

    /**
     * Returns null in place of any string that StringUtils.isValid rejects, so callers need only a
     * null check.
     */
    fun getNotesColor(): String? {
        var notesColor: String? = null
        if (StringUtils.isValid(noteBookCallout.notesColor)) {
            notesColor = noteBookCallout.notesColor
        }
        return notesColor
    }

    fun geNoteBookName(): String? {
        return noteBookCallout.noteBookName
    }

    fun getNoteBookID(): String? {
        return noteBookCallout.noteBookID
    }

    /**
     * The callout's created time is converted to a Long and formatted with formatSmartDate;
     * getModifiedTime does the same with the modified time.
     */
    fun getCreatedTime(): String {
        return DateFormatter.formatSmartDate(noteBookCallout.getCreatedTime().toLong())
    }

    fun getModifiedTime(): String {
        return DateFormatter.formatSmartDate(noteBookCallout.getModifiedTime().toLong())
    }

    fun getNotebookModuleId(): String {
        return noteBookCallout.notebookModuleId
    }

    fun getDescription(): String? {
        return noteBookCallout.description
    }

    fun getparentId(): String {
        return noteBookCallout.parentId
    }

    /**
     * Gives the logged-in user's display name only when the creator zuid is non-empty and equals
     * SearchSdk's zuid. A note created by anyone else, or one with no creator zuid, gives an empty
     * string.
     */
    fun getCreatorName(): String {
        var creatorName = ""
        var zuid = noteBookCallout.getCreatorZuid()
        if (zuid.isNotEmpty()) {
            var loggedUserZuid = SearchSdk.getZuid()
            if (loggedUserZuid != null && loggedUserZuid.equals(zuid)) {
                creatorName = SearchSdk.getAuthUser().getDisplayName()
            }
        }
        return creatorName
    }

    /**
     * Maps the note's type string to a string resource id for its label. "note/text" and
     * "note/mixed" share the text label. An invalid or unrecognised type such as "note/video"
     * yields 0, which callers must treat as having no label.
     */
    fun getType(): Int {
        var titleId = 0
        val type = noteBookCallout.getType()
        if (StringUtils.isValid(type)) {
            titleId = when (type) {
                "note/text" -> {
                    StringRes.searchsdk_filter_notebook_notecard_type_text
                }
                "note/mixed" -> {
                    StringRes.searchsdk_filter_notebook_notecard_type_text
                }
                "note/audio" -> {
                    StringRes.searchsdk_filter_notebook_notecard_type_audio
                }
                "note/checklist" -> {
                    StringRes.searchsdk_filter_notebook_notecard_type_checklist
                }
                "note/sketch" -> {
                    StringRes.searchsdk_filter_notebook_notecard_type_sketch
                }
                "note/image" -> {
                    StringRes.searchsdk_filter_notebook_notecard_type_image
                }
                "note/contact" -> {
                    StringRes.searchsdk_filter_notebook_notecard_type_contact
                }
                "note/bookmark" -> {
                    StringRes.searchsdk_filter_notebook_notecard_type_bookmark
                }
                "note/file" -> {
                    StringRes.searchsdk_filter_notebook_notecard_type_file
                }
                else -> {
                    0
                }
            }

        }
        return titleId
    }

    /**
     * An empty nameInDescription is replaced by the untitled string from the app context.
     */
    fun getNotebookTitleFromDescription(): String {
        val title = if (noteBookCallout.nameInDescription.isEmpty()) SearchSdk.getContext().getString(StringRes.searchsdk_result_untitled_title_text) else noteBookCallout.nameInDescription
        return title
    }

    /**
     * A note counts as locked if it or its parent is locked.
     */
    fun isLocked(): Boolean {
        return noteBookCallout.locked || noteBookCallout.lockedByParent
    }

    fun getIsShared(): Boolean {
        return noteBookCallout.shared
    }

    fun getSecondRowTextForNotes(): String? {
        var secondRowText: String? = null

        // Set description and creator name as second row text.
        // If notecard is locked, set only creator name as second row text.
        if (!isLocked() && noteBookCallout.description.isNotEmpty()) {
            secondRowText = noteBookCallout.description
        } else {
            // Can be empty, since getCreatorName returns an empty string for notes not created by
            // the logged-in user.
            secondRowText = getCreatorName()
        }
        return secondRowText
    }

    /**
     * Chooses in order: a valid title; for a locked note, the locked-note string; a valid
     * nameInDescription; then the untitled string. For example, an unlocked note with no title and
     * nameInDescription "Groceries" returns "Groceries" early and skips the resource lookup.
     */
    override val title: String? get() {
        var title: String?
        if (StringUtils.isValid(noteBookCallout.title)) {
            title = noteBookCallout.title
        } else {
            val resId: Int
            if (noteBookCallout.locked || noteBookCallout.lockedByParent) {
                resId = StringRes.searchsdk_results_notebook_locked_note
            } else {
                if (StringUtils.isValid(noteBookCallout.nameInDescription)) {
                    title = noteBookCallout.nameInDescription
                    return title
                }
                resId = StringRes.searchsdk_result_untitled_title_text
            }
            title = SearchSdk.getContext().getString(resId)
        }
        return title
    }

    override val emailID: String? get() {
        return null
    }


    override val mobileNumber: String? get() {
        return null
    }

    override val detailFragment: Fragment? get() {
        return null
    }

    /**
     * Only the open-in-parent-app action is offered.
     */
    override val actionList: List<CalloutAction> get() {
        var actionList = ArrayList<CalloutAction>()
        actionList.add(CalloutActions.OPEN_IN_PARENT_APP)
        return actionList
    }

    /**
     * Starts from the notebook web app base and adds a path chosen by module id. "1" adds the
     * notebooks path with notebookId and a notecards suffix, "2" adds the all-notes path with
     * notebookId, and any other id leaves the base alone.
     */
    override val deepLinkingURI: Uri get() {
        val uri = StringBuilder()
                .append("https://notebook.zoho.com/app/index.html#")
        if (noteBookCallout.notebookModuleId == "1") {
            uri.append("/notebooks/")
            uri.append(noteBookCallout.notebookId)
            uri.append("/notecards")
        } else if (noteBookCallout.notebookModuleId == "2") {
            uri.append("/all-notes/")
            uri.append(noteBookCallout.notebookId)
        }
        return Uri.parse(uri.toString())
    }

    override val isDeepLinkingSupported: Boolean get() {
        return true
    }

    /**
     * Joins the notebook server URL, the covers API path and coverId; returns null when coverId
     * fails StringUtils.isValid.
     */
    fun getCoverImageURL(): String? {
        var coverUrl: String? = null
        if (StringUtils.isValid(noteBookCallout.coverId)) {
            coverUrl = UrlHelper.getNoteBookServerUrl() + "/api/v1/covers/"
            coverUrl = coverUrl + noteBookCallout.coverId
        }
        return coverUrl
    }
}
