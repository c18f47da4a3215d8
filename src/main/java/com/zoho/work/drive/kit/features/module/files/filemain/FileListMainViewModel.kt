/*
 * Holds the navigation state of a file browser screen: the breadcrumb as a LiveData list of
 * resource ids ending with the current folder, the object the list was opened from, and the files
 * picked so far. The init block fills these from the screen's Bundle arguments. Later navigation
 * calls rewrite the breadcrumb, either cutting it at an id that is already present or appending a
 * new one. getCurrentFolderId reads the breadcrumb's last entry and falls back to the parent
 * private space id when the breadcrumb is empty.
 */
package com.zoho.work.drive.kit.features.module.files.filemain

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.zoho.teamdrive.sdk.model.BreadCrumbs
import com.zoho.teamdrive.sdk.model.Files
import com.zoho.teamdrive.sdk.model.PrivateSpace
import com.zoho.teamdrive.sdk.model.Workspace
import com.zoho.work.drive.kit.core.CoreModule
import com.zoho.work.drive.kit.core.base.BaseViewModel
import com.zoho.work.drive.kit.core.data.db.DbHandler
import com.zoho.work.drive.kit.core.data.db.MeldaLorDataBase
import com.zoho.work.drive.kit.core.data.model.PrivateSpaceObject
import com.zoho.meldalor.webservice.data.model.FileInfo

class FileListMainViewModel(fileRepository: FileListMainRepository, arguments: Bundle?) : BaseViewModel() {

    /**
     * Starts as a plain Any so that, when no argument replaces it, initiateBreadCrumb returns
     * without touching the breadcrumb and getCurrentFolderId falls back to "".
     */
    private var mParentObject: Any? = Any()
    /**
     * Written only by clearSelectedFiles; it is true when that call found files to remove.
     */
    var isSelectedFilesCleared = false
    var mCurrentFileId = MutableLiveData<String>()
    var mBreadCrumbLiveData = MutableLiveData<List<String>>()
    var mSelectedFiles = ArrayList<FileInfo>()
    val fileActionType: Int
    var mFileType: String? = null

    init {
        fileRepository.init()
        // Defaults to 1 both when the key is missing and when arguments is null.
        fileActionType = arguments?.getInt("wd_file_action_type", 1) ?: 1
        if (arguments?.containsKey("fileType") == true) {
            mFileType = arguments.getString("fileType")
        }
        if (arguments?.containsKey("bread_crumbs_list") == true) {
            val breadcrumbList = arguments.getSerializable("bread_crumbs_list") as MutableList<BreadCrumbs>
            if (arguments.containsKey("files_object")) {
                val file = arguments.getSerializable("files_object") as Files
                // Inside a private space only folders update the bread crumb
                if (breadcrumbList[0].parentId[breadcrumbList[0].parentId.size - 1].resType == "privatespace" && file.isFolder) {
                    parseBreadCrumbs(breadcrumbList, file)
                } else if (breadcrumbList[0].parentId[breadcrumbList[0].parentId.size - 1].resType != "privatespace") {
                    parseBreadCrumbs(breadcrumbList, file)
                }
            }
        }

        if (arguments?.containsKey("parentFile") == true) {
            val data = arguments.get("parentFile")
            when (data) {
                is PrivateSpaceObject -> {
                    // A PrivateSpaceObject argument is not kept; it is replaced by the first entry
                    // DbHandler builds from the current user's private-space rows, or null when
                    // that list is empty.
                    mParentObject = DbHandler.getPrivateSpaceList(MeldaLorDataBase.getDatabase()?.privateSpaceDao()?.getPrivateSpace(CoreModule.authHelper.getZUid())).firstOrNull()
                }
                else -> {
                    mParentObject = data
                }
            }
        } else if (arguments?.containsKey("file") == true) {
            // "file" is read only when "parentFile" is absent.
            mParentObject = arguments.getParcelable<FileInfo>("file")
        }
    }

