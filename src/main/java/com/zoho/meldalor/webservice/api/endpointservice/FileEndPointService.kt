/*
 * Retrofit declarations for file operations: listing, fetching, previews, collaborators,
 * breadcrumbs, creating, renaming, status, favorite, lock, copy and move. Every method takes a
 * full @Url, so Retrofit's base URL is replaced per call and callers build the address themselves.
 * Most send only an Authorization header; getFilePreview and rename also have Cookie overloads,
 * and getFile and getFilePreview have overloads adding an x-auth-id header. Suspend methods return
 * the parsed body and throw on a non-2xx status, while the Call-returning getFileList overloads
 * send nothing until the caller executes or enqueues them.
 */
package com.zoho.meldalor.webservice.api.endpointservice

import com.zoho.meldalor.webservice.data.model.DataTemplates
import com.zoho.meldalor.webservice.data.model.ExternalLinks
import com.zoho.meldalor.webservice.data.model.Permissions
import com.zoho.meldalor.webservice.data.model.PreviewInfoResponse
import com.zoho.meldalor.webservice.data.request.CopyFileRequest
import com.zoho.meldalor.webservice.data.request.CopyFilesRequest
import com.zoho.meldalor.webservice.data.request.CreateRequest
import com.zoho.meldalor.webservice.data.request.FileCheckInRequest
import com.zoho.meldalor.webservice.data.request.FileFavoriteRequest
import com.zoho.meldalor.webservice.data.request.FileRenameRequest
import com.zoho.meldalor.webservice.data.request.FileStatusRequest
import com.zoho.meldalor.webservice.data.request.FilesFavoriteRequest
import com.zoho.meldalor.webservice.data.request.FilesStatusRequest
import com.zoho.meldalor.webservice.data.request.MarkAsReadRequest
import com.zoho.meldalor.webservice.data.request.MoveFileRequest
import com.zoho.meldalor.webservice.data.request.MoveFilesRequest
import com.zoho.meldalor.webservice.data.response.AppdataResponse
import com.zoho.meldalor.webservice.data.response.BreadcrumbsResponse
import com.zoho.meldalor.webservice.data.response.CollaboratorListResponse
import com.zoho.meldalor.webservice.data.response.FileDataListResponse
import com.zoho.meldalor.webservice.data.response.FileDataResponse
import com.zoho.meldalor.webservice.data.response.FileListResponse
import com.zoho.meldalor.webservice.data.response.FileResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface FileEndPointService {


    /**
     * encoded = true passes query keys and values through unescaped, so callers must
     * percent-encode them; headerMap entries are sent in addition to Authorization.
     */
    @GET
    suspend fun getFilesList(@Header("Authorization") authorization:String,
                             @Url url:String, @QueryMap(encoded = true) query :Map<String,String>, @HeaderMap headerMap: HashMap<String,String>) : FileListResponse


    /**
     * Differs from the x-auth-id overload in taking arbitrary extra headers through headerMap
     * instead of one fixed project header.
     */
    @GET
    suspend fun getFile(@Header("Authorization") authorization:String,
                             @Url url:String, @HeaderMap headerMap: HashMap<String,String>) : FileResponse


    /**
     * Overload without query map or extra headers, so any query string must already be part of
     * url.
     */
    @GET
    suspend fun getFilesList(@Header("Authorization") authorization:String,
                             @Url url:String, ) : FileListResponse


    /**
     * Sends a Cookie header instead of Authorization, plus the headerMap entries.
     */
    @GET
    suspend fun getFilePreview(@Header("Cookie") cookie:String,
                         @Url url:String, @HeaderMap headerMap: HashMap<String,String>) : PreviewInfoResponse

    @GET
    suspend fun getAppdata(@Header("Authorization") authorization:String,
                               @Url url:String) : AppdataResponse




    /**
     * Unlike getFilesList, returns a Call that does nothing until execute or enqueue, and reports
     * HTTP errors through the Response rather than by throwing.
     */
    @GET
    fun getFileList(@Header("Authorization") authorization:String,
                           @Url url:String) : Call<FileListResponse>


    /**
     * Call variant with a query map; as in getFilesList, encoded = true leaves values unescaped.
     */
    @GET
    fun getFileList(@Header("Authorization") authorization:String,
                           @Url url:String, @QueryMap(encoded = true) query :Map<String,String>,) : Call<FileListResponse>


    @GET
    suspend fun getCollaborators(@Header("Authorization") authorization:String,
                                 @Url url:String, @QueryMap(encoded = true) query :Map<String,String>) : CollaboratorListResponse


    /**
     * projectToken travels as the x-auth-id header alongside Authorization, and comes before url
     * in the argument list.
     */
    @GET
    suspend fun getFile(@Header("Authorization") authorization:String, @Header("x-auth-id") projectToken:String,
                        @Url url:String) : FileResponse



    @GET
    suspend fun getFilePreview(@Header("Authorization") authorization:String, @Header("x-auth-id") projectToken:String,
                        @Url url:String) : PreviewInfoResponse

    @GET
    suspend fun breadcrumbs(
        @Header("Authorization") authorization: String,
        @Url url: String): BreadcrumbsResponse


    /**
     * headerMap defaults to an empty HashMap, so callers may omit it; the CreateRequest is
     * serialized by the Retrofit converter as the request body.
     */
    @POST
    suspend fun createFile(@Header("Authorization") authorization:String,
                                @Url url:String, @Body label : CreateRequest, @HeaderMap headerMap : HashMap<String,String> = HashMap()) : FileResponse


    /**
     * Cookie-authorized rename with extra headers; the other overload uses Authorization and takes
     * no header map.
     */
    @PATCH
    suspend fun rename(@Header("Cookie") cookie:String,
                               @Url url:String, @Body request : FileRenameRequest, @HeaderMap headerMap : HashMap<String,String>) : FileDataResponse


    @PATCH
    suspend fun rename(@Header("Authorization") authorization:String,
                               @Url url:String, @Body request : FileRenameRequest) : FileDataResponse

    /**
     * Single-file status change returning one FileDataResponse; the FilesStatusRequest overload at
     * the end returns a list instead.
     */
    @PATCH
    suspend fun changeStatus(@Header("Authorization") authorization:String,
                               @Url url:String, @Body request : FileStatusRequest) : FileDataResponse

    @PATCH
    suspend fun makeAsRead(@Header("Authorization") authorization:String,
                             @Url url:String, @Body request : MarkAsReadRequest) : FileDataResponse

    /**
     * Single-file favorite change; the FilesFavoriteRequest overload returns a
     * FileDataListResponse.
     */
    @PATCH
    suspend fun changeFavorite(@Header("Authorization") authorization:String,
                               @Url url:String, @Body request : FileFavoriteRequest) : FileDataResponse

    @GET
    suspend fun externalShareLinks(@Header("Authorization") authorization:String,
                                       @Url url:String) : ExternalLinks


    @GET
    suspend fun dataTemplates(@Header("Authorization") authorization:String,
                              @Url url:String) : DataTemplates


    @GET
    suspend fun sharedUsers(@Header("Authorization") authorization:String,
                            @Url url:String) : Permissions


    /**
     * Copy and move accept single-file or multi-file request bodies, yet all four return a
     * FileDataListResponse; copies are POST and moves are PATCH.
     */
    @POST
    suspend fun copyFile(@Header("Authorization") authorization:String,
                               @Url url:String, @Body file: CopyFileRequest) : FileDataListResponse

    @POST
    suspend fun copyFiles(@Header("Authorization") authorization:String,
                         @Url url:String, @Body files: CopyFilesRequest) : FileDataListResponse


    @PATCH
    suspend fun moveFile(@Header("Authorization") authorization:String,
                         @Url url:String, @Body file: MoveFileRequest) : FileDataListResponse


    @PATCH
    suspend fun moveFiles(@Header("Authorization") authorization:String,
                          @Url url:String, @Body files: MoveFilesRequest) : FileDataListResponse


    @PATCH
    suspend fun lockStatus(@Header("Authorization") authorization:String,
                            @Url url:String, @Body request: FileCheckInRequest) : FileDataResponse


    /**
     * This and the next method differ from the earlier changeFavorite and changeStatus only in
     * body type, so the argument's class decides which one runs and whether a list response comes
     * back.
     */
    @PATCH
    suspend fun changeFavorite(@Header("Authorization") authorization:String,
                             @Url url:String, @Body request: FilesFavoriteRequest) : FileDataListResponse

    @PATCH
    suspend fun changeStatus(@Header("Authorization") authorization:String,
                                    @Url url:String, @Body request: FilesStatusRequest) : FileDataListResponse

}
