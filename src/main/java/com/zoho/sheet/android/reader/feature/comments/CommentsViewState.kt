/*
 * Holds the observable state of the comments screen, one instance per view model scope. Each
 * private field is read once, as the starting value of the public LiveData beside it; the fields
 * are not reassigned here, so later posts to the LiveData never flow back into them. Several
 * LiveData carry a Pair, so two related values change in a single post and observers never see one
 * updated without the other. The fields declared with var can be replaced outright, which leaves
 * observers attached to the old instance unaware of the new one.
 */
package com.zoho.sheet.android.reader.feature.comments

import androidx.lifecycle.MutableLiveData
import com.zoho.sheet.android.data.workbook.range.type.comments.CommentLikes
import com.zoho.sheet.android.data.workbook.range.type.comments.DiscussionDetails
import com.zoho.sheet.android.di.ViewModelScope
import com.zoho.sheet.android.zscomponents.animation.ZSSlideAnimationState
import z0.v_2
import java.util.ArrayList
import java.util.LinkedHashMap

@ViewModelScope
class CommentsViewState {


    /**
     * The main list starts visible with enter and exit animations on, while the detailed view
     * below starts hidden with both off, so the list shows first.
     */
    private val showMainCommentViewSlideAnimation : ZSSlideAnimationState = ZSSlideAnimationState(showEnterAnimation= true, showExitAnimation= true, isVisible= true)

    private val showDetailedCommentViewSlideAnimation : ZSSlideAnimationState = ZSSlideAnimationState(showEnterAnimation= false, showExitAnimation= false, isVisible= false)

    /**
     * Starting value for mainCommentsTypeIndexData, read only when that LiveData is built.
     */
    private val mainCommentsTypeIndex: Int = 2

    private val detailedCommentsViewTitle : String = ""

    private var docSelectedIndex: Int = 0

    private var showCommentsView: Boolean = false

    private var showCommandSheet: Boolean = false

    private var enablePreviousNavigation: Boolean = false


    private var showLikedByListDialog: Boolean = false

    /**
     * Despite its name this is a String, used as the second element of showLikedByListDialogData;
     * null means no discussion is chosen yet.
     */
    private var showLikedByListDialogDiscussionDetails: String? = null

    private var showRepliesDiscussionDetails: DiscussionDetails? = null

    private var showScrollToFabData : Boolean = false

    private var scrollToItemPos : Int? = null

    private var selectedDiscussionId : String? = null

    private var isDeleteCalledFromSameUser : Boolean = false

    private var showCollabDeleteAlert : Boolean = false

    /**
     * Together with pageSize this seeds pagePositionData as Pair(0, 0).
     */
    private var pagePosition : Int = 0

    private var pageSize : Int = 0


    /**
     * Forward navigation starts enabled and backward navigation starts disabled.
     */
    private val enableNextNavigation: Boolean = true

    /**
     * The keys are kept in insertion order. This same map instance is the starting value of
     * commentsMap, so changing it in place alters what commentsMap holds without notifying
     * observers.
     */
    private val commentsMapData: LinkedHashMap<String, ArrayList<DiscussionDetails>> = LinkedHashMap()

    val showMainCommentsViewSlideAnimationState: MutableLiveData<ZSSlideAnimationState> = MutableLiveData(
        showMainCommentViewSlideAnimation)

    val showDetailedCommentsViewSlideAnimationState: MutableLiveData<ZSSlideAnimationState> = MutableLiveData(
        showDetailedCommentViewSlideAnimation)

    /**
     * The first value is the comments view visibility and the second is the command sheet
     * visibility.
     */
    val showCommentsViewData: MutableLiveData<Pair<Boolean,Boolean>> = MutableLiveData(Pair(showCommentsView,showCommandSheet))

    val mainCommentsTypeIndexData: MutableLiveData<Int> = MutableLiveData(mainCommentsTypeIndex)

    val docSelectedIndexData: MutableLiveData<Int> = MutableLiveData(docSelectedIndex)

    val detailedCommentsViewTitleData: MutableLiveData<String> = MutableLiveData(detailedCommentsViewTitle)

    val enablePreviousNavigationData: MutableLiveData<Boolean> = MutableLiveData(enablePreviousNavigation)

    val enableNextNavigationData: MutableLiveData<Boolean> = MutableLiveData(enableNextNavigation)

    /**
     * The dialog visibility comes first, then the discussion it lists likes for.
     */
    val showLikedByListDialogData : MutableLiveData<Pair<Boolean,String?>> = MutableLiveData(
        Pair(showLikedByListDialog,showLikedByListDialogDiscussionDetails))

    val selectedDiscussionIdData: MutableLiveData<String?> = MutableLiveData(selectedDiscussionId)

    val pagePositionData : MutableLiveData<Pair<Int,Int>> = MutableLiveData(Pair(pagePosition,pageSize))

    val commentsMap: MutableLiveData<LinkedHashMap<String, ArrayList<DiscussionDetails>>> = MutableLiveData(commentsMapData)

    val listValuesData : v_2<DiscussionDetails> = v_2()

    val detailedListValueData : v_2<DiscussionDetails> = v_2()

    var activeComment : v_2<String> = v_2()

    var showReplies : MutableLiveData<DiscussionDetails?> = MutableLiveData(showRepliesDiscussionDetails)

    var showScrollToFab : MutableLiveData<Boolean> = MutableLiveData(showScrollToFabData)

    var scrollToItemPosition : MutableLiveData<Int?> = MutableLiveData(scrollToItemPos)

    /**
     * Unlike its neighbours, this starts from a literal false rather than a backing field.
     */
    var showCommandSheetViewPager : MutableLiveData<Boolean> = MutableLiveData(false)

    var likesList : v_2<CommentLikes> = v_2()

    var commentsSheetList : v_2<String> = v_2()

    /**
     * The order is the alert visibility first and the same-user delete flag second, the reverse of
     * the field declaration order.
     */
    var showCollabDeleteAlertData : MutableLiveData<Pair<Boolean,Boolean>> = MutableLiveData(Pair(showCollabDeleteAlert,isDeleteCalledFromSameUser))


}
