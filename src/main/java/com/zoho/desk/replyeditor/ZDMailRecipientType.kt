package com.zoho.desk.replyeditor

/** The reply's address boxes; each box is keyed by the lowercased name ("to", "cc", "bcc"). */
enum class ZDMailRecipientType {
    TO, CC, BCC
}
