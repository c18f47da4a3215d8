/*
 * Tracks which collaborators are present in a workbook and announces the local user's own
 * presence. initTaskObserver wraps the three injected tasks in TaskObservers, so it must run after
 * the tasks are set and before any request method, because those methods read the observers'
 * values. makeJoinCollaboratorReq, sendOurPresence and fetchPhotoUsingZUID each prepare their task
 * with an anonymous data object whose getters read the workbook each time they are accessed, then
 * dispatch it. A request-status map shared through CollaboratorHolder keeps photo fetches to one
 * per zuid, and removeOwnerPresence strips the local client's entries from userPresenceList.
 */
package com.zoho.sheet.android.reader.feature.userpresence

import android.content.Context
import android.graphics.Bitmap
import android.util.LruCache

import binding.BR
import com.zoho.sheet.android.base.ZSBaseViewModel
import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.selection.ActiveInfo
import com.zoho.sheet.android.data.workbook.sheet.Sheet
import com.zoho.sheet.android.di.ViewModelScope
import com.zoho.sheet.android.iam.IAMOAuthController
import com.zoho.sheet.android.network.UserPresenceParser
import com.zoho.sheet.android.reader.data.UserDataContainer
import com.zoho.sheet.android.reader.model.user.CollaboratorHolder
import com.zoho.sheet.android.reader.model.user.UserPresence
import com.zoho.sheet.android.reader.task.FetchPhotoUsingZUIDTask
import com.zoho.sheet.android.reader.task.base.TaskObserver
import com.zoho.sheet.android.reader.task.userpresence.GetWMSUsersTask
import com.zoho.sheet.android.reader.task.userpresence.SendPresenceTask
import com.zoho.sheet.android.utils.ZSLogger

import java.util.ArrayList

