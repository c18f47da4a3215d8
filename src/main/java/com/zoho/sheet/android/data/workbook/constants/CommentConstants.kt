/*
 * Integer codes for the comment features: error kinds, actions taken on comments and replies,
 * more-options menu entries, reply display states, status values and a text length limit. Values
 * repeat across groups (ERROR_ADD_COMMENT, RESOLVE and RESOLVED are all 1), so a code only has
 * meaning together with the group it is compared against.
 */
package com.zoho.sheet.android.data.workbook.constants

interface CommentConstants {

    companion object {

        const val ERROR_ADD_COMMENT = 1
        const val ERROR_REPLY_COMMENT = 2
        const val ERROR_ADD_COMMENT_EXPANDED = 3
        const val ERROR_EDIT_REPLY_EXPANDED = 4
        const val ERROR_REPLY_COMMENT_EXPANDED = 5

        //ACTION_PERFORMED
        const val LIKE = 0
        const val RESOLVE = 1
        const val REPLY = 2
        const val EDIT_COMMENT = 3
        const val EDIT_REPLY = 4
        const val DELETE_REPLY = 5
        const val MODIFY_COMMENT = 6
        const val REOPEN = 7
        const val LIKE_REPLY = 8
        const val DELETE_COMMENT = 9
        const val RESOLVE_RETAIN_STATE = 10
        const val REOPEN_RETAIN_STATE = 11
        const val REPLY_RETAIN_STATE = 12
        const val ADD_COMMENT = 13
        const val COMMENTS_META = 14

        const val MORE_OPTION_REPLY = 15
        const val MORE_OPTION_REOPEN = 16
        const val MORE_OPTION_RESOLVE = 17
        const val MORE_OPTION_EDIT = 18
        const val MORE_OPTION_DELETE = 19

        /**
         * These reply display codes share one sequence with NO_REPLY and N_REPLIES below, so 20 to
         * 24 stay distinct from each other.
         */
        const val SHOW_REPLIES = 20
        const val HIDE_ALL_REPLIES = 23
        const val VIEW_N_OLDER_REPLIES = 24

        const val REOPEN_AND_REPLY = 25
        const val REOPEN_AND_REPLY_RETAIN_STATE = 26

        //reply
        const val COUNT_OF_MAX_REPLY = 2
        const val NO_REPLY = 21
        const val N_REPLIES = 22

        //status_constants
        const val RESOLVED = 1
        const val UNRESOLVED = 2

        //max_comment_length
        const val MAX_COMMENT_LENGTH = 10000

        /**
         * Shares the value 0 with LIKE.
         */
        const val ALL_COMMENTS = 0
    }




}
