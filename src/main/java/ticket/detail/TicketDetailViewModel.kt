/*
 * Loads everything a ticket detail screen needs from the desk provider APIs and publishes each
 * piece through its own LiveData. It also offers ticket actions (close, trash, spam, update, send
 * or delete a draft) and the confirmation sheet listeners that start them. loadTicketScreen starts
 * the fetches. A successful ticket load fans out into layout, status mappings, team, mail
 * configuration, assignee and a mark-as-read call, and the mail configuration then drives the
 * latest-thread requests. ticketDataSource is the shared state: callbacks and the merge lambdas
 * copy results into it, and updatePermissions later reads it. Most failures clear the loading flag
 * and either raise the error flag or publish a message.
 */
package ticket.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.conversation.ConversationAction
import app.resources2.StringResources
import app.cache.CacheManager
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.zoho.desk.provider.ZDAgentAPIHandler
import com.zoho.desk.provider.ZDChannelAPIHandler
import com.zoho.desk.provider.ZDDataSharingRulesAPIHandler
import com.zoho.desk.provider.ZDLayoutsAPIHandler
import com.zoho.desk.provider.ZDMailConfigurationsAPIHandler
import com.zoho.desk.provider.ZDProfilesAPIHandler
import com.zoho.desk.provider.ZDRolesAPIHandler
import com.zoho.desk.provider.ZDStatusMappingAPIHandler
import com.zoho.desk.provider.ZDTeamsAPIHandler
import com.zoho.desk.provider.ZDThreadAPIHandler
import com.zoho.desk.provider.ZDTicketAPIHandler
import com.zoho.desk.provider.agents.ZDAgentDetail
import com.zoho.desk.provider.callbacks.ZDCallback
import com.zoho.desk.provider.callbacks.ZDResult
import com.zoho.desk.provider.channels.ZDChannel
import com.zoho.desk.provider.channels.ZDChannelList
import com.zoho.desk.provider.datasharing.ZDDataSharing
import com.zoho.desk.provider.exceptions.ZDBaseException
import com.zoho.desk.provider.layouts.ZDLayoutDetails
import com.zoho.desk.provider.mail.ZDMailConfigurations
import com.zoho.desk.provider.profile.ZDProfile
import com.zoho.desk.provider.roles.ZDRole
import com.zoho.desk.provider.roles.ZDRolesList
import com.zoho.desk.provider.statusmapping.ZDStatusMappingList
import com.zoho.desk.provider.teams.ZDTeam
import com.zoho.desk.provider.threads.ZDConversation
import com.zoho.desk.provider.threads.ZDThreadAction
import com.zoho.desk.provider.threads.ZDThreadDetail
import com.zoho.desk.provider.tickets.ZDLastThread
import com.zoho.desk.provider.tickets.ZDMarkedAsRead
import com.zoho.desk.provider.tickets.ZDTicketDetail
import com.zoho.desk.provider.utils.ZDPermissionUtility
import com.zoho.desk.internalprovider.util.ZDTicketCommentEditorAbilities
import com.zoho.desk.provider.utils.ZDTicketCommentEditorPermissionUtility
import com.zoho.desk.ticket.ticketdetail.ZDTicketDataSource
import com.zoho.desk.ticket.utils.ZDTicketDetailConfig
import com.zoho.desksdkui.ZDCacheModule
import retrofit2.Call
import app.ui.helpers.AppUtils
import util.isTrue
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

internal class TicketDetailViewModel : ViewModel() {

  companion object

  /**
   * Set only from combineTicketData, from the type of the channel that findSelectedChannel picks;
   * read back through isIntegrationChannel.
   */
  private var integration = false

