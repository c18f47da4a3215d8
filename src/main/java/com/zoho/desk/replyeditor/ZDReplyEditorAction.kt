package com.zoho.desk.replyeditor

/** What the reply editor asks its host to open: the attachment picker, the snippets or the templates. */
enum class ZDReplyEditorAction {
    ATTACHMENT, SNIPPET, TEMPLATE
}
