package com.zoho.sheet.android.reader.feature.comments

import android.content.Context
import com.zoho.sheet.android.base.ZSBaseViewModel
import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.data.workbook.range.type.collaboratorDetails.CollaboratorInfo
import com.zoho.sheet.android.data.workbook.range.type.comments.DiscussionDetails
import com.zoho.sheet.android.di.ViewModelScope
import com.zoho.sheet.android.reader.GridUtils
import com.zoho.sheet.android.reader.feature.comments.usecase.CommentViewCountTextUpdateUseCase
import com.zoho.sheet.android.reader.feature.comments.usecase.CommentViewTypeValidationUseCase
import com.zoho.sheet.android.reader.model.user.CollaboratorHolder
import com.zoho.sheet.android.reader.task.FetchPhotoUsingZUIDTask
import com.zoho.sheet.android.reader.task.base.TaskObserver
import binding.BR

@ViewModelScope
open class CommentsViewModel : ZSBaseViewModel() {


    /**
     * Discussions keyed by discussion id, each list holding one discussion's entries; the methods
     * below read the type, id, unread flag, sheet id and range from index 0 only. Being a linked
     * map, iteration follows insertion order, so updateList and getCurrentlySelectedList return
     * items in the same order.
     */
    var commentsMap = linkedMapOf<String, ArrayList<DiscussionDetails>>()

    /**
     * Shared output of updateList and updateListValue; both clear it first, so it holds either one
     * head entry per discussion or every entry of a single discussion, depending on which ran
     * last.
     */
    var listValues = ArrayList<DiscussionDetails>()

    /**
     * A value of 0 turns off type filtering in getCurrentlySelectedList; any other value must
     * equal getDiscussionType() of a discussion's first entry for it to be kept.
     */
    var currentlySelectedType = 2

    var scrollPosition = -1

    var userMentionList = ArrayList<String>()

    var currentEditCommentPosition: Int? = null

    var isFullView = false

    var replyContent: String? = null

    var replyDiscussionDetails: DiscussionDetails? = null

    var commentReplyMode = false
        set(value) {
            field = value
            // Tells data-binding observers to refresh views bound to this flag.
            notifyPropertyChanged(BR.commentReplyMode)
        }

    var commentListSize = 0

    lateinit var likeViewvalidationUseCase: CommentViewCountTextUpdateUseCase

    lateinit var commentViewTypeUseCase: CommentViewTypeValidationUseCase

    /**
     * One object reused across calls; getCommentViewType overwrites all four fields each time
     * before handing it to the use case.
     */
    private val commentViewValidationInput = object : CommentViewTypeValidationUseCase.CommentViewTypeUseCaseInput() {
        override var isReplyMode = false
        override var commentContent: String? = null
        override var adapterLayoutType = -1
        override var editComment = false
    }

    var pagePosition: Int? = null

    lateinit var workbook: Workbook

    lateinit var fetchPhotoUsingZUIDTask: FetchPhotoUsingZUIDTask

    var fetchPhotoUsingZUIDtaskObserver: TaskObserver<FetchPhotoUsingZUIDTask>? = null

