package meldalor.query

import com.zoho.meldalor.webservice.MeldaLorSdk

object Logger2 {
    fun logVerbose(msg: String, tag: String) {
        // Verbose maps to priority 1, and logMessage acts only when MeldaLorSdk.isDebug2() is
        // true.
        logMessage(msg,tag,1)
    }

    fun logMessage(msg: String, tag: String, priority: Int) {
        if (MeldaLorSdk.isDebug2) {
            tag.length
        }
    }
}
