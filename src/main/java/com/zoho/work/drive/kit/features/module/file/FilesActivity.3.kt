package com.zoho.work.drive.kit.features.module.file

import android.animation.Animator
import android.app.ProgressDialog
import android.view.View
import androidx.work.WorkInfo
import com.zoho.teamdrive.sdk.model.Files
import com.zoho.teamdrive.sdk.model.Permission
import com.zoho.teamdrive.sdk.model.PrivateSpace
import com.zoho.teamdrive.sdk.model.Workspace
import com.zoho.work.drive.kit.core.CoreModule
import com.zoho.work.drive.kit.core.apis.GetSDKConnector
import com.zoho.work.drive.kit.core.base.BaseActivity
import com.zoho.work.drive.kit.core.data.db.DbHandler
import com.zoho.work.drive.kit.core.data.model.PrivateSpaceObject
import com.zoho.work.drive.kit.core.helper.ApiSdkHelper
import com.zoho.work.drive.kit.core.interfaces.IFolderNavigationListener
import com.zoho.work.drive.kit.core.utils.Logger
import com.zoho.work.drive.kit.core.utils.NetworkUtil
import com.zoho.work.drive.kit.core.utils.Toasty
import com.zoho.work.drive.kit.core.utils.getWorkInfoByTagLiveData
import com.zoho.work.drive.kit.core.utils.initDownloadWork
import com.zoho.work.drive.kit.core.utils.toFileInfo
import com.zoho.work.drive.kit.features.databinding.WdActivityFilesBinding
import io.reactivex.t_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.meldalor.files.FileRepository

class FilesActivity : BaseActivity<FilesViewModel>(), IFolderNavigationListener {

    private val model: FilesViewModel by viewModel<FilesViewModel>()

    private lateinit var binding: WdActivityFilesBinding

    private var mProgressDialog: ProgressDialog? = null
    private var mDownloadedCount = 0
    private var mSelectedFilesToDownloadCount = 0

    private var filesObject: Files? = null

    private val folderNameHeaderList = ArrayList<String>()

    private var mSubFolderFile: Files?=null

    private val ATTACH_AS_COPY_ACTION = 172

    private val loopListener = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(p0: Animator?) {

        }

        override fun onAnimationEnd(p0: Animator?) {

        }

        override fun onAnimationCancel(p0: Animator?) {

        }

