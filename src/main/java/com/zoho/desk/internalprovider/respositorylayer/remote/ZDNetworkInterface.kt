/*
 * Declares the Retrofit service for the desk's REST API and a factory that builds a working
 * implementation of it. Each method pairs one HTTP verb and path with its inputs: path IDs, a
 * query map, a header map, and sometimes a JSON or multipart body. Headers are passed on each call
 * rather than set up once, so whoever calls a method decides which headers the request carries.
 * Methods that return Call do nothing until the caller executes or enqueues them, while those
 * returning Single need the RxJava2 adapter that ServiceFactory adds. Many results are typed Any,
 * so Gson produces generic maps and lists that callers must unpack themselves.
 */
package com.zoho.desk.internalprovider.respositorylayer.remote

import template.EmailContent
import template.EmailTemplate
import template.ReplacedContent
import template.SnippetContent
import template.TemplateFolder

import com.google.gson.JsonObject
import com.zoho.desk.internalprovider.dashboard.ZDActiveBlueprintEntitiesList
import com.zoho.desk.internalprovider.dashboard.ZDActiveTickets
import com.zoho.desk.internalprovider.dashboard.ZDAllFeatureStatusData
import com.zoho.desk.internalprovider.dashboard.ZDAnomalyList
import com.zoho.desk.internalprovider.dashboard.ZDAspectsData
import com.zoho.desk.internalprovider.dashboard.ZDAverageTimePerBlueprintList
import com.zoho.desk.internalprovider.dashboard.ZDAverageTimePerStateList
import com.zoho.desk.internalprovider.dashboard.ZDBlueprintMetaInfoList
import com.zoho.desk.internalprovider.dashboard.ZDCallCountMetricsList
import com.zoho.desk.internalprovider.dashboard.ZDCompletedBlueprintEntitiesList
import com.zoho.desk.internalprovider.dashboard.ZDPhoneAgentsCount
import com.zoho.desk.internalprovider.dashboard.ZDPhoneAgentsDataList
import com.zoho.desk.internalprovider.dashboard.ZDReopenedTickets
import com.zoho.desk.internalprovider.dashboard.ZDSLAMetricsData
import com.zoho.desk.internalprovider.dashboard.ZDSLAMetricsInfoList
import com.zoho.desk.internalprovider.dashboard.ZDSLAOverViewMetricsData
import com.zoho.desk.internalprovider.dashboard.ZDSLAOverdueEntitiesList
import com.zoho.desk.internalprovider.dashboard.ZDSLAViolatedEntitiesList
import com.zoho.desk.internalprovider.dashboard.ZDSLAViolatedStatesList
import com.zoho.desk.internalprovider.dashboard.ZDSLAViolatedVsAdheredEntities
import com.zoho.desk.internalprovider.dashboard.ZDSeriesDetail
import com.zoho.desk.internalprovider.dashboard.ZDTicketHandlingList
import com.zoho.desk.internalprovider.dashboard.ZDTicketsHandlingTimeList
import com.zoho.desk.internalprovider.dashboard.ZDTransitionOccurrencesList
import com.zoho.desk.internalprovider.extension.ZDExtensionConfigParamList
import com.zoho.desk.internalprovider.extension.ZDExtensionList
import com.zoho.desk.internalprovider.extension.ZDExtensionLogs
import com.zoho.desk.internalprovider.extension.ZDExtensionStorage
import com.zoho.desk.internalprovider.extension.ZDExtensionStorageList
import com.zoho.desk.internalprovider.extension.ZDExtensionVisibleDepartments
import com.zoho.desk.internalprovider.extension.ZDExtensionVisibleProfiles
import com.zoho.desk.internalprovider.extension.ZDExtensionVisibleUsers
import com.zoho.desk.internalprovider.extension.ZDInstalledExtensionList
import com.zoho.desk.internalprovider.im.ZDCannedDetail
import com.zoho.desk.internalprovider.im.ZDCannedDetailList
import com.zoho.desk.internalprovider.im.ZDChannelAgentsList
import com.zoho.desk.internalprovider.im.ZDIMContactDetailList
import com.zoho.desk.internalprovider.im.ZDIMDeskDepartmentList
import com.zoho.desk.internalprovider.license.ZDLicenseInfo
import com.zoho.desk.provider.profile.ZDProfile
import com.zoho.desk.internalprovider.timeentry.ZDTicketTimeEntryInternal
import com.zoho.desk.provider.agents.ZDAgent
import com.zoho.desk.provider.agents.ZDAgentDetail
import com.zoho.desk.provider.attachments.ZDAttachment
import com.zoho.desk.provider.datasharing.ZDDataSharing
import com.zoho.desk.provider.layouts.ZDLayoutDetails
import com.zoho.desk.provider.mail.ZDMailConfigurations
import com.zoho.desk.provider.roles.ZDRolesAgentIds
import com.zoho.desk.provider.roles.ZDRolesList
import com.zoho.desk.provider.utils.enableTls12OnPreLollipop

import io.reactivex.Single

import java.util.ArrayList
import java.util.HashMap

import kotlin.Unit

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * None of these methods has a body; only Retrofit.create turns the interface into something
 * callable, as ServiceFactory does. Retrofit reads each method's annotations the first time that
 * method is called, so a malformed annotation fails at call time, not when the service is created.
 * A path without a leading slash is added to the base URL's own path. A path that starts with "/"
 * replaces that path and resolves from the host root.
 */
interface ZDNetworkInterface {


    @GET("/api/v1/myProfile")
    fun getMyProfieDetail(@HeaderMap header :  HashMap<String, Any>): Call<ZDProfile>


    ////////////// MAIL REQUEST STARTS ---
    @GET("api/v1/mailConfigurations")
    fun listOrganizationLeveMailConfiguration(@HeaderMap header :  HashMap<String, Any>): Call<ZDMailConfigurations>

    /**
     * The department ID replaces {department_Id} and is URL-encoded first, so an ID like "12/3"
     * goes out as "12%2F3" and stays in one path segment instead of adding a new one.
     */
    @GET("api/v1/departments/{department_Id}/mailConfigurations")
    fun listDepartmentLevelMailConfiguration(@Path("department_Id") department_Id: String, @HeaderMap header :  HashMap<String, Any>): Call<ZDMailConfigurations>
    ////////////// MAIL REQUEST ENDS ---

    ////////////// ATTACHMENT REQUEST STARTS ---
    @Multipart
    @POST("api/v1/uploads")
    fun uploadFile(@Part image: MultipartBody.Part, @HeaderMap header: HashMap<String, String>): Call<ZDAttachment>
    ////////////// ATTACHMENT REQUEST ENDS ---

    ////////////// LAYOUTS REQUEST STARTS ---
    @GET("api/v1/layouts/{layoutId}")
    fun getLayoutFields(@Path("layoutId") layoutId: String, @HeaderMap options: java.util.HashMap<String, Any>): Call<ZDLayoutDetails>

    @GET("api/v1/dependencyMappings")
    fun getLayoutDependencyMappings(@Query("layoutId") layoutId: String, @HeaderMap options: java.util.HashMap<String, Any>): Call<Any>
    ////////////// LAYOUTS REQUEST ENDS ---

    ////////////// DATA SHARING REQUEST  ---
    @GET("api/v1/dataSharingRules")
    fun getDataSharingRules(@HeaderMap header: java.util.HashMap<String, Any>): Call<ZDDataSharing>
    ////////////// DATA SHARING REQUEST ENDS ---

    ////////////// ASSOCIATED DEPARTMENTS REQUEST STARTS ---
    @GET("api/v1/teams")
    fun getAssociatedTeams(@HeaderMap header: java.util.HashMap<String, Any>): Call<Any>
    ////////////// ASSOCIATED DEPARTMENTS REQUEST ENDS ---