  /**
   * Shared mutable state for the screen. Callbacks and merge lambdas write fetched results here,
   * and updateLastThread, findSelectedChannel and updatePermissions read them back. Every request
   * in this class passes its orgId, so it has to be set before any load starts.
   */
  var ticketDataSource = ZDTicketDataSource()
  val ticketDetailLiveData: MutableLiveData<ZDTicketDetail?> = MutableLiveData()
  val layoutDetailsLiveData: MutableLiveData<ZDLayoutDetails?> = MutableLiveData()
  val profileLiveData: MutableLiveData<ZDProfile?> = MutableLiveData()
  val draftResultLiveData = MutableLiveData<ConversationAction?>()
  val dataSharingLiveData: MutableLiveData<ZDDataSharing?> = MutableLiveData()
  val rolesLiveData: MutableLiveData<ArrayList<ZDRole>?> = MutableLiveData()
  /**
   * Latest thread from loadPrivateThread, whose public-only filter depends on the mail config. It
   * is kept private and exposed through getLatestThreadLiveData.
   */
  private val latestThread: MutableLiveData<ZDThreadDetail?> = MutableLiveData()
  val assigneeLiveData: MutableLiveData<ZDAgentDetail?> = MutableLiveData()
  val currentUserLiveData: MutableLiveData<ZDAgentDetail?> = MutableLiveData()
  val statusMappingLiveData: MutableLiveData<ZDStatusMappingList?> = MutableLiveData()
  val messageResLiveData: MutableLiveData<Int?> = MutableLiveData()
  val errorMessageLiveData = MutableLiveData<String?>()
  val loadingLiveData = MutableLiveData<Boolean?>()
  val mailConfigLiveData: MutableLiveData<ZDMailConfigurations?> = MutableLiveData()
  val showErrorLiveData: MutableLiveData<Boolean?> = MutableLiveData()
  val teamLiveData = MutableLiveData<ZDTeam?>()
  /**
   * Latest thread as fetched with needPublic false, either reused from loadPrivateThread or
   * requested separately. It feeds combineTicketAndThread.
   */
  private var latestThreadForLogo: MutableLiveData<ZDThreadDetail?> = MutableLiveData()
  private var commentEditorAbilities = ZDTicketCommentEditorAbilities()
  var ticketDetailConfig = ZDTicketDetailConfig()

  fun isIntegrationChannel(): Boolean {
    return integration
  }

  fun setIntegrationChannel(isIntegration: Boolean) {
    integration = isIntegration
  }

  /**
   * Called by loadPrivateThread with privateThreadConfig as needPublic. When true, the thread just
   * fetched already came from a needPublic=false request and is reused. When false, that fetch was
   * public-only, so a second request with needPublic false gets the thread for
   * latestThreadForLogo. Either way the logo thread comes from a needPublic=false request.
   */
  private fun loadLatestThread(needPublic: Boolean, latestThreadDetail: ZDThreadDetail?) {
    if (needPublic) {
      latestThreadForLogo.value = latestThreadDetail
      updateLastThread(latestThreadDetail)
    } else {
      ZDThreadAPIHandler.getLatestThread(object : ZDCallback<ZDThreadDetail>() {
        override fun onFailure(
          request: Call<ZDThreadDetail>?,
          exception: ZDBaseException
        ) {
          latestThreadForLogo.value = null
          ticketDataSource.isLatestThreadAvailableForLogo = false
          loadingLiveData.value = false
        }

        override fun onSuccess(result: ZDResult<out ZDThreadDetail>) {
          if (result.data != null) {
            // Same normalization as loadPrivateThread: the result is tagged as a thread, and a
            // PENDING status is shown as SUCCESS.
            result.data!!.type = "thread"
            if (result.data!!.status == "PENDING") {
              result.data!!.status = "SUCCESS"
            }
            updateLastThread(result.data)
            latestThreadForLogo.value = result.data
            ticketDataSource.isLatestThreadAvailableForLogo = true
          } else {
            latestThreadForLogo.value = null
            ticketDataSource.isLatestThreadAvailableForLogo = false
          }
        }
      }, ticketDataSource.orgId, ticketDataSource.ticketId, hashMapOf("needPublic" to false))
    }
  }

  /**
   * Fetches the form layout for the ticket. A null layoutId is sent as an empty string, and a
   * result with null data publishes nothing.
   */
  private fun loadLayout(layoutId: String?) {
    ZDLayoutsAPIHandler.getMyForm(object : ZDCallback<ZDLayoutDetails>() {
      override fun onFailure(
        request: Call<ZDLayoutDetails>?,
        exception: ZDBaseException
      ) {
        loadingLiveData.value = false
        // Checking first keeps several failing loads from setting true again, which would dispatch
        // the same error state to observers more than once.
        if (!showErrorLiveData.value.isTrue) {
          showErrorLiveData.value = true
        }
      }

      override fun onSuccess(result: ZDResult<out ZDLayoutDetails>) {
        if (result.data != null) {
          layoutDetailsLiveData.value = result.data
        }
      }
    }, ticketDataSource.orgId, layoutId ?: "", "", hashMapOf())
  }

  /**
   * Publishes the signed-in agent and also stores it in ticketDataSource.currentUser, which
   * updatePermissions reads. On failure only the loading flag is cleared.
   */
  private fun loadCurrentUser() {
    ZDAgentAPIHandler.getMyInfo(object : ZDCallback<ZDAgentDetail>() {
      override fun onFailure(
        request: Call<ZDAgentDetail>?,
        exception: ZDBaseException
      ) {
        loadingLiveData.value = false
      }

      override fun onSuccess(result: ZDResult<out ZDAgentDetail>) {
        if (result.data != null) {
          currentUserLiveData.value = result.data
          ticketDataSource.currentUser = result.data
        }
      }
    }, ticketDataSource.orgId, hashMapOf())
  }

