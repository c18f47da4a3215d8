/*
 * Helpers for the mail reply screen. They convert forum topic statuses between string resource ids
 * and API keys, and parse comma-separated address text into de-duplicated ZDMailObj lists. They
 * also pick an agent signature for a department, turn agents and contacts into ZDMailObj, and
 * merge many LiveData inputs into one readiness signal. For statuses, getStatusIdsForTopicType
 * supplies the choices, getTopicStatusKey turns the chosen id into a key, and getStatusResId maps
 * a key back.
 */
package app.mailreply

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import app.ui.helpers.AppUtils
import app.resources2.StringResources

import com.zoho.desk.provider.agents.ZDAgentDetail
import com.zoho.desk.provider.agentsignature.ZDAgentSignature
import com.zoho.desk.provider.channels.ZDChannelList
import com.zoho.desk.provider.contacts.ZDContact
import com.zoho.desk.provider.contacts.ZDContactDetail
import com.zoho.desk.provider.mail.ZDMailConfigurations
import com.zoho.desk.provider.mail.ZDMailReplyAddressList
import com.zoho.desk.provider.mail.ZDReplyHappiness
import com.zoho.desk.provider.profile.ZDProfile
import com.zoho.desk.provider.search.ZDSecondaryContactPermissionList
import com.zoho.desk.provider.threads.ZDThreadDetail
import com.zoho.desk.provider.tickets.ZDTicketDetail
import com.zoho.desk.provider.utils.ZDAPIStatus
import com.zoho.desk.replyeditor.ZDMailObj
import com.zoho.desk.replyeditor.ZDMailRecipientType
import com.zoho.desk.replyeditor.ZDReplyMailAddressAddedBy
import com.zoho.desk.replyeditor.ZDTopic

import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Each call builds its own formatter with the app's default locale. The default pattern gives
 * weekday, day, month, year, 24-hour time and numeric zone offset.
 */
internal fun formatCurrentTime(pattern: String = "EEE, dd MMM yyyy HH:mm:ss Z"): String =
  SimpleDateFormat(pattern, AppUtils.getDefaultLocale()).format(Calendar.getInstance().time)

/**
 * Both zd_reply_working_on_it and zd_reply_in_progress map to "WORKINGONIT", so this mapping is
 * not one-to-one. Any other id gives an empty string.
 */
internal fun getTopicStatusKey(topicStatus: Int): String {
  return when (topicStatus) {
    StringResources.zd_reply_working_on_it -> "WORKINGONIT"
    StringResources.zd_reply_maybe_later -> "MAYBELATER"
    StringResources.zd_reply_under_review -> "UNDERREVIEW"
    StringResources.zd_reply_implemented -> "IMPLEMENTED"
    StringResources.zd_reply_will_not_implement -> "WILLNOTIMPLEMENT"
    StringResources.zd_reply_need_more_info -> "NEEDMOREINFO"
    StringResources.zd_reply_not_a_problem -> "NOTAPROBLEM"
    StringResources.zd_reply_temporary_fix -> "TEMPORARYFIX"
    StringResources.zd_reply_analyzing -> "ANALYZING"
    StringResources.zd_reply_solved -> "SOLVED"
    StringResources.zd_reply_answered -> "ANSWERED"
    StringResources.zd_reply_un_answered -> "UNANSWERED"
    StringResources.zd_reply_in_progress -> "WORKINGONIT"
    else -> ""
  }
}

/**
 * Topic types are compared in lowercase with the default locale, so "Idea" and "IDEA" match. An
 * unknown type returns an empty list. Ideas offer in_progress where problems and questions offer
 * working_on_it.
 */
