/*
 * Bundles a reply editor's setup into one Parcelable object: ticket, last thread, thread being
 * edited, permissions, channels, reply addresses, mail settings, signature, happiness content,
 * contacts, article text and a clipboard flag. Instances come from the full constructor or from
 * the nested builder, whose build() forwards its fields to that constructor. The Parcel
 * constructor and writeToParcel must handle the thirteen values in exactly the same order for an
 * instance to survive a Parcel round trip.
 */
package com.zoho.desk.replyeditor

import android.os.Parcel
import android.os.Parcelable
import com.zoho.desk.provider.agentsignature.ZDAgentSignature
import com.zoho.desk.provider.channels.ZDChannelList
import com.zoho.desk.provider.contacts.ZDContact
import com.zoho.desk.provider.mail.ZDMailConfigurations
import com.zoho.desk.provider.mail.ZDMailReplyAddressList
import com.zoho.desk.provider.mail.ZDReplyHappiness
import com.zoho.desk.provider.profile.ZDProfile
import com.zoho.desk.provider.search.ZDSecondaryContactPermissionList
import com.zoho.desk.provider.threads.ZDThreadDetail
import com.zoho.desk.provider.tickets.ZDTicketDetail

/**
 * The empty primary constructor leaves every field null and clipboardDisabled false. Both
 * secondary constructors delegate to it before filling in fields.
 */
class ZDReplyConfig() : Parcelable {
    /**
     * Internal, so code outside this module sets it only through the full constructor or the
     * builder's ticketDetail().
     */
    internal var ticketDetail: ZDTicketDetail? = null
    var lastThreadDetail: ZDThreadDetail? = null
    var profilePermission: ZDProfile? = null
    var channelList: ZDChannelList? = null
    var mailAddressList: ZDMailReplyAddressList? = null
    var mailConfig: ZDMailConfigurations? = null
    /**
     * Neither the full constructor nor the builder takes this value, so it stays null unless it is
     * assigned directly or restored from a Parcel.
     */
    var ccPermissionConfig: ZDSecondaryContactPermissionList? = null
    var agentSignature: ZDAgentSignature? = null
    var happinessContent: ZDReplyHappiness? = null
    var secondaryContacts: ArrayList<ZDContact>? = null
    var articleContent: String? = null
    var editThreadDetail: ZDThreadDetail? = null
    var clipboardDisabled = false

    constructor(
        ticket: ZDTicketDetail?,
        thread: ZDThreadDetail?,
        profilePermission: ZDProfile?,
        channelList: ZDChannelList?,
        mailAddressList: ZDMailReplyAddressList?,
        mailConfig: ZDMailConfigurations?,
        agentSignature: ZDAgentSignature?,
        happinessContent: ZDReplyHappiness?,
        secondaryContacts: ArrayList<ZDContact>?,
        editThreadDetail: ZDThreadDetail?,
        articleContent: String?,
        clipboardDisabled: Boolean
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
        this.clipboardDisabled = clipboardDisabled
    }

    /**
     * Reads fields in the order writeToParcel wrote them. Each nested Parcelable is read with its
     * own class's loader so it can be instantiated, and a value written as null reads back as
     * null.
     */
    constructor(parcel: Parcel) : this() {
        ticketDetail = parcel.readParcelable(ZDTicketDetail::class.java.classLoader)
        lastThreadDetail = parcel.readParcelable(ZDThreadDetail::class.java.classLoader)
        profilePermission = parcel.readParcelable(ZDProfile::class.java.classLoader)
        channelList = parcel.readParcelable(ZDChannelList::class.java.classLoader)
        mailAddressList = parcel.readParcelable(ZDMailReplyAddressList::class.java.classLoader)
        mailConfig = parcel.readParcelable(ZDMailConfigurations::class.java.classLoader)
        ccPermissionConfig =
            parcel.readParcelable(ZDSecondaryContactPermissionList::class.java.classLoader)
        agentSignature = parcel.readParcelable(ZDAgentSignature::class.java.classLoader)
        happinessContent = parcel.readParcelable(ZDReplyHappiness::class.java.classLoader)
        // readArrayList returns an untyped list. The safe cast yields null when the list was
        // written as null, whereas a plain cast would throw.
        secondaryContacts = parcel.readArrayList(ZDContact::class.java.classLoader) as? ArrayList<ZDContact>
        articleContent = parcel.readString()
        editThreadDetail = parcel.readParcelable(ZDThreadDetail::class.java.classLoader)
        // Booleans travel as a byte (1 for true, 0 for false), and any nonzero byte reads as true.
        clipboardDisabled = parcel.readByte() != 0.toByte()
    }

    /**
     * This write order is the wire format. Inserting, removing or reordering a line here needs the
     * same change in the Parcel constructor, or every later field is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(ticketDetail, flags)
        parcel.writeParcelable(lastThreadDetail, flags)
        parcel.writeParcelable(profilePermission, flags)
        parcel.writeParcelable(channelList, flags)
        parcel.writeParcelable(mailAddressList, flags)
        parcel.writeParcelable(mailConfig, flags)
        parcel.writeParcelable(ccPermissionConfig, flags)
        parcel.writeParcelable(agentSignature, flags)
        parcel.writeParcelable(happinessContent, flags)
        // writeList stores each element together with its type, so readArrayList can rebuild the
        // ZDContact objects.
        parcel.writeList(secondaryContacts)
        parcel.writeString(articleContent)
        parcel.writeParcelable(editThreadDetail, flags)
        parcel.writeByte(if (clipboardDisabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Collects optional values and hands them to the full constructor. Only ticket, last thread
     * and edit thread have setters, so every other field stays null and clipboardDisabled stays
     * false in a built config.
     */
    class ZDReplyConfigBuilder() {
        private var ticketDetail: ZDTicketDetail? = null
        private var lastThreadDetail: ZDThreadDetail? = null
        private var profilePermission: ZDProfile? = null
        private var channelList: ZDChannelList? = null
        private var mailAddressList: ZDMailReplyAddressList? = null
        private var mailConfig: ZDMailConfigurations? = null
        private var agentSignature: ZDAgentSignature? = null
        private var happinessContent: ZDReplyHappiness? = null
        private var secondaryContacts: ArrayList<ZDContact>? = null
        private var articleContent: String? = null
        private var editThreadDetail: ZDThreadDetail? = null
        private var clipboardDisabled = false

        /**
         * Arguments are positional. lastThreadDetail and editThreadDetail share a type, so
         * swapping them would still compile but would put each thread in the other's field.
         */
        fun build() = ZDReplyConfig(
                ticketDetail,
                lastThreadDetail,
                profilePermission,
                channelList,
                mailAddressList,
                mailConfig,
                agentSignature,
                happinessContent,
                secondaryContacts,
            editThreadDetail,
            articleContent,
            clipboardDisabled

        )

        /**
         * Each setter returns the builder through apply, so calls can be chained before build().
         */
        fun editThreadDetail(editThreadDetail: ZDThreadDetail) = apply {
            this.editThreadDetail = editThreadDetail
        }

        fun lastThreadDetail(thread: ZDThreadDetail) = apply {
            this.lastThreadDetail = thread
        }

        fun ticketDetail(ticket: ZDTicketDetail) = apply {
            this.ticketDetail = ticket
        }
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
