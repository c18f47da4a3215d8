/*
 * Presents a notebook or note-card search result, deriving display text from several optional
 * fields and falling back to localized placeholders. A lock, set on the item or inherited from its
 * parent, swaps the missing name for a locked label and shows the creator's name in place of the
 * description. Times arrive as epoch strings and the note type maps to a string resource. The
 * cover image and deep link are assembled as URLs from IDs in the result.
 */
package com.zoho.searchsdk.viewmodel.search;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.zoho.search.android.client.model.search.results.AbstractSearchResult;
import com.zoho.search.android.client.model.search.results.NoteBookResult;
import com.zoho.searchsdk.util.DateFormatter;
import com.zoho.searchsdk.util.StringUtils;
import com.zoho.searchsdk.util.UrlHelper;

import app.prefs.StringRes;
import app.prefs.SearchSdk;

import contactactions.CalloutActions;

import java.util.ArrayList;
import java.util.List;

public class NoteBookResultViewModel extends SearchResultViewModel {

    private NoteBookResult noteBookResult;

    public NoteBookResultViewModel(AbstractSearchResult abstractSearchResult) {
        super(abstractSearchResult);
        noteBookResult = (NoteBookResult) abstractSearchResult;
    }

    public String geNoteBookName() {
        return noteBookResult.getNoteBookName();
    }

    /**
     * Expects numeric epoch text, as does getCreatedTime below; an empty or non-numeric time makes
     * Long.parseLong throw NumberFormatException.
     */
    public String getModifiedTime() {
        return DateFormatter.formatSmartDate(Long.parseLong(noteBookResult.getModifiedTime()));
    }

    public String getCreatedTime() {
        return DateFormatter.formatSmartDate(Long.parseLong(noteBookResult.getCreatedTime()));
    }

    // Only the current user's own name is known, so other creators yield an empty string.
    public String getCreatorName() {
        // The empty check runs first and the SDK ZUID is checked for null before equals, so a
        // blank creator or an unset SDK ZUID returns an empty string without comparing.
        String creatorZuid = noteBookResult.getCreatorZuid();
        if (!creatorZuid.isEmpty() && SearchSdk.getZuid() != null && SearchSdk.getZuid().equals(creatorZuid))
            return SearchSdk.getAuthUser().getDisplayName();
        return "";
    }

    public String getCoverImageURL() {
        // Example: cover ID "c1" gives the search server URL followed by /api/v1/covers/c1. A null
        // or empty ID gives null, so callers must handle a missing cover.
        if (StringUtils.isNotNullOrEmpty(noteBookResult.getCoverImageID()))
            return UrlHelper.getSearchServerUrl() + "/api/v1/covers/" + noteBookResult.getCoverImageID();
        return null;
    }

    /**
     * An empty color is reported as null, so callers only have to check for one "no color" value.
     */
    public String getNotesColor() {
        if (StringUtils.isNotNullOrEmpty(noteBookResult.getColor())) {
            return noteBookResult.getColor();
        }
        return null;
    }

    public int getNotesCount() {
        return noteBookResult.getNotesCount();
    }

    public Boolean getIsShared() {
        return noteBookResult.isShared();
    }

    public String getNoteBookID() {
        return noteBookResult.getNoteBookID();
    }

    public String getNotesID() {
        return noteBookResult.getNoteCardID();
    }

    @Override
    public List getActionList() {
        List<CalloutActions> actionsList = new ArrayList<>();
        actionsList.add(CalloutActions.ACTION_VIEW);
        return actionsList;
    }

    public boolean isLocked() {
        // True when the item itself is locked or a parent lock applies, the same test as the
        // locked branch of getTitle.
        return noteBookResult.isLocked() || noteBookResult.isLockedByParent();
    }

