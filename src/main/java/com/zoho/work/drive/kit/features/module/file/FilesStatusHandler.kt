/*
 * Turns each initial-load Status into changes on FilesActivity. RUNNING shows the load animation
 * and SUCCESS dismisses it and continues the activity's startup. FAILED and TEAM_NOT_FOUND hide
 * the team folder toolbar, dismiss the animation and show an error dialog whose button closes the
 * activity. A null status, or any other value, is only logged.
 */
package com.zoho.work.drive.kit.features.module.file

import android.view.View
import com.zoho.work.drive.kit.core.AppSnippet
import com.zoho.work.drive.kit.core.SharedPref
import com.zoho.work.drive.kit.core.utils.Logger
import com.zoho.work.drive.kit.core.utils.NetworkUtil
import com.zoho.work.drive.kit.core.utils.Toasty
import com.zoho.work.drive.kit.core.utils.restrictScreenShot
import com.zoho.work.drive.kit.features.R
import com.zoho.work.drive.kit.features.module.files.Status

internal class FilesStatusHandler(
    private val activity: FilesActivity
) : (Status?) -> Unit {
    override fun invoke(status: Status?) {
        when (status) {
            Status.RUNNING -> {
                Logger.print("-----Check FilesActivity setObservers RUNNING----",
                    activity.javaClass.simpleName, 1)
                activity.showInitialLoadAnimation()
            }
            Status.SUCCESS -> {
                Logger.print("-----Check FilesActivity setObservers SUCCESS-----",
                    activity.javaClass.simpleName, 1)
                activity.dismissInitialLoadAnimation()
                // The success flag is saved before onInitialLoadSuccess runs, so code reached from
                // that call already sees the load as done.
                SharedPref.setInitialLoadSuccess(true)
                activity.onInitialLoadSuccess()
            }
            Status.FAILED -> {
                // Hiding the team folder header keeps a half-loaded workspace title from showing
                // behind the error dialog.
                activity.binding.activityFileListToolbarLayout.toolbarTeamFolderLayout.visibility = View.GONE
                Logger.print("-----Check FilesActivity setObservers FAILED----",
                    activity.javaClass.simpleName, 1)
                activity.dismissInitialLoadAnimation()
                // Pressing the dialog button finishes the activity, so a failed load never leaves
                // the user on an empty list. The message depends on connectivity at the moment of
                // failure: offline gives the no-internet text, online gives the generic exception
                // text. The safe calls skip restrictScreenShot and show when showAlertDialog
                // returns null.
                AppSnippet.showAlertDialog(activity, {_ , _ ->
                    activity.finish()},
                    R.string.wd_error_title,
                    if(NetworkUtil.isOnline()) R.string.wd_unfortunate_exception else R.string.wd_no_internet_connection,
                    R.string.wd_ok, false)?.restrictScreenShot()?.show()
            }
            Status.TEAM_NOT_FOUND -> {
                activity.binding.activityFileListToolbarLayout.toolbarTeamFolderLayout.visibility = View.GONE
                Logger.print("-----Check FilesActivity setObservers TEAM_NOT_FOUND----")
                activity.dismissInitialLoadAnimation()
                // Same finish-on-dismiss dialog as FAILED, but with a fixed team-not-available
                // message whatever the network state.
                AppSnippet.showAlertDialog(activity, {_ , _ -> activity.finish()},
                    R.string.wd_error_title, R.string.wd_team_not_available, R.string.wd_ok,
                    false)
                    ?.restrictScreenShot()?.show()
                Toasty.show("Failed")
            }
            else -> {
                Logger.print("-----Check FilesActivity setObservers NULL")
            }
        }
    }
}
