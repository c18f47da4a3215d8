/*
 * Acts as the chat library's ConnectionListener. It supplies the domain values it was built with
 * and forwards connect, disconnect, network-up and reconnect callbacks to a PexConnectionListeners
 * instance. Each forwarding override calls the superclass first and then the delegate, always
 * passing the application context rather than the stored context. onBeforeconnect and onOpen only
 * log and call the superclass.
 */
package com.zoho.sheet.android.pex

import android.content.Context

import com.zoho.sheet.android.utils.ZSLogger

import java.util.Hashtable

import chat.events.ConnectionListener

class SheetConnectionHandler : ConnectionListener {

    /**
     * All four properties are set once in the constructor and never change.
     */
    val context: Context
    val domainValue: String
    val subdomainValue: String?
    private val pexConnectionListeners: PexConnectionListeners

    constructor(context: Context, pexConnectionListeners: PexConnectionListeners, domainValue: String, subdomainValue: String?){
        this.context = context
        this.pexConnectionListeners = pexConnectionListeners
        this.domainValue = domainValue
        this.subdomainValue = subdomainValue
    }

    /**
     * Returns subdomainValue, so a handler built with a null subdomainValue throws a
     * NullPointerException on the first call.
     */
    override fun getDomain(): String {
        ZSLogger.LOGD("SConnectionhand", "getDomain $subdomainValue")
        return subdomainValue!!
    }


    /**
     * Returns domainValue, the non-null constructor argument.
     */
    override fun getSubDomain(): String {
        ZSLogger.LOGD("SConnectionhand", "getSubDomain   $domainValue")
        return domainValue
    }

    override fun onBeforeconnect() {
        ZSLogger.LOGD("SConnectionhand", "befoerconnect")
        super.onBeforeconnect()
    }

    override fun onConnect(
        wmsid: String,
        orgid: String,
        rsid: String,
        sid: String,
        xa: String,
        addinfo: Hashtable<*, *>
    ) {
        super.onConnect(wmsid, orgid, rsid, sid, xa, addinfo)
        pexConnectionListeners.onConnect(context.applicationContext, wmsid, orgid, rsid, sid, xa, addinfo)
        // Logged after the delegate has already stored the ids.
        ZSLogger.LOGD("SConnectionhand", "onConnect wmsid $wmsid rsid $rsid orgid $orgid xa $xa  addinfo $addinfo")
    }

    override fun onDisconnect(isforcedisconnect: Boolean) {
        ZSLogger.LOGD("SConnectionhand", "onDisconnect  isforcedisconnect $isforcedisconnect")
        super.onDisconnect(isforcedisconnect)
        // The delegate takes no arguments, so isforcedisconnect stops here.
        pexConnectionListeners.onDisconnect()
    }

    override fun onNetworkUp(addinfo: Hashtable<*, *>?) {
        ZSLogger.LOGD("SConnectionhand", "onNetworkUp")
        super.onNetworkUp(addinfo)
        // addinfo is not passed on; the delegate reads the stored client id itself.
        pexConnectionListeners.onNetworkUp(context.applicationContext)
    }

    override fun onOpen() {
        ZSLogger.LOGD("SConnectionhand", "onOpen ")
        super.onOpen()
    }

    override fun onReconnect(addinfo: Hashtable<*, *>?) {
        ZSLogger.LOGD("SConnectionhand", "onReconnect")
        super.onReconnect(addinfo)
        // Same as network-up: addinfo stays here, and the delegate reads the stored client id
        // itself.
        pexConnectionListeners.onReconnect(context.applicationContext)
    }
}