internal fun getStatusIdsForTopicType(topicType: String): ArrayList<Int> {
    return when (topicType.lowercase(AppUtils.getDefaultLocale())) {
        ZDTopic.IDEA.type.lowercase(AppUtils.getDefaultLocale()) -> {
            arrayListOf<Int>(
                StringResources.zd_reply_maybe_later,
                StringResources.zd_reply_under_review,
                StringResources.zd_reply_in_progress,
                StringResources.zd_reply_implemented,
                StringResources.zd_reply_will_not_implement
            )
        }
        ZDTopic.PROBLEM.type.lowercase(AppUtils.getDefaultLocale()) -> {
            arrayListOf<Int>(
                StringResources.zd_reply_not_a_problem,
                StringResources.zd_reply_temporary_fix,
                StringResources.zd_reply_solved,
                StringResources.zd_reply_need_more_info,
                StringResources.zd_reply_analyzing,
                StringResources.zd_reply_working_on_it
            )
        }
        ZDTopic.QUESTION.type.lowercase(AppUtils.getDefaultLocale()) -> {
            arrayListOf<Int>(
                StringResources.zd_reply_need_more_info,
                StringResources.zd_reply_answered,
                StringResources.zd_reply_working_on_it
            )
        }
        else -> {
            arrayListOf<Int>()
        }
    }
}

/**
 * This is the reverse of getTopicStatusKey. "WORKINGONIT" splits by topic type: "Idea" gives
 * zd_reply_in_progress, while "Problem" gives zd_reply_working_on_it. A null or unknown status
 * gives the zd_reply_set_forum_status placeholder.
 */
internal fun getStatusResId(topicStatus: String?, topicType: String): Int {
    return when (topicStatus) {
        "WORKINGONIT" -> {
            if (topicType.lowercase(AppUtils.getDefaultLocale()) == ZDTopic.IDEA.type.lowercase(
                    AppUtils.getDefaultLocale()
                )
            ) {
                StringResources.zd_reply_in_progress
            } else {
                StringResources.zd_reply_working_on_it
            }
        }
        "SOLVED" -> StringResources.zd_reply_solved
        "UNDERREVIEW" -> StringResources.zd_reply_under_review
        "NEEDMOREINFO" -> StringResources.zd_reply_need_more_info
        "NOTAPROBLEM" -> StringResources.zd_reply_not_a_problem
        "IMPLEMENTED" -> StringResources.zd_reply_implemented
        "TEMPORARYFIX" -> StringResources.zd_reply_temporary_fix
        "ANSWERED" -> StringResources.zd_reply_answered
        "WILLNOTIMPLEMENT" -> StringResources.zd_reply_will_not_implement
        "ANALYZING" -> StringResources.zd_reply_analyzing
        "UNANSWERED" -> StringResources.zd_reply_un_answered
        "MAYBELATER" -> StringResources.zd_reply_maybe_later
        else -> StringResources.zd_reply_set_forum_status
    }
}

/**
 * Builds the list in place so each entry is checked for duplicates against those already added
 * from the same string.
 */
internal fun parseMailObjects(mailString: String): ArrayList<ZDMailObj> {
    return arrayListOf<ZDMailObj>().apply {
        // The trim removes leading and trailing commas. The lookahead splits only on commas
        // followed by an even number of quotes, that is, commas outside quotes. For example, `"X,
        // Y" <p>,q` splits into `"X, Y" <p>` and `q`. Quotes are then removed and each piece is
        // split on "<".
        mailString.trim(',').split(Regex(",(?=(?:[^\"]*\"[^\"]*\")*[^\"]*$)")).map {
            val replace = it.replace("\"", "")
            replace.trim().trim().split("<")
        }.forEach {
            val replyMailObj = ZDMailObj()
            // One piece is a bare address, used as the id. Two pieces mean the name comes before
            // "<" and the id after it. With more than one "<", mailId is left as constructed.
            when (it.size) {
                1 -> {
                    replyMailObj.mailId = it[0].trim()
                }
                2 -> {
                    replyMailObj.mailId = it[1].trim()
                }
            }
            // Drops the closing ">" and anything after it, so "p>" becomes "p".
            if (replyMailObj.mailId?.contains(">") == true) {
                replyMailObj.mailId =
                    replyMailObj.mailId!!.substring(0, replyMailObj.mailId!!.indexOf(">"))
            }
            // The name is always the first piece, so a bare address gets its own text as its name.
            replyMailObj.name = it[0].trim()
            replyMailObj.addedBy = ZDReplyMailAddressAddedBy.DEFAULT
            // Skips entries with a null or empty id and ids already added. The comparison is exact
            // and case-sensitive.
            if (shouldAddMailObj(replyMailObj)) {
                add(replyMailObj)
            }
        }
    }
}

