/*
 * Stores the fetched organizations. When activity.mIsToShowSwitchedOrg is set, it looks for a
 * last-viewed organization whose ID differs from the current organizationID and asks the user
 * whether to switch to it. Confirming calls onTeamEditionOrganizationSwitching with that
 * organization's ID, and cancelling only logs. At most one dialog is shown per result, and errors
 * are only logged.
 */
package com.zoho.work.drive.kit.features.module.file

import android.app.Dialog
import android.content.DialogInterface

import com.zoho.teamdrive.sdk.model.Organization
import com.zoho.work.drive.kit.core.AppSnippet
import com.zoho.work.drive.kit.core.data.db.DbHandler
import com.zoho.work.drive.kit.core.utils.Logger
import com.zoho.work.drive.kit.core.utils.restrictScreenShot
import com.zoho.work.drive.kit.features.R

import io.reactivex.SingleObserver

import io.reactivex.disposables.Disposable

/**
 * Class used to manage the functionalities of the API result getOrganizationList()
 * @see io.reactivex.SingleObserver
 */
class OrganizationListObserver(private val activity: FilesActivity, private val organizationID: String?) : SingleObserver<List<Organization>> {

    override fun onSubscribe(d: Disposable) {
    }

    /**
     * Get called on API call success
     */
    override fun onSuccess(organizationList: List<Organization>) {
        Logger.print("-----Check FilesActivity onSuccess getOrganizationList:"+organizationList.size,javaClass.simpleName,3)
        DbHandler.insertOrganizationList(organizationList)
        if (activity.mIsToShowSwitchedOrg) {
            // Scans in list order. Entries not marked last-viewed are logged and skipped, and a
            // last-viewed entry equal to the current ID is skipped. The first last-viewed entry
            // with a different ID ends the scan; for example, with [A current and last-viewed, B
            // last-viewed], A is skipped and the dialog offers B.
            val iterator = organizationList.iterator()
            while (iterator.hasNext()) {
                val organization = iterator.next()
                if (organization.isLastViewed) {
                    if(organization.id != organizationID) {
                        // showAlertDialog may return null, so the show calls below use safe calls
                        // and a null dialog shows nothing.
                        val alert: Dialog? = AppSnippet.showAlertDialog(activity,
                            DialogInterface.OnClickListener { dialogInterface, i ->
                                Logger.print("-----Check FilesActivity onSuccess getOrganizationList Dialog Click:"+organization.name+":"+organization.isLastViewed)
                                // The lambda captures the organization matched in this iteration,
                                // so the switch uses that entry's ID.
                                activity.onTeamEditionOrganizationSwitching(organization.id)
                            },
                            DialogInterface.OnClickListener { dialogInterface, i ->
                                Logger.print("-----Check FilesActivity onSuccess getOrganizationList Dialog Click: Load current team")
                            }, R.string.wd_team_switched,
                            R.string.wd_team_changed,
                            R.string.wd_ok , R.string.wd_cancel
                            ,false)
                        // A finishing activity gets no dialog; returning here ends the scan just
                        // as the break below would.
                        if (!activity.isFinishing) {
                            // Screenshot restriction is applied before show so the dialog is
                            // covered from its first display.
                            alert?.restrictScreenShot()
                            alert?.show()
                        } else {
                            return
                        }
                        // Leaving after the first mismatched last-viewed entry keeps a later one
                        // from opening a second dialog.
                        break
                    } else {
                        continue
                    }
                } else {
                    Logger.print("-----Check FilesActivity onSuccess getOrganizationList else----")
                }
            }
        }
    }
    /**
     * Get called onError
     */
    override fun onError(e: Throwable) {
        Logger.print("-----Check FilesActivity onError getOrganizationList:"+e,javaClass.simpleName,3)
    }

}
