/*
 * Updates the file-list toolbar's workspace header from a title string, visibility and
 * clickability flags, and an optional icon with tint. A null title only writes a log entry and
 * returns, leaving every view untouched. Otherwise the code swaps which of the two toolbar layouts
 * is shown and adds or removes the drop-down arrow on the title. It sets the title only for
 * non-empty text. The icon comes from imageDrawable when one is given, else from the runtime type
 * of mTeamFolderBottomSheetCurrentObject, and it is tinted afterwards in both cases.
 */
package com.zoho.work.drive.kit.features.module.file

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.color.MaterialColors
import com.zoho.teamdrive.sdk.model.PrivateSpace
import com.zoho.teamdrive.sdk.model.Workspace
import com.zoho.work.drive.kit.core.data.model.PrivateSpaceObject
import com.zoho.work.drive.kit.core.utils.Logger
import com.zoho.work.drive.kit.features.R
import kotlinx.coroutines.CoroutineScope

/**
 * Body of the coroutine started by setTeamFolderText: switches the toolbar between the
 * team-folder title and the default title, and picks the workspace icon and its tint.
 */
internal fun FilesActivity.applyTeamFolderText(
    scope: CoroutineScope,
    textToSet: String?,
    fromPos: Int,
    isVisible: Boolean,
    isClickable: Boolean,
    imageDrawable: Drawable?,
    tintColor: Int
) {
    if (null != textToSet) {
        Logger.print("-----Check FilesActivity setTeamFolderText:$fromPos:$isVisible:$isClickable:$textToSet")
        // Exactly one of the team-folder layout and toolbarMeldalor is visible after this block;
        // isVisible set to true shows the team-folder layout.
        if (isVisible) {
            binding.activityFileListToolbarLayout.toolbarTeamFolderLayout.visibility =
                View.VISIBLE
            binding.activityFileListToolbarLayout.toolbarMeldalor.visibility = View.GONE
        } else {
            binding.activityFileListToolbarLayout.toolbarTeamFolderLayout.visibility =
                View.GONE
            binding.activityFileListToolbarLayout.toolbarMeldalor.visibility = View.VISIBLE
        }

        // A clickable header gets a drop-down arrow as its end compound drawable; passing 0 for
        // all four sides clears any arrow set by an earlier call.
        if (isClickable) {
            binding.activityFileListToolbarLayout.toolbarWorkspaceTitle.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.wd_ic_arrow_drop_down_workspace, 0
            )
        } else {
            binding.activityFileListToolbarLayout.toolbarWorkspaceTitle.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, 0, 0
            )
        }
        // An empty string passes the null check but does not overwrite the title, so the title
        // from a previous call stays in place.
        if (!TextUtils.isEmpty(textToSet)) {
            binding.activityFileListToolbarLayout.toolbarWorkspaceTitle.text = textToSet
        }

        // Resolved from the activity theme, falling back to black when the attribute cannot be
        // resolved; it is passed to setImageViewTint only in the two fallback tint calls.
        val onPrimaryColor = MaterialColors.getColor(
            this,
            R.attr.colorOnPrimary,
            Color.BLACK
        )
        // With no explicit drawable, the icon depends on the type of
        // mTeamFolderBottomSheetCurrentObject; if it matches none of the three types checked, the
        // image view keeps its current icon but is still re-tinted below.
        if (imageDrawable == null) {
            if (mTeamFolderBottomSheetCurrentObject is PrivateSpace) {
                binding.activityFileListToolbarLayout.toolbarWorkspaceImageView.setImageResource(
                    R.drawable.wd_icn_myfolder
                )
            } else if (mTeamFolderBottomSheetCurrentObject is PrivateSpaceObject) {
                val privateSpaceName =
                    (mTeamFolderBottomSheetCurrentObject as PrivateSpaceObject).privateSpaceName
                // The display name is matched as an exact, case-sensitive string: "My Folder" and
                // "My Folders" both get the my-folder icon, while "my folder" falls to the else
                // branch and gets the team-folder icon.
                when (privateSpaceName) {
                    "Recent Files" -> {
                        binding.activityFileListToolbarLayout.toolbarWorkspaceImageView.setImageDrawable(
                            ResourcesCompat.getDrawable(
                                resources,
                                R.drawable.wd_icn_recent_left_nav,
                                null
                            )
                        )
                    }

                    "Favorites" -> {
                        binding.activityFileListToolbarLayout.toolbarWorkspaceImageView.setImageDrawable(
                            ResourcesCompat.getDrawable(
                                resources,
                                R.drawable.wd_ic_favourite_left_nav,
                                null
                            )
                        )
                    }

                    "Shared with me" -> {
                        binding.activityFileListToolbarLayout.toolbarWorkspaceImageView.setImageDrawable(
                            ResourcesCompat.getDrawable(
                                resources,
                                R.drawable.wd_ic_share_with_me,
                                null
                            )
                        )
                    }

                    "My Folders", "My Folder" -> {
                        binding.activityFileListToolbarLayout.toolbarWorkspaceImageView.setImageResource(
                            R.drawable.wd_icn_myfolder
                        )
                    }

                    else -> {
                        binding.activityFileListToolbarLayout.toolbarWorkspaceImageView.setImageDrawable(
                            ResourcesCompat.getDrawable(
                                resources,
                                R.drawable.wd_icn_teamfolder,
                                null
                            )
                        )
                    }
                }
            } else if (mTeamFolderBottomSheetCurrentObject is Workspace) {
                val workspace = mTeamFolderBottomSheetCurrentObject as Workspace
                // Organization team folders get the blue org icon; any other workspace gets the
                // generic team-folder icon.
                if (workspace.isOrgTeamFolder) {
                    binding.activityFileListToolbarLayout.toolbarWorkspaceImageView.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.wd_new_ic_org_folder_blue,
                            null
                        )
                    )
                } else {
                    binding.activityFileListToolbarLayout.toolbarWorkspaceImageView.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.wd_icn_teamfolder,
                            null
                        )
                    )
                }
            }
            // Runs after whichever icon branch applied, tinting with the mariner color resource
            // together with onPrimaryColor.
            setImageViewTint(
                binding.activityFileListToolbarLayout.toolbarWorkspaceImageView,
                R.color.wd_color_mariner,
                onPrimaryColor
            )
        } else {
            binding.activityFileListToolbarLayout.toolbarWorkspaceImageView.setImageDrawable(
                imageDrawable
            )
            // -1 stands for no tint colour: with tintColor = -1 the black colour resource is
            // applied together with onPrimaryColor, while any other value is passed to
            // setImageViewTint alone.
            if (tintColor != -1) {
                setImageViewTint(
                    binding.activityFileListToolbarLayout.toolbarWorkspaceImageView,
                    tintColor
                )
            } else {
                setImageViewTint(
                    binding.activityFileListToolbarLayout.toolbarWorkspaceImageView,
                    R.color.wd_color_black,
                    onPrimaryColor
                )
            }
        }
    } else {
        // Null text means no update: a log entry tagged with the coroutine scope's class name is
        // written, and no view is touched.
        Logger.print(
            "-----Check FilesActivity setTeamFolderText NULL:$fromPos:$isVisible:$isClickable",
            scope.javaClass.simpleName,
            1
        )
        return
    }
}
