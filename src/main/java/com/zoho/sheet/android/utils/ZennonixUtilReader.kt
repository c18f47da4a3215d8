/*
 * Gathers network status for the app log. computeNetworkSpeed turns the time since a start
 * timestamp into a speed label stored in networkSpeed. getNetworkType reads the active network's
 * capabilities. writeNetworkInfoIntoLogFile combines both into a text entry written through
 * ZSAppLog for the current user. networkSpeed keeps its last value, so the log shows the most
 * recent computed speed, or 0MBPS if none was computed.
 */
package com.zoho.sheet.android.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.zoho.sheet.android.analytics.ZSAppLog
import com.zoho.sheet.android.iam.IAMOAuthController
import userid.toLogUserId

object ZennonixUtilReader {

    var networkSpeed = "0MBPS"
    /**
     * Does nothing when context is null; otherwise the context is not used.
     */
    fun computeNetworkSpeed(context: Context?, startTime: Long) {
        context?.let {
            val duration = (System.currentTimeMillis() - startTime).toDouble()
            val speedInKbps = 1024
            // Divides 1024 by the elapsed seconds. For example, 500 ms gives 1024 / 0.5 = 2048,
            // and 4000 ms gives 256.
            val currentNetworkSpeed =
                    Math.round(speedInKbps / (Math.floor(duration).div(1000))).toInt()
            // Values under 1024 are labelled KBPS. Larger ones use integer division by 1024, so
            // 2048 becomes 2MBPS and 1500 becomes 1MBPS.
            networkSpeed =
                    if (currentNetworkSpeed < 1024) "${currentNetworkSpeed}KBPS" else "${currentNetworkSpeed / 1024}MBPS"
        }

    }

    fun getNetworkType(context: Context): Pair<Boolean, String> {
        val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)

        // Check if the device is connected to the internet
        val isConnected =
                networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        ?: false

        // Determine the type of network
        val networkType = when {
            // The first matching transport wins, checked in this order. With no active network,
            // the capabilities are null and the result is Unknown.
            networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true -> "Wi-Fi"
            networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true -> "Mobile Data"
            networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true -> "Ethernet"
            networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) == true -> "Bluetooth"
            networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true -> "VPN"
            else -> "Unknown"
        }

        // first is true only when the active network reports the internet capability.
        return Pair(isConnected, networkType)
    }

    fun writeNetworkInfoIntoLogFile(context: Context) {
        val networkInfo = getNetworkType(context = context)
        val logString = "Network Connection Status : ${if (networkInfo.first) "Connected" else "Not Connected"} \nType : ${networkInfo.second} \nSpeed : $networkSpeed"
        // Tags the entry with the current user's id from IAMOAuthController, converted through
        // toLogUserId.
        ZSAppLog.writeIntoFile(
                logString,
                null,
                null,
                IAMOAuthController.getInstance().currentUserZuid.toString().toLogUserId()
        )
    }
}
