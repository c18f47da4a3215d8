/*
 * Gson model for an error body whose "response" field defaults to an empty Response.
 */
package show.document.model

import com.google.gson.annotations.SerializedName

data class DocumentErrorResponse(@SerializedName("response") val response: Response = Response())
