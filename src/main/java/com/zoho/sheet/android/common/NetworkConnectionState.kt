/*
 * Holds an observable connectivity flag that starts as false.
 */
package com.zoho.sheet.android.common

import androidx.lifecycle.MutableLiveData

class NetworkConnectionState() {
    val isConnected: MutableLiveData<Boolean> = MutableLiveData(false)
}
