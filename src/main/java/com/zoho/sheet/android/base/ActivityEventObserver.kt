package com.zoho.sheet.android.base

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent

/**
 * A view that the reader activities hand their events to (ZSBaseView and its subclasses). Written
 * from its implementation (ZSBaseView) and its callers (ReaderActivity, OfflineReaderActivity).
 */
interface ActivityEventObserver {
    fun dispatchKeyEvent(keyEvent: KeyEvent?): Boolean
    fun onBackPress(): Boolean
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun onKeyBoardConfigChanged()
    fun onRequestPermissionResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray)
    fun onRestoreInstanceState(state: Bundle?)
    fun onNetworkConnected()
    fun onNetworkDisconnected()
}
