/*
 * Turns comment text with mention tags of the form <user:mention>id:name</user:mention> into
 * displayable text and back, and shows who liked a comment. getUserMentionList pulls the "id:name"
 * entries out of a tagged comment; getSpannableString wraps plain names back into tags before the
 * text is sent on; getCommentContent and setSpan colour names in displayed text. showLikesList
 * builds a dialog whose rows come from LikesAdapter, which reads user photos from the shared
 * SpreadsheetHolder image cache.
 */
package com.zoho.sheet.android.reader.feature.comments

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.zoho.sheet.android.data.workbook.range.type.comments.CommentLikes
import com.zoho.sheet.android.data.workbook.range.type.comments.DiscussionDetails
import com.zoho.sheet.android.data.workbook.sheet.Sheet
import com.zoho.sheet.android.reader.data.SpreadsheetHolder
import com.zoho.sheet.android.utils.toSpannedText
import com.zoho.sheet.android.utils.JanalyticsEventUtil
import com.zoho.sheet.android.utils.PopupWindowUtil
import com.zoho.sheet.android.viewer.R
import com.zoho.sheet.android.zscomponents.DpView
import com.zoho.sheet.android.zscomponents.dialog.ZSAlertDialog

import java.util.regex.Matcher
import java.util.regex.Pattern

class CommentsUtil(private val rid : StringBuffer, private val activity : AppCompatActivity) {

    internal var listener : OnCommentRequestComplete? = null
    var activesheet: Sheet? = null

    /**
     * Callback contract for comment requests: which identifies the kind of result, and position is
     * the index of the affected comment.
     */
    public interface OnCommentRequestComplete {
        fun onResponseReceived(which: Int, commentInfo: DiscussionDetails, position: Int)
    }

    /**
     * Each spanList entry is searched for, case-sensitively, in the converted text, and only its
     * first occurrence is replaced by the segment after the first colon, which is then coloured.
     * For example, an entry "42:Ann" found at index 5 becomes "Ann", coloured over 5 to 8. Entries
     * that are not found are skipped.
     */
    fun getCommentContent(comment: String, spanList: ArrayList<String>, color:Int): Spanned {

        var commentText: Spanned = comment.toSpannedText()

        var comment_content: SpannableStringBuilder = SpannableStringBuilder(commentText)

        var index = 0
        for (i in 0 until spanList.size) {
            index = comment_content.indexOf(spanList.get(i), 0, false);
            if (index != -1) {
                comment_content = comment_content.replace(index, index + spanList.get(i).length, spanList.get(i).split(":")[1])
                comment_content.setSpan(ForegroundColorSpan(color), index, index + spanList.get(i).split(":")[1].length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return comment_content

    }

    fun getSpannableString(content: String, userMentionList: ArrayList<String>): String {

        var commentContent = content

        for (i in 0 until userMentionList.size) {
            if(userMentionList.get(i).split(":")[1].contains("@")){
                var mention = "<user:mention>" + userMentionList.get(i).split(":")[0] + ":" + userMentionList.get(i).split(":")[1].substring(1, userMentionList.get(i).split(":")[1].length) + "</user:mention>"
                if (!commentContent.contains(mention)) {
                    commentContent = commentContent.replace(userMentionList.get(i).split(":")[1], mention)
                }
            }else{
                var mention = "<user:mention>" + userMentionList.get(i).split(":")[0] + ":" + userMentionList.get(i).split(":")[1].substring(0, userMentionList.get(i).split(":")[1].length) + "</user:mention>"
                if (!commentContent.contains(mention)) {
                    commentContent = commentContent.replace(userMentionList.get(i).split(":")[1], mention)
                }
            }

        }

        return commentContent
    }

    fun getUserMentionList(comment: String): ArrayList<String> {

        // The non-greedy group stops at the nearest closing tag, so adjacent mentions stay
        // separate; duplicates are kept in order and no match yields an empty list.
        var pattern: Pattern = Pattern.compile("<user:mention>(.+?)</user:mention>")
        var m: Matcher = pattern.matcher(comment)

        var userMentionList = ArrayList<String>()

        while (m.find()) {
            userMentionList.add(m.group(1))

        }
        return userMentionList
    }

    /**
     * Mutates and returns the builder it is given. Every occurrence of each name segment is
     * coloured, not just the first.
     */
    fun setSpan(commentText: SpannableStringBuilder, userMentionList: ArrayList<String>, color: Int): SpannableStringBuilder {

        var comment_text: SpannableStringBuilder = commentText

        var index = 0

        if (userMentionList.size > 0) {

            for (k in 0 until userMentionList.size) {
                index = 0
                var span: String = userMentionList.get(k).split(":")[1]
                while (index != -1) {
                    index = comment_text.indexOf(span, index, false)
                    if (index != -1) {
                        comment_text.setSpan(ForegroundColorSpan(color), index, index + span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        // Advancing by one instead of by the name length means overlapping
                        // matches, such as "aa" in "aaa" at 0 and 1, are both coloured.
                        index += 1
                    }

                }
            }
        }
        return comment_text
    }


    fun showLikesList(likesList: ArrayList<CommentLikes>, context : Context) {


        // The adapter gets its own copy, so later changes to likesList do not alter the rows in
        // the open dialog.
        val likesName: ArrayList<CommentLikes> = ArrayList()
        likesName.addAll(likesList)


            val view = LayoutInflater.from(context).inflate(R.layout.zs_comment_likes_list_layout, null, false)
            val likesAdapter = LikesAdapter(context, R.layout.zs_comment_like_list_item, likesName)
            view.findViewById<ListView>(R.id.likes_list).adapter = likesAdapter
            val alertDialog = ZSAlertDialog()
            alertDialog.contentView = view
            alertDialog.isCancelable = true
            alertDialog.show(activity, "showLikesList")
            // Width is set after show, once the dialog is attached to the activity.
            PopupWindowUtil.setAlertWidth(alertDialog, context)
            JanalyticsEventUtil.addEvent("VIEW_LIKED_LIST", "zsandroid_comment_actions")

    }

    private class LikesAdapter(context: Context, resourceID: Int, val list: ArrayList<CommentLikes>) : ArrayAdapter<CommentLikes>(context, resourceID, list) {

        override fun getCount(): Int {
            return list.size
        }

        /**
         * A fresh row is inflated for each position and convertView is not reused.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val likes = list.get(position)

            val view = LayoutInflater.from(getContext()).inflate(R.layout.zs_comment_like_list_item, parent, false)

            // The photo is set only when a bitmap is cached for this zuid; otherwise the layout's
            // default image stays.
            if (SpreadsheetHolder.getInstance().cachedImages.get(likes.zuid) != null)
                view.findViewById<DpView>(R.id.liked_user_photo).setBitmapImage(SpreadsheetHolder.getInstance().cachedImages.get(likes.zuid)!!)
            (view.findViewById<View>(R.id.liked_user_name) as TextView).setText(likes.name)



            return view
        }
    }


}
