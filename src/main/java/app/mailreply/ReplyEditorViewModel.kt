/*
 * Backs a ticket reply editor. It gathers channels, mail configuration, CC permission, the last
 * thread, the agent signature, the ticket, the happiness link, the profile, secondary contacts and
 * sender addresses, taking each from replyConfig or the cache when present and otherwise from the
 * desk provider API handlers, and publishes each through its own LiveData. setupReadiness combines
 * those sources, and its block writes the values back into replyConfig, where content and reply
 * building later read them. The same block then picks the channel, editor abilities, default from
 * address, recipients and attachments. Search text runs through a debounced subject that feeds the
 * agent and contact searches. createReply turns the editor state into a ReplyResult, and
 * saveAsDraft or sendReply send it to the matching draft, send or review call, whose outcome is
 * posted to replyResultLiveData.
 */
package app.mailreply

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cache.CacheManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zoho.desk.provider.ZDAgentAPIHandler
import com.zoho.desk.provider.ZDAgentSignaturesAPIHandler
import com.zoho.desk.provider.ZDChannelAPIHandler
import com.zoho.desk.provider.ZDCommunityAPIHandler
import com.zoho.desk.provider.ZDContactAPIHandler
import com.zoho.desk.provider.ZDFeaturePermissionAPIHandler
import com.zoho.desk.provider.ZDMailConfigurationsAPIHandler
import com.zoho.desk.provider.ZDMailReplyAddressAPIHandler
import com.zoho.desk.provider.ZDProfilesAPIHandler
import com.zoho.desk.provider.ZDSearchAPIHandler
import com.zoho.desk.provider.ZDThreadAPIHandler
import com.zoho.desk.provider.ZDTicketAPIHandler
import com.zoho.desk.provider.agents.ZDAgentDetail
import com.zoho.desk.provider.agents.ZDAgentList
import com.zoho.desk.provider.agentsignature.ZDAgentSignature
import com.zoho.desk.provider.attachments.ZDAttachment
import com.zoho.desk.provider.callbacks.ZDCallback
import com.zoho.desk.provider.callbacks.ZDResult
import com.zoho.desk.provider.channels.ZDChannel
import com.zoho.desk.provider.channels.ZDChannelList
import com.zoho.desk.provider.contacts.ZDContact
import com.zoho.desk.provider.contacts.ZDContactsList
import com.zoho.desk.provider.exceptions.ZDBaseException
import com.zoho.desk.provider.mail.ZDMailConfigurations
import com.zoho.desk.provider.mail.ZDMailReplyAddress
import com.zoho.desk.provider.mail.ZDMailReplyAddressList
import com.zoho.desk.provider.mail.ZDReplyHappiness
import com.zoho.desk.provider.profile.ZDProfile
import com.zoho.desk.provider.search.ZDSearchContactsList
import com.zoho.desk.provider.search.ZDSecondaryContactPermissionList
import com.zoho.desk.provider.threads.ZDThreadAction
import com.zoho.desk.provider.threads.ZDThreadDetail
import com.zoho.desk.provider.tickets.ZDTicketDetail
import com.zoho.desk.provider.utils.ZDAPIStatus
import com.zoho.desk.provider.utils.ZDReplyAction
import com.zoho.desk.provider.utils.ZDThreadVisibility
import com.zoho.desk.provider.utils.ZDTicketChannel
import com.zoho.desk.provider.utils.ZDTicketPermission
import com.zoho.desk.provider.utils.ZDTicketReplyEditorAbilities
import com.zoho.desk.provider.utils.ZDTicketReplyEditorPermissionUtil
import com.zoho.desk.replyeditor.ZDMailObj
import com.zoho.desk.replyeditor.ZDReplyConfig
import com.zoho.desk.replyeditor.ZDReplyMailAddressAddedBy
import com.zoho.desksdkui.ZDCacheModule
import app.ui.helpers.AppUtils
import app.ui.helpers.formatDate
import com.zoho.ask.zia.search.R
import app.ui.helpers.SearchResult
import app.richtext.editor.RichTextUtils
import util.isTrue
import util.onTrue
import util.orTrue
import util.selectIf
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import retrofit2.Call

/**
 * The constructor takes the ticket, department and optional thread being replied to, plus a
 * ZDReplyConfig that may already hold data loaded elsewhere. ticketId and threadId are vars
 * because setupReadiness can fill an empty ticketId from the loaded ticket detail.
 */
