package com.zoho.sheet.android.reader.feature.comments

import com.zoho.sheet.android.data.workbook.range.type.comments.DiscussionDetails

/** What CommentsPresenter asks of the comments list adapter (CommentsAdapter). */
interface CommentsAdapterInterface {
    fun disableEditStatus()
    fun onResponseReceived(which: Int, commentInfo: DiscussionDetails?, position: Int)
    fun onRestoreInstanceState()
    fun notifyDataSetChanged()
    fun notifyItemChanged(position: Int)
}
