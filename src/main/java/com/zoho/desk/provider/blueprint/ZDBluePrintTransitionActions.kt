package com.zoho.desk.provider.blueprint

import json.SerializedField

/**
 * Held as autoTransitionActions by ZDBlueprintTransition; both fields default empty.
 */
open class ZDBluePrintTransitionActions {
    @SerializedField("feedback")
    var feedback: String = ""

    @SerializedField("reply")
    var reply: String = ""
}
