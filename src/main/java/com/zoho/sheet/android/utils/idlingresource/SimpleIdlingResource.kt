/*
 * Exposes one shared Espresso CountingIdlingResource, kept in a companion field, whose name and
 * idle state the instance properties read through.
 */
package com.zoho.sheet.android.utils.idlingresource

import androidx.test.espresso.IdlingResource
import androidx.test.espresso.idling.CountingIdlingResource

class SimpleIdlingResource {
    fun getIdlingResource(): CountingIdlingResource {
        return countingIdlingResource
    }

    fun registerIdleTransitionCallback(callback: IdlingResource.ResourceCallback?) {}
    fun decrement(tag: String) {}
    val name: String
        get() = countingIdlingResource.name

    fun increment(tag: String) {}
    val isIdleNow: Boolean
        get() = countingIdlingResource.isIdleNow

    companion object {
        @JvmField
        var countingIdlingResource = CountingIdlingResource(RESOURCE)
        private const val RESOURCE = "GLOBAL"
    }
}
