/*
 * Collects the data used for a reply into one Parcelable: the ticket, the last thread, profile
 * permissions, channels, reply addresses, mail settings, agent signature, happiness content,
 * secondary contacts, a thread being edited and article text. Callers fill it either through the
 * eleven-argument constructor or by setting the public properties afterwards. The ticket field is
 * private and is reached only through the internal getTicketDetail and setTicketDetail.
 * writeToParcel and the parcel constructor handle the fields in one fixed order, which differs
 * from the constructor argument order, so the two must be changed together.
 */
package com.zoho.desk.internalprovider.reply

import android.os.Parcel
import android.os.Parcelable

import com.zoho.desk.provider.agentsignature.ZDAgentSignature
import com.zoho.desk.provider.channels.ZDChannelList
import com.zoho.desk.provider.contacts.ZDContact
import com.zoho.desk.provider.mail.ZDMailConfigurations
import com.zoho.desk.provider.mail.ZDMailReplyAddressList
import com.zoho.desk.provider.mail.ZDReplyHappiness
import com.zoho.desk.provider.profile.ZDProfile
import com.zoho.desk.provider.threads.ZDThreadDetail
import com.zoho.desk.provider.tickets.ZDTicketDetail

class ZDReplyConfig() : Parcelable {

    /**
     * The thread argument lands in lastThreadDetail and ticket in the private ticketDetail; any
     * argument may be null and leaves its field null.
     */
    constructor(
        ticket : ZDTicketDetail?,
        thread : ZDThreadDetail?,
        profilePermission: ZDProfile?,
        channelList: ZDChannelList?,
        mailAddressList: ZDMailReplyAddressList?,
        mailConfig: ZDMailConfigurations?,
        agentSignature: ZDAgentSignature?,
        happinessContent: ZDReplyHappiness?,
        secondaryContacts: ArrayList<ZDContact>?,
        editThreadDetail: ZDThreadDetail?,
        articleContent: String?
    ) : this() {
        this.ticketDetail = ticket
        this.lastThreadDetail = thread
        this.profilePermission = profilePermission
        this.channelList = channelList
        this.mailAddressList = mailAddressList
        this.mailConfig = mailConfig
        this.agentSignature = agentSignature
        this.happinessContent = happinessContent
        this.secondaryContacts = secondaryContacts
        this.editThreadDetail = editThreadDetail
        this.articleContent = articleContent
    }

    /**
     * Kept private, so code outside this module cannot read or replace the ticket; inside the
     * module it is reached through the internal accessors below.
     */
    private var ticketDetail : ZDTicketDetail? = null

    var lastThreadDetail : ZDThreadDetail? = null
    var mailAddressList : ZDMailReplyAddressList? = null
    var mailConfig: ZDMailConfigurations? = null
    var agentSignature : ZDAgentSignature? = null
    var happinessContent: ZDReplyHappiness? = null
    var secondaryContacts: ArrayList<ZDContact>? = null
    var channelList: ZDChannelList? = null
    var profilePermission: ZDProfile? = null
    var articleContent: String? = null
    var editThreadDetail: ZDThreadDetail? = null

    /**
     * Each nested value is read with its own class loader so the Parcel can build the concrete
     * Parcelable, and a null written by writeParcelable reads back as null.
     */
    constructor(parcel: Parcel) : this() {
        ticketDetail = parcel.readParcelable(ZDTicketDetail::class.java.classLoader)
        lastThreadDetail = parcel.readParcelable(ZDThreadDetail::class.java.classLoader)
        mailAddressList = parcel.readParcelable(ZDMailReplyAddressList::class.java.classLoader)
        mailConfig = parcel.readParcelable(ZDMailConfigurations::class.java.classLoader)
        agentSignature = parcel.readParcelable(ZDAgentSignature::class.java.classLoader)
        happinessContent = parcel.readParcelable(ZDReplyHappiness::class.java.classLoader)
        // readArrayList returns null when writeList was given null, so the nullable cast also
        // covers an absent contact list.
        secondaryContacts = parcel.readArrayList(ZDContact::class.java.classLoader) as ArrayList<ZDContact>?
        channelList = parcel.readParcelable(ZDChannelList::class.java.classLoader)
        profilePermission = parcel.readParcelable(ZDProfile::class.java.classLoader)
        articleContent = parcel.readString()
        editThreadDetail = parcel.readParcelable(ZDThreadDetail::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(ticketDetail, flags)
        parcel.writeParcelable(lastThreadDetail, flags)
        parcel.writeParcelable(mailAddressList, flags)
        parcel.writeParcelable(mailConfig, flags)
        parcel.writeParcelable(agentSignature, flags)
        parcel.writeParcelable(happinessContent, flags)
        // The contacts are a list, so writeList is used instead of writeParcelable; each element
        // is written as a generic value that carries its class name.
        parcel.writeList(secondaryContacts)
        parcel.writeParcelable(channelList, flags)
        parcel.writeParcelable(profilePermission, flags)
        // articleContent is the only plain string field; readString in the parcel constructor
        // keeps a null here as null.
        parcel.writeString(articleContent)
        parcel.writeParcelable(editThreadDetail, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    internal fun getTicketDetail(): ZDTicketDetail? {
        return ticketDetail
    }

    internal fun setTicketDetail(ticketDetail: ZDTicketDetail?) {
        this.ticketDetail = ticketDetail
    }
    
    companion object CREATOR : Parcelable.Creator<ZDReplyConfig> {
        override fun createFromParcel(parcel: Parcel): ZDReplyConfig {
            return ZDReplyConfig(parcel)
        }

        override fun newArray(size: Int): Array<ZDReplyConfig?> {
            return arrayOfNulls(size)
        }
    }
}
