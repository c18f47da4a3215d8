/*
 * BroadcastReceiver for the system connectivity change broadcast that tells its callback whether
 * the device is connected. On each broadcast it re-queries ConnectivityManager, checking the
 * active network first and falling back to the mobile and Wi-Fi networks when there is no active
 * network. Helper methods report the active network's type as a number or as text.
 */
package com.zoho.sheet.android.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.zoho.sheet.android.utils.ZSLogger

class NetworkStateReceiver(var callback:NetworkStateReceiverCallback) : BroadcastReceiver() {

    interface NetworkStateReceiverCallback {
        fun onNetworkConnected()
        fun onNetworkDisconnected()
    }


    fun getConnectivityStatus(context: Context): Int {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        // Returns the type of the active network only when it is connected or connecting, else -1;
        // ConnectivityManager uses 1 for Wi-Fi and 0 for mobile.
        if (null != activeNetwork) if (activeNetwork.isConnectedOrConnecting) return activeNetwork.type
        return -1
    }

    fun getConnectivityStatusString(context: Context): String? {
        val conn = getConnectivityStatus(context)
        // Types other than -1, 0 and 1 leave the status null.
        var status: String? = null
        if (conn == -1) {
            status = "Not connected to Internet"
        } else if (conn == 1) {
            status = "Wifi enabled"
        } else if (conn == 0) {
            status = "Mobile data enabled"
        }
        return status
    }
    fun isConnected(context: Context): Boolean {
        val connect = context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var netInfo = connect.activeNetworkInfo
        // When an active network exists, its connected state decides the result with no fallback;
        // a connecting-only network gives false.
        if (netInfo != null) {
            return netInfo.isConnected
        }
        netInfo = connect.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
        if (netInfo != null && netInfo.isConnected) {
            return true
        }
        netInfo = connect.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        return netInfo != null && netInfo.isConnected
    }

    override fun onReceive(context: Context, intent: Intent) {
        getConnectivityStatusString(context)
        ZSLogger.LOGD(NetworkStateReceiver::class.java.simpleName,"onReceive ")

        // if connected
        if(isConnected(context)){
            callback.onNetworkConnected()
        } else {
            callback.onNetworkDisconnected()
        }

    }
    companion object{
        /**
         * System connectivity change action; LibBaseActivity builds its IntentFilter from this
         * constant.
         */
        const val ACTION = "android.net.conn.CONNECTIVITY_CHANGE"
    }
}
