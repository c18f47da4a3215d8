/*
 * Exposes internet reachability as a cold flow and as Compose state. Each collection of the flow
 * registers a callback for networks with internet capability, sends the active network's current
 * state, and then relays the callback's updates until collection stops, when the callback is
 * unregistered. The Compose state starts from a one-off synchronous check and then follows the
 * flow.
 */
package com.zoho.sheet.android.common

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun Context.observeConnectivityAsFlow(): Flow<Boolean> = callbackFlow {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val callback = NetworkConnectivityCallback(this)

    val networkRequest = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .build()

    connectivityManager.registerNetworkCallback(networkRequest, callback)

    // Set current state
    val currentState = getCurrentConnectivityState(connectivityManager)
    this.trySend(currentState)

    // Remove callback when not used
    awaitClose {
        // Remove listeners
        connectivityManager.unregisterNetworkCallback(callback)
    }
}

@Composable
fun Context.rememberNetworkConnectivityState(): State<Boolean> {
    return observeConnectivityAsFlow().collectAsState(initial = isNetworkConnected)
}

private val Context.isNetworkConnected: Boolean
    get() {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return getCurrentConnectivityState(connectivityManager)
    }

private fun getCurrentConnectivityState(
    connectivityManager: ConnectivityManager
): Boolean {
    val network = connectivityManager.activeNetwork
    val actNw = connectivityManager.getNetworkCapabilities(network)
    // With no active network, or no capabilities for it, the lookup yields null and so false; a
    // network without internet capability also gives false.
    return actNw?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
}
