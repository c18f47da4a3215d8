/*
 * Exposes a single shared entry point whose methods pass each desk request, with its arguments
 * unchanged, to the DeskRemoteApi instance held in repository. Every method takes a ZDCallback as
 * its first argument and returns Unit, so a result reaches the caller only through that callback
 * and never through a return value. The shared instance is built on the first read of instance:
 * the companion's lazy delegate runs LazyInstanceFactory, which reads Holder.deskApi, and that
 * read constructs DeskApi and captures DeskRemoteApi.instance. The methods keep no state of their
 * own, so once instance has been read they can be called in any order. What each call does is
 * decided by the repository method it calls, not by its own name.
 */
package api

import app.desk.remote.DeskRemoteApi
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
import okhttp3.ResponseBody
import java.io.File
import java.util.ArrayList
import java.util.HashMap

/**
 * Lazily created singleton that forwards every request to the remote repository.
 */
class DeskApi {

    /**
     * Read once, when Holder constructs the single DeskApi, so every forwarded call goes to
     * whichever DeskRemoteApi.instance existed at that moment; nothing in this class assigns it
     * again.
     */
    private var repository = DeskRemoteApi.instance

    companion object {
        /**
         * lazy given only an initializer uses Kotlin's synchronized mode, so concurrent first
         * reads of instance run LazyInstanceFactory at most once and all see the same object.
         */
        private val lazyInstance = lazy(LazyInstanceFactory)
        /**
         * A getter rather than a stored val: each read goes through lazyInstance.value, which
         * returns the cached DeskApi after the first read.
         */
        val instance get() = lazyInstance.value
    }

    /**
     * The JVM initialises this nested object on first access, and that is when deskApi is
     * constructed; only LazyInstanceFactory touches Holder, so construction waits until instance
     * is first read.
     */
    private object Holder {
        val deskApi = DeskApi()
    }

    /**
     * Implements the function type () -> DeskApi so it can be handed to lazy as the initializer;
     * invoking it returns Holder.deskApi, which triggers Holder's initialisation the first time.
     */
    private object LazyInstanceFactory : () -> DeskApi {
        override fun invoke(): DeskApi {
            return Holder.deskApi
        }
    }


    /**
     * The attachment URL and map pass straight through; the callback receives a raw okhttp
     * ResponseBody rather than a parsed model, so the caller handles the bytes itself.
     */
    fun downloadAttachment(
        callback: ZDCallback<ResponseBody>,
        orgId: String,
        attachmentUrl: String,
        optionalParams: HashMap<String, Any>
    ) {
        return repository.downloadAttachment(callback, orgId, attachmentUrl, optionalParams)
    }

    /**
     * Fetches through getTeamDetail and takes no options map, so no extra query parameters can be
     * added from here.
     */
    fun getTeam(callback: ZDCallback<ZDTeam>, orgId: String, teamId: String) {
        return repository.getTeamDetail(callback, orgId, teamId)
    }

    /**
     * ticketId and threadId are both Strings forwarded in that order to splitTicket; swapping them
     * still compiles, so callers must keep the order.
     */
    fun getTicketForThread(
        callback: ZDCallback<ZDTicketDetail>,
        orgId: String,
        ticketId: String,
        threadId: String
    ) {
        return repository.splitTicket(callback, orgId, ticketId, threadId)
    }

    /**
     * Takes no orgId, only the email address, and the picture arrives as a raw ResponseBody.
     */
    fun downloadProfilePicture(callback: ZDCallback<ResponseBody>, emailId: String) {
        return repository.downloadProfilePicture(callback, emailId)
    }

    /**
     * optionalParams comes before templateId here, matching the repository call, unlike the
     * id-then-map order used by most other methods.
     */
    fun getTicketTemplate(
        callback: ZDCallback<ZDTicketTemplateDetail>,
        orgId: String,
        optionalParams: HashMap<String, Any>,
        templateId: String
    ) {
        return repository.getTemplateDetail(callback, orgId, optionalParams, templateId)
    }

    /**
     * Sends the account id and map to updateAccount; getAccount below calls repository.getAccount
     * with no map, so the two are not interchangeable.
     */
    fun getAccountDetail(
        callback: ZDCallback<ZDAccountDetail>,
        orgId: String,
        accountId: String,
        optionalParam: HashMap<String, Any>
    ) {
        return repository.updateAccount(callback, orgId, accountId, optionalParam)
    }

    /**
     * The callback is typed for one ZDThreadDetail, and the request goes through draftEmailReply
     * with the ticket id and map.
     */
    fun listThreads(
        callback: ZDCallback<ZDThreadDetail>,
        orgId: String,
        ticketId: String,
        optionalParams: HashMap<String, Any>
    ) {
        return repository.draftEmailReply(callback, orgId, ticketId, optionalParams)
    }

    /**
     * The thread is identified by both ticketId and threadId, in that order; getThreadDetail has
     * this same parameter list but calls updateDraft.
     */
    fun getThread(
        callback: ZDCallback<ZDThreadDetail>,
        orgId: String,
        ticketId: String,
        threadId: String,
        optionalParams: HashMap<String, Any>
    ) {
        return repository.getThread(callback, orgId, ticketId, threadId, optionalParams)
    }

    /**
     * Ticket and attachment ids go to updateAttachment in that order; the callback receives a
     * single ZDAttachment.
     */
    fun getAttachment(
        callback: ZDCallback<ZDAttachment>,
        orgId: String,
        ticketId: String,
        attachmentId: String,
        optionalParams: HashMap<String, Any>
    ) {
        return repository.updateAttachment(callback, orgId, ticketId, attachmentId, optionalParams)
    }

    /**
     * Same signature as listThreads and listTicketThreads, but this one calls draftFacebookReply,
     * so picking among the three selects a different repository operation.
     */
    fun listConversations(
        callback: ZDCallback<ZDThreadDetail>,
        orgId: String,
        ticketId: String,
        optionalParams: HashMap<String, Any>
    ) {
        return repository.draftFacebookReply(callback, orgId, ticketId, optionalParams)
    }

