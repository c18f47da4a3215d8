package com.zoho.sheet.android.common

import android.net.ConnectivityManager
import android.net.Network

import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends true on available and false once no tracked network remains. trySend never suspends; the value is dropped if the
 * flow is closed or its buffer is full.
 */
internal class NetworkConnectivityCallback(
    private val producer: ProducerScope<Boolean>
) : ConnectivityManager.NetworkCallback() {
    private val networks = mutableSetOf<Network>()

    override fun onAvailable(network: Network) {
        synchronized(networks) { networks.add(network) }
        producer.trySend(true)
    }

    override fun onLost(network: Network) {
        val anyLeft = synchronized(networks) {
            networks.remove(network)
            networks.isNotEmpty()
        }
        producer.trySend(anyLeft)
    }
}
