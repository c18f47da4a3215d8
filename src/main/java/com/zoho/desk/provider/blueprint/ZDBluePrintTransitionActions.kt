/*
 * Holds the feedback and reply strings of a transition's auto actions, which Gson reads from JSON.
 */
package com.zoho.desk.provider.blueprint

import com.google.gson.annotations.SerializedName

open class ZDBluePrintTransitionActions {
    @SerializedName("feedback")
    var feedback: String = ""

    @SerializedName("reply")
    var reply: String = ""
}