    /**
     * Delivers one ZDTicketConversationComment, the same type that updateComment and addComment
     * deliver.
     */
    fun getComment(
        callback: ZDCallback<ZDTicketConversationComment>,
        orgId: String,
        ticketId: String,
        commentId: String,
        optionalParams: HashMap<String, Any>
    ) {
        return repository.getTicketComment(callback, orgId, ticketId, commentId, optionalParams)
    }

    /**
     * Takes an options map and goes through updateCommunityTopic, while getCommunityTopic further
     * down takes none and calls repository.getCommunityTopic.
     */
    fun getCommunityTopicWithOptions(
        callback: ZDCallback<ZDCommunityTopic>,
        orgId: String,
        topicId: String,
        optionalParams: HashMap<String, Any>
    ) {
        return repository.updateCommunityTopic(callback, orgId, topicId, optionalParams)
    }

    /**
     * Third method with the listThreads signature; this one reaches draftForumReply.
     */
    fun listTicketThreads(
        callback: ZDCallback<ZDThreadDetail>,
        orgId: String,
        ticketId: String,
        optionalParams: HashMap<String, Any>
    ) {
        return repository.draftForumReply(callback, orgId, ticketId, optionalParams)
    }

    /**
     * All comments of the ticket come back together as one ZDTicketCommentsList.
     */
    fun listTicketComments(
        callback: ZDCallback<ZDTicketCommentsList>,
        orgId: String, ticketId: String, optionalParams: HashMap<String, Any>
    ) {
        return repository.getTicketCommentsList(callback, orgId, ticketId, optionalParams)
    }

    /**
     * Goes through updateContact; getContactDetail has the identical parameter list but calls
     * repository.getContact, so switching between them changes the request made.
     */
    fun getContact(
        callback: ZDCallback<ZDContactDetail>, orgId: String, contactId: String, optionalParams: HashMap<String, Any>
    ) {
        return repository.updateContact(callback, orgId, contactId, optionalParams)
    }

    /**
     * No options map here; the account comes from repository.getAccount, not the updateAccount
     * path used by getAccountDetail.
     */
    fun getAccount(callback: ZDCallback<ZDAccountDetail>, orgId: String, accountId: String) {
        return repository.getAccount(callback, orgId, accountId)
    }

    /**
     * Only orgId and the map are sent, so anything that narrows which tickets are counted must be
     * carried in optionalParams.
     */
    fun getTicketCount(
        callback: ZDCallback<ZDTicketCount>, orgId: String, optionalParams: HashMap<String, Any>
    ) {
        return repository.getTicketCount(callback, orgId, optionalParams)
    }

    /**
     * data is HashMap<String, Any>, so unlike most maps in this class it cannot hold null values.
     * A HashMap<String, Any> is not accepted, because the map's value type parameter is
     * invariant.
     */
    fun getAgentSignature(
        callback: ZDCallback<ZDAgentSignature>,
        orgId: String,
        agentId: String,
        data: HashMap<String, Any>
    ) {
        // The map goes to updateCustomizedSignaturesOfAgent; updateAgentSignature has the same
        // parameters but calls updateSignaturesOfAgent, and getAgentSignatureByAgent sends no map
        // at all.
        return repository.updateCustomizedSignaturesOfAgent(callback, orgId, agentId, data)
    }

    /**
     * optionalParams is HashMap<String, Any> here, not Any?. Callers cannot put null values in it,
     * and a HashMap<String, Any> built for the other calls will not compile against it.
     */
    fun listContactAccounts(
        callback: ZDCallback<ZDAccountList>,
        orgId: String,
        contactId: String,
        optionalParams: HashMap<String, Any>
    ) {
        // The contact id and map go unchanged to getAccountsByContact, and the callback is typed
        // for ZDAccountList from the contacts package, not the ZDAccountsList that listAccounts
        // returns.
        return repository.getAccountsByContact(callback, orgId, contactId, optionalParams)
    }

    /**
     * field is handed to getTicketCountByField and the reply stays an untyped JsonObject, so
     * callers read its keys themselves with no model class checking the shape.
     */
    fun getContactFields(
        callback: ZDCallback<JsonObject>, orgId: String, field: String, optionalParams: HashMap<String, Any>
    ) {
        return repository.getTicketCountByField(callback, orgId, field, optionalParams)
    }

    /**
     * Routes to updateDraft with ticket and thread ids; getThread has the same parameter list and
     * calls repository.getThread instead.
     */
    fun getThreadDetail(
        callback: ZDCallback<ZDThreadDetail>,
        orgId: String,
        ticketId: String,
        threadId: String,
        optionalParams: HashMap<String, Any>
    ) {
        return repository.updateDraft(callback, orgId, ticketId, threadId, optionalParams)
    }

    /**
     * The singular optionalParam has the same HashMap<String, Any> type as the optionalParams used
     * elsewhere.
     */
    fun getAgent(
        callback: ZDCallback<ZDAgentDetail>,
        orgId: String,
        agentId: String,
        optionalParam: HashMap<String, Any>
    ) {
        return repository.getAgent(callback, orgId, agentId, optionalParam)
    }

    /**
     * ticket_Id and params go to getTicketDetail, but the callback gets the reply as a JsonObject
     * rather than as a ZDTicketDetail.
     */
    fun getTicketFields(
        callback: ZDCallback<JsonObject>, orgId: String, ticket_Id: String,
        params: HashMap<String, Any>
    ) {
        return repository.getTicketDetail(callback, orgId, ticket_Id, params)
    }

    /**
     * fieldValue is the only nullable String among these arguments; a null is forwarded unchanged
     * to updateManyTickets, and the Void callback carries no body.
     */
    fun updateField(callback: ZDCallback<Void>, orgId: String, fieldName: String, fieldValue: String?, data: HashMap<String, Any>) {
        return repository.updateManyTickets(
            callback,
            orgId,
            fieldName,
            fieldValue,
            data
        )
    }

    /**
     * Only orgId and roleId are sent, through getAgentsOnRoles, with no options map.
     */
    fun getRoleAgentIds(callback: ZDCallback<ZDRolesAgentIds>, orgId: String, roleId: String) {
        return repository.getAgentsOnRoles(callback, orgId, roleId)
    }

    /**
     * Lists tasks under one ticket; listTasks and searchTasks cover tasks without a ticket id.
     */
    fun listTicketTasks(
        callback: ZDCallback<ZDTaskList>, orgId: String, ticketId: String, optionalParams: HashMap<String, Any>
    ) {
        return repository.getTicketTasksList(callback, orgId, ticketId, optionalParams)
    }

