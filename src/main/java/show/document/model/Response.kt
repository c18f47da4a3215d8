/*
 * Gson model holding an Error and a uri, defaulting to Error() and an empty string.
 */
package show.document.model

import com.google.gson.annotations.SerializedName

data class Response(@SerializedName("error") val error: Error = Error(), @SerializedName("uri") val uri: String = "")