  /**
   * The profile feeds combineTicketData, which stores it as profilePermission for the permission
   * calculation.
   */
  private fun loadProfile() {
    ZDProfilesAPIHandler.getMyProfileDetail(object : ZDCallback<ZDProfile>() {
      override fun onFailure(
        request: Call<ZDProfile>?,
        exception: ZDBaseException
      ) {
        loadingLiveData.value = false
        if (!showErrorLiveData.value.isTrue) {
          showErrorLiveData.value = true
        }
      }

      override fun onSuccess(result: ZDResult<out ZDProfile>) {
        if (result.data != null) {
          profileLiveData.value = result.data
        }
      }
    }, ticketDataSource.orgId)
  }

  /**
   * Both outcomes publish to teamLiveData, so a failed lookup clears any earlier team instead of
   * leaving a stale one.
   */
  private fun loadTeam(teamId: String) {
    ZDTeamsAPIHandler.getTeamDetail(object : ZDCallback<ZDTeam>() {
      override fun onFailure(request: Call<ZDTeam>?, exception: ZDBaseException) {
        teamLiveData.value = null
      }

      override fun onSuccess(result: ZDResult<out ZDTeam>) {
        teamLiveData.value = result.data
      }
    }, ticketDataSource.orgId, teamId)
  }

  /**
   * Central ticket fetch. With fetchOnly false (first screen load) the layout and status mappings
   * are also loaded. With true (the refresh after close, trash, spam or update) they are skipped.
   * Team, mail config, assignee and mark-as-read follow in both cases.
   */
  private fun loadTicket(fetchOnly: Boolean) {
    loadingLiveData.value = true
    ZDTicketAPIHandler.getTicketDetail(object : ZDCallback<JsonObject>() {
      override fun onFailure(request: Call<JsonObject>?, exception: ZDBaseException) {
        loadingLiveData.value = false
        if (!showErrorLiveData.value.isTrue) {
          showErrorLiveData.value = true
        }
      }

      override fun onSuccess(result: ZDResult<out JsonObject>) {
        if (result.data != null) {
          loadingLiveData.value = false
          // The raw JSON is parsed with a new Gson instance into ZDTicketDetail.
          val ticketDetail =
            Gson().fromJson(result.data as JsonElement, ZDTicketDetail::class.java)
          ticketDetailLiveData.value = ticketDetail
          if (!fetchOnly) {
            loadLayout(ticketDetail.layoutId)
            loadStatusMappings(ticketDetail.layoutId)
          }
          val teamId = ticketDetail.teamId
          // A null or empty teamId publishes null without a request, so a ticket that lost its
          // team also clears the old one.
          if (teamId.isNullOrEmpty()) {
            teamLiveData.value = null
          } else {
            loadTeam(teamId)
          }
          // The mail configuration is requested only while none is stored. Because that request
          // leads into loadPrivateThread, refreshes after ticket actions skip the thread reload
          // once a config is known.
          if (ticketDataSource.mailConfig == null) {
            loadMailConfig(ticketDetail.departmentId)
          }
          loadAssignee(ticketDetail.assigneeId)

          // Marked as read on every successful load, refreshes included. MarkReadCallback ignores
          // the outcome.
          markTicketAsRead(ticketDetail.id)
        }
      }
    }, ticketDataSource.orgId, ticketDataSource.ticketId, hashMapOf("include" to "contacts,products,departments,team,assignee", "featureFlags" to "multiLayout,ticketTeam,spamDetails,Blueprint,sharedDepartments,secondaryContacts"))
  }

  /**
   * Rebuilds ticketDetail.lastThread from a thread detail, but only for tickets whose channel is
   * "Email". While ticketDataSource.ticketDetail is still null the condition fails and nothing
   * changes.
   */
  private fun updateLastThread(thread: ZDThreadDetail?) {
    val ticket = ticketDataSource.ticketDetail
    if (ticket?.channel == "Email" && thread != null) {
      val lastThread = ZDLastThread().apply {
        channel = thread.channel
        direction = thread.direction
        // Status is compared case-insensitively, so "DRAFT" or "Draft" both count as a draft.
        isDraft = thread.status.lowercase(Locale.getDefault()) == "draft"
        isForward = thread.isForward
      }
      ticketDataSource.ticketDetail?.lastThread = lastThread
    }
  }