    /**
     * Has no return keyword, unlike its neighbours, which changes nothing because both forms yield
     * Unit; the call goes through updatePortalUser.
     */
    fun getPortalUser(
        callback: ZDCallback<ZDPortalUsers>, orgId: String, userId: String, optionalParams: HashMap<String, Any>
    ) {
        repository.updatePortalUser(callback, orgId, userId, optionalParams)
    }


    fun listCommunityCategories(
        callback: ZDCallback<ZDCommunityCategoryList>, orgId: String, optionalParam: HashMap<String, Any>
    ) {
        return repository.getAllCommunityCategories(callback, orgId, optionalParam)
    }

    /**
     * Lists templates through getTicketTemplateList; getTicketTemplate fetches one template by id.
     */
    fun listTicketTemplates(
        callback: ZDCallback<ZDTicketTemplateList>, orgId: String, optionalParams: HashMap<String, Any>
    ) {
        return repository.getTicketTemplateList(callback, orgId, optionalParams)
    }

    /**
     * The Void callback carries no body; the tag id and map go to updateRecentTags.
     */
    fun deleteTag(
        callback: ZDCallback<Void>, orgId: String, tagId: String, optionalParams: HashMap<String, Any>
    ) {
        return repository.updateRecentTags(callback, orgId, tagId, optionalParams)
    }

    /**
     * Only orgId and the map reach getAllContacts, so any filter must be carried in
     * optionalParams.
     */
    fun listContacts(
        callback: ZDCallback<ZDContactsList>, orgId: String, optionalParams: HashMap<String, Any>
    ) {
        return repository.getAllContacts(callback, orgId, optionalParams)
    }

    /**
     * The ticket id parameter is spelled tickedId and is forwarded as is; the result is a
     * ZDThreadList, not a single ZDThreadDetail.
     */
    fun listThreadsOfTicket(
        callback: ZDCallback<ZDThreadList>, orgId: String, tickedId: String, optionalParams: HashMap<String, Any>
    ) {
        return repository.getTicketThreadsList(callback, orgId, tickedId, optionalParams)
    }

    /**
     * Same parameters as getAgentSignature, but this one reaches updateSignaturesOfAgent.
     */
    fun updateAgentSignature(
        callback: ZDCallback<ZDAgentSignature>,
        orgId: String,
        agentId: String,
        data: HashMap<String, Any>
    ) {
        return repository.updateSignaturesOfAgent(callback, orgId, agentId, data)
    }

    /**
     * The reply from getAllConversation stays an untyped JsonObject, so no model class checks its
     * shape.
     */
    fun getTicketJson(
        callback: ZDCallback<JsonObject>,
        orgId: String,
        ticketId: String,
        optionalParams: HashMap<String, Any>
    ) {
        return repository.getAllConversation(callback, orgId, ticketId, optionalParams)
    }

    /**
     * Calls repository.getTicketTimeEntry; the method named getTicketTimeEntry in this class has
     * the same parameters but calls updateTicketTimeEntry.
     */
    fun getTimeEntry(
        callback: ZDCallback<ZDTicketTimeEntry>,
        orgId: String,
        ticketId: String,
        timeEntryId: String,
        optionalParam: HashMap<String, Any>
    ) {
        return repository.getTicketTimeEntry(callback, orgId, ticketId, timeEntryId, optionalParam)
    }

    /**
     * Goes through updateTask; getTaskById has the same parameters and calls repository.getTask.
     */
    fun getTaskDetail(
        callback: ZDCallback<ZDTasksDetail>,
        orgId: String,
        taskId: String,
        optionalParams: HashMap<String, Any>
    ) {
        return repository.updateTask(callback, orgId, taskId, optionalParams)
    }

    /**
     * Only orgId and the map reach getAllTickets, so every filter rides in optionalParams.
     */
    fun listTickets(
        callback: ZDCallback<ZDTicketsList>, orgId: String, optionalParams: HashMap<String, Any>
    ) {
        return repository.getAllTickets(callback, orgId, optionalParams)
    }

    /**
     * Lists the time entries of one ticket; getTimeEntry fetches a single entry.
     */
    fun listTimeEntries(
        callback: ZDCallback<ZDTicketTimeEntryList>, orgId: String, ticketId: String, optionalParam: HashMap<String, Any>
    ) {
        return repository.getTicketTimeEntryList(callback, orgId, ticketId, optionalParam)
    }

    /**
     * Only the ticket id and the map are sent, so the fields to change must be placed in
     * optionalParams.
     */
    fun updateTicket(
        callback: ZDCallback<ZDTicketDetail>, orgId: String, ticketId: String, optionalParams: HashMap<String, Any>
    ) {
        return repository.updateTicket(callback, orgId, ticketId, optionalParams)
    }

    /**
     * module is a free String; nothing here checks it before it reaches getAvailableFieldList.
     */
    fun listAvailableFields(
        callback: ZDCallback<ZDAvailableFieldList>, orgId: String, module: String, optionalParams: HashMap<String, Any>
    ) {
        return repository.getAvailableFieldList(callback, orgId, module, optionalParams)
    }

    fun listAccountTickets(
        callback: ZDCallback<ZDTicketsList>, orgId: String, accountId: String, optionalParams: HashMap<String, Any>
    ) {
        return repository.getTicketsByAccount(callback, orgId, accountId, optionalParams)
    }

    /**
     * attachmentIds may be null and is forwarded as null; the comment text is required and sent
     * with commentId.
     */
    fun updateComment(
        callback: ZDCallback<ZDTicketConversationComment>,
        orgId: String,
        ticketId: String,
        commentId: String,
        comment: String,
        attachmentIds: ArrayList<String>?,
        optionalParams: HashMap<String, Any>
    ) {
        return repository.updateTicketComment(
            callback,
            orgId,
            ticketId,
            commentId,
            comment,
            attachmentIds,
            optionalParams
        )
    }

    /**
     * Only orgId is sent; there is no options map.
     */
    fun listChannels(callback: ZDCallback<ZDChannelList>, orgId: String) {
        return repository.getChannels(callback, orgId)
    }

