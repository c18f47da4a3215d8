/*
 * Updates the files toolbar header for the current space. It switches between the team folder
 * layout and the toolbarMeldalor view, sets the dropdown arrow and the title, and chooses and
 * tints the workspace icon. With no explicit drawable, the icon comes from the type of
 * activity.mTeamFolderBottomSheetCurrentObject, and for PrivateSpaceObject also from its name.
 * Because it changes views directly, it has to run on the main thread.
 */
package com.zoho.work.drive.kit.features.module.file

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.zoho.teamdrive.sdk.model.PrivateSpace
import com.zoho.teamdrive.sdk.model.Workspace
import com.zoho.work.drive.kit.core.data.model.PrivateSpaceObject
import com.zoho.work.drive.kit.core.utils.Logger
import com.zoho.work.drive.kit.features.R
import ka.a_2
import nm.o0_2

internal suspend fun o0_2.setTeamFolderText(
    textToSet: String?,
    fromPos: Int,
    isVisible: Boolean,
    isClickable: Boolean,
    activity: FilesActivity,
    imageDrawable: Drawable?,
    tintColor: Int
) {
    // A null text skips every view change and only logs, so the header keeps whatever it showed
    // before.
    if (textToSet != null) {
        Logger.print("-----Check FilesActivity setTeamFolderText:$fromPos:$isVisible:$isClickable:$textToSet")
        // Exactly one of the two toolbar areas is visible after this branch: the team folder
        // layout when isVisible, toolbarMeldalor otherwise.
        if (isVisible) {
            activity.binding.activityFileListToolbarLayout.toolbarTeamFolderLayout.visibility = View.VISIBLE
            activity.binding.activityFileListToolbarLayout.toolbarMeldalor.visibility = View.GONE
        } else {
            activity.binding.activityFileListToolbarLayout.toolbarTeamFolderLayout.visibility = View.GONE
            activity.binding.activityFileListToolbarLayout.toolbarMeldalor.visibility = View.VISIBLE
        }
        if (isClickable) {
            // The end drawable marks the title as a dropdown. Clearing all four sides removes the
            // arrow when the header is not clickable.
            activity.binding.activityFileListToolbarLayout.toolbarWorkspaceTitle.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.wd_ic_arrow_drop_down_workspace, 0)
        }else{
            activity.binding.activityFileListToolbarLayout.toolbarWorkspaceTitle.setCompoundDrawablesWithIntrinsicBounds(0,0,0, 0)
        }
        // An empty string still updates visibility, arrow and icon but keeps the previous title
        // text.
        if (!textToSet.isNullOrEmpty()) {
            activity.binding.activityFileListToolbarLayout.toolbarWorkspaceTitle.text = textToSet
        }
        // defTint is resolved from the colorOnPrimary theme attribute, with Color.BLACK given as
        // the fallback value.
        val defTint = a_2.b(activity, R.attr.colorOnPrimary, Color.BLACK)
        // Without a supplied drawable, the icon follows the current bottom-sheet object. If that
        // object matches none of the three types, the image view keeps its old image but is still
        // re-tinted.
        if(imageDrawable == null) {
            when {
                activity.mTeamFolderBottomSheetCurrentObject is PrivateSpace -> {
                    activity.binding.activityFileListToolbarLayout.toolbarWorkspaceImageView.setImageResource(R.drawable.wd_icn_myfolder)
                }
                activity.mTeamFolderBottomSheetCurrentObject is PrivateSpaceObject -> {
                    // Names must match exactly. "My Folders" and "My Folder" both get the
                    // my-folder icon, while "my folders" or a localized name falls to the team
                    // folder icon.
                    when ((activity.mTeamFolderBottomSheetCurrentObject as PrivateSpaceObject).privateSpaceName) {
                        "My Folders", "My Folder" -> {
                            activity.binding.activityFileListToolbarLayout.toolbarWorkspaceImageView.setImageResource(R.drawable.wd_icn_myfolder)
                        }
                        "Shared with me" -> {
                            activity.binding.activityFileListToolbarLayout.toolbarWorkspaceImageView.setImageDrawable(ResourcesCompat.getDrawable(activity.resources, R.drawable.wd_ic_share_with_me, null))
                        }
                        "Recent Files" -> {
                            activity.binding.activityFileListToolbarLayout.toolbarWorkspaceImageView.setImageDrawable(ResourcesCompat.getDrawable(activity.resources, R.drawable.wd_icn_recent_left_nav, null))
                        }
                        "Favorites" -> {
                            activity.binding.activityFileListToolbarLayout.toolbarWorkspaceImageView.setImageDrawable(ResourcesCompat.getDrawable(activity.resources, R.drawable.wd_ic_favourite_left_nav, null))
                        }
                        else -> {
                            activity.binding.activityFileListToolbarLayout.toolbarWorkspaceImageView.setImageDrawable(ResourcesCompat.getDrawable(activity.resources, R.drawable.wd_icn_teamfolder, null))
                        }
                    }
                }
                activity.mTeamFolderBottomSheetCurrentObject is Workspace -> {
                    // isOrgTeamFolder chooses between the org folder icon and the plain team
                    // folder icon.
                    activity.binding.activityFileListToolbarLayout.toolbarWorkspaceImageView.setImageDrawable(ResourcesCompat.getDrawable(activity.resources, if ((activity.mTeamFolderBottomSheetCurrentObject as Workspace).isOrgTeamFolder) R.drawable.wd_new_ic_org_folder_blue else R.drawable.wd_icn_teamfolder, null))
                }
            }
            activity.setImageViewTint(activity.binding.activityFileListToolbarLayout.toolbarWorkspaceImageView, R.color.wd_color_mariner, defTint)
        }else{
            activity.binding.activityFileListToolbarLayout.toolbarWorkspaceImageView.setImageDrawable(imageDrawable)
            // A tintColor of -1 means no explicit tint was given, and the black colour resource
            // with defTint is used instead.
            if(tintColor != -1){
                activity.setImageViewTint(activity.binding.activityFileListToolbarLayout.toolbarWorkspaceImageView, tintColor)
            }else{
                activity.setImageViewTint(activity.binding.activityFileListToolbarLayout.toolbarWorkspaceImageView, R.color.wd_color_black, defTint)
            }
        }
    }else{
        // Logged under the coroutine scope's class name
        Logger.print("-----Check FilesActivity setTeamFolderText NULL:$fromPos:$isVisible:$isClickable", javaClass.simpleName, 1)
    }
}
