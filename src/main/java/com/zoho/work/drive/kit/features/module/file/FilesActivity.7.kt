package com.zoho.work.drive.kit.features.module.file

import android.animation.Animator
import android.app.ProgressDialog
import android.content.DialogInterface
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zoho.teamdrive.sdk.model.Team
import com.zoho.teamdrive.sdk.model.Workspace
import com.zoho.work.drive.kit.core.CoreModule
import com.zoho.work.drive.kit.core.SharedPref
import com.zoho.work.drive.kit.core.base.BaseActivity
import com.zoho.work.drive.kit.core.bottomsheets.MeldaLorBottomSheet
import com.zoho.work.drive.kit.core.data.db.DbHandler
import com.zoho.work.drive.kit.core.interfaces.IFolderNavigationListener
import com.zoho.work.drive.kit.core.utils.Logger
import com.zoho.work.drive.kit.core.utils.NetworkUtil
import com.zoho.work.drive.kit.core.utils.Toasty
import com.zoho.work.drive.kit.core.utils.restrictScreenShot
import com.zoho.work.drive.kit.features.R
import com.zoho.work.drive.kit.features.constants.FilePickerType
import com.zoho.work.drive.kit.features.databinding.WdActivityFilesBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// This file shows part of the FilesActivity class. This part holds the code that shows
// the bottom selection layout, the download progress dialog, the enterprise bottom sheet,
// the initial load animation and the license expired dialog.
// Used here, declared in other parts:
//   private fun clearDataAndCloseTheKit()
//   internal fun hideBottomSelectionLayout()
//   private fun showSwitchOrganizationBottomSheet()
class FilesActivity : BaseActivity<FilesViewModel>(), IFolderNavigationListener {

    /**
     * This is shared by every FilesActivity instance and survives a new activity; it defaults to
     * ALL_FILES.
     */
    companion object {
        var filePickerType: FilePickerType = FilePickerType.ALL_FILES
    }

    private var mProgressDialog: ProgressDialog? = null
    lateinit var binding: WdActivityFilesBinding
    /**
     * This holds a Team, since the enterprise sheet casts it to Team when it is not null.
     */
    var mTeamBottomSheetCurrentObject: Any? = null
    /**
     * This is passed to the bottom sheet only when it is a Workspace marked as an org team folder.
     */
    var mTeamFolderBottomSheetCurrentObject: Any? = null
    internal lateinit var mIWDBottomSheetListener: IWDBottomSheetListener
    private lateinit var loopListener: Animator.AnimatorListener

    internal fun showBottomSelectionLayout() {
        CoroutineScope(Dispatchers.Main).launch {
            when (filePickerType) {
                FilePickerType.ALL_FILES, FilePickerType.CRM -> {
                    // Only ALL_FILES and CRM pickers show the selected-count bar; every other
                    // picker type hides it.
                    binding.wdActivityFilesSelectedCountLayout.visibility = View.VISIBLE
                }
                else -> hideBottomSelectionLayout()
            }
        }
    }

