package com.zoho.work.drive.kit.core.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.zoho.work.drive.kit.core.CoreModule

/**
 * Whether the device has a network that can reach the internet.
 */
object NetworkUtil {
    fun isOnline(): Boolean {
        val manager = CoreModule.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
        @Suppress("DEPRECATION")
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            ?: (manager.activeNetworkInfo?.isConnected == true)
    }
}
