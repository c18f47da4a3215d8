/*
 * Reacts to each Status value it is invoked with by updating the FilesActivity screen. RUNNING
 * shows the initial load animation. SUCCESS hides the animation, stores the success flag in
 * SharedPref and then calls the activity's onInitialLoadSuccess. FAILED and TEAM_NOT_FOUND hide
 * the team folder toolbar and the animation, then show an error dialog whose OK button finishes
 * the activity.
 */
package com.zoho.work.drive.kit.features.module.file

import android.content.DialogInterface
import android.view.View
import com.zoho.work.drive.kit.core.CoreModule
import com.zoho.work.drive.kit.core.data.SharedPref
import com.zoho.work.drive.kit.core.utils.AppSnippet
import com.zoho.work.drive.kit.core.utils.Logger
import com.zoho.work.drive.kit.core.utils.NetworkUtil
import com.zoho.work.drive.kit.core.utils.Toasty
import com.zoho.work.drive.kit.core.utils.restrictScreenShot
import com.zoho.work.drive.kit.features.R
import com.zoho.work.drive.kit.features.module.files.Status

internal class FilesActivitySetObserversCallback(val activity: FilesActivity) : (Status?) -> Unit {

    override fun invoke(it: Status?) {
        // A null Status reaches the else branch and is only logged.
        when(it) {
            Status.RUNNING -> {
                Logger.print("-----Check FilesActivity setObservers RUNNING----", activity.javaClass.simpleName, 1)
                activity.showInitialLoadAnimation()
            }
            Status.SUCCESS -> {
                Logger.print("-----Check FilesActivity setObservers SUCCESS-----", activity.javaClass.simpleName, 1)
                activity.dismissInitialLoadAnimation()
                SharedPref.setInitialLoadSuccess(true)
                activity.onInitialLoadSuccess()
            }
            Status.FAILED -> {
                activity.binding.activityFileListToolbarLayout.toolbarTeamFolderLayout.visibility = View.GONE

                Logger.print("-----Check FilesActivity setObservers FAILED----", activity.javaClass.simpleName, 1)
                activity.dismissInitialLoadAnimation()

                // The message depends on connectivity when the failure is handled: online gives
                // the unexpected-error text, offline gives the no-connection text.
                val messageId = if (NetworkUtil.isOnline())
                    R.string.wd_unfortunate_exception
                else
                    R.string.wd_no_internet_connection

                // The button listener finishes the activity rather than only closing the dialog.
                val builder = AppSnippet.showAlertDialog(activity,{
                        _: DialogInterface, _:Int ->
                    activity.finish()
                },R.string.wd_error_title,messageId,R.string.wd_ok,false)

                // If the builder is null, no dialog is shown; otherwise restrictScreenShot is
                // applied to it before show.
                builder?.restrictScreenShot()?.show()
            }
            Status.TEAM_NOT_FOUND -> {
                activity.binding.activityFileListToolbarLayout.toolbarTeamFolderLayout.visibility = View.GONE

                Logger.print("-----Check FilesActivity setObservers TEAM_NOT_FOUND----")
                activity.dismissInitialLoadAnimation()

                val builder = AppSnippet.showAlertDialog(activity,{
                        _: DialogInterface, _:Int ->
                    activity.finish()
                },R.string.wd_error_title,activity.getString(R.string.wd_team_not_available,CoreModule.flavor.domain),R.string.wd_ok,false)

                builder?.restrictScreenShot()?.show()

                Toasty.show(activity.getString(R.string.wd_team_not_available,CoreModule.flavor.domain))
            }
            else -> {Logger.print("-----Check FilesActivity setObservers NULL")}
        }

    }
}
