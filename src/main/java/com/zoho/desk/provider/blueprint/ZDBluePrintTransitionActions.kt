package com.zoho.desk.provider.blueprint

import com.google.gson.annotations.SerializedName as SerializedField

/**
 * Held as autoTransitionActions by ZDBlueprintTransition; both fields default empty.
 */
open class ZDBluePrintTransitionActions {
    @SerializedField("feedback")
    var feedback: String = ""

    @SerializedField("reply")
    var reply: String = ""
}
