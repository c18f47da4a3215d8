/*
 * Shows a sheet's comment discussions in a RecyclerView, in either a flat list mode
 * (adapterLayoutType 2, set in init) or a threaded mode (adapterLayoutType 3), where position 0 is
 * the parent comment shown in full. For each row, viewModel.getCommentViewType picks one of three
 * holders: main comment, detailed reply or status change. onResponseReceived takes numeric
 * response codes and either edits the list in place or hands the refresh to the ItemClick
 * listener. When an owner photo is missing from the shared image cache it requests it, and
 * fetchPhotoObserver rebinds every row once the photo arrives.
 */
package com.zoho.sheet.android.reader.feature.comments

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.zoho.sheet.android.base.ZSBaseView
import com.zoho.sheet.android.base.ZSBaseViewModel
import com.zoho.sheet.android.data.workbook.range.type.comments.DiscussionDetails
import com.zoho.sheet.android.reader.GridUtils
import com.zoho.sheet.android.reader.data.SpreadsheetHolder
import com.zoho.sheet.android.reader.model.user.CollaboratorHolder
import com.zoho.sheet.android.reader.task.FetchPhotoUsingZUIDTask
import com.zoho.sheet.android.utils.JanalyticsEventUtil
import com.zoho.sheet.android.utils.ZSLogger
import com.zoho.sheet.android.utils.gone
import com.zoho.sheet.android.utils.textColor
import com.zoho.sheet.android.utils.toSpannedText
import com.zoho.sheet.android.utils.visible
import com.zoho.sheet.android.viewer.R
import com.zoho.sheet.android.zscomponents.DpView
import com.zoho.sheet.android.zscomponents.textfield.RobotoMediumTextView
import com.zoho.sheet.android.zscomponents.textfield.RobotoTextView
import com.zoho.sheet.android.zscomponents.widgets.ZSAutocompleteTextView

/**
 * The ViewModel supplies both the backing list and the layout mode; rootView and recyclerview are
 * kept for scrolling, and rid is passed on to the mention dropdown adapter.
 */
