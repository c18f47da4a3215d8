package com.zoho.graphikos.slideshow.network

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The show server's document endpoints; each answers with the document in its protobuf form
 * (DocumentDataProtos.DocumentData), or an error body that DocumentErrorResponse reads.
 */
interface NetworkRequestApi {
    @GET("show/api/v1/documents/{rid}/data")
    suspend fun fetchPrivateDocument(@Path("rid") rid: String): Response<ResponseBody>

    @GET("show/api/v1/published/{rid}/data")
    suspend fun fetchPublicDocument(@Path("rid") rid: String): Response<ResponseBody>
}
