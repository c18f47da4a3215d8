package com.zoho.desk.replyeditor

/** Who put an address into a reply: the editor's default, the user, or the from address. */
enum class ZDReplyMailAddressAddedBy {
    DEFAULT, USER, FROM
}