    ////////////// TEAMS REQUEST STARTS ---
    @GET("api/v1/departments/{departmentId}/teams")
    fun getTeams(@Path("departmentId") departmentId: String, @HeaderMap header: java.util.HashMap<String, Any>): Call<Any>

    /**
     * Fetches one team by ID, while getTeams above lists a department's teams and
     * getAssociatedTeams lists teams with no department in the path. All three return untyped Gson
     * trees.
     */
    @GET("api/v1/teams/{teamId}")
    fun getTeam(@Path("teamId") teamId: String, @HeaderMap header: java.util.HashMap<String, Any>): Call<Any>
    ////////////// TEAMS REQUEST ENDS ---

    ////////////// PRODUCTS REQUEST STARTS ---
    @GET("api/v1/products")
    fun listProducts(@QueryMap queryParams: HashMap<String, Any>, @HeaderMap headerParams: HashMap<String, Any>): Call<Any>

    /**
     * Each query map entry becomes one query parameter whose name and value Retrofit encodes,
     * since encoded is not set. Values are sent as toString(), so 10 and "10" give the same
     * request, and a null value throws IllegalArgumentException.
     */
    @GET("api/v1/products/search")
    fun searchProducts(@QueryMap queryParams: HashMap<String, Any>, @HeaderMap headerParams: HashMap<String, Any>): Call<Any>

    /**
     * Takes a path ID, query options and headers together. The order of Retrofit parameters
     * doesn't affect the request, so it does not matter that the headers come last.
     */
    @GET("api/v1/products/{product_id}")
    fun getProduct(@Path("product_id") productId : String, @QueryMap options : java.util.HashMap<String, Any>, @HeaderMap header : java.util.HashMap<String, Any>) : Call<Any>
    ////////////// PRODUCTS REQUEST ENDS ---

    ////////////// EMAIL TEMPLATES REQUEST STARTS ---
    @GET("api/v1/templateFolders")
    fun getTemplateFolder(@QueryMap params :  HashMap<String, Any>, @HeaderMap header : HashMap<String, Any>) : Call<java.util.ArrayList<TemplateFolder>>

    /**
     * The response must be a top-level JSON array. If the server sends an object, Gson fails to
     * parse it and the call reports a failure rather than an empty list.
     */
    @GET("api/v1/templates")
    fun getTemplates(@QueryMap params :  HashMap<String, Any>, @HeaderMap header : HashMap<String, Any>) : Call<java.util.ArrayList<EmailTemplate>>

    @POST("api/v1/templates/{templateId}/render")
    fun getTemplateDetails(@Path("templateId") templateId : String, @QueryMap params :  HashMap<String, Any>, @HeaderMap header : HashMap<String, Any>) : Call<EmailContent>
    ////////////// EMAIL TEMPLATES REQUEST ENDS ---

    ////////////// HELP CENTER REQUEST STARTS ---
    @GET("portal/api/helpCenters")
    fun getHelpCenter(@QueryMap params :  HashMap<String, Any>) : Call<Any>
    ////////////// HELP CENTER REQUEST ENDS ---

    ////////////// SNIPPETS REQUEST STARTS ---
    @GET("api/v1/mysnippets")
    fun getMySnippets(@HeaderMap header : HashMap<String, Any>) : Call<java.util.ArrayList<SnippetContent>>

    @POST("api/v1/mysnippets/{snippetId}/apply")
    fun getAppliedSnippet(@Path("snippetId") snippetId : String, @QueryMap param : HashMap<String, Any>, @HeaderMap header : HashMap<String, Any>) : Call<ReplacedContent>
    ////////////// SNIPPETS REQUEST ENDS ---

    ////////////// ACROSS SEARCH REQUEST STARTS ---
    @POST("api/v1/globalSearch")
    fun globalSearch(@Body body: HashMap<String, Any>, @HeaderMap header : HashMap<String, Any>): Call<Any>

    /**
     * Same signature as globalSearch, differing only in path. The body map is serialized by the
     * Gson converter into one JSON object, with nested maps and lists becoming nested JSON objects
     * and arrays.
     */
    @POST("api/v1/acrossSearch")
    fun acrossSearch(@Body body: HashMap<String, Any>, @HeaderMap header : HashMap<String, Any>): Call<Any>
    ////////////// ACROSS SEARCH REQUEST ENDS ---

    ////////////// ARTICLE REQUEST STARTS ---
    @GET("api/v1/articles/{article_id}")
    fun getArticleDetail(@Path("article_id") articleId: String, @QueryMap options : java.util.HashMap<String, Any>, @HeaderMap header : java.util.HashMap<String, Any>) : Call<Any>

    /**
     * Calls the generic article search endpoint, so which articles count as related depends
     * entirely on the query options the caller supplies.
     */
    @GET("api/v1/articles/search")
    fun getRelatedArticles(@QueryMap options : java.util.HashMap<String, Any>, @HeaderMap header : java.util.HashMap<String, Any>) : Call<Any>
    ////////////// ARTICLE REQUEST ENDS ---

    ////////////// TICKET REQUEST STARTS ---
    @GET("api/v1/tickets")
    fun getTicketsListInternal(@QueryMap(encoded = true) options: java.util.HashMap<String, Any>, @HeaderMap headerParams: java.util.HashMap<String, Any>): Call<Any>

    /**
     * Returns an untyped count payload for the filters in the query map. Any numbers in it come
     * back as Double.
     */
    @GET("api/v1/tickets/count")
    fun listAllTicketsCount(@QueryMap params : java.util.HashMap<String, Any>, @HeaderMap header : java.util.HashMap<String, Any>): Call<Any>

    /**
     * The response must be a JSON array whose elements are all objects. A primitive element makes
     * Gson fail the whole parse, and callers read each JsonObject's fields by name.
     */
    @GET("api/v1/tickets/{ticketId}/history")
    fun getTicketHistory(@Path("ticketId") ticket_id: String, @QueryMap params: HashMap<String, Any>, @HeaderMap header : java.util.HashMap<String, Any>): Call<java.util.ArrayList<JsonObject>>

    /**
     * The ticket ID goes into the path and any filters go in the query map. The result is untyped.
     */
    @GET("api/v1/tickets/{ticket_id}/articleSuggestion")
    fun getSuggestingArticles(@Path("ticket_id") ticket_id: String, @QueryMap params: HashMap<String, Any>, @HeaderMap header : java.util.HashMap<String, Any>): Call<Any>

    @GET("api/v1/tickets/{ticketId}/comments/{commentId}/attachments/{attachmentId}/content")
    fun getTicketCommentAttachment(@Path("ticketId") ticketId: String, @Path("commentId") commentId: String, @Path("attachmentId") attachmentId: String, @HeaderMap header: java.util.HashMap<String, Any>): Call<ResponseBody>

    /**
     * Works like getTicketThreadAttachment's comment-based counterpart above, but the middle ID is
     * a thread ID. The whole file is still buffered in memory and returned as raw bytes.
     */
    @GET("api/v1/tickets/{ticketId}/threads/{threadId}/attachments/{attachmentId}/content")
    fun getTicketThreadAttachment(@Path("ticketId") ticketId: String, @Path("threadId") threadId: String, @Path("attachmentId") attachmentId: String, @HeaderMap header: java.util.HashMap<String, Any>): Call<ResponseBody>

    @GET("api/v1/contacts/{contact_Id}/tickets")
    fun getTicketByContactInternal(@Path("contact_Id") contact_Id: String, @QueryMap params: HashMap<String, Any>, @HeaderMap header : HashMap<String, Any> ): Call<Any>

