/*
 * Builds the action entries shown in a file's bottom sheet. getBottomSheetList adds up to four
 * BottomSheet items: copy permalink, download, email as attachment and open with. Each item is
 * added only when its own checks on restriction, file attributes, capabilities, CoreModule flags
 * or the offline copy pass. Every item gets an icon, a title and a position number, and the list
 * order follows the order of the checks, not the position values. When nothing applies, the list
 * is empty.
 */
package com.zoho.work.drive.kit.core.utils

import android.content.Context
import com.zoho.work.drive.kit.core.CoreModule
import com.zoho.work.drive.kit.core.R
import com.zoho.work.drive.kit.core.data.model.BottomSheet
import com.zoho.meldalor.webservice.data.model.FileInfo
import com.zoho.meldalor.webservice.data.model.OfflineInfo
import java.io.File

object FileBottomSheetUtils {

    /**
     * With a null info, the permalink and email entries can never appear, because their attribute
     * checks fail on null.
     */
    fun getBottomSheetList(context: Context, info: FileInfo?, fileType: String, isRestricted: Boolean = false, offlineInfo: OfflineInfo? = null): List<BottomSheet> {
        val bottomSheetList = mutableListOf<BottomSheet>()
        val fileAttribute = info?.fileAttributes
        val capabilities = fileAttribute?.capabilities

        var bottomSheet: BottomSheet
        // status 4 and 51 exclude the permalink entry
        if (!isRestricted && fileAttribute?.status != 4 && fileAttribute?.status != 51) {
            // Besides the status check, the permalink must be non-empty and cut/copy/paste must be
            // enabled.
            if (fileAttribute?.permalink.isNullOrEmpty().not() && CoreModule.cutCopyPasteEnabled) {
                bottomSheet = BottomSheet()
                bottomSheet.image = R.drawable.wd_new_ic_copy_link
                bottomSheet.position = 15
                bottomSheet.title = context.getString(R.string.wd_bottom_sheet_copy_prema_link)
                bottomSheetList.add(bottomSheet)
            }
        }
        if (canDownloadable(info)) {
            bottomSheet = BottomSheet()
            bottomSheet.image = R.drawable.wd_ic_new_download
            bottomSheet.position = 2
            bottomSheet.title = context.getString(R.string.wd_menu_download)
            bottomSheetList.add(bottomSheet)
        }
        // isFolder must be exactly false, so missing attributes also exclude the email entry.
        if (!isRestricted && fileAttribute?.isFolder == false
                && capabilities?.canDownload == true && CoreModule.sharingEnabled) {
            bottomSheet = BottomSheet()
            bottomSheet.image = R.drawable.wd_new_ic_mail_blue
            bottomSheet.position = 16
            bottomSheet.title = context.getString(R.string.wd_bottom_sheet_email_as_attachment)
            bottomSheetList.add(bottomSheet)
        }

        val downloadPath = offlineInfo?.downloadPath
        // Open with needs a non-empty offline path that points to an existing, non-empty regular
        // file, plus sharing enabled. isRestricted is not checked for this entry.
        if (downloadPath.isNullOrEmpty().not()) {
            val downloadedFile = File(offlineInfo?.downloadPath ?: "")
            if (downloadedFile.exists() && downloadedFile.isFile && downloadedFile.length() > 0 && CoreModule.sharingEnabled) {
                bottomSheet = BottomSheet()
                bottomSheet.image = R.drawable.wd_ic_view_properties
                bottomSheet.position = 27
                bottomSheet.title = context.getString(R.string.wd_open_with)
                bottomSheetList.add(bottomSheet)
            }
        }


        return bottomSheetList
    }
}
