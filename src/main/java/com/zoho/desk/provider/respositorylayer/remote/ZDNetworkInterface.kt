package com.zoho.desk.provider.respositorylayer.remote

import com.google.gson.JsonObject
import com.zoho.desk.provider.accounts.ZDAccountDetail
import com.zoho.desk.provider.accounts.ZDAccountsList
import com.zoho.desk.provider.agents.ZDAgentDetail
import com.zoho.desk.provider.agents.ZDAgentList
import com.zoho.desk.provider.agents.ZDMyPreferences
import com.zoho.desk.provider.agentsignature.ZDAgentSignature
import com.zoho.desk.provider.attachments.ZDAttachment
import com.zoho.desk.provider.channels.ZDChannelList
import com.zoho.desk.provider.comments.ZDTicketCommentsList
import com.zoho.desk.provider.community.ZDCommunityCategoryList
import com.zoho.desk.provider.community.ZDCommunityTopic
import com.zoho.desk.provider.contacts.ZDAccountList
import com.zoho.desk.provider.contacts.ZDContactDetail
import com.zoho.desk.provider.contacts.ZDContactStatistics
import com.zoho.desk.provider.contacts.ZDContactsHelpCenterList
import com.zoho.desk.provider.contacts.ZDContactsList
import com.zoho.desk.provider.contacts.ZDPortalUsers
import com.zoho.desk.provider.contracts.ZDContractDetail
import com.zoho.desk.provider.contracts.ZDContractList
import com.zoho.desk.provider.datasharing.ZDDataSharing
import com.zoho.desk.provider.departments.ZDDepartment
import com.zoho.desk.provider.departments.ZDDepartmentList
import com.zoho.desk.provider.layoutrules.ZDLayoutRulesList
import com.zoho.desk.provider.layouts.ZDLayoutDetails
import com.zoho.desk.provider.layouts.ZDLayoutList
import com.zoho.desk.provider.layouts.ZDLookupDataList
import com.zoho.desk.provider.layouts.ZDLookupList
import com.zoho.desk.provider.layouts.ZDMyLayoutList
import com.zoho.desk.provider.locales.ZDCountries
import com.zoho.desk.provider.locales.ZDLanguages
import com.zoho.desk.provider.locales.ZDTimeZones
import com.zoho.desk.provider.mail.ZDMailConfigurations
import com.zoho.desk.provider.mail.ZDMailReplyAddressList
import com.zoho.desk.provider.mail.ZDReplyHappiness
import com.zoho.desk.provider.organizations.ZDOrganization
import com.zoho.desk.provider.organizations.ZDOrganizationList
import com.zoho.desk.provider.profile.ZDIAMProfiles
import com.zoho.desk.provider.profile.ZDProfile
import com.zoho.desk.provider.profile.ZDProfileList
import com.zoho.desk.provider.roles.ZDRolesAgentIds
import com.zoho.desk.provider.roles.ZDRolesList
import com.zoho.desk.provider.search.ZDSearchAccountsList
import com.zoho.desk.provider.search.ZDSearchContactsList
import com.zoho.desk.provider.search.ZDSearchTasksList
import com.zoho.desk.provider.search.ZDSearchTicketsList
import com.zoho.desk.provider.search.ZDSecondaryContactPermissionList
import com.zoho.desk.provider.statusmapping.ZDStatusMappingList
import com.zoho.desk.provider.tags.ZDTagsList
import com.zoho.desk.provider.tags.ZDTicketTagsList
import com.zoho.desk.provider.tasks.ZDTaskList
import com.zoho.desk.provider.tasks.ZDTasksDetail
import com.zoho.desk.provider.teams.ZDTeam
import com.zoho.desk.provider.teams.ZDTeamsList
import com.zoho.desk.provider.threads.ZDThreadAction
import com.zoho.desk.provider.threads.ZDThreadDetail
import com.zoho.desk.provider.threads.ZDThreadList
import com.zoho.desk.provider.threads.ZDTicketConversationComment
import com.zoho.desk.provider.ticketcount.ZDTicketCount
import com.zoho.desk.provider.tickets.ZDAttachmentsList
import com.zoho.desk.provider.tickets.ZDMarkedAsRead
import com.zoho.desk.provider.tickets.ZDResolution
import com.zoho.desk.provider.tickets.ZDTicketDetail
import com.zoho.desk.provider.tickets.ZDTicketFollowers
import com.zoho.desk.provider.tickets.ZDTicketTimeEntry
import com.zoho.desk.provider.tickets.ZDTicketTimeEntryList
import com.zoho.desk.provider.tickets.ZDTicketsList
import com.zoho.desk.provider.tickettemplate.ZDTicketTemplateDetail
import com.zoho.desk.provider.tickettemplate.ZDTicketTemplateList
import com.zoho.desk.provider.uploads.ZDProgressRequestBody
import com.zoho.desk.provider.views.ZDAvailableFieldList
import com.zoho.desk.provider.views.ZDViewsList
import com.zoho.desksdk.validationrules.ZDValidationRulesList
import com.zoho.desk.provider.utils.enableTls12OnPreLollipop
import desk.sdk.DeskSdk
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Url
import java.util.HashMap