/**
 * Null becomes empty text, and the value is trimmed and lowercased, so " CC " gives CC. The three
 * numbers are the String hash codes of "cc", "to" and "bcc", checked again against the text.
 * Anything else returns null.
 */
internal fun parseRecipientType(recipientType: String?): ZDMailRecipientType? {
    val type = (recipientType ?: "").trim().lowercase(AppUtils.getDefaultLocale())
    // Matches on the hash code first, then on the exact text
    when (type.hashCode()) {
        3168 -> if (type == "cc") return ZDMailRecipientType.CC
        3707 -> if (type == "to") return ZDMailRecipientType.TO
        97346 -> if (type == "bcc") return ZDMailRecipientType.BCC
    }
    return null
}

/**
 * Returns an empty string when there is no signature or it is inactive. Otherwise the first
 * customized signature whose departmentId equals the given id wins. A null departmentId matches an
 * entry whose id is also null.
 */
internal fun getSignatureForDepartment(
    agentSignature: ZDAgentSignature?,
    departmentId: String?
): String {
    var signature = ""
    if (agentSignature == null || !agentSignature.isActive) {
        return signature
    }
    for (customizedSignature in agentSignature.customizedSignatures) {
        if (departmentId == customizedSignature.departmentId) {
            // A matching entry with null text returns an empty string, not the default signature.
            return customizedSignature.signature ?: signature
        }
    }
    if (signature.isEmpty()) {
        agentSignature.defaultSignature?.let { signature = it }
    }
    return signature
}

/**
 * Compares mailId by plain equality, so two null ids count as equal.
 */
internal fun ArrayList<ZDMailObj>.containsMailId(mailObj: ZDMailObj): Boolean {
    return this.any { it.mailId == mailObj.mailId }
}

internal fun ArrayList<ZDMailObj>.shouldAddMailObj(mailObj: ZDMailObj): Boolean {
    return !(mailObj.mailId.isNullOrEmpty() || this.containsMailId(mailObj))
}

/**
 * Every agent yields an entry, whatever its emailId holds.
 */
internal fun Iterable<ZDAgentDetail>.agentsToMailObjs(): ArrayList<ZDMailObj> = mapTo(ArrayList()) {
    it.agentToMailObj()
}

/**
 * Contacts without an email return null from contactDetailToMailObj and are left out.
 */
internal fun Iterable<ZDContactDetail>.contactDetailsToMailObjs(): ArrayList<ZDMailObj> =
    mapNotNullTo(ArrayList()) {
        it.contactDetailToMailObj()
    }

/**
 * Every emission from any of the ten sources reruns the readiness check. The callback runs only
 * when these are all non-null: channel list, mail configurations, CC permissions, ticket, profile,
 * secondary contacts and selected addresses. Because each later emission passes the check again,
 * the callback can run more than once.
 */