class CommentsAdapter(
    val rid: StringBuffer,
    val baseView: ZSBaseView<out ZSBaseViewModel>,
    contxt: AppCompatActivity,
    var viewModel: CommentsViewModel,
    val recyclerview: RecyclerView,
    commentsutil: CommentsUtil,
    val rootView: ViewGroup
): RecyclerView.Adapter<RecyclerView.ViewHolder>(), CommentsAdapterInterface {

    /**
     * Receives row clicks and the list refreshes that onResponseReceived delegates; every call
     * site uses a safe call, so until setListener runs those events are dropped.
     */
    internal var listener: ItemClick? = null

    /**
     * The comment currently in edit mode; disableEditStatus clears its editComment flag along with
     * the one at viewModel.currentEditCommentPosition.
     */
    var currentEditComment : DiscussionDetails? = null

    private val resourceId = rid
    private val activity = contxt
    private val recyclerView = recyclerview
    private val commentsUtil = commentsutil

    /**
     * Both properties start as the same ArrayList instance, so adding to or removing from
     * commentsList also changes list. getItemCount reads commentsList while getItemViewType and
     * disableEditStatus read list, so the two must keep pointing at the same list.
     */
    var list: ArrayList<DiscussionDetails> = viewModel.listValues
    var commentsList : ArrayList<DiscussionDetails> = list
    var userMentionList = ArrayList<String>()
        private set

    /**
     * The avatar dimension, converted to pixels and truncated to Int; it is the size requested for
     * every owner photo fetch.
     */
    private val imgSize = contxt.resources.getDimension(R.dimen.user_avatar_dimension).toInt()
    /**
     * Runs when a photo fetch reports taskStatus 1. It clears the pending-request mark for that
     * zuid so the user can be requested again later, trims the shared image cache with
     * trimToSize(2800) (70*40), and then rebinds every row, because onBindViewHolder reads owner
     * photos from that cache on each bind.
     */
    private val fetchPhotoObserver = Observer<FetchPhotoUsingZUIDTask> { result ->
        if(result != null && result.taskStatus == 1) {
            val zuid = result.result.data?.zuid()
            zuid?.let {
                CollaboratorHolder.instance.removeImageRequestStatus(it)
            }
            SpreadsheetHolder.getInstance().cachedImages.trimToSize(70*40)
            notifyDataSetChanged()
        }
    }

    init {
        // Every new adapter starts in list mode (2); callers switch to threaded mode by setting
        // viewModel.adapterLayoutType to 3.
        viewModel.adapterLayoutType = 2
    }

    /**
     * Parses commentedRange into a range bounded by the workbook's maximum rows and columns, then
     * asks the grid presenter whether that range is hidden on the sheet. It returns false when
     * either argument is null or when baseView is not a CommentsPresenter.
     */
    private fun checkForHidden(sheetId: String?, commentedRange: String?): Boolean{
        var isCommentedCellHidden = false
        if(sheetId!=null && commentedRange != null){
            val range = GridUtils.convertToRange(commentedRange, viewModel.workbook.maxPermittedRows, viewModel.workbook.maxPermittedCols)
            if(baseView is CommentsPresenter) {
                isCommentedCellHidden = baseView.gridViewPresenter.checkForHidden(sheetId, range!!)
            }
        }
        return isCommentedCellHidden
    }

    /**
     * Helper function to clear the list of user mention list's
     */
    private fun clearUserMentionList() {
        // Replaces the list instead of clearing it, so any caller still holding the old reference
        // keeps its entries.
        userMentionList = ArrayList<String>()
    }

    /**
     * To get the user mentioned comments as formatted text
     * @param comment - comment
     */
    private fun getTextFromHtml(comment: String?): Spanned? {
        // Returns null for a null comment. Mention ids are extracted only when the text contains
        // "<user:mention>", and the coloured mention rendering is used only when at least one id
        // is found; any other text goes through toSpannedText.
        return comment?.run {
            var userIdList = ArrayList<String>()
            if (this.contains("<user:mention>")) {
                userIdList = commentsUtil.getUserMentionList(this)
            }
            if (userIdList.size > 0) {
                val sequence = commentsUtil.getCommentContent(this, userIdList, ContextCompat.getColor(activity, R.color.span_text_color))
                sequence
            }
            else this.toSpannedText()
        }
    }

    /**
     * Initiates the user mention feature on the comment input
     * @param commentContent - Edit text for entering comment
     */
    private fun initUserMention(commentContent: ZSAutocompleteTextView?) {
        // The dropdown adapter is built over the workbook's shared users and writes into
        // commentContent; threshold 1 opens suggestions after a single typed character.
        val usersArrayList = viewModel.getUserList()
        val adapter = SharedUserAdapter(resourceId, activity, R.layout.zs_comment_like_list_item, usersArrayList, commentContent, viewModel.workbook, viewModel)
        adapter.setListener(object : SharedUserAdapter.OnItemClick {
            @SuppressLint("SetTextI18n")
            override fun onItemClicked(emailId: String, lastConstraint: String, zuid: String, lastConstraintEnd: Int) {

                JanalyticsEventUtil.addEvent("SELECT_AT_MENTION_USER", "zsandroid_comment_actions")

                commentContent?.dismissDropDown()

                // Example: with text "Hi @jo", lastConstraint "jo" and lastConstraintEnd 6, a
                // backward search for "@jo" from index 6 gives start 3 and end 6. Those three
                // characters are replaced by "@" + emailId + " ", and "zuid:@emailId" is added to
                // userMentionList.
                val lastAtTheRate = "@$lastConstraint"
                var start = commentContent?.text?.let { commentContent.let { lastConstraint.let { lastConstraintEnd.let { commentContent.text.lastIndexOf( lastAtTheRate , it.toInt() ) } } }}
                val spannableStringBuilder = SpannableStringBuilder(commentContent?.text.toString())
                var end = start?.plus(lastAtTheRate.length)
                // When the typed "@constraint" is not found, start is -1 and the input is left
                // untouched, with nothing added to the mention list.
                if( start == -1 || end == -1 ) {
                    // do nothing.
                } else {
                    if(start != null && end != null) {
                        spannableStringBuilder.replace(start, end, "")
                    }
                    if(start != null)spannableStringBuilder.insert(start, "@" + emailId + " ")
                    userMentionList.add("$zuid:@$emailId")
                    // Colours every mention recorded so far, not only the new one, because setText
                    // replaces the whole content.
                    val spannable = commentsUtil.setSpan(spannableStringBuilder, userMentionList, ContextCompat.getColor(activity, R.color.span_text_color))
                    commentContent?.setText(spannable)
                    // Places the cursor after the inserted mention and its trailing space, so
                    // typing continues at the end.
                    start = commentContent?.text?.length
                    start?.let {
                        commentContent?.setSelection(it)
                    }
                }
            }
        })
        commentContent?.threshold = 1
        commentContent?.setAdapter(adapter)
        adapter.notifyDataSetChanged()
    }

    /**
     * Like the comment or not
     * @param commentLiked - to check if already liked or not
     * @param info - Discussion Details of the current comment
     */
    private fun likeAction(commentLiked: Boolean, info: DiscussionDetails) {  }

    /**
     * To turn off the edit comment option.
     */
    override fun disableEditStatus() {
        // Clears the flag only when the stored position is inside the list. The adapter is not
        // notified here, so a row whose view type depends on editComment keeps its current holder
        // until it is next rebound.
        viewModel.currentEditCommentPosition?.toInt()?.let {
            if (list.size > it)
                list[it].editComment = false
        }

        currentEditComment?.editComment = false
    }

    override fun getItemCount(): Int {
        return commentsList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The view type is derived from content, edit state and reply flag, and onCreateViewHolder
        // maps 0 to main, 1 to detailed and any other value to status. The casts in
        // onBindViewHolder rely on this mapping.
        return viewModel.getCommentViewType(list[position].commentContent, list[position].editComment, list[position].isReply)
    }

    /**
     * Binding values to the XML Elements
     * @param holder - for which VH the ViewHolder has to to bind
     * @param position - current list position
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders are recycled, so every visible field, including line limits, click listeners and
        // photos, is reset on each bind rather than assumed from the holder's previous use.
        val commentInfo = commentsList.get(position)
        // Only type-0 rows that are not replies use the main holder; every other row falls through
        // to the threaded branch, which binds nothing outside layout 3.
        if(holder.itemViewType == 0 && !commentInfo.isReply) {
            val mainCommentVH = holder as MainCommentVH

            mainCommentVH.mainComment?.maxLines = 4
            mainCommentVH.itemView.isClickable = true
            mainCommentVH.repliesView?.visible()
            // In threaded mode row 0 is the parent comment, so its text is not clipped to four
            // lines and its replies link is hidden.
            if(position == 0) {
                if (viewModel.adapterLayoutType == 3) {
                    mainCommentVH.repliesView?.gone()
                    mainCommentVH.mainComment?.maxLines = Int.MAX_VALUE
                }
                else {
                    mainCommentVH.repliesView?.visible()
                    mainCommentVH.mainComment?.maxLines = 4
                }
            }
            mainCommentVH.apply {
                detailedTimeStamp?.textColor(activity, R.color.secondary_text_color)
                detailedNoOfLikes?.textColor(activity, R.color.secondary_text_color)
                detailedTimeStamp?.text = commentInfo.commentTimeStamp

                // getLikeViewText returns a count string plus a string resource id, and the two
                // are joined to form the label.
                val noOfLikes =   viewModel.getLikeViewText(commentInfo.noOfLikes, true) //Pair(first, second)
                val noOfLikesString = noOfLikes.first + activity.resources.getString(noOfLikes.second)
                detailedNoOfLikes?.text = noOfLikesString

                ZSLogger.LOGD("CommentsAdapter", "CommentRange : "+commentInfo.commentedRange)
                commentOwnerName?.text = commentInfo.ownerName
                commentedRange?.text = commentInfo.commentedRange
                mainComment?.text = getTextFromHtml(commentInfo.commentContent)
                commentInfo.noOfReplies?.let {
                    val noOfReplies =   viewModel.getLikeViewText(it.toInt(), false) //Pair(first, second)
                    val noOfRepliesString = noOfReplies.first + activity.resources.getString(noOfReplies.second)
                    repliesTextView?.text = noOfRepliesString
                }

                // The photo is re-read from the shared cache on every bind so that a photo fetched
                // after the first bind appears on the next refresh. On a cache miss the image is
                // cleared before the default avatar is set, so a recycled row never shows another
                // user's photo.
                commentInfo.ownerId?.let {
                    commentInfo.ownerPhoto = SpreadsheetHolder.getInstance().getCachedImages().get(it) as Bitmap?
                }
                if(commentInfo.ownerPhoto != null)
                    commentOwnerPhoto?.setBitmapImage(commentInfo.ownerPhoto)
                else {
                    commentOwnerPhoto?.clearImage()
                    commentOwnerPhoto?.background =
                        ContextCompat.getDrawable(activity, R.drawable.zs_ic_default_user_dp)
                }

                // Tapping the replies link first reports a comment click and then a reply click,
                // in that order.
                repliesView?.setOnClickListener {
                    listener?.onCommentClick(commentInfo)
                    listener?.onReplyClick(commentInfo)
                }
                // The listener is removed when there are no likes, otherwise a recycled row would
                // keep the previous comment's likes popup.
                if (commentInfo.likes.size > 0) {
                    detailedNoOfLikes?.setOnClickListener {
                        commentsUtil.showLikesList(commentInfo.likes,activity)
                    }
                } else detailedNoOfLikes?.setOnClickListener(null)

                // row clicks
                if (viewModel.adapterLayoutType != 3) {

                    mainCommentVH.itemView.isClickable = true
                    // Tapping the comment text triggers the row's own click, so a tap on the text
                    // and a tap elsewhere on the row both end in onCommentClick.
                    mainCommentVH.mainComment?.setOnClickListener {

                        // Forward the click to the row
                        if (viewModel.adapterLayoutType != 3) {
                            itemView.performClick()
                        }
                    }
                    mainCommentVH.itemView.setOnClickListener {
                        listener?.onCommentClick(commentInfo)
                    }
                } else { //when Threaded
                    mainCommentVH.itemView.isClickable = false
                }

            }
            // The resolved icon (discussionType 1) and the unread bar are shown only in list mode.
            if (viewModel.adapterLayoutType == 2 && commentInfo.discussionType == 1) {
                mainCommentVH.resolvedCommentIcon?.visible()
            } else {
                mainCommentVH.resolvedCommentIcon?.gone()
            }
            if(commentInfo.unread && viewModel.adapterLayoutType == 2){
                mainCommentVH.unreadBar?.visible()
            } else {
                mainCommentVH.unreadBar?.gone()
            }
        } else {
            if(viewModel.adapterLayoutType == 3) {
                // Status entries carry no comment content. discussionType 1 renders a "marked as
                // resolved" line and 2 a "reopened" line; other types leave the text views
                // unchanged.
                if(commentInfo.commentContent == null) { // In Threaded Layout - status message changes
                    val commentStatusVH = holder as CommentStatusVH
                    if (commentInfo.discussionType == 1) {
                        commentStatusVH.statusMessage?.text = commentInfo.ownerName
                        commentStatusVH.statusType?.setTextColor(ContextCompat.getColor(activity, R.color.resolved_text_color))
                        commentStatusVH.statusType?.text = activity.resources.getString(R.string.marked_as_status_label) + " " + activity.resources.getString(R.string.resolved_comments)
                        commentStatusVH.statusTimeStamp?.text = commentInfo.commentTimeStamp
                    } else if (commentInfo.discussionType == 2) {
                        commentStatusVH.statusMessage?.text = commentInfo.ownerName
                        commentStatusVH.statusType?.setTextColor(ContextCompat.getColor(activity, R.color.reopen_text_color))
                        commentStatusVH.statusType?.text = " " + activity.resources.getString(R.string.reopened_label)
                        commentStatusVH.statusTimeStamp?.text = commentInfo.commentTimeStamp
                    }
                    commentInfo.ownerId?.let {
                        commentInfo.ownerPhoto = SpreadsheetHolder.getInstance().getCachedImages().get(it) as Bitmap?
                    }
                    if (commentInfo.ownerPhoto != null)
                        commentStatusVH.statusUserPhoto?.setBitmapImage(commentInfo.ownerPhoto)
                    else {
                        commentStatusVH.statusUserPhoto?.clearImage()
                        commentStatusVH.statusUserPhoto?.background =
                            ContextCompat.getDrawable(activity, R.drawable.zs_ic_default_user_dp)
                    }
                } else { // In Threaded Layout - comments changes
                    val detailedCommentVH = holder as DetailedCommentVH
                    // Threaded replies are not clickable as rows; only the likes label reacts to
                    // taps, and only when there are likes.
                    detailedCommentVH.itemView.isClickable = false

                    detailedCommentVH.userCommentTimeStamp?.textColor(activity, R.color.secondary_text_color)
                    detailedCommentVH.noOfLikes?.textColor(activity, R.color.secondary_text_color)
                    detailedCommentVH.commentUserName?.text = commentInfo.ownerName

                    detailedCommentVH.replyComment?.text = commentInfo.commentContent
                    detailedCommentVH.replyComment?.text = getTextFromHtml(commentInfo.commentContent)

                    detailedCommentVH.userCommentTimeStamp?.text = commentInfo.commentTimeStamp
                    val noOfLikes =   viewModel.getLikeViewText(commentInfo.noOfLikes, true) //Pair(first, second)
                    val noOfLikesString = noOfLikes.first + activity.resources.getString(noOfLikes.second)
                    detailedCommentVH.noOfLikes?.text = noOfLikesString

                    commentInfo.ownerId?.let {
                        commentInfo.ownerPhoto = SpreadsheetHolder.getInstance().getCachedImages().get(it) as Bitmap?
                    }
                    if(commentInfo.ownerPhoto != null)
                        detailedCommentVH.commentUserPhoto?.setBitmapImage(commentInfo.ownerPhoto)
                    else{
                        detailedCommentVH.commentUserPhoto?.clearImage()
                        detailedCommentVH.commentUserPhoto?.background =
                            ContextCompat.getDrawable(activity, R.drawable.zs_ic_default_user_dp)
                    }
                    if (commentInfo.likes.size > 0) {
                        detailedCommentVH.noOfLikes?.setOnClickListener {
                            commentsUtil.showLikesList(commentInfo.likes,activity)
                        }
                    } else detailedCommentVH.noOfLikes?.setOnClickListener(null)

                }
            }
        }

    }

    /**
     * Creates the View Holder for the given Adapter Position
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The mapping must stay in step with viewModel.getCommentViewType, because
        // onBindViewHolder casts each holder to the class chosen here.
        return when (viewType) {
            0 -> {
                val itemView: View = LayoutInflater.from(activity).inflate(R.layout.zs_main_comment_item_layout,parent, false)
                MainCommentVH(itemView)
            }
            1 -> {
                val itemViewDetailed = LayoutInflater.from(activity).inflate(R.layout.zs_detailed_comment_item_layout,parent, false)
                DetailedCommentVH(itemViewDetailed)
            }
            else -> {
                val itemViewDetailed = LayoutInflater.from(activity).inflate(R.layout.zs_comment_status_item_layout,parent, false)
                CommentStatusVH(itemViewDetailed)
            }
        }
    }

    /**
     * Manipulate the List values according to the response code
     * @param which - Response code
     * @param commentInfo - Current Discussion object
     * @param position - position value to notify the list item changes
     */
    override fun onResponseReceived(which: Int, commentInfo: DiscussionDetails?, position: Int) {
        // Any code can arrive off the main thread, so each branch that touches the list or the
        // views runs inside runOnUiThread. That call runs at once when already on the UI thread.
        ZSLogger.LOGD("CommentsAdapter","onResponseReceived ${which} position = ${position}")
        ZSLogger.LOGD("CommentsAdapter","onResponseReceived")

        when(which) {
            0, 3, 4, 8 -> {

                // A photo is requested only when the owner id is known, the entry has content
                // (status entries are skipped) and the cache has no image for that id. The
                // observer registered just before triggers the rebind once the fetch finishes.
                var zuid = commentInfo?.ownerId

                if(zuid != null && commentInfo?.commentContent != null && SpreadsheetHolder.getInstance().getCachedImages().get(zuid) == null) {
                    viewModel.fetchPhotoUsingZUIDtaskObserver?.observe(activity, fetchPhotoObserver)
                    viewModel.fetchPhotoWithZUID(zuid, imgSize)
                }

                activity.runOnUiThread{
                    notifyDataSetChanged()
                }
            }
            2, 12 -> {

                var zuid = commentInfo?.ownerId

                if(zuid != null && commentInfo?.commentContent != null && SpreadsheetHolder.getInstance().getCachedImages().get(zuid) == null) {
                    viewModel.fetchPhotoUsingZUIDtaskObserver?.observe(activity, fetchPhotoObserver)
                    viewModel.fetchPhotoWithZUID(zuid, imgSize)
                }

                // In threaded mode the entry is appended and only the last position is notified.
                // With code 12 the list does not scroll to the new item; with code 2 it does.
                activity.runOnUiThread {
                    // Threaded layout - append the item to the list
                    if(viewModel.adapterLayoutType == 3) {
                        commentInfo?.let {
                            commentsList.add(commentInfo)
                        }
                        notifyItemInserted(commentsList.size - 1)
                        // Scroll the recyclerView to the newly inserted item
                        if(which != 12) recyclerView.scrollToPosition(commentsList.size - 1)

                    } else {
                        notifyDataSetChanged()
                    }
                }
            }
            14 -> {
                // Walks every discussion stored in the workbook, copying cached photos straight
                // onto the entries and fetching the missing ones. Nothing is notified here, since
                // the observer rebinds once the fetches finish. The check reads the passed
                // commentInfo, so nothing happens when it or its content is null.
                viewModel.fetchPhotoUsingZUIDtaskObserver?.observe(activity, fetchPhotoObserver)
                viewModel.workbook.discussionDetails.forEach {
                    it.value.forEach { iterator ->
                        iterator.ownerId?.let {zuid ->
                            if(zuid != null && commentInfo?.commentContent != null) {
                                if(SpreadsheetHolder.getInstance().getCachedImages().get(zuid) != null)
                                    iterator.ownerPhoto = SpreadsheetHolder.getInstance().getCachedImages().get(zuid) as Bitmap?
                                else viewModel.fetchPhotoWithZUID(zuid, imgSize)
                            }
                        }
                    }
                }
            }
            // In threaded mode the entry is appended and the listener updates the top and bottom
            // bars for it; in list mode the listener rebuilds the list content.
            1, 7 -> {
                activity.runOnUiThread {
                    // Threaded layout - append the item to the list
                    if (viewModel.adapterLayoutType == 3) {
                        commentInfo?.let {
                            commentsList.add(it)
                            listener?.updateTopAndBottomBar(it)
                        }
                        notifyItemInserted(commentsList.size - 1)
                    } else {
                        listener?.updateListContent(commentInfo)
                    }
                }
            }
            9 -> {
                // Closes the editor for this comment before the listener refreshes the list.
                activity.runOnUiThread {
                    commentInfo?.let {
                        listener?.closeEditComment(commentInfo)
                    }
                    listener?.updateListContent(commentInfo)
                }
            }
            5 ->{
                activity.runOnUiThread {
                    commentInfo?.let {
                        listener?.closeEditComment(commentInfo)
                    }
                    // Threaded layout - remove the item from the list
                    if (viewModel.adapterLayoutType == 3) {
                        commentInfo?.let { commentsList.remove(it) }
                        notifyItemRemoved(position)
                    } else {
                        notifyDataSetChanged()
                    }
                }
            }
            6 -> {
                // Same photo request rule as codes 0, 3, 4 and 8; the list refresh itself is left
                // to the listener.
                var zuid = commentInfo?.ownerId

                if(zuid != null && commentInfo?.commentContent != null && SpreadsheetHolder.getInstance().getCachedImages().get(zuid) == null) {
                    viewModel.fetchPhotoUsingZUIDtaskObserver?.observe(activity, fetchPhotoObserver)
                    viewModel.fetchPhotoWithZUID(zuid, imgSize)
                }

                activity.runOnUiThread {
                    listener?.updateListContent(commentInfo)
                }
            }
            13 -> {
                var zuid = commentInfo?.ownerId

                if(zuid != null && commentInfo?.commentContent != null && SpreadsheetHolder.getInstance().getCachedImages().get(zuid) == null) {
                    viewModel.fetchPhotoUsingZUIDtaskObserver?.observe(activity, fetchPhotoObserver)
                    viewModel.fetchPhotoWithZUID(zuid, imgSize)
                }

                // Refresh the whole content if the list is empty, else append the comment
                activity.runOnUiThread{
                    // In list mode an empty list is rebuilt by the listener, while a non-empty one
                    // gets the entry appended at the end and scrolls to it. Threaded mode rebinds
                    // everything.
                    if(viewModel.adapterLayoutType != 3){
                        if(commentsList.size == 0){
                            listener?.updateListContent(commentInfo)
                        } else {
                            commentInfo?.let {
                                commentsList.add(commentInfo)
                            }
                            notifyItemInserted(commentsList.size-1)
                            recyclerView.scrollToPosition(commentsList.size-1)
                        }
                    }
                    else {
                        notifyDataSetChanged()
                    }
                }
            }
            10, 11 -> {
                activity.runOnUiThread {
                    // The listener refreshes the list first, and only in threaded mode is it then
                    // asked to move to the next page.
                    viewModel.adapterLayoutType.let {
                        listener?.updateListContent(commentInfo)
                        if(it == 3)
                            listener?.moveToNextPage()
                    }
                }
            }
            else -> {
                // Any code not handled above falls back to a full rebind.
                activity.runOnUiThread{
                    notifyDataSetChanged()
                }
            }

        }
    }

    override fun onRestoreInstanceState() {
    }

    /**
     * To set Adapter Listeners
     * @param listnr - ItemClick
     */
    fun setListener(listnr: ItemClick) {
        this.listener = listnr
    }

    /**
     * View Holder for Main Comment
     */
    class MainCommentVH(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Every lookup is nullable, so bind code reaches these views through safe calls, and a
         * layout without one of the ids simply skips that field.
         */
        var commentOwnerName : TextView? = view.findViewById(R.id.comment_owner_name)
        var commentedRange: TextView? = view.findViewById(R.id.comment_range)
        var mainComment : RobotoTextView? = view.findViewById(R.id.main_comment)
        var detailedTimeStamp: TextView? = view.findViewById(R.id.detailed_user_comment_timestamp)
        var detailedNoOfLikes : TextView? = view.findViewById(R.id.detailed_no_of_likes)
        var commentOwnerPhoto : DpView? = view.findViewById(R.id.comment_owner_photo)
        var commentMoreOptions : FrameLayout? = view.findViewById(R.id.owner_more_options)
        var detailedLikeFrame : FrameLayout? = view.findViewById(R.id.detailed_like_comment_frame)
        var detailedLikeIcon : ImageView? = view.findViewById(R.id.detailed_like_comment_icon)
        var repliesTextView : TextView? = view.findViewById(R.id.no_of_replies)
        var repliesView : View? = view.findViewById(R.id.replies_view)
        var detailedMainComment : View? = view.findViewById(R.id.detailed_main_comment)
        var unreadBar: RobotoMediumTextView? = view.findViewById(R.id.unread_bar_view)
        var resolvedCommentIcon: ImageView? = view.findViewById(R.id.comments_resolved_icon)
    }



    /**
     * View Holder for Detailed Comment used for Thread Layout
     */
    class DetailedCommentVH(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Bound only in threaded mode, for replies that have content.
         */
        var commentUserName : TextView? = view.findViewById(R.id.comment_user_name)
        var replyComment : RobotoTextView? = view.findViewById(R.id.reply_comment)
        var userCommentTimeStamp: TextView? = view.findViewById(R.id.user_comment_timestamp)
        var noOfLikes : TextView? = view.findViewById(R.id.no_of_likes)
        var commentUserPhoto : DpView? = view.findViewById(R.id.comment_user_photo)
        var commentUserMoreOptions : FrameLayout? = view.findViewById(R.id.user_more_options)
        var likeComment : FrameLayout? = view.findViewById(R.id.like_comment_frame)
        var likeCommentIcon : ImageView? = view.findViewById(R.id.like_comment_icon)
    }

    /**
     * View holder to set the Status of comment as STATUS views
     */
    class CommentStatusVH(view: View): RecyclerView.ViewHolder(view) {
        /**
         * Bound only in threaded mode, for entries with null content that record a resolve or
         * reopen action; statusMessage holds the actor's name and statusType the coloured action
         * label.
         */
        var statusMessage: RobotoTextView? = view.findViewById(R.id.comment_status_message)
        var statusType: RobotoTextView? = view.findViewById(R.id.comment_status_type)
        var statusTimeStamp: TextView? = view.findViewById(R.id.status_timestamp)
        var statusUserPhoto: DpView? = view.findViewById(R.id.status_user_photo)
    }

    /**
     * Callbacks for the comment list items
     */
    interface ItemClick {
        /**
         * Within this adapter, onCommentClick and onReplyClick are called from row taps, and
         * updateTopAndBottomBar, updateListContent, closeEditComment and moveToNextPage are called
         * from onResponseReceived, always on the UI thread.
         */
        fun sendEditComment(info: DiscussionDetails, text: String, position: Int)
        fun editComment(info: DiscussionDetails, position: Int)
        fun onCommentClick(info: DiscussionDetails)
        fun performRangeSelector(info: DiscussionDetails, commentContent: String)
        fun onReplyClick(discussionDetails: DiscussionDetails)
        fun updateTopAndBottomBar(info: DiscussionDetails)
        fun updateListContent(commentInfo: DiscussionDetails?)
        fun closeEditComment(info: DiscussionDetails)
        fun hideReply(hide: Boolean)
        fun moveToNextPage()
    }
 }