    /**
     * With encoded = true, as in getTicketsListInternal, Retrofit does not encode the query names
     * or values. Already-encoded text such as "%2C" is sent as it is instead of becoming "%252C",
     * so callers must encode raw values themselves.
     */
    @GET("api/v1/mostThreadedTickets")
    fun getMostThreadedTickets(@QueryMap(encoded = true) options: java.util.HashMap<String, Any>, @HeaderMap headerParams: java.util.HashMap<String, Any>): Call<Any>

    /**
     * The query options are encoded normally here, unlike the encoded maps used by the two
     * ticket-list calls. The result is untyped.
     */
    @GET("api/v1/ticketsByDueInMinutes")
    fun getTicketMetaDataByDueInMinutes(@QueryMap options: java.util.HashMap<String, Any>, @HeaderMap headerParams: java.util.HashMap<String, Any>): Call<Any>

    /**
     * Sends the reply as a JSON body built from the map. It is the same request shape as
     * sendForumReply, differing only in the draftReply path.
     */
    @POST("api/v1/tickets/{ticket_id}/draftReply")
    fun draftForumReply(@Path("ticket_id") ticket_id: String, @Body body: HashMap<String, Any>, @HeaderMap header: java.util.HashMap<String, Any>): Call<Any>

    /**
     * Sends a reply using the same body shape as draftForumReply. The server's response comes back
     * as an untyped tree.
     */
    @POST("api/v1/tickets/{ticket_id}/sendReply")
    fun sendForumReply(@Path("ticket_id") ticket_id: String, @Body body: HashMap<String, Any>, @HeaderMap header : java.util.HashMap<String, Any>): Call<Any>

    /**
     * With Call<Void>, any response body is thrown away, so the caller can judge success only by
     * Response.isSuccessful(). Both IDs are required path segments.
     */
    @DELETE("api/v1/tickets/{ticketId}/draftReply/{threadId}")
    fun discardTicketDraft(@Path("ticketId") ticketId: String, @Path("threadId") threadId: String, @HeaderMap header : HashMap<String, Any>): Call<Void>

    /**
     * Uses POST, not DELETE, because it carries a body. The map of string lists serializes as a
     * JSON object whose values are arrays, so one request can name several ticket IDs.
     */
    @POST("api/v1/movetoTrash")
    fun deleteTicket(@Body body: HashMap<String, List<String>>, @HeaderMap header : java.util.HashMap<String, Any>): Call<Void>

    @POST("api/v1/tickets/{ticketId}/resendFailedThread")
    fun reSendFailureThread(@Path("ticketId") ticketId: String, @QueryMap params : HashMap<String, Any>, @HeaderMap header : java.util.HashMap<String, Any>): Call<Void>

    /**
     * There is no request body, so an empty POST body is sent. The Unit return type means callers
     * are not meant to use the response content.
     */
    @POST("api/v1/tickets/{ticketId}/markAsRead")
    fun markTicketAsRead(@Path("ticketId") ticketId: String, @HeaderMap header : java.util.HashMap<String, Any>): Call<Unit>

    /**
     * The counterpart of markTicketAsRead, with the same empty POST body and Unit result.
     */
    @POST("api/v1/tickets/{ticketId}/markAsUnRead")
    fun markTicketAsUnRead(@Path("ticketId") ticketId: String, @HeaderMap header : java.util.HashMap<String, Any>): Call<Unit>

    /**
     * The search criteria are only the query map entries. The result is an untyped Gson tree.
     */
    @GET("api/v1/tickets/search")
    fun searchTickets(@QueryMap queryParams: HashMap<String, Any>, @HeaderMap headerParams : HashMap<String, Any>): Call<Any>

    /**
     * A POST with an empty body that sends a saved draft, with any options going in the query map.
     * The result is Void, so only the status code is available.
     */
    @POST("api/v1/tickets/{ticketId}/sendDraft")
    fun sendTicketDraft(@Path("ticketId") ticketId: String, @QueryMap params : HashMap<String, Any>, @HeaderMap header : HashMap<String, Any>): Call<Void>
    ////////////// TICKET REQUEST ENDS ---

    ////////////// LICENSE REQUEST STARTS ---
    @GET("api/v1/licenseinfo")
    fun getLicenseInfo(@QueryMap params :  HashMap<String, Any>, @HeaderMap header : HashMap<String, Any>): Call<ZDLicenseInfo>
    ////////////// LICENSE REQUEST ENDS ---

    ////////////// MODULE REQUEST STARTS ---
    @GET("api/v1/modules")
    fun listAllModules(@HeaderMap header : HashMap<String, Any>): Call<Any>

    /**
     * Although it is named options, this map is the header map. The module goes in as the single
     * "module" query parameter.
     */
    @GET("api/v1/organizationFields")
    fun getOrganizationFields(@Query("module") module:String, @HeaderMap options : java.util.HashMap<String, Any>): Call<Any>
    ////////////// MODULE REQUEST ENDS ---

    ////////////// MISC REQUEST STARTS ---
    @GET("api/v1/starredViews")
    fun listStarredViews(@QueryMap options : java.util.HashMap<String, Any>, @HeaderMap header : java.util.HashMap<String, Any>): Call<Any>

    /**
     * Takes headers only and returns an untyped tree.
     */
    @GET("api/v1/wmsDomain")
    fun getWMSDomain(@HeaderMap header : java.util.HashMap<String, Any>): Call<Any>

    /**
     * Takes only headers, so the request carries no sharing type. The result is untyped.
     */
    @GET("api/v1/sharedAccessDetails")
    fun getSharedAccessDetailsBasedOnSharingType(@HeaderMap header : java.util.HashMap<String, Any>): Call<Any>

    /**
     * Takes headers only and returns the preferences as an untyped tree.
     */
    @GET("api/v1/myPreferences")
    fun getMyPreferences(@HeaderMap header : java.util.HashMap<String, Any>): Call<Any>

    /**
     * Gson reads every JSON value as a String, so numbers and booleans arrive as text. A nested
     * object or array as a value makes the whole parse fail.
     */
    @GET("api/v1/realTime/fieldNameMapping")
    fun getRealTimeMessageFieldMapping(@QueryMap options : java.util.HashMap<String, Any>, @HeaderMap header : java.util.HashMap<String, Any>): Call<HashMap<String,String>>

    /**
     * Posts the body map as JSON and returns the server's answer untyped.
     */
    @POST("api/v1/convertAppURL")
    fun decodeWebUrlForMobile(@Body body: HashMap<String, Any>, @HeaderMap header : java.util.HashMap<String, Any>): Call<Any>
    ////////////// MISC REQUEST ENDS ---

    ////////////// ORGANISATION REQUEST STARTS ---
    @GET("api/v1/organizations/{org_id}")
    fun getOrganizationInternal(@Path("org_id") organizationId: String, @QueryMap queryParams: HashMap<String, Any>, @HeaderMap headerParams: HashMap<String, Any>): Call<Any>
    ////////////// ORGANISATION REQUEST ENDS ---

    ////////////// SLA REQUEST STARTS ---
    @GET("api/v1/activeBlueprintEntities")
    fun getActiveBlueprintEntities(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>):Call<ZDActiveBlueprintEntitiesList>

    /**
     * Like the other SLA and blueprint calls in this group, it passes filters in the query map and
     * is parsed into a dedicated model type, not Any.
     */
    @GET("api/v1/activeTicketsbyStatus")
    fun getActiveTicketsByStatus(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>):Call<ZDActiveTickets>

    /**
     * The query map filters go to the averageTimePerBlueprint endpoint, and the result is parsed
     * into ZDAverageTimePerBlueprintList.
     */
    @GET("api/v1/averageTimePerBlueprint")
    fun getAverageTimePerBlueprint(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>):Call<ZDAverageTimePerBlueprintList>

