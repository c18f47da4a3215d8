/*
 * Carries the optional ticket abilities and channel list for a conversation and makes them
 * Parcelable so they can travel in a Bundle or Intent. The builder collects the two values, and
 * build() passes them to the primary constructor. The Parcel constructor reads them back in the
 * same order that writeToParcel writes them, ticket abilities first.
 */
package com.zoho.desk.ticket.conversation

import android.os.Parcel
import android.os.Parcelable
import com.zoho.desk.provider.channels.ZDChannelList
import com.zoho.desk.internalprovider.util.ZDTicketAbilities

class ZDConversationConfig(
    var ticketAbility: ZDTicketAbilities? = null,
    var channelList: ZDChannelList? = null
) : Parcelable {
    /**
     * Reads must follow the write order in writeToParcel. A null written by writeParcelable comes
     * back as null, so an unset value survives the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(ZDTicketAbilities::class.java.classLoader),
        parcel.readParcelable(ZDChannelList::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(ticketAbility, flags)
        parcel.writeParcelable(channelList, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class ZDConversationConfigCreator : Parcelable.Creator<ZDConversationConfig> {
        override fun createFromParcel(parcel: Parcel): ZDConversationConfig {
            return ZDConversationConfig(parcel)
        }

        override fun newArray(size: Int): Array<ZDConversationConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ZDConversationConfigCreator()
    }

    class ZDConversationConfigBuilder{
        private var ticketAbility: ZDTicketAbilities? = null
        private var channelList: ZDChannelList? = null

        fun build(): ZDConversationConfig { return ZDConversationConfig(ticketAbility, channelList) }
        fun withChannelList(channelList: ZDChannelList?):ZDConversationConfigBuilder{
            this.channelList = channelList
            return this
        }

        fun withTicketAbility(ticketAbility: ZDTicketAbilities?):ZDConversationConfigBuilder{
            this.ticketAbility = ticketAbility
            return this
        }
    }
}