internal fun combineReplyLiveData(
    channelListLiveData: LiveData<ZDChannelList?>,
    mailConfigurationsLiveData: LiveData<ZDMailConfigurations?>,
    ccPermissionConfigLiveData: LiveData<ZDSecondaryContactPermissionList?>,
    threadDetailLiveData: LiveData<ZDThreadDetail?>,
    mailId: String?,
    replySignatureStatusLiveData: LiveData<Pair<ZDAgentSignature?, ZDAPIStatus>>,
    ticketDetailLiveData: LiveData<ZDTicketDetail?>,
    happinessRatingStatusLiveData: LiveData<Pair<ZDReplyHappiness?, ZDAPIStatus>>,
    currentUserProfileLiveData: LiveData<ZDProfile?>,
    secondaryContactLiveData: LiveData<ArrayList<ZDContact>?>,
    selectedMailAddressesLiveData: LiveData<ZDMailReplyAddressList?>,
    update: (
        ZDChannelList?,
        ZDMailConfigurations?,
        ZDSecondaryContactPermissionList?,
        ZDThreadDetail?,
        ZDAgentSignature?,
        ZDTicketDetail,
        ZDReplyHappiness?,
        ZDProfile?,
        ArrayList<ZDContact>?,
        ZDMailReplyAddressList?
    ) -> Unit
): MutableLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
    fun update() {
        val channelListResponse = channelListLiveData.value ?: return
        val mailConfigurations = mailConfigurationsLiveData.value ?: return
        val ccPermissionConfig = ccPermissionConfigLiveData.value ?: return
        val threadDetail = threadDetailLiveData.value
        // The thread detail is required only when mailId is set. For example, an empty mailId with
        // no thread proceeds, while a non-empty mailId with no thread waits.
        if (!(threadDetail != null || mailId.isNullOrEmpty())) return
        val replySignatureStatus =
            replySignatureStatusLiveData.value?.second
        // Only a RUNNING request blocks here. A missing pair or a finished status proceeds, and
        // the signature passed on may be null.
        if (replySignatureStatus == ZDAPIStatus.RUNNING) return
        val ticketDetail = ticketDetailLiveData.value ?: return
        val happinessRatingStatus =
            happinessRatingStatusLiveData.value?.second
        // Happiness rating follows the same rule: it waits only while RUNNING, and a null rating
        // may be passed on.
        if (happinessRatingStatus == ZDAPIStatus.RUNNING) return
        val currentUserProfile = currentUserProfileLiveData.value ?: return
        val secondaryContact = secondaryContactLiveData.value ?: return
        val selectedMailAddress = selectedMailAddressesLiveData.value ?: return

        val replySignature = replySignatureStatusLiveData.value?.first
        val replyHappinessRating = happinessRatingStatusLiveData.value?.first

        update(
            channelListResponse,
            mailConfigurations,
            ccPermissionConfig,
            threadDetail,
            replySignature,
            ticketDetail,
            replyHappinessRating,
            currentUserProfile,
            secondaryContact,
            selectedMailAddress
        )
        // Set after the callback, so observers see true after every pass that completes, not just
        // the first.
        value = true
    }
    // MediatorLiveData only listens to these sources while it has an active observer, so nothing
    // is combined until the result is observed.
    addSource(channelListLiveData) { update() }
    addSource(mailConfigurationsLiveData) { update() }
    addSource(ccPermissionConfigLiveData) { update() }
    addSource(threadDetailLiveData) { update() }
    addSource(replySignatureStatusLiveData) { update() }
    addSource(ticketDetailLiveData) { update() }
    addSource(happinessRatingStatusLiveData) { update() }
    addSource(currentUserProfileLiveData) { update() }
    addSource(secondaryContactLiveData) { update() }
    addSource(selectedMailAddressesLiveData) { update() }
}

internal fun ZDAgentDetail.agentToMailObj() = ZDMailObj(
    AppUtils.joinNames(firstName, lastName),
    emailId,
    photoURL
)

/**
 * Returns null when email is null, which lets contactDetailsToMailObjs drop the contact.
 */
internal fun ZDContactDetail.contactDetailToMailObj(): ZDMailObj? =
    email?.let {
        ZDMailObj(AppUtils.joinNames(firstName, lastName), it, photoURL)
    }