    /**
     * Per-state counterpart of getAverageTimePerBlueprint, with the same query and header inputs.
     */
    @GET("api/v1/averageTimePerState")
    fun getAverageTimePerState(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>):Call<ZDAverageTimePerStateList>

    /**
     * Returns blueprint meta info as ZDBlueprintMetaInfoList, filtered by the query map.
     */
    @GET("api/v1/blueprintsMetaInfo")
    fun getBlueprintsMetaInfo(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>):Call<ZDBlueprintMetaInfoList>

    /**
     * Counterpart of getActiveBlueprintEntities for completed entities, parsed into its own list
     * type.
     */
    @GET("api/v1/completedBlueprintEntities")
    fun getCompletedBlueprintEntities(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>):Call<ZDCompletedBlueprintEntitiesList>

    /**
     * This path sits under "dashboards/", unlike most of the other calls in this group.
     */
    @GET("api/v1/dashboards/reopenedTickets")
    fun getReopenedTickets(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>):Call<ZDReopenedTickets>

    /**
     * The query map filters go to slaOverdueEntities, and the response is parsed into
     * ZDSLAOverdueEntitiesList.
     */
    @GET("api/v1/slaOverdueEntities")
    fun getSLAOverdueEntities(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>):Call<ZDSLAOverdueEntitiesList>

    /**
     * Uses a dashboards path and returns one data object, not a list.
     */
    @GET("api/v1/dashboards/slaOverViewMetrics")
    fun getSLAOverViewMetrics(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>):Call<ZDSLAOverViewMetricsData>

    /**
     * The query map filters go to transitionOccurrences, and the result is parsed into
     * ZDTransitionOccurrencesList.
     */
    @GET("api/v1/transitionOccurrences")
    fun getTransitionOccurrences(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>):Call<ZDTransitionOccurrencesList>

    /**
     * Returns the SLA meta-info list. The path segment "SLAsMetaInfo" is case-sensitive and is
     * sent as written.
     */
    @GET("api/v1/SLAsMetaInfo")
    fun getSLAMetricsInfo(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>):Call<ZDSLAMetricsInfoList>

    /**
     * Uses a dashboards path and returns ZDSLAMetricsData, a separate type from the meta-info list
     * above.
     */
    @GET("api/v1/dashboards/slaMetrics")
    fun getSLAMetrics(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>):Call<ZDSLAMetricsData>

    /**
     * Returns handling time grouped by agent as ZDTicketHandlingList.
     * getTicketsHandlingTimeByStatus below returns the same data grouped by status, as a different
     * type.
     */
    @GET("api/v1/ticketsHandlingTimeByAgent")
    fun getTicketsHandlingTimeByAgent(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>):Call<ZDTicketHandlingList>

    /**
     * Returns a single ZDSLAViolatedVsAdheredEntities object, not a list.
     */
    @GET("api/v1/slaViolatedVsAdheredEntities")
    fun getSLAViolatedVsAdheredEntities(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>):Call<ZDSLAViolatedVsAdheredEntities>

    /**
     * The query map filters go to slaViolatedEntities, and the result is parsed into
     * ZDSLAViolatedEntitiesList.
     */
    @GET("api/v1/slaViolatedEntities")
    fun getSLAViolatedEntities(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>):Call<ZDSLAViolatedEntitiesList>

    /**
     * Same inputs as getSLAViolatedEntities, but at the slaViolatedStates path and parsed into a
     * states list.
     */
    @GET("api/v1/slaViolatedStates")
    fun getSLAViolatedStates(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>):Call<ZDSLAViolatedStatesList>

    /**
     * Returns handling time grouped by status as ZDTicketsHandlingTimeList.
     */
    @GET("api/v1/ticketsHandlingTimeByStatus")
    fun getTicketsHandlingTimeByStatus(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>):Call<ZDTicketsHandlingTimeList>

    ////////////// SLA REQUEST ENDS ---

    ////////////// FEEDS REQUEST STARTS ---
    @GET("api/v1/feed/notifications")
    fun getNotificationList(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>):Call<Any>

    /**
     * PUT sends the RequestBody unchanged, without the Gson converter, so the content type is the
     * RequestBody's own media type. The image bytes are used exactly as the caller built them.
     */
    @PUT("api/v1/user/self/photo")
    fun postImage(@Body name: RequestBody, @HeaderMap header: HashMap<String, Any>):Call<Void>

    @POST("api/v1/feed/register")
    fun registerPushNotification(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>):Call<Void>

    /**
     * Uses the same path as registerPushNotification, and only the HTTP verb separates registering
     * from deregistering.
     */
    @DELETE("api/v1/feed/register")
    fun deRegisterPushNotification(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>):Call<Void>

    /**
     * A DELETE whose only inputs are the query map and headers. The result is untyped.
     */
    @DELETE("api/v1/feed/resetBadge")
    fun resetBadge(@QueryMap queryParams: HashMap<String, Any>, @HeaderMap headerParams: HashMap<String, Any>):Call<Any>

    /**
     * Same verb, path and parameter types as resetBadge, so both methods build identical requests
     * from the same maps.
     */
    @DELETE("api/v1/feed/resetBadge")
    fun resetPushNotificationCount(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>):Call<Any>

    /**
     * Takes headers only and returns the installation ID payload untyped.
     */
    @GET("api/v1/feed/installationId")
    fun getNotificationInsId(@HeaderMap header: HashMap<String, Any>):Call<Any>

    /**
     * The new status goes in as a JSON body, and the server's reply comes back untyped.
     */
    @POST("api/v1/feed/userStatus")
    fun postNewStatus(@Body body: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>):Call<Any>

    /**
     * The comment is posted as a JSON body. The Void result means only the status code shows
     * whether it was accepted.
     */
    @POST("api/v1/feed/comments")
    fun postNewComment(@Body body: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>):Call<Void>

    /**
     * Fetches a page of feed items. Since there are no path parameters, the view and paging values
     * must be in the query map.
     */
    @GET("api/v1/feed/viewData")
    fun getFeedsList(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>):Call<Any>

    /**
     * Uses the same input shape as getFeedsList but calls the moreData path. Which items come next
     * depends only on what the query map carries.
     */
    @GET("api/v1/feed/moreData")
    fun getFeedsMoreList(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>):Call<Any>

    /**
     * A single feed item is picked out by the query map, since there is no path ID.
     */
    @GET("api/v1/feed/oneFeed")
    fun getFeedDetails(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>):Call<Any>

    /**
     * Uses the same comments path as postNewComment, editFeedsComment and deleteFeedsComment, and
     * only the verb tells them apart.
     */
    @GET("api/v1/feed/comments")
    fun getFeedCommentDetails(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>):Call<Any>

    /**
     * A PATCH that sends a JSON body together with query parameters. The result is Void.
     */
    @PATCH("api/v1/feed/comments")
    fun editFeedsComment(@Body body: HashMap<String, Any>, @QueryMap params: HashMap<String, Any>,  @HeaderMap header: HashMap<String, Any>):Call<Void>

    /**
     * A DELETE with no body, so the query map alone decides which comment is removed.
     */
    @DELETE("api/v1/feed/comments")
    fun deleteFeedsComment(@QueryMap params: HashMap<String, Any>,  @HeaderMap header: HashMap<String, Any>):Call<Void>

    /**
     * The department ID goes in as the single "departmentId" query parameter.
     */
    @GET("api/v1/feed/viewKey")
    fun getFeedsViewKey(@Query("departmentId") departmentId: String, @HeaderMap header: HashMap<String, Any>): Call<Any>
    ////////////// FEEDS REQUEST ENDS ---