    /**
     * The trailing comma after optionalParams is allowed Kotlin syntax and adds no parameter.
     */
    fun listContactTickets(
        callback: ZDCallback<ZDTicketsList>, orgId: String, contactId: String, optionalParams: HashMap<String, Any>,
    ) {
        return repository.getTicketsByContact(callback, orgId, contactId, optionalParams)
    }

    /**
     * Goes through updateTicketResolution with a map; getTicketResolution takes no map and calls
     * repository.getResolution.
     */
    fun getResolution(
        callback: ZDCallback<ZDResolution>, orgId: String, ticketId: String, optionalParams: HashMap<String, Any>
    ) {
        return repository.updateTicketResolution(callback, orgId, ticketId, optionalParams)
    }

    /**
     * No options map; getCommunityTopicWithOptions is the variant that takes one.
     */
    fun getCommunityTopic(callback: ZDCallback<ZDCommunityTopic>, orgId: String, topicId: String) {
        return repository.getCommunityTopic(callback, orgId, topicId)
    }

    /**
     * contactId and helpCenterId are both Strings forwarded in that order to inviteAsEndUser;
     * swapping them still compiles.
     */
    fun removeContactFromHelpCenter(
        callback: ZDCallback<Void>,
        orgId: String,
        contactId: String,
        helpCenterId: String,
        optionalParams: HashMap<String, Any>
    ) {
        return repository.inviteAsEndUser(callback, orgId, contactId, helpCenterId, optionalParams)
    }

    /**
     * Same parameters as getTimeEntry, but forwards to updateTicketTimeEntry.
     */
    fun getTicketTimeEntry(
        callback: ZDCallback<ZDTicketTimeEntry>,
        orgId: String,
        ticketId: String,
        timeEntryId: String,
        optionalParams: HashMap<String, Any>
    ) {
        return repository.updateTicketTimeEntry(callback, orgId, ticketId, timeEntryId, optionalParams)
    }

    /**
     * Calls repository.getContact; compare getContact in this class, which reaches updateContact.
     */
    fun getContactDetail(
        callback: ZDCallback<ZDContactDetail>, orgId: String, contactId: String, optionalParams: HashMap<String, Any>
    ) {
        return repository.getContact(callback, orgId, contactId, optionalParams)
    }

    /**
     * Attachments arrive as a ZDAttachmentsList, the type shared by all four list*Attachments
     * methods.
     */
    fun listAccountAttachments(
        callback: ZDCallback<ZDAttachmentsList>, orgId: String, accountId: String, optionalParam: HashMap<String, Any>
    ) {
        return repository.listAllAccountAttachments(callback, orgId, accountId, optionalParam)
    }

    /**
     * The only upload here that takes a progress listener, which uploadFile receives; no ticket,
     * account or task id is sent, only orgId.
     */
    fun uploadAttachment(
        callback: ZDCallback<ZDAttachment>, orgId: String, file: File, listener: ZDProgressRequestBody.UploadCallbacks
    ) {
        return repository.uploadFile(callback, orgId, file, listener)
    }

    /**
     * No options map; the contract is selected by contractId alone.
     */
    fun getContract(callback: ZDCallback<ZDContractDetail>, orgId: String, contractId: String) {
        return repository.getContract(callback, orgId, contractId)
    }

    fun listAccounts(
        callback: ZDCallback<ZDAccountsList>, orgId: String, optionalParam: HashMap<String, Any>
    ) {
        return repository.listAllAccounts(callback, orgId, optionalParam)
    }

    /**
     * Only orgId is sent.
     */
    fun getDataSharing(callback: ZDCallback<ZDDataSharing>, orgId: String) {
        return repository.getDataSharingRules(callback, orgId)
    }

    /**
     * Returns a ZDAgentList; listAgentsAll instead yields a single ZDAgentDetail through
     * getMyInfo.
     */
    fun listAgents(callback: ZDCallback<ZDAgentList>, orgId: String, optionalParam: HashMap<String, Any>) {
        return repository.listAllAgents(callback, orgId, optionalParam)
    }

    /**
     * The department is selected by departmentId alone, with no map.
     */
    fun getDepartment(callback: ZDCallback<ZDDepartment>, orgId: String, departmentId: String) {
        return repository.getDepartment(callback, orgId, departmentId)
    }

    /**
     * Values must be Strings here. A HashMap<String, Any> used for the other list calls will not
     * compile against this parameter, so numbers or booleans have to be turned into text first.
     */
    fun listTicketAttachments(
        callback: ZDCallback<ZDAttachmentsList>, orgId: String, ticketId: String, optionalParams: HashMap<String, String>
    ) {
        // The other list*Attachments methods take HashMap<String, Any>, so one helper cannot build
        // params for all of them without converting the map.
        return repository.listAllAttachments(callback, orgId, ticketId, optionalParams)
    }

    /**
     * No ids parameter exists, so whatever department ids getDepartmentDetailsByDepartmentIds
     * needs must be supplied inside optionalParam; listDepartmentsFiltered shares the signature
     * but calls listAllDepartments.
     */
    fun listDepartments(
        callback: ZDCallback<ZDDepartmentList>, orgId: String, optionalParam: HashMap<String, Any>
    ) {
        return repository.getDepartmentDetailsByDepartmentIds(callback, orgId, optionalParam)
    }

    fun listContactAttachments(
        callback: ZDCallback<ZDAttachmentsList>, orgId: String, contactId: String, optionalParam: HashMap<String, Any>
    ) {
        return repository.listAllContactAttachments(callback, orgId, contactId, optionalParam)
    }

    /**
     * No map; followers come back as ZDTicketFollowers, while addFollowers and addFollowerIds send
     * follower id lists.
     */
    fun getTicketFollowers(
        callback: ZDCallback<ZDTicketFollowers>, orgId: String, ticketId: String
    ) {
        return repository.getFollowers(callback, orgId, ticketId)
    }

    fun listContracts(
        callback: ZDCallback<ZDContractList>, orgId: String, optionalParam: HashMap<String, Any>
    ) {
        return repository.listAllContracts(callback, orgId, optionalParam)
    }

