/*
 * Keeps FilesActivity's selection UI in step with mSelectedFileList. A non-empty list shows the
 * bottom selection layout with a singular or plural count text and the numeric count, and an empty
 * list hides the layout. Each call also sets the click listener on the selected-count layout that
 * opens the selected-files list; scope is used only for the log tag.
 */
package com.zoho.work.drive.kit.features.module.file

import com.zoho.work.drive.kit.core.utils.Logger
import com.zoho.work.drive.kit.features.R

import kotlinx.coroutines.CoroutineScope

/**
 * Function class that handles UI updation based on the selected files list size
 * @param activity - FilesActivity - activity 
 */
internal class SelectedFilesCountUpdater(private val activity: FilesActivity) {
    fun update(scope: CoroutineScope) {
        if (activity.mSelectedFileList.isNotEmpty()) {
            activity.showBottomSelectionLayout()
            // Exactly one item uses wd_file_selected; a size of 3 takes the next branch and
            // formats 3 into wd_files_selected.
            if (activity.mSelectedFileList.size == 1) {
                activity.binding.wdActivityFilesSelectionCountTxt.text = java.lang.String.format(
                    activity.resources.getString(R.string.wd_file_selected),
                    activity.mSelectedFileList.size
                )
            } else if (activity.mSelectedFileList.size > 1) {
                activity.binding.wdActivityFilesSelectionCountTxt.text = java.lang.String.format(
                    activity.resources.getString(R.string.wd_files_selected),
                    activity.mSelectedFileList.size
                )
            }
            if (activity.mSelectedFileList.isNotEmpty()){
                activity.binding.selectedCount.text = activity.mSelectedFileList.size.toString()
            }
        } else {
            activity.hideBottomSelectionLayout()
        }
        // The listener is set even when the list is empty and replaces any listener set by an
        // earlier call.
        activity.binding.wdActivityFilesSelectedCountLayout.setOnClickListener { v->
            Logger.print(
                "-----Check FilesActivity onItemClick onSelectedFilesListClicked------",
                scope.javaClass.simpleName, 3
            )
            activity.onSelectedFilesListClicked()
        }
    }
}