  /**
   * Fallback for loadTicketScreen when neither the config nor the per-org cache has a channel
   * list. The list reaches the cache through combineTicketData.
   */
  private fun loadChannels() {
    ZDChannelAPIHandler.getChannels(object : ZDCallback<ZDChannelList>() {
      override fun onFailure(request: Call<ZDChannelList>?, exception: ZDBaseException) {
        channelListLiveData.value = null
        loadingLiveData.value = false
        if (!showErrorLiveData.value.isTrue) {
          showErrorLiveData.value = true
        }
      }

      override fun onSuccess(result: ZDResult<out ZDChannelList>) {
        if (result.data != null) {
          channelListLiveData.value = result.data
        }
      }
    }, ticketDataSource.orgId)
  }

  /**
   * Picks the latest thread's channel first and falls back to the ticket's channelCode, then
   * returns the first channel whose code matches. Example: with no latest thread and channelCode
   * "EMAIL", the list entry with code "EMAIL" is returned. It returns null when the list, both
   * codes, or a match are missing.
   */
  private fun findSelectedChannel(): ZDChannel? {
    val channelListData = ticketDetailConfig.channelList?.data ?: return null
    var channel: String? = ticketDataSource.latestThread?.channel
    if (channel == null) {
      val ticket = ticketDataSource.ticketDetail
      channel = ticket?.channelCode
      if (channel == null) {
        return null
      }
    }
    for (model in channelListData) {
      if (model.code == channel) {
        return model
      }
    }
    return null
  }

  /**
   * On failure an empty ZDDataSharing is published, so observers still get a value rather than
   * waiting on this source.
   */
  private fun loadDataSharing() {
    ZDDataSharingRulesAPIHandler.getDataSharingRules(object : ZDCallback<ZDDataSharing>() {
      override fun onFailure(request: Call<ZDDataSharing>?, exception: ZDBaseException) {
        dataSharingLiveData.value = ZDDataSharing()
        loadingLiveData.value = false
      }

      override fun onSuccess(result: ZDResult<out ZDDataSharing>) {
        if (result.data != null) {
          dataSharingLiveData.value = result.data
          ticketDataSource.dataSharing = result.data
        }
      }
    }, ticketDataSource.orgId)
  }

  /**
   * The request's needPublic is the inverse of the department's privateThreadConfig, which
   * defaults to false when no mail config is stored. Without private-thread config only public
   * threads are asked for. Either way the result is handed to loadLatestThread for the logo
   * thread.
   */
  fun loadPrivateThread() {
    val privateThreadConfig = ticketDataSource.mailConfig?.privateThreadConfig ?: false

    loadingLiveData.value = true

    ZDThreadAPIHandler.getLatestThread(object : ZDCallback<ZDThreadDetail>() {
      override fun onFailure(request: Call<ZDThreadDetail>?, exception: ZDBaseException) {
        loadingLiveData.value = false
        // On failure both thread sources are cleared. loadLatestThread still runs with null: for a
        // true config that only sets the logo thread to null, and for false it makes its own
        // request.
        latestThread.value = null
        latestThreadForLogo.value = null
        ticketDataSource.isLatestThreadAvailable = false
        loadLatestThread(privateThreadConfig, null)
        if (!showErrorLiveData.value.isTrue) {
          showErrorLiveData.value = true
        }
      }

      override fun onSuccess(result: ZDResult<out ZDThreadDetail>) {
        // Availability is recorded after latestThread is published and before loading ends. It is
        // false whenever the response carries no data.
        val available = if (result.data != null) {
          result.data?.type = "thread"
          if (result.data?.status == "PENDING") {
            result.data?.status = "SUCCESS"
          }
          latestThread.value = result.data
          loadLatestThread(privateThreadConfig, result.data)
          true
        } else {
          latestThread.value = null
          latestThreadForLogo.value = null
          loadLatestThread(privateThreadConfig, result.data)
          false
        }
        ticketDataSource.isLatestThreadAvailable = available
        loadingLiveData.value = false
      }
    }, ticketDataSource.orgId, ticketDataSource.ticketId, hashMapOf("needPublic" to !privateThreadConfig,"featureFlags" to "internalInlineImageUrl"))
  }

  val channelListLiveData: MutableLiveData<ZDChannelList?> = MutableLiveData()