    /**
     * Help centres are looked up per contactId, with extras in the map.
     */
    fun listContactHelpCenters(
        callback: ZDCallback<ZDContactsHelpCenterList>,
        orgId: String,
        contactId: String,
        optionalParams: HashMap<String, Any>
    ) {
        return repository.getHelpCenterByContact(callback, orgId, contactId, optionalParams)
    }

    /**
     * Only orgId is sent; getLanguages and getTimeZones follow the same pattern.
     */
    fun getCountries(callback: ZDCallback<ZDCountries>, orgId: String) {
        return repository.listAllCountries(callback, orgId)
    }

    /**
     * Delivers one ZDThreadDetail from getLatestThread.
     */
    fun getLatestThread(
        callback: ZDCallback<ZDThreadDetail>, orgId: String, ticketId: String, optionalParams: HashMap<String, Any>
    ) {
        return repository.getLatestThread(callback, orgId, ticketId, optionalParams)
    }

    /**
     * Same signature as listDepartments but calls listAllDepartments.
     */
    fun listDepartmentsFiltered(
        callback: ZDCallback<ZDDepartmentList>, orgId: String, optionalParam: HashMap<String, Any>
    ) {
        return repository.listAllDepartments(callback, orgId, optionalParam)
    }

    /**
     * Rules are requested per layoutId.
     */
    fun listLayoutRules(
        callback: ZDCallback<ZDLayoutRulesList>, orgId: String, layoutId: String, optionalParams: HashMap<String, Any>
    ) {
        return repository.getLayoutRules(callback, orgId, layoutId, optionalParams)
    }

    fun getLanguages(callback: ZDCallback<ZDLanguages>, orgId: String) {
        return repository.listAllLanguages(callback, orgId)
    }

    /**
     * The result type comes from the desksdk.validationrules package rather than the provider
     * packages the other models use; rules are requested per layoutId.
     */
    fun listValidationRules(
        callback: ZDCallback<ZDValidationRulesList>,
        orgId: String,
        layoutId: String,
        optionalParams: HashMap<String, Any>
    ) {
        return repository.getLayoutValidationRules(callback, orgId, layoutId, optionalParams)
    }

    fun listTaskAttachments(
        callback: ZDCallback<ZDAttachmentsList>, orgId: String, taskId: String, optionalParams: HashMap<String, Any>
    ) {
        return repository.listAllTaskAttachments(callback, orgId, taskId, optionalParams)
    }

    /**
     * moduleName is a free String forwarded unchecked.
     */
    fun listLayouts(
        callback: ZDCallback<ZDLayoutList>,
        orgId: String, moduleName: String,
        optionalParams: HashMap<String, Any>
    ) {
        return repository.getLayouts(callback, orgId, moduleName, optionalParams)
    }

    fun listTasks(
        callback: ZDCallback<ZDTaskList>, orgId: String, optionalParams: HashMap<String, Any>
    ) {
        return repository.listAllTasks(callback, orgId, optionalParams)
    }

    /**
     * The callback is typed ZDCallback<Unit> rather than the ZDCallback<Void> most bodiless calls
     * use, so a Void callback does not compile here; followerIds must be an ArrayList.
     */
    fun addFollowers(callback: ZDCallback<Unit>, orgId: String, ticketId: String, followerIds: ArrayList<String>) {
        return repository.addFollowers(callback, orgId, ticketId, followerIds)
    }

    /**
     * Reaches getListRecentTicketTags; listTagsAll takes the same parameters but calls
     * getListTicketTags.
     */
    fun listTags(callback: ZDCallback<ZDTagsList>, orgId: String, optionalParams: HashMap<String, Any>) {
        return repository.getListRecentTicketTags(callback, orgId, optionalParams)
    }

    fun getTimeZones(callback: ZDCallback<ZDTimeZones>, orgId: String) {
        return repository.listAllTimeZones(callback, orgId)
    }

    /**
     * requestChargeType is a required String placed before the map; nothing here validates its
     * value.
     */
    fun addTimeEntry(
        callback: ZDCallback<ZDTicketTimeEntry>, orgId: String, ticketId: String,
        requestChargeType: String, optionalParams: HashMap<String, Any>
    ) {
        return repository.addNewTicketTimeEntry(callback, orgId, ticketId, requestChargeType, optionalParams)
    }

    /**
     * Delivers ZDTicketTagsList, while listTagsForTicket with the same parameters delivers
     * ZDTagsList.
     */
    fun listTicketTags(
        callback: ZDCallback<ZDTicketTagsList>, orgId: String, ticketId: String, optionalParams: HashMap<String, Any>
    ) {
        return repository.getListTagsInTicket(callback, orgId, ticketId, optionalParams)
    }

    fun listViews(callback: ZDCallback<ZDViewsList>, orgId: String, module: String, optionalParams: HashMap<String, Any>) {
        return repository.listAllView(callback, orgId, module, optionalParams)
    }

    /**
     * Same parameters as listTicketTags but forwards to associateTag.
     */
    fun listTagsForTicket(
        callback: ZDCallback<ZDTagsList>, orgId: String, ticketId: String, optionalParams: HashMap<String, Any>
    ) {
        return repository.associateTag(callback, orgId, ticketId, optionalParams)
    }

    fun listTagsAll(callback: ZDCallback<ZDTagsList>, orgId: String, optionalParams: HashMap<String, Any>) {
        return repository.getListTicketTags(callback, orgId, optionalParams)
    }

    /**
     * ids must be an ArrayList rather than any List; an empty list is forwarded as it is.
     */
    fun listContactsByIds(
        callback: ZDCallback<ZDContactsList>, orgId: String, ids: ArrayList<String>, optionalParams: HashMap<String, Any>
    ) {
        return repository.listContactsByIds(callback, orgId, ids, optionalParams)
    }

    /**
     * Forwards to batchCall with only orgId and the map, so the map alone describes the request,
     * and the reply stays an untyped JsonObject.
     */
    fun getJsonSummary(
        callback: ZDCallback<JsonObject>, orgId: String, optionalParams: HashMap<String, Any>
    ) {
        return repository.batchCall(callback, orgId, optionalParams)
    }

    fun listTicketsByTag(
        callback: ZDCallback<ZDTicketsList>, orgId: String, tagId: String, optionalParams: HashMap<String, Any>
    ) {
        return repository.getListTicketsByTag(callback, orgId, tagId, optionalParams)
    }

