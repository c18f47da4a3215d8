package com.zoho.sheet.android.common

import android.net.ConnectivityManager
import android.net.Network

import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends true on available and false on lost. trySend never suspends; the value is dropped if the
 * flow is closed or its buffer is full.
 */
internal class NetworkConnectivityCallback(
    private val producer: ProducerScope<Boolean>
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        producer.trySend(true)
    }

    override fun onLost(network: Network) {
        producer.trySend(false)
    }
}
