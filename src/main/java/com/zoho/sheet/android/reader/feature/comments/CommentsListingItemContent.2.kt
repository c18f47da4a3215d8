package com.zoho.sheet.android.reader.feature.comments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable

import com.zoho.sheet.android.data.workbook.range.type.comments.DiscussionDetails

import c0.c_2

class CommentsListingItemContent(private val items: List<DiscussionDetails>, private val viewModel: CommentsViewModel, private val list: List<DiscussionDetails>, private val enable: Boolean, private val onLikeClicked: (DiscussionDetails) -> Unit, private val onCommentMoreOptionClicked: (Pair<Int, DiscussionDetails>, Int, Boolean) -> Unit, private val readOnly: Boolean) :
    Function4<c_2, Int, Composer, Int, Unit> {

    @NonRestartableComposable
    @Composable
    override fun invoke(scope: c_2, index: Int, composer: Composer, changed: Int) {
        // The bound item comes from items, but the view type and last-row flag come from list, so
        // both lists must share indices.
        val item = items[index]
        val itemType = getItemViewType(index, viewModel, list)
        // True only when index equals list.size - 1; an empty list never matches.
        BindCommentsItem(viewModel, item, itemType, index, enable, onLikeClicked, onCommentMoreOptionClicked, index == list.size - 1, readOnly)
    }
}