    /**
     * Takes a departmentId; getMailConfigurationsAll sends only orgId and calls
     * listOrganizationLevelMailConfiguration.
     */
    fun getMailConfigurations(
        callback: ZDCallback<ZDMailConfigurations>, orgId: String, departmentId: String
    ) {
        return repository.listDepartmentLevelMailConfiguration(callback, orgId, departmentId)
    }

    /**
     * ticketIds is a read-only List forwarded to closeTickets; purgeTickets has the same
     * parameters but calls moveTicketsToTrash.
     */
    fun deleteTickets(callback: ZDCallback<Void>, orgId: String, ticketIds: List<String>) {
        return repository.closeTickets(callback, orgId, ticketIds)
    }

    /**
     * Only orgId and the map are sent, so the map selects which lookup data comes back.
     */
    fun listLookupData(
        callback: ZDCallback<ZDLookupDataList>, orgId: String, optionalParams: HashMap<String, Any>
    ) {
        return repository.getLookupDataList(callback, orgId, optionalParams)
    }

    fun getMailConfigurationsAll(
        callback: ZDCallback<ZDMailConfigurations>, orgId: String
    ) {
        return repository.listOrganizationLevelMailConfiguration(callback, orgId)
    }

    /**
     * accountName is the one separate required value; every other field goes in optionalParam.
     */
    fun createAccount(
        callback: ZDCallback<ZDAccountDetail>, orgId: String, accountName: String, optionalParam: HashMap<String, Any>
    ) {
        return repository.createAccount(callback, orgId, accountName, optionalParam)
    }

    fun listLookups(
        callback: ZDCallback<ZDLookupList>, orgId: String, layoutId: String, optionalParams: HashMap<String, Any>
    ) {
        return repository.getLookupList(callback, orgId, layoutId, optionalParams)
    }

    /**
     * Teams are listed per departmentId.
     */
    fun listTeams(
        callback: ZDCallback<ZDTeamsList>, orgId: String, departmentId: String, optionalParams: HashMap<String, Any>
    ) {
        return repository.listTeamsInDepartment(callback, orgId, departmentId, optionalParams)
    }

    /**
     * No progress listener, unlike uploadAttachment; the file goes to createAccountAttachment.
     */
    fun uploadAccountAttachment(
        callback: ZDCallback<ZDAttachment>, orgId: String, accountId: String, file: File
    ) {
        return repository.createAccountAttachment(callback, orgId, accountId, file)
    }

    fun listMailReplyAddresses(
        callback: ZDCallback<ZDMailReplyAddressList>, orgId: String, optionalParams: HashMap<String, Any>
    ) {
        return repository.getMailReplyList(callback, orgId, optionalParams)
    }

    /**
     * isSpam goes through as given, so one call both marks and unmarks contacts; contactIds is a
     * read-only List.
     */
    fun markContactsSpam(
        callback: ZDCallback<Void>,
        orgId: String,
        isSpam: Boolean,
        contactIds: List<String>,
        optionalParams: HashMap<String, Any>
    ) {
        return repository.markContactAsSpam(callback, orgId, isSpam, contactIds, optionalParams)
    }

    /**
     * isPublic is forwarded before the file; no progress listener is taken.
     */
    fun uploadTicketAttachment(
        callback: ZDCallback<ZDAttachment>, orgId: String, ticketId: String, isPublic: Boolean, file: File
    ) {
        return repository.createAttachment(callback, orgId, ticketId, isPublic, file)
    }

    /**
     * Reaches getMostThreadedTickets with only orgId and the map.
     */
    fun listRecentTickets(
        callback: ZDCallback<ZDTicketsList>, orgId: String, optionalParams: HashMap<String, Any>
    ) {
        return repository.getMostThreadedTickets(callback, orgId, optionalParams)
    }

    /**
     * No map; the outcome arrives as ZDMarkedAsRead.
     */
    fun markTicketAsRead(
        callback: ZDCallback<ZDMarkedAsRead>, orgId: String, ticketId: String
    ) {
        return repository.markTicketAsRead(callback, orgId, ticketId)
    }

    /**
     * lastName is the one separate required value; other fields go in optionalParams.
     */
    fun createContact(
        callback: ZDCallback<ZDContactDetail>, orgId: String, lastName: String, optionalParams: HashMap<String, Any>
    ) {
        return repository.createContact(callback, orgId, lastName, optionalParams)
    }

    /**
     * layoutId comes before module and both are Strings, so a swap still compiles; both go to
     * getMyForm.
     */
    fun getLayoutDetails(
        callback: ZDCallback<ZDLayoutDetails>, orgId: String, layoutId: String, module: String, optionalParam: HashMap<String, Any>
    ) {
        return repository.getMyForm(callback, orgId, layoutId, module, optionalParam)
    }

    /**
     * Same shape as markContactsSpam, for tickets, through markTicketAsSpam.
     */
    fun markTicketsSpam(
        callback: ZDCallback<Void>,
        orgId: String,
        isSpam: Boolean,
        ticketIds: List<String>,
        optionalParams: HashMap<String, Any>
    ) {
        return repository.markTicketAsSpam(callback, orgId, isSpam, ticketIds, optionalParams)
    }

    fun uploadContactAttachment(
        callback: ZDCallback<ZDAttachment>, orgId: String, contactId: String, file: File
    ) {
        return repository.createContactAttachment(callback, orgId, contactId, file)
    }

    /**
     * Yields one ZDAgentDetail through getMyInfo rather than a list.
     */
    fun listAgentsAll(
        callback: ZDCallback<ZDAgentDetail>, orgId: String, optionalParam: HashMap<String, Any>
    ) {
        return repository.getMyInfo(callback, orgId, optionalParam)
    }

    /**
     * ticketId is passed apart from ticketIdsToBeMerged, and data carries any extra fields; all
     * reach mergeTwoTickets unchanged.
     */
    fun mergeTickets(
        callback: ZDCallback<ZDTicketDetail>,
        orgId: String,
        ticketId: String,
        ticketIdsToBeMerged: ArrayList<String>,
        data: HashMap<String, Any>
    ) {
        return repository.mergeTwoTickets(callback, orgId, ticketId, ticketIdsToBeMerged, data)
    }