class ReplyEditorViewModel(private val orgId: String, private val departmentId: String, private var ticketId: String, currentAgentName: String, action: ZDReplyAction,
						   private var threadId: String?, config: ZDReplyConfig) : ViewModel() {

	private val agentName = currentAgentName
	private var replyAction = action
	private var replyConfig = config
	private var editorAbilities = ZDTicketReplyEditorAbilities()
	/**
	 * Starts as the email channel and is replaced in setupReadiness by the code of the edited
	 * draft, the last thread or the ticket, in that order of preference.
	 */
	private var channelCode: String = ZDTicketChannel.EMAIL.channel
	private val replyAddressesLiveData = MutableLiveData<ZDMailReplyAddressList>()
	private val channelListLiveData = MutableLiveData<ZDChannelList>()
	/**
	 * Both the agent search and the contact search post here, so one query can produce two results
	 * in a row. Each result is tagged with the query that produced it.
	 */
	private val searchResultsLiveData = MutableLiveData<SearchResult<ZDMailObj>>()
	private val threadDetailLiveData = MutableLiveData<ZDThreadDetail>()
	/**
	 * The status half of the pair lets observers tell a fetch in progress (RUNNING) from one that
	 * finished (SUCCESS or FAILED) or a value taken from replyConfig (NONE).
	 */
	private val agentSignatureLiveData = MutableLiveData<Pair<ZDAgentSignature?, ZDAPIStatus>>()
	private val happinessLiveData = MutableLiveData<Pair<ZDReplyHappiness?, ZDAPIStatus>>()
	private val ticketDetailLiveData = MutableLiveData<ZDTicketDetail>()
	private val profileLiveData = MutableLiveData<ZDProfile>()
	private val secondaryContactsLiveData = MutableLiveData<ArrayList<ZDContact>>()
	/**
	 * Receives raw search text from the UI through getQuerySubject. The init block debounces it
	 * before any request is made.
	 */
	private val querySubject: PublishSubject<String> = PublishSubject.create<String>()
	private var searchText = ""
	private var replyResultLiveData: MutableLiveData<ApiResult2> = MutableLiveData()
	private var mailConfigLiveData = MutableLiveData<ZDMailConfigurations>()
	private var ccPermissionLiveData = MutableLiveData<ZDSecondaryContactPermissionList>()
	/**
	 * Sent with the ticket detail request so that contacts, products and assignee come back
	 * inline.
	 */
	private val requestParams = HashMap<String, Any>().apply {
		put("include", "contacts,products,assignee")
	}
	/**
	 * Holds only active, verified sender addresses. selectedAddressIndex points into this list, so
	 * replacing the list without resetting the index can point it at a different address or past
	 * the end.
	 */
	private var replyAddresses = ArrayList<ZDMailReplyAddress>()
	private var toRecipients = ArrayList<ZDMailObj>()
	private var ccRecipients = ArrayList<ZDMailObj>()
	private var bccRecipients = ArrayList<ZDMailObj>()
	private var attachments = ArrayList<ZDAttachment>()
	private var isNewReply = true
	/**
	 * Editor content per channel code, filled lazily by getDefaultContentForChannel and exposed
	 * mutably through getContentHashMap. checkAutoPendingSend reads the entry for the current
	 * channel.
	 */
	private var contentByChannel = HashMap<String, String>()
	/**
	 * Baseline that checkAutoPendingSend compares the current channel's content against. It is set
	 * only through setOriginalContent.
	 */
	private var originalContent = ""
	private var originalAttachments = ArrayList<ZDAttachment>()
	private var currentChannel = ZDChannel()
	/**
	 * Index into replyAddresses of the chosen from address. It defaults to 0 and is adjusted by
	 * selectDefaultFromAddress and updateInitialFromAddressIndex.
	 */
	private var selectedAddressIndex = 0
	private var secondaryContacts = ArrayList<ZDMailObj>()
	private val disposables = CompositeDisposable()
	private val showErrorLiveData = MutableLiveData<Boolean>()
	private val isLightProfileLiveData = MutableLiveData<Boolean>()
	/**
	 * Set and read by the UI only; nothing in this class acts on it.
	 */
	private var isPendingSend = false
	/**
	 * Becomes true after any successful send, draft or review call that posts a thread. It stops
	 * checkAutoPendingSend from reporting unsaved changes afterwards.
	 */
	private var isThreadSent = false
	/**
	 * Comma-joined recipient ids captured at the end of populateRecipients, used as baselines for
	 * change detection.
	 */
	private var toAddressIds: String? = null
	private var ccAddressIds: String? = null
	private var bccAddressIds: String? = null
	private var isIntegration: Boolean = false
	/**
	 * Declared without an initializer and assigned in init. This works only because init assigns
	 * it before anything can read it.
	 */
	private var readinessLiveData: MutableLiveData<Boolean>
	private var currentReply: ReplyResult? = null
	private var sourceId: String? = null


	/**
	 * This init block comes after every property declaration, so all fields are initialized before
	 * loadData starts requests and posts values. Moving it above them would run loadData against
	 * uninitialized fields.
	 */
	init {
		// Waits for 500 ms of silence before acting, so each keystroke does not start a search. A
		// non-empty query starts both an agent search and a contact search; an empty one clears
		// results without any request. The subscription is kept in disposables and ended in
		// onCleared.
		querySubject.debounce(500, TimeUnit.MILLISECONDS).subscribe {
			if (it.isNotEmpty()) {
				fetchAgents(it, getDepartmentId())
				searchContacts(it)
			} else {
				searchResultsLiveData.postValue(SearchResult(it, arrayListOf()))
			}
		}.let { disposables.add(it) }

		// setupReadiness must be wired before loadData posts values, so the combined block sees
		// them.
		readinessLiveData = setupReadiness()
		loadData()
	}

	/**
	 * Combines the ten data sources (threadId is passed alongside them) and runs the block with
	 * their values. The block first copies every value into replyConfig, then derives the rest in
	 * order: the channel code, then the channel object, the integration flag and editor abilities,
	 * then the from address, then recipients, then attachments. selectDefaultFromAddress must run
	 * before populateRecipients because auto-CC and reply-all read selectedAddressIndex.
	 */
	private fun setupReadiness(): MutableLiveData<Boolean> {
		return combineReplyLiveData(channelListLiveData, mailConfigLiveData, ccPermissionLiveData, threadDetailLiveData, threadId, agentSignatureLiveData, ticketDetailLiveData, happinessLiveData, profileLiveData, secondaryContactsLiveData, replyAddressesLiveData) { channels, mailConfig, ccPermission, threadDetail, agentSignature, ticketDetail, happiness, profile, secondaryContacts, replyAddresses ->
			CacheManager.putCache(orgId, ZDCacheModule.CHANNEL.key, channels)
			replyConfig.lastThreadDetail = threadDetail
			replyConfig.channelList = channels
			replyConfig.mailConfig = mailConfig
			replyConfig.ccPermissionConfig = ccPermission
			replyConfig.agentSignature = agentSignature
			replyConfig.ticketDetail = ticketDetail
			happiness?.apply {
				// Prefixes the happiness link markup with an opening div before it is stored.
				// getHappinessRating and getInitialContent later insert this prefixed string into
				// the reply body.
				linkHolder = "<div> $linkHolder"
			}
			replyConfig.happinessContent = happiness
			replyConfig.profilePermission = profile
			replyConfig.secondaryContacts = secondaryContacts
			replyConfig.mailAddressList = replyAddresses
			// Converts the loaded secondary contacts into mail objects, which populateRecipients
			// may then add to CC. A null list becomes an empty list.
			setSecondaryContacts(contactsToMailObjs(secondaryContacts ?: arrayListOf()))
			// A reply can be opened with only a thread or config and no ticket id. The loaded
			// ticket detail then supplies the id that createReply and the request methods use.
			if (ticketId.isEmpty()) {
				ticketId = ticketDetail.id
			}
			val editThreadDetail = replyConfig.editThreadDetail
			// Chooses the channel code from the edited draft first, then the last thread, then the
			// ticket, and uses an empty string when the chosen value is null.
			setChannelCode(if (editThreadDetail != null) {
				ZDTicketChannel.values().firstOrNull { channel -> channel.channel == editThreadDetail.channel }?.channel ?: editThreadDetail.channel ?: ""
			} else if (threadDetail != null) {
				ZDTicketChannel.values().firstOrNull { channel -> channel.channel == threadDetail.channel }?.channel ?: threadDetail.channel ?: ""
			} else {
				ZDTicketChannel.values().firstOrNull { channel -> channel.channel == ticketDetail.channelCode }?.channel ?: ticketDetail.channelCode ?: ""
			})
			setChannel(getChannelData() ?: ZDChannel())
			// The integration flag is true only when the channel type, lowercased, equals
			// "integration". getDefaultContentForChannel then skips generating default content for
			// such channels.
			setIsIntegration(getChannel().type?.lowercase(AppUtils.getDefaultLocale()) == "integration")
			// Missing thread or mail configuration values are replaced with empty defaults so the
			// permission util always gets non-null inputs.
			setEditorAbilities(ZDTicketReplyEditorPermissionUtil.getPermission(getAction(), ticketDetail, threadDetail ?: ZDThreadDetail(), getChannel(), mailConfig ?: ZDMailConfigurations()))
			selectDefaultFromAddress(threadDetail)
			populateRecipients(threadDetail)
			loadAttachments()
		}
	}

	/**
	 * For each source, either reuses the value already in replyConfig (or the channel cache) by
	 * posting it, or starts the fetch that will post it. Mail configuration, secondary contacts
	 * and happiness depend on the ticket's department or contact ids. When the ticket detail is
	 * not yet known, they are skipped here and started from fetchTicketDetail's success instead.
	 */
	fun loadData() {
		val channelList = replyConfig.channelList ?: CacheManager.getCache(orgId, ZDCacheModule.CHANNEL.key) as ZDChannelList?
		if (channelList == null) {
			fetchChannels()
		} else {
			channelListLiveData.postValue(channelList)
		}
		if (replyConfig.agentSignature == null) {
			fetchMyInfo()
		} else {
			agentSignatureLiveData.postValue(replyConfig.agentSignature to ZDAPIStatus.NONE)
		}
		replyConfig.profilePermission?.let {
			isLightProfileLiveData.postValue(replyConfig.profilePermission?.type == "Light")
			profileLiveData.postValue(replyConfig.profilePermission)
		} ?: getMyProfileInfo()
		replyConfig.ticketDetail?.let {
			// Uses setValue instead of postValue, so loadData has to run on the main thread.
			ticketDetailLiveData.value = replyConfig.ticketDetail
		} ?: fetchTicketDetail()
		replyConfig.mailConfig?.let {
			mailConfigLiveData.postValue(replyConfig.mailConfig)
		} ?: replyConfig.ticketDetail?.let { fetchMailConfig(it.departmentId) }
		replyConfig.ccPermissionConfig?.let {
			ccPermissionLiveData.postValue(replyConfig.ccPermissionConfig)
		} ?: fetchCCPermissionConfig()
		replyConfig.secondaryContacts?.let {
			secondaryContactsLiveData.postValue(replyConfig.secondaryContacts)
		} ?: replyConfig.ticketDetail?.let { fetchSecondaryContacts(it.secondaryContacts) }
		replyConfig.happinessContent?.let {
			happinessLiveData.postValue(replyConfig.happinessContent to ZDAPIStatus.NONE)
		} ?: replyConfig.ticketDetail?.let { fetchReplyHappiness(it.departmentId) }
		// The thread is fetched only when no last thread is cached and threadId is non-null and
		// non-empty. Otherwise threadDetailLiveData receives nothing here.
		replyConfig.lastThreadDetail?.let { threadDetailLiveData.postValue(it) } ?: threadId?.takeIf { it.isNotEmpty() }?.let { fetchThreadDetail(it) }
		// Cached sender addresses are reused only when the list is non-empty; an empty cached list
		// is fetched again. An empty departmentId is replaced with "allDepartment" in both fetch
		// calls.
		replyConfig.mailAddressList?.let {
			if (it.data.isNotEmpty()) {
				// replyAddresses is filtered before the LiveData is posted, so the combined block
				// always sees the filtered list when it selects the from address.
				replyAddresses = ArrayList(it.data.filter { mailAddr -> mailAddr.isActive && mailAddr.isVerified })
				replyAddressesLiveData.postValue(it)
			} else {
				fetchReplyAddresses(orgId, departmentId.takeIf { it.isNotEmpty() } ?: "allDepartment")
			}
		} ?: run {
			fetchReplyAddresses(orgId, departmentId.takeIf { it.isNotEmpty() } ?: "allDepartment")
		}
	}

	/**
	 * On success, the list is posted only when data is non-null. On failure, null is posted and
	 * the shared error flag is raised if it is not already true.
	 */
	private fun fetchChannels() {
		ZDChannelAPIHandler.getChannels(object : ZDCallback<ZDChannelList>() {
			override fun onSuccess(result: ZDResult<out ZDChannelList>) {
				result.data?.let { channelListLiveData.postValue(it) }
			}

			override fun onFailure(call: Call<ZDChannelList>?, exception: ZDBaseException) {
				channelListLiveData.postValue(null)
				// showErrorLiveData is set only on the first failure, so one error display covers
				// any number of failed loads.
				if (!showErrorLiveData.value.isTrue) {
					showErrorLiveData.postValue(true)
				}
			}
		}, orgId)
	}

	/**
	 * Fetches the current agent only to learn its id, which is then used to load that agent's
	 * signature. A failure here raises the error flag and leaves agentSignatureLiveData without
	 * any value.
	 */
	private fun fetchMyInfo() {
		ZDAgentAPIHandler.getMyInfo(object : ZDCallback<ZDAgentDetail>() {
			override fun onSuccess(result: ZDResult<out ZDAgentDetail>) {
				result.data?.run {
					fetchAgentSignature(id)
				}
			}

			override fun onFailure(call: Call<ZDAgentDetail>?, exception: ZDBaseException) {
				if (!showErrorLiveData.value.isTrue) {
					showErrorLiveData.postValue(true)
				}
			}
		}, orgId, hashMapOf())
	}

	/**
	 * Posts RUNNING before the request so observers can show progress. A success with null data
	 * posts nothing, which leaves the status at RUNNING.
	 */
	fun fetchAgentSignature(agentId: String) {
		agentSignatureLiveData.postValue(Pair(null, ZDAPIStatus.RUNNING))
		ZDAgentSignaturesAPIHandler.getSignaturesOfAgent(object : ZDCallback<ZDAgentSignature>() {
			override fun onSuccess(result: ZDResult<out ZDAgentSignature>) {
				result.data?.run { agentSignatureLiveData.postValue(this to ZDAPIStatus.SUCCESS) }
			}

			override fun onFailure(call: Call<ZDAgentSignature>?, exception: ZDBaseException) {
				agentSignatureLiveData.postValue(Pair(null, ZDAPIStatus.FAILED))
			}
		}, orgId, agentId)
	}

	/**
	 * Posts the profile and a separate flag that is true only when the profile type equals
	 * "Light".
	 */
	private fun getMyProfileInfo() {
		ZDProfilesAPIHandler.getMyProfileDetail(object : ZDCallback<ZDProfile>() {
			override fun onSuccess(result: ZDResult<out ZDProfile>) {
				result.data?.run {
					profileLiveData.postValue(this)
					isLightProfileLiveData.postValue(this.type == "Light")
				}
			}

			override fun onFailure(call: Call<ZDProfile>?, exception: ZDBaseException) {
				if (!showErrorLiveData.value.isTrue) {
					showErrorLiveData.postValue(true)
				}
			}
		}, orgId)
	}

	/**
	 * The ticket arrives as raw JSON and is mapped to ZDTicketDetail with Gson. On success, it
	 * also starts the fetches that need the ticket's department or secondary contact ids, but only
	 * for values replyConfig does not already hold. On failure, null is posted and the error flag
	 * is raised.
	 */
	private fun fetchTicketDetail() {
		ZDTicketAPIHandler.getTicketDetail(object : ZDCallback<JsonObject>() {
			override fun onSuccess(result: ZDResult<out JsonObject>) {
				result.data?.run {
					val fetchedTicketDetail = Gson().fromJson(this, ZDTicketDetail::class.java)
					ticketDetailLiveData.postValue(fetchedTicketDetail)
					if (replyConfig.secondaryContacts == null) {
						fetchSecondaryContacts(fetchedTicketDetail.secondaryContacts)
					}
					if (replyConfig.mailConfig == null) {
						fetchMailConfig(fetchedTicketDetail.departmentId)
					}
					if (replyConfig.happinessContent == null) {
						fetchReplyHappiness(fetchedTicketDetail.departmentId)
					}
				}
			}

			override fun onFailure(call: Call<JsonObject>?, exception: ZDBaseException) {
				ticketDetailLiveData.postValue(null)
				if (!showErrorLiveData.value.isTrue) {
					showErrorLiveData.postValue(true)
				}
			}
		}, orgId, ticketId, requestParams)
	}

	/**
	 * Loads the department's mail configuration, whose autoCCToMailbox and privateThreadConfig
	 * flags drive recipient population, primary contact locking and CC permission checks.
	 */
	private fun fetchMailConfig(departmentId: String) {
		ZDMailConfigurationsAPIHandler.listDepartmentLevelMailConfiguration(object : ZDCallback<ZDMailConfigurations>() {
			override fun onSuccess(result: ZDResult<out ZDMailConfigurations>) {
				result.data?.let { mailConfigLiveData.postValue(it) }
			}

			override fun onFailure(call: Call<ZDMailConfigurations>?, exception: ZDBaseException) {
				mailConfigLiveData.postValue(null)
				if (!showErrorLiveData.value.isTrue) {
					showErrorLiveData.postValue(true)
				}
			}
		}, orgId, departmentId)
	}

	/**
	 * Same RUNNING / SUCCESS / FAILED pattern as the signature fetch. Unlike most loads, a failure
	 * here does not raise the shared error flag.
	 */
	private fun fetchReplyHappiness(departmentId: String) {
		happinessLiveData.postValue(Pair(null, ZDAPIStatus.RUNNING))
		ZDMailReplyAddressAPIHandler.getReplyHappiness(object : ZDCallback<ZDReplyHappiness>() {
			override fun onSuccess(result: ZDResult<out ZDReplyHappiness>) {
				result.data?.run { happinessLiveData.postValue(Pair(this, ZDAPIStatus.SUCCESS)) }
			}

			override fun onFailure(call: Call<ZDReplyHappiness>?, exception: ZDBaseException) {
				happinessLiveData.postValue(Pair(null, ZDAPIStatus.FAILED))
			}
		}, orgId, departmentId)
	}

	/**
	 * Asks only for the "IsEnabled" secondary contacts permission. getShowCCField reads the first
	 * entry of the result.
	 */
	private fun fetchCCPermissionConfig() {
		ZDFeaturePermissionAPIHandler.secondaryContactsPermission(object : ZDCallback<ZDSecondaryContactPermissionList>() {
			override fun onSuccess(result: ZDResult<out ZDSecondaryContactPermissionList>) {
				result.data?.let { ccPermissionLiveData.postValue(it) }
			}

			override fun onFailure(call: Call<ZDSecondaryContactPermissionList>?, exception: ZDBaseException) {
				ccPermissionLiveData.postValue(null)
				if (!showErrorLiveData.value.isTrue) {
					showErrorLiveData.postValue(true)
				}
			}
		}, orgId, hashMapOf<String, Any>("permission" to "IsEnabled"))
	}

	/**
	 * Contacts are fetched only for a reply-all with at least one id, and only while no secondary
	 * contacts are set yet. In every other case, and on failure, an empty list is posted so
	 * observers still receive a value. For example, a plain TICKET_REPLY with two ids posts an
	 * empty list without any request.
	 */
	private fun fetchSecondaryContacts(ids: ArrayList<String>) {
		if (ids.isNotEmpty() && replyAction == ZDReplyAction.TICKET_REPLY_ALL && secondaryContacts.isEmpty()) {
			ZDContactAPIHandler.listContactsByIds(object : ZDCallback<ZDContactsList>() {
				override fun onSuccess(result: ZDResult<out ZDContactsList>) {
					result.data?.let { secondaryContactsLiveData.postValue(it.data) }
				}

				override fun onFailure(call: Call<ZDContactsList>?, exception: ZDBaseException) {
					secondaryContactsLiveData.postValue(arrayListOf())
				}
			}, orgId, ids, hashMapOf())
			return
		}
		secondaryContactsLiveData.postValue(arrayListOf())
	}

	/**
	 * With no thread, the first address is used. When editing a draft, the address whose id equals
	 * the draft's from field is chosen. Otherwise the last thread's from header is parsed and the
	 * first sender address matching any parsed mail id is chosen. When nothing matches, the
	 * current index stays as it is.
	 */
	private fun selectDefaultFromAddress(threadDetail: ZDThreadDetail?) {
		if (threadDetail == null) {
			selectedAddressIndex = 0
			return
		}
		val editThreadDetail = replyConfig.editThreadDetail
		if (editThreadDetail != null) {
			val fromAddrIndex = replyAddresses.indexOfFirst { it.id == editThreadDetail.from }
			(fromAddrIndex >= 0).onTrue {
				selectedAddressIndex = fromAddrIndex
			}
			return
		}
		val addresses = replyAddresses
		val fromEmailAddr = parseMailObjects(replyConfig.lastThreadDetail?.from ?: "")
		fromEmailAddr.isNotEmpty().onTrue {
			val fromAddrIndex = addresses.indexOfFirst { addr -> fromEmailAddr.any { it.mailId == addr.address } }
			if (fromAddrIndex >= 0) {
				selectedAddressIndex = fromAddrIndex
			}
		}
	}

	/**
	 * Keeps only active, verified addresses. When the department query returns no data, the
	 * request is repeated once for "allDepartment". The retry cannot loop because it runs only
	 * when departmentId is not already "allDepartment".
	 */
	private fun fetchReplyAddresses(organizationId: String, departmentId: String) {
		val filter = hashMapOf<String, Any>().apply { put("departmentId", departmentId) }
		ZDMailReplyAddressAPIHandler.listAllReplyAddresses(object : ZDCallback<ZDMailReplyAddressList>() {
			override fun onSuccess(result: ZDResult<out ZDMailReplyAddressList>) {
				result.data?.run {
					// setReplyAddresses runs before the post, so the filtered list is in place
					// when the combined block selects the from address.
					setReplyAddresses(ArrayList(data.filter { it.isActive && it.isVerified }))
					replyAddressesLiveData.postValue(this)
				} ?: kotlin.run {
					if (departmentId != "allDepartment") {
						this@ReplyEditorViewModel.fetchReplyAddresses(organizationId, "allDepartment")
					}
				}
			}

			override fun onFailure(call: Call<ZDMailReplyAddressList>?, exception: ZDBaseException) {
				replyAddressesLiveData.postValue(null)
				if (!showErrorLiveData.value.isTrue) {
					showErrorLiveData.postValue(true)
				}
			}
		}, organizationId, filter)
	}

	/**
	 * Fills the To, CC and BCC lists by mode. An edited draft restores its own recipients. With no
	 * thread and a non-forward action, the ticket's email goes to To and, when CC is allowed, the
	 * secondary contacts go to CC. For an edit-draft of a thread, all three boxes are copied. For
	 * reply-all or forum, and for reply, the direction of the last thread decides the addresses.
	 * At the end, the id baselines are captured for change detection.
	 */
	private fun populateRecipients(threadDetail: ZDThreadDetail?) {
		val editThreadDetail = replyConfig.editThreadDetail
		if (editThreadDetail == null) {
			(replyConfig.editThreadDetail == null && getAutoCCToMailbox() && replyAction != ZDReplyAction.TICKET_FORWARD && replyAction != ZDReplyAction.EDIT_DRAFT).onTrue {
				autoPopulateCCRecipients()
			}
		}
		if (editThreadDetail != null) {
			// Each list's shouldAddMailObj decides whether a parsed address is appended. filterTo
			// adds to the existing list, so anything added earlier, such as the auto-CC address,
			// is kept.
			getSenderEmailAddresses(editThreadDetail, "to").filterTo(toRecipients) { toRecipients.shouldAddMailObj(it) }
			getSenderEmailAddresses(editThreadDetail, "cc").filterTo(ccRecipients) { ccRecipients.shouldAddMailObj(it) }
			getSenderEmailAddresses(editThreadDetail, "bcc").filterTo(bccRecipients) { bccRecipients.shouldAddMailObj(it) }
		} else if (threadDetail == null) {
			if (replyAction != ZDReplyAction.TICKET_FORWARD) {
				// The ticket's own email is preferred over the contact's email. When both are
				// null, nothing is parsed.
				parseMailObjects(replyConfig.ticketDetail?.email ?: replyConfig.ticketDetail?.contact?.email
				?: "").filterTo(toRecipients) { toRecipients.shouldAddMailObj(it) }
				if (getShowCCField()) {
					secondaryContacts.filterTo(ccRecipients) { ccRecipients.shouldAddMailObj(it) }
				}
			}
		} else if (replyAction == ZDReplyAction.EDIT_DRAFT) {
			getSenderEmailAddresses(threadDetail, "to").filterTo(toRecipients) { toRecipients.shouldAddMailObj(it) }
			getSenderEmailAddresses(threadDetail, "cc").filterTo(ccRecipients) { ccRecipients.shouldAddMailObj(it) }
			getSenderEmailAddresses(threadDetail, "bcc").filterTo(bccRecipients) { bccRecipients.shouldAddMailObj(it) }
		} else if (replyAction == ZDReplyAction.TICKET_REPLY_ALL || channelCode == ZDTicketChannel.FORUM.channel) {
			// The direction is read from replyConfig.lastThreadDetail while the addresses come
			// from threadDetail. In setupReadiness both refer to the same thread, because
			// lastThreadDetail is assigned from it first.
			replyConfig.lastThreadDetail?.direction?.let { direction ->
				if (direction == "in") {
					// For an incoming mail in reply-all, To becomes the sender (Reply-To when
					// present, otherwise From). CC becomes the previous To minus the selected from
					// address, plus the previous CC. Example: from c@x, to support@a and o@b, cc
					// d@e, with support@a selected, gives To c@x and CC o@b and d@e.
					val selectedAddr = replyAddresses.getOrNull(selectedAddressIndex)
					val ccFilterArray = arrayListOf<ZDMailObj>().apply {
						// previous recipients, except the selected from address
						selectedAddr?.run { addAll(removeSenderAddressFromCC(parseMailObjects(threadDetail.to ?: ""), address)) }
						addAll(getSenderEmailAddresses(threadDetail, "cc"))
					}
					// When replyTo is null or empty, the From header is used, which itself falls
					// back to the author's email when it is blank.
					getSenderEmailAddresses(threadDetail, if (threadDetail.replyTo.isNullOrEmpty()) "from" else "replyTo").filterTo(toRecipients) { toRecipients.shouldAddMailObj(it) }
					ccFilterArray.filterTo(ccRecipients) { ccRecipients.shouldAddMailObj(it) }
					// Reselects the from address when one of the new To addresses is also a sender
					// address. By this point auto-CC has already used the index chosen earlier by
					// selectDefaultFromAddress.
					updateInitialFromAddressIndex()
				} else if (direction == "out") {
					getSenderEmailAddresses(threadDetail, "to").filterTo(toRecipients) { toRecipients.shouldAddMailObj(it) }
					getSenderEmailAddresses(threadDetail, "cc").filterTo(ccRecipients) { ccRecipients.shouldAddMailObj(it) }
				}
				// Secondary contacts join CC only when the CC field is allowed and To is
				// non-empty, and only when private threads are disabled or this thread is public.
				if ((!getPrivateThreadConfig() || threadDetail.threadVisibility == ZDThreadVisibility.PUBLIC.value) && getShowCCField() && toRecipients.isNotEmpty()) {
					secondaryContacts.filterTo(ccRecipients) { ccRecipients.shouldAddMailObj(it) }
				}
			}
		} else if (replyAction == ZDReplyAction.TICKET_REPLY) {
			replyConfig.lastThreadDetail?.direction?.let { direction ->
				if (direction == "in") {
					getSenderEmailAddresses(threadDetail, if (threadDetail.replyTo.isNullOrEmpty()) "from" else "replyTo").filterTo(toRecipients) { toRecipients.shouldAddMailObj(it) }
					updateInitialFromAddressIndex()
				} else if (direction == "out") {
					getSenderEmailAddresses(threadDetail, "to").filterTo(toRecipients) { toRecipients.shouldAddMailObj(it) }
				}
			}
		}
		// Joins the recipient ids with commas and no spaces. Example: ids a@x and b@y print as
		// "[a@x, b@y]", lose the brackets, then lose the spaces to give "a@x,b@y". An empty list
		// gives "".
		toAddressIds = toRecipients.map { it.mailId }.toString().trim('[', ']').replace(" ", "")
		ccAddressIds = ccRecipients.map { it.mailId }.toString().trim('[', ']').replace(" ", "")
		bccAddressIds = bccRecipients.map { it.mailId }.toString().trim('[', ']').replace(" ", "")
	}

	private fun updateInitialFromAddressIndex() {
		// no match (-1) leaves the from address as selected, as FindReplyIndexAction does
		replyAddresses.indexOfFirst { addr -> toRecipients.any { it.mailId == addr.address } }.takeIf { it >= 0 }?.let { selectedAddressIndex = it }
	}

	/**
	 * Parses the selected sender address into mail objects, marks each as added by FROM, and
	 * appends it to CC when shouldAddMailObj allows. It does nothing when the index is out of
	 * range.
	 */
	private fun autoPopulateCCRecipients() {
		replyAddresses.getOrNull(selectedAddressIndex)?.address?.let { address ->
			for (mailObj in parseMailObjects(address)) {
				mailObj.addedBy = ZDReplyMailAddressAddedBy.FROM
				if (ccRecipients.shouldAddMailObj(mailObj)) {
					ccRecipients.add(mailObj)
				}
			}
		}
	}

	/**
	 * On success, the thread is posted and also stored as lastThreadDetail. Null data posts null.
	 */
	private fun fetchThreadDetail(threadId: String) {
		ZDThreadAPIHandler.getThread(object : ZDCallback<ZDThreadDetail>() {
			override fun onSuccess(result: ZDResult<out ZDThreadDetail>) {
				result.data?.run {
					threadDetailLiveData.postValue(this)
					replyConfig.lastThreadDetail = this
				} ?: kotlin.run {
					threadDetailLiveData.postValue(null)
				}
			}

			override fun onFailure(call: Call<ZDThreadDetail>?, exception: ZDBaseException) {
				threadDetailLiveData.postValue(null)
				if (!showErrorLiveData.value.isTrue) {
					showErrorLiveData.postValue(true)
				}
			}
		}, orgId, ticketId, threadId, hashMapOf<String, Any>("featureFlags" to "internalInlineImageUrl"))
	}

	/**
	 * Forwards and draft edits carry over the last thread's attachments when there is no edited
	 * draft. Otherwise, and for every other action, only the edited draft's attachments are used,
	 * or an empty list. Both fields receive the same list object, so only a replacement through
	 * updateAttachmentList or an unequal list makes checkAutoPendingSend see an attachment change.
	 */
	private fun loadAttachments() {
		val editThreadDetail = replyConfig.editThreadDetail
		val lastThreadDetail = replyConfig.lastThreadDetail
		val attachmentListFromLastEmailReply = if (getAction() == ZDReplyAction.EDIT_DRAFT || getAction() == ZDReplyAction.TICKET_FORWARD ) {
			if (lastThreadDetail != null && editThreadDetail == null) {
				lastThreadDetail.attachmentList
			} else {
				editThreadDetail?.attachmentList ?: arrayListOf()
			}
		} else {
			editThreadDetail?.attachmentList ?: arrayListOf()
		}
		attachments = attachmentListFromLastEmailReply
		originalAttachments = attachmentListFromLastEmailReply
	}

	/**
	 * Searches contacts across all fields with the query. A null result posts an empty list for
	 * the query. A failure posts nothing, so the agent search result is what remains for that
	 * query.
	 */
	private fun searchContacts(query: String) {
		val searchFilter = hashMapOf<String, Any>().apply { put("_all", query) }
		ZDSearchAPIHandler.searchContacts(object : ZDCallback<ZDSearchContactsList>() {
			override fun onSuccess(result: ZDResult<out ZDSearchContactsList>) {
				result.data?.run { searchResultsLiveData.postValue(SearchResult(query, data.contactDetailsToMailObjs())) } ?: kotlin.run { searchResultsLiveData.postValue(SearchResult(query, arrayListOf())) }
			}

			override fun onFailure(call: Call<ZDSearchContactsList>?, exception: ZDBaseException) {
				// do nothing
			}
		}, orgId, searchFilter)
	}

	/**
	 * The query is wrapped in wildcards, for example "ann" becomes "*ann*", and results are
	 * limited to active, confirmed agents of the given department. A failure posts an empty result
	 * for the query.
	 */
	private fun fetchAgents(query: String, departmentId: String) {
		ZDAgentAPIHandler.listAllAgents(object : ZDCallback<ZDAgentList>() {
			override fun onSuccess(result: ZDResult<out ZDAgentList>) {
				result.data?.run { searchResultsLiveData.postValue(SearchResult(query, data.agentsToMailObjs())) } ?: kotlin.run { searchResultsLiveData.postValue(SearchResult(query, arrayListOf())) }
			}

			override fun onFailure(call: Call<ZDAgentList>?, exception: ZDBaseException) {
				searchResultsLiveData.postValue(SearchResult(query, arrayListOf()))
			}
		}, orgId, hashMapOf<String, Any>().apply {
			put("searchStr", "*$query*")
			put("status", "ACTIVE"); put("isConfirmed", true)
			put("departmentId", departmentId)
		})
	}

	/**
	 * Builds one mail object per contact, tagged DEFAULT, with the contact id kept for
	 * updateSecondaryContacts. The name is the first and last name joined by a space and trimmed.
	 * For example, first "Ann" and last "Lee" give "Ann Lee", while a null first name with last
	 * "Lee" gives "Lee".
	 */
	private fun contactsToMailObjs(contactList: ArrayList<ZDContact>): ArrayList<ZDMailObj> {
		return contactList.map {
			val contactInfo = ZDMailObj().apply {
				mailId = it.email
				this.addedBy = ZDReplyMailAddressAddedBy.DEFAULT
				name = (it.firstName ?: "").plus(" ").plus(it.lastName).trim()
				photoUrl = it.photoURL
				id = it.id
			}
			contactInfo
		}.let { ArrayList(it) }
	}

	/**
	 * Parses one header of a thread into mail objects. A null or empty header gives an empty list,
	 * except "from", which falls back to the author's email. An unknown box name gives an empty
	 * list.
	 */
	private fun getSenderEmailAddresses(threadData: ZDThreadDetail, currentBox: String): ArrayList<ZDMailObj> {
		return when (currentBox) {
			"cc" -> threadData.cc?.takeIf { it.isNotEmpty() }?.let { parseMailObjects(it) } ?: arrayListOf()
			"to" -> threadData.to?.takeIf { it.isNotEmpty() }?.let { parseMailObjects(it) } ?: arrayListOf()
			"bcc" -> threadData.bcc?.takeIf { it.isNotEmpty() }?.let { parseMailObjects(it) } ?: arrayListOf()
			"from" -> parseMailObjects(threadData.from?.takeIf { it.isNotEmpty() } ?: threadData.author?.email ?: "")
			"replyTo" -> threadData.replyTo?.takeIf { it.isNotEmpty() }?.let { parseMailObjects(it) } ?: arrayListOf()
			else -> arrayListOf()
		}
	}

	/**
	 * Removes entries whose mail id equals the sender address. A null sender address removes
	 * nothing, unless an entry's mail id is itself null.
	 */
	private fun removeSenderAddressFromCC(ccRecipient: ArrayList<ZDMailObj>, senderAddress: String?): ArrayList<ZDMailObj> {
		return ccRecipient.filterNot { it.mailId == senderAddress }.let { ArrayList(it) }
	}

	/**
	 * Returns true when the secondary contact list is empty, or when none of its mail ids appears
	 * in To, CC or BCC. One secondary contact already in any list makes it false.
	 */
	fun getIsSecondaryContact(toList: ArrayList<ZDMailObj>, ccList: ArrayList<ZDMailObj>, bccList: ArrayList<ZDMailObj>, secondaryContact: ArrayList<ZDMailObj>): Boolean {
		return if (secondaryContact.isNotEmpty()) {
			secondaryContact.all { secondaryContactObj ->
				toList.none { toObj -> toObj.mailId == secondaryContactObj.mailId } && ccList.none { ccObj -> ccObj.mailId == secondaryContactObj.mailId } && bccList.none { bccObj -> bccObj.mailId == secondaryContactObj.mailId }
			}
		} else {
			true
		}
	}

	/**
	 * True only when the mail id appears in none of the three lists.
	 */
	fun isNotInRecipients(toList: ArrayList<ZDMailObj>, ccList: ArrayList<ZDMailObj>, bccList: ArrayList<ZDMailObj>, mailId: String): Boolean {
		return toList.none { it.mailId == mailId } && ccList.none { it.mailId == mailId } && bccList.none { it.mailId == mailId }
	}

	/**
	 * Locks the primary contact only when the mail object is the ticket contact's email, the
	 * action is not a forward, private threads are enabled, and the forum topic counts as deleted
	 * through orTrue.
	 */
	fun isPrimaryContactLocked(mailObj: ZDMailObj): Boolean {
		if (getContactEmail() == mailObj.mailId && replyAction != ZDReplyAction.TICKET_FORWARD && getPrivateThreadConfig()) {
			if (replyConfig.ticketDetail?.channelRelatedInfo?.isTopicDeleted.orTrue()) {
				return true
			}
		}
		return false
	}

	/**
	 * CC is allowed only when the loaded permission's first entry lists this department and its
	 * value is true. It is false until the permission has loaded.
	 */
	fun getShowCCField(): Boolean {
		ccPermissionLiveData.value?.let {
			return it.permissions[0].departmentIds.contains(departmentId) && it.permissions[0].value
		}
		return false
	}

	/**
	 * Reads the flag from the mail configuration LiveData, so it is false until that configuration
	 * has loaded.
	 */
	fun getAutoCCToMailbox(): Boolean {
		mailConfigLiveData.value?.autoCCToMailbox?.run {
			return this
		}
		return false
	}

	private fun getPrivateThreadConfig(): Boolean {
		mailConfigLiveData.value?.privateThreadConfig?.run {
			return this
		}
		return false
	}

	/**
	 * Without a profile, or without an "edit" entry under "tickets", editing is assumed allowed.
	 */
	fun hasTicketEditPermission(): Boolean {
		val profile = profileLiveData.value ?: return true
		val ticketPermissions = profile.permissions["tickets"] as HashMap<String, Any>?
		return (ticketPermissions?.get("edit") ?: true) as Boolean
	}

	/**
	 * Converts the profile's "tickets" permission map into ZDTicketPermission by serializing it to
	 * JSON and reading it back with Gson. A null profile or one without a "tickets" entry yields a
	 * default permission.
	 */
	fun getTicketPermission(profilePermission: ZDProfile?): ZDTicketPermission {
		var permission = ZDTicketPermission()
		if (profilePermission == null) {
			return permission
		}
		for (entry in profilePermission.permissions.entries) {
			if (entry.key != "tickets") {
				continue
			}
			val gson = Gson()
			permission = gson.fromJson(gson.toJson(entry.value), ZDTicketPermission::class.java)
			break
		}
		return permission
	}

	fun getAction() = replyAction

	fun setAction(action: ZDReplyAction) {
		replyAction = action
	}

	fun getChannelCode() = channelCode

	fun setChannelCode(code: String) {
		channelCode = code
	}

	fun getChannel() = currentChannel

	fun getEditorAbilities() = editorAbilities

	fun setEditorAbilities(abilities: ZDTicketReplyEditorAbilities) {
		editorAbilities = abilities
	}

	/**
	 * Looks the code up in replyConfig.channelList. It returns null before the channel list has
	 * been stored there by the combined block.
	 */
	private fun getChannelData(): ZDChannel? {
		return replyConfig.channelList?.data?.firstOrNull { it.code == channelCode }
	}

	/**
	 * Switching channel recomputes the channel object and editor abilities. Empty thread, ticket
	 * and configuration defaults stand in when those have not loaded yet.
	 */
	fun updateChannelCode(channelCode: String) {
		this.channelCode = channelCode
		currentChannel = getChannelData() ?: ZDChannel()
		val lastThreadDetail = replyConfig.lastThreadDetail ?: ZDThreadDetail()
		val ticketDetail = replyConfig.ticketDetail ?: ZDTicketDetail()
		editorAbilities = ZDTicketReplyEditorPermissionUtil.getPermission(replyAction, ticketDetail, lastThreadDetail, currentChannel,
			replyConfig.mailConfig ?: ZDMailConfigurations())
	}

	// true when nothing has been sent yet and the editor differs from its loaded state
	fun checkAutoPendingSend(): Boolean {
		// Builds the same comma-joined form as populateRecipients, so the strings compare directly
		// with the captured baselines.
		val currentToRecipientIds = toRecipients.map { it.mailId }.toString().trim('[', ']').replace(" ", "")
		val currentCCRecipientIds = ccRecipients.map { it.mailId }.toString().trim('[', ']').replace(" ", "")
		val currentBCCRecipientIds = bccRecipients.map { it.mailId }.toString().trim('[', ']').replace(" ", "")
		// A channel with no stored content counts as an empty string.
		val currentEditorContent = contentByChannel[channelCode] ?: ""
		val criteriaList = listOf(
			{ currentEditorContent != originalContent },
			{ currentToRecipientIds != toAddressIds },
			{ currentCCRecipientIds != ccAddressIds },
			{ currentBCCRecipientIds != bccAddressIds },
			{ attachments != originalAttachments },
		)
		// The checks are lambdas, so any stops at the first one that reports a difference.
		return !isThreadSent && criteriaList.any { it() }
	}

	fun getToRecipients() = toRecipients

	fun getCCRecipients() = ccRecipients

	fun getBCCRecipients() = bccRecipients

	fun getDepartmentId() = departmentId

	fun getErrorLiveData(): MutableLiveData<Boolean> {
		return showErrorLiveData
	}

	/**
	 * Returns the live list itself, so the caller sees later replacements only by calling again.
	 */
	fun getSenderAddresses(): ArrayList<ZDMailReplyAddress> {
		return replyAddresses
	}

	private fun getContactEmail(): String {
		return replyConfig.ticketDetail?.contact?.email ?: ""
	}

	/**
	 * A draft edit keeps the content as it is, and a post reply drops the previous thread
	 * entirely. Other actions quote the previous thread in a blockquote with the current time and
	 * the escaped sender, but only when the topic counts as deleted and a last thread exists.
	 * Otherwise the content is returned unchanged.
	 */
	private fun getThreadContent(threadContent: String): String {
		var editedContent = threadContent
		if (replyAction != ZDReplyAction.EDIT_DRAFT) {
			if (replyAction == ZDReplyAction.POST_REPLY) {
				editedContent = ""
			} else if (replyConfig.ticketDetail?.channelRelatedInfo?.isTopicDeleted.orTrue() && replyConfig.lastThreadDetail != null) { // quote the previous thread unless the forum topic is still live
				editedContent = "<blockquote style=\"border-left: 1px dotted rgb(229, 229, 229); margin-left: 5px; padding-left: 5px;\"><div style=\"font-size:13px;font-family:Arial, Helvetica, Verdana, sans-serif;\"><div>---- On&nbsp;" + formatCurrentTime() + "" + RichTextUtils.escapeHtml(replyConfig.lastThreadDetail?.from ?: "") + "" + threadContent + "</blockquote>"
			}
		}
		return editedContent
	}

	/**
	 * A forum post reply whose topic counts as deleted goes out as email. For other actions, an
	 * enabled address bar also means email. Everything else keeps the current channel code.
	 */
	private fun getReplyChannel(): String {
		if (replyAction == ZDReplyAction.POST_REPLY) {
			val isTopicDeleted = replyConfig.ticketDetail?.channelRelatedInfo?.isTopicDeleted.orTrue()
			if (channelCode == ZDTicketChannel.FORUM.channel && isTopicDeleted) {
				return ZDTicketChannel.EMAIL.channel
			}
		} else if (editorAbilities.enableAddressBar) {
			return ZDTicketChannel.EMAIL.channel
		}
		return channelCode
	}

	/**
	 * Chooses between the happiness link holder (or an empty string when none) and an empty
	 * string, depending on the topic's deleted flag through orTrue.
	 */
	private fun getHappinessRating(): String {
		val isTopicDeleted = replyConfig.ticketDetail?.channelRelatedInfo?.isTopicDeleted
		return isTopicDeleted.orTrue().selectIf({ replyConfig.happinessContent?.linkHolder ?: "" }, { "" })
	}

	/**
	 * Builds the forwarded-message header only for a thread with a non-null from. The From line
	 * prefers the author's email over the from header. To and CC lines appear only when non-empty,
	 * and every inserted value is HTML-escaped. Labels come from the passed getString, so the text
	 * follows the caller's resources.
	 */
	private fun getForwardContent(thread: ZDThreadDetail?, getString: (Int) -> String): String {
		val forwardedThread = if (thread?.from != null) thread else null
		return forwardedThread?.let {
			val fromAddress = it.author?.email?.takeIf { email -> email.isNotEmpty() } ?: it.from ?: ""
			val createdTime = it.createdTime.formatDate("")
			val subject = replyConfig.ticketDetail?.subject ?: ""
			val forwardedMessage = R.string.zd_forwarded_message
			val builder = StringBuilder()
				.append("<div style=\"font-size: 13.0px;font-family: Arial, Helvetica, Verdana, sans-serif;\">")
				.append("<div>============ ")
				.append(getString(forwardedMessage))
				.append(" ============<br></div>").append("<div>")
				.append(getString(R.string.zd_from)).append(": ").append(RichTextUtils.escapeHtml(fromAddress))
				.append("<br></div>")
			val to = it.to?.takeIf { to -> to.isNotEmpty() }
			builder.append(to?.let { to -> "<div>" + getString(R.string.zd_to) + ": " + RichTextUtils.escapeHtml(to) + "<br></div>" } ?: "")
			val cc = it.cc?.takeIf { cc -> cc.isNotEmpty() }
			builder.append(cc?.let { cc -> "<div>" + getString(R.string.zd_cc) + ": " + RichTextUtils.escapeHtml(cc) + "<br></div>" } ?: "")
				.append("<div>")
				.append(getString(R.string.zd_date)).append(": ").append(RichTextUtils.escapeHtml(createdTime))
				.append("<br></div>").append("<div>").append(getString(R.string.zd_subject))
				.append(": ").append(RichTextUtils.escapeHtml(subject)).append("<br></div>").append("<div>============ ")
				.append(getString(forwardedMessage)).append(" ============<br></div>")
				.append("</div>").toString()
		} ?: ""
	}

	/**
	 * Puts the reply body together in a fixed order: article, happiness rating, signature, forward
	 * header, quoted thread. A draft edit returns the thread's content unchanged. A forum ticket
	 * with a live topic returns only the article and the signature.
	 */
	private fun getInitialContent(thread: ZDThreadDetail?, getString: (Int) -> String): String {
		var happinessRating = getHappinessRating()
		var signature = getSignatureForDepartment(replyConfig.agentSignature, departmentId)
		// When the signature contains the happiness rating placeholder, the rating is placed
		// inside the signature and not added again. Example: "Thanks ${Cases.Customer Happiness
		// Rating}" becomes "Thanks " followed by the link, and the separate rating part becomes
		// empty.
		if (signature.contains("\${Cases.Customer Happiness Rating}")) {
			signature = signature.replace("\${Cases.Customer Happiness Rating}", happinessRating)
			happinessRating = ""
		}
		var content = ""
		if (replyAction == ZDReplyAction.EDIT_DRAFT) {
			content = thread?.content ?: ""
		} else {
			if (channelCode == ZDTicketChannel.FORUM.channel) {
				val channelRelatedInfo = replyConfig.ticketDetail?.channelRelatedInfo
				if (channelRelatedInfo != null && !channelRelatedInfo.isTopicDeleted) {
					replyConfig.articleContent?.takeIf { it.isNotEmpty() }?.let { articleContent -> content = "" + articleContent }
					if (signature.isNotEmpty()) {
						content = content + "" + signature
					}
					return content
				}
			}
			var initialContentArticle = replyConfig.articleContent?.takeIf { it.isNotEmpty() }?.let { articleContent -> "" + articleContent } ?: ""
			if (happinessRating.isNotEmpty()) {
				initialContentArticle = initialContentArticle + "" + happinessRating
			}
			if (signature.isNotEmpty()) {
				initialContentArticle = initialContentArticle + "" + signature
			}
			if (replyAction == ZDReplyAction.TICKET_FORWARD) {
				initialContentArticle = initialContentArticle + "" + getForwardContent(thread, getString)
			}
			val threadContent = getThreadContent(thread?.content ?: "")
			content = if (threadContent.isNotEmpty()) initialContentArticle + "" + threadContent else initialContentArticle
		}
		return content
	}

	/**
	 * Returns the cached content for a channel, building and storing it on first request. Twitter
	 * channels start with "@" plus the last thread's Twitter profile, and also make sure
	 * TWITTER_DM and EMAIL entries exist. Facebook channels fill EMAIL and start with a single
	 * space, or with the thread's content when editing a draft. Integration channels get no
	 * generated content. An edited draft's content replaces the generated text when its channel
	 * matches.
	 */
	fun getDefaultContentForChannel(channel: String, getString: (Int) -> String): String {
		var content = contentByChannel[channel]
		if (content == null) {
			val lastThreadDetail = replyConfig.lastThreadDetail
			if (channel == ZDTicketChannel.FORUM.channel) {
				contentByChannel[ZDTicketChannel.FORUM.channel] = if (contentByChannel[ZDTicketChannel.FORUM.channel]?.isEmpty().orTrue()) {
					getInitialContent(lastThreadDetail, getString)
				} else {
					contentByChannel[ZDTicketChannel.FORUM.channel] ?: ""
				}
			} else if (channel == ZDTicketChannel.TWITTER.channel || channel == ZDTicketChannel.TWITTER_DM.channel) {
				contentByChannel[ZDTicketChannel.TWITTER_DM.channel] = contentByChannel[ZDTicketChannel.TWITTER_DM.channel] ?: ""
				contentByChannel[ZDTicketChannel.TWITTER.channel] = if (contentByChannel[ZDTicketChannel.TWITTER.channel]?.isEmpty().orTrue()) {
					lastThreadDetail?.twitterProfile?.let { "@" + it + "" } ?: ""
				} else {
					contentByChannel[ZDTicketChannel.TWITTER.channel] ?: ""
				}
				var emailContent = getInitialContent(lastThreadDetail, getString)
				// Keeps an existing non-empty email draft rather than overwriting it with freshly
				// generated content.
				if (!contentByChannel[ZDTicketChannel.EMAIL.channel]?.isEmpty().orTrue()) {
					emailContent = contentByChannel[ZDTicketChannel.EMAIL.channel] ?: ""
				}
				contentByChannel[ZDTicketChannel.EMAIL.channel] = emailContent
			} else if (channel == ZDTicketChannel.FACEBOOK.channel || channel == ZDTicketChannel.FACEBOOK_DM.channel) {
				var emailContent = getInitialContent(lastThreadDetail, getString)
				if (!contentByChannel[ZDTicketChannel.EMAIL.channel]?.isEmpty().orTrue()) {
					emailContent = contentByChannel[ZDTicketChannel.EMAIL.channel] ?: ""
				}
				contentByChannel[ZDTicketChannel.EMAIL.channel] = emailContent
				contentByChannel[channel] = if (replyAction == ZDReplyAction.EDIT_DRAFT) {
					lastThreadDetail?.content ?: ""
				} else {
					contentByChannel[channel] ?: " "
				}
			} else if (!isIntegration) {
				contentByChannel[channel] = getInitialContent(lastThreadDetail, getString)
			}
			// This runs after the per-channel defaults, so a draft being edited always wins for
			// its own channel.
			val editThreadDetail = replyConfig.editThreadDetail
			if (editThreadDetail != null && editThreadDetail.channel == channel) {
				contentByChannel[channel] = editThreadDetail.content
			}
			// For an integration channel nothing is stored, so this returns "" and the next call
			// builds the content again.
			content = contentByChannel[channel] ?: ""
		}
		return content
	}

	/**
	 * Takes a snapshot of the current editor state for sending. The from address is the selected
	 * sender address, or null when the index is out of range. Recipients are comma-joined ids.
	 * inReplyToThreadId is set only with a from address and mail-send permission. In that case a
	 * draft edit uses the last thread's replyTo, and a non-forum channel, or a forum whose topic
	 * counts as deleted, uses the last thread's id.
	 */
	fun createReply(content: String): ReplyResult {
		val fromAddress = replyAddresses.getOrNull(selectedAddressIndex)?.address
		val toIds = toRecipients.map { it.mailId }.toString().trim('[', ']').replace(" ", "")
		val ccIds = ccRecipients.map { it.mailId }.toString().trim('[', ']').replace(" ", "")
		val bccIds = bccRecipients.map { it.mailId }.toString().trim('[', ']').replace(" ", "")
		val isTopicDeleted = replyConfig.ticketDetail?.channelRelatedInfo?.isTopicDeleted.orTrue()
		val canSendMail = getTicketPermission(replyConfig.profilePermission).mailSend
		val inReplyToThreadId = if (fromAddress != null && canSendMail) {
			replyConfig.lastThreadDetail?.let {
				if (replyAction == ZDReplyAction.EDIT_DRAFT) {
					it.replyTo
				} else if (channelCode == ZDTicketChannel.FORUM.channel && isTopicDeleted || channelCode != ZDTicketChannel.FORUM.channel) {
					it.id
				} else {
					null
				}
			}
		} else {
			null
		}
		// A draft edit inherits the forward flag from the last thread. Any other action is a
		// forward only when it is TICKET_FORWARD.
		val isForward = if (replyAction == ZDReplyAction.EDIT_DRAFT) {
			replyConfig.lastThreadDetail?.isForward.isTrue
		} else {
			replyAction == ZDReplyAction.TICKET_FORWARD
		}
		return ReplyResult(orgId, ticketId, content, channelCode, replyAction.type, attachments, fromAddress, toIds, ccIds, bccIds, isNewReply, isForward,
			inReplyToThreadId, getTicketPermission(replyConfig.profilePermission).mailSend, isTopicDeleted, threadId, replyConfig.lastThreadDetail?.status,
			replyConfig.ticketDetail?.channelRelatedInfo?.topicId, sourceId, getReplyChannel())
	}

	/**
	 * An existing draft, judged by a lowercase "draft" status, is updated in place. Otherwise a
	 * new draft is created through the forum, Facebook or email path by channel. The email path
	 * forces the channel to EMAIL.
	 */
	fun saveAsDraft(reply: ReplyResult, sendForReview: Boolean = false) {
		val status = reply.threadStatus?.lowercase(AppUtils.getDefaultLocale())
		if (status == "draft") {
			updateDraft(reply)
		} else {
			when (reply.channel) {
				"FORUMS" -> draftForumReply(reply, sendForReview)
				"FACEBOOK" -> draftFacebookReply(reply, sendForReview)
				else -> draftEmailReply(reply, sendForReview)
			}
		}
	}

	/**
	 * For a new reply, a post reply goes to Twitter, Facebook or a custom integration by channel.
	 * A forum post reply updates the topic label while the topic exists, and is posted to the
	 * forum when the topic exists or there is no from address. Otherwise, and for other actions,
	 * it is mailed when allowed. A non-post reply with no from address does nothing. When mailing
	 * is not allowed, it goes to review. Drafts are updated and sent, or updated and sent for
	 * review.
	 */
	fun sendReply(reply: ReplyResult) {
		val status = reply.threadStatus?.lowercase(AppUtils.getDefaultLocale())
		if (status != "draft" && replyAction != ZDReplyAction.EDIT_DRAFT) {
			if (reply.actionType == ZDReplyAction.POST_REPLY.type) {
				val channel = reply.channel
				if (channel != ZDTicketChannel.FORUM.channel) {
					if (channel == ZDTicketChannel.TWITTER.channel || channel == ZDTicketChannel.TWITTER_DM.channel) {
						sendTwitterReply(reply.orgId, reply.ticketId, reply.channel, reply.content)
						return
					}
					if (channel == ZDTicketChannel.FACEBOOK.channel || channel == ZDTicketChannel.FACEBOOK_DM.channel) {
						sendFacebookReply(reply.orgId, reply.ticketId, reply.channel, reply.content)
						return
					}
					sendReplyViaIntegratedCustomChannel(reply)
					return
				}
				if (!reply.isTopicDeleted) {
					updateReplyFormTopic(reply)
				}
				if (!reply.isTopicDeleted || reply.from == null) {
					sendForumReply(reply.orgId, reply.ticketId, reply.channel, reply.content)
					return
				}
				if (reply.mailSentPermission) {
					sendEmailReply(reply)
					return
				}
			} else {
				if (reply.from == null) {
					return
				}
				if (reply.mailSentPermission) {
					sendEmailReply(reply)
					return
				}
			}
			draftEmailForReview(reply)
			return
		}
		if (reply.mailSentPermission) {
			updateDraftAndSend(reply)
		} else {
			updateDraftForReview(reply)
		}
	}

	/**
	 * Builds the shared JSON body. To, CC and BCC are included only when non-empty, isForward only
	 * when true, and inReplyToThreadId only when set. Every call also starts a ticket update of
	 * secondary contacts through updateSecondaryContacts, so each body built means one extra
	 * request when editing is allowed.
	 */
	private fun ReplyResult.toRequestBody(): HashMap<String, Any> {
		val attachmentIds = this.attachments.map { it.id }
		val requestBody = hashMapOf<String, Any>("fromEmailAddress" to (this.from ?: ""), "content" to this.content, "channel" to this.channel, "contentType" to "html",
			"attachmentIds" to attachmentIds
		)
		if (this.isForward) {
			requestBody["isForward"] = this.isForward
		}
		if (this.to.orEmpty().isNotEmpty()) {
			requestBody["to"] = this.to ?: ""
		}
		if (this.cc.orEmpty().isNotEmpty()) {
			requestBody["cc"] = this.cc ?: ""
		}
		if (this.bcc.orEmpty().isNotEmpty()) {
			requestBody["bcc"] = this.bcc ?: ""
		}
		this.inReplyToThreadId?.let { requestBody["inReplyToThreadId"] = it }
		requestBody["isPrivate"] = this.isPrivate
		updateSecondaryContacts()
		return requestBody
	}

	/**
	 * With sendForReview, a successful draft is handed on to sendForReview instead of being
	 * reported. Otherwise the thread is marked as type "thread", a PENDING status is shown as
	 * SUCCESS, the result is posted and isThreadSent is set. Failures post the exception.
	 */
	private fun getDraftCallback(sendForReview: Boolean = false): ZDCallback<ZDThreadDetail> {
		return object : ZDCallback<ZDThreadDetail>() {
			override fun onFailure(call: Call<ZDThreadDetail>?, exception: ZDBaseException) {
				replyResultLiveData.postValue(ApiResult2(null, exception))
			}

			override fun onSuccess(result: ZDResult<out ZDThreadDetail>) {
				result.data?.run {
					if (sendForReview) {
						sendForReview(this)
					} else {
						type = "thread"
						if (status == "PENDING") {
							status = "SUCCESS"
						}
						replyResultLiveData.postValue(ApiResult2(this, null))
						isThreadSent = true
					}
				}
			}
		}
	}

	/**
	 * Saves the draft first, then sends it using the first POST action the updated draft returns.
	 * first throws NoSuchElementException when no such action is present.
	 */
	private fun updateDraftAndSend(reply: ReplyResult) {
		val requestBody = reply.toRequestBody()
		ZDThreadAPIHandler.updateDraft(object : ZDCallback<ZDThreadDetail>() {
			override fun onFailure(call: Call<ZDThreadDetail>?, exception: ZDBaseException) {
				replyResultLiveData.postValue(ApiResult2(null, exception))
			}

			override fun onSuccess(result: ZDResult<out ZDThreadDetail>) {
				result.data?.run {
					actions.first { it.method == "POST" }.run {
						sendDraft(this, reply.orgId)
					}
				}
			}
		}, reply.orgId, reply.ticketId, reply.threadId ?: "", requestBody)
	}

	private fun updateDraftForReview(reply: ReplyResult) {
		val requestBody = reply.toRequestBody()
		ZDThreadAPIHandler.updateDraft(object : ZDCallback<ZDThreadDetail>() {
			override fun onFailure(call: Call<ZDThreadDetail>?, exception: ZDBaseException) {
				replyResultLiveData.postValue(ApiResult2(null, exception))
			}

			override fun onSuccess(result: ZDResult<out ZDThreadDetail>) {
				result.data?.run {
					sendForReview(this)
				}
			}
		}, reply.orgId, reply.ticketId, reply.threadId ?: "", requestBody)
	}

	private fun updateDraft(reply: ReplyResult) {
		val requestBody = reply.toRequestBody()
		ZDThreadAPIHandler.updateDraft(getDraftCallback(false), reply.orgId, reply.ticketId, reply.threadId ?: "", requestBody)
	}

	/**
	 * Creates an email draft and submits it for review, for replies that cannot be mailed
	 * directly.
	 */
	private fun draftEmailForReview(reply: ReplyResult) {
		val requestBody = reply.toRequestBody()
		requestBody["channel"] = ZDTicketChannel.EMAIL.channel
		ZDThreadAPIHandler.draftEmailReply(object : ZDCallback<ZDThreadDetail>() {
			override fun onFailure(call: Call<ZDThreadDetail>?, exception: ZDBaseException) {
				replyResultLiveData.postValue(ApiResult2(null, exception))
			}

			override fun onSuccess(result: ZDResult<out ZDThreadDetail>) {
				result.data?.run {
					sendForReview(this)
				}
			}
		}, reply.orgId, reply.ticketId, requestBody)
	}

	private fun draftEmailReply(reply: ReplyResult, sendForReview: Boolean) {
		val requestBody = reply.toRequestBody()
		requestBody["channel"] = ZDTicketChannel.EMAIL.channel
		ZDThreadAPIHandler.draftEmailReply(getDraftCallback(sendForReview), reply.orgId, reply.ticketId, requestBody)
	}

	/**
	 * Facebook and forum drafts send only the content, without recipients or attachments, and do
	 * not trigger the secondary contacts update.
	 */
	private fun draftFacebookReply(reply: ReplyResult, sendForReview: Boolean) {
		val requestBody = hashMapOf<String, Any>("content" to reply.content)
		ZDThreadAPIHandler.draftFacebookReply(getDraftCallback(sendForReview), reply.orgId, reply.ticketId, requestBody)
	}

	private fun draftForumReply(reply: ReplyResult, sendForReview: Boolean) {
		val requestBody = hashMapOf<String, Any>("content" to reply.content)
		ZDThreadAPIHandler.draftForumReply(getDraftCallback(sendForReview), reply.orgId, reply.ticketId, requestBody)
	}

	/**
	 * The topic label is changed only when both the topic id and the new status are present. The
	 * label update is separate from the reply itself.
	 */
	private fun updateReplyFormTopic(reply: ReplyResult) {
		if (reply.topicId != null && reply.formTopicStatus != null) {
			ZDCommunityAPIHandler.updateTopic(CommunityTopicCallback(), reply.orgId, reply.topicId ?: "", hashMapOf<String, Any>("label" to (reply.formTopicStatus ?: "")))
		}
	}

	/**
	 * Uses the same result normalization as getDraftCallback: type "thread", PENDING shown as
	 * SUCCESS, then isThreadSent.
	 */
	private fun sendDraft(action: ZDThreadAction, orgId: String) {
		ZDThreadAPIHandler.sendDraft(object : ZDCallback<ZDThreadDetail>() {
			override fun onFailure(call: Call<ZDThreadDetail>?, exception: ZDBaseException) {
				replyResultLiveData.postValue(ApiResult2(null, exception))
			}

			override fun onSuccess(result: ZDResult<out ZDThreadDetail>) {
				result.data?.run {
					type = "thread"
					if (status == "PENDING") {
						status = "SUCCESS"
					}
					replyResultLiveData.postValue(ApiResult2(this, null))
					isThreadSent = true
				}
			}
		}, orgId, action)
	}

	/**
	 * The content is removed from the body and passed as its own argument, together with the from
	 * and to addresses.
	 */
	private fun sendEmailReply(reply: ReplyResult) {
		val requestBody = reply.toRequestBody()
		requestBody["channel"] = ZDTicketChannel.EMAIL.channel
		requestBody.remove("content")
		ZDThreadAPIHandler.sendEmailReply(getDraftCallback(), reply.orgId, reply.ticketId, reply.from ?: "", reply.to ?: "", reply.content, requestBody)
	}

	/**
	 * On success, the thread from the draft step is reported, since the review call returns no
	 * body.
	 */
	private fun sendForReview(threadDetail: ZDThreadDetail) {
		ZDThreadAPIHandler.sendForReview(object : ZDCallback<Void>() {
			override fun onFailure(call: Call<Void>?, exception: ZDBaseException) {
				replyResultLiveData.postValue(ApiResult2(null, exception))
			}

			override fun onSuccess(result: ZDResult<out Void>) {
				threadDetail.type = "thread"
				if (threadDetail.status == "PENDING") {
					threadDetail.status = "SUCCESS"
				}
				replyResultLiveData.postValue(ApiResult2(threadDetail, null))
				isThreadSent = true
			}
		}, orgId, ticketId, threadDetail.id)
	}

	/**
	 * Custom integration channels send only the content and the channel code.
	 */
	private fun sendReplyViaIntegratedCustomChannel(reply: ReplyResult) {
		val requestBody = hashMapOf<String, Any>("content" to reply.content, "channel" to reply.channel)
		ZDThreadAPIHandler.sendReplyViaIntegratedCustomChannels(getDraftCallback(), reply.orgId, reply.ticketId, requestBody)
	}

	private fun sendTwitterReply(orgId: String, ticketId: String, channel: String, content: String) {
		ZDThreadAPIHandler.sendTwitterReply(getDraftCallback(), orgId, ticketId, channel, content, hashMapOf())
	}

	private fun sendForumReply(orgId: String, ticketId: String, channel: String, content: String) {
		ZDThreadAPIHandler.sendForumReply(getDraftCallback(), orgId, ticketId, channel, content, hashMapOf())
	}

	private fun sendFacebookReply(orgId: String, ticketId: String, channel: String, content: String) {
		ZDThreadAPIHandler.sendFacebookReply(getDraftCallback(), orgId, ticketId, channel, content, hashMapOf())
	}

	/**
	 * Replaces the ticket's secondary contacts with the ids of the current secondaryContacts list.
	 * This happens only with ticket edit permission.
	 */
	private fun updateSecondaryContacts() {
		if (hasTicketEditPermission()) {
			val secondaryIds = secondaryContacts.map { it.id }
			ZDTicketAPIHandler.updateTicket(TicketDetailCallback(), orgId, ticketId, hashMapOf<String, Any>("secondaryContacts" to secondaryIds))
		}
	}

	/**
	 * Replaces the list reference, which is what lets checkAutoPendingSend see a difference from
	 * originalAttachments.
	 */
	fun updateAttachmentList(updatedList: ArrayList<ZDAttachment>) {
		attachments = updatedList
	}

	fun getAttachmentList(): ArrayList<ZDAttachment> {
		return attachments
	}

	fun isIntegration(): Boolean {
		return isIntegration
	}

	fun setIsIntegration(visible: Boolean) {
		isIntegration = visible
	}

	fun getOrgId(): String {
		return orgId
	}

	fun getAgentName(): String {
		return agentName
	}

	fun setNewReply(isNew: Boolean) {
		isNewReply = isNew
	}

	fun isNewReply(): Boolean = isNewReply

	fun setPendingAction(isPendingSend: Boolean) {
		this.isPendingSend = isPendingSend
	}

	fun isPendingAction(): Boolean {
		return isPendingSend
	}

	fun getQuerySubject(): PublishSubject<String> = querySubject

	fun getSearchResults(): MutableLiveData<SearchResult<ZDMailObj>> = searchResultsLiveData

	fun getThreadDetail(): MutableLiveData<ZDThreadDetail> = threadDetailLiveData

	fun getAgentSignatureInfo(): MutableLiveData<Pair<ZDAgentSignature?, ZDAPIStatus>> = agentSignatureLiveData

	fun getHappinessInfo(): MutableLiveData<Pair<ZDReplyHappiness?, ZDAPIStatus>> = happinessLiveData

	fun getReplyAddresses(): MutableLiveData<ZDMailReplyAddressList> {
		return replyAddressesLiveData
	}

	fun getChannelList(): MutableLiveData<ZDChannelList> {
		return channelListLiveData
	}

	fun getMailConfig(): MutableLiveData<ZDMailConfigurations> {
			return mailConfigLiveData
	}

	fun getCcPermissionConfig(): MutableLiveData<ZDSecondaryContactPermissionList> {
			return ccPermissionLiveData
	}

	fun getSecondaryContactsLiveData(): MutableLiveData<ArrayList<ZDContact>> {
		return secondaryContactsLiveData
	}

	fun getIsLightProfileLiveData(): MutableLiveData<Boolean> {
		return isLightProfileLiveData
	}

	fun getProfileInfo(): MutableLiveData<ZDProfile> {
		return profileLiveData
	}

	fun getReplyResult(): MutableLiveData<ApiResult2> {
		return replyResultLiveData
	}

	/**
	 * Callers are responsible for keeping selectedAddressIndex valid against the new list.
	 */
	fun setReplyAddresses(addressList: ArrayList<ZDMailReplyAddress>) {
		replyAddresses = addressList
	}

	fun setSearchText(text: String) {
		searchText = text
	}

	fun getSearchText(): String {
		return searchText
	}

	fun getTicketDetailInfo(): MutableLiveData<ZDTicketDetail> {
		return ticketDetailLiveData
	}

	fun setChannel(channel: ZDChannel) {
		currentChannel = channel
	}

	fun getReplyConfig(): ZDReplyConfig {
		return replyConfig
	}

	/**
	 * Replacing the config changes what content, permission and reply building read from then on.
	 * LiveData values already posted are kept.
	 */
	fun setReplyConfig(config: ZDReplyConfig) {
		replyConfig = config
	}

	fun getSelectedAddressIndex(): Int {
		return selectedAddressIndex
	}

	fun setSelectedAddressIndex(index: Int) {
		selectedAddressIndex = index
	}

	fun getContentHashMap(): HashMap<String, String> {
		return contentByChannel
	}

	fun setOriginalContent(content: String) {
		originalContent = content
	}

	fun getReadinessLiveData(): MutableLiveData<Boolean> {
		return readinessLiveData
	}

	fun getCurrentReply() = currentReply

	fun setCurrentReply(reply: ReplyResult?) {
		currentReply = reply
	}

	fun getSourceId() = sourceId

	fun setSourceId(id: String?) {
		sourceId = id
	}

	fun getSecondaryContacts() = secondaryContacts

	/**
	 * Replaces the list that populateRecipients, getIsSecondaryContact and updateSecondaryContacts
	 * read. Recipient lists already filled are left as they are.
	 */
	fun setSecondaryContacts(list: ArrayList<ZDMailObj>) {
		secondaryContacts = list
	}

	/**
	 * Disposing ends the debounced search subscription so it stops posting after the ViewModel is
	 * gone.
	 */
	override fun onCleared() {
		super.onCleared()
		disposables.dispose()
	}

	companion object
}
