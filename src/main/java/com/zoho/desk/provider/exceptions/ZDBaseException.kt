package com.zoho.desk.provider.exceptions

/**
 * details becomes the Exception message and root becomes its cause.
 */
open class ZDBaseException(var details: String?, var errorCode: Int, var deskErrorCode: String?, var root: Throwable?) : Exception(details, root) {

    /** An error the SDK raises itself: the message is both the details and the desk error code. */
    constructor(message: String, errorCode: Int, errorMessage: String) : this(message, errorCode, errorMessage, null)

    /**
     * Null fields print as "null".
     */
    override fun toString(): String {
        return ("details: "+details
                +", errorCode: "+errorCode
                +", deskErrorCode: "+deskErrorCode
                +", root: "+root)
    }

}