@ViewModelScope
class CollaboratorPresenceViewModel() : ZSBaseViewModel() {
    var userColorValue: String? = null
    lateinit var applicationContext: Context
    lateinit var workbook: Workbook
    var cachedImages: LruCache<String, Bitmap>? = null
    /**
     * The setter notifies data binding, so bound views update whenever the dialog visibility
     * changes.
     */
    var showUserPresenceDialog :Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showUserPresenceDialog)
        }
    /**
     * Filtered in place by removeOwnerPresence.
     */
    var userPresenceList=ArrayList<UserPresence>()
    var showUserPresence :Boolean = false

    lateinit var userPresenceParser: UserPresenceParser
    lateinit var sendPresenceTaskObserver: TaskObserver<SendPresenceTask>
    lateinit var fetchPhotoTaskObserver: TaskObserver<FetchPhotoUsingZUIDTask>
    lateinit var getWMSUsersTaskObserver: TaskObserver<GetWMSUsersTask>
    lateinit var fetchPhotoUsingZUIDTask: FetchPhotoUsingZUIDTask
    lateinit var getWMSUsersTask: GetWMSUsersTask
    lateinit var sendPresenceTask: SendPresenceTask



    init {
        ZSLogger.LOGD(
            "CollaboratorPresenceViewModel",
            "CollaboratorPresenceViewModel "
        )
    }

    fun fetchPhotoUsingZUID(
        zuid: String,
        imagesize: Int
    ) {
        // Each zuid's photo is requested only once
        val localHashMap = CollaboratorHolder.instance.imageRequestStatus
        // An already-requested zuid returns here and leaves the map untouched.
        if (localHashMap.containsKey(zuid)) {
            return
        } else {
            // If the observer holds no task, this is null and nothing is dispatched.
            val task = fetchPhotoTaskObserver.value?.prepare(object :FetchPhotoUsingZUIDTask.FetchPhotoUsingZUIDTaskData(){
                override fun imageSize(): Int {
                    return imagesize
                }

                override fun zuid(): String {
                    return zuid

                }

            })
            task?.dispatch()
        }

        // The zuid is marked even when no task was dispatched, so it is not requested again. Only
        // the key's presence is checked, not the stored value.
        localHashMap[zuid] = "1"
        CollaboratorHolder.instance.imageRequestStatus = localHashMap
    }

    /**
     * Must run after the three lateinit tasks are assigned, or reading them throws
     * UninitializedPropertyAccessException. The other request methods need these observers to be
     * initialized first.
     */
    fun initTaskObserver(){
        sendPresenceTaskObserver = TaskObserver(sendPresenceTask)
        fetchPhotoTaskObserver = TaskObserver(fetchPhotoUsingZUIDTask)
        getWMSUsersTaskObserver = TaskObserver(getWMSUsersTask)
    }

    /**
     * Asks for the workbook's connected users by its resource id, passing the workbook's offline
     * flag.
     */
    fun makeJoinCollaboratorReq() {
        val task = getWMSUsersTaskObserver.value?.prepare(object: GetWMSUsersTask.GetWMSUsersTaskData(){
            override val context: Context get() {
                return applicationContext
            }

            override val resourceId: String get() {
                return workbook.resourceId
            }

            override fun supportOffline(): Boolean {
                return workbook.isOffline
            }

        })
        task?.dispatch()
    }

    /**
     * Removes every entry whose rsid equals the raw client id for the workbook's remote zuid. With
     * [A, own, own, B], i=1 removes the first own, i drops to 0 and then rises to 1, the second
     * own is removed there, and the list ends as [A, B].
     */
    fun removeOwnerPresence() {
        var i = 0
        while (i < userPresenceList.size) {
            if (userPresenceList.get(i) != null
            ) {
                if (userPresenceList.get(i)?.rsid ==
                        UserDataContainer.getInstance().getRawClientId(workbook.remoteZuid)
                ) {
                    userPresenceList.remove(userPresenceList.get(i))
                    // the next entry has shifted into this index
                    i--
                }
            }
            i++
        }
    }

    fun sendOurPresence(isInEditMode: Boolean) {
        val task = sendPresenceTaskObserver.value?.prepare(object :SendPresenceTask.SendPresenceTaskData(){
            override val context: Context get() {
                return applicationContext
            }

            override val userColor: String? get() {
                // Externally shared workbooks send no color, and no display name either.
                if (workbook.isExternalShare()) {
                    return null
                } else {
                    var colorhexvalue = userColorValue
                    // default color when none has been assigned
                    return if (null == colorhexvalue) {
                        "ae3800"
                    } else {
                        colorhexvalue
                    }
                }
            }

            override fun activeSheetInfo(): ActiveInfo {
                // Requires an active sheet; with none, the !! throws NullPointerException.
                return workbook.activeSheet!!.activeInfo
            }

            override val isInEditMode: Boolean get() {
                // Returns the method's parameter, captured by the anonymous object.
                return isInEditMode
            }

            // Null when there is no active sheet or the sheet has no active info.
            override val activeRange: Range<*>? get() {
                val activeSheet: Sheet? = workbook.activeSheet
                if (null != activeSheet) {
                    val activeInfo = activeSheet.activeInfo
                    if (null != activeInfo) {
                        return activeInfo.getActiveRange()
                    }
                }
                return null
            }

            override fun supportOffline(): Boolean {
                return workbook.isOffline
            }

            override val collabId: String get() {
                return workbook.collabId
            }

            override val rid: String get() {
                return workbook.resourceId
            }

            override val tabId: String get() {
               return workbook.tabId
            }

            override val rawClientId: String get() {
                return UserDataContainer.getInstance().getRawClientId(workbook.getRemoteZuid())
            }

            override val userZuid: String get() {
                var zuid = workbook.getRemoteZuid()
                // Falls back to the signed-in user's zuid when the workbook has no remote zuid.
                if (null == zuid) {
                    zuid = UserDataContainer.getInstance().getUserZuid()
                }
                return zuid
            }

            override val sheetId: String? get() {
                return workbook.getActiveSheet()?.getAssociatedName()

            }

            override val displayName: String? get() {
                if (workbook.isExternalShare()) {
                    return null
                }
                var str = IAMOAuthController.getInstance().currentUserDisplayName()
                // A missing name becomes an empty string, so null is returned only for external
                // shares.
                if (str == null) {
                    str = ""
                }
                return str

            }

            override val sheetName: String? get() {
                return workbook.getActiveSheet()?.getName()
            }

        })
        // Skipped when the observer holds no task.
        task?.dispatch()
    }


}
