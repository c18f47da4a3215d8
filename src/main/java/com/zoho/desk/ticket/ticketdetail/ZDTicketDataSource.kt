/*
 * Holds the state of a ticket detail screen: ids, the loaded ticket, its latest threads,
 * configuration, permissions and the current conversation filter. It is Parcelable so it can be
 * saved and restored. Only the three ids, the ticket, data sharing, both threads, the two
 * availability flags, the mail config, the status mapping and the filter are written, and the
 * Parcel constructor reads them back in exactly that order. Every other field, such as roles,
 * themeRes or currentUser, comes back with its initial value after a restore.
 */
package com.zoho.desk.ticket.ticketdetail

import android.os.Parcel
import android.os.Parcelable
import com.zoho.desk.provider.agents.ZDAgentDetail
import com.zoho.desk.provider.datasharing.ZDDataSharing
import com.zoho.desk.provider.layouts.ZDLayoutDetails
import com.zoho.desk.provider.mail.ZDMailConfigurations
import com.zoho.desk.provider.profile.ZDProfile
import com.zoho.desk.provider.roles.ZDRole
import com.zoho.desk.provider.statusmapping.ZDStatusMappingList
import com.zoho.desk.provider.threads.ZDThreadDetail
import com.zoho.desk.provider.tickets.ZDTicketDetail
import com.zoho.desk.internalprovider.util.ZDTicketAbilities

class ZDTicketDataSource() : Parcelable {
    var orgId : String = ""
    var ticketId : String = ""
    var departmentId : String = ""

    var ticketDetail: ZDTicketDetail? = null
    var themeRes: Int? = null
    var dataSharing: ZDDataSharing? = null
    var latestThread: ZDThreadDetail? = null
    var latestThreadForLogo: ZDThreadDetail? = null
    /**
     * Both availability flags start as true, so a new object treats a latest thread as available
     * until one is set to false.
     */
    var isLatestThreadAvailable: Boolean = true
    var isLatestThreadAvailableForLogo: Boolean = true
    var mailConfig: ZDMailConfigurations? = null
    var ticketAbility : ZDTicketAbilities = ZDTicketAbilities()
    var myForm: ZDLayoutDetails? = null
    var profilePermission : ZDProfile? = null
    var roles :  ArrayList<ZDRole> = ArrayList()
    var statusMappingList: ZDStatusMappingList? = null
    var conversationCurrentFilter: Int = 0

    var assigneeDetail: ZDAgentDetail? = null
    var currentUser: ZDAgentDetail? = null

    constructor(parcel: Parcel) : this() {
        // The ids are non-null Strings when written, so the !! holds for parcels made by
        // writeToParcel. A parcel with a null at this position would throw here.
        orgId = parcel.readString()!!
        ticketId = parcel.readString()!!
        departmentId = parcel.readString()!!

        ticketDetail = parcel.readParcelable(ZDTicketDetail::class.java.classLoader)
        dataSharing = parcel.readParcelable(ZDDataSharing::class.java.classLoader)
        latestThread = parcel.readParcelable(ZDThreadDetail::class.java.classLoader)
        latestThreadForLogo = parcel.readParcelable(ZDThreadDetail::class.java.classLoader)
        // Booleans travel as a single byte: writeToParcel stores 1 or 0, and any nonzero byte
        // reads back as true, so 1 gives true and 0 gives false.
        isLatestThreadAvailable = parcel.readByte() != 0.toByte()
        isLatestThreadAvailableForLogo = parcel.readByte() != 0.toByte()
        mailConfig = parcel.readParcelable(ZDMailConfigurations::class.java.classLoader)
        statusMappingList = parcel.readParcelable(ZDStatusMappingList::class.java.classLoader)
        conversationCurrentFilter = parcel.readInt()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Values are read back by position, not by name, so each field added here needs a matching
     * read at the same place in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orgId)
        parcel.writeString(ticketId)
        parcel.writeString(departmentId)

        parcel.writeParcelable(ticketDetail, flags)
        parcel.writeParcelable(dataSharing, flags)
        parcel.writeParcelable(latestThread, flags)
        parcel.writeParcelable(latestThreadForLogo, flags)
        parcel.writeByte(if (isLatestThreadAvailable) 1 else 0)
        parcel.writeByte(if (isLatestThreadAvailableForLogo) 1 else 0)
        parcel.writeParcelable(mailConfig, flags)
        parcel.writeParcelable(statusMappingList, flags)
        parcel.writeInt(conversationCurrentFilter)
    }

    class ZDTicketDataSourceCreator : Parcelable.Creator<ZDTicketDataSource> {
        override fun createFromParcel(parcel: Parcel): ZDTicketDataSource {
            return ZDTicketDataSource(parcel)
        }

        override fun newArray(size: Int): Array<ZDTicketDataSource?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ZDTicketDataSourceCreator()
    }
}