/**
 * The desk REST API that DeskRemoteApi calls, written from its calls (one method each). Paths are
 * relative to the SDK's base URL (DeskSdk.setBaseUrl); stubs/deskserver serves the ticket ones.
 */
interface ZDNetworkInterface {

    @POST("api/v1/dissociateTag/{tagId}")
    fun dissociateTag(@Path("tagId") tagId: String, @Body params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<Void>

    @GET("api/v1/getTask/{taskId}")
    fun getTask(@Path("taskId") taskId: String, @QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDTasksDetail>

    @POST("api/v1/tickets/{ticketId}/sendReply")
    fun sendForumReply(@Path("ticketId") ticketId: String, @HeaderMap header: HashMap<String, Any>, @Body params: HashMap<String, Any>): Call<ZDThreadDetail>

    @GET
    fun downloadAttachment(@Url attachmentUrl: String, @QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ResponseBody>

    @GET("api/v1/teams/{teamId}")
    fun getTeamDetail(@Path("teamId") teamId: String, @HeaderMap header: HashMap<String, Any>): Call<ZDTeam>

    @POST("api/v1/tickets/{ticketId}/sendReply")
    fun sendReplyViaIntegratedCustomChannels(@Path("ticketId") ticketId: String, @HeaderMap header: HashMap<String, Any>, @Body params: HashMap<String, Any>): Call<ZDThreadDetail>

    @GET
    fun downloadProfilePicture(@Url url: String, @QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ResponseBody>

    @GET("api/v1/getTemplateDetail/{templateId}")
    fun getTemplateDetail(@Path("templateId") templateId: String, @QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDTicketTemplateDetail>

    @POST("api/v1/splitTicket/{ticketId}")
    fun splitTicket(@Path("ticketId") ticketId: String, @Body body: String, @HeaderMap header: HashMap<String, Any>): Call<ZDTicketDetail>

    @POST("api/v1/tickets/{ticketId}/draftReply")
    fun draftReply(@Path("ticketId") conversationId: String, @HeaderMap header: HashMap<String, Any>, @Body params: HashMap<String, Any>): Call<ZDThreadDetail>

    @GET("api/v1/tickets/{tickerId}/threads/{threadId}")
    fun getThread(@Path("tickerId") tickerId: String, @Path("threadId") threadId: String, @HeaderMap header: HashMap<String, Any>): Call<ZDThreadDetail>

    @PATCH("api/v1/updateAccount/{accountId}")
    fun updateAccount(@Path("accountId") accountId: String, @HeaderMap header: HashMap<String, Any>, @Body params: HashMap<String, Any>): Call<ZDAccountDetail>

    @GET("api/v1/tickets/{ticketId}/comments/{comentId}")
    fun getTicketComment(@Path("ticketId") ticketId: String, @Path("comentId") comentId: String, @QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDTicketConversationComment>

    @PATCH("api/v1/updateAttachment/{ticketId}/{attachmentId}")
    fun updateAttachment(@Path("ticketId") ticketId: String, @Path("attachmentId") attachmentId: String, @Body params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDAttachment>

    @GET("api/v1/tickets/{ticketId}/comments")
    fun getTicketCommentsList(@Path("ticketId") ticketId: String, @QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDTicketCommentsList>

    @PATCH("api/v1/updateCommunityTopic/{topicId}")
    fun updateCommunityTopic(@Path("topicId") topicId: String, @Body params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDCommunityTopic>

    @GET("api/v1/getAccount/{accountId}")
    fun getAccount(@Path("accountId") accountId: String, @HeaderMap header: HashMap<String, Any>): Call<ZDAccountDetail>

    @GET("api/v1/getTicketCount")
    fun getTicketCount(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDTicketCount>

    @PATCH("api/v1/updateContact/{ticketId}")
    fun updateContact(@Path("ticketId") ticketId: String, @Body params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDContactDetail>

    @GET("api/v1/getAccountsByContact/{contactId}")
    fun getAccountsByContact(@Path("contactId") contactId: String, @QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDAccountList>

    @GET("api/v1/getTicketCountByField")
    fun getTicketCountByField(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<JsonObject>

    @PATCH("api/v1/updateCustomizedSignaturesOfAgent/{ticketId}")
    fun updateCustomizedSignaturesOfAgent(@Path("ticketId") ticketId: String, @Body params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDAgentSignature>

    @GET("api/v1/agents/{agentId}")
    fun getAgent(@Path("agentId") agentId: String, @QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDAgentDetail>

    @GET("api/v1/tickets/{ticketId}")
    fun getTicketDetail(@Path("ticketId") ticketId: String, @QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<JsonObject>

    @PATCH("api/v1/tickets/{ticketId}/drafts/{draftId}")
    fun updateDraft(@Path("ticketId") conversationId: String, @Path("draftId") tickerId: String, @HeaderMap header: HashMap<String, Any>, @Body params: HashMap<String, Any>): Call<ZDThreadDetail>

    @GET("api/v1/getAgentsOnRoles/{roleId}")
    fun getAgentsOnRoles(@Path("roleId") roleId: String, @HeaderMap header: HashMap<String, Any>): Call<ZDRolesAgentIds>

    @GET("api/v1/getTicketTasksList/{ticketId}")
    fun getTicketTasksList(@Path("ticketId") ticketId: String, @QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDTaskList>

    @PATCH("api/v1/updateManyTickets")
    fun updateManyTickets(@Body params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<Void>

    @GET("api/v1/getAllContacts")
    fun getAllContacts(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDContactsList>

    @GET("api/v1/getTicketTemplateList")
    fun getTicketTemplateList(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDTicketTemplateList>

    @PATCH("api/v1/updatePortalUser/{userId}")
    fun updatePortalUser(@Path("userId") userId: String, @Body params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDPortalUsers>

    @GET("api/v1/tickets/{ticketId}/conversations")
    fun getAllConversation(@Path("ticketId") ticketId: String, @QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<JsonObject>

    @GET("api/v1/tickets/{ticketId}/threads")
    fun getTicketThreadsList(@Path("ticketId") ticketId: String, @QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDThreadList>

    @PATCH("api/v1/updateRecentTags/{ticketId}")
    fun updateRecentTags(@Path("ticketId") ticketId: String, @Body params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<Void>

    @GET("api/v1/tickets")
    fun getAllTickets(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDTicketsList>

    @GET("api/v1/getTicketTimeEntry/{ticketId}/{timeEntryId}")
    fun getTicketTimeEntry(@Path("ticketId") ticketId: String, @Path("timeEntryId") timeEntryId: String, @QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDTicketTimeEntry>

    @PATCH("api/v1/updateSignaturesOfAgent/{ticketId}")
    fun updateSignaturesOfAgent(@Path("ticketId") ticketId: String, @Body params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDAgentSignature>

    @GET("api/v1/getAvailableFieldList")
    fun getAvailableFieldList(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDAvailableFieldList>

    @GET("api/v1/getTicketTimeEntryList/{ticketId}")
    fun getTicketTimeEntryList(@Path("ticketId") ticketId: String, @QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDTicketTimeEntryList>

    @PATCH("api/v1/updateTask/{ticketId}")
    fun updateTask(@Path("ticketId") ticketId: String, @Body params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDTasksDetail>

    @GET("api/v1/channels")
    fun getChannels(@HeaderMap header: HashMap<String, Any>): Call<ZDChannelList>

    @GET("api/v1/getTicketsByAccount/{accountId}")
    fun getTicketsByAccount(@Path("accountId") accountId: String, @QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDTicketsList>

    @PATCH("api/v1/tickets/{ticketId}")
    fun updateTicket(@Path("ticketId") ticketId: String, @Body params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDTicketDetail>

    @GET("api/v1/getCommunityTopic/{topicId}")
    fun getCommunityTopic(@Path("topicId") topicId: String, @HeaderMap header: HashMap<String, Any>): Call<ZDCommunityTopic>

    @GET("api/v1/getTicketsByContact/{contactId}")
    fun getTicketsByContact(@Path("contactId") contactId: String, @QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDTicketsList>

    @PATCH("api/v1/tickets/{ticketId}/comments/{comentId}")
    fun updateTicketComment(@Path("ticketId") ticketId: String, @Path("comentId") comentId: String, @Body params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDTicketConversationComment>

    @GET("api/v1/contacts/{ticketId}")
    fun getContact(@Path("ticketId") ticketId: String, @QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDContactDetail>

    @POST("api/v1/inviteAsEndUser/{emailId}")
    fun inviteAsEndUser(@Path("emailId") emailId: String, @Body params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<Void>

    @PATCH("api/v1/updateTicketResolution/{ticketId}")
    fun updateTicketResolution(@Path("ticketId") ticketId: String, @HeaderMap header: HashMap<String, Any>, @Body params: HashMap<String, Any>): Call<ZDResolution>

    @GET("api/v1/getContract/{contractId}")
    fun getContract(@Path("contractId") contractId: String, @HeaderMap header: HashMap<String, Any>): Call<ZDContractDetail>

    @GET("api/v1/listAllAccountAttachments/{accountId}")
    fun listAllAccountAttachments(@Path("accountId") accountId: String, @QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDAttachmentsList>

    @PATCH("api/v1/updateTicketTimeEntry/{ticketId}/{timeEntryId}")
    fun updateTicketTimeEntry(@Path("ticketId") ticketId: String, @Path("timeEntryId") timeEntryId: String, @Body params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDTicketTimeEntry>

    @GET("api/v1/dataSharingRules")
    fun getDataSharingRules(@HeaderMap header: HashMap<String, Any>): Call<ZDDataSharing>

    @GET("api/v1/listAllAccounts")
    fun listAllAccounts(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDAccountsList>

    @Multipart
    @POST("api/v1/uploads")
    fun uploadFile(@Part body: MultipartBody.Part, @HeaderMap header: HashMap<String, Any>): Call<ZDAttachment>

    @GET("api/v1/departments/{departmentId}")
    fun getDepartment(@Path("departmentId") departmentId: String, @HeaderMap header: HashMap<String, Any>): Call<ZDDepartment>

    @GET("api/v1/agents")
    fun listAllAgents(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDAgentList>

    @GET("api/v1/getDepartmentDetailsByDepartmentIds")
    fun getDepartmentDetailsByDepartmentIds(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDDepartmentList>

    @GET("api/v1/tickets/{ticketId}/attachments")
    fun listAllAttachments(@Path("ticketId") ticketId: String, @QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDAttachmentsList>

    @GET("api/v1/tickets/{ticketId}/followers")
    fun getFollowers(@Path("ticketId") ticketId: String, @HeaderMap header: HashMap<String, Any>): Call<ZDTicketFollowers>

    @GET("api/v1/getAllCommunityCategories")
    fun getAllCommunityCategories(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDCommunityCategoryList>

    @GET("api/v1/getHelpCenterByContact/{contactId}")
    fun getHelpCenterByContact(@Path("contactId") contactId: String, @QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDContactsHelpCenterList>

    @GET("api/v1/listAllContactAttachments/{contactId}")
    fun listAllContactAttachments(@Path("contactId") contactId: String, @QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDAttachmentsList>

    @GET("api/v1/tickets/{ticketId}/latestThread")
    fun getLatestThread(@Path("ticketId") ticketId: String, @QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDThreadDetail>

    @GET("api/v1/listAllContracts")
    fun listAllContracts(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDContractList>

    @GET("api/v1/getLayoutRules/{layoutId}")
    fun getLayoutRules(@Path("layoutId") layoutId: String, @QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDLayoutRulesList>

    @GET("api/v1/listAllCountries")
    fun listAllCountries(@HeaderMap header: HashMap<String, Any>): Call<ZDCountries>

    @GET("api/v1/getLayoutValidationRules/{layoutId}")
    fun getLayoutValidationRules(@Path("layoutId") layoutId: String, @QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDValidationRulesList>

    @GET("api/v1/departments")
    fun listAllDepartments(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDDepartmentList>

    @GET("api/v1/getLayouts")
    fun getLayouts(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDLayoutList>

    @GET("api/v1/listAllLanguages")
    fun listAllLanguages(@HeaderMap header: HashMap<String, Any>): Call<ZDLanguages>

    @GET("api/v1/getListRecentTicketTags")
    fun getListRecentTicketTags(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDTagsList>

    @GET("api/v1/listAllTaskAttachments/{taskId}")
    fun listAllTaskAttachments(@Path("taskId") taskId: String, @QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDAttachmentsList>

    @POST("api/v1/addFollowers/{ticketId}")
    fun addFollowers(@Path("ticketId") ticketId: String, @Body params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<Unit>

    @GET("api/v1/getListTagsInTicket/{ticketId}")
    fun getListTagsInTicket(@Path("ticketId") ticketId: String, @QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDTicketTagsList>

    @GET("api/v1/listAllTasks")
    fun listAllTasks(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDTaskList>

    @POST("api/v1/addNewTicketTimeEntry/{ticketId}")
    fun addNewTicketTimeEntry(@Path("ticketId") ticketId: String, @Body params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDTicketTimeEntry>

    @GET("api/v1/getListTicketTags")
    fun getListTicketTags(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDTagsList>

    @GET("api/v1/listAllTimeZones")
    fun listAllTimeZones(@HeaderMap header: HashMap<String, Any>): Call<ZDTimeZones>

    @POST("api/v1/associateTag/{tagItem}")
    fun associateTag(@Path("tagItem") tagItem: String, @Body params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDTagsList>

    @GET("api/v1/getListTicketsByTag/{tagId}")
    fun getListTicketsByTag(@Path("tagId") tagId: String, @QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDTicketsList>

    @GET("api/v1/listAllView")
    fun listAllView(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDViewsList>

    @POST("api/v1/batchCall")
    fun batchCall(@Body params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<JsonObject>

    @GET("api/v1/getLookupDataList")
    fun getLookupDataList(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDLookupDataList>

    @GET("api/v1/listContactsByIds")
    fun listContactsByIds(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDContactsList>

    @POST("api/v1/closeTickets")
    fun closeTickets(@Body params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<Void>

    @GET("api/v1/getLookupList/{lookupName}")
    fun getLookupList(@Path("lookupName") lookupName: String, @QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDLookupList>

    @GET("api/v1/listDepartmentLevelMailConfiguration/{departmentId}")
    fun listDepartmentLevelMailConfiguration(@Path("departmentId") departmentId: String, @HeaderMap header: HashMap<String, Any>): Call<ZDMailConfigurations>

    @POST("api/v1/createAccount")
    fun createAccount(@HeaderMap header: HashMap<String, Any>, @Body params: HashMap<String, Any>): Call<ZDAccountDetail>

    @GET("api/v1/mailReplyAddress")
    fun getMailReplyList(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDMailReplyAddressList>

    @GET("api/v1/listOrganizationLevelMailConfiguration")
    fun listOrganizationLevelMailConfiguration(@HeaderMap header: HashMap<String, Any>): Call<ZDMailConfigurations>

    @Multipart
    @POST("api/v1/createAccountAttachment/{accountId}")
    fun createAccountAttachment(@Path("accountId") accountId: String, @Part body: MultipartBody.Part, @HeaderMap header: HashMap<String, Any>): Call<ZDAttachment>

    @GET("api/v1/getMostThreadedTickets")
    fun getMostThreadedTickets(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDTicketsList>

    @GET("api/v1/listTeamsInDepartment/{departmentId}")
    fun listTeamsInDepartment(@Path("departmentId") departmentId: String, @QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDTeamsList>

    @Multipart
    @POST("api/v1/tickets/{ticketId}/attachments")
    fun createAttachment(@Path("ticketId") ticketId: String, @Part body: MultipartBody.Part, @PartMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDAttachment>

    @GET("api/v1/myForm")
    fun getMyForm(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDLayoutDetails>

    @POST("api/v1/markContactAsSpam")
    fun markContactAsSpam(@Body params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<Void>

    @POST("api/v1/createContact")
    fun createContact(@Body params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDContactDetail>

    @GET("api/v1/myinfo")
    fun getMyInfo(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDAgentDetail>

    @POST("api/v1/tickets/{ticketId}/markAsRead")
    fun markTicketAsRead(@Path("ticketId") ticketId: String, @HeaderMap header: HashMap<String, Any>): Call<ZDMarkedAsRead>

    @Multipart
    @POST("api/v1/createContactAttachment/{contactId}")
    fun createContactAttachment(@Path("contactId") contactId: String, @Part body: MultipartBody.Part, @HeaderMap header: HashMap<String, Any>): Call<ZDAttachment>

    @GET("api/v1/getMyLayouts")
    fun getMyLayouts(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDMyLayoutList>

    @POST("api/v1/tickets/markSpam")
    fun markTicketAsSpam(@Body params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<Void>

    @POST("api/v1/createTask")
    fun createTask(@Body params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDTasksDetail>

    @GET("api/v1/getMyPreferences")
    fun getMyPreferences(@HeaderMap header: HashMap<String, Any>): Call<ZDMyPreferences>

    @POST("api/v1/mergeTwoTickets/{ticketId}")
    fun mergeTwoTickets(@Path("ticketId") ticketId: String, @Body params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDTicketDetail>

    @Multipart
    @POST("api/v1/createTaskAttachment/{taskId}")
    fun createTaskAttachment(@Path("taskId") taskId: String, @Part body: MultipartBody.Part, @HeaderMap header: HashMap<String, Any>): Call<ZDAttachment>

    @GET("api/v1/myProfile")
    fun getMyProfileDetail(@HeaderMap header: HashMap<String, Any>): Call<ZDProfile>

    @POST("api/v1/moveTicket/{ticketId}")
    fun moveTicket(@Path("ticketId") ticketId: String, @Body params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<Void>

    @POST("api/v1/tickets")
    fun createTicket(@Body params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDTicketDetail>

    @POST("api/v1/tickets/moveToTrash")
    fun moveTicketsToTrash(@Body params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<Void>

    @POST("api/v1/tickets/{ticketId}/comments")
    fun createTicketComment(@Path("ticketId") ticketId: String, @Body params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDTicketConversationComment>

    @GET("api/v1/organizations/{orgId}")
    fun getOrganization(@Path("orgId") orgId: String, @HeaderMap header: HashMap<String, Any>): Call<ZDOrganization>

    @POST("api/v1/removeFollowers/{ticketId}")
    fun removeFollowers(@Path("ticketId") ticketId: String, @Body params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<Unit>

    @DELETE("api/v1/deleteAccountAttachment/{accountId}/{attachmentId}")
    fun deleteAccountAttachment(@Path("accountId") accountId: String, @Path("attachmentId") attachmentId: String, @HeaderMap header: HashMap<String, Any>): Call<Void>

    @GET("api/v1/organizations")
    fun getOrganizationsList(@HeaderMap header: HashMap<String, Any>): Call<ZDOrganizationList>

    @GET("api/v1/searchAccounts")
    fun searchAccounts(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDSearchAccountsList>

    @DELETE("api/v1/tickets/{ticketId}/attachments/{attachmentId}")
    fun deleteAttachment(@Path("ticketId") ticketId: String, @Path("attachmentId") attachmentId: String, @HeaderMap header: HashMap<String, Any>): Call<Void>

    @GET("api/v1/profiles/{profileId}")
    fun getProfile(@Path("profileId") profileId: String, @HeaderMap header: HashMap<String, Any>): Call<ZDProfile>

    @GET("api/v1/searchAcrossEntities")
    fun searchAcrossEntities(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<JsonObject>

    @DELETE("api/v1/deleteContact")
    fun deleteContact(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<Void>

    @GET
    fun getProfileInfo(@Url url: String, @HeaderMap header: HashMap<String, Any>): Call<ZDIAMProfiles>

    @GET("api/v1/contacts/search")
    fun searchContacts(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDSearchContactsList>

    @DELETE("api/v1/deleteContactAttachment/{contactId}/{attachmentId}")
    fun deleteContactAttachment(@Path("contactId") contactId: String, @Path("attachmentId") attachmentId: String, @HeaderMap header: HashMap<String, Any>): Call<Void>

    @GET("api/v1/getProfileList")
    fun getProfileList(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDProfileList>

    @GET("api/v1/searchTags")
    fun searchTags(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDTagsList>

    @DELETE
    fun deleteDraft(@Url url: String, @HeaderMap header: HashMap<String, Any>): Call<Void>

    @GET("api/v1/getReplyHappiness")
    fun getReplyHappiness(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDReplyHappiness>

    @GET("api/v1/searchTasks")
    fun searchTasks(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDSearchTasksList>

    @DELETE("api/v1/deleteTaskAttachment/{ticketId}/{attachmentId}")
    fun deleteTaskAttachment(@Path("ticketId") ticketId: String, @Path("attachmentId") attachmentId: String, @HeaderMap header: HashMap<String, Any>): Call<Void>

    @GET("api/v1/tickets/{ticketId}/resolution")
    fun getResolution(@Path("ticketId") ticketId: String, @HeaderMap header: HashMap<String, Any>): Call<ZDResolution>

    @GET("api/v1/searchTickets")
    fun searchTickets(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDSearchTicketsList>

    @DELETE("api/v1/deleteThreadAttachment/{ticketId}/{conversationId}/{attachmentId}")
    fun deleteThreadAttachment(@Path("ticketId") ticketId: String, @Path("conversationId") conversationId: String, @Path("attachmentId") attachmentId: String, @HeaderMap header: HashMap<String, Any>): Call<Void>

    @GET("api/v1/roles")
    fun getRoles(@QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDRolesList>

    @POST("api/v1/secondaryContactsPermission")
    fun secondaryContactsPermission(@Body params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDSecondaryContactPermissionList>

    @DELETE("api/v1/tickets/{ticketId}/comments/{commentId}")
    fun deleteTicketComment(@Path("ticketId") ticketId: String, @Path("commentId") commentId: String, @HeaderMap header: HashMap<String, Any>): Call<Void>

    @GET("api/v1/agents/{ticketId}/signature")
    fun getSignaturesOfAgent(@Path("ticketId") ticketId: String, @HeaderMap header: HashMap<String, Any>): Call<ZDAgentSignature>

    @POST
    fun sendDraft(@Url url: String, @HeaderMap header: HashMap<String, Any>): Call<ZDThreadDetail>

    @DELETE("api/v1/deleteTicketResolution/{ticketId}")
    fun deleteTicketResolution(@Path("ticketId") ticketId: String, @HeaderMap header: HashMap<String, Any>): Call<Void>

    @GET("api/v1/getStatisticsByContact/{contactId}")
    fun getStatisticsByContact(@Path("contactId") contactId: String, @QueryMap params: HashMap<String, Any>, @HeaderMap header: HashMap<String, Any>): Call<ZDContactStatistics>

    @POST("api/v1/tickets/{ticketId}/sendReply")
    fun sendEmailReply(@Path("ticketId") ticketId: String, @HeaderMap header: HashMap<String, Any>, @Body params: HashMap<String, Any>): Call<ZDThreadDetail>

    @DELETE("api/v1/deleteTicketTimeEntry/{ticketId}/{timeEntryId}")
    fun deleteTicketTimeEntry(@Path("ticketId") ticketId: String, @Path("timeEntryId") timeEntryId: String, @HeaderMap header: HashMap<String, Any>): Call<Void>

    @GET("api/v1/departments/{departmentId}/statusMappings")
    fun getStatusMappings(@Path("departmentId") departmentId: String, @HeaderMap header: HashMap<String, Any>): Call<ZDStatusMappingList>

    @POST("api/v1/sendForReview/{ticketId}")
    fun sendForReview(@Path("ticketId") ticketId: String, @Body params: String, @HeaderMap header: HashMap<String, Any>): Call<Void>

    companion object {
        /** Builds the service against the base URL the SDK holds now (a trailing "/" is added). */
        fun create(): ZDNetworkInterface {
            val url = DeskSdk.requireInstance().getBaseUrl().ifEmpty { "http://localhost" }
            val baseUrl = if (url.endsWith("/")) url else "$url/"
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(enableTls12OnPreLollipop().build())
                .build()
                .create(ZDNetworkInterface::class.java)
        }
    }
}
