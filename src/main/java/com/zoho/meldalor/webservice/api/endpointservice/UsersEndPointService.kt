/*
 * Retrofit interface for one authorized GET to a caller-supplied full URL, parsed as a
 * UsersResponse.
 */
package com.zoho.meldalor.webservice.api.endpointservice

import com.zoho.meldalor.webservice.data.response.UsersResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

interface UsersEndPointService {

    @GET
    suspend fun me(@Header("Authorization") authorization:String,
                          @Url url:String): UsersResponse

}
