/*
 * Declares the Retrofit calls for creating, listing, renaming and deleting labels, adding and
 * removing label status, and updating notification preference. Every call takes its full endpoint
 * at call time through @Url, so callers build the path.
 */
package com.zoho.meldalor.webservice.api.endpointservice

import com.zoho.meldalor.webservice.data.request.CreateLabelRequest
import com.zoho.meldalor.webservice.data.request.EditLabelRequest
import com.zoho.meldalor.webservice.data.request.UpdateLabelRequest
import com.zoho.meldalor.webservice.data.response.LabelListResponse
import com.zoho.meldalor.webservice.data.response.LabelResponse
import com.zoho.meldalor.webservice.data.response.UpdateNotificationPreferenceRequestModel
import com.zoho.meldalor.webservice.data.response.UpdateNotificationPreferenceResponseModel
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Url

interface LabelEndPointService {

    /**
     * Returns the parsed body directly, so a non-2xx reply surfaces as an HttpException.
     */
    @POST
    suspend fun createLabel(
        @Url url:String,
        @Body label: CreateLabelRequest
    ) : LabelResponse

    @GET
    suspend fun getLabels(
        @Url url: String
    ) : LabelListResponse

    @PATCH
    suspend fun renameLabel(
        @Url url: String,
        @Body label: EditLabelRequest
    ) : LabelResponse

    /**
     * Wraps the reply in Response, so a failing status code comes back for the caller to check
     * instead of being thrown.
     */
    @DELETE
    suspend fun deleteLabel(
        @Url url: String
    ) : Response<ResponseBody>

    @POST
    suspend fun addLabelStatus(
        @Url url: String,
        @Body updateLabelRequest: UpdateLabelRequest
    ) : Response<Void?>

    @HTTP(method = "DELETE", hasBody = true)
    suspend fun removeLabelStatus(
        @Url url: String,
        @Body updateLabelRequest: UpdateLabelRequest
    ) : Response<Void?>

    /**
     * Not suspend: returns a Call the caller must execute or enqueue.
     */
    @PATCH
     fun updateNotificationPreference(
        @Url url :String,
        @Body updateNotificationPreferenceRequestModel: UpdateNotificationPreferenceRequestModel
    ): Call<UpdateNotificationPreferenceResponseModel>

}