  /**
   * Pages through roles 500 at a time and appends each page to ticketDataSource.roles. A full page
   * asks again from the current list size, and a shorter page publishes the whole list. Example:
   * pages of 500 and then 120 make calls with from 0 and from 500, and then publish 620 roles.
   */
  fun loadRoles(from: Int) {
    ZDRolesAPIHandler.getRoles(object : ZDCallback<ZDRolesList>() {
      override fun onFailure(
        request: Call<ZDRolesList>?,
        exception: ZDBaseException
      ) {
        // On failure, an empty list is published and the roles gathered so far are dropped, so the
        // per-org cache is not filled with a partial list and a later request starts from the
        // first page again.
        ticketDataSource.roles = ArrayList()
        rolesLiveData.value = ArrayList()
        loadingLiveData.value = false
      }

      override fun onSuccess(result: ZDResult<out ZDRolesList>) {
        if (result.data != null) {
          ticketDataSource.roles.addAll(result.data!!.data)
          if (result.data!!.data.size < 500) {
            rolesLiveData.value = ticketDataSource.roles
          } else {
            loadRoles(ticketDataSource.roles.size)
          }
        }
      }
    }, ticketDataSource.orgId, hashMapOf("from" to from, "limit" to 500))
  }

  /**
   * Stores the mappings in ticketDataSource and publishes them. On failure null is published so
   * observers see a result.
   */
  fun loadStatusMappings(layoutId: String?) {
    ZDStatusMappingAPIHandler.getStatusMappings(object : ZDCallback<ZDStatusMappingList>() {
      override fun onFailure(
        request: Call<ZDStatusMappingList>?,
        exception: ZDBaseException
      ) {
        statusMappingLiveData.value = null
        loadingLiveData.value = false
      }

      override fun onSuccess(result: ZDResult<out ZDStatusMappingList>) {
        if (result.data != null) {
          ticketDataSource.statusMappingList = result.data
          statusMappingLiveData.value = result.data
        }
      }
    }, ticketDataSource.orgId, layoutId ?: "")
  }

  /**
   * Hands the ten sources to mergeMenuState. The lambda copies the merged ticket, profile, layout,
   * data sharing, roles, latest thread and mail config into ticketDataSource, caches roles and
   * channels per org, and then recomputes the integration flag.
   */
  fun combineTicketData(): MutableLiveData<Boolean> {
    return mergeMenuState(
      ticketDetailLiveData,
      channelListLiveData,
      profileLiveData,
      layoutDetailsLiveData,
      dataSharingLiveData,
      rolesLiveData,
      latestThread,
      ticketDataSource,
      mailConfigLiveData,
      teamLiveData
    ) { updatedTicket, channels, profile, layout, dataSharing, roles, thread, mailConfig, team ->
      ticketDataSource.ticketDetail = updatedTicket
      // A lastThread already held on ticketDetailConfig.ticket replaces the one in the freshly
      // merged ticket detail.
      ticketDetailConfig.ticket?.lastThread?.let { ticketDataSource.ticketDetail?.lastThread = it }
      ticketDataSource.profilePermission = profile
      ticketDataSource.myForm = layout
      ticketDataSource.dataSharing = dataSharing
      ticketDataSource.roles = roles ?: ArrayList()
      ticketDataSource.latestThread = thread
      ticketDataSource.mailConfig = mailConfig
      val cacheManager = CacheManager
      // These cache entries are what loadTicketScreen checks on the next open, so roles paging and
      // the channel fetch can be skipped.
      cacheManager.putCache(ticketDataSource.orgId, "roles", roles as Any)
      cacheManager.putCache(
        ticketDataSource.orgId,
        ZDCacheModule.CHANNEL.key,
        channels
      )
      ticketDetailConfig.channelList = channels
      ticketDetailConfig.teamDetail = team
      // Runs after channelList is assigned above, because findSelectedChannel reads it. The type
      // is compared lowercased, so "Integration" or "INTEGRATION" both set the flag.
      val channel = findSelectedChannel()
      setIntegrationChannel(channel?.type?.lowercase(AppUtils.getLocale()) == "integration")
    }
  }

  /**
   * Entry point for the screen. It starts the ticket, profile, data-sharing and current-user
   * requests without waiting for one another; the later chains start from their callbacks.
   */
  fun loadTicketScreen() {
    loadTicket(false)
    loadProfile()
    loadDataSharing()
    loadCurrentUser()
    val cacheManager = CacheManager
    // A cached roles list is published directly instead of paging the roles endpoint again.
    // Otherwise paging starts from offset 0.
    if (cacheManager.containsCache(ticketDataSource.orgId, "roles")) {
      val roles =
        cacheManager.getCache(ticketDataSource.orgId, "roles") as ArrayList<ZDRole>?
      if (!roles?.isEmpty().isTrue) {
        rolesLiveData.value = roles
      } else {
        loadRoles(0)
      }
    } else {
      loadRoles(0)
    }

    // Channels are taken from ticketDetailConfig first, then from the per-org cache, and fetched
    // only when both are missing.
    val channels = ticketDetailConfig.channelList
      ?: cacheManager.getCache(
        ticketDataSource.orgId,
        ZDCacheModule.CHANNEL.key
      ) as ZDChannelList?

    if (channels != null) {
      channelListLiveData.value = channels
    } else {
      loadChannels()
    }
  }

