/*
 * Base activity that tracks connectivity, applies a screenshot restriction, recreates itself on
 * theme change on older Android and styles the system bars. On Android Q and above, a default
 * network callback sets isOnline and ReaderNetworkUtil.isOnline, then posts onNetworkConnected or
 * onNetworkDisconnected to the UI thread. Below Q, a NetworkStateReceiver listens for the
 * connectivity broadcast and calls the same two methods. Registrations made in onCreate with
 * UiChannel and with connectivity are undone in onDestroy under the same SDK branch.
 */
package com.zoho.sheet.android.common

import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.zoho.sheet.android.reader.base.BroadCastEvents
import com.zoho.sheet.android.reader.base.DarkModeEvent
import com.zoho.sheet.android.reader.base.UiChannel
import com.zoho.sheet.android.utils.ReaderNetworkUtil
import com.zoho.sheet.android.utils.ReaderRestrictionUtil
import com.zoho.sheet.android.utils.ZSLogger
import com.zoho.sheet.android.zscomponents.eventbus.Receiver

open class LibBaseActivity : AppCompatActivity(), NetworkStateReceiver.NetworkStateReceiverCallback {
    /**
     * Created only below Android Q; on Q and above both this and networkFilter stay null.
     */
    var networkStateReceiver: NetworkStateReceiver? = null
    var networkFilter: IntentFilter? = null
    /**
     * Kept equal to ReaderNetworkUtil.isOnline by every path that changes it.
     */
    var isOnline : Boolean = false

    private  var networkCallback : ConnectivityManager.NetworkCallback = object : ConnectivityManager.NetworkCallback(){
        override fun onAvailable(network: Network) {
            ZSLogger.LOGD("LibBaseActivity", "NetworkCallback onAvailable called")
            // The flags are set on the callback's thread before the hook is posted to the UI
            // thread, so the hook already sees the new state.
            isOnline = true
            ReaderNetworkUtil.isOnline = true
            runOnUiThread {
                onNetworkConnected()
            }

        }

        override fun onLost(network: Network) {
            ZSLogger.LOGD("LibBaseActivity", "NetworkCallback onLost ")
            isOnline = false
            ReaderNetworkUtil.isOnline = false
            runOnUiThread {
                onNetworkDisconnected()
            }
        }

        // Treated the same as a lost network.
        override fun onUnavailable() {
            ZSLogger.LOGD("LibBaseActivity", "NetworkCallback onUnavailable ")
            isOnline = false
            ReaderNetworkUtil.isOnline = false
            runOnUiThread{
                onNetworkDisconnected()
            }
        }
    }

    /**
     * A single flag which will update according to [ReaderRestrictionUtil.getScreenCaptureRestricted]
     * every time the view is shown
     */
    private fun updateScreenShotRestriction(activity: Activity) {
        // The value is a nullable Boolean; only an explicit true sets FLAG_SECURE, while false or
        // null clears it.
        val isScreenshotRestricted = ReaderRestrictionUtil.screenCaptureRestricted.value
        val window = activity.window
        if (isScreenshotRestricted == true) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in both onCreate and onResume, so a restriction changed while the activity was
        // hidden takes effect when it is shown again.
        updateScreenShotRestriction(this)
        UiChannel.register(this, taskId)
        // Objects built here are registered just below and unregistered in onDestroy; the SDK
        // checks must stay matched.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            networkStateReceiver = NetworkStateReceiver(this)
            networkFilter = IntentFilter(NetworkStateReceiver.ACTION)
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            cm.registerDefaultNetworkCallback(networkCallback)
        } else {
            registerReceiver(networkStateReceiver, networkFilter)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        UiChannel.unregister(this, taskId)
        // Uses the same SDK split as onCreate, so the object that was registered is the one
        // unregistered.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            cm.unregisterNetworkCallback(networkCallback)
        } else {
                unregisterReceiver(networkStateReceiver)
        }
    }


    /**
     * Below Q, this is where the flags get updated, so overrides should call super to keep
     * isOnline current.
     */
    override fun onNetworkConnected() {
        isOnline = true
        ReaderNetworkUtil.isOnline = true
        ZSLogger.LOGD("LibBaseActivity", "onNetworkConnected called")
    }

    override fun onNetworkDisconnected() {
        isOnline = false
        ReaderNetworkUtil.isOnline = false
        ZSLogger.LOGD("LibBaseActivity", "onNetworkDisconnected called ")
    }

    override fun onResume() {
        super.onResume()
        updateScreenShotRestriction(this)
    }

    @Receiver
    fun receiveTheme(event: DarkModeEvent) {
        //Recreate activity if user changes the theme on Android 9 and below
        if (event.action == BroadCastEvents.DARK_MODE_EVENT) {
            // Recreates only on Android 9 and below; newer versions do not recreate the activity
            // here.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                recreate()
            }
        }
    }

    /**
     * Set system bar color and icon based on the given arguments
     *
     */
    fun setSystemTheme(activity: Activity, lightNavigation: Boolean, lightStatus: Boolean){
        var forceLightNavigation = lightNavigation //to decide whether to set navigation bar tint
        var forceLightStatus = lightStatus //to decide whether to set status bar tint
        // Built from zero and assigned at the end, so it replaces any system UI flags already on
        // the decor view. For example, with both arguments true, MODE_NIGHT_NO and API 26, it ends
        // as LIGHT_NAVIGATION_BAR or LIGHT_STATUS_BAR, and the navigation bar turns white.
        var visibility = 0

        //Light navigation bar icons
        if (forceLightNavigation && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            visibility = visibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        }

        //Set status flag bit
        if (forceLightStatus &&
            AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO
        ) {
            visibility = visibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        //Black status bar when the app is in dark mode
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            activity.window.statusBarColor = Color.BLACK
        }

        //White background for the navigation bar
        if (forceLightNavigation)
            activity.window.navigationBarColor = Color.WHITE

        //Applying system ui flags to the activity
        activity.window.decorView.systemUiVisibility = visibility
    }
}
