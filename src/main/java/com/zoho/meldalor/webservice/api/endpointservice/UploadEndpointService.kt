/*
 * Retrofit declarations for uploading files and checking on uploads. checkUploadFileNames and the
 * two servlet uploads use paths relative to the Retrofit base URL, while the rest take a full
 * @Url. Authorization-token methods are paired with Cookie-based external counterparts for the
 * plain upload, the servlet upload and the audit. The servlet methods pass every upload parameter
 * as its own required String header and return the raw ResponseBody for the caller to parse. The
 * non-suspend methods return a Call that sends nothing until the caller executes or enqueues it.
 */
package com.zoho.meldalor.webservice.api.endpointservice

import com.zoho.meldalor.webservice.data.response.CheckFileNameResponse
import com.zoho.meldalor.webservice.data.response.UploadAuditResponse
import com.zoho.meldalor.webservice.data.response.UploadResponse
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface UploadEndpointService {

    /**
     * FormUrlEncoded makes Retrofit send the value passed as title in a form body under the field
     * name parent_id; no auth header is declared here.
     */
    @POST("checkfilename")
    @FormUrlEncoded
    suspend fun checkUploadFileNames(@Field("parent_id") title:String): CheckFileNameResponse


    /**
     * Cookie takes the place of the Authorization header used by fileUpload; the RequestBody is
     * sent as given, so its content type comes from the caller-built body.
     */
    @POST
    fun externalFileUpload(@Url url:String,
                           @Header("Cookie") cookie:String,
                           @HeaderMap headerMap: HashMap<String,String>,
                           @Body body: RequestBody): Call<UploadResponse>


    /**
     * uploadId and folderId are appended to url as the uploadid and folderid query parameters,
     * escaped by Retrofit because encoded is not set.
     */
    @GET
    suspend fun externalUploadAudit(@Header("Cookie") cookie:String,
                                    @Url url:String,
                                       @Query("uploadid") uploadId:String,
                                       @Query("folderid") folderId:String):UploadAuditResponse


    /**
     * Returns a Call, so HTTP errors surface in the Response rather than as exceptions.
     */
    @POST
    fun fileUpload(@Url url:String,
                   @Header("Authorization") oauthToken:String,
                   @HeaderMap headerMap: HashMap<String,String>,
                   @Body body: RequestBody): Call<UploadResponse>

    /**
     * Same header set as fileUploadUsingServlet plus action-id; every header parameter is a
     * non-null String, so a value for each one must be supplied on every call.
     */
    @POST("upload")
    fun multipleFileUploadUsingServlet(@Body body: RequestBody,
                                       @Header("charset") charSet: String,
                                       @Header("Connection") connection: String,
                                       @Header("Content-Length") contentLength : String,
                                       @Header("invoker") invoker : String,
                                       @Header("upload-id") uploadID : String,
                                       @Header("x-upload-id") xUploadID : String,
                                       @Header("x-content_type") contentType : String,
                                       @Header("x-override-name-exist") overrideExistingName : String,
                                       @Header("x-filename") fileName : String,
                                       @Header("x-parent_id") parentId : String,
                                       @Header("action-id") actionID : String,
                                       @Header("x-service") serviceType : String,
                                       @Header("x-streammode") uploadXStreamMode : String,
                                       @Header("x-uploadTo") uploadTo : String,
                                       @Header("oauth-service") oAuthService : String,
                                       @Header("oauth-scope") oAuthScope : String,
                                       @Header("x-upload-agent") agent : String,
                                       @Header("Authorization") oauthToken:String
    ): Call<ResponseBody>

    /**
     * Posts to the relative upload path, so the host comes from the Retrofit base URL rather than
     * from the call.
     */
    @POST("upload")
    fun fileUploadUsingServlet(@Body body: RequestBody,
                                       @Header("charset") charSet: String,
                                       @Header("Connection") connection: String,
                                       @Header("Content-Length") contentLength : String,
                                       @Header("invoker") invoker : String,
                                       @Header("upload-id") uploadID : String,
                                       @Header("x-upload-id") xUploadID : String,
                                       @Header("x-content_type") contentType : String,
                                       @Header("x-override-name-exist") overrideExistingName : String,
                                       @Header("x-filename") fileName : String,
                                       @Header("x-parent_id") parentId : String,
                                       @Header("x-service") serviceType : String,
                                       @Header("x-streammode") uploadXStreamMode : String,
                                       @Header("x-uploadTo") uploadTo : String,
                                       @Header("oauth-service") oAuthService : String,
                                       @Header("oauth-scope") oAuthScope : String,
                                       @Header("x-upload-agent") agent : String,
                                       @Header("Authorization") oauthToken:String
    ): Call<ResponseBody>


    /**
     * External counterpart: takes a full url, authenticates with Cookie instead of Authorization,
     * and adds a folderid header that the other servlet uploads lack.
     */
    @POST
    fun externalFileUploadUsingServlet(@Url url:String,
                                               @Body body: RequestBody,
                                               @Header("Cookie") cookie: String,
                                       @Header("charset") charSet: String,
                                       @Header("Connection") connection: String,
                                       @Header("Content-Length") contentLength : String,
                                       @Header("invoker") invoker : String,
                                       @Header("upload-id") uploadID : String,
                                       @Header("x-upload-id") xUploadID : String,
                                       @Header("folderid") folderId: String,
                                       @Header("x-content_type") contentType : String,
                                       @Header("x-override-name-exist") overrideExistingName : String,
                                       @Header("x-filename") fileName : String,
                                       @Header("x-parent_id") parentId : String,
                                       @Header("x-service") serviceType : String,
                                       @Header("x-streammode") uploadXStreamMode : String,
                                       @Header("x-uploadTo") uploadTo : String,
                                       @Header("oauth-service") oAuthService : String,
                                       @Header("oauth-scope") oAuthScope : String,
                                       @Header("x-upload-agent") agent : String
    ): Call<ResponseBody>


    /**
     * Authorization counterpart of externalUploadAudit with the same uploadid and folderid query
     * parameters.
     */
    @GET
    suspend fun uploadAudit(@Header("Authorization") oauthToken:String,
                         @Url url:String,
                            @Query("uploadid") uploadId:String,
                            @Query("folderid") folderId:String):UploadAuditResponse



}
