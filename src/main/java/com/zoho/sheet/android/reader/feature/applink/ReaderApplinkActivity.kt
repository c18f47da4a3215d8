/*
 * Forwards back-press and network connect/disconnect events to the observers registered through
 * addObserver, so the screens it hosts can react to them. Observers are called in the order they
 * were added. Network callbacks run the parent's handling first and then notify each observer.
 */
package com.zoho.sheet.android.reader.feature.applink

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.zoho.sheet.android.base.ActivityEventObserver
import com.zoho.sheet.android.base.ActivityEventOwner
import com.zoho.sheet.android.pex.PexConnectionActivity
import com.zoho.sheet.android.utils.ZSLogger

class ReaderApplinkActivity : PexConnectionActivity(),
    ActivityEventOwner {

    /**
     * Plain list, so an observer added twice is notified twice, and remove drops only one copy.
     */
    private val observers: MutableList<ActivityEventObserver> = ArrayList()

    var waitingForLogin = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSystemTheme(this,false, true)
        ZSLogger.LOGD("ApplinkViewActivity", "onCreate starting ${System.currentTimeMillis()}")

        ViewModelProvider.AndroidViewModelFactory.getInstance(
            this
                .application
        )
    }

    /**
     * The parent's back handling is not called, so the activity does not close by itself here; any
     * reaction comes only from the observers.
     */
    override fun onBackPressed() {
        for (observer in observers) {
            observer.onBackPress()
        }
    }

    override fun addObserver(observer: ActivityEventObserver) {
        observers.add(observer)
    }

    override fun removeObserver(observer: ActivityEventObserver) {
        observers.remove(observer)
    }

    override fun onNetworkConnected() {
        super.onNetworkConnected()
        for (observer in observers) {
            observer.onNetworkConnected()
        }
    }

    override fun onNetworkDisconnected() {
        super.onNetworkDisconnected()
        for (observer in observers) {
            observer.onNetworkDisconnected()
        }
    }
}