  /**
   * The spam request carries contactSpam, and handleExistingTickets is set to the same value, so
   * both flags are true or both are false.
   */
  fun markTicketAsSpam(isSpamThread: Boolean, isContactSpam: Boolean) {
    val requestData = HashMap<String, Any>()
    requestData["contactSpam"] = isContactSpam
    if (isContactSpam) {
      requestData["handleExistingTickets"] = true
    } else {
      requestData["handleExistingTickets"] = false
    }
    ZDTicketAPIHandler.markTicketAsSpam(object : ZDCallback<Void>() {
      override fun onFailure(request: Call<Void>?, exception: ZDBaseException) {
        // Any error code other than 500 shows the exception's details text. A 500 shows the
        // generic "something went wrong" string. The loading flag is cleared in both cases.
        if (exception.errorCode != 500) {
          errorMessageLiveData.value = (exception.details as String?)
        } else {
          messageResLiveData.value = StringResources.zd_something_went_wrong
        }
        loadingLiveData.value = false
      }

      override fun onSuccess(result: ZDResult<out Void>) {
        messageResLiveData.value = StringResources.zd_ticket_mark_spam
        loadTicket(true)
      }
    }, ticketDataSource.orgId, isSpamThread, arrayListOf(ticketDataSource.ticketId), requestData)
  }

  fun markTicketAsRead(ticketId: String) {
    ZDTicketAPIHandler.markTicketAsRead(MarkReadCallback(), ticketDataSource.orgId, ticketId)
  }

  // The read state needs no follow-up, so both results are ignored.
  class MarkReadCallback : ZDCallback<ZDMarkedAsRead>() {
    override fun onFailure(request: Call<ZDMarkedAsRead>?, exception: ZDBaseException) {
    }

    override fun onSuccess(result: ZDResult<out ZDMarkedAsRead>) {
    }
  }

  /**
   * Moves only this ticket to trash. On success a message is shown and the ticket is reloaded with
   * fetchOnly true.
   */
  fun moveTicketsToTrash() {
    ZDTicketAPIHandler.moveTicketsToTrash(object : ZDCallback<Void>() {
      override fun onFailure(request: Call<Void>?, exception: ZDBaseException) {
        if (exception.errorCode != 500) {
          errorMessageLiveData.value = (exception.details as String?)
        } else {
          messageResLiveData.value = StringResources.zd_something_went_wrong
        }
        loadingLiveData.value = false
      }

      override fun onSuccess(result: ZDResult<out Void>) {
        messageResLiveData.value = StringResources.zd_ticket_deleted
        loadTicket(true)
      }
    }, ticketDataSource.orgId, arrayListOf(ticketDataSource.ticketId))
  }

  /**
   * Builds the close-ticket sheet. Text is resolved through stringHelper each time a property is
   * read.
   */
  fun createCloseConfirmation(
    stringHelper: (Int) -> String,
    loader: () -> Unit,
    dismiss: () -> Unit
  ) = object : DeleteSheetListener {
    override val title: String
      get() = stringHelper(StringResources.zd_close_ticket_confirmation_info)

    override val cancelText: String
      get() = stringHelper(StringResources.zd_cancel)

    override val confirmText: String
      get() = stringHelper(StringResources.zd_close)

    override fun onCancel() {
      dismiss()
    }

    // Confirm shows the loader, starts the request and dismisses at once. The outcome arrives
    // later through messageResLiveData or errorMessageLiveData, which also end loading.
    override fun onConfirm() {
      loader()
      closeTickets()
      dismiss()
    }
  }

  fun createDeleteConfirmation(
    stringHelper: (Int) -> String,
    loader: () -> Unit,
    dismiss: () -> Unit
  ) = object : DeleteSheetListener {
    override val title: String
      get() = stringHelper(StringResources.zd_delete_confirmation_info)

    override val cancelText: String
      get() = stringHelper(StringResources.zd_cancel)

    override val confirmText: String
      get() = stringHelper(StringResources.zd_delete)

    override fun onCancel() {
      dismiss()
    }

    override fun onConfirm() {
      loader()
      moveTicketsToTrash()
      dismiss()
    }
  }

