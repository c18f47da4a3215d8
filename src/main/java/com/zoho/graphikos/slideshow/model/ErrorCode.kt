/*
 * Gives the error codes a server can return, with Gson mapping each numeric code string to a
 * constant.
 */
package com.zoho.graphikos.slideshow.model

import com.google.gson.annotations.SerializedName

enum class ErrorCode() {
    @SerializedName("3401")
    PERMISSON_DENIED,

    @SerializedName("3852")
    TRASHED_ERROR,

    @SerializedName("3500")
    INTERNAL_SERVER_ERROR, DEFAULT_ERROR

}