    lateinit var context: Context
    var adapterLayoutType = -1
    var commentViewVisible = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.commentViewVisible)
        }


    /**
     * Must run after fetchPhotoUsingZUIDTask is assigned, since reading an unset lateinit throws;
     * until it runs the observer stays null and fetchPhotoWithZUID dispatches nothing.
     */
    open fun initTaskObserver() {
        fetchPhotoUsingZUIDtaskObserver = TaskObserver(fetchPhotoUsingZUIDTask)
    }


    /**
     * Type 0 keeps every discussion's first entry; other types keep those whose first entry
     * matches. Example: three discussions typed 1, 2, 1 and type 1 give two entries and return 2.
     */
    fun updateList(type: Int): Int {
        var size = 0
        listValues.clear()

        for (entry in commentsMap) {
            if (type == 0) {
                listValues.add(entry.value[0])
            } else {
                if (entry.value.size > 0 && entry.value[0].getDiscussionType() == type) {
                    listValues.add(entry.value[0])
                }
            }

        }
        size = listValues.size
        return size
    }

    fun getDiscussionInfo(id: String): ArrayList<DiscussionDetails>? {

        return commentsMap.get(id)
    }


    /**
     * Fills listValues with all entries of one discussion, returning false and leaving the list
     * empty when the id is not in commentsMap.
     */
    fun updateListValue(discussionId: String): Boolean {
        listValues.clear()
        val discussionInfoList = getDiscussionInfo(discussionId)
        if (discussionInfoList != null) {
            for (comment in discussionInfoList) {
                listValues.add(comment)
            }
            return true
        }
        return false
    }

    fun getUserList(): ArrayList<CollaboratorInfo> {
        val collaboratorInfo = ArrayList<CollaboratorInfo>()
        // Copies the values into a new list, so adding to or removing from the result leaves the
        // workbook's map untouched.
        collaboratorInfo.addAll(workbook.getSharedUserInfo().values)
        return collaboratorInfo
    }

    fun getCommentViewType(comment: String?, editComment: Boolean, isReply: Boolean): Int {
        commentViewValidationInput.adapterLayoutType = adapterLayoutType
        commentViewValidationInput.commentContent = comment
        commentViewValidationInput.editComment = editComment
        commentViewValidationInput.isReplyMode = isReply
        return commentViewTypeUseCase.getCommentViewType(commentViewValidationInput)
    }

    fun getLikeViewText(likeCount: Int?, isLikeCount: Boolean): Pair<String, Int> {
        return likeViewvalidationUseCase.getCountViewText(likeCount, isLikeCount)
    }

    fun getUpdatedCommentMap(){
        // Swaps in the workbook's map by reference; listValues keeps its old contents until
        // updateList or updateListValue runs again.
        commentsMap = workbook.getDiscussionDetails()
    }


    fun fetchPhotoWithZUID(zuid: String, imagesize: Int) {
        val mImageRequestStatus =
            CollaboratorHolder.instance.imageRequestStatus
        // The id is recorded even when the observer is null and no request is sent, so later calls
        // skip it either way.
        if (!mImageRequestStatus.containsKey(zuid)) {
            fetchPhotoUsingZUIDtaskObserver?.value
                ?.prepare(object : FetchPhotoUsingZUIDTask.FetchPhotoUsingZUIDTaskData() {
                    override fun zuid(): String {

                        return zuid
                    }

                    override fun imageSize(): Int {
                        return imagesize
                    }
                })?.dispatch()
            // Remember the request so the same photo is not fetched again
            mImageRequestStatus[zuid] = "1"
            CollaboratorHolder.instance.imageRequestStatus = mImageRequestStatus
        }
    }

    fun changeUnreadStatus(){
        for (entry in commentsMap) {
            // Clears the unread flag on each discussion's first entry only; reply entries are not
            // touched.
            entry.value[0].setUnread(false)
        }
    }

    fun clearUserMentionList(){
        // Assigns a fresh list rather than clearing, so a list obtained earlier keeps its
        // contents.
        userMentionList = ArrayList()
    }

    fun getCurrentlySelectedList(): ArrayList<String>{
        val resultlistData = ArrayList<String>()
        for (entry in commentsMap) {
            if (currentlySelectedType == 0 || entry.value[0].getDiscussionType() == currentlySelectedType) {
                resultlistData.add(entry.value[0].getDiscussionId())
            }
        }
        return resultlistData
    }

    fun updateRangeUponSheetRename(newSheetName: String, renamedSheetId: String): Boolean {
        // Reloads commentsMap from the workbook first, so the rename is applied to the current
        // discussions.
        getUpdatedCommentMap()
        val discussionDetailsMap: LinkedHashMap<String, ArrayList<DiscussionDetails>> = commentsMap
        var isUpdated = false
        if (discussionDetailsMap.values.isEmpty().not()) {
            for (entry in discussionDetailsMap) {
                val discussionDetails = entry.value[0]
                if (renamedSheetId == discussionDetails.getSheetId()) {
                    val oldSheetName = GridUtils.getSheetName(discussionDetails.getCommentedRange())
                    if (oldSheetName != null) {
                        // String.replaceFirst swaps only the leading occurrence of the old sheet name
                        // in the range text, so the cell reference part stays as it is.
                        discussionDetails.setCommentedRange(discussionDetails.getCommentedRange()?.replaceFirst(oldSheetName, newSheetName))
                        isUpdated = true
                    }
                }
            }
            // Returns true whenever the map holds any discussion, whether or not a range matched;
            // false only when the map is empty.
            return true
        }
        return isUpdated
    }

}
