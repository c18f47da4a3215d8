/*
 * Retrofit interface for one authorized GET to a caller-supplied full URL, returning a list of
 * UserProduct or null.
 */
package com.zoho.meldalor.webservice.api.endpointservice

import com.zoho.meldalor.webservice.data.model.UserProduct
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

interface DocsEndPointService {

    @GET
    suspend fun userProducts(
        @Header("Authorization") authorization:String,
        @Url url:String) : ArrayList<UserProduct>?


}