    ////////////// TICKET TIME ENTRY REQUEST STARTS ---
    @GET("api/v1/tickets/{ticket_id}/timeEntry")
    fun getTicketTimeEntryList(@Path("ticket_id") id: String,
                                     @QueryMap options: java.util.HashMap<String, Any>, @HeaderMap header: java.util.HashMap<String, Any>): Call<Any>

    /**
     * Both IDs are path segments. The result uses the same ZDTicketTimeEntryInternal type that add
     * and update return.
     */
    @GET("api/v1/tickets/{ticket_id}/timeEntry/{timeEntry_id}")
    fun getTicketTimeEntry(@Path("ticket_id") id: String,
                                 @Path("timeEntry_id") timeEntryId: String,
                                 @QueryMap options: java.util.HashMap<String, Any>, @HeaderMap header: java.util.HashMap<String, Any>): Call<ZDTicketTimeEntryInternal>

    @GET("api/v1/tickets/{ticket_Id}/timeEntrySummation ")
    fun getSummationOfTicketTimeEntry(@Path("ticket_Id") id: String,
                                            @QueryMap params: java.util.HashMap<String, Any>, @HeaderMap header: java.util.HashMap<String, Any>): Call<Any>

    /**
     * Creates an entry from the JSON body and parses the created entry into
     * ZDTicketTimeEntryInternal.
     */
    @POST("api/v1/tickets/{ticket_id}/timeEntry")
    fun addNewTicketTimeEntry(@Path("ticket_id") id: String,
                                    @Body data: java.util.HashMap<String, Any>, @HeaderMap header: java.util.HashMap<String, Any>): Call<ZDTicketTimeEntryInternal>

    /**
     * Uses PUT to the same ticket and entry path as getTicketTimeEntry. The body map is sent as
     * JSON, and the updated entry is returned typed.
     */
    @PUT("api/v1/tickets/{ticket_id}/timeEntry/{timeEntry_id}")
    fun updateTicketTimeEntry(@Path("ticket_id") id: String,
                                    @Path("timeEntry_id") timeEntryIds: String,
                                    @Body data: java.util.HashMap<String, Any>, @HeaderMap header: java.util.HashMap<String, Any>): Call<ZDTicketTimeEntryInternal>
    ////////////// TICKET TIME ENTRY REQUEST ENDS ---

    ////////////// AGENTS REQUEST STARTS ---
    @GET("/api/v1/profiles/{profileId}")
    fun getAgentProfile(@Path("profileId") profileId : String, @HeaderMap header :  HashMap<String, Any>): Call<ZDProfile>

    /**
     * The role ID replaces {role_id}, and the response is parsed into ZDRolesAgentIds.
     */
    @GET("api/v1/roles/{role_id}/agents")
    fun getAgentsOnRoles(@Path("role_id") roleId: String, @HeaderMap header: HashMap<String, Any>): Call<ZDRolesAgentIds>

    /**
     * Here options are query parameters, and the result is parsed into ZDRolesList.
     */
    @GET("api/v1/roles")
    fun getRoles(@QueryMap options : java.util.HashMap<String, Any>, @HeaderMap header : java.util.HashMap<String, Any>): Call<ZDRolesList>

    /**
     * Accepts any MutableMap whose values are already strings, unlike the HashMap<String, Any>
     * used by most other calls.
     */
    @GET("api/v1/agentsTicketsCount")
    fun getAgentStatus(@QueryMap options: MutableMap<String, String>, @HeaderMap header: HashMap<String, Any>): Call<Any>

