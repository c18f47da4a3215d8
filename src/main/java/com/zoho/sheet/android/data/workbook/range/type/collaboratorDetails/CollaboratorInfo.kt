package com.zoho.sheet.android.data.workbook.range.type.collaboratorDetails

/** A user the document is shared with: name, email, status ("A" for active), zuid and colour index. */
data class CollaboratorInfo(
    var name: String?,
    var email: String?,
    var status: String?,
    var zuid: String?,
    var colorIndex: Int
)