    /**
     * departmentId and subject are required Strings forwarded in that order.
     */
    fun createTask(
        callback: ZDCallback<ZDTasksDetail>,
        orgId: String,
        departmentId: String,
        subject: String,
        optionalParams: HashMap<String, Any>
    ) {
        return repository.createTask(callback, orgId, departmentId, subject, optionalParams)
    }

    fun listMyLayouts(
        callback: ZDCallback<ZDMyLayoutList>, orgId: String, moduleName: String, optionalParams: HashMap<String, Any>,
    ) {
        return repository.getMyLayouts(callback, orgId, moduleName, optionalParams)
    }

    /**
     * Forwards to moveTicket with the map; the Void callback carries no body.
     */
    fun deleteTicket(
        callback: ZDCallback<Void>, orgId: String, ticketId: String, optionalParams: HashMap<String, Any>,
    ) {
        return repository.moveTicket(callback, orgId, ticketId, optionalParams)
    }

    fun uploadTaskAttachment(
        callback: ZDCallback<ZDAttachment>, orgId: String, taskId: String, file: File
    ) {
        return repository.createTaskAttachment(callback, orgId, taskId, file)
    }

    fun getMyPreferences(callback: ZDCallback<ZDMyPreferences>, orgId: String) {
        return repository.getMyPreferences(callback, orgId)
    }

    /**
     * Shares its signature with deleteTickets, which calls closeTickets instead of
     * moveTicketsToTrash.
     */
    fun purgeTickets(
        callback: ZDCallback<Void>, orgId: String, ticketIds: List<String>
    ) {
        return repository.moveTicketsToTrash(callback, orgId, ticketIds)
    }

    /**
     * departmentId, contactId and subject are all Strings forwarded in this order to createTicket;
     * the compiler will not catch them being swapped.
     */
    fun createTicket(
        callback: ZDCallback<ZDTicketDetail>,
        orgId: String,
        departmentId: String,
        contactId: String,
        subject: String,
        optionalParams: HashMap<String, Any>
    ) {
        return repository.createTicket(callback, orgId, departmentId, contactId, subject, optionalParams)
    }

    /**
     * Reaches getMyProfileDetail; getProfileById fetches a given profile through
     * repository.getProfile.
     */
    fun getProfile(callback: ZDCallback<ZDProfile>, orgId: String) {
        return repository.getMyProfileDetail(callback, orgId)
    }

    /**
     * Same signature as addFollowers, but forwards to removeFollowers.
     */
    fun addFollowerIds(
        callback: ZDCallback<Unit>, orgId: String, ticketId: String, followerIds: ArrayList<String>
    ) {
        return repository.removeFollowers(callback, orgId, ticketId, followerIds)
    }

    /**
     * attachmentIds may be null; the comment text is required.
     */
    fun addComment(
        callback: ZDCallback<ZDTicketConversationComment>,
        orgId: String,
        ticketId: String,
        comment: String,
        attachmentIds: ArrayList<String>?,
        optionalParams: HashMap<String, Any>
    ) {
        return repository.createTicketComment(callback, orgId, ticketId, comment, attachmentIds, optionalParams)
    }

    fun getOrganization(callback: ZDCallback<ZDOrganization>, orgId: String) {
        return repository.getOrganization(callback, orgId)
    }

    /**
     * Search criteria travel only in optionalParams.
     */
    fun searchAccounts(
        callback: ZDCallback<ZDSearchAccountsList>, orgId: String, optionalParams: HashMap<String, Any>
    ) {
        return repository.searchAccounts(callback, orgId, optionalParams)
    }

    fun deleteAccountAttachment(
        callback: ZDCallback<Void>, orgId: String, accountId: String, attachmentId: String
    ) {
        return repository.deleteAccountAttachment(callback, orgId, accountId, attachmentId)
    }

    /**
     * Takes no orgId, as do downloadProfilePicture and getIAMProfiles.
     */
    fun listOrganizations(callback: ZDCallback<ZDOrganizationList>) {
        return repository.getOrganizationsList(callback)
    }

    /**
     * searchString and module are both Strings forwarded in that order; the reply is an untyped
     * JsonObject.
     */
    fun search(
        callback: ZDCallback<JsonObject>, orgId: String, searchString: String, module: String, optionalParams: HashMap<String, Any>
    ) {
        return repository.searchAcrossEntities(callback, orgId, searchString, module, optionalParams)
    }

    fun deleteTicketAttachment(
        callback: ZDCallback<Void>, orgId: String, ticketId: String, attachmentId: String
    ) {
        return repository.deleteAttachment(callback, orgId, ticketId, attachmentId)
    }

    fun getProfileById(callback: ZDCallback<ZDProfile>, orgId: String, profileId: String) {
        return repository.getProfile(callback, orgId, profileId)
    }

    fun searchContacts(
        callback: ZDCallback<ZDSearchContactsList>, orgId: String, optionalParams: HashMap<String, Any>
    ) {
        return repository.searchContacts(callback, orgId, optionalParams)
    }

    /**
     * Sends the whole read-only List of ids to deleteContact in one call.
     */
    fun deleteContacts(callback: ZDCallback<Void>, orgId: String, contactIds: List<String>) {
        return repository.deleteContact(callback, orgId, contactIds)
    }

    fun getIAMProfiles(callback: ZDCallback<ZDIAMProfiles>) {
        return repository.getProfileInfo(callback)
    }

    fun searchTags(
        callback: ZDCallback<ZDTagsList>, orgId: String, optionalParams: HashMap<String, Any>
    ) {
        return repository.searchTags(callback, orgId, optionalParams)
    }

    fun deleteContactAttachment(
        callback: ZDCallback<Void>, orgId: String, contactId: String, attachmentId: String
    ) {
        return repository.deleteContactAttachment(callback, orgId, contactId, attachmentId)
    }

    fun listProfiles(
        callback: ZDCallback<ZDProfileList>, orgId: String, optionalParams: HashMap<String, Any>
    ) {
        return repository.getProfileList(callback, orgId, optionalParams)
    }

    fun searchTasks(
        callback: ZDCallback<ZDSearchTasksList>, orgId: String, optionalParams: HashMap<String, Any>
    ) {
        return repository.searchTasks(callback, orgId, optionalParams)
    }