        override fun onAnimationStart(p0: Animator?) {

        }
    }

    private fun clearDataAndCloseTheKit() {
        Logger.print(
            "-----Check FilesActivity clearDataAndCloseTheKit------",
            FilesActivity::class.java.simpleName,
            3
        )
        // All stored values and both file tables are cleared before finish(), so the next launch
        // of the kit starts with no cached data.
        DbHandler.clearAllValues()
        FileRepository.clearRemoteKeysTable()
        FileRepository.clearFileTable()
        finish()
    }

    fun clearNavigationList() {
        folderNameHeaderList.clear()
        // The header is reloaded only after the list is emptied, so it is rebuilt from no folder
        // entries. The current subfolder is then cleared as well.
        loadHeaderFiles(null)
        mSubFolderFile = null
    }

    fun dismissInitialLoadAnimation(){
        // Launched on the Main dispatcher so the view changes run on the UI thread whichever
        // thread calls this.
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch{
            binding.activityFilesInitialLoadAnimationLayout.visibility = View.GONE
            binding.wdActivityFilesListContainer.visibility = View.VISIBLE
            binding.activityFileListToolbarLayout.toolbarMeldalor.visibility = View.GONE
            binding.activityFileListToolbarLayout.toolbarTeamFolderLayout.visibility = View.VISIBLE
            val customLoader = CoreModule.loaderView
            if (customLoader!=null){
                Logger.print(
                    "-----Check FilesActivity dismissInitialLoadAnimation customLoader------")
                // The custom loader is attached to the layout that was just hidden, and is itself
                // hidden.
                binding.activityFilesInitialLoadAnimationLayout.addView(customLoader)
                customLoader.visibility = View.GONE
            }
            else{
                Logger.print(
                    "-----Check FilesActivity dismissInitialLoadAnimation wdLoader------")
                // The built-in animation is reset to the start and plays once, not in a loop.
                binding.activityFileAnimationView.setAnimation("new_loading_animation.json")
                binding.activityFileAnimationView.loop(false)
                binding.activityFileAnimationView.setProgress(0f)
                binding.activityFileAnimationView.addAnimatorListener(loopListener)
                binding.activityFileAnimationView.playAnimation()
            }
        }
    }

    /**
     * Only ATTACH_AS_COPY_ACTION with a non-null filesObject does anything. Any other action code
     * is ignored.
     */
    private fun doActionAfterPermission(mAction: Int) {
        //Perform the Action after permission is granted.
        if (mAction == ATTACH_AS_COPY_ACTION && filesObject != null) {
            Logger.print(
                "-----Check FilesActivity onAttachAsCopySelected Permission Granted",
                FilesActivity::class.java.simpleName,
                1
            )
            filesObject?.let {
                // The token and header map passed to the success callback are unused. The download
                // starts as a non-preview copy with an empty destinationPath.
                ApiSdkHelper.getOAuthToken(
                    null,
                    it.resourceId,
                    { _: String, _: HashMap<String, String> ->
                        initDownloadWork(
                            filesObject?.toFileInfo()!!,
                            filesObject?.downloadUrl ?: "",
                            true,
                            isPreview = false,
                            destinationPath = ""
                        )
                    },
                    doActionAfterPermissionCallback(Logger)
                )
            }
            // The observer follows the download work tagged with the file's resourceId. It must be
            // registered on this activity so updates stop with its lifecycle.
            val uuid = getWorkInfoByTagLiveData(filesObject?.resourceId ?: "")
            uuid.observe(this) { workInfo ->
                if (workInfo != null) {
                    when (workInfo.state) {
                        WorkInfo.State.ENQUEUED -> showDownloadProgress(
                            mDownloadedCount, mSelectedFilesToDownloadCount
                        )

                        WorkInfo.State.RUNNING -> showDownloadProgress(
                            mDownloadedCount, mSelectedFilesToDownloadCount
                        )

                        // Only terminal states close the dialog, show a toast and finish the
                        // activity. ENQUEUED and RUNNING just refresh the progress display.
                        WorkInfo.State.SUCCEEDED -> {
                            if (mProgressDialog != null) {
                                mProgressDialog?.dismiss()
                                mProgressDialog?.cancel()
                            }
                            Toasty.show("Download Completed")
                            finish()
                        }

                        // FAILED, BLOCKED and CANCELLED are all reported as a failed download,
                        // using the worker's "worker_message" output.
                        WorkInfo.State.FAILED -> {
                            val errorMessage = workInfo.outputData.getString("worker_message")
                            if (mProgressDialog != null) {
                                mProgressDialog?.dismiss()
                                mProgressDialog?.cancel()
                            }
                            Toasty.show("Download Failed: $errorMessage")
                            finish()
                        }

                        WorkInfo.State.BLOCKED -> {
                            val errorMessage = workInfo.outputData.getString("worker_message")
                            if (mProgressDialog != null) {
                                mProgressDialog?.dismiss()
                                mProgressDialog?.cancel()
                            }
                            Toasty.show("Download Failed: $errorMessage")
                            finish()
                        }

                        WorkInfo.State.CANCELLED -> {
                            val errorMessage = workInfo.outputData.getString("worker_message")
                            if (mProgressDialog != null) {
                                mProgressDialog?.dismiss()
                                mProgressDialog?.cancel()
                            }
                            Toasty.show("Download Failed: $errorMessage")
                            finish()
                        }
                    }
                }

            }
        }
    }

    /**
     * Nothing happens when offline: no loader, no request, no listener call. When online, all
     * permissions are created in one createAll request, and the result goes to the subscriber with
     * remainingItem and isCallListener.
     */
    private fun doPerformEmailOnlyRecipientsAPI(filesObject:Files, childFilesList:List<Files>, filesPermissionList:ArrayList<Permission>, remainingItem:Int, shareLinkTypeString: String, isCallListener: Boolean) {
        if (NetworkUtil.isOnline()){
            ApiSdkHelper.getOAuthToken(
                null,
                filesObject.resourceId,
                { oAuthToken: String, iamHashMap: HashMap<String,String> ->
                    val mMeldalorConnector =
                        GetSDKConnector().getMeldaLorConnector(oAuthToken, iamHashMap)
                    // The loader is shown only after a token is obtained. The error path hides it
                    // with hideSimpleLoader(5).
                    showSimpleLoader()
                    t_2.h(filesPermissionList)
                        .f { permissions ->
                            t_2.h(mMeldalorConnector.permissionStore
                                .createAll(permissions).response)
                        }
                        .m(jm.a_2.b())
                        .j(sl.a_2.a())
                        .a(
                            doPerformEmailOnlyRecipientsSubscriber(this,filesObject,shareLinkTypeString,remainingItem,isCallListener)
                        )
                },
                { errorMessage: String ->
                    hideSimpleLoader(5)
                    Logger.print(
                        "-----Check FilesActivity onAttachAsLinkSelected EMAIL_RECIPIENTS onError 2:" + errorMessage,
                        javaClass.simpleName,
                        1
                    )
                }
            )
        }
    }

    /**
     * This maps the selected container to a file-type key. A PrivateSpace and a PrivateSpaceObject
     * with intItemType 45 both give "privateFiles".
     */
    private fun getCurrentSelectedFileType(privateSpaceObject : Any?) : String?{
        return when(privateSpaceObject){
            is PrivateSpace -> {
                "privateFiles"
            }
            is PrivateSpaceObject -> {
                when(privateSpaceObject.intItemType){
                    45 -> {
                        "privateFiles"
                    }
                    37 -> {
                        "recentFiles"
                    }
                    38 -> {
                        "favouriteFiles"
                    }
                    46 -> {
                        "sharedWithMeFiles"
                    }
                    else -> {
                        // An unrecognised intItemType gives no key.
                        null
                    }
                }
            }
            is Workspace ->{
                "teamFolderFiles"
            }
            else -> {
                // Any object type other than the three handled, including null, gives no key.
                null
            }
        }
    }

    private fun getLicenseObject(resourceId:String){
       // A missing database or DAO yields false, so the license is fetched again rather than
       // skipped.
       val isExists = DbHandler.meldaLorDataBase?.apiFetchLoaderDao()?.isPagingIDExists(resourceId,"license",1)?:false
        Logger.print(
            "-----Check FilesActivity onSuccess getLicenseObject isExists:"+isExists,
            javaClass.simpleName,
            3
        )
        // A paging record for (resourceId, "license", 1) means the license is already loaded. In
        // that case the code goes straight to the organization list.
        if (!isExists){
            ApiSdkHelper.getOAuthToken(
                null,
                resourceId,
                licenseCallback(resourceId,this)
            )
        } else {
            getOrganizationList(resourceId)
        }
    }
}
