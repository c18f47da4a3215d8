/*
 * Relays ticket follower requests to the shared DeskApi client, and each result arrives through
 * the given ZDCallback. Adding and removing take a list of follower ids and report Unit on
 * success, while listing reports a ZDTicketFollowers.
 */
package com.zoho.desk.provider

import com.zoho.desk.provider.callbacks.ZDCallback
import com.zoho.desk.provider.tickets.ZDTicketFollowers

import api.DeskApi

import java.util.ArrayList

import kotlin.Unit

/**
 *$ Api handler for master Followers API
 **/

internal object ZDTicketFollowerAPIHandler {

    /**
     * Fetched once on first use of the object and shared by every method here.
     */
    private val apiClient = DeskApi.instance

    fun getFollowers(
        callback: ZDCallback<ZDTicketFollowers>,
        orgId: String,
        ticketId: String
    ) {
        apiClient.getTicketFollowers(callback, orgId, ticketId)
    }

    fun addFollowers(
        callback: ZDCallback<Unit>,
        orgId: String,
        ticketId: String,
        followerIds: ArrayList<String>
    ) {
        apiClient.addFollowers(
            callback,
            orgId,
            ticketId,
            followerIds
        )
    }

    fun removeFollowers(
        callback: ZDCallback<Unit>,
        orgId: String,
        ticketId: String,
        followerIds: ArrayList<String>
    ) {
        apiClient.addFollowerIds(
            callback,
            orgId,
            ticketId,
            followerIds
        )
    }


}
