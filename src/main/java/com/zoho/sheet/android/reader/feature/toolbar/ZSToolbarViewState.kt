/*
 * Keeps the toolbar's view state as LiveData fields, each with a starting value, so the UI can
 * observe them. The class is scoped by ViewModelScope and open, so subclasses can add fields. A
 * status code missing from DOCUMENT_STATUS, such as 2, gives null on lookup.
 */
package com.zoho.sheet.android.reader.feature.toolbar

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.MutableLiveData

import com.zoho.sheet.android.common.ZSheetConstants
import com.zoho.sheet.android.di.ViewModelScope
import com.zoho.sheet.android.viewer.R

/**
 * Fields are public MutableLiveData, so any holder of this object can post new values.
 */
@ViewModelScope
open class ZSToolbarViewState {

    // Maps document status codes to their DocumentStatus
    val DOCUMENT_STATUS = hashMapOf<Int, DocumentStatus>(
        0 to DocumentStatus.INITIATE,
        1 to DocumentStatus.ACTIVE,
        4 to DocumentStatus.DRAFT,
        51 to DocumentStatus.TRASHED,
        52 to DocumentStatus.TRASHED_BY_OWNER
    )

    val showToolbarData = MutableLiveData(true)

    val requestExportPermissionData = MutableLiveData(false)

    /**
     * TextFieldValue carries selection along with text for Compose text fields.
     */
    val spreadsheetTitleData = MutableLiveData(TextFieldValue(""))

    val isPrintViewVisible = MutableLiveData(false)


    val moreOptionsEnabledData = MutableLiveData(true)

    val showEditorAppbarMenuData = MutableLiveData(false)

    val saveIconData = MutableLiveData(Pair(false, false))


    val docNameData = MutableLiveData(TextFieldValue(ZSheetConstants.DEFAULT_NEW_SPREADSHEET_NAME))


    val showDialogData = MutableLiveData(ToolbarDialogs.NONE)

    val cloudDriveDocNameInputData = MutableLiveData(TextFieldValue(""))

    /**
     * Has no initial value, so observers see null until an error id is posted.
     */
    val cloudDriveDocNameErrorData = MutableLiveData<Int>()

    val submitEnabled = MutableLiveData(false)

    val fileNameData = MutableLiveData("")

    /**
     * Holds a string resource id, not the text itself.
     */
    val saveAsCopyData = MutableLiveData(R.string.cloud_drive_file_upload_msg)

    val showCollabVisibilityData = MutableLiveData(true)

    val showCollabEnabledData = MutableLiveData(true)

    val importStatusLiveData = MutableLiveData(false)
    val bannerState=MutableLiveData(BannerState())

    val showReadOnly= MutableLiveData(false)

    val showAppbar= MutableLiveData(true)

    /**
     * Starts at -2, which is not a key of DOCUMENT_STATUS.
     */
    val isInDraftState= MutableLiveData(-2)

    val allowDocumentOpen= MutableLiveData(false)

    val publishPropVisibility = MutableLiveData(false)

    val publishedBy = MutableLiveData("")
    /**
     * The view count is kept as display text, starting at "0".
     */
    val publishedViews = MutableLiveData("0")
    val showUndoRedo = MutableLiveData(true)

}
