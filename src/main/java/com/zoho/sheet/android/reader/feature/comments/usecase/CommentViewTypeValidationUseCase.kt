/*
 * Chooses a comment view type number from reply mode, comment content, the adapter layout type and
 * the edit flag.
 */
package com.zoho.sheet.android.reader.feature.comments.usecase

import com.zoho.sheet.android.di.ViewModelScope

@ViewModelScope
class CommentViewTypeValidationUseCase {

    fun getCommentViewType(
        input: CommentViewTypeUseCaseInput,
    ): Int {

        // Cases are checked in order and the first match wins. With reply mode on, layout 3 and
        // null content, the result is 4 even when editComment is true. Edit mode gives 5 only when
        // neither reply case matches, and any other input gives 0.
        return when {

            input.isReplyMode &&
                    input.adapterLayoutType == 3 &&
                    input.commentContent != null &&
                    !input.editComment -> {
                1
            }

            input.isReplyMode &&
                    input.commentContent == null &&
                    input.adapterLayoutType == 3 -> {
                4
            }

            input.editComment -> {
                5
            }

            else -> 0
        }
    }

    /**
     * Callers subclass this to pass in their current state; each call reads its four values.
     */
    abstract class CommentViewTypeUseCaseInput {
        abstract var isReplyMode: Boolean
        abstract var commentContent: String?
        abstract var adapterLayoutType: Int
        abstract var editComment: Boolean
    }
}
