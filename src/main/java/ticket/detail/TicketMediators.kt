/*
 * Combines several LiveData sources into a MediatorLiveData<Boolean> that becomes true once every
 * value it needs is present. At that point it first calls onReady with the unwrapped values. Every
 * emission from any source re-runs one shared check, so once ready, each later emission calls
 * onReady again and sets true again; the result is never set back to false. As with any
 * MediatorLiveData, sources are only observed while the returned LiveData has an active observer.
 * The same file holds spamCloseDeleteIds, which buildTicketActions copies before filtering.
 */
package ticket.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.resources2.StringResources
import com.zoho.desk.provider.channels.ZDChannelList
import com.zoho.desk.provider.datasharing.ZDDataSharing
import com.zoho.desk.provider.layouts.ZDLayoutDetails
import com.zoho.desk.provider.mail.ZDMailConfigurations
import com.zoho.desk.provider.profile.ZDProfile
import com.zoho.desk.provider.roles.ZDRole
import com.zoho.desk.provider.teams.ZDTeam
import com.zoho.desk.provider.threads.ZDThreadDetail
import com.zoho.desk.provider.tickets.ZDTicketDetail
import com.zoho.desk.ticket.ticketdetail.ZDTicketDataSource

/** IDs for the mark-spam, close and delete actions. */
val spamCloseDeleteIds = arrayListOf(StringResources.zd_mark_spam, StringResources.zd_close, StringResources.zd_delete)

/**
 * Emits true once the ticket is loaded and, when the latest thread is needed for the logo,
 * the thread is loaded as well.
 */
fun mergeTicketAndThread(
    ticketLiveData: LiveData<ZDTicketDetail?>,
    threadLiveData: LiveData<ZDThreadDetail?>,
    dataSource: ZDTicketDataSource,
    onReady: (ticket: ZDTicketDetail, thread: ZDThreadDetail?) -> Unit
): MutableLiveData<Boolean> {
    val result = MediatorLiveData<Boolean>()
    // A local class holds the check so that both source callbacks run the same logic against the
    // current values.
    class StatusHandler {
        fun checkStatus() {
            val ticket = ticketLiveData.value ?: return
            // The thread is awaited only when isLatestThreadAvailableForLogo is true. Otherwise
            // onReady may receive a null thread.
            val threadReady = threadLiveData.value != null || !dataSource.isLatestThreadAvailableForLogo
            if (!threadReady) return
            // onReady runs before the result is set, so observers of the result see whatever
            // onReady has already applied.
            onReady(ticket, threadLiveData.value)
            result.value = true
        }
    }
    val handler = StatusHandler()
    result.addSource(ticketLiveData) { handler.checkStatus() }
    result.addSource(threadLiveData) { handler.checkStatus() }
    return result
}

/**
 * Emits true once every source needed to build the ticket menu is loaded; the latest thread
 * and the team are only awaited when they apply.
 */
fun mergeMenuState(
    ticketLiveData: LiveData<ZDTicketDetail?>,
    channelLiveData: LiveData<ZDChannelList?>,
    profileLiveData: LiveData<ZDProfile?>,
    layoutLiveData: LiveData<ZDLayoutDetails?>,
    sharingLiveData: LiveData<ZDDataSharing?>,
    rolesLiveData: LiveData<ArrayList<ZDRole>?>,
    threadLiveData: LiveData<ZDThreadDetail?>,
    dataSource: ZDTicketDataSource,
    mailLiveData: LiveData<ZDMailConfigurations?>,
    teamLiveData: LiveData<ZDTeam?>,
    onReady: (
        ticket: ZDTicketDetail,
        channels: ZDChannelList,
        profile: ZDProfile,
        layout: ZDLayoutDetails,
        dataSharing: ZDDataSharing,
        roles: ArrayList<ZDRole>,
        latest: ZDThreadDetail?,
        mail: ZDMailConfigurations,
        team: ZDTeam?
    ) -> Unit
): MutableLiveData<Boolean> {
    val result = MediatorLiveData<Boolean>()
    class MenuHandler {
        fun check() {
            // The check returns at the first missing value and waits for the next emission from
            // any source.
            val ticket = ticketLiveData.value ?: return
            val channel = channelLiveData.value ?: return
            val profile = profileLiveData.value ?: return
            val layout = layoutLiveData.value ?: return
            val sharing = sharingLiveData.value ?: return
            val roles = rolesLiveData.value ?: return
            // An empty roles list counts as not yet loaded, so the menu never becomes ready
            // without at least one role.
            if (roles.isEmpty()) return
            val mail = mailLiveData.value ?: return
            // This branch uses isLatestThreadAvailable, a different flag from the one used for the
            // logo, to decide whether a null thread blocks readiness.
            if (threadLiveData.value == null && dataSource.isLatestThreadAvailable) return
            val team = teamLiveData.value
            // The team is required only when the ticket has a non-empty teamId. A null or empty
            // teamId lets onReady run with a null team.
            if (!ticket.teamId.isNullOrEmpty() && team == null) return
            onReady(ticket, channel, profile, layout, sharing, roles, threadLiveData.value, mail, team)
            result.value = true
        }
    }
    val handler = MenuHandler()
    // All nine sources are registered, so a late value from any of them can complete readiness.
    result.addSource(ticketLiveData) { handler.check() }
    result.addSource(channelLiveData) { handler.check() }
    result.addSource(profileLiveData) { handler.check() }
    result.addSource(layoutLiveData) { handler.check() }
    result.addSource(sharingLiveData) { handler.check() }
    result.addSource(rolesLiveData) { handler.check() }
    result.addSource(threadLiveData) { handler.check() }
    result.addSource(mailLiveData) { handler.check() }
    result.addSource(teamLiveData) { handler.check() }
    return result
}