  fun createDiscardConfirmation(
    stringHelper: (Int) -> String,
    selectedConversation: () -> ZDConversation?,
    dismiss: () -> Unit
  ) = object : DeleteSheetListener {
    override val title: String
      get() = stringHelper(StringResources.zd_discard_thread_confirmation_info)

    override val cancelText: String
      get() = stringHelper(StringResources.zd_cancel)

    override val confirmText: String
      get() = stringHelper(StringResources.zd_discard)

    override fun onCancel() {
      dismiss()
    }

    override fun onConfirm() {
      // Expects the selected conversation to be a ZDThreadDetail that has an action with method
      // DELETE. The first such action is used to delete the draft.
      val conversation = selectedConversation() as ZDThreadDetail
      val action = conversation.actions.filter { it.method == "DELETE" }.first()
      deleteDraft(conversation, action)
      dismiss()
    }
  }

  fun createSpamConfirmation(
    stringHelper: (Int) -> String,
    loader: () -> Unit,
    dismiss: () -> Unit
  ) = object : SpamSheetListener {
    override val title: String
      get() = stringHelper(StringResources.zd_spam_confirmation_info)

    override val cancelText: String
      get() = stringHelper(StringResources.zd_cancel)

    override val confirmText: String
      get() = stringHelper(StringResources.zd_mark_spam)

    override fun onCancel() {
      dismiss()
    }

    // Always marks the ticket as a spam thread. The sheet's choice only decides contactSpam and,
    // through it, handleExistingTickets.
    override fun onConfirm(contactSpam: Boolean) {
      loader()
      markTicketAsSpam(true, contactSpam)
      dismiss()
    }
  }

  /**
   * The result goes out through draftResultLiveData. A failure carries the original conversation
   * with "failed". A success carries the returned thread, tagged as a thread, with the action's
   * method.
   */
  fun sendDraft(conversation: ZDConversation, action: ZDThreadAction) {
    ZDThreadAPIHandler.sendDraft(object : ZDCallback<ZDThreadDetail>() {
      override fun onFailure(request: Call<ZDThreadDetail>?, exception: ZDBaseException) {
        draftResultLiveData.value =
          ConversationAction(conversation, "failed")
        loadingLiveData.value = false
      }

      override fun onSuccess(result: ZDResult<out ZDThreadDetail>) {
        if (result.data != null) {
          result.data!!.type = "thread"
          draftResultLiveData.value =
            ConversationAction(result.data, action.method)
        }
      }
    }, ticketDataSource.orgId, action)
  }

  /**
   * Merges the ticket with the logo thread and copies both into ticketDataSource. It is separate
   * from combineTicketData, which handles the other latest thread.
   */
  fun combineTicketAndThread(): MutableLiveData<Boolean> {
    return mergeTicketAndThread(ticketDetailLiveData, latestThreadForLogo, ticketDataSource) { updatedTicket, updatedLatestThread ->
      ticketDataSource.ticketDetail = updatedTicket
      ticketDataSource.latestThreadForLogo = updatedLatestThread

    }
  }

  /**
   * Same pattern as moveTicketsToTrash: a single-ticket request, then a ticket-only reload on
   * success.
   */
  fun closeTickets() {
    ZDTicketAPIHandler.closeTickets(object : ZDCallback<Void>() {
      override fun onFailure(request: Call<Void>?, exception: ZDBaseException) {
        if (exception.errorCode != 500) {
          errorMessageLiveData.value = (exception.details as String?)
        } else {
          messageResLiveData.value = StringResources.zd_something_went_wrong
        }
        loadingLiveData.value = false
      }

      override fun onSuccess(result: ZDResult<out Void>) {
        messageResLiveData.value = StringResources.zd_ticket_closed
        loadTicket(true)
      }
    }, ticketDataSource.orgId, arrayListOf(ticketDataSource.ticketId))
  }

  /**
   * Unlike sendDraft, success reports the conversation that was passed in, since the call returns
   * no body.
   */
  fun deleteDraft(conversation: ZDConversation, action: ZDThreadAction) {
    ZDThreadAPIHandler.deleteDraft(object : ZDCallback<Void>() {
      override fun onFailure(request: Call<Void>?, exception: ZDBaseException) {
        draftResultLiveData.value =
          ConversationAction(conversation, "failed")
        loadingLiveData.value = false
      }

      override fun onSuccess(result: ZDResult<out Void>) {
        draftResultLiveData.value =
          ConversationAction(conversation, action.method)
      }
    }, ticketDataSource.orgId, action)
  }

  fun getLatestThreadLiveData(): MutableLiveData<ZDThreadDetail?> {
    return latestThread
  }

  fun getLatestThreadForLogoLiveData(): MutableLiveData<ZDThreadDetail?> {
    return latestThreadForLogo
  }

