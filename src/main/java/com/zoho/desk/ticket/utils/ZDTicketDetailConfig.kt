/*
 * Bundles a conversation page size with an optional ticket, channel list and team, and implements
 * Parcelable so the bundle can be sent through a Parcel. Builder makes instances with a page size
 * of 20.
 */
package com.zoho.desk.ticket.utils

import android.os.Parcel
import android.os.Parcelable
import com.zoho.desk.provider.channels.ZDChannelList
import com.zoho.desk.provider.teams.ZDTeam
import com.zoho.desk.provider.tickets.ZDTicket

class ZDTicketDetailConfig() : Parcelable {
    /**
     * Stays 0 when the no-argument constructor is used alone, unlike Builder, which passes 20.
     */
    internal var conversationPageSize: Int = 0
    internal var ticket: ZDTicket? = null
    internal var channelList: ZDChannelList? = null
    internal var teamDetail: ZDTeam? = null

    constructor(conversationPageLimit: Int, ticket: ZDTicket?, channelList: ZDChannelList?,teamDetail: ZDTeam?) : this() {
        this.conversationPageSize = conversationPageLimit
        this.ticket = ticket
        this.channelList = channelList
        this.teamDetail = teamDetail
    }

    /**
     * Reads fields in the same order writeToParcel writes them (the int, then ticket, channel list
     * and team), so changing one order without the other misreads the parcel.
     */
    constructor(parcel: Parcel) : this() {
        conversationPageSize = parcel.readInt()
        // Each nested value uses its own class's loader, and a null written by writeParcelable
        // comes back as null, so the optional fields survive a round trip.
        ticket = parcel.readParcelable(ZDTicket::class.java.classLoader)
        channelList = parcel.readParcelable(ZDChannelList::class.java.classLoader)
        teamDetail = parcel.readParcelable(ZDTeam::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(conversationPageSize)
        parcel.writeParcelable(ticket, flags)
        parcel.writeParcelable(channelList, flags)
        parcel.writeParcelable(teamDetail, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Builder() {
        private var ticket: ZDTicket? = null
        private var channelList: ZDChannelList? = null
        private var teamDetail: ZDTeam? = null
        /**
         * Builder has no setters, so build() always returns page size 20 with a null ticket,
         * channel list and team.
         */
        private var conversationPageSize: Int = 20

        fun build(): ZDTicketDetailConfig {
            return ZDTicketDetailConfig(conversationPageSize, ticket, channelList,teamDetail)
        }
    }

    companion object CREATOR : Parcelable.Creator<ZDTicketDetailConfig> {
        override fun createFromParcel(parcel: Parcel): ZDTicketDetailConfig {
            return ZDTicketDetailConfig(parcel)
        }

        override fun newArray(size: Int): Array<ZDTicketDetailConfig?> {
            return arrayOfNulls(size)
        }
    }
}