    /**
     * PATCH sends only the fields in the body map, and the server's updated agent is parsed into
     * ZDAgent.
     */
    @PATCH("api/v1/agents/{agent_id}")
    fun updateAgent(@Path("agent_id") agentId: String, @Body body: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDAgent>

    /**
     * Sync inputs go only in the query map. The result is untyped.
     */
    @GET("api/v1/confirmedAgents/sync")
    fun syncAgents(@QueryMap queryParams: HashMap<String, Any>, @HeaderMap headerParams: HashMap<String, Any>):Call<Any>

    /**
     * Same shape as syncAgents, but for the departments sync path.
     */
    @GET("api/v1/departments/sync")
    fun syncDepartments(@QueryMap queryParams: HashMap<String, Any>, @HeaderMap headerParams: HashMap<String, Any>):Call<Any>
    ////////////// AGENTS REQUEST ENDS ---

    ////////////// FEEDBACK REQUEST STARTS ---
    @POST("portal/api/createTickets")
    fun createFeedback(@QueryMap param:  HashMap<String, String>, @Body data: HashMap<String, Any>):Call<Any>

    /**
     * Targets the portal upload path, as createFeedback targets portal/api. The MultipartBody.Part
     * is sent as the caller built it, with its own part name and filename, and the headers must be
     * strings.
     */
    @Multipart
    @POST("portal/api/v1/uploads")
    fun uploadFeedbackFile(@Part image: MultipartBody.Part, @HeaderMap header: HashMap<String, String>): Call<ZDAttachment>
    ////////////// FEEDBACK REQUEST ENDS ---

    ////////////// EXCEPTION HANDLING REQUEST STARTS ---
    @GET("api/v1/dailyToast")
    fun getExceptionHandlingDailyToast(@Query("departmentId") departmentId: String, @HeaderMap header: java.util.HashMap<String, Any>): Call<Any>

    /**
     * The PATCH body carries the new toast settings as JSON, while the read counterpart takes the
     * department ID as a query parameter.
     */
    @PATCH("api/v1/dailyToast")
    fun updateExceptionHandlingDailyToast(@Body data: java.util.HashMap<String, Any>, @HeaderMap header: java.util.HashMap<String, Any>): Call<Any>

    /**
     * The leading slash makes this resolve from the host root, ignoring any path in the base URL.
     */
    @GET("/api/v1/exceptionConfiguration")
    fun getExceptionHandling(@Query("departmentId") departmentId: String, @HeaderMap header: java.util.HashMap<String, Any>): Call<Any>

    /**
     * Also starts with a slash, so it resolves from the host root. The settings travel as a JSON
     * body.
     */
    @PATCH("/api/v1/exceptionConfiguration")
    fun updateExceptionHandling(@Body data: java.util.HashMap<String, Any>, @HeaderMap header: java.util.HashMap<String, Any>): Call<Any>
    ////////////// EXCEPTION HANDLING REQUEST ENDS ---

    ////////////// DASHBOARD REQUEST STARTS ---
    @GET("api/v1/dashboards/callCountMetrics")
    fun getCallCountMetrics(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>):Call<ZDCallCountMetricsList>

    /**
     * Current per-channel ticket stats are filtered by the query options and returned untyped.
     */
    @GET("api/v1/dashboards/currentTicketStatsByChannel")
    fun getCurrentStats(@QueryMap options: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>):Call<Any>

    /**
     * Untyped resolution-time data, filtered by the query map.
     */
    @GET("api/v1/dashboards/ticketsResolutionTime")
    fun listResolutionTime(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>):Call<Any>

    /**
     * Untyped response-time data, filtered by the query map.
     */
    @GET("api/v1/dashboards/ticketsResponseTime")
    fun getResponseTime(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<Any>

    /**
     * Untyped created-ticket counts, filtered by the query options.
     */
    @GET("api/v1/dashboards/createdTickets")
    fun getCreatedTickets(@QueryMap options: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>):Call<Any>

    /**
     * Counterpart of getCreatedTickets for solved tickets, with the same inputs.
     */
    @GET("api/v1/dashboards/solvedTickets")
    fun getSolvedTickets(@QueryMap options: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>):Call<Any>

    /**
     * Counterpart of getCreatedTickets for on-hold tickets, with the same inputs.
     */
    @GET("api/v1/dashboards/onholdTickets")
    fun getOnHoldTickets(@QueryMap options: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>):Call<Any>

    /**
     * Untyped closed-ticket data, filtered by the query map named data.
     */
    @GET("api/v1/dashboards/closedTickets")
    fun getTicketMetaClosed(@QueryMap data: HashMap<String, Any>,  @HeaderMap header: HashMap<String, Any>): Call<Any>

    /**
     * Same shape as getTicketMetaClosed, but at the fcrTickets path.
     */
    @GET("api/v1/dashboards/fcrTickets")
    fun getTicketMetaFCRClosed(@QueryMap data: HashMap<String, Any>,  @HeaderMap header: HashMap<String, Any>): Call<Any>

    /**
     * Thread counts are filtered by the query options and returned untyped.
     */
    @GET("api/v1/dashboards/incomingOutgoingThreadsCount")
    fun getIncomingOutgoingThreadCount(@QueryMap options: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>):Call<Any>

    /**
     * Ticket counts by status are filtered by the query map and returned untyped.
     */
    @GET("api/v1/dashboards/ticketByStatus")
    fun getTicketsByStatus(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<Any>

    /**
     * Untyped backlog data, filtered by the query options.
     */
    @GET("api/v1/dashboards/backlogTickets")
    fun getBacklogTickets(@QueryMap options: HashMap<String, Any>,  @HeaderMap header : java.util.HashMap<String, Any>): Call<Any>

    /**
     * Untyped happiness metrics for the dashboard, separate from the customerHappiness calls
     * further down.
     */
    @GET("api/v1/dashboards/customerHappinessMetrics")
    fun getCustomerHappinessMetrics(@QueryMap params: HashMap<String, Any>,  @HeaderMap header : HashMap<String, Any>): Call<Any>

    /**
     * Untyped trend data from the fcrTrend path.
     */
    @GET("api/v1/dashboards/fcrTrend")
    fun getFCRResponse(@QueryMap options : java.util.HashMap<String, Any>, @HeaderMap header : java.util.HashMap<String, Any>): Call<Any>

    /**
     * The caller picks the dashboard endpoint through timeUrl, but it can only be one segment. A
     * value like "a/b" is encoded to "a%2Fb" and is not split into two segments.
     */
    @GET("api/v1/dashboards/{timeUrl}")
    fun getAHTTime(@Path("timeUrl") timeUrl: String, @QueryMap options : java.util.HashMap<String, Any>, @HeaderMap header : java.util.HashMap<String, Any>): Call<Any>

    /**
     * Uses the same request as getAHTTime but returns a Single, which needs
     * RxJava2CallAdapterFactory. Because it wraps Response, an HTTP error status still arrives as
     * success, and only network or parse failures reach onError. Each subscription sends a new
     * request.
     */
    @GET("api/v1/dashboards/{timeUrl}")
    fun getAHTTimeData(@Path("timeUrl") timeUrl: String, @QueryMap options : java.util.HashMap<String, Any>, @HeaderMap header : java.util.HashMap<String, Any>): Single<Response<Any>>

    /**
     * Same request shape as getAHTTime, with the dashboard segment passed as url. It is also
     * limited to one encoded segment.
     */
    @GET("api/v1/dashboards/{url}")
    fun getAHTTimeFrame(@Path("url") url: String, @QueryMap options : java.util.HashMap<String, Any>, @HeaderMap header : java.util.HashMap<String, Any>): Call<Any>
    ////////////// DASHBOARD REQUEST ENDS ---

    ////////////// SatisfactionScreen REQUEST STARTS ---
    @GET("api/v1/customerHappiness/count")
    fun getCustomerHappinessCount(@QueryMap options: HashMap<String, Any>,  @HeaderMap header : HashMap<String, Any>): Call<HashMap<String, HashMap<String, Int>>>

    /**
     * Returns the happiness entries untyped, while the count and setup calls around it use typed
     * maps.
     */
    @GET("api/v1/customerHappiness")
    fun getCustomerHappiness(@QueryMap options: HashMap<String, Any>,  @HeaderMap header : HashMap<String, Any>): Call<Any>
    
    /**
     * Every value in the setup object must read as a string. A nested object or array fails the
     * parse.
     */
    @GET("api/v1/customerHappinessSetup")
    fun getCustomerHappinessSetup(@QueryMap options: HashMap<String, Any>,  @HeaderMap header : HashMap<String, Any>): Call<HashMap<String, String>>

    /**
     * Calls customerHappinessLinkHolder and returns the result untyped.
     */
    @GET("api/v1/customerHappinessLinkHolder")
    fun getReplyHappiness(@QueryMap params: HashMap<String, Any>,  @HeaderMap header : HashMap<String, Any>): Call<Any>
    ////////////// SatisfactionScreen REQUEST ENDS ---

    ////////////// EXTENSIONS REQUEST STARTS ---
    @POST("api/v1/installedExtensions/{installation_id}/configParams")
    fun addExtensionConfigParam(@Path("installation_id") installationId: String, @Body params: HashMap<String, Any>, @HeaderMap header : HashMap<String, Any>): Call<ZDExtensionConfigParamList>

    /**
     * A DELETE whose query map picks out the storage entries to remove. The Unit result means the
     * response content is not used.
     */
    @DELETE("api/v1/installedExtensions/{installation_id}/storage")
    fun deleteExtensionStorage(@Path("installation_id") installationId: String, @QueryMap params: HashMap<String, Any>, @HeaderMap header : HashMap<String, Any>): Call<Unit>

    /**
     * Uses the same path as addExtensionConfigParam but with GET. Both parse into
     * ZDExtensionConfigParamList.
     */
    @GET("api/v1/installedExtensions/{installation_id}/configParams")
    fun getExtensionConfigParam(@Path("installation_id") installationId: String, @QueryMap params: HashMap<String, Any>, @HeaderMap header : HashMap<String, Any>): Call<ZDExtensionConfigParamList>

    /**
     * Lists extensions according to the query map and parses the result into ZDExtensionList.
     */
    @GET("api/v1/extensions")
    fun getExtension(@QueryMap params: HashMap<String, Any>, @HeaderMap header : HashMap<String, Any>): Call<ZDExtensionList>

    /**
     * Uses the same storage path that setExtensionStorage posts to and deleteExtensionStorage
     * deletes from.
     */
    @GET("api/v1/installedExtensions/{installation_id}/storage")
    fun getExtensionStorageList(@Path("installation_id") installationId: String, @QueryMap params: HashMap<String, Any>, @HeaderMap header : HashMap<String, Any>): Call<ZDExtensionStorageList>

    /**
     * Takes only the installation ID and headers, with no query parameters.
     */
    @GET("api/v1/installedExtensions/{installation_id}/departments")
    fun getExtensionVisibleDepartmentIds(@Path("installation_id") installationId: String, @HeaderMap header : HashMap<String, Any>): Call<ZDExtensionVisibleDepartments>

    /**
     * The profile counterpart of getExtensionVisibleDepartmentIds, with the same inputs.
     */
    @GET("api/v1/installedExtensions/{installation_id}/profiles")
    fun getExtensionVisibleProfileIds(@Path("installation_id") installationId: String, @HeaderMap header : HashMap<String, Any>): Call<ZDExtensionVisibleProfiles>

    /**
     * The user counterpart of getExtensionVisibleDepartmentIds, with the same inputs.
     */
    @GET("api/v1/installedExtensions/{installation_id}/users")
    fun getExtensionVisibleUserIds(@Path("installation_id") installationId: String, @HeaderMap header : HashMap<String, Any>): Call<ZDExtensionVisibleUsers>

    /**
     * Same inputs and result type as getInstalledExtensionList, but at the myInstalledExtensions
     * path.
     */
    @GET("api/v1/myInstalledExtensions")
    fun getMyInstalledExtensionList(@QueryMap params: HashMap<String, Any>, @HeaderMap header : HashMap<String, Any>): Call<ZDInstalledExtensionList>

    /**
     * Lists installed extensions filtered by the query map and parses them into
     * ZDInstalledExtensionList.
     */
    @GET("api/v1/installedExtensions")
    fun getInstalledExtensionList(@QueryMap params: HashMap<String, Any>, @HeaderMap header : HashMap<String, Any>): Call<ZDInstalledExtensionList>

    /**
     * Each PartMap entry becomes one multipart part named by its key, with the RequestBody as its
     * content. The result is a raw Gson JsonObject rather than a model.
     */
    @Multipart
    @POST("api/v1/installedExtensions/{installation_id}/invoke")
    fun invokeExternalUrl(@Path("installation_id") installationId: String, @PartMap data: HashMap<String, RequestBody>, @HeaderMap header : HashMap<String, Any>): Call<JsonObject>

    /**
     * The log entry is sent as a JSON body, and the created log is parsed into ZDExtensionLogs.
     */
    @POST("api/v1/extensionLogs")
    fun createExtensionLog(@Body data: HashMap<String, Any>, @HeaderMap header : HashMap<String, Any>): Call<ZDExtensionLogs>

    /**
     * Both IDs are path segments, and the new widget state goes in as a PATCH body. The Unit
     * result is not read.
     */
    @PATCH("api/v1/installedExtensions/{installation_id}/widgets/{widget_id}")
    fun modifyExtensionWidgetState(@Path("installation_id") installationId: String, @Path("widget_id") widgetId: String, @Body data: HashMap<String, Any>, @HeaderMap header : HashMap<String, Any>): Call<Unit>

    /**
     * Posts a JSON body to the storage path and parses the stored entry into ZDExtensionStorage.
     */
    @POST("api/v1/installedExtensions/{installation_id}/storage")
    fun setExtensionStorage(@Path("installation_id") installationId: String, @Body data: HashMap<String, Any>, @HeaderMap header : HashMap<String, Any>): Call<ZDExtensionStorage>
    ////////////// EXTENSIONS REQUEST ENDS ---

    ////////////// BLUEPRINT REQUEST STARTS ---
    @POST("api/v1/tickets/{ticketId}/revokeBlueprint")
    fun revokeBluePrint(@Path("ticketId") ticketId: String, @HeaderMap headerParams : HashMap<String, Any>): Call<Any>

    /**
     * Fetches one blueprint by ID and returns it untyped.
     */
    @GET("api/v1/blueprints/{bluePrintId}")
    fun getBluePrintData(@Path("bluePrintId") bluePrintId: String, @HeaderMap headerParams : HashMap<String, Any>): Call<Any>

    /**
     * Fetches the blueprint attached to one ticket, keyed by ticket ID rather than blueprint ID.
     */
    @GET("api/v1/tickets/{ticketId}/blueprint")
    fun getBluePrintForTicket(@Path("ticketId") ticketId: String,  @HeaderMap headerParams : HashMap<String, Any>): Call<Any>

    /**
     * Both IDs are path segments. The transition form comes back as an untyped tree.
     */
    @GET("api/v1/tickets/{ticketId}/transitions/{transitionId}/form")
    fun getTransitionFormsForTicket(@Path("ticketId") ticketId: String, @Path("transitionId") transitionId: String, @HeaderMap headerParams : HashMap<String, Any>): Call<Any>

    /**
     * The body is a map of maps, so it serializes as a JSON object whose values are themselves
     * JSON objects.
     */
    @POST("api/v1/tickets/{ticketId}/transitions/{transitionId}/perform")
    fun performTransitionForTicket(@Path("ticketId") ticketId: String, @Path("transitionId") transitionId: String, @HeaderMap headerParams : HashMap<String, Any>, @Body body: HashMap<String, HashMap<String, Any>>): Call<Any>
    ////////////// BLUEPRINT REQUEST ENDS ---

    ////////////// TIME TRACK REQUEST STARTS ---
    @GET("api/v1/timeTrackSettings")
    fun getTimeTrackSettings(@QueryMap options: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>):Call<Any>

    /**
     * Reads a ticket's timer and returns the result untyped.
     */
    @GET("api/v1/tickets/{ticketId}/timer")
    fun getManualTicketTimer(@Path("ticketId") ticketId: String, @HeaderMap header: java.util.HashMap<String, Any>): Call<Any>

    /**
     * Uses the same path as getManualTicketTimer but with POST and an empty body. The timer action
     * must be sent in the query map.
     */
    @POST("api/v1/tickets/{ticketId}/timer")
    fun processManualTicketTimer(@Path("ticketId") ticketId: String, @QueryMap params: HashMap<String, Any>, @HeaderMap header : HashMap<String, Any>): Call<Any>
    ////////////// TIME TRACK REQUEST ENDS ---

    ////////////// CHAT REQUEST STARTS ---
    @GET("api/v1/tickets/{ticket_id}/collision")
    fun getCollidingUser(@Path("ticket_id") ticket_id: String, @QueryMap options: HashMap<String, Any>, @HeaderMap header : HashMap<String, Any>): Call<Any>

    /**
     * Publishes a user action as a JSON body. The Unit result is not read.
     */
    @POST("api/v1/tickets/{ticket_id}/collision/userAction")
    fun publishUserAction(@Path("ticket_id") ticket_id: String, @Body options: HashMap<String, Any>, @HeaderMap header : HashMap<String, Any>): Call<Unit>

    /**
     * Same shape as publishUserAction, but at the userChatAction path.
     */
    @POST("api/v1/tickets/{ticket_id}/collision/userChatAction")
    fun publishChatAction(@Path("ticket_id") ticket_id: String, @Body options: HashMap<String, Any>, @HeaderMap header : HashMap<String, Any>): Call<Unit>
    ////////////// CHAT REQUEST ENDS ---

    ////////////// IM REQUEST STARTS ---
    @GET("api/v1/im/cannedMessages")
    fun getCannedMessages(@HeaderMap header: HashMap<String, Any>,@QueryMap params: java.util.HashMap<String, Any>): Call<ZDCannedDetailList>

    @POST("api/v1/im/cannedMessages/{canned_id}/apply")
    fun getIMCannedDetails(@Path("canned_id") cannedId : String, @HeaderMap header :  HashMap<String, Any>, @QueryMap params: HashMap<String, Any>): Call<ZDCannedDetail>

    /**
     * The leading slash makes this resolve from the host root. The permissions come back untyped.
     */
    @GET("/api/v1/myProfilePermissions")
    fun getProfilePermissions(@HeaderMap header :  HashMap<String, Any>): Call<Any>

    /**
     * Takes headers only and parses the channel list into ZDIMDeskDepartmentList.
     */
    @GET("api/v1/im/channels")
    fun getIMDepartmentChannelMap(@HeaderMap header: HashMap<String, Any>): Call<ZDIMDeskDepartmentList>

    /**
     * The channel ID replaces {channel_id}, and the query map filters the agents list.
     */
    @GET("api/v1/im/channels/{channel_id}/agents")
    fun getImChannelAgents(@Path("channel_id") channelId : String, @HeaderMap header :  HashMap<String, Any>, @QueryMap params: HashMap<String, Any>): Call<ZDChannelAgentsList>

    /**
     * Contact details are selected only by the query map.
     */
    @GET("api/v1/im/contactDetail")
    fun getIMContactDetails(@HeaderMap header : HashMap<String, Any>, @QueryMap params: HashMap<String, Any>): Call<ZDIMContactDetailList>

    /**
     * Uses the same path as updateMyChannelPreferences, which POSTs a JSON body instead.
     */
    @GET("api/v1/myChannelPreferences")
    fun getMyChannelPreferences(@HeaderMap headerParams: java.util.HashMap<String, Any>): Call<Any>

    /**
     * Sends the preferences as a JSON body. The Void result leaves only the status code.
     */
    @POST("api/v1/myChannelPreferences")
    fun updateMyChannelPreferences(@Body body: HashMap<String, Any>, @HeaderMap header : HashMap<String, Any>): Call<Void>
    ////////////// IM REQUEST ENDS ---

    ////////////// REST API REQUEST STARTS ---
    @GET("api/v1/myinfo")
    fun getMyInfo(@QueryMap options: java.util.HashMap<String, Any>, @HeaderMap header: java.util.HashMap<String, Any>): Call<ZDAgentDetail>

    /**
     * Takes the layout ID and headers only, and returns the status mappings untyped.
     */
    @GET("api/v1/layouts/{layoutId}/ticketStatusMappings")
    fun getStatusMappings(@Path("layoutId") layoutId: String,  @HeaderMap header: java.util.HashMap<String, Any>): Call<Any>
    ////////////// REST API REQUEST ENDS ---

    ////////////// PHONE AGENTS REQUEST STARTS ---
    @GET("api/v1/phoneAgents")
    fun getPhoneAgents(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDPhoneAgentsDataList>

    /**
     * Same query inputs as getPhoneAgents, but the result is a count object, not the agent list.
     */
    @GET("api/v1/phoneAgents/count")
    fun getPhoneAgentsCount( @QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>):Call<ZDPhoneAgentsCount>
    ////////////// PHONE AGENTS REQUEST ENDS ---

    ////////////// CUSTOM FORMS REQUEST STARTS ---
    @POST("api/v1/tickets/{ticketId}/transitions/{transitionId}/validateFieldUpdates")
    fun validateFieldUpdateTransition(@Path("ticketId") ticketId: String, @Path("transitionId") transitionId: String, @HeaderMap headerParams : HashMap<String, Any>, @Body body: HashMap<String, Any>): Call<Any>
    ////////////// CUSTOM FORMS REQUEST ENDS ---

    ////////////// DURING ACTION TRANSITION DRAFT REQUEST STARTS ---
    @POST("api/v1/tickets/{ticket_id}/transitions/{transitionId}/discardDraft")
    fun deleteTheDuringActionsTransitionDraft(@Path("ticket_id") ticketId: String, @Path("transitionId") transition_id: String, @HeaderMap headerParams : HashMap<String, Any>): Call<Void>

    /**
     * The leading slash makes this resolve from the host root, unlike discardDraft, which has no
     * leading slash. The body is a map of maps serialized as nested JSON objects.
     */
    @POST("/api/v1/tickets/{ticket_id}/transitions/{transitionId}/saveDraft")
    fun saveTheDuringActionsTransitionDraft(@Path("ticket_id") ticketId: String, @Path("transitionId") transitionId: String, @HeaderMap headerParams : HashMap<String, Any>, @Body body: HashMap<String, HashMap<String, Any>>): Call<Any>
    ////////////// DURING ACTION TRANSITION DRAFT REQUEST ENDS ---

    ////////////// ZIA REQUEST STARTS ---
    @GET("api/v1/zia/anomaly")
    fun getAnomaly(@QueryMap params: HashMap<String, Any>,  @HeaderMap header: HashMap<String, Any>): Call<ZDAnomalyList>

    /**
     * Sentiment aspects are filtered by the query map and parsed into ZDAspectsData.
     */
    @GET("api/v1/zia/sentiment/aspects")
    fun getAspects(@QueryMap params: HashMap<String, Any>,  @HeaderMap header: HashMap<String, Any>): Call<ZDAspectsData>

    /**
     * The response must be a top-level JSON array of series objects.
     */
    @GET("api/v1/zia/sentiment/series")
    fun getSeries(@QueryMap params: HashMap<String, Any>,  @HeaderMap header: HashMap<String, Any>): Call<java.util.ArrayList<ZDSeriesDetail>>

    /**
     * The response must be a top-level JSON array of feature-status objects.
     */
    @GET("api/v1/zia/getAllFeatureStatus")
    fun getAllFeatureStatus(@QueryMap params: HashMap<String, Any>,  @HeaderMap header: HashMap<String, Any>): Call<java.util.ArrayList<ZDAllFeatureStatusData>>

    /**
     * Untyped results from the gameAchievements path.
     */
    @GET("api/v1/gameAchievements")
    fun getGameAchievements(@QueryMap options : java.util.HashMap<String, Any>, @HeaderMap header : java.util.HashMap<String, Any>): Call<Any>

    /**
     * Untyped results from the gameBadgeStatus path.
     */
    @GET("api/v1/gameBadgeStatus")
    fun getGameBadgeStatus(@QueryMap options : java.util.HashMap<String, Any>, @HeaderMap header : java.util.HashMap<String, Any>): Call<Any>
    ////////////// ZIA REQUEST ENDS ---

    ////////////// OFFLINE AND ONLINE REQUEST STARTS ---
    @GET("api/v1/onlineAgentsTicketsCount")
    fun getOnlineAgentsCount(@QueryMap options : java.util.HashMap<String, Any>, @HeaderMap header : java.util.HashMap<String, Any>): Single<Response<Any>>

    /**
     * Shares its endpoint with getOfflineAgentStatusCount but returns a Single<Response>. Non-2xx
     * replies are emitted as values, not errors.
     */
    @GET("api/v1/offlineAgentsTicketsCount")
    fun getOfflineAgentsCount(@QueryMap options : java.util.HashMap<String, Any>, @HeaderMap header : java.util.HashMap<String, Any>): Single<Response<Any>>
    
    /**
     * The same GET as getOnlineAgentsCount, returned as a Call instead of a Single.
     */
    @GET("api/v1/onlineAgentsTicketsCount")
    fun getOnlineAgentsStatusCount(@QueryMap data: java.util.HashMap<String, Any>,  @HeaderMap header: HashMap<String, Any>): Call<Any>
    
    /**
     * The same GET as getOfflineAgentsCount, returned as a Call instead of a Single.
     */
    @GET("api/v1/offlineAgentsTicketsCount")
    fun getOfflineAgentStatusCount(@QueryMap data: java.util.HashMap<String, Any>,  @HeaderMap header: HashMap<String, Any>): Call<Any>
    ////////////// OFFLINE AND ONLINE REQUEST ENDS ---

    object ServiceFactory {

        // Builds the Retrofit service with Gson conversion and RxJava2 call adapters.
        fun createService(baseUrl: String): ZDNetworkInterface {
            // Each call builds a new client and a new Retrofit instance. Nothing is cached, so
            // services from separate calls share no connection pool.
            val httpClient = enableTls12OnPreLollipop()
            val builder = Retrofit.Builder()
            builder.baseUrl(baseUrl)
            // Gson is the only converter, and it accepts every type. Any converter meant to handle
            // specific types would have to be added before it.
            builder.addConverterFactory(GsonConverterFactory.create())
            builder.client(httpClient.build())
            // Adds Single support, while Call works through Retrofit's built-in adapter. With
            // create(), a Single runs its request on the subscribing thread, so callers need
            // subscribeOn to keep it off the main thread.
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            // Returns a dynamic proxy. Because annotations are checked lazily, a bad method
            // surfaces only when that method is first invoked.
            return builder.build().create(ZDNetworkInterface::class.java)
        }

    }

}
