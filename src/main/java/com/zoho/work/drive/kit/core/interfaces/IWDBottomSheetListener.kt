package com.zoho.work.drive.kit.core.interfaces

import com.zoho.teamdrive.sdk.model.Team
import com.zoho.teamdrive.sdk.model.Workspace

interface IWDBottomSheetListener {

    fun onLoadTeamsList(list: List<Team>, flag: Boolean)

    fun onLoadTeamFolderList(list: List<Workspace>, team: Team, flag: Boolean)

    /**
     * docs is untyped, so implementations must check its runtime type before using it.
     */
    fun onDocumentSelected(docs: Any?, documentName: String, documentListTag: String, position: Int)

    /**
     * The flag says whether the loading UI is shown or hidden.
     */
    fun isToShowLoadingUI(flag: Boolean)

    /**
     * Notifies the listener about the option selected in bottom sheet
     * @param docs docs object selected from bottom sheet
     * @param trackingInfo optional extra info for the action triggered
     */
    fun onBottomSheetItemClicked(itemId: Int,fromScreen: Int, docs: Any?, trackingInfo: Any? = null)
}
