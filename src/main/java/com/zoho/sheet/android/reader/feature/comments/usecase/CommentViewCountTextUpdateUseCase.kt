/*
 * Builds the label for a like or reply counter: a count prefix and a string resource that is
 * singular or plural.
 */
package com.zoho.sheet.android.reader.feature.comments.usecase

import com.zoho.sheet.android.di.ViewModelScope
import com.zoho.sheet.android.viewer.R

@ViewModelScope
class CommentViewCountTextUpdateUseCase {

    fun getCountViewText(
        counts: Int?,
        isLikeCount: Boolean,
    ): Pair<String, Int> {
        // A null or zero count gives an empty prefix, so only the word shows; 3 gives "3 ".
        val labelText = if (counts != null && counts > 0) {
            "$counts "
        } else {
            ""
        }

        // Only counts above 1 take the plural resource; null, 0 and 1 take the singular one.
        val resId = if (counts != null && counts > 1) {
            if (isLikeCount) R.string.likes_label else R.string.replies_label
        } else {
            if (isLikeCount) R.string.like_label else R.string.reply_label
        }

        return Pair(labelText, resId)
    }
}