    private fun showDownloadProgress(progress: Int, total: Int) {
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog(this).apply {
                isIndeterminate = false
            }
            // Max, style, message and cancelability are set only when the dialog is first created.
            // A later call with a different total keeps the first max, and only progress is
            // updated afterwards.
            mProgressDialog?.max = total
            mProgressDialog?.setProgressStyle(ProgressDialog.STYLE_SPINNER)
            mProgressDialog?.setCancelable(false)
            mProgressDialog?.setMessage("${resources.getString(R.string.wd_notification_downloading).trim()}...")
        }
        mProgressDialog?.progress = progress
        // A dialog is shown only while the activity is not finishing, since showing one on a
        // closing activity can fail. The not-showing check keeps repeated progress updates from
        // calling show again.
        if (mProgressDialog?.isShowing == false && !isFinishing) {
            mProgressDialog?.show()
        }
    }

    private fun showEnterpriseBottomSheet() {
        val teamType: String

        // The team name found here only feeds the debug logs. The sheet below gets the cached
        // object, which the first branch fills from the database when a team id is stored and
        // nothing is cached yet.
        when {
            (mTeamBottomSheetCurrentObject == null && SharedPref.getTeamId() != null) -> {
                val mTeam = DbHandler.getTeamFromId(SharedPref.getTeamId())
                if (mTeam != null) {
                    mTeamBottomSheetCurrentObject = mTeam
                    teamType = mTeam.name
                    Logger.print("-----Check FilesActivity BottomSheet showEnterpriseBottomSheet Team:$teamType", this.javaClass.simpleName, Log.DEBUG)
                } else {
                    Logger.print("-----Check FilesActivity BottomSheet showEnterpriseBottomSheet Team NULL--------", this.javaClass.simpleName, Log.DEBUG)
                }
            }
            (mTeamBottomSheetCurrentObject != null) -> {
                // This cast requires the cached object to be a Team; any other type throws
                // ClassCastException.
                teamType = (mTeamBottomSheetCurrentObject as Team).name
                Logger.print("-----Check FilesActivity BottomSheet showEnterpriseBottomSheet mTeamBottomSheetCurrentObject:$teamType", this.javaClass.simpleName, Log.DEBUG)
            }
            (SharedPref.getTeamId() != null) -> {
                teamType = SharedPref.getTeamId().toString()
                Logger.print("-----Check FilesActivity BottomSheet showEnterpriseBottomSheet mTeamID:$teamType", this.javaClass.simpleName, Log.DEBUG)
            }
            else -> {
                Logger.print("-----Check FilesActivity BottomSheet showEnterpriseBottomSheet TeamID NULL-------", this.javaClass.simpleName, Log.DEBUG)
            }
        }
        // An org team folder Workspace takes precedence over the team object. A null
        // isOrgTeamFolder counts as false, so such a workspace falls through to the team sheet.
        if (mTeamFolderBottomSheetCurrentObject != null && mTeamFolderBottomSheetCurrentObject is Workspace && (mTeamFolderBottomSheetCurrentObject as Workspace).isOrgTeamFolder == true && (mTeamFolderBottomSheetCurrentObject as Workspace).isOrgTeamFolder == true) {
            MeldaLorBottomSheet(
                false,
                false,
                3,
                1201,
                1223,
                null,
                mTeamFolderBottomSheetCurrentObject,
                null
            ).apply {
                // mIWDBottomSheetListener is lateinit, so it must be assigned before this runs or
                // the access throws.
                bottomSheetObjectClickListener = mIWDBottomSheetListener
                show(
                    supportFragmentManager,
                    this@FilesActivity.resources.getString(R.string.wd_app_name)
                )
            }
        } else {
            MeldaLorBottomSheet(
                false,
                false,
                3,
                1201,
                1223,
                null,
                mTeamBottomSheetCurrentObject,
                null
            ).apply {
                bottomSheetObjectClickListener = mIWDBottomSheetListener
                show(
                    supportFragmentManager,
                    this@FilesActivity.resources.getString(R.string.wd_app_name)
                )
            }
        }
    }

    internal fun showInitialLoadAnimation() {
        // Views are touched on the main dispatcher, so this can be called from any thread.
        CoroutineScope(Dispatchers.Main).launch {
            binding.activityFilesInitialLoadAnimationLayout.visibility = View.VISIBLE
            binding.wdActivityFilesListContainer.visibility = View.GONE
            binding.activityFileListToolbarLayout.toolbarMeldalor.visibility = View.VISIBLE
            binding.activityFileListToolbarLayout.orgTeamImageView.visibility = View.GONE
            binding.activityFileListToolbarLayout.toolbarTeamFolderLayout.visibility = View.GONE
            val loaderView = CoreModule.loaderView
            loaderView?.let {
                Logger.print("-----Check FilesActivity showInitialLoadAnimation customLoader------", this.javaClass.simpleName, 1)
                // CoreModule.loaderView is one shared view, and addView throws if it already has a
                // parent.
                binding.activityFilesInitialLoadAnimationLayout.addView(loaderView)
                // This cast holds only while the animation layout is a ConstraintLayout, since
                // addView gives the child params of its parent's type.
                val lp = loaderView.layoutParams as ConstraintLayout.LayoutParams
                // Pinning all four edges to the parent centres the loader in the layout.
                lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                lp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                loaderView.layoutParams = lp
                loaderView.visibility = View.VISIBLE
            } ?: let {
                Logger.print("-----Check FilesActivity showInitialLoadAnimation wdLoader------", this.javaClass.simpleName, 1)
                binding.activityFileAnimationView.setAnimation("new_loading_animation.json")
                binding.activityFileAnimationView.v(true)
                // Progress is reset to 0 so each call starts the animation from its first frame.
                binding.activityFileAnimationView.progress = 0f
                binding.activityFileAnimationView.i(loopListener)
                binding.activityFileAnimationView.x()
            }
        }
    }

    internal fun showLicenseExpiredDialog() {
        val orgCount = DbHandler.getOrganizationList().size
        Logger.print("-----Check FilesActivity showLicenseExpiredDialog orgCount:$orgCount", this.javaClass.simpleName, 1)
        // With more than one organization the dialog also offers switching teams; with one or
        // none, closing is the only choice.
        if (orgCount > 1) {
            (layoutInflater.inflate(
                R.layout.license_expired_alert_layout,
                null,
                false
            )).also { customView ->
                val builder = la.b_2(
                    this
                ).t(customView)
                    .d(false)
                    .j(R.string.wd_switch_team_text, object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface, which: Int) {
                            Logger.print("-----Check FilesActivity showLicenseExpiredDialog 3---------", this.javaClass.simpleName, 1)
                            showSwitchOrganizationBottomSheet()
                        }
                    })
                    .n(R.string.wd_close, object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface, which: Int) {

                            // Closing the kit is allowed only while online; offline, a toast asks
                            // the user to check the connection and nothing is cleared.
                            if (NetworkUtil.isOnline()) {
                                Logger.print(
                                    "-----Check FilesActivity showLicenseExpiredDialog 4---------",
                                    this.javaClass.simpleName,
                                    1
                                )
                                clearDataAndCloseTheKit()
                            } else {
                                Logger.print(
                                    "-----Check FilesActivity showLicenseExpiredDialog 5-----",
                                    this.javaClass.simpleName,
                                    1
                                )
                                Toasty.show(R.string.wd_check_internet_connection)
                            }
                        }
                    })

                val dialog = builder.a()
                dialog.restrictScreenShot()
                dialog.show()
            }
        } else {
            (layoutInflater.inflate(
                R.layout.license_expired_alert_layout,
                null,
                false
            )).also { customView ->
                val builder = la.b_2(
                    this
                ).t(customView)
                    .d(false)
                    .n(R.string.wd_close, object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface, which: Int) {

                            if (NetworkUtil.isOnline()) {
                                Logger.print(
                                    "-----Check FilesActivity showLicenseExpiredDialog 1---------",
                                    this.javaClass.simpleName,
                                    1
                                )
                                clearDataAndCloseTheKit()
                            } else {
                                Logger.print(
                                    "-----Check FilesActivity showLicenseExpiredDialog 2-----",
                                    this.javaClass.simpleName,
                                    1
                                )
                                Toasty.show(R.string.wd_check_internet_connection)
                            }
                        }
                    })

                val dialog = builder.a()
                dialog.restrictScreenShot()
                dialog.show()

            }
        }
    }
}