    @Override
    public String getTitle() {
        // Fallback order: stored name, then the locked label, then a name taken from the
        // description, then the untitled label. A locked item that has a name still shows the
        // name.
        if (StringUtils.isNotNullOrEmpty(noteBookResult.getName())) {
            return noteBookResult.getName();
        } else if (noteBookResult.isLocked() || noteBookResult.isLockedByParent()) {
            return SearchSdk.getContext().getString(StringRes.searchsdk_results_notebook_locked_note);
        } else if (StringUtils.isNotNullOrEmpty(noteBookResult.getNameInDescription())) {
            return noteBookResult.getNameInDescription();
        } else {
            return SearchSdk.getContext().getString(StringRes.searchsdk_result_untitled_title_text);
        }
    }

    // Returns the string resource describing the note card type, or 0 when unknown.
    public int getType() {
        // Text and mixed note cards share the text label. Any other or empty type falls through to
        // 0, which callers must treat as "no label" rather than a resource ID.
        if (StringUtils.isNotNullOrEmpty(noteBookResult.getType())) {
            switch (noteBookResult.getType()) {
                case "note/file":
                    return StringRes.searchsdk_filter_notebook_notecard_type_file;
                case "note/checklist":
                    return StringRes.searchsdk_filter_notebook_notecard_type_checklist;
                case "note/image":
                    return StringRes.searchsdk_filter_notebook_notecard_type_image;
                case "note/audio":
                    return StringRes.searchsdk_filter_notebook_notecard_type_audio;
                case "note/sketch":
                    return StringRes.searchsdk_filter_notebook_notecard_type_sketch;
                case "note/bookmark":
                    return StringRes.searchsdk_filter_notebook_notecard_type_bookmark;
                case "note/text":
                case "note/mixed":
                    return StringRes.searchsdk_filter_notebook_notecard_type_text;
                case "note/contact":
                    return StringRes.searchsdk_filter_notebook_notecard_type_contact;
            }
        }
        return 0;
    }

    public String getNotebookModuleId() {
        return noteBookResult.getModuleId();
    }

    public String getNotebookTitleFromDescription() {
        // Unlike getTitle, an empty description name goes straight to the untitled label without
        // checking the stored name or lock state.
        if (noteBookResult.getNameInDescription().isEmpty())
            return SearchSdk.getContext().getString(StringRes.searchsdk_result_untitled_title_text);
        else
            return noteBookResult.getNameInDescription();
    }

    public String getparentId() {
        return noteBookResult.getParentid();
    }

    public String getDescription() {
        return noteBookResult.getDescription();
    }

    public String getSecondRowTextForNotes() {
        // Locked items never show their description. Unlocked ones show it when non-empty and
        // otherwise fall back to the creator name, which may itself be empty.
        if (isLocked())
            return getCreatorName();
        else if (!noteBookResult.getDescription().isEmpty()) {
            return noteBookResult.getDescription();
        } else return getCreatorName();
    }

    // Module "1" links to a notebook's note cards, module "2" to a single note.
    @Override
    public Uri getDeepLinkingURI() {
        // Example: module "2" with ID "42" appends /all-notes/42 after the '#', and module "1"
        // appends /notebooks/<id>/notecards. Any other module leaves only the base URL ending in
        // '#'.
        StringBuilder url = new StringBuilder("https://notebook.zoho.com/app/index.html#");
        if (noteBookResult.getModuleId().equals("1")) {
            url.append("/notebooks/");
            url.append(noteBookResult.getLdId());
            url.append("/notecards");
        } else if (noteBookResult.getModuleId().equals("2")) {
            url.append("/all-notes/");
            url.append(noteBookResult.getLdId());
        }
        return Uri.parse(url.toString());
    }

    @Override
    public String getMobileNumber() {
        return null;
    }

    @Override
    public String getEmailID() {
        return null;
    }

    @Override
    public Fragment getDetailFragment() {
        return null;
    }

    /**
     * Reported true for every module, including ones whose link is only the base URL.
     */
    @Override
    public boolean isDeepLinkingSupported() {
        return true;
    }
}
