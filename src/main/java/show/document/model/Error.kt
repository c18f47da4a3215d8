/*
 * Gson model for an error's code and message, with Kotlin defaults of DEFAULT_ERROR and an empty
 * message.
 */
package show.document.model

import com.google.gson.annotations.SerializedName
import com.zoho.graphikos.slideshow.model.ErrorCode

data class Error(@SerializedName("code") val code: ErrorCode = ErrorCode.DEFAULT_ERROR, @SerializedName("message") val message: String = "")