  /**
   * Recomputes the ticket abilities and the comment-editor abilities from whatever
   * ticketDataSource holds now. Missing profile, data sharing, user, ticket and layout are
   * replaced by empty defaults, so it can run before every load finishes. It should be called
   * again once they arrive.
   */
  fun updatePermissions() {
    ticketDataSource.ticketAbility =
      ZDPermissionUtility().getPermission(
        ticketDataSource.profilePermission ?: ZDProfile(),
        ticketDataSource.dataSharing ?: ZDDataSharing(),
        ticketDataSource.roles,
        ticketDataSource.currentUser ?: ZDAgentDetail(),
        ticketDataSource.ticketDetail ?: ZDTicketDetail(),
        ticketDataSource.myForm ?: ZDLayoutDetails(),
        ticketDataSource.assigneeDetail,
        ticketDetailConfig.teamDetail,
        ticketDataSource.departmentId,
      )
    commentEditorAbilities = ZDTicketCommentEditorPermissionUtility
      .getPermission(
        ticketDataSource.profilePermission ?: ZDProfile(),
        ticketDataSource.dataSharing ?: ZDDataSharing(),
        ticketDataSource.roles,
        ticketDataSource.currentUser ?: ZDAgentDetail(),
        ticketDataSource.ticketDetail ?: ZDTicketDetail(),
        ticketDataSource.departmentId,
        ticketDataSource.assigneeDetail,
        ticketDetailConfig.teamDetail,
      )
  }

  /**
   * A null departmentId is sent as an empty string. A success with no data still publishes an
   * empty ZDMailConfigurations, so mailConfigLiveData always gets a value.
   */
  fun loadMailConfig(departmentId: String?) {
    ZDMailConfigurationsAPIHandler.listDepartmentLevelMailConfiguration(
      object : ZDCallback<ZDMailConfigurations>() {
        override fun onFailure(
          request: Call<ZDMailConfigurations>?,
          exception: ZDBaseException
        ) {
          loadingLiveData.value = false
          // Only error code 403 continues into the thread load, with an empty configuration. Any
          // other failure stops the chain, so no latest thread is loaded.
          if (exception.errorCode == 403) {
            mailConfigLiveData.value = ZDMailConfigurations()
            loadPrivateThread()
          }
        }

        override fun onSuccess(result: ZDResult<out ZDMailConfigurations>) {
          if (result.data != null) {
            ticketDataSource.mailConfig = result.data
            mailConfigLiveData.value = result.data
          } else {
            mailConfigLiveData.value = ZDMailConfigurations()
          }
          // Runs after ticketDataSource.mailConfig is stored, because loadPrivateThread reads
          // privateThreadConfig from it.
          loadPrivateThread()
        }
      },
      ticketDataSource.orgId,
      departmentId ?: ""
    )
  }

  /**
   * Sends the given fields as the update. messageRes is the string resource shown on success,
   * after which the ticket is refreshed without the layout fan-out.
   */
  fun updateTicket(requestData: HashMap<String, Any>, messageRes: Int) {
    ZDTicketAPIHandler.updateTicket(object : ZDCallback<ZDTicketDetail>() {
      override fun onFailure(request: Call<ZDTicketDetail>?, exception: ZDBaseException) {
        if (exception.errorCode != 500) {
          errorMessageLiveData.value = (exception.details as String?)
        } else {
          messageResLiveData.value = StringResources.zd_something_went_wrong
        }
        loadingLiveData.value = false
      }

      override fun onSuccess(result: ZDResult<out ZDTicketDetail>) {
        if (result.data != null) {
          messageResLiveData.value = messageRes
          loadTicket(true)
        }
      }
    }, ticketDataSource.orgId, ticketDataSource.ticketId, requestData)
  }

  fun loadAssignee(agentId: String?) {
    // Unassigned tickets make no request and clear any previous assignee.
    if (agentId == null) {
      assigneeLiveData.value = null
      ticketDataSource.assigneeDetail = null
    } else {
      // A failed lookup only ends loading, so the previously published assignee stays as it was.
      ZDAgentAPIHandler.getAgent(object : ZDCallback<ZDAgentDetail>() {
        override fun onFailure(
          request: Call<ZDAgentDetail>?,
          exception: ZDBaseException
        ) {
          loadingLiveData.value = false
        }

        override fun onSuccess(result: ZDResult<out ZDAgentDetail>) {
          if (result.data != null) {
            assigneeLiveData.value = result.data
            ticketDataSource.assigneeDetail = result.data
          }
        }
      }, ticketDataSource.orgId, agentId, hashMapOf())
    }
  }
}