    /**
     * The ZDThreadAction describes the request; this method hands it to deleteDraft, while
     * replyToThread hands the same type to sendDraft.
     */
    fun performThreadAction(
        callback: ZDCallback<Void>, orgId: String, action: ZDThreadAction
    ) {
        return repository.deleteDraft(callback, orgId, action)
    }

    /**
     * Requested per departmentId, with no map.
     */
    fun getReplyHappiness(
        callback: ZDCallback<ZDReplyHappiness>, orgId: String, departmentId: String
    ) {
        return repository.getReplyHappiness(callback, orgId, departmentId)
    }

    fun searchTickets(
        callback: ZDCallback<ZDSearchTicketsList>, orgId: String, optionalParams: HashMap<String, Any>
    ) {
        return repository.searchTickets(callback, orgId, optionalParams)
    }

    fun deleteTaskAttachment(
        callback: ZDCallback<Void>, orgId: String, taskId: String, attachmentId: String
    ) {
        return repository.deleteTaskAttachment(callback, orgId, taskId, attachmentId)
    }

    fun getTicketResolution(
        callback: ZDCallback<ZDResolution>, orgId: String, ticketId: String
    ) {
        return repository.getResolution(callback, orgId, ticketId)
    }

    /**
     * Forwards only the map to accessAsAnotherContact.
     */
    fun searchSecondaryContacts(
        callback: ZDCallback<ZDSecondaryContactPermissionList>, orgId: String, optionalParams: HashMap<String, Any>
    ) {
        return repository.accessAsAnotherContact(callback, orgId, optionalParams)
    }

    /**
     * Three String ids in ticket, thread, attachment order; swapping any two still compiles.
     */
    fun deleteThreadAttachment(
        callback: ZDCallback<Void>, orgId: String, ticketId: String, threadId: String, attachmentId: String
    ) {
        return repository.deleteThreadAttachment(callback, orgId, ticketId, threadId, attachmentId)
    }

    fun listRoles(
        callback: ZDCallback<ZDRolesList>, orgId: String, optionalParam: HashMap<String, Any>
    ) {
        return repository.getRoles(callback, orgId, optionalParam)
    }

    /**
     * Shares its argument types with performThreadAction, but the callback receives a
     * ZDThreadDetail.
     */
    fun replyToThread(
        callback: ZDCallback<ZDThreadDetail>, orgId: String, action: ZDThreadAction
    ) {
        return repository.sendDraft(callback, orgId, action)
    }

    fun deleteComment(
        callback: ZDCallback<Void>, orgId: String, ticketId: String, commentId: String
    ) {
        return repository.deleteTicketComment(callback, orgId, ticketId, commentId)
    }

    /**
     * The only agent signature method that sends no data map.
     */
    fun getAgentSignatureByAgent(
        callback: ZDCallback<ZDAgentSignature>, orgId: String, agentId: String
    ) {
        return repository.getSignaturesOfAgent(callback, orgId, agentId)
    }

    /**
     * from, to and content are three Strings in that order; the compiler cannot catch a swap.
     */
    fun replyByEmail(
        callback: ZDCallback<ZDThreadDetail>,
        orgId: String,
        ticketId: String,
        from: String,
        to: String,
        content: String,
        optionalParams: HashMap<String, Any>
    ) {
        return repository.sendEmailReply(callback, orgId, ticketId, from, to, content, optionalParams)
    }

    /**
     * Only ticketId reaches deleteTicketResolution; there is no map.
     */
    fun clearTicketFollowers(
        callback: ZDCallback<Void>, orgId: String, ticketId: String
    ) {
        return repository.deleteTicketResolution(callback, orgId, ticketId)
    }

    fun getContactStatistics(
        callback: ZDCallback<ZDContactStatistics>, orgId: String, contactId: String, optionalParams: HashMap<String, Any>
    ) {
        return repository.getStatisticsByContact(callback, orgId, contactId, optionalParams)
    }

    /**
     * Ticket and thread ids go to sendForReview in that order.
     */
    fun deleteThread(
        callback: ZDCallback<Void>, orgId: String, ticketId: String, threadId: String
    ) {
        return repository.sendForReview(callback, orgId, ticketId, threadId)
    }

    fun deleteTimeEntry(
        callback: ZDCallback<Void>, orgId: String, ticketId: String, timeEntryId: String
    ) {
        return repository.deleteTicketTimeEntry(callback, orgId, ticketId, timeEntryId)
    }

    /**
     * Status mappings are requested per layoutId.
     */
    fun listStatusMappings(
        callback: ZDCallback<ZDStatusMappingList>, orgId: String, layoutId: String
    ) {
        return repository.getStatusMappings(callback, orgId, layoutId)
    }

    /**
     * channel and content are Strings forwarded before the map to sendForumReply.
     */
    fun replyViaChannel(
        callback: ZDCallback<ZDThreadDetail>,
        orgId: String,
        ticketId: String,
        channel: String,
        content: String,
        optionalParams: HashMap<String, Any>
    ) {
        return repository.sendForumReply(callback, orgId, ticketId, channel, content, optionalParams)
    }

    /**
     * Only ticketId and the map are sent, to dissociateTag.
     */
    fun deleteTicketData(
        callback: ZDCallback<Void>, orgId: String, ticketId: String, optionalParams: HashMap<String, Any>
    ) {
        return repository.dissociateTag(callback, orgId, ticketId, optionalParams)
    }

    /**
     * Calls repository.getTask; getTaskDetail takes the same parameters and reaches updateTask.
     */
    fun getTaskById(
        callback: ZDCallback<ZDTasksDetail>, orgId: String, taskId: String, optionalParams: HashMap<String, Any>
    ) {
        return repository.getTask(callback, orgId, taskId, optionalParams)
    }

    /**
     * Delivers a single ZDThreadDetail from sendReplyViaIntegratedCustomChannels, with everything
     * beyond the ticket id carried in optionalParams.
     */
    fun getTicketThreads(
        callback: ZDCallback<ZDThreadDetail>, orgId: String, ticketId: String, optionalParams: HashMap<String, Any>
    ) {
        return repository.sendReplyViaIntegratedCustomChannels(callback, orgId, ticketId, optionalParams)
    }
}
