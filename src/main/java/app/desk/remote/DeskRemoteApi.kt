/*
 * Wraps desk REST operations so callers make one method call per operation, and a single shared
 * DeskRemoteApi serves every call. Each public method follows the same path. It gives the caller's
 * callback and a block to oAuthTokenCheck. The block receives two token strings and fills a header
 * map with addHeaderParams, or with addAuthorization alone for the organization and profile calls.
 * It then builds any query or body map, asks refreshNetworkInterface for the current
 * ZDNetworkInterface and enqueues the resulting call with that same callback. The only shared
 * mutable state is baseUrl and networkInterface, and refreshNetworkInterface replaces both
 * together whenever DeskSdk reports a different base URL. In the maps built here, keys put before
 * putAll(params) can be overridden by the caller, while keys put afterwards override the caller.
 */
package app.desk.remote

import com.google.gson.JsonObject
import com.zoho.desk.provider.accounts.ZDAccountDetail
import com.zoho.desk.provider.accounts.ZDAccountsList
import com.zoho.desk.provider.agents.ZDAgentDetail
import com.zoho.desk.provider.agents.ZDAgentList
import com.zoho.desk.provider.agents.ZDMyPreferences
import com.zoho.desk.provider.agentsignature.ZDAgentSignature
import com.zoho.desk.provider.attachments.ZDAttachment
import com.zoho.desk.provider.callbacks.ZDCallback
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
import com.zoho.desk.provider.exceptions.ZDBaseException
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
import com.zoho.desk.provider.respositorylayer.remote.ZDNetworkInterface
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
import com.zoho.desk.provider.utils.addAttachments
import com.zoho.desk.provider.utils.addAuthorization
import com.zoho.desk.provider.utils.addDepartment
import com.zoho.desk.provider.utils.addHeaderParams
import com.zoho.desk.provider.utils.addModule
import com.zoho.desk.provider.utils.addSearchString
import com.zoho.desk.provider.utils.getFeatureFlags
import com.zoho.desk.provider.utils.oAuthTokenCheck
import com.zoho.desk.provider.utils.skipPlainTextConversion
import com.zoho.desk.provider.views.ZDAvailableFieldList
import com.zoho.desk.provider.views.ZDViewsList
import com.zoho.desksdk.validationrules.ZDValidationRulesList

import java.io.File
import java.util.ArrayList
import java.util.HashMap

import desk.sdk.DeskSdk

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * Stateless apart from the two cached fields below, so one instance can serve every screen.
 * Methods never return a value; success or failure is observed only through the ZDCallback each
 * one receives and forwards to enqueue or onFailure.
 */
class DeskRemoteApi {

    /**
     * Callers reach the shared object through DeskRemoteApi.instance rather than constructing
     * their own, so the cached network interface is reused across all requests.
     */
    companion object {
        /**
         * The lazy delegate reads SingletonHolder on first access, and the holder object creates
         * the DeskRemoteApi when it is first touched. Every later read of instance returns that
         * same object.
         */
        val instance: DeskRemoteApi by lazy {
            SingletonHolder.instance
        }
    }

    /**
     * Private holder object whose single val is created once, when the object is first used; only
     * the companion's lazy property reads it.
     */
    private object SingletonHolder {
        val instance = DeskRemoteApi()
    }

    /**
     * Records the base URL that networkInterface was last rebuilt for. It is written only inside
     * refreshNetworkInterface, and only when DeskSdk reports a different value, so it serves as
     * the cache key for the interface below.
     */
    private var baseUrl = ""
    /**
     * Built eagerly when the instance is constructed, before any base URL has been compared. It is
     * then replaced only by refreshNetworkInterface, which every public method calls right before
     * issuing its request.
     */
    private var networkInterface = ZDNetworkInterface.create()

    // Recreates the network interface whenever the SDK's base URL has changed.
    private fun refreshNetworkInterface(): ZDNetworkInterface {
        // Comparison is plain string equality, so repeated calls with an unchanged URL reuse the
        // same interface object. ZDNetworkInterface.create takes no argument, so the rebuilt
        // instance targets whatever create itself reads, not the baseUrl field.
        if (baseUrl != DeskSdk.requireInstance().getBaseUrl()) {
            baseUrl = DeskSdk.requireInstance().getBaseUrl()
            networkInterface = ZDNetworkInterface.create()
        }
        // Returns either the cached or the just-rebuilt interface. Because each request calls this
        // immediately before building its call, a base URL switch in DeskSdk takes effect on the
        // very next request, with no explicit reset needed.
        return networkInterface;
    }