    /**
     * Keeps only the folder-type ancestors, in order, then adds the file itself if it is a folder.
     * For example, ancestors [privatespace P, folder A, folder B] with folder C give breadcrumb
     * [A, B, C] and current id C; a document inside B gives [A, B] and the document's parentId as
     * current id.
     */
    private fun parseBreadCrumbs(breadcrumbList: MutableList<BreadCrumbs>, file: Files) {
        val breadcrumbPaths = mutableListOf<String>()
        breadcrumbPaths.addAll(breadcrumbList[0].parentId.toList().filter { it.resType == "folder" }.map { it.resourceId })
        if (file.isFolder) {
            breadcrumbPaths.add(file.resourceId)
            mCurrentFileId.value = file.resourceId
        } else {
            mCurrentFileId.value = file.parentId
        }
        mBreadCrumbLiveData.value = breadcrumbPaths
    }

    /**
     * Returns true only when every file reports canMove true; a missing attributes or capabilities
     * object counts as not movable. A null or empty list returns true.
     */
    fun canMoveFile(filesData: List<FileInfo>?): Boolean {
        return filesData?.none { fileInfo ->
            fileInfo.fileAttributes?.capabilities?.canMove != true
        } ?: true
    }

    fun addSelectedFiles(file: FileInfo) {
        mSelectedFiles.add(file)
    }

    fun handleArguments(bundle: Bundle) {
        if (bundle.containsKey("bread_crumbs_list")) {
            val breadcrumbList = bundle.getSerializable("bread_crumbs_list") as MutableList<BreadCrumbs>
            if (bundle.containsKey("files_object")) {
                val file = bundle.getSerializable("files_object") as Files
                parseBreadCrumbs(breadcrumbList, file)
            }
        }

        if (bundle.containsKey("parentFile")) {

        }
    }

    /**
     * Resets the breadcrumb to the single id of the parent object; any other parent type, null
     * included, leaves the breadcrumb unchanged.
     */
    fun initiateBreadCrumb() {
        val breadCrumbList = mutableListOf<String>()
        when (mParentObject) {
            is PrivateSpace -> {
                breadCrumbList.add((mParentObject as PrivateSpace).privatespaceId)
            }
            is Workspace -> {
                breadCrumbList.add((mParentObject as Workspace).workspaceId)
            }
            is FileInfo -> {
                breadCrumbList.add((mParentObject as FileInfo).resourceId)
            }
            else -> {
                return
            }
        }
        mBreadCrumbLiveData.value = breadCrumbList
    }

    /**
     * Returns true when no file is already marked favourite; a null or empty list returns true.
     */
    fun isToShowFavourite(mListItems: List<FileInfo>?): Boolean {
        return mListItems?.none { fileInfo ->
            fileInfo.fileAttributes?.favorite == true
        } ?: true
    }

    fun getParentObject() = mParentObject

    fun setParentObject(any: Any, fileType: String) {
        mParentObject = any
        mFileType = fileType
        // A new parent starts a fresh path, so the breadcrumb is cleared and onHomeClick's return
        // value is ignored.
        onHomeClick()
    }

    /**
     * This method is used to update the bread crumb.
     * @param file This {@link FileInfo} contains the details of file.
     * @see #updateList(FileInfo)
     */
    fun updateBreadCrumb(file: FileInfo) {
        val resId = file.resourceId
        val currentList = mBreadCrumbLiveData.value
        if (!currentList.isNullOrEmpty()) {
            // An id that is already present cuts the breadcrumb to the entries before it, dropping
            // the id itself; a new id is appended. With [A, B, C], passing B gives [A] and passing
            // D gives [A, B, C, D].
            if (currentList.contains(resId)) {
                val subBreadCrum = currentList.subList(0, currentList.indexOf(resId))
                mBreadCrumbLiveData.value = subBreadCrum
            } else {
                val newList = ArrayList<String>().apply {
                    addAll(currentList)
                    add(
                        resId
                    )
                }
                mBreadCrumbLiveData.value = newList
            }
        } else {
            val breadCrumbList = ArrayList<String>()
            breadCrumbList.add(resId)
            mBreadCrumbLiveData.value = breadCrumbList
        }
    }

