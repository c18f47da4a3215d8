package com.zoho.sheet.android.base

/** An activity that hands its events to registered ActivityEventObservers (written from its implementations). */
interface ActivityEventOwner {
    fun addObserver(observer: ActivityEventObserver)
    fun removeObserver(observer: ActivityEventObserver)
}