    /**
     * params is non-null here and is handed to the network layer as the same map object, without
     * the defensive copy many other methods make.
     */
    fun dissociateTag(callback: ZDCallback<Void>, orgId: String, tagId: String, params: HashMap<String, Any>) {
        // All request building happens inside the block handed to oAuthTokenCheck along with the
        // callback. The header therefore depends on the two token strings that block receives, and
        // nothing is sent unless oAuthTokenCheck runs the block. Every method below repeats this
        // shape.
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                // addHeaderParams receives both token strings and the organization id. It is
                // called as an extension on the new map via apply, so it writes into that map.
                // Each method builds its own header map, so no header is shared between requests.
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }
            refreshNetworkInterface().dissociateTag(tagId, params, header)
                .enqueue(callback)
        }
    }

    /**
     * A null params becomes a fresh empty HashMap, so the network layer always receives a non-null
     * map. The same null-to-empty rule is used throughout this class.
     */
    fun getTask(callback: ZDCallback<ZDTasksDetail>, orgId: String, taskId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }
            refreshNetworkInterface().getTask(taskId, params ?: HashMap(), header)
                .enqueue(callback)
        }
    }

    /**
     * Posts a reply on a ticket with an explicit channel and content taken from the arguments.
     */
    fun sendForumReply(
        callback: ZDCallback<ZDThreadDetail>, orgId: String, ticketId: String, channel: String, content: String, params: HashMap<String, Any>?
    ) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }
            // channel and content go in first and the caller's params are merged last, so params
            // can override them. For example, params {"content": "B"} with content "A" sends
            // content "B".
            val hashMap = HashMap<String, Any>().apply {
                put("channel", channel);
                put("content", content);
                putAll(params ?: HashMap())
            }
            refreshNetworkInterface().sendForumReply(ticketId, header, hashMap).enqueue(callback)
        }
    }

    /**
     * attachmentUrl is forwarded unchanged to the network layer together with any extra
     * parameters. The response arrives as a raw ResponseBody for the caller to read.
     */
    fun downloadAttachment(callback: ZDCallback<ResponseBody>, orgId: String, attachmentUrl: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }
            refreshNetworkInterface().downloadAttachment(attachmentUrl, params ?: HashMap(), header).enqueue(callback)
        }
    }

    fun getTeamDetail(callback: ZDCallback<ZDTeam>, orgId: String, teamId: String) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }
            refreshNetworkInterface().getTeamDetail(teamId, header).enqueue(callback)
        }
    }

    /**
     * The reply body is entirely whatever the caller passes in params; this method adds no channel
     * or content keys of its own.
     */
    fun sendReplyViaIntegratedCustomChannels(
        callback: ZDCallback<ZDThreadDetail>, orgId: String, ticketId: String, params: HashMap<String, Any>?
    ) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }
            refreshNetworkInterface()
                .sendReplyViaIntegratedCustomChannels(ticketId, header, params ?: HashMap()).enqueue(callback)
        }
    }

    /**
     * Fetches a user's photo from the profile host instead of the desk host, so the request is
     * authorized without an organization id.
     */
    fun downloadProfilePicture(callback: ZDCallback<ResponseBody>, userId: String) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                // Only addAuthorization is applied here, not addHeaderParams, because this request
                // carries no orgId argument to attach.
                addAuthorization(oauthTokenString, oauth2TokenString);
            }
            // The photo size parameter is fixed; callers of this method cannot change it.
            val params: HashMap<String, Any> = hashMapOf<String, Any>("photo_size" to "original")
            // The URL is derived from the SDK base URL by swapping the desk scheme-and-host prefix
            // for the profile one. String.replace swaps every occurrence, and a base URL without
            // that prefix passes through unchanged. userId is concatenated into the path as given.
            val url: String = DeskSdk.requireInstance().getBaseUrl().replace("https://desk", "https://profile") + "/api/v1/user/" + userId + "/photo"
            refreshNetworkInterface().downloadProfilePicture(url, params, header).enqueue(callback)
        }
    }

    /**
     * The parameter order differs from most methods here: params comes before templateId in the
     * signature, although the network call still receives templateId first.
     */
    fun getTemplateDetail(callback: ZDCallback<ZDTicketTemplateDetail>, orgId: String, params: HashMap<String, Any>?, templateId: String) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }
            // Copies the caller's entries into a new map, so later changes to the map sent with
            // the request do not touch the caller's map. Only the map is copied; its values are
            // shared.
            val hashMap = HashMap<String, Any>().apply {
                putAll(params ?: HashMap())
            }
            refreshNetworkInterface().getTemplateDetail(templateId, hashMap, header).enqueue(callback)
        }
    }

    /**
     * body is a ready-made String handed through unchanged; this method does not build any JSON.
     */
    fun splitTicket(callback: ZDCallback<ZDTicketDetail>, orgId: String, ticketId: String, body: String) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }
            refreshNetworkInterface().splitTicket(ticketId, body, header).enqueue(callback)
        }
    }

    /**
     * Saves an email draft on the conversation through the shared draftReply endpoint, which the
     * Facebook and forum variants below also use.
     */
    fun draftEmailReply(callback: ZDCallback<ZDThreadDetail>, orgId: String, conversationId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }
            val hashMap = HashMap<String, Any>().apply {
                // contentType is put before the caller's params, so the plain-text default applies
                // only when params carry no contentType of their own.
                put("contentType", "plainText")
                putAll(params ?: HashMap())
                // channel is put after putAll, so it always ends up as EMAIL. For example, params
                // {"contentType": "html", "channel": "FORUMS"} yields contentType html and channel
                // EMAIL.
                put("channel", "EMAIL")
            }
            refreshNetworkInterface().draftReply(conversationId, header, hashMap).enqueue(callback)
        }
    }

    /**
     * Unlike most getters, params are not sent as request parameters here. They only feed
     * getFeatureFlags, and the network call receives ticket id, thread id and header alone.
     */
    fun getThread(callback: ZDCallback<ZDThreadDetail>, orgId: String, tickerId: String, threadId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
                // Skipped entirely when params is null. Otherwise getFeatureFlags runs on the
                // caller's params and receives the header map under construction as its argument.
                params?.getFeatureFlags(this)
            }
            refreshNetworkInterface().getThread(tickerId, threadId, header).enqueue(callback)
        }
    }

    fun updateAccount(callback: ZDCallback<ZDAccountDetail>, orgId: String, accountId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }
            // For this endpoint the header map is passed before the body, the reverse of most
            // calls in this class.
            refreshNetworkInterface().updateAccount(accountId, header, (params ?: HashMap())).enqueue(callback)
        }
    }

    /**
     * Uses the same draftReply endpoint as the email draft, with the channel forced to FACEBOOK.
     */
    fun draftFacebookReply(callback: ZDCallback<ZDThreadDetail>, orgId: String, ticketId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }
            // When params is non-null, this applies to the caller's own map rather than a copy.
            // The channel key is therefore added to that map, and the caller sees it afterwards.
            // It is put last, so any channel the caller supplied is replaced.
            val hashMap = (params ?: HashMap()).apply {
                put("channel", "FACEBOOK")
            }
            refreshNetworkInterface().draftReply(ticketId, header, hashMap).enqueue(callback)
        }
    }

    /**
     * The comment is fetched by ticket and comment id. The same params go both to
     * skipPlainTextConversion, which writes into the header, and to the network call as request
     * parameters.
     */
    fun getTicketComment(callback: ZDCallback<ZDTicketConversationComment>, orgId: String, ticketId: String, comentId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
                // Only runs when params is non-null; skipPlainTextConversion receives the header
                // map as its argument.
                params?.let {
                    it.skipPlainTextConversion(this)
                }
            }
            refreshNetworkInterface().getTicketComment(ticketId, comentId, params ?: HashMap(), header).enqueue(callback)
        }
    }

    fun updateAttachment(callback: ZDCallback<ZDAttachment>, orgId: String, ticketId: String, attachmentId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId)
            }
            refreshNetworkInterface().updateAttachment(ticketId, attachmentId, params ?: HashMap(), header).enqueue(callback)
        }
    }

    /**
     * Same shape as draftFacebookReply with FORUMS as the channel, including writing the channel
     * key into a caller-supplied params map.
     */
    fun draftForumReply(callback: ZDCallback<ZDThreadDetail>, orgId: String, ticketId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId)
            }
            val hashMap = (params ?: HashMap()).apply {
                put("channel", "FORUMS")
            }
            refreshNetworkInterface().draftReply(ticketId, header, hashMap).enqueue(callback)
        }
    }

    /**
     * Lists comments on a ticket. The caller's params shape the header in two ways, through
     * getFeatureFlags and skipPlainTextConversion, and are then also copied into the query map.
     */
    fun getTicketCommentsList(callback: ZDCallback<ZDTicketCommentsList>, orgId: String, ticketId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId)
                // Both calls receive the header map being built, and both are skipped when params
                // is null.
                params?.getFeatureFlags(this)
                params?.let {
                    it.skipPlainTextConversion(this)
                }
            }
            val hashMap = HashMap<String, Any>().apply {
                putAll(params ?: HashMap())
            }
            refreshNetworkInterface().getTicketCommentsList(ticketId, hashMap, header).enqueue(callback)
        }
    }

    fun updateCommunityTopic(callback: ZDCallback<ZDCommunityTopic>, orgId: String, topicId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId)
            }
            refreshNetworkInterface().updateCommunityTopic(topicId, params ?: HashMap(), header).enqueue(callback)
        }
    }

    fun getAccount(callback: ZDCallback<ZDAccountDetail>, orgId: String, accountId: String) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId)
            }
            refreshNetworkInterface().getAccount(accountId, header).enqueue(callback)
        }
    }

    /**
     * Counts tickets; any filtering comes only from the caller's params, and a null params sends
     * an empty map.
     */
    fun getTicketCount(callback: ZDCallback<ZDTicketCount>, orgId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId)
            }
            refreshNetworkInterface().getTicketCount(params ?: HashMap(), header).enqueue(callback)
        }
    }

    fun updateContact(callback: ZDCallback<ZDContactDetail>, orgId: String, ticketId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId)
            }
            refreshNetworkInterface().updateContact(ticketId, params ?: HashMap(), header).enqueue(callback)
        }
    }

    fun getAccountsByContact(callback: ZDCallback<ZDAccountList>, orgId: String, contactId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId)
            }
            val hashMap = HashMap<String, Any>().apply {
                putAll(params ?: HashMap())
            }
            refreshNetworkInterface().getAccountsByContact(contactId, hashMap, header).enqueue(callback)
        }
    }

    /**
     * Returns a raw JsonObject rather than a typed model, so the caller must parse the per-field
     * counts itself.
     */
    fun getTicketCountByField(callback: ZDCallback<JsonObject>, orgId: String, field: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId)
            }
            val hashMap = HashMap<String, Any>().apply {
                // field is put before the caller's params, so a params entry named field replaces
                // the argument's value.
                put("field", field)
                putAll(params ?: HashMap())
            }
            refreshNetworkInterface().getTicketCountByField(hashMap, header).enqueue(callback)
        }
    }

    fun updateCustomizedSignaturesOfAgent(callback: ZDCallback<ZDAgentSignature>, orgId: String, ticketId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId)
            }
            refreshNetworkInterface().updateCustomizedSignaturesOfAgent(ticketId, (params ?: HashMap()), header).enqueue(callback)
        }
    }

    fun getAgent(callback: ZDCallback<ZDAgentDetail>, orgId: String, agentId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId)
            }
            refreshNetworkInterface().getAgent(agentId, params ?: HashMap(), header).enqueue(callback)
        }
    }

    /**
     * Returns raw JSON. params are used both for getFeatureFlags on the header and as request
     * parameters.
     */
    fun getTicketDetail(callback: ZDCallback<JsonObject>, orgId: String, ticketId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId)
                params?.getFeatureFlags(this)
            }
            refreshNetworkInterface().getTicketDetail(ticketId, params ?: HashMap(), header).enqueue(callback)
        }
    }

    /**
     * The conversation id comes first and the ticket id second in both the signature and the
     * network call; the header precedes the body map.
     */
    fun updateDraft(callback: ZDCallback<ZDThreadDetail>, orgId: String, conversationId: String, tickerId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId)
            }
            refreshNetworkInterface().updateDraft(conversationId, tickerId, header, params ?: HashMap()).enqueue(callback)
        }
    }

    fun getAgentsOnRoles(callback: ZDCallback<ZDRolesAgentIds>, orgId: String, roleId: String) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId)
            }
            refreshNetworkInterface().getAgentsOnRoles(roleId, header).enqueue(callback)
        }
    }

    fun getTicketTasksList(callback: ZDCallback<ZDTaskList>, orgId: String, ticketId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId)
            }
            val hashMap = HashMap<String, Any>().apply {
                putAll(params ?: HashMap())
            }
            refreshNetworkInterface().getTicketTasksList(ticketId, hashMap, header).enqueue(callback)
        }
    }

    /**
     * Applies one field change across many tickets; which tickets are affected is left entirely to
     * the caller's params.
     */
    fun updateManyTickets(callback: ZDCallback<Void>, orgId: String, fieldName: String, fieldValue: String?, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId)
            }
            val hashMap = HashMap<String, Any>().apply {
                put("fieldName", fieldName)
                // A null fieldValue simply omits the key, so the request carries fieldName without
                // a value.
                fieldValue?.let { put("fieldValue", it) }
                // The caller's params are merged last and can override both fieldName and
                // fieldValue set above.
                putAll(params ?: HashMap())
            }
            refreshNetworkInterface().updateManyTickets(hashMap, header).enqueue(callback)
        }
    }

    /**
     * Lists contacts. The caller's params are copied into a new map and become the request
     * parameters with nothing added.
     */
    fun getAllContacts(callback: ZDCallback<ZDContactsList>, orgId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId)
            }
            val hashMap = HashMap<String, Any>().apply {
                putAll(params ?: HashMap())
            }
            refreshNetworkInterface().getAllContacts(hashMap, header).enqueue(callback)
        }
    }

    fun getTicketTemplateList(callback: ZDCallback<ZDTicketTemplateList>, orgId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }
            val hashMap = HashMap<String, Any>().apply {
                putAll(params ?: HashMap())
            }
            refreshNetworkInterface().getTicketTemplateList(hashMap, header).enqueue(callback)
        }
    }

    fun updatePortalUser(callback: ZDCallback<ZDPortalUsers>, orgId: String, userId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }
            refreshNetworkInterface().updatePortalUser(userId, params ?: HashMap(), header).enqueue(callback)
        }
    }

    /**
     * Returns raw JSON for the whole conversation. skipPlainTextConversion shapes the header only
     * when params is non-null, while a copy of params, possibly empty, is always sent.
     */
    fun getAllConversation(callback: ZDCallback<JsonObject>, orgId: String, ticketId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
                params?.let {
                    it.skipPlainTextConversion(this)
                }
            }
            val hashMap = HashMap<String, Any>().apply {
                putAll(params ?: HashMap())
            }
            refreshNetworkInterface().getAllConversation(ticketId, hashMap, header).enqueue(callback)
        }
    }

    fun getTicketThreadsList(callback: ZDCallback<ZDThreadList>, orgId: String, ticketId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }
            val hashMap = HashMap<String, Any>().apply {
                putAll(params ?: HashMap())
            }
            refreshNetworkInterface().getTicketThreadsList(ticketId, hashMap, header).enqueue(callback)
        }
    }

    fun updateRecentTags(callback: ZDCallback<Void>, orgId: String, ticketId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId)
            }
            val hashMap = HashMap<String, Any>().apply {
                putAll(params ?: HashMap())
            }
            refreshNetworkInterface().updateRecentTags(ticketId, hashMap, header).enqueue(callback)
        }
    }

    /**
     * Lists tickets using the caller's params as filters.
     */
    fun getAllTickets(callback: ZDCallback<ZDTicketsList>, orgId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }
            val hashMap = HashMap<String, Any>().apply {
                putAll(params ?: HashMap())
                // Runs on the freshly copied map, the apply receiver, rather than on params, and
                // is handed the header built just above. Since the copy already holds the caller's
                // entries, it sees the same keys params had, or none when params was null.
                getFeatureFlags(header)
            }
            refreshNetworkInterface().getAllTickets(hashMap, header).enqueue(callback)
        }
    }

    fun getTicketTimeEntry(callback: ZDCallback<ZDTicketTimeEntry>, orgId: String, ticketId: String, timeEntryId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }
            refreshNetworkInterface().getTicketTimeEntry(ticketId, timeEntryId, params ?: HashMap(), header).enqueue(callback)
        }
    }

    /**
     * params is non-null and passed through as the same object, so no default map is substituted.
     */
    fun updateSignaturesOfAgent(callback: ZDCallback<ZDAgentSignature>, orgId: String, ticketId: String, params: HashMap<String, Any>) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId)
            }
            refreshNetworkInterface().updateSignaturesOfAgent(ticketId, params, header).enqueue(callback)
        }
    }

    /**
     * The module argument is required, and getFeatureFlags on the caller's params may also add to
     * the header.
     */
    fun getAvailableFieldList(callback: ZDCallback<ZDAvailableFieldList>, orgId: String, module: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId)
                params?.getFeatureFlags(this)
            }
            val hashMap = HashMap<String, Any>().apply {
                // module is put before the caller's params, so a params entry named module
                // overrides the argument.
                put("module", module);
                putAll(params ?: HashMap())
            }
            refreshNetworkInterface().getAvailableFieldList(hashMap, header).enqueue(callback)
        }
    }

    fun getTicketTimeEntryList(callback: ZDCallback<ZDTicketTimeEntryList>, orgId: String, ticketId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }
            val hashMap = HashMap<String, Any>().apply {
                putAll(params ?: HashMap())
            }
            refreshNetworkInterface().getTicketTimeEntryList(ticketId, hashMap, header).enqueue(callback)
        }
    }

    fun updateTask(callback: ZDCallback<ZDTasksDetail>, orgId: String, ticketId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }
            refreshNetworkInterface().updateTask(ticketId, params ?: HashMap(), header).enqueue(callback)
        }
    }

    fun getChannels(callback: ZDCallback<ZDChannelList>, orgId: String) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId)
            }
            refreshNetworkInterface().getChannels(header).enqueue(callback)
        }
    }

    /**
     * Lists an account's tickets from a shallow copy of the caller's params.
     */
    fun getTicketsByAccount(callback: ZDCallback<ZDTicketsList>, orgId: String, accountId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId)
            }
            val hashMap = HashMap<String, Any>().apply {
                putAll(params ?: HashMap())
            }
            refreshNetworkInterface().getTicketsByAccount(accountId, hashMap, header).enqueue(callback)
        }
    }

    /**
     * Updates a ticket with params as the body. When params is non-null, getFeatureFlags also runs
     * on it against the header.
     */
    fun updateTicket(callback: ZDCallback<ZDTicketDetail>, orgId: String, ticketId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId)
                params?.getFeatureFlags(this)
            }
            refreshNetworkInterface().updateTicket(ticketId, params ?: HashMap(), header).enqueue(callback)
        }
    }

    fun getCommunityTopic(callback: ZDCallback<ZDCommunityTopic>, orgId: String, topicId: String) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId)
            }
            refreshNetworkInterface().getCommunityTopic(topicId, header).enqueue(callback)
        }
    }

    fun getTicketsByContact(callback: ZDCallback<ZDTicketsList>, orgId: String, contactId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId)
            }
            val hashMap = HashMap<String, Any>().apply {
                putAll(params ?: HashMap())
            }
            refreshNetworkInterface().getTicketsByContact(contactId, hashMap, header).enqueue(callback)
        }
    }

    /**
     * Edits an existing comment. The new text and optional attachment ids go into a fresh body map
     * rather than into the caller's params.
     */
    fun updateTicketComment(callback: ZDCallback<ZDTicketConversationComment>, orgId: String, ticketId: String, comentId: String, comment: String, attachmentList: java.util.ArrayList<String>?, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
                params?.let {
                    it.skipPlainTextConversion(this)
                }
            }
            val hashMap = HashMap<String, Any>().apply {
                put("content", comment);
                // A null attachmentList skips addAttachments, so this method adds nothing to the
                // body for attachments.
                if (attachmentList != null) {
                    addAttachments(attachmentList)
                }
                // The caller's params go in last and can override the content key set from the
                // comment argument.
                putAll(params ?: HashMap())
            }
            refreshNetworkInterface().updateTicketComment(ticketId, comentId, hashMap, header).enqueue(callback)
        }
    }

    fun getContact(callback: ZDCallback<ZDContactDetail>, orgId: String, ticketId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId)
            }
            refreshNetworkInterface().getContact(ticketId, params ?: HashMap(), header).enqueue(callback)
        }
    }

    /**
     * emailId identifies the user in the network call, while helpCenterId travels in the parameter
     * map.
     */
    fun inviteAsEndUser(callback: ZDCallback<Void>, orgId: String, emailId: String, helpCenterId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId)
            }
            val hashMap = HashMap<String, Any>().apply {
                // helpCenterId is put first, so a params entry with the same key overrides it.
                put("helpCenterId", helpCenterId);
                putAll(params ?: HashMap())
            }
            refreshNetworkInterface().inviteAsEndUser(emailId, hashMap, header).enqueue(callback)
        }
    }

    fun updateTicketResolution(callback: ZDCallback<ZDResolution>, orgId: String, ticketId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }
            refreshNetworkInterface().updateTicketResolution(ticketId, header, params ?: HashMap()).enqueue(callback)
        }
    }

    fun getContract(callback: ZDCallback<ZDContractDetail>, orgId: String, contractId: String) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }
            refreshNetworkInterface().getContract(contractId, header).enqueue(callback)
        }
    }

    /**
     * Lists account attachments from a shallow copy of the caller's params.
     */
    fun listAllAccountAttachments(callback: ZDCallback<ZDAttachmentsList>, orgId: String, accountId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }
            val hashMap = HashMap<String, Any>().apply {
                putAll(params ?: HashMap())
            }
            refreshNetworkInterface().listAllAccountAttachments(accountId, hashMap, header).enqueue(callback)
        }
    }

    fun updateTicketTimeEntry(callback: ZDCallback<ZDTicketTimeEntry>, orgId: String, ticketId: String, timeEntryId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }
            refreshNetworkInterface().updateTicketTimeEntry(ticketId, timeEntryId, params ?: HashMap(), header).enqueue(callback)
        }
    }

    fun getDataSharingRules(callback: ZDCallback<ZDDataSharing>, orgId: String) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }
            refreshNetworkInterface().getDataSharingRules(header).enqueue(callback)
        }
    }

    /**
     * Lists accounts; paging and filtering come only from the caller's params.
     */
    fun listAllAccounts(callback: ZDCallback<ZDAccountsList>, orgId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }
            val hashMap = HashMap<String, Any>().apply {
                putAll(params ?: HashMap())
            }
            refreshNetworkInterface().listAllAccounts(hashMap, header).enqueue(callback)
        }
    }

    /**
     * Unlike the other attachment methods, this upload wraps the file in ZDProgressRequestBody, so
     * the optional callbacks can be told about upload progress. It also catches exceptions while
     * the request is being built.
     */
    fun uploadFile(callback: ZDCallback<ZDAttachment>, orgId: String, file: File, callbacks: ZDProgressRequestBody.UploadCallbacks?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId)
            }
            // Existence is checked before any body is built. A missing file is reported through
            // the same callback and no request is made.
            if (file.exists()) {
                // The try covers building the body, refreshing the interface and enqueueing. An
                // exception from any of these becomes an onFailure call instead of propagating to
                // the caller.
                try {
                    val requestBody = ZDProgressRequestBody(file, callbacks)
                    // The multipart form field is named file and carries the local file name as
                    // its file name.
                    val body = MultipartBody.Part.createFormData("file", file.name, requestBody)
                    refreshNetworkInterface().uploadFile(body, header).enqueue(callback)
                } catch (e: Exception) {
                    callback.onFailure(null, Throwable("File not exist"))
                }
            } else {
                // A missing file is reported as a ZDBaseException with code 1000, and the call
                // argument is null because no request was created.
                callback.onFailure(null, ZDBaseException("file Not Exist", 1000, "File Not Exist", null))
            }
        }
    }

    fun getDepartment(callback: ZDCallback<ZDDepartment>, orgId: String, departmentId: String) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }
            refreshNetworkInterface().getDepartment(departmentId, header).enqueue(callback)
        }
    }

    fun listAllAgents(callback: ZDCallback<ZDAgentList>, orgId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId)
            }
            val hashMap = HashMap<String, Any>().apply {
                putAll(params ?: HashMap())
            }
            refreshNetworkInterface().listAllAgents(hashMap, header).enqueue(callback)
        }
    }

    fun getDepartmentDetailsByDepartmentIds(callback: ZDCallback<ZDDepartmentList>, orgId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId)
            }
            val hashMap = HashMap<String, Any>().apply {
                putAll(params ?: HashMap())
            }
            refreshNetworkInterface().getDepartmentDetailsByDepartmentIds(hashMap, header).enqueue(callback)
        }
    }

    /**
     * Unlike the other list methods, params here is typed HashMap<String, String>. Its entries are
     * copied into a HashMap<String, Any> because the network layer takes that type.
     */
    fun listAllAttachments(callback: ZDCallback<ZDAttachmentsList>, orgId: String, ticketId: String, params: HashMap<String, String>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }
            val hashMap = HashMap<String, Any>().apply {
                putAll(params ?: HashMap())
            }
            refreshNetworkInterface().listAllAttachments(ticketId, hashMap, header).enqueue(callback)
        }
    }

    /**
     * Only the ticket id and header are needed; this call takes no extra parameters.
     */
    fun getFollowers(callback: ZDCallback<ZDTicketFollowers>, orgId: String, ticketId: String) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }
            refreshNetworkInterface().getFollowers(ticketId, header).enqueue(callback)
        }
    }

    fun getAllCommunityCategories(callback: ZDCallback<ZDCommunityCategoryList>, orgId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId)
            }
            refreshNetworkInterface().getAllCommunityCategories(params ?: HashMap(), header).enqueue(callback)
        }
    }

    fun getHelpCenterByContact(callback: ZDCallback<ZDContactsHelpCenterList>, orgId: String, contactId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId)
            }
            val hashMap = HashMap<String, Any>().apply {
                putAll(params ?: HashMap())
            }
            refreshNetworkInterface().getHelpCenterByContact(contactId, hashMap, header).enqueue(callback)
        }
    }

    fun listAllContactAttachments(callback: ZDCallback<ZDAttachmentsList>, orgId: String, contactId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }
            val hashMap = HashMap<String, Any>().apply {
                putAll(params ?: HashMap())
            }
            refreshNetworkInterface().listAllContactAttachments(contactId, hashMap, header).enqueue(callback)
        }
    }

    /**
     * Fetches the newest thread. params both shape the header through getFeatureFlags and are sent
     * as a shallow copy.
     */
    fun getLatestThread(callback: ZDCallback<ZDThreadDetail>, orgId: String, ticketId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
                params?.getFeatureFlags(this)
            }
            val hashMap = HashMap<String, Any>().apply {
                putAll(params ?: HashMap())
            }
            refreshNetworkInterface().getLatestThread(ticketId, hashMap, header).enqueue(callback)
        }
    }

    fun listAllContracts(callback: ZDCallback<ZDContractList>, orgId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }
            val hashMap = HashMap<String, Any>().apply {
                putAll(params ?: HashMap())
            }
            refreshNetworkInterface().listAllContracts(hashMap, header).enqueue(callback)
        }
    }

    /**
     * Passes null params as an empty map, and the layout id identifies which rules to fetch.
     */
    fun getLayoutRules(callback: ZDCallback<ZDLayoutRulesList>, orgId: String, layoutId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId)
            }
            refreshNetworkInterface().getLayoutRules(layoutId, params ?: HashMap(), header).enqueue(callback)
        }
    }

    fun listAllCountries(callback: ZDCallback<ZDCountries>, orgId: String) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }
            refreshNetworkInterface().listAllCountries(header).enqueue(callback)
        }
    }

    fun getLayoutValidationRules(callback: ZDCallback<ZDValidationRulesList>, orgId: String, layoutId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }

            refreshNetworkInterface().getLayoutValidationRules(layoutId, params ?: HashMap(), header).enqueue(callback)
        }
    }

    fun listAllDepartments(callback: ZDCallback<ZDDepartmentList>, orgId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }
            val hashMap = HashMap<String, Any>().apply {
                putAll(params ?: HashMap())
            }
            refreshNetworkInterface().listAllDepartments(hashMap, header).enqueue(callback)
        }
    }

    /**
     * Unlike getMyLayouts, this lists layouts for a module with module put before params, so
     * params can override it.
     */
    fun getLayouts(callback: ZDCallback<ZDLayoutList>, orgId: String, module: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }
            val hashMap = HashMap<String, Any>().apply {
                put("module", module);
                putAll(params ?: HashMap())
            }
            refreshNetworkInterface().getLayouts(hashMap, header).enqueue(callback)
        }
    }

    fun listAllLanguages(callback: ZDCallback<ZDLanguages>, orgId: String) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }
            refreshNetworkInterface().listAllLanguages(header).enqueue(callback)
        }
    }

    fun getListRecentTicketTags(callback: ZDCallback<ZDTagsList>, orgId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId)
            }
            val hashMap = HashMap<String, Any>().apply {
                putAll(params ?: HashMap())
            }
            refreshNetworkInterface().getListRecentTicketTags(hashMap, header).enqueue(callback)
        }
    }

    fun listAllTaskAttachments(callback: ZDCallback<ZDAttachmentsList>, orgId: String, taskId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId)
            }
            val hashMap = HashMap<String, Any>().apply {
                putAll(params ?: HashMap())
            }
            refreshNetworkInterface().listAllTaskAttachments(taskId, hashMap, header).enqueue(callback)
        }
    }

    /**
     * The callback is typed on Unit rather than Void, unlike the other calls in this class that
     * return no body.
     */
    fun addFollowers(callback: ZDCallback<Unit>, orgId: String, ticketId: String, followerIdList: java.util.ArrayList<String>) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }
            val hashMap = HashMap<String, Any>().apply {
                // The body holds only the follower id list under followerIds; no caller params are
                // merged.
                put("followerIds", followerIdList);
            }
            refreshNetworkInterface().addFollowers(ticketId, hashMap, header).enqueue(callback)
        }
    }

    fun getListTagsInTicket(callback: ZDCallback<ZDTicketTagsList>, orgId: String, ticketId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId)
            }
            val hashMap = HashMap<String, Any>().apply {
                putAll(params ?: HashMap())
            }
            refreshNetworkInterface().getListTagsInTicket(ticketId, hashMap, header).enqueue(callback)
        }
    }

    fun listAllTasks(callback: ZDCallback<ZDTaskList>, orgId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }
            val hashMap = HashMap<String, Any>().apply {
                putAll(params ?: HashMap())
            }
            refreshNetworkInterface().listAllTasks(hashMap, header).enqueue(callback)
        }
    }

    /**
     * Adds a time entry, with the charge type stored under a key whose name differs from the
     * argument's.
     */
    fun addNewTicketTimeEntry(callback: ZDCallback<ZDTicketTimeEntry>, orgId: String, ticketId: String, chargeType: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId)
                params?.getFeatureFlags(this)
            }
            val hashMap = HashMap<String, Any>().apply {
                // chargeType becomes requestChargeType, and params merged afterwards can override
                // it.
                put("requestChargeType", chargeType);
                putAll(params ?: HashMap())
            }
            refreshNetworkInterface().addNewTicketTimeEntry(ticketId, hashMap, header).enqueue(callback)
        }
    }

    fun getListTicketTags(callback: ZDCallback<ZDTagsList>, orgId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId)
            }
            val hashMap = HashMap<String, Any>().apply {
                putAll(params ?: HashMap())
            }
            refreshNetworkInterface().getListTicketTags(hashMap, header).enqueue(callback)
        }
    }

    fun listAllTimeZones(callback: ZDCallback<ZDTimeZones>, orgId: String) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId)
            }
            refreshNetworkInterface().listAllTimeZones(header).enqueue(callback)
        }
    }

    /**
     * tagItem is passed first, and the non-null params map goes through as the same object without
     * a copy.
     */
    fun associateTag(callback: ZDCallback<ZDTagsList>, orgId: String, tagItem: String, params: HashMap<String, Any>) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }
            refreshNetworkInterface().associateTag(tagItem, params, header).enqueue(callback)
        }
    }

    /**
     * Lists the tickets carrying a tag, using a shallow copy of the caller's params.
     */
    fun getListTicketsByTag(callback: ZDCallback<ZDTicketsList>, orgId: String, tagId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }
            val hashMap = HashMap<String, Any>().apply {
                putAll(params ?: HashMap())
            }
            refreshNetworkInterface().getListTicketsByTag(tagId, hashMap, header).enqueue(callback)
        }
    }

    /**
     * module is put first and params merged after, so a caller-supplied module wins. Feature flags
     * from params also reach the header.
     */
    fun listAllView(callback: ZDCallback<ZDViewsList>, orgId: String, module: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId)
                params?.getFeatureFlags(this)
            }
            val hashMap = HashMap<String, Any>().apply {
                put("module", module);
                putAll(params ?: HashMap())
            }
            refreshNetworkInterface().listAllView(hashMap, header).enqueue(callback)
        }
    }

    /**
     * Returns raw JSON, and the batch contents come entirely from the caller's params.
     */
    fun batchCall(callback: ZDCallback<JsonObject>, orgId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }
            val hashMap = HashMap<String, Any>().apply {
                putAll(params ?: HashMap())
            }
            refreshNetworkInterface().batchCall(hashMap, header).enqueue(callback)
        }
    }

    /**
     * Sends params both to getFeatureFlags for the header and as the request's parameters.
     */
    fun getLookupDataList(callback: ZDCallback<ZDLookupDataList>, orgId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
                params?.getFeatureFlags(this)
            }
            refreshNetworkInterface().getLookupDataList(params ?: HashMap(), header).enqueue(callback)
        }
    }

    /**
     * The id list is flattened into one comma-separated string instead of being sent as a list.
     */
    fun listContactsByIds(callback: ZDCallback<ZDContactsList>, orgId: String, ids: java.util.ArrayList<String>, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }
            val hashMap = HashMap<String, Any>().apply {
                // ArrayList.toString renders ["11", "22"] as "[11, 22]". Trimming the brackets
                // gives "11, 22", and removing spaces gives "11,22". Spaces inside an id are
                // removed as well.
                put("ids", ids.toString().trim('[', ']').replace(" ", ""));
                putAll(params ?: HashMap())
            }
            refreshNetworkInterface().listContactsByIds(hashMap, header).enqueue(callback)
        }
    }

    /**
     * Closes several tickets at once. The body carries only the id list, and no caller params are
     * accepted.
     */
    fun closeTickets(callback: ZDCallback<Void>, orgId: String, ids: List<String>) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }
            val hashMap = HashMap<String, Any>().apply {
                // The list is stored as-is under ids, not joined into a string as in
                // listContactsByIds.
                put("ids", ids);
            }
            refreshNetworkInterface().closeTickets(hashMap, header).enqueue(callback)
        }
    }

    /**
     * The lookup name selects the list, and params are used for both the header flags and the
     * query.
     */
    fun getLookupList(callback: ZDCallback<ZDLookupList>, orgId: String, lookupName: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId)
                params?.getFeatureFlags(this)
            }
            refreshNetworkInterface().getLookupList(lookupName, params ?: HashMap(), header).enqueue(callback)
        }
    }

    fun listDepartmentLevelMailConfiguration(callback: ZDCallback<ZDMailConfigurations>, orgId: String, departmentId: String) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }
            refreshNetworkInterface().listDepartmentLevelMailConfiguration(departmentId, header).enqueue(callback)
        }
    }

    /**
     * accountName is the only required field; params can add more fields or replace it.
     */
    fun createAccount(callback: ZDCallback<ZDAccountDetail>, orgId: String, accountName: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId)
            }
            val hashMap = HashMap<String, Any>().apply {
                put("accountName", accountName);
                putAll(params ?: HashMap())
            }
            // For createAccount the header is passed before the body map.
            refreshNetworkInterface().createAccount(header, hashMap).enqueue(callback)
        }
    }

    fun getMailReplyList(callback: ZDCallback<ZDMailReplyAddressList>, orgId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId)
            }
            val hashMap = HashMap<String, Any>().apply {
                getFeatureFlags(header)
                putAll(params ?: HashMap())
            }
            refreshNetworkInterface().getMailReplyList(hashMap, header).enqueue(callback)
        }
    }

    fun listOrganizationLevelMailConfiguration(callback: ZDCallback<ZDMailConfigurations>, orgId: String) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }
            refreshNetworkInterface().listOrganizationLevelMailConfiguration(header).enqueue(callback)
        }
    }

    /**
     * Attaches a local file to an account. A missing file fails through the callback with code
     * 1000, and nothing is sent.
     */
    fun createAccountAttachment(callback: ZDCallback<ZDAttachment>, orgId: String, accountId: String, file: File) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }
            if (file.exists()) {
                // The media type is parsed from the file name. When the name does not parse as a
                // media type, toMediaTypeOrNull yields null and the part is created without one.
                val requestBody = RequestBody.create(file.name.toMediaTypeOrNull(), file);
                // Same form field name, file, and file name as the other attachment uploads.
                val body = MultipartBody.Part.createFormData("file", file.name, requestBody)
                refreshNetworkInterface().createAccountAttachment(accountId, body, header).enqueue(callback)
            } else {
                // No try block surrounds the upload here, unlike uploadFile, so exceptions thrown
                // while building the request are not turned into onFailure calls.
                callback.onFailure(null, ZDBaseException("File Not Exist", 1000, "File Not Exist", null))
            }
        }
    }

    /**
     * Lists the most threaded tickets.
     */
    fun getMostThreadedTickets(callback: ZDCallback<ZDTicketsList>, orgId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }
            val hashMap = HashMap<String, Any>().apply {
                putAll(params ?: HashMap())
                // As in getAllTickets, getFeatureFlags runs on the copied map after the caller's
                // entries are in it, and it receives the header built above.
                getFeatureFlags(header)
            }
            refreshNetworkInterface().getMostThreadedTickets(hashMap, header).enqueue(callback)
        }
    }

    fun listTeamsInDepartment(callback: ZDCallback<ZDTeamsList>, orgId: String, departmentId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId)
            }
            refreshNetworkInterface().listTeamsInDepartment(departmentId, params ?: HashMap(), header).enqueue(callback)
        }
    }

    /**
     * Uploads a ticket attachment with an isPublic flag sent alongside the multipart body.
     */
    fun createAttachment(callback: ZDCallback<ZDAttachment>, orgId: String, ticketId: String, isPublic: Boolean, file: File) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId)
            }
            val hashMap = HashMap<String, Any>().apply {
                // isPublic is stored as a Boolean value in the parameter map, which is built
                // before the file check even though it is only used when the file exists.
                put("isPublic", isPublic);
            }
            // Existence is checked inside the token block, so the header is already built when a
            // missing file is reported.
            if (file.exists()) {
                val requestBody = RequestBody.create(file.name.toMediaTypeOrNull(), file);
                val body = MultipartBody.Part.createFormData("file", file.name, requestBody)

                refreshNetworkInterface().createAttachment(ticketId, body, hashMap, header).enqueue(callback)
            } else {
                callback.onFailure(null, ZDBaseException("File Not Exist", 1000, "File Not Exist", null))
            }
        }
    }

    /**
     * Either a layout id or a module picks the form; the layout id takes precedence.
     */
    fun getMyForm(callback: ZDCallback<ZDLayoutDetails>, orgId: String, layoutId: String?, module: String?, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
                params?.getFeatureFlags(this)
            }
            val hashMap = HashMap<String, Any>().apply {
                // When layoutId is given, only layoutId is sent and params are dropped from the
                // query map, although they still reach the header through getFeatureFlags.
                if (layoutId != null) {
                    put("layoutId", layoutId);
                } else if (module != null) {
                    put("module", module);
                    putAll(params ?: HashMap())
                }

            }
            refreshNetworkInterface().getMyForm(hashMap, header).enqueue(callback)
        }
    }

    /**
     * Marks contacts as spam or not spam in bulk.
     */
    fun markContactAsSpam(callback: ZDCallback<Void>, orgId: String, isSpam: Boolean, contactIds: List<String>, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }
            val hashMap = HashMap<String, Any>().apply {
                // ids and isSpam are put before params, so the caller's map can override either
                // one.
                put("ids", contactIds);
                put("isSpam", isSpam);
                putAll(params ?: HashMap())
            }
            refreshNetworkInterface().markContactAsSpam(hashMap, header).enqueue(callback)
        }
    }

    /**
     * lastName is the required field put first; params merged after may override it or add other
     * contact fields.
     */
    fun createContact(callback: ZDCallback<ZDContactDetail>, orgId: String, lastName: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId)
            }
            val hashMap = HashMap<String, Any>().apply {
                put("lastName", lastName);
                putAll(params ?: HashMap())
            }
            refreshNetworkInterface().createContact(hashMap, header).enqueue(callback)
        }
    }

    fun getMyInfo(callback: ZDCallback<ZDAgentDetail>, orgId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId)
            }
            refreshNetworkInterface().getMyInfo(params ?: HashMap(), header).enqueue(callback)
        }
    }

    /**
     * Marks a ticket as read with only the ticket id; the response model reports the read marking.
     */
    fun markTicketAsRead(callback: ZDCallback<ZDMarkedAsRead>, orgId: String, ticketId: String) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId)
            }
            refreshNetworkInterface().markTicketAsRead(ticketId, header).enqueue(callback)
        }
    }

    fun createContactAttachment(callback: ZDCallback<ZDAttachment>, orgId: String, contactId: String, file: File) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId)
            }
            if (file.exists()) {
                val requestBody = RequestBody.create(file.name.toMediaTypeOrNull(), file);
                val body = MultipartBody.Part.createFormData("file", file.name, requestBody)

                refreshNetworkInterface().createContactAttachment(contactId, body, header).enqueue(callback)
            } else {
                callback.onFailure(null, ZDBaseException("File Not Exist", 1000, "File Not Exist", null))
            }
        }
    }

    /**
     * module is put first and is overridable by params, as in getLayouts.
     */
    fun getMyLayouts(callback: ZDCallback<ZDMyLayoutList>, orgId: String, module: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId)
            }
            val hashMap = HashMap<String, Any>().apply {
                put("module", module);
                putAll(params ?: HashMap())
            }
            refreshNetworkInterface().getMyLayouts(hashMap, header).enqueue(callback)
        }
    }

    /**
     * Same shape as markContactAsSpam, but for tickets.
     */
    fun markTicketAsSpam(callback: ZDCallback<Void>, orgId: String, isSpam: Boolean, ticketIds: List<String>, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }
            val hashMap = HashMap<String, Any>().apply {
                put("ids", ticketIds);
                put("isSpam", isSpam);
                putAll(params ?: HashMap())
            }
            refreshNetworkInterface().markTicketAsSpam(hashMap, header).enqueue(callback)
        }
    }

    /**
     * Builds a task body from a department id and a title.
     */
    fun createTask(callback: ZDCallback<ZDTasksDetail>, orgId: String, departmentId: String, title: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId)
            }
            val hashMap = HashMap<String, Any>().apply {
                // addDepartment writes the department into the body before subject and params. The
                // title is stored under subject, and params can override any of these keys.
                addDepartment(departmentId)
                put("subject", title);
                putAll(params ?: HashMap())
            }
            refreshNetworkInterface().createTask(hashMap, header).enqueue(callback)
        }
    }

    fun getMyPreferences(callback: ZDCallback<ZDMyPreferences>, orgId: String) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId)
            }
            refreshNetworkInterface().getMyPreferences(header).enqueue(callback)
        }
    }

    /**
     * Merges the tickets in idList into ticketId; the id list is stored under ids before params,
     * so params can override it.
     */
    fun mergeTwoTickets(callback: ZDCallback<ZDTicketDetail>, orgId: String, ticketId: String, idList: java.util.ArrayList<String>, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }
            val hashMap = HashMap<String, Any>().apply {
                put("ids", idList);
                putAll(params ?: HashMap())
            }
            refreshNetworkInterface().mergeTwoTickets(ticketId, hashMap, header).enqueue(callback)
        }
    }

    fun createTaskAttachment(callback: ZDCallback<ZDAttachment>, orgId: String, taskId: String, file: File) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId)
            }
            if (file.exists()) {
                val requestBody = RequestBody.create(file.name.toMediaTypeOrNull(), file);
                val body = MultipartBody.Part.createFormData("file", file.name, requestBody);
                refreshNetworkInterface().createTaskAttachment(taskId, body, header).enqueue(callback)
            } else {
                callback.onFailure(null, ZDBaseException("File Not Exist", 1000, "File Not Exist", null))
            }
        }
    }

    fun getMyProfileDetail(callback: ZDCallback<ZDProfile>, orgId: String) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }
            refreshNetworkInterface().getMyProfileDetail(header).enqueue(callback)
        }
    }

    fun moveTicket(callback: ZDCallback<Void>, orgId: String, ticketId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId)
            }
            refreshNetworkInterface().moveTicket(ticketId, params ?: HashMap(), header).enqueue(callback)
        }
    }

    /**
     * The department, contact and subject go in first, and the caller's params are merged last.
     */
    fun createTicket(callback: ZDCallback<ZDTicketDetail>, orgId: String, departmentId: String, contactId: String, title: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId)
            }
            val hashMap = HashMap<String, Any>().apply {
                // addDepartment runs on the body map, so the department travels in the body, not
                // the header.
                addDepartment(departmentId)
                put("contactId", contactId);
                put("subject", title);
                putAll(params ?: HashMap())
            }
            refreshNetworkInterface().createTicket(hashMap, header).enqueue(callback)
        }
    }

    /**
     * The key here is entityIds, not the ids key that closeTickets uses.
     */
    fun moveTicketsToTrash(callback: ZDCallback<Void>, orgId: String, ids: List<String>) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }
            val hashMap = HashMap<String, Any>().apply {
                put("entityIds", ids);
            }
            refreshNetworkInterface().moveTicketsToTrash(hashMap, header).enqueue(callback)
        }
    }

    /**
     * Mirrors updateTicketComment for a new comment. Content and attachments are put first and
     * then overridden by matching keys in params.
     */
    fun createTicketComment(callback: ZDCallback<ZDTicketConversationComment>, orgId: String, ticketId: String, comment: String, attachmentList: ArrayList<String>?, params: HashMap<String, Any>?
    ) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
                params?.let {
                    it.skipPlainTextConversion(this)
                }
            }
            val hashMap = HashMap<String, Any>().apply {
                put("content", comment);
                if (attachmentList != null) {
                    addAttachments(attachmentList)
                }
                putAll(params ?: HashMap())
            }
            refreshNetworkInterface().createTicketComment(ticketId, hashMap, header).enqueue(callback)
        }
    }

    /**
     * orgId is passed to the network call as the organization to fetch, while the header carries
     * only authorization, not the usual organization header parameters.
     */
    fun getOrganization(callback: ZDCallback<ZDOrganization>, orgId: String) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addAuthorization(oauthTokenString, oauth2TokenString);
            }
            refreshNetworkInterface().getOrganization(orgId, header).enqueue(callback)
        }
    }

    /**
     * Uses the same followerIds body as addFollowers, and a Unit callback.
     */
    fun removeFollowers(callback: ZDCallback<Unit>, orgId: String, ticketId: String, followerIdList: java.util.ArrayList<String>) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }
            val hashMap = HashMap<String, Any>().apply {
                put("followerIds", followerIdList);
            }
            refreshNetworkInterface().removeFollowers(ticketId, hashMap, header).enqueue(callback)
        }
    }

    fun deleteAccountAttachment(callback: ZDCallback<Void>, orgId: String, accountId: String, attachmentId: String) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }

            refreshNetworkInterface().deleteAccountAttachment(accountId, attachmentId, header).enqueue(callback)
        }
    }

    /**
     * Takes no orgId at all, so only authorization headers are sent.
     */
    fun getOrganizationsList(callback: ZDCallback<ZDOrganizationList>) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addAuthorization(oauthTokenString, oauth2TokenString);
            }
            refreshNetworkInterface().getOrganizationsList(header).enqueue(callback)
        }
    }

    /**
     * Searches accounts using a copy of the caller's params as criteria.
     */
    fun searchAccounts(callback: ZDCallback<ZDSearchAccountsList>, orgId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }
            val hashMap = HashMap<String, Any>().apply {
                putAll(params ?: HashMap())
            }
            refreshNetworkInterface().searchAccounts(hashMap, header).enqueue(callback)
        }
    }

    fun deleteAttachment(callback: ZDCallback<Void>, orgId: String, ticketId: String, attachmentId: String) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }

            refreshNetworkInterface().deleteAttachment(ticketId, attachmentId, header).enqueue(callback)
        }
    }

    fun getProfile(callback: ZDCallback<ZDProfile>, orgId: String, profileId: String) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId)
            }
            refreshNetworkInterface().getProfile(profileId, header).enqueue(callback)
        }
    }

    /**
     * Searches across modules and returns raw JSON. The module filter is optional.
     */
    fun searchAcrossEntities(callback: ZDCallback<JsonObject>, orgId: String, searchString: String, module: String?, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId)
                params?.getFeatureFlags(this)
            }
            val hashMap = HashMap<String, Any>().apply {
                // A null module is simply not added, so the search is not limited to one module.
                module?.let {
                    addModule(it)
                }
                // addSearchString writes the search text into the map after the module.
                addSearchString(searchString);
                // The caller's params go in last and can override both the module and the search
                // string entries.
                putAll(params ?: HashMap())
            }
            refreshNetworkInterface().searchAcrossEntities(hashMap, header).enqueue(callback)
        }
    }

    /**
     * The contact ids go in the body under contactIds.
     */
    fun deleteContact(callback: ZDCallback<Void>, orgId: String, contactIds: List<String>) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }
            val hashMap = HashMap<String, Any>().apply {
                put("contactIds", contactIds);
            }
            refreshNetworkInterface().deleteContact(hashMap, header)
                .enqueue(callback)
        }
    }

    /**
     * Reads the signed-in user's own profile from the profile host. It uses no orgId, only
     * authorization headers.
     */
    fun getProfileInfo(callback: ZDCallback<ZDIAMProfiles>) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addAuthorization(oauthTokenString, oauth2TokenString);
            }
            // Built the same way as the photo URL in downloadProfilePicture. The self path and a
            // fixed include query are appended, so callers cannot change which sections are
            // requested.
            val url: String =
                DeskSdk.requireInstance().getBaseUrl().replace("https://desk", "https://profile") + "/api/v1/user/self/profile?include=emails,locale,photo"
            refreshNetworkInterface().getProfileInfo(url, header)
                .enqueue(callback)
        }
    }

    fun searchContacts(callback: ZDCallback<ZDSearchContactsList>, orgId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }
            val hashMap = HashMap<String, Any>().apply {
                putAll(params ?: HashMap())
            }
            refreshNetworkInterface().searchContacts(hashMap, header).enqueue(callback)
        }
    }

    fun deleteContactAttachment(callback: ZDCallback<Void>, orgId: String, contactId: String, attachmentId: String) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }

            refreshNetworkInterface().deleteContactAttachment(contactId, attachmentId, header).enqueue(callback)
        }
    }

    fun getProfileList(callback: ZDCallback<ZDProfileList>, orgId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId)
            }
            refreshNetworkInterface().getProfileList(params ?: HashMap(), header).enqueue(callback)
        }
    }

    fun searchTags(callback: ZDCallback<ZDTagsList>, orgId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }
            val hashMap = HashMap<String, Any>().apply {
                putAll(params ?: HashMap())
            }
            refreshNetworkInterface().searchTags(hashMap, header).enqueue(callback)
        }
    }

    /**
     * Uses the href carried by the ZDThreadAction as the request target, so the URL comes from the
     * action object rather than being assembled here.
     */
    fun deleteDraft(callback: ZDCallback<Void>, orgId: String, draftAction: ZDThreadAction) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }
            refreshNetworkInterface().deleteDraft(draftAction.href, header).enqueue(callback)
        }
    }

    /**
     * Builds the department parameter map before the header; the two maps are independent, so this
     * order does not affect the request.
     */
    fun getReplyHappiness(callback: ZDCallback<ZDReplyHappiness>, orgId: String, departmentId: String) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val hashMap = HashMap<String, Any>().apply {
                // The department id goes into the request parameters through addDepartment, not
                // into the path.
                addDepartment(departmentId);
            }
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }
            refreshNetworkInterface().getReplyHappiness(hashMap, header).enqueue(callback)
        }
    }

    fun searchTasks(callback: ZDCallback<ZDSearchTasksList>, orgId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }
            val hashMap = HashMap<String, Any>().apply {
                putAll(params ?: HashMap())
            }
            refreshNetworkInterface().searchTasks(hashMap, header).enqueue(callback)
        }
    }

    fun deleteTaskAttachment(callback: ZDCallback<Void>, orgId: String, ticketId: String, attachmentId: String) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }

            refreshNetworkInterface().deleteTaskAttachment(ticketId, attachmentId, header).enqueue(callback)
        }
    }

    fun getResolution(callback: ZDCallback<ZDResolution>, orgId: String, ticketId: String) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }
            refreshNetworkInterface().getResolution(ticketId, header).enqueue(callback)
        }
    }

    fun searchTickets(callback: ZDCallback<ZDSearchTicketsList>, orgId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }

            val hashMap = HashMap<String, Any>().apply {
                putAll(params ?: HashMap())
            }
            refreshNetworkInterface().searchTickets(hashMap, header).enqueue(callback)
        }
    }

    /**
     * Identifies the attachment by ticket, conversation and attachment id together; no params are
     * sent.
     */
    fun deleteThreadAttachment(callback: ZDCallback<Void>, orgId: String, ticketId: String, conversationId: String, attachmentId: String) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }
            refreshNetworkInterface()
                .deleteThreadAttachment(ticketId, conversationId, attachmentId, header).enqueue(callback)
        }
    }

    fun getRoles(callback: ZDCallback<ZDRolesList>, orgId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId)
            }
            val hashMap = HashMap<String, Any>().apply {
                putAll(params ?: HashMap())
            }
            refreshNetworkInterface().getRoles(hashMap, header).enqueue(callback)
        }
    }

    /**
     * The network method called is secondaryContactsPermission, despite this method's different
     * name; params are copied first.
     */
    fun accessAsAnotherContact(callback: ZDCallback<ZDSecondaryContactPermissionList>, orgId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }
            val hashMap = HashMap<String, Any>().apply {
                putAll(params ?: HashMap())
            }
            refreshNetworkInterface().secondaryContactsPermission(hashMap, header).enqueue(callback)
        }
    }

    fun deleteTicketComment(callback: ZDCallback<Void>, orgId: String, ticketId: String, commentId: String) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }

            refreshNetworkInterface().deleteTicketComment(ticketId, commentId, header).enqueue(callback)
        }
    }

    fun getSignaturesOfAgent(callback: ZDCallback<ZDAgentSignature>, orgId: String, ticketId: String) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId)
            }
            refreshNetworkInterface().getSignaturesOfAgent(ticketId, header).enqueue(callback)
        }
    }

    /**
     * Like deleteDraft, it sends to the href taken from the ZDThreadAction. The draft content is
     * not rebuilt here.
     */
    fun sendDraft(callback: ZDCallback<ZDThreadDetail>, orgId: String, draftAction: ZDThreadAction) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }
            refreshNetworkInterface().sendDraft(draftAction.href, header).enqueue(callback)
        }
    }

    fun deleteTicketResolution(callback: ZDCallback<Void>, orgId: String, ticketId: String) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }
            refreshNetworkInterface().deleteTicketResolution(ticketId, header).enqueue(callback)
        }
    }

    fun getStatisticsByContact(callback: ZDCallback<ZDContactStatistics>, orgId: String, contactId: String, params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId)
            }
            val hashMap = HashMap<String, Any>().apply {
                putAll(params ?: HashMap())
            }
            refreshNetworkInterface().getStatisticsByContact(contactId, hashMap, header).enqueue(callback)
        }
    }

    /**
     * Sends an email reply with defaults that the caller's params may override.
     */
    fun sendEmailReply(callback: ZDCallback<ZDThreadDetail>, orgId: String, ticketId: String, fromEmailAddress: String, inReplyTo: String, content: String,
        params: HashMap<String, Any>?) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }
            val hashMap = HashMap<String, Any>().apply {
                // channel, contentType and content are defaults. putAll on the next lines can
                // replace any of them.
                put("channel", "EMAIL");
                put("contentType", "plainText");
                put("content", content);
                // Merging params before the channel check lets the caller switch channels. The
                // from and to fields are then applied only to email.
                putAll(params ?: HashMap())
                // Runs after the merge. For example, params {"channel": "FACEBOOK"} skips this
                // block, so neither fromEmailAddress nor to is added. When the channel is still
                // EMAIL, both arguments overwrite any from or to values in params.
                if (get("channel") == "EMAIL") {
                    put("fromEmailAddress", fromEmailAddress);
                    // inReplyTo is sent under the to key.
                    put("to", inReplyTo);
                }
            }

            refreshNetworkInterface().sendEmailReply(ticketId, header, hashMap).enqueue(callback)
        }
    }

    fun deleteTicketTimeEntry(callback: ZDCallback<Void>, orgId: String, ticketId: String, timeEntryId: String) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId);
            }

            refreshNetworkInterface().deleteTicketTimeEntry(ticketId, timeEntryId, header).enqueue(callback)
        }
    }

    /**
     * Fetches status mappings for one department, using only the department id and header.
     */
    fun getStatusMappings(callback: ZDCallback<ZDStatusMappingList>, orgId: String, departmentId: String) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId)
            }
            refreshNetworkInterface().getStatusMappings(departmentId, header).enqueue(callback)
        }
    }

    /**
     * params is a plain String handed straight to the network layer, not a map. No copying or
     * defaulting is applied.
     */
    fun sendForReview(callback: ZDCallback<Void>, orgId: String, ticketId: String, params: String) {
        oAuthTokenCheck(callback) { oauthTokenString, oauth2TokenString ->
            val header = HashMap<String, Any>().apply {
                addHeaderParams(oauthTokenString, oauth2TokenString, orgId)
            }
            refreshNetworkInterface().sendForReview(ticketId, params, header).enqueue(callback)
        }
    }
}