    /**
     * Applies the same truncate-or-append rule as updateBreadCrumb.
     */
    fun updateList(file: FileInfo) {
        val resourceId = file.resourceId
        val currentList = mBreadCrumbLiveData.value
        if (!currentList.isNullOrEmpty()) {
            if (currentList.contains(resourceId)) {
                val subBreadCrum = currentList.subList(0, currentList.indexOf(resourceId))
                mBreadCrumbLiveData.value = subBreadCrum
            } else {
                val newList = ArrayList<String>().apply {
                    addAll(currentList)
                    add(
                        resourceId
                    )
                }
                mBreadCrumbLiveData.value = newList
            }
        } else {
            val breadCrumbList = ArrayList<String>()
            breadCrumbList.add(resourceId)
            mBreadCrumbLiveData.value = breadCrumbList
        }
    }

    /**
     * This method is used to get the last item from bread crumb.
     */
    fun onGetLastId(): String {
        // The breadcrumb must be non-null and non-empty, or the cast or the index fails.
        val currentList = mBreadCrumbLiveData.value as MutableList<String>
        return currentList[currentList.size - 1]
    }

    /**
     * This method is used to cut the bread crumb before the selected item and get its new last item.
     * @param resourceId pass the resource id of selected breadcrumb.
     */
    fun onBackPressed(resourceId: String): String {
        val currentList = mBreadCrumbLiveData.value as MutableList<String>
        // resourceId must be in the breadcrumb, since indexOf returns -1 otherwise and subList
        // rejects it. With [A, B, C], passing B leaves [A] and returns "A"; passing A leaves []
        // and returns "".
        val subBreadCrum = currentList.subList(0, currentList.indexOf(resourceId))
        mBreadCrumbLiveData.value = subBreadCrum
        return if (subBreadCrum.lastIndex != -1) subBreadCrum[subBreadCrum.lastIndex] else ""
    }

    /**
     * This method is used to get the first item in bread crumb.
     */
    fun onHomeClick(): String {
        // The first id is read before the breadcrumb is cleared, so it can still be returned; the
        // result is "" when the breadcrumb was null or empty.
        val currentList = mBreadCrumbLiveData.value ?: emptyList<String>()
        val newList = ArrayList<String>()
        mBreadCrumbLiveData.value = newList
        return currentList.firstOrNull() ?: ""
    }

    fun onPopBackStack(resourceId: String): String? {
        val currentList = mBreadCrumbLiveData.value
        return if (!currentList.isNullOrEmpty()) {
            if (currentList.contains(resourceId)) {
                // Unlike onBackPressed, this keeps resourceId as the last entry: with [A, B, C],
                // passing B leaves [A, B] and returns "B". An absent id or an empty breadcrumb
                // returns null and changes nothing.
                val subBreadCrum = currentList.subList(0, currentList.indexOf(resourceId) + 1)
                mBreadCrumbLiveData.value = subBreadCrum
                subBreadCrum[subBreadCrum.lastIndex]
            } else {
                null
            }
        } else {
            null
        }
    }

    fun clearSelectedFiles() {
        // Records whether there was anything to clear before the list is emptied.
        isSelectedFilesCleared = mSelectedFiles.isNotEmpty()
        mSelectedFiles.clear()
    }

    fun getCurrentFolderId(): String {
        val breadCrumbMap = mBreadCrumbLiveData.value
        // The last breadcrumb entry wins. Without one, only a PrivateSpace parent yields an id;
        // Workspace, FileInfo and other parents return "".
        if (!breadCrumbMap.isNullOrEmpty()) return breadCrumbMap[breadCrumbMap.size - 1]
        return when (val parentObj = mParentObject) {
            is PrivateSpace -> parentObj.privatespaceId
            else -> ""
        }
    }

}
